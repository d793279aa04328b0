/*
 * Registers userName with password and returns the server's code and msg. RegisterActivity sets
 * both fields before execute() and treats code "200" as success.
 */
package com.callelor.conn;

import com.callelor.urils.http.HttpGet;
import com.callelor.urils.http.HttpInlet;
import com.callelor.urils.http.MyCallback;

import org.json.JSONObject;

/**
 * Creates an account.
 */
@HttpInlet(Conn.SERVICE + "register")
public class GetUserRegister extends HttpGet<GetUserRegister.Info> {
    public String userName, password;

    public GetUserRegister(MyCallback<Info> callback) {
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
