/*
 * Fetches headlines of one type, "top" by default, and hands the raw data array and error_code to
 * the caller in NewsSelList.
 */
package com.callelor.conn;

import com.callelor.urils.http.HttpGet;
import com.callelor.urils.http.HttpInlet;
import com.callelor.urils.http.MyCallback;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * News headlines of one type.
 */
@HttpInlet("http://v.juhe.cn/toutiao/index")
public class GetNewsSelList extends HttpGet<GetNewsSelList.Info> {
    public String type = "top";
    public String key = "YOUR_JUHE_NEWS_KEY";

    public GetNewsSelList(MyCallback<Info> callback) {
        super(callback);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        Info info = new Info();
        info.mNewsSelList.error_code = object.optString("error_code");
        JSONObject result = object.optJSONObject("result");
        JSONArray data = result == null ? null : result.optJSONArray("data");
        // dataNews is never null: a missing result or data array gives an empty JSONArray, so
        // callers can loop over it and look at error_code to tell failure apart.
        info.mNewsSelList.dataNews = data == null ? new JSONArray() : data;
        return info;
    }

    public static class Info {
        public NewsSelList mNewsSelList = new NewsSelList();
    }

    public static class NewsSelList {
        public String error_code;
        public JSONArray dataNews;
    }
}
