/*
 * Opens the order lists from the My tab for each status and checks how many orders each one shows,
 * then opens one completed order's detail screen. The orders come from the local test server's
 * data, and only the test2 account has any.
 */
package com.callelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.callelor.my.DingdanActivity;
import com.callelor.my.DingdanInfoActivity;

import org.junit.Test;

public class OrdersTest extends AppTestBase {

    /**
     * The entry's "yuyueType" extra picks the status, "1" to "4", and the list screen is opened
     * from that same intent.
     */
    private static DingdanActivity orders(MainActivity activity, int entry, String type) {
        click(activity.findViewById(entry));
        Intent intent = nextStarted();
        assertEquals(DingdanActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(type, intent.getStringExtra("yuyueType"));
        return open(DingdanActivity.class, intent);
    }

    private static int rows(DingdanActivity orders) {
        return ((RecyclerView) orders.findViewById(R.id.my_dataList)).getAdapter().getItemCount();
    }

    private static MainActivity myTabAs(String name) {
        loggedInAs(name);
        MainActivity activity = launch();
        click(activity.findViewById(R.id.tab_my));
        return activity;
    }

    @Test
    public void sampleOrdersAreTest2sOnly() {
        MainActivity activity = myTabAs("test2");
        DingdanActivity all = orders(activity, R.id.my_all, "1");
        assertNotNull(text(all.findViewById(R.id.topbar), "我的全部预约"));
        assertEquals(4, rows(all));
        assertEquals(0, rows(orders(activity, R.id.my_yuyue, "2")));
        assertEquals(2, rows(orders(activity, R.id.my_pingjia, "3")));
        assertEquals(2, rows(orders(activity, R.id.my_wancheng, "4")));

        // Logging in as another account empties the list, so the orders belong only to test2.
        assertEquals(0, rows(orders(myTabAs("张三"), R.id.my_all, "1")));
    }

    @Test
    public void orderDetailShowsNumberTimeItemsAndTotals() {
        DingdanActivity done = orders(myTabAs("test2"), R.id.my_wancheng, "4");
        // The first completed order sends id "3" and its time, and the detail screen shows the
        // time as passed in.
        click(((RecyclerView) done.findViewById(R.id.my_dataList)).getChildAt(0));
        Intent intent = nextStarted();
        assertEquals("3", intent.getStringExtra("id"));
        assertEquals("2019 11 25 11:40", intent.getStringExtra("it_yy_time"));
        DingdanInfoActivity detail = open(DingdanInfoActivity.class, intent);
        assertEquals("订单编号：800012321321321312334", ((TextView) detail.findViewById(R.id.data_dingdanhao)).getText().toString());
        assertEquals("2019 11 25 11:40", ((TextView) detail.findViewById(R.id.data_dingdanshijian)).getText().toString());
        assertEquals("50.00", ((TextView) detail.findViewById(R.id.data_gongshi)).getText().toString());
        assertEquals("339.00", ((TextView) detail.findViewById(R.id.dd_all_jie)).getText().toString());
        RecyclerView items = detail.findViewById(R.id.my_dataList);
        assertEquals(3, items.getAdapter().getItemCount());
        assertEquals("壳牌合成机油4L", ((TextView) items.getChildAt(0).findViewById(R.id.it_sp_title)).getText().toString());
    }
}
