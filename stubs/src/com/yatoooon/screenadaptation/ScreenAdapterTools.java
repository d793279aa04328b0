// Stand-in for ScreenAdaptation's ScreenAdapterTools (not served here): only what com.callelor calls.
package com.yatoooon.screenadaptation;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class ScreenAdapterTools {
    /**
     * The design width is fixed at 1080 here, whereas the library reads it from the app manifest's
     * meta-data.
     */
    private static final float DESIGN_WIDTH = 1080f;
    private static ScreenAdapterTools instance;
    private final float scale;

    private ScreenAdapterTools(int screenWidthPx) {
        scale = screenWidthPx / DESIGN_WIDTH;
    }

    public static void init(Context context) {
        instance = new ScreenAdapterTools(context.getResources().getDisplayMetrics().widthPixels);
    }

    public static ScreenAdapterTools getInstance() {
        return instance;
    }

    public void loadView(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            if (lp.width > 0) {
                lp.width = loadCustomAttrValue(lp.width);
            }
            if (lp.height > 0) {
                lp.height = loadCustomAttrValue(lp.height);
            }
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
                mlp.setMargins(loadCustomAttrValue(mlp.leftMargin), loadCustomAttrValue(mlp.topMargin),
                        loadCustomAttrValue(mlp.rightMargin), loadCustomAttrValue(mlp.bottomMargin));
            }
            view.setLayoutParams(lp);
        }
        view.setPadding(loadCustomAttrValue(view.getPaddingLeft()), loadCustomAttrValue(view.getPaddingTop()),
                loadCustomAttrValue(view.getPaddingRight()), loadCustomAttrValue(view.getPaddingBottom()));
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, text.getTextSize() * scale);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                loadView(group.getChildAt(i));
            }
        }
    }

    public int loadCustomAttrValue(int designPx) {
        int px = Math.round(designPx * scale);
        return designPx > 0 && px == 0 ? 1 : px;
    }
}
