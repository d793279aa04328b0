/*
 * Shows one titled text: the top bar title comes from the "dataNamr" intent extra, the body from
 * "dataVla", and the back button finishes the activity.
 */
package com.callelor;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.callelor.urils.MajorActivity;

/**
 * 文本页面：标题为 dataNamr，内容为 dataVla
 */
public class TextActivity extends MajorActivity {
    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.LL_title)
    LinearLayout mLL_title;
    @BindView(R.id.text_content)
    TextView textContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        ButterKnife.bind(this);
        // The title strip and the top bar both get color1, so together they read as one coloured
        // bar.
        mLL_title.setBackgroundColor(getResources().getColor(R.color.color1));
        topbar.setBackgroundColor(getResources().getColor(R.color.color1));
        topbar.setTitle(getIntent().getStringExtra("dataNamr"));
        // qmui_tab_segment_item_id is reused as the button's id, and the click listener goes on
        // the button that addLeftImageButton returns.
        topbar.addLeftImageButton(R.mipmap.icon_arrow_left_white, R.id.qmui_tab_segment_item_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        textContent.setText(getIntent().getStringExtra("dataVla"));
    }
}
