/*
 * Robolectric tests that run AccountDetailActivity against the Backend, which is started before
 * each test. The user id saved with UserSession chooses the answer: 10001 loads a full account,
 * and 999999 gets an error. Each test waits with Backend.await for the result to reach the views.
 * It then clicks through Ui and reads the started activity, toast or dialog through shadows and
 * Screen.
 */
package com.pelvevik.leloan.activity;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.view.View;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.testing.Backend;
import com.pelvevik.leloan.testing.Screen;
import com.pelvevik.leloan.testing.Ui;
import com.pelvevik.leloan.util.UserSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountDetailActivityTest {

    @Before
    public void setUp() {
        Backend.start();
    }

    @Test
    public void showsTheAccountAndOpensItsScreens() {
        // The session must be saved before the activity is built, because the load starts during
        // setup.
        UserSession.saveLoginState("10001", "", 4);
        AccountDetailActivity activity = Robolectric.buildActivity(AccountDetailActivity.class).setup().get();
        // Waiting on the name field ensures the whole answer has been bound before the other
        // fields are checked.
        Backend.await(() -> "张三".equals(Screen.text(activity, R.id.tv_name)));
        assertEquals("110101199001011234", Screen.text(activity, R.id.tv_identity));
        assertEquals("13800000000", Screen.text(activity, R.id.tv_telephone_number));
        assertEquals("工商银行", Screen.text(activity, R.id.tv_bankName));
        assertEquals("1234", Screen.text(activity, R.id.tv_bankLast));
        // For this account the tv_convenient view is expected to be visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_convenient).getVisibility());

        // Each row opens its own screen, read back through the started intent.
        assertEquals(UserIndentifyActivity.class.getName(), tap(activity, R.id.ll_identify));
        assertEquals(BindCardActivity.class.getName(), tap(activity, R.id.ll_manage_bank));
        assertEquals(ChangePasswordActivity.class.getName(), tap(activity, R.id.ll_modify_login_password));
    }

    @Test
    public void userLogsOutOnlyAfterConfirming() {
        UserSession.saveLoginState("10001", "", 4);
        AccountDetailActivity activity = Robolectric.buildActivity(AccountDetailActivity.class).setup().get();

        tap(activity, R.id.btn_exit);
        // The exit dialog is looked up by its fragment tag.
        Ui.click(exitDialog(activity).getView().findViewById(R.id.exit_negative));
        // After the negative button the dialog is gone and the session is unchanged.
        assertNull(exitDialog(activity));
        assertTrue(UserSession.isLoggedIn());

        // Tapping exit again must reopen the dialog so the confirm path can be tested.
        tap(activity, R.id.btn_exit);
        Ui.click(exitDialog(activity).getView().findViewById(R.id.exit_positive));
        // The positive button ends the session, shows a toast and finishes the activity.
        assertFalse(UserSession.isLoggedIn());
        assertEquals("已退出登录", Ui.toast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedLoadShowsTheErrorAndRetries() {
        UserSession.saveLoginState("999999", "", 4);
        AccountDetailActivity activity = Robolectric.buildActivity(AccountDetailActivity.class).setup().get();
        View error = activity.findViewById(R.id.fl_network_error);
        // A failed load shows the error view and a toast with the server's message.
        Backend.await(() -> error.getVisibility() == View.VISIBLE);
        assertEquals("用户不存在，请重新登录", Ui.toast());

        // Switching the session to a known user before the retry lets the second load succeed.
        UserSession.saveLoginState("10001", "", 4);
        tap(activity, R.id.fl_network_error);
        // The error view hides as soon as it is tapped, before the answer arrives.
        assertEquals(View.GONE, error.getVisibility());
        Backend.await(() -> "张三".equals(Screen.text(activity, R.id.tv_name)));
        // After a successful retry the loading view is hidden as well.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_loading).getVisibility());
    }

    /** Taps a view, lets the click debounce window pass; returns the screen started, if any. */
    private static String tap(AccountDetailActivity activity, int id) {
        Ui.click(activity.findViewById(id));
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Returns null when the tap started no activity, as with btn_exit, which opens a dialog
        // instead.
        return next == null ? null : next.getComponent().getClassName();
    }

    private static DialogFragment exitDialog(AccountDetailActivity activity) {
        return Screen.dialog(activity, "ExitAccountDialogFragment");
    }
}
