/*
 * Shows a weather web page after editing its HTML. initView sets up the WebView and calls
 * htmlData, whose background thread downloads the page with Jsoup, removes two sections, swaps a
 * fixed text for the app name and hands the result to handler. handler loads it into the WebView
 * on the main thread, using the page address as the base URL. Of the two cache-mode calls, the
 * later one wins, so LOAD_NO_CACHE is in effect, and link taps inside the page are cancelled.
 */
package com.callelor.shouye;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.callelor.R;
import com.callelor.urils.MajorActivity;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

/**
 * 天气网页
 */
public class TianQiWebActivity extends MajorActivity {
    @BindView(R.id.webPage)
    WebView webPage;
    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.LL_title)
    LinearLayout mLL_title;



    /**
     * Built while the activity is constructed on the main thread, so handleMessage runs there and
     * may touch webPage; msg.what is not checked.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String data = msg.getData().getString("data");
            String url = msg.getData().getString("url");
            // The base URL lets relative links and resources in the downloaded HTML resolve
            // against the original page.
            webPage.loadDataWithBaseURL(url,data, "text/html; charset=UTF-8", "utf-8", null);
            webPage.setVisibility(View.VISIBLE);

        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ButterKnife.bind(this);
        topbar.setTitle("当前天气");
        topbar.setBackgroundColor(ContextCompat.getColor(this, R.color.color1));
        mLL_title.setBackgroundColor(ContextCompat.getColor(this, R.color.color1));
        topbar.addLeftImageButton(R.mipmap.icon_arrow_left_white, R.id.qmui_tab_segment_item_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        initView();
    }

    public void initView() {
        ButterKnife.bind(this);
        WebSettings webSettings = webPage.getSettings();
        // 如果访问的页面中要与Javascript交互，则WebView必须设置支持Javascript
        webSettings.setJavaScriptEnabled(true);
        // 支持通过JS打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 设置可以访问文件
        webSettings.setAllowFileAccess(true);
        /**
         * 将图片调整到适合webview的大小
         */
        webSettings.setUseWideViewPort(true);
        // 设置编码
        webSettings.setDefaultTextEncodingName("utf-8");
        // 启动应用缓存
        webSettings.setAppCacheEnabled(true);
        // 开启 DOM storage API 功能（开启本地存储）
        webSettings.setDomStorageEnabled(true);
        // 用WebSettings.setAppCacheMaxSize方法设置应用缓存的大小。
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        // 开启 database storage API 功能
        webSettings.setDatabaseEnabled(true);
        // 去掉userAgent中的Android标识并追加cldc

        String userAgent = webPage.getSettings().getUserAgentString();
        if (!TextUtils.isEmpty(userAgent)) {
            // e.g. "Mozilla/5.0 (Linux; Android 10)" becomes "Mozilla/5.0 (Linux;  10) cldc".
            webPage.getSettings().setUserAgentString(userAgent.replace("Android", "").replace("android", "") + " cldc");

        }
        // 优先使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // 不使用缓存:
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 同步并清除会话cookie
        CookieSyncManager.createInstance(this);
        // getInstance needs the instance made by createInstance just above, so the order matters.
        CookieSyncManager.getInstance().startSync();
        CookieManager.getInstance().removeSessionCookie();
        String url = "https://apip.weatherdt.com/h5.html?id=YOUR_WEATHERDT_ID";
        // Starts the download; the WebView shows nothing from this page until handler receives the
        // HTML.
        htmlData(url);

        webPage.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true cancels every navigation the page asks for, so tapped links do
                // nothing.
                return true;
            }

        });


    }

    public void htmlData(String url) {
        // Network calls run on this thread because Android refuses them on the main thread.
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    Message msg = handler.obtainMessage();
                    Bundle bundle = new Bundle();


                        // 3000 ms timeout. On an IOException, including a timeout, a toast tells the
                        // user and the WebView stays as it is.
                        Document doc = Jsoup.connect(url).timeout(3000).get();

                        // Every element matching the selector is removed, then every element with
                        // class footer, before the document is turned back into HTML.
                        Elements es = doc.select("body > div.container > div.recommend-container");
                        es.remove();
                        es = doc.select(".footer");
                        es.remove();
                        String content = doc.html();

                        // The pattern has no special characters, so it matches literally, and
                        // replaceAll swaps every occurrence for the app name.
                        String regEx = "笑话控";
                        Pattern pattern = Pattern.compile(regEx);
                        Matcher matcher = pattern.matcher(content);
                        content = matcher.replaceAll((String) getText(R.string.app_name));
                        bundle.putString("data", content);
                        bundle.putString("url", url);
                        msg.setData(bundle);
                        msg.what = 1;
                        // The bundle carries both the HTML and the URL so handleMessage can pass
                        // the base URL to loadDataWithBaseURL.
                        handler.sendMessage(msg);
                } catch (IOException e) {
                    e.printStackTrace();
                    // Posting through handler shows the toast on the main thread instead of this
                    // worker thread.
                    handler.post(() -> Toast.makeText(TianQiWebActivity.this, "天气加载失败", Toast.LENGTH_SHORT).show());
                }
            }
        }.start();
    }

}
