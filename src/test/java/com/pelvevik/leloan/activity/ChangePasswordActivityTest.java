/*
 * Robolectric tests of the change-password screen. Each test registers a fresh phone and logs it
 * in, then calls submit, which fills the old, new and confirmation fields and taps confirm without
 * waiting. Results are checked by trying real logins with the old and new passwords through
 * Users.tryLogin, whose error field is null on success.
 */
package com.pelvevik.leloan.activity;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.testing.Backend;
import com.pelvevik.leloan.testing.Ui;
import com.pelvevik.leloan.testing.Users;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordActivityTest {

    @Before
    public void setUp() {
        Backend.start();
    }

    @Test
    public void passwordChangedLogsInWithTheNewOne() {
        // The tests treat abc12345 as the password that Users.register sets.
        Users.login(Users.register("13914000001"), 0);
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        submit(change, "abc12345", "new12345", "new12345");
        // The change goes to the server, so the test waits for the screen to finish before it
        // reads the toast.
        Backend.await(change::isFinishing);
        assertEquals(change.getString(R.string.change_password_success), Ui.toast());

        assertNull(Users.tryLogin("13914000001", "new12345").error);
        assertEquals("登录密码错误", Users.tryLogin("13914000001", "abc12345").error);
    }

    @Test
    public void wrongOldPasswordOrMismatchKeepsThePassword() {
        Users.login(Users.register("13914000002"), 0);
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();

        // The confirmation differs from the new password. The toast is read without waiting, so
        // this mismatch must be refused before any request.
        submit(change, "abc12345", "new12345", "new54321");
        assertEquals(change.getString(R.string.password_confirm_error), Ui.toast());

        // A wrong old password is only detected by the server, which is why the test waits for the
        // toast here.
        submit(change, "bad12345", "new12345", "new12345");
        Ui.awaitToast("原密码错误");
        assertTrue(change.mBtnConfirmChange.isEnabled());
        // After the server refusal, focus must go back to the old-password field and the button
        // must be enabled again.
        assertTrue(change.findViewById(R.id.edt_password).hasFocus());
        assertFalse(change.isFinishing());
        // The original password must still log in, which proves neither failed submit changed it.
        assertNull(Users.tryLogin("13914000002", "abc12345").error);
    }

    private static void submit(ChangePasswordActivity change, String old, String password, String confirm) {
        Ui.type(change, R.id.edt_password, old);
        Ui.type(change, R.id.edt_newPassword, password);
        Ui.type(change, R.id.edt_passwordConfirm, confirm);
        Ui.click(change.findViewById(R.id.btn_confirm_change));
    }
}
