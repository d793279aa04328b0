/*
 * Exercises the My tab both logged out and logged in. Login state is set only through the saved
 * token and name, and each test launches the main screen from scratch.
 */
package com.callelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.callelor.my.ShoucangActivity;
import com.callelor.my.XiaoxiActivity;
import com.callelor.my.loginActivity;
import com.callelor.urils.MajorApplication;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MyTest extends AppTestBase {

    /**
     * Launches the app and switches to the My tab, where every test here starts.
     */
    private static MainActivity myTab() {
        MainActivity activity = launch();
        click(activity.findViewById(R.id.tab_my));
        return activity;
    }

    private static String dltv(MainActivity activity) {
        return ((TextView) activity.findViewById(R.id.DLtv)).getText().toString();
    }

    @Test
    public void loggedOutShowsLoginAndHidesAccountEntries() {
        MainActivity activity = myTab();
        assertEquals("登陆", dltv(activity));
        assertEquals(View.GONE, activity.findViewById(R.id.MyCloes).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.myUpdatePaw).getVisibility());
        click(activity.findViewById(R.id.MyLogin));
        assertEquals(loginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void logOutSwitchesToTheLoggedOutViewAtOnce() {
        loggedInAs("张三");
        MainActivity activity = myTab();
        assertEquals("张三", dltv(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.myUpdatePaw).getVisibility());
        // Logging out must clear the token and update the label, hint and buttons on this same
        // screen without a relaunch.
        click(activity.findViewById(R.id.MyCloes));
        assertEquals("", MajorApplication.mSharedPreferences.readToken());
        assertEquals("登陆", dltv(activity));
        assertEquals("点击登陆", ((TextView) activity.findViewById(R.id.loginText)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.MyCloes).getVisibility());
    }

    @Test
    public void messagesOpenWithoutLogin() {
        // No login is set here, yet the messages entry opens its list directly.
        MainActivity activity = myTab();
        click(activity.findViewById(R.id.my_xiaoxi));
        Intent intent = nextStarted();
        assertEquals(XiaoxiActivity.class.getName(), intent.getComponent().getClassName());
        // The list is checked right after setup with no wait, so its three items are expected to
        // be in place by the time the screen is built.
        RecyclerView list = open(XiaoxiActivity.class, intent).findViewById(R.id.my_dataList);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("紧急通知", ((TextView) list.getChildAt(0).findViewById(R.id.it_xx_title)).getText().toString());
    }

    @Test
    public void agreementAndPrivacyShowTheirTexts() {
        loggedInAs("张三");
        MainActivity activity = myTab();
        int[] entries = {R.id.fuwu, R.id.yinsi};
        String[] titles = {"服务协议", "隐私政策"};
        int[] texts = {R.string.app_yonghu, R.string.app_yinsi};
        // Each entry opens a TextActivity whose title is found anywhere in the top bar and whose
        // body must equal the matching string resource.
        for (int i = 0; i < 2; i++) {
            click(activity.findViewById(entries[i]));
            TextActivity page = open(TextActivity.class, nextStarted());
            assertNotNull(text(page.findViewById(R.id.topbar), titles[i]));
            assertEquals(page.getString(texts[i]), ((TextView) page.findViewById(R.id.text_content)).getText().toString());
        }
    }

    @Test
    public void favouritesOpenEmpty() {
        loggedInAs("张三");
        MainActivity activity = myTab();
        click(activity.findViewById(R.id.my_shoucang));
        ShoucangActivity page = open(ShoucangActivity.class, nextStarted());
        assertEquals(0, ((RecyclerView) page.findViewById(R.id.my_dataList)).getAdapter().getItemCount());
    }

    @Test
    public void aboutShowsVersionAndUpdateSaysLatest() {
        MainActivity activity = myTab();
        click(activity.findViewById(R.id.myAbout));
        assertEquals("当前版本为1.0", ShadowToast.getTextOfLatestToast());
        click(activity.findViewById(R.id.myUpdate));
        assertEquals("已经为最新版本", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Every entry here, the messages entry excepted, must show "请登录" and start exactly one screen,
     * the login screen.
     */
    @Test
    public void loggedOutEntriesButMessagesAskForLogin() {
        MainActivity activity = myTab();
        int[] entries = {R.id.fuwu, R.id.yinsi, R.id.my_all, R.id.my_yuyue, R.id.my_wancheng, R.id.my_pingjia, R.id.my_shoucang};
        for (int entry : entries) {
            ShadowToast.reset();
            click(activity.findViewById(entry));
            assertEquals("请登录", ShadowToast.getTextOfLatestToast());
            assertEquals(loginActivity.class.getName(), nextStarted().getComponent().getClassName());
            // A second start would still be queued, so null here proves that each tap started only
            // one screen.
            assertNull(nextStarted());
        }
    }
}
