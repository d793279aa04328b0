package com.callelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.callelor.urils.MajorApplication;
import com.callelor.yuyue.YuYueActivity;
import com.callelor.yuyue.YuYueInfoActivity;
import com.qmuiteam.qmui.widget.QMUITopBar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class YuYueTest extends AppTestBase {

    /** The first shop's distance as YuYueActivity works it out from a saved longitude and latitude. */
    private static String firstShopDistance(double longitude, double latitude) {
        float[] distance = new float[1];
        Location.distanceBetween(latitude + 0.135832, longitude + 0.068863, 45.760247, 126.602110, distance);
        return "距您 " + distance[0] + " 米";
    }

    private static YuYueActivity shops() {
        MainActivity activity = launch();
        click(activity.findViewById(R.id.tab_yuyue));
        return open(YuYueActivity.class, nextStarted());
    }

    private static String firstRowDistance(YuYueActivity shops) {
        RecyclerView list = shops.findViewById(R.id.my_dataList);
        return ((TextView) list.getChildAt(0).findViewById(R.id.it_yy_dp_juli)).getText().toString();
    }

    @Test
    public void shopsAreMeasuredFromTheDevicesLocation() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLongitude(126.5);
        location.setLatitude(45.6);
        LocationManager manager = app.getSystemService(LocationManager.class);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);

        YuYueActivity shops = shops();
        assertEquals("126.5,45.6", MajorApplication.mSharedPreferences.readJWD());
        RecyclerView list = shops.findViewById(R.id.my_dataList);
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals(firstShopDistance(126.5, 45.6), firstRowDistance(shops));
        click(list.getChildAt(0));
        assertEquals("门店休息中", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutPermissionShopsAreMeasuredFromZero() {
        YuYueActivity shops = shops();
        assertEquals("0.0,0.0", MajorApplication.mSharedPreferences.readJWD());
        assertEquals(firstShopDistance(0, 0), firstRowDistance(shops));
    }

    @Test
    public void bookingPageHasItsTitleAndCloses() {
        YuYueInfoActivity page = Robolectric.buildActivity(YuYueInfoActivity.class).setup().get();
        QMUITopBar topbar = page.findViewById(R.id.topbar);
        assertNotNull(text(topbar, "预约"));
        click(topbar.findViewById(R.id.qmui_tab_segment_item_id));
        assertTrue(page.isFinishing());
    }
}
