/*
 * Requests one page of riddles for a category and turns the response into ShouyeData rows. Callers
 * set typeId, and page if not "1", before execute(). parser walks showapi_res_body, then pagebean,
 * then contentlist, and copies typeName, title and answer into each row.
 */
package com.callelor.conn;

import android.os.Parcel;

import com.callelor.shouye.ShouyeData;
import com.callelor.urils.http.HttpGet;
import com.callelor.urils.http.HttpInlet;
import com.callelor.urils.http.MyCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Riddles of one category.
 */
@HttpInlet("http://route.showapi.com/151-2")
public class GetCaimiList extends HttpGet<GetCaimiList.Info> {
    public String typeId;
    public String page = "1";
    public String showapi_appid = "YOUR_SHOWAPI_APPID";
    public String showapi_sign = "YOUR_SHOWAPI_SIGN";

    public GetCaimiList(MyCallback<Info> callback) {
        super(callback);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        Info info = new Info();
        JSONObject body = object.getJSONObject("showapi_res_body");
        // A missing pagebean or contentlist yields an empty list rather than an error; only a
        // missing showapi_res_body makes getJSONObject throw.
        JSONObject page = body.optJSONObject("pagebean");
        JSONArray items = page == null ? null : page.optJSONArray("contentlist");
        // The null check sits in the loop condition, so a null items array ends the loop before
        // length() is called.
        for (int i = 0; items != null && i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            ShouyeData data = new ShouyeData(Parcel.obtain());
            data.it_sy_type = item.optString("typeName");
            data.it_sy_miyu = item.optString("title");
            data.it_sy_daan = item.optString("answer");
            info.list.add(data);
        }
        return info;
    }

    public static class Info {
        public List<ShouyeData> list = new ArrayList<>();
    }
}
