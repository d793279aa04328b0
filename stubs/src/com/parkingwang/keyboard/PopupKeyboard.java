// Stand-in for the parkingwang keyboard's PopupKeyboard (not served here): only what com.callelor calls.
package com.parkingwang.keyboard;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.parkingwang.keyboard.view.InputView;

public class PopupKeyboard {
    private static final String PROVINCES = "京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼";
    private static final String LETTERS_DIGITS = "ABCDEFGHJKLMNPQRSTUVWXYZ0123456789";
    private static final int MAX_LENGTH = 8;
    private static final int KEYS_PER_ROW = 10;
    private final Context context;
    private InputView input;
    private LinearLayout keyboard;

    public PopupKeyboard(Context context) {
        this.context = context;
    }

    public void attach(InputView input, final Activity activity) {
        this.input = input;
        input.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show(activity);
            }
        });
    }

    private void show(Activity activity) {
        if (keyboard == null) {
            keyboard = new LinearLayout(context);
            keyboard.setOrientation(LinearLayout.VERTICAL);
            keyboard.setBackgroundColor(Color.LTGRAY);
            ViewGroup content = activity.findViewById(android.R.id.content);
            content.addView(keyboard, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        keyboard.setVisibility(View.VISIBLE);
        showKeys();
    }

    private void showKeys() {
        keyboard.removeAllViews();
        String keys = input.length() == 0 ? PROVINCES : LETTERS_DIGITS;
        LinearLayout row = null;
        for (int i = 0; i < keys.length(); i++) {
            if (i % KEYS_PER_ROW == 0) {
                row = addRow();
            }
            final String key = keys.substring(i, i + 1);
            addKey(row, key, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (input.length() < MAX_LENGTH) {
                        input.setText(input.getText() + key);
                        showKeys();
                    }
                }
            });
        }
        row = addRow();
        addKey(row, "删除", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (input.length() > 0) {
                    input.setText(input.getText().subSequence(0, input.length() - 1));
                    showKeys();
                }
            }
        });
        addKey(row, "完成", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                keyboard.setVisibility(View.GONE);
            }
        });
    }

    private LinearLayout addRow() {
        LinearLayout row = new LinearLayout(context);
        keyboard.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 100));
        return row;
    }

    private void addKey(LinearLayout row, String text, View.OnClickListener listener) {
        TextView key = new TextView(context);
        key.setText(text);
        key.setGravity(Gravity.CENTER);
        key.setTextColor(Color.BLACK);
        key.setBackgroundColor(Color.WHITE);
        key.setOnClickListener(listener);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f);
        lp.setMargins(2, 2, 2, 2);
        row.addView(key, lp);
    }
}
