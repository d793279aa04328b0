/*
 * Serves two forms on the login layout, chosen by the "type" extra: register an account, or change
 * the password of the account currently logged in. onCreate fixes isRegister, sets the title and
 * hides the views that form does not use. The submit handler checks the inputs and starts
 * GetUserRegister or GetUpdatePassword. Both callbacks go to onResult, which closes the screen on
 * code "200" and otherwise shows the server's msg.
 */
package com.callelor.my;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.callelor.R;
import com.callelor.conn.GetUpdatePassword;
import com.callelor.conn.GetUserRegister;
import com.callelor.urils.MajorActivity;
import com.callelor.urils.MajorApplication;
import com.callelor.urils.http.MyCallback;

/**
 * type "1"：注册账号；type "2"：修改当前账号的密码
 */
public class RegisterActivity extends MajorActivity {
    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.LL_title)
    LinearLayout mLL_title;
    @BindView(R.id.userName)
    EditText userName;
    @BindView(R.id.passWord)
    EditText passWord;
    @BindView(R.id.zcTV)
    TextView zcTV;
    private boolean isRegister;

    /**
     * Both request objects are made with the activity and reused on every submit, with their
     * fields overwritten each time; onFail does nothing, so a failed request gives no feedback.
     */
    private GetUserRegister mGetUserRegister = new GetUserRegister(new MyCallback<GetUserRegister.Info>() {
        @Override
        public void onSuccess(GetUserRegister.Info info) {
            onResult(info.code, info.msg);
        }

        @Override
        public void onFail(String msg) {
        }
    });

    private GetUpdatePassword mGetUpdatePassword = new GetUpdatePassword(new MyCallback<GetUpdatePassword.Info>() {
        @Override
        public void onSuccess(GetUpdatePassword.Info info) {
            onResult(info.code, info.msg);
        }

        @Override
        public void onFail(String msg) {
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // Only the exact string "1" selects registration; "2", any other value or a missing extra
        // gives the password form, because "1".equals(null) is false.
        isRegister = "1".equals(getIntent().getStringExtra("type"));
        mLL_title.setBackgroundColor(getResources().getColor(R.color.color1));
        topbar.setBackgroundColor(getResources().getColor(R.color.color1));
        topbar.setTitle(isRegister ? "注册" : "修改密码");
        topbar.addLeftImageButton(R.mipmap.icon_arrow_left_white, R.id.qmui_tab_segment_item_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // zcTV is hidden in both modes.
        zcTV.setVisibility(View.GONE);
        if (!isRegister) {
            // 修改密码：账号为当前登录的账号
            userName.setVisibility(View.GONE);
            passWord.setHint("新密码");
        }
    }

    @OnClick(R.id.tjTV)
    public void onViewClicked() {
        String password = passWord.getText().toString();
        // The account is required only when registering; in the password form the field is hidden
        // and its text is never read.
        if (isRegister && userName.getText().toString().equals("")) {
            Toast.makeText(this, "账号不可为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // An empty password stops both modes; spaces alone pass, since the text is not trimmed.
        if (password.equals("")) {
            Toast.makeText(this, "密码不可为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (isRegister) {
            mGetUserRegister.userName = userName.getText().toString();
            mGetUserRegister.password = password;
            mGetUserRegister.execute();
        } else {
            // The token is read when the button is pressed, not in onCreate, so the request uses
            // whatever token is held at that moment.
            mGetUpdatePassword.token = MajorApplication.mSharedPreferences.readToken();
            mGetUpdatePassword.password = password;
            mGetUpdatePassword.execute();
        }
    }

    private void onResult(String code, String msg) {
        // code is compared as text, and both requests fill it with optString, so a response
        // without code gives "" and falls through to the toast with msg.
        if (code.equals("200")) {
            Toast.makeText(this, isRegister ? "注册成功" : "修改成功", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
