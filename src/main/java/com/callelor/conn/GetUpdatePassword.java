/*
 * Sends the token with a new password and returns the server's code and msg. RegisterActivity
 * treats code "200" as success and otherwise shows msg; optString leaves a missing key as an empty
 * string.
 */
package com.callelor.conn;

import com.callelor.urils.http.HttpGet;
import com.callelor.urils.http.HttpInlet;
import com.callelor.urils.http.MyCallback;

import org.json.JSONObject;

/**
 * Changes the password of the account behind a token.
 */
@HttpInlet(Conn.SERVICE + "updatePassword")
public class GetUpdatePassword extends HttpGet<GetUpdatePassword.Info> {
    public String token, password;

    public GetUpdatePassword(MyCallback<Info> callback) {
        super(callback);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        Info info = new Info();
        info.msg = object.optString("msg");
        info.code = object.optString("code");
        return info;
    }

    public static class Info {
        public String msg, code;
    }
}
