/*
 * Shows the page whose address arrives in the "url" intent extra, under a top bar with a title and
 * a back arrow. onCreate must set the layout before ButterKnife.bind, because binding looks up the
 * web view, bar and title strip inside that layout. The same colour resource is applied to both
 * the strip and the bar so they match.
 */
package com.callelor.shouye;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.callelor.R;
import com.callelor.urils.MajorActivity;

/**
 * 新闻网页：加载 url
 */
public class WebActivity extends MajorActivity {
    @BindView(R.id.webPage)
    WebView webPage;
    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.LL_title)
    LinearLayout mLL_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ButterKnife.bind(this);
        mLL_title.setBackgroundColor(getResources().getColor(R.color.color1));
        topbar.setBackgroundColor(getResources().getColor(R.color.color1));
        topbar.setTitle("新闻详情");
        // The back button only finishes this screen and returns to whatever started it.
        topbar.addLeftImageButton(R.mipmap.icon_arrow_left_white, R.id.qmui_tab_segment_item_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Scripts are enabled before loadUrl so the setting already applies to the first page.
        webPage.getSettings().setJavaScriptEnabled(true);
        // 链接在本页面内打开
        webPage.setWebViewClient(new WebViewClient());
        // The address is taken only from the extra.
        webPage.loadUrl(getIntent().getStringExtra("url"));
    }
}
