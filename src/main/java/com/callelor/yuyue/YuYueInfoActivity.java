/*
 * Shows the booking screen. It reuses the shop-list layout but binds only the top bar and title
 * bar, colors both, sets the title and makes the back arrow close the screen.
 */
package com.callelor.yuyue;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.callelor.R;
import com.callelor.urils.MajorActivity;

/**
 * 预约页面
 */
public class YuYueInfoActivity extends MajorActivity {

    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.LL_title)
    LinearLayout mLL_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before initView, because ButterKnife.bind looks up views in this layout.
        setContentView(R.layout.activity_yuyue);
        initView();
    }

    public void initView() {
        ButterKnife.bind(this);
        mLL_title.setBackgroundColor(getResources().getColor(R.color.color1));
        topbar.setBackgroundColor(getResources().getColor(R.color.color1));
        topbar.setTitle("预约");
        topbar.addLeftImageButton(R.mipmap.icon_arrow_left_white, R.id.qmui_tab_segment_item_id)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

}
