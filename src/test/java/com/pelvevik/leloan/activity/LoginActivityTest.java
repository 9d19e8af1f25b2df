package com.pelvevik.leloan.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.model.userinfo.RegisterUserResponse;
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

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private LoginActivity login;

    @Before
    public void setUp() {
        Backend.start();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @Test
    public void registeredUserLogsInAndStaysLoggedIn() {
        String userId = register("13911000001", "abc12345");

        submit("139 1100 0001", "abc12345");
        Backend.await(login::isFinishing);

        assertEquals(login.getString(R.string.login_success), ShadowToast.getTextOfLatestToast());
        assertTrue(UserSession.isLoggedIn());
        assertEquals(userId, UserSession.getUserId());
    }

    @Test
    public void badOrUnregisteredPhoneIsRefused() {
        submit("12345", "abc12345");
        assertEquals(login.getString(R.string.telephone_error), ShadowToast.getTextOfLatestToast());
        assertTrue(login.mBtnLogin.isEnabled());

        submit("13911000002", "abc12345");
        awaitToast(login.getString(R.string.phone_isnot_registered));
        assertTrue(login.mBtnLogin.isEnabled());
        assertFalse(login.isFinishing());
        assertFalse(UserSession.isLoggedIn());
    }

    @Test
    public void threeFailedLoginsAskForTheImageCode() {
        register("13911000003", "abc12345");
        for (int i = 1; i <= 3; i++) {
            assertEquals(View.GONE, login.mLlVerifiedCode.getVisibility());
            submit("13911000003", "wrong1234");
            awaitToast("登录密码错误");
            Backend.await(() -> login.mBtnLogin.isEnabled());
        }
        assertEquals(View.VISIBLE, login.mLlVerifiedCode.getVisibility());

        type(R.id.edt_verified_code, "????");
        submit("13911000003", "abc12345");
        assertEquals(login.getString(R.string.verified_code_error), ShadowToast.getTextOfLatestToast());
        assertFalse(UserSession.isLoggedIn());

        type(R.id.edt_verified_code, (String) field(login, "verifiedCode"));
        submit("13911000003", "abc12345");
        Backend.await(login::isFinishing);
        assertTrue(UserSession.isLoggedIn());
    }

    @Test
    public void linksOpenRegisterAndForgotPassword() {
        click(R.id.tv_forgetPassword);
        assertEquals(ForgetPasswordActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertFalse(login.isFinishing());

        click(R.id.tv_register);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    private void submit(String telephone, String password) {
        type(R.id.edt_telephone, telephone);
        type(R.id.edt_password, password);
        click(R.id.btn_login);
    }

    private void type(int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }

    private void click(int id) {
        login.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void awaitToast(String text) {
        Backend.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static String register(String telephone, String password) {
        Recorder<RegisterUserResponse> registered = new Recorder<>();
        OkHttpApi.getInstance().registerUser(telephone, password, null, null, registered, null);
        return registered.await().data.data.userId;
    }

    static Object field(Object target, String name) {
        try {
            Field field = target.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
