/*
 * Sends userName and password and returns code, msg and token from the top level of the response.
 * token is read whatever the code, so a response without it leaves an empty string; check code
 * before keeping it.
 */
package com.callelor.conn;

import com.callelor.urils.http.HttpGet;
import com.callelor.urils.http.HttpInlet;
import com.callelor.urils.http.MyCallback;

import org.json.JSONObject;

/**
 * Logs in; code 200 comes with a token, 1000 means a wrong account or password.
 */
@HttpInlet(Conn.SERVICE + "login")
public class GetUserLogin extends HttpGet<GetUserLogin.Info> {
    public String userName, password;

    public GetUserLogin(MyCallback<Info> callback) {
        super(callback);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        Info info = new Info();
        info.msg = object.optString("msg");
        info.code = object.optString("code");
        info.token = object.optString("token");
        return info;
    }

    public static class Info {
        public String msg, code, token;
    }
}
