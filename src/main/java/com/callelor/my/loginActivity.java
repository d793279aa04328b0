/*
 * Login screen: the submit button copies the two fields into GetUserLogin, rejects empty input and
 * runs the request. A reply with msg "OK" and code "200" saves the token and hands it to
 * GetUserInfo, whose code "200" reply saves the user id and nickname, shows a toast and closes the
 * activity. Code "1000" shows a wrong-account-or-password toast, and a msg other than "OK" shows a
 * data-error toast. Both request objects are fields, so each submit reuses the same GetUserLogin
 * instance with fresh credentials.
 */
package com.callelor.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.callelor.R;
import com.callelor.conn.GetUserInfo;
import com.callelor.conn.GetUserLogin;
import com.callelor.urils.MajorActivity;
import com.callelor.urils.MajorApplication;
import com.callelor.urils.http.MyCallback;

public class loginActivity extends MajorActivity {

    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.userName)
    EditText userName;
    @BindView(R.id.passWord)
    EditText passWord;


    @BindView(R.id.LL_title)
    LinearLayout mLL_title;

    /**
     * On success its callback chains into mGetUserInfo, so the user info request starts only after
     * a code 200 login.
     */
    private GetUserLogin mGetUserLogin = new GetUserLogin(new MyCallback<GetUserLogin.Info>() {
        @Override
        public void onSuccess(GetUserLogin.Info info) {
            /**
             *  200：成功
             *  1000：账号或密码有误
             */
            if (info.msg.equals("OK")) {
                // A reply with msg "OK" and a code other than 200 or 1000 shows nothing.
                if (info.code.equals("200")) {
                    // The token is saved and also set on the info request, which carries it when
                    // executed.
                    MajorApplication.mSharedPreferences.saveToken(info.token);
                    mGetUserInfo.token = info.token;
                    mGetUserInfo.execute();
                } else if (info.code.equals("1000")) {
                    Toast.makeText(loginActivity.this, "账号或密码有误", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(loginActivity.this, "数据有误", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onFail(String errorMsg) {

        }
    });


    /**
     * Declared after mGetUserLogin but only read inside that callback, which runs after the
     * activity is constructed, so this field is set by then.
     */
    private GetUserInfo mGetUserInfo = new GetUserInfo(new MyCallback<GetUserInfo.Info>() {
        @Override
        public void onSuccess(GetUserInfo.Info info) {
            /**
             *  200：成功
             */
            if (info.code.equals("200")) {
                // Any code other than 200 leaves the screen open with no message.
                MajorApplication.mSharedPreferences.saveUserID(info.userID);
                MajorApplication.mSharedPreferences.saveUserName(info.nickname);
                Toast.makeText(loginActivity.this, "登陆成功", Toast.LENGTH_SHORT).show();
                finish();
            }

        }

        @Override
        public void onFail(String errorMsg) {

        }
    });


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        initView();
    }


    public void initView() {
        // Binding here still follows setContentView in onCreate, which the view lookups need.
        ButterKnife.bind(this);

        mLL_title.setBackgroundColor(getResources().getColor(R.color.color1));
        topbar.setBackgroundColor(getResources().getColor(R.color.color1));
        topbar.setTitle("登陆");

        topbar.addLeftImageButton(R.mipmap.icon_arrow_left_white, R.id.qmui_tab_segment_item_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @OnClick({R.id.zcTV, R.id.tjTV})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.zcTV:
                // Opens registration without finishing, so going back returns to this login
                // screen.
                Intent i = new Intent(this, RegisterActivity.class);
                i.putExtra("type", "1");
                startActivity(i);
                break;

            case R.id.tjTV:
                mGetUserLogin.userName = userName.getText().toString();
                mGetUserLogin.password = passWord.getText().toString();
                // The checks run after the values are copied into the request; only an exactly
                // empty string is rejected, so input of only spaces is sent.
                if (mGetUserLogin.userName.equals("")) {
                    Toast.makeText(this, "账号不可为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (mGetUserLogin.password.equals("")) {
                    Toast.makeText(this, "密码不可为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                mGetUserLogin.execute();
                break;
        }
    }
}
