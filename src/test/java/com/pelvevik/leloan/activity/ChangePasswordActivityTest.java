package com.pelvevik.leloan.activity;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.model.userinfo.LoginResponse;
import com.pelvevik.leloan.testing.Backend;
import com.pelvevik.leloan.testing.Recorder;
import com.pelvevik.leloan.util.UserSession;
import com.pelvevik.leloan.util.okhttp.OkHttpApi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordActivityTest {

    @Before
    public void setUp() {
        Backend.start();
    }

    @Test
    public void passwordChangedFromAccountDetailLogsInWithTheNewOne() {
        UserSession.saveLoginState(LoginActivityTest.register("13914000001", "abc12345"), "", 0);
        AccountDetailActivity account = Robolectric.buildActivity(AccountDetailActivity.class).setup().get();
        account.findViewById(R.id.ll_modify_login_password).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(account).getNextStartedActivity();
        assertEquals(ChangePasswordActivity.class.getName(), next.getComponent().getClassName());

        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class, next).setup().get();
        submit(change, "abc12345", "new12345", "new12345");
        Backend.await(change::isFinishing);
        assertEquals(change.getString(R.string.change_password_success), ShadowToast.getTextOfLatestToast());

        assertNull(login("13914000001", "new12345").error);
        assertEquals("登录密码错误", login("13914000001", "abc12345").error);
    }

    @Test
    public void wrongOldPasswordOrMismatchKeepsThePassword() {
        UserSession.saveLoginState(LoginActivityTest.register("13914000002", "abc12345"), "", 0);
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();

        submit(change, "abc12345", "new12345", "new54321");
        assertEquals(change.getString(R.string.password_confirm_error), ShadowToast.getTextOfLatestToast());

        submit(change, "bad12345", "new12345", "new12345");
        Backend.await(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(change.mBtnConfirmChange.isEnabled());
        assertTrue(change.findViewById(R.id.edt_password).hasFocus());
        assertFalse(change.isFinishing());
        assertNull(login("13914000002", "abc12345").error);
    }

    private static void submit(ChangePasswordActivity change, String old, String password, String confirm) {
        ((EditText) change.findViewById(R.id.edt_password)).setText(old);
        ((EditText) change.findViewById(R.id.edt_newPassword)).setText(password);
        ((EditText) change.findViewById(R.id.edt_passwordConfirm)).setText(confirm);
        change.findViewById(R.id.btn_confirm_change).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Recorder<LoginResponse> login(String telephone, String password) {
        Recorder<LoginResponse> login = new Recorder<>();
        OkHttpApi.getInstance().login(telephone, password, login, null);
        return login.await();
    }
}
