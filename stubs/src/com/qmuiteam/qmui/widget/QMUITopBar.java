// Stand-in for QMUI's QMUITopBar (not served here): only what com.callelor calls.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Imitates the top bar as a plain RelativeLayout: the first setTitle creates a centred white
 * title, later calls reuse it, and each button call adds a transparent edge-pinned button.
 */
public class QMUITopBar extends RelativeLayout {
    private TextView titleView;

    public QMUITopBar(Context context) {
        this(context, null);
    }

    public QMUITopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitle(String title) {
        if (titleView == null) {
            titleView = new TextView(getContext());
            titleView.setTextColor(Color.WHITE);
            titleView.setTextSize(18);
            titleView.setGravity(Gravity.CENTER);
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.addRule(CENTER_IN_PARENT);
            addView(titleView, lp);
        }
        titleView.setText(title);
    }

    public ImageButton addLeftImageButton(int drawableRes, int id) {
        return addImageButton(drawableRes, id, ALIGN_PARENT_LEFT);
    }

    public ImageButton addRightImageButton(int drawableRes, int id) {
        return addImageButton(drawableRes, id, ALIGN_PARENT_RIGHT);
    }

    private ImageButton addImageButton(int drawableRes, int id, int side) {
        ImageButton button = new ImageButton(getContext());
        button.setId(id);
        button.setImageResource(drawableRes);
        button.setBackgroundColor(Color.TRANSPARENT);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        lp.addRule(side);
        lp.addRule(CENTER_VERTICAL);
        addView(button, lp);
        return button;
    }
}
