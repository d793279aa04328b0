package com.callelor.urils;

import android.support.v4.app.FragmentActivity;

/**
 * 所有页面的基类
 */
public class MajorActivity extends FragmentActivity {
}
