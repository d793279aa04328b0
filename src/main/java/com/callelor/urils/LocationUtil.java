/*
 * Reads the device's last known position from the location service without waiting for a new fix,
 * and reports it through the callback before returning. It needs MajorApplication to have set its
 * static preferences first, because success also stores the position there.
 */
package com.callelor.urils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.content.ContextCompat;

/**
 * 取设备最后一次的定位，保存为 "经度,纬度"（readJWD 读取）
 */
public class LocationUtil {

    public interface LocationCallBack {
        void onSuccess(Location location);

        void onFail(String errInfo);
    }

    public static void getLocation(Context context, LocationCallBack callBack) {
        // The check fails only when both fine and coarse permission are missing; either one alone
        // is enough to go on.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            callBack.onFail("没有定位权限");
            return;
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Only enabled providers are tried, in the order the service lists them, and the first
        // non-null reading wins.
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null) {
                // Stored longitude first, for example longitude 116.4 and latitude 39.9 become
                // "116.4,39.9".
                MajorApplication.mSharedPreferences.saveJWD(location.getLongitude() + "," + location.getLatitude());
                callBack.onSuccess(location);
                return;
            }
        }
        callBack.onFail("无法获取位置");
    }
}
