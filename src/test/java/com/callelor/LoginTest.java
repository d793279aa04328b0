/*
 * Drives the login and register screens against the local test server that the base class restarts
 * for each test, and judges each result by the toast shown, whether the screen finishes, and what
 * is saved in the preferences. Register and change-password both use RegisterActivity, which is
 * told apart by the "type" extra, "1" for registering and "2" for changing.
 */
package com.callelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.callelor.my.RegisterActivity;
import com.callelor.my.loginActivity;
import com.callelor.urils.MajorApplication;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTestBase {

    /** Fills the screen's fields and taps its submit; waits for the answer's toast. */
    private static void submit(Activity activity, String name, String password) {
        // The toast record is cleared first, so the wait below sees only this submit's toast and
        // not one left from an earlier step.
        ShadowToast.reset();
        ((EditText) activity.findViewById(R.id.userName)).setText(name);
        ((EditText) activity.findViewById(R.id.passWord)).setText(password);
        click(activity.findViewById(R.id.tjTV));
        // Empty-field refusals toast at once, and server answers toast later, so this one wait
        // covers both cases.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    private static loginActivity logIn(String name, String password) {
        loginActivity login = Robolectric.buildActivity(loginActivity.class).setup().get();
        submit(login, name, password);
        return login;
    }

    /**
     * The register screen is reached from the login screen's register link, which also checks the
     * extra that the link sends.
     */
    private static void register(String name, String password) {
        click(Robolectric.buildActivity(loginActivity.class).setup().get().findViewById(R.id.zcTV));
        Intent intent = nextStarted();
        assertEquals("1", intent.getStringExtra("type"));
        RegisterActivity register = open(RegisterActivity.class, intent);
        submit(register, name, password);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertTrue(register.isFinishing());
    }

    @Test
    public void emptyFieldsAreRefusedWithoutARequest() {
        // Each empty field gets its own message, and no token is saved for either one.
        logIn("", "x");
        assertEquals("账号不可为空", ShadowToast.getTextOfLatestToast());
        logIn("李四", "");
        assertEquals("密码不可为空", ShadowToast.getTextOfLatestToast());
        assertEquals("", MajorApplication.mSharedPreferences.readToken());
    }

    @Test
    public void registeredAccountLogsInAndWrongPasswordIsRefused() {
        // The two passwords differ only after the '&', so refusing "pw&2" shows that the
        // characters after it reached the server.
        register("李四", "pw&1");
        loginActivity wrong = logIn("李四", "pw&2");
        assertEquals("账号或密码有误", ShadowToast.getTextOfLatestToast());
        assertFalse(wrong.isFinishing());
        assertEquals("", MajorApplication.mSharedPreferences.readToken());

        loginActivity login = logIn("李四", "pw&1");
        assertEquals("登陆成功", ShadowToast.getTextOfLatestToast());
        assertTrue(login.isFinishing());
        assertNotEquals("", MajorApplication.mSharedPreferences.readToken());
        assertEquals("李四", MajorApplication.mSharedPreferences.readUserName());
    }

    @Test
    public void takenNameIsRefusedWithTheServersMessage() {
        register("李四", "pw1");
        click(Robolectric.buildActivity(loginActivity.class).setup().get().findViewById(R.id.zcTV));
        RegisterActivity again = open(RegisterActivity.class, nextStarted());
        submit(again, "李四", "pw2");
        assertEquals("账号已存在", ShadowToast.getTextOfLatestToast());
        assertFalse(again.isFinishing());
    }

    @Test
    public void changedPasswordReplacesTheOldOne() {
        register("李四", "old");
        logIn("李四", "old");
        MainActivity activity = launch();
        click(activity.findViewById(R.id.tab_my));
        click(activity.findViewById(R.id.myUpdatePaw));
        Intent intent = nextStarted();
        assertEquals("2", intent.getStringExtra("type"));
        RegisterActivity change = open(RegisterActivity.class, intent);
        // The name field is left empty and only the new password is typed in, and the change is
        // still expected to succeed.
        submit(change, "", "new");
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(change.isFinishing());

        logIn("李四", "old");
        assertEquals("账号或密码有误", ShadowToast.getTextOfLatestToast());
        logIn("李四", "new");
        assertEquals("登陆成功", ShadowToast.getTextOfLatestToast());
    }
}
