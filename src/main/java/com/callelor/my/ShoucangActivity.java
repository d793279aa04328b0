/*
 * Shows the favourites screen: the shared list layout with a fixed title and a back button, and
 * the RecyclerView drawn by YuYueActivity's DataLisAdapter over mDataList. Each row is a map of
 * strings.
 */
package com.callelor.my;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.callelor.R;
import com.callelor.urils.MajorActivity;
import com.callelor.yuyue.YuYueActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 我的收藏（收藏的门店）
 */
public class ShoucangActivity extends MajorActivity {
    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.LL_title)
    LinearLayout mLL_title;
    @BindView(R.id.my_dataList)
    RecyclerView myDataList;
    /**
     * The list starts empty and is handed to the adapter as the same object, not a copy.
     */
    private List<Map<String, String>> mDataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_datalist);
        ButterKnife.bind(this);
        // Same color1 top bar and title strip setup as the other list screens, so the headers
        // match.
        mLL_title.setBackgroundColor(getResources().getColor(R.color.color1));
        topbar.setBackgroundColor(getResources().getColor(R.color.color1));
        topbar.setTitle("我的收藏");
        topbar.addLeftImageButton(R.mipmap.icon_arrow_left_white, R.id.qmui_tab_segment_item_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        myDataList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is the nested DataLisAdapter class from YuYueActivity, so rows here are
        // drawn the same way as that screen draws them.
        myDataList.setAdapter(new YuYueActivity.DataLisAdapter(this, mDataList));
    }
}
