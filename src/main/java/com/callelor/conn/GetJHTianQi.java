/*
 * Fetches the current weather for city, 哈尔滨 by default, into one Weather record. error_code is
 * always copied. The other fields stay null when the response has no result object. Today's low
 * and high are split from the temperature string of the first future entry.
 */
package com.callelor.conn;

import com.callelor.urils.http.HttpGet;
import com.callelor.urils.http.HttpInlet;
import com.callelor.urils.http.MyCallback;

import org.json.JSONObject;

/**
 * Current weather and today's high and low for a city.
 */
@HttpInlet("http://apis.juhe.cn/simpleWeather/query")
public class GetJHTianQi extends HttpGet<GetJHTianQi.Info> {
    public String city = "哈尔滨";
    public String key = "YOUR_JUHE_WEATHER_KEY";

    public GetJHTianQi(MyCallback<Info> callback) {
        super(callback);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        Info info = new Info();
        Weather w = info.mWeather;
        w.error_code = object.optString("error_code");
        JSONObject result = object.optJSONObject("result");
        if (result != null) {
            // Once result exists, realtime and future are required, because getJSONObject and
            // getJSONArray throw if either is missing; the values inside use optString and default
            // to empty.
            JSONObject now = result.getJSONObject("realtime");
            w.temperature = now.optString("temperature");
            w.direct = now.optString("direct");
            w.power = now.optString("power");
            w.humidity = now.optString("humidity");
            w.info = now.optString("info");
            // "-3/5℃": low before the '/', high after it.
            String t = result.getJSONArray("future").getJSONObject(0).optString("temperature");
            int slash = t.indexOf('/');
            // With no slash, indexOf gives -1, so temperatureD takes the whole string and
            // substring(0) gives temperatureG the whole string too; with "-3/5℃" the slash is at
            // 2, giving "-3" and "5℃", with the unit left on the high.
            w.temperatureD = slash < 0 ? t : t.substring(0, slash);
            w.temperatureG = t.substring(slash + 1);
        }
        return info;
    }

    public static class Info {
        public Weather mWeather = new Weather();
    }

    public static class Weather {
        public String error_code, temperature, direct, power, humidity, info, temperatureG, temperatureD;
    }
}
