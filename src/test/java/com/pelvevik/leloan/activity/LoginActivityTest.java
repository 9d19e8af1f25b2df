/*
 * Robolectric tests of the login screen, with the backend started and a new LoginActivity built
 * before each test. submit types a phone and password and taps login. The tests check a successful
 * login through UserSession, local and server refusals through toasts and the button state, the
 * image code asked for after three wrong passwords, and where the two links lead.
 */
package com.pelvevik.leloan.activity;

import android.content.Intent;
import android.view.View;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.testing.Backend;
import com.pelvevik.leloan.testing.Screen;
import com.pelvevik.leloan.testing.Ui;
import com.pelvevik.leloan.testing.Users;
import com.pelvevik.leloan.util.UserSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
        String userId = Users.register("13911000001").userId;

        // A phone typed with spaces must be accepted as the same number.
        submit("139 1100 0001", "abc12345");
        Backend.await(login::isFinishing);

        assertEquals(login.getString(R.string.login_success), Ui.toast());
        assertTrue(UserSession.isLoggedIn());
        assertEquals(userId, UserSession.getUserId());
    }

    @Test
    public void badOrUnregisteredPhoneIsRefused() {
        // A five-digit phone is refused with a toast read without waiting, and the button stays
        // enabled.
        submit("12345", "abc12345");
        assertEquals(login.getString(R.string.telephone_error), Ui.toast());
        assertTrue(login.mBtnLogin.isEnabled());

        // A well-formed but unregistered phone is only refused by the server, hence the wait for
        // the toast.
        submit("13911000002", "abc12345");
        Ui.awaitToast(login.getString(R.string.phone_isnot_registered));
        assertTrue(login.mBtnLogin.isEnabled());
        assertFalse(login.isFinishing());
        assertFalse(UserSession.isLoggedIn());
    }

    @Test
    public void threeFailedLoginsAskForTheImageCode() {
        Users.register("13911000003");
        for (int i = 1; i <= 3; i++) {
            // The image-code row stays hidden for the first three attempts and appears only after
            // the third failure.
            assertEquals(View.GONE, login.mLlVerifiedCode.getVisibility());
            submit("13911000003", "wrong1234");
            Ui.awaitToast("登录密码错误");
            // Waits for the button to be enabled again so the next attempt is not lost while a
            // request is pending.
            Backend.await(() -> login.mBtnLogin.isEnabled());
        }
        assertEquals(View.VISIBLE, login.mLlVerifiedCode.getVisibility());

        // Four question marks cannot match the code shown, so the correct password is still
        // refused.
        Ui.type(login, R.id.edt_verified_code, "????");
        submit("13911000003", "abc12345");
        assertEquals(login.getString(R.string.verified_code_error), Ui.toast());
        assertFalse(UserSession.isLoggedIn());

        // Reads the screen's private verifiedCode field by reflection to type the code the image
        // shows.
        Ui.type(login, R.id.edt_verified_code, (String) Screen.field(login, "verifiedCode"));
        submit("13911000003", "abc12345");
        Backend.await(login::isFinishing);
        assertTrue(UserSession.isLoggedIn());
    }

    @Test
    public void linksOpenRegisterAndForgotPassword() {
        Ui.click(login.findViewById(R.id.tv_forgetPassword));
        assertEquals(ForgetPasswordActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertFalse(login.isFinishing());

        // Unlike the forgotten-password link, the register link also finishes the login screen.
        Ui.click(login.findViewById(R.id.tv_register));
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    private void submit(String telephone, String password) {
        Ui.type(login, R.id.edt_telephone, telephone);
        Ui.type(login, R.id.edt_password, password);
        Ui.click(login.findViewById(R.id.btn_login));
    }
}
