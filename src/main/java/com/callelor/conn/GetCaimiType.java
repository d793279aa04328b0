/*
 * Fetches the riddle categories but leaves all parsing to the caller: parser keeps nothing except
 * the whole response, turned back into text with toString, in Info.msg.
 */
package com.callelor.conn;

import com.callelor.urils.http.HttpGet;
import com.callelor.urils.http.HttpInlet;
import com.callelor.urils.http.MyCallback;

import org.json.JSONObject;

/**
 * Riddle categories. The caller reads showapi_res_body.typeList from the whole response text.
 */
@HttpInlet("http://route.showapi.com/151-1")
public class GetCaimiType extends HttpGet<GetCaimiType.Info> {
    public String showapi_appid = "YOUR_SHOWAPI_APPID";
    public String showapi_sign = "YOUR_SHOWAPI_SIGN";

    public GetCaimiType(MyCallback<Info> callback) {
        super(callback);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        Info info = new Info();
        info.msg = object.toString();
        return info;
    }

    public static class Info {
        public String msg;
    }
}
