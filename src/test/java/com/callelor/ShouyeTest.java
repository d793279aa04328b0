package com.callelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.callelor.my.DingdanActivity;
import com.callelor.shouye.TianQiWebActivity;
import com.callelor.shouye.WebActivity;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

public class ShouyeTest extends AppTestBase {

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static RecyclerView newsList(MainActivity activity, int rows) {
        RecyclerView list = activity.findViewById(R.id.dataList);
        waitFor(() -> list.getAdapter().getItemCount() == rows);
        return list;
    }

    private static void pull(View view, float fromY, float toY) {
        long time = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, 50, action == MotionEvent.ACTION_DOWN ? fromY : toY, 0));
        }
    }

    @Test
    public void weatherSummaryIsFilled() {
        MainActivity activity = launch();
        waitFor(() -> text(activity, R.id.sy_wendu).length() > 0);
        assertEquals("3", text(activity, R.id.sy_wendu));
        assertEquals("西南风   3级", text(activity, R.id.sy_fengshu));
        assertEquals("湿度   65%", text(activity, R.id.sy_shidu));
        assertEquals("晴", text(activity, R.id.sy_tianqi));
        assertEquals("5℃", text(activity, R.id.sy_zg_wendu));
        assertEquals("-3", text(activity, R.id.sy_zd_wendu));
    }

    @Test
    public void newsKeepsFullRowsAndRefreshFetchesAgainAfterLoadMoreEnds() throws Exception {
        Path data = Files.createTempDirectory("data");
        for (String dir : new String[]{"weather", "news"}) {
            Files.createDirectories(data.resolve(dir));
        }
        Files.copy(Paths.get("stubs/data/news/top.json"), data.resolve("news/top.json"));
        useData(data);
        MainActivity activity = launch();
        // Of six items, one lacks the third picture, one has it empty and one has 游戏 in its title.
        RecyclerView list = newsList(activity, 3);
        assertEquals("冰雪节开幕 游客纷至沓来", ((TextView) list.getChildAt(0).findViewById(R.id.tv_xinwen_title)).getText().toString());

        View refreshLayout = activity.findViewById(R.id.refreshLayout);
        pull(refreshLayout, 400, 100);
        Files.write(data.resolve("news/top.json"), ("[{\"title\":\"今日新闻\",\"url\":\"u\",\"thumbnail_pic_s03\":\"p\"},"
                + "{\"title\":\"疫情通报\",\"url\":\"u\",\"thumbnail_pic_s03\":\"p\"},{\"title\":\"报复\",\"url\":\"u\",\"thumbnail_pic_s03\":\"p\"}]")
                .getBytes(StandardCharsets.UTF_8));
        pull(refreshLayout, 100, 400);
        newsList(activity, 1);
    }

    @Test
    public void newsRowOpensItsPage() {
        MainActivity activity = launch();
        RecyclerView list = newsList(activity, 3);
        click(list.getChildAt(0));
        Intent intent = nextStarted();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://news.example.com/a/1.html", intent.getStringExtra("url"));
        WebView web = open(WebActivity.class, intent).findViewById(R.id.webPage);
        assertEquals("http://news.example.com/a/1.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void bannerShowsThreePictures() {
        ConvenientBanner banner = launch().findViewById(R.id.convenientBanner_home_top);
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(R.mipmap.x1, shadowOf(((ImageView) pager.getChildAt(0)).getDrawable()).getCreatedFromResId());
        pager.setCurrentItem(2);
        assertEquals(R.mipmap.x3, shadowOf(((ImageView) pager.getChildAt(pager.getChildCount() - 1)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void weatherPageIsTrimmedAndShown() {
        MainActivity activity = launch();
        click(activity.findViewById(R.id.sy_tianqi));
        TianQiWebActivity page = open(TianQiWebActivity.class, nextStarted());
        String url = "http://apip.weatherdt.com/h5.html?id=1";
        page.htmlData(url);
        ShadowWebView web = shadowOf((WebView) page.findViewById(R.id.webPage));
        waitFor(() -> web.getLastLoadDataWithBaseURL() != null);
        assertEquals(url, web.getLastLoadDataWithBaseURL().baseUrl);
        String html = web.getLastLoadDataWithBaseURL().data;
        assertFalse(html.contains("recommend-container"));
        assertFalse(html.contains("footer"));
        assertFalse(html.contains("笑话控"));
        assertTrue(html.contains(page.getString(R.string.app_name)));

        ShadowToast.reset();
        page.htmlData("http://apip.weatherdt.com/none.html");
        waitFor(() -> "天气加载失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void bookingEntryOpensRunningOrders() {
        MainActivity activity = launch();
        click(activity.findViewById(R.id.sy_yy));
        Intent intent = nextStarted();
        assertEquals(DingdanActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("2", intent.getStringExtra("yuyueType"));
    }
}
