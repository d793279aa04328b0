/*
 * Wraps one private preference file named "callelor" that holds the login token, the user name,
 * the last position and a list of cars. Each save uses apply, which updates the in-memory values
 * at once and writes to disk later, so a read right after a save already sees the new value.
 */
package com.callelor.urils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 本地保存的登录信息、位置和车辆
 */
public class MajorSharedPreferences {
    private SharedPreferences mSharedPreferences;

    public MajorSharedPreferences(Context context) {
        mSharedPreferences = context.getSharedPreferences("callelor", Context.MODE_PRIVATE);
    }

    public void saveToken(String token) {
        mSharedPreferences.edit().putString("token", token).apply();
    }

    public String readToken() {
        // An empty string stands for no token, which the tests treat as logged out.
        return mSharedPreferences.getString("token", "");
    }

    public void delToken() {
        mSharedPreferences.edit().remove("token").apply();
    }

    public void saveUserID(String userID) {
        mSharedPreferences.edit().putString("userID", userID).apply();
    }

    public void saveUserName(String userName) {
        mSharedPreferences.edit().putString("userName", userName).apply();
    }

    public String readUserName() {
        return mSharedPreferences.getString("userName", "");
    }

    /**
     * @param jwd "经度,纬度"
     */
    public void saveJWD(String jwd) {
        mSharedPreferences.edit().putString("jwd", jwd).apply();
    }

    public String readJWD() {
        // Before any position is saved, callers get a zero longitude and latitude in the same
        // "longitude,latitude" form.
        return mSharedPreferences.getString("jwd", "0.0,0.0");
    }

    /**
     * 添加一辆车，每行一辆："车牌,车型"
     */
    public void saveCar(String chepai, String type) {
        // The car list is read, extended and written back in one step, so each call adds a new
        // line after any earlier cars.
        mSharedPreferences.edit().putString("cars", mSharedPreferences.getString("cars", "") + chepai + "," + type + "\n").apply();
    }

    public List<Map<String, String>> readCars() {
        List<Map<String, String>> cars = new ArrayList<>();
        // Lines are split on newlines and empty ones are skipped; with nothing stored, split
        // yields one empty string, which this check filters out.
        for (String line : mSharedPreferences.getString("cars", "").split("\n")) {
            if (!line.equals("")) {
                Map<String, String> map = new HashMap<>();
                // The plate is everything before the last comma and the type is everything after
                // it, so "黑A12345,SUV" gives plate "黑A12345" and type "SUV". saveCar always writes
                // a comma, so every line has one.
                map.put("it_car_chepai", line.substring(0, line.lastIndexOf(",")));
                map.put("it_car_type", line.substring(line.lastIndexOf(",") + 1));
                cars.add(map);
            }
        }
        return cars;
    }
}
