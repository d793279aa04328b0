package com.callelor.urils.http;

import android.net.Uri;
import android.util.Log;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.lang.reflect.Field;

import org.json.JSONObject;

public class HttpGet<T> {
    private String mUrl;
    private String http_response = "";
    private JSONObject jsonObject = null;
    private String class_name; //请求类名
    private MyCallback<T> callback;
    private Field[] fields;

    public HttpGet(MyCallback<T> callback) {
        this.callback = callback;
    }

    public void execute() {
        // Throws NullPointerException if the subclass has no @HttpInlet.
        String url = getClass().getAnnotation(HttpInlet.class).value();
        // Only fields declared by the runtime subclass are sent, not HttpGet's own, and their
        // order is not guaranteed. A null value is sent as the text "null". Values are URL-encoded.
        fields = getClass().getDeclaredFields();
        String parameter = "";
        for (int i = 0; i < fields.length; i++) {
            Field f = fields[i];
            f.setAccessible(true); //设置些属性是可以访问的
            Object val = null;//得到此属性的值
            try {
                val = f.get(this);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            //设置键值
            parameter = parameter + f.getName() + "=" + Uri.encode(String.valueOf(val)) + "&";
        }
        // E.g. fields a="x" and b=2 give url?a=x&b=2&, and the trailing '&' stays.
        mUrl = url + "?" + parameter;
        class_name = getClass().toString();
        // The request is tagged with this object so it can be cancelled by tag. It runs async, so
        // the log below fires before any reply.
        OkGo.<T>get(mUrl)
                .tag(this)
                .execute(new AbsCallback<T>() {
                    @Override
                    public void onSuccess(Response<T> response) {
                        handleResponse(response);
                    }

                    @Override
                    public T convertResponse(okhttp3.Response response) throws Throwable {
                        return null;
                    }

                });
        Log.e("请求" + class_name, mUrl);
    }

    /**
     * A null response is dropped. A body or JSON error is printed and handed to callback.onFail.
     */
    protected void handleResponse(Response<T> response) {
        if (null != response) {
            Log.e(class_name + "请求成功  请求方式：", response.getRawCall().request().method() + "   url：" + response.getRawCall().request().url());
            try {
                http_response = response.getRawResponse().body().string();
                jsonObject = new JSONObject(http_response);
                Log.e("HTTPResponse:", class_name + "->" + http_response);
                callback.onSuccess(parser(jsonObject));
            } catch (Exception e) {
                e.printStackTrace();
                callback.onFail(e.toString());
            }
        }
    }

    /**
     * @param object 参数
     * @return 转型的数据
     * @throws Exception
     */
    protected T parser(JSONObject object) throws Exception {
        return null;
    }
}
