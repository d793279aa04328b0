/*
 * Shows the "my" tab and switches its header, logout row and password row between logged-in and
 * logged-out states, depending on whether the stored token is empty. The layout is inflated and
 * bound in onCreateView, and initView runs again on every onResume, so coming back from another
 * screen refreshes the state. Two click handlers route taps. The first handles account and app
 * items. The second opens pages: except for the message row, it checks the token first and sends a
 * user with an empty token to the login screen.
 */
package com.callelor.my;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.callelor.R;
import com.callelor.TextActivity;
import com.callelor.urils.MajorApplication;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

public class MyFragment extends Fragment {
    @BindView(R.id.MyCloes)
    TextView MyCloes;
    @BindView(R.id.loginText)
    public TextView loginText;
    @BindView(R.id.MyLogin)
    public RelativeLayout MyLogin;
    @BindView(R.id.DLtv)
    public TextView DLtv;

    Unbinder unbinder;
    public View view;
    @BindView(R.id.myUpdatePaw)
    LinearLayout myUpdatePaw;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view= inflater.inflate(R.layout.fragment_my, container,false);
        //把需要屏幕适配的Fragment根布局传进去,即可完成屏幕适配View的加载
        ScreenAdapterTools.getInstance().loadView(view);
        // The Unbinder is kept so onDestroyView can clear the bindings when the view goes away.
        unbinder =ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only at creation, so the login state is read again after the
        // user returns from the login screen.
        initView();
    }

    public void initView(){
        // An empty token means logged out; readToken must not return null, since equals is called
        // on its result.
        if (!MajorApplication.mSharedPreferences.readToken().equals("")){
            DLtv.setText(MajorApplication.mSharedPreferences.readUserName());
            // loginText is cleared when logged in and gets its prompt back when logged out.
            loginText.setText("");
            MyCloes.setVisibility(View.VISIBLE);
            myUpdatePaw.setVisibility(View.VISIBLE);
        }else {
            DLtv.setText("登陆");
            loginText.setText("点击登陆");
            MyCloes.setVisibility(View.GONE);
            myUpdatePaw.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.MyLogin, R.id.my_chepai, R.id.myUpdatePaw, R.id.myAbout, R.id.myUpdate, R.id.MyCloes})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.MyLogin:
                // Tapping the header opens login only when logged out; when logged in, the tap
                // does nothing.
                if(MajorApplication.mSharedPreferences.readToken().equals("")){
                    startActivity(new Intent(getActivity(), loginActivity.class));
                }

                break;
            case R.id.my_chepai:
                startActivity(new Intent(getActivity(), ChepaiActivity.class));
                break;
            case R.id.myUpdatePaw:
                Intent  intent1 = new Intent(getActivity(), RegisterActivity.class);
                // The extra type "2" is passed on for RegisterActivity to read.
                intent1.putExtra("type", "2");
                startActivity(intent1);
                break;
            case R.id.myAbout:
                Toast.makeText(getActivity(), "当前版本为"+getVersionName(), Toast.LENGTH_SHORT).show();
                break;
            case R.id.myUpdate:
                Toast.makeText(getActivity(), "已经为最新版本", Toast.LENGTH_SHORT).show();
                break;
            case R.id.MyCloes:
                // Logout deletes the token and then calls initView directly, because onResume does
                // not run again while the fragment stays on screen.
                MajorApplication.mSharedPreferences.delToken();
                initView();
                break;
        }
    }

    @OnClick({R.id.fuwu, R.id.yinsi, R.id.my_all, R.id.my_yuyue, R.id.my_wancheng, R.id.my_pingjia, R.id.my_shoucang, R.id.my_xiaoxi})
    public void onViewClicked(View view) {
        // The message row is checked before the token, so it opens without a login.
        if(view.getId()==R.id.my_xiaoxi){
            startActivity(new Intent(getActivity(), XiaoxiActivity.class));
            return;
        }
        if(MajorApplication.mSharedPreferences.readToken().equals("")){
            Toast.makeText(getActivity(), "请登录", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getActivity(), loginActivity.class));
            return;
        }
        // Every id in the annotation sets intent in one of the cases below, so startActivity is
        // never given null.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.fuwu:
                intent = new Intent(getContext(), TextActivity.class);
                intent.putExtra("dataNamr", "服务协议");
                intent.putExtra("dataVla", getResources().getString(R.string.app_yonghu));
                break;
            case R.id.yinsi:
                intent = new Intent(getContext(), TextActivity.class);
                intent.putExtra("dataNamr", "隐私政策");
                intent.putExtra("dataVla",getResources().getString(R.string.app_yinsi));
                break;
            case R.id.my_all:
                intent = new Intent(getActivity(), DingdanActivity.class);
                // Each order row passes its own yuyueType to DingdanActivity: my_all "1", my_yuyue
                // "2", my_pingjia "3" and my_wancheng "4", which is not the order of the
                // annotation.
                intent.putExtra("yuyueType", "1");
                break;
            case R.id.my_yuyue:
                intent = new Intent(getActivity(), DingdanActivity.class);
                intent.putExtra("yuyueType", "2");
                break;
            case R.id.my_pingjia:
                intent = new Intent(getActivity(), DingdanActivity.class);
                intent.putExtra("yuyueType", "3");
                break;
            case R.id.my_wancheng:
                intent = new Intent(getActivity(), DingdanActivity.class);
                intent.putExtra("yuyueType", "4");
                break;
            case R.id.my_shoucang:
                intent = new Intent(getActivity(), ShoucangActivity.class);
                break;
        }
        startActivity(intent);
    }
    public String getVersionName(){
        PackageManager packageManager = getContext().getPackageManager();
        PackageInfo packageInfo = null;
        try {
            // Flags 0 ask for the basic package fields only, which include versionName;
            // NameNotFoundException is caught and printed.
            packageInfo = packageManager.getPackageInfo(getContext().getPackageName(),0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo.versionName;
    }
}
