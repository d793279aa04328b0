// Stand-in for the parkingwang keyboard's InputView (not served here): only what com.callelor calls.
package com.parkingwang.keyboard.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class InputView extends TextView {
    public InputView(Context context) {
        this(context, null);
    }

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        setHint("请输入车牌号码");
    }

    public String getNumber() {
        return getText().toString();
    }
}
