/*
 * Looks up the account for a token by copying code, userID and nickname from the top level of the
 * response. optString turns any missing key into an empty string, so parsing never fails on absent
 * fields.
 */
package com.callelor.conn;

import com.callelor.urils.http.HttpGet;
import com.callelor.urils.http.HttpInlet;
import com.callelor.urils.http.MyCallback;

import org.json.JSONObject;

/**
 * The account behind a token.
 */
@HttpInlet(Conn.SERVICE + "userInfo")
public class GetUserInfo extends HttpGet<GetUserInfo.Info> {
    public String token;

    public GetUserInfo(MyCallback<Info> callback) {
        super(callback);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        Info info = new Info();
        info.code = object.optString("code");
        info.userID = object.optString("userID");
        info.nickname = object.optString("nickname");
        return info;
    }

    public static class Info {
        public String code, userID, nickname;
    }
}
