/*
 * Hosts a bottom tab bar and swaps the content fragments inside R.id.main_content. onCreate binds
 * the tabs through ButterKnife and asks for location permission if fine location is not yet
 * granted. It then selects the first tab by passing that tab's view to onViewClicked.
 * onViewClicked hides the current fragment and shows or adds the chosen one, then moves the
 * highlight to the tapped tab; mCurrent and mCurrentTab are updated together. The booking tab
 * opens YuYueActivity instead and leaves the current tab as it is.
 */
package com.callelor;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callelor.leixing.LeixingFragment;
import com.callelor.my.MyFragment;
import com.callelor.shouye.ShouyeFragment;
import com.callelor.urils.MajorActivity;
import com.callelor.yuyue.YuYueActivity;

/**
 * 首页：底部 首页 / 分类 / 预约 / 我的
 */
public class MainActivity extends MajorActivity {
    /**
     * One fragment per tab is created with the activity and reused, so switching back to a tab
     * keeps its state; the manager receives it only on its first selection.
     */
    private Fragment mShouyeFragment = new ShouyeFragment();
    private Fragment mLeixingFragment = new LeixingFragment();
    private Fragment mMyFragment = new MyFragment();
    private Fragment mCurrent;
    private TextView mCurrentTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // 预约页面按位置显示门店距离
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
        }
        // Until this call mCurrent is null, so the first pass hides nothing and only adds the
        // first fragment.
        onViewClicked(findViewById(R.id.tab_shouye));
    }

    @OnClick({R.id.tab_shouye, R.id.tab_fenlei, R.id.tab_yuyue, R.id.tab_my})
    public void onViewClicked(View view) {
        Fragment fragment = null;
        switch (view.getId()) {
            case R.id.tab_shouye:
                fragment = mShouyeFragment;
                break;
            case R.id.tab_fenlei:
                fragment = mLeixingFragment;
                break;
            // Returns before the transaction, so mCurrent and the highlighted tab stay on the page
            // that was showing.
            case R.id.tab_yuyue:
                startActivity(new Intent(this, YuYueActivity.class));
                return;
            case R.id.tab_my:
                fragment = mMyFragment;
                break;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mCurrent != null) {
            transaction.hide(mCurrent);
            // The old tab drops back to grey (0xff666666) before the new tab is coloured with
            // color1.
            mCurrentTab.setTextColor(0xff666666);
        }
        // isAdded separates a fragment already in the manager, which was only hidden, from one
        // never shown, which must be added to main_content once.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.main_content, fragment);
        }
        transaction.commit();
        mCurrent = fragment;
        mCurrentTab = (TextView) view;
        mCurrentTab.setTextColor(ContextCompat.getColor(this, R.color.color1));
    }
}
