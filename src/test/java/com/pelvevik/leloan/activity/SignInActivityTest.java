/*
 * Tests the daily sign-in flow against the test backend. A registered, logged-in user signs in,
 * reaches a success screen showing the reward, opens the invite QR code from the share popup, and
 * a later sign-in screen reports the day as signed. Other tests cover a logged-out user, a second
 * sign-in from a stale screen, a success screen opened without its amount, and a state query the
 * server rejects. The screens load asynchronously, so the tests wait on the loading panel with
 * Backend.await before they touch any button.
 */
package com.pelvevik.leloan.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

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
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SignInActivityTest {

    @Before
    public void setUp() {
        Backend.start();
    }

    @Test
    public void signInGivesRedPacketThenSharesInviteQrCodeAndTodayShowsSigned() {
        // Registers a user under a number built by Users.phone and logs them in with state 4, the
        // state that SignedActivityTest expects after the agreements are signed.
        Users.login(Users.register(Users.phone("13960")), 4);
        final SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        // The button is checked only after the loading panel hides, since the screen first loads
        // the day's sign-in state.
        Backend.await(() -> signIn.mLlLoading.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, signIn.mBtnSignIn.getVisibility());

        signIn.mBtnSignIn.performClick();
        // A successful sign-in finishes the screen; waiting on isFinishing rather than a fixed
        // delay keeps the test free of server timing.
        Backend.await(() -> signIn.isFinishing());
        assertEquals("签到成功", Ui.toast());
        Intent next = shadowOf(signIn).getNextStartedActivity();
        assertEquals(SignInSuccessActivity.class.getName(), next.getComponent().getClassName());

        // The success screen is built from the intent the sign-in screen started, so it gets the
        // same extras, including the amount shown as 2.00.
        final SignInSuccessActivity success = Robolectric.buildActivity(SignInSuccessActivity.class, next).setup().get();
        assertTrue(Screen.texts(success).contains("2.00"));
        Backend.await(() -> success.mLlLoading.getVisibility() == View.GONE);
        success.findViewById(R.id.btn_share).performClick();
        PopupWindow popup = success.sharePopup;
        assertTrue(popup.isShowing());
        // Choosing the QR-code entry must close the popup and open QRCodeActivity with a qrcode
        // extra that holds an inviteCode parameter.
        popup.getContentView().findViewById(R.id.ll_qr_code).performClick();
        assertFalse(popup.isShowing());
        Intent qr = shadowOf(success).getNextStartedActivity();
        assertEquals(QRCodeActivity.class.getName(), qr.getComponent().getClassName());
        assertTrue(qr.getStringExtra("qrcode").contains("inviteCode="));

        // A new instance loads the state again and must now hide the button and show 今日已签到 (signed
        // today).
        final SignInActivity again = Robolectric.buildActivity(SignInActivity.class).setup().get();
        Backend.await(() -> again.mLlLoading.getVisibility() == View.GONE);
        assertEquals(View.GONE, again.mBtnSignIn.getVisibility());
        assertEquals("今日已签到", again.mTvSignState.getText().toString());
    }

    @Test
    public void loggedOutUserIsSentToLoginAndTheScreenRefreshesOnLogin() {
        final SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        // 未登录 is the label for no logged-in user.
        assertEquals("未登录", signIn.mTvSignState.getText().toString());
        signIn.mBtnSignIn.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(signIn).getNextStartedActivity().getComponent().getClassName());

        // Logging in while the screen is open must refresh it in place: the label clears and the
        // sign-in button appears without rebuilding the activity.
        Users.login(Users.register(Users.phone("13960")), 4);
        Backend.await(() -> signIn.mTvSignState.getText().length() == 0);
        assertEquals(View.GONE, signIn.mLlLoading.getVisibility());
        assertEquals(View.VISIBLE, signIn.mBtnSignIn.getVisibility());
    }

    @Test
    public void secondSignInOfTheDayOpensNoSuccessScreen() {
        Users.login(Users.register(Users.phone("13960")), 4);
        final SignInActivity first = Robolectric.buildActivity(SignInActivity.class).setup().get();
        // Both screens load the same unsigned state, so stale still shows its button after first
        // has signed in.
        final SignInActivity stale = Robolectric.buildActivity(SignInActivity.class).setup().get();
        Backend.await(() -> first.mLlLoading.getVisibility() == View.GONE && stale.mLlLoading.getVisibility() == View.GONE);
        first.mBtnSignIn.performClick();
        Backend.await(() -> first.isFinishing());
        assertEquals(SignInSuccessActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        // Idles the main looper so the callbacks from the first sign-in have run before stale is
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();

        stale.mBtnSignIn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The latest dialog is the one stale shows while its request runs; its dismissal marks
        // that the answer has been handled.
        final Dialog loading = ShadowDialog.getLatestDialog();
        Backend.await(() -> !loading.isShowing());
        // The second sign-in of the day leaves stale open and starts no success screen.
        assertFalse(stale.isFinishing());
        assertNull(shadowOf(stale).getNextStartedActivity());
    }

    @Test
    public void successScreenWithoutAmountClosesWithMessage() {
        // Built without intent extras, so there is no amount; the screen finishes at once with
        // 分享参数错误.
        SignInSuccessActivity success = Robolectric.buildActivity(SignInSuccessActivity.class).setup().get();
        assertTrue(success.isFinishing());
        assertEquals("分享参数错误", Ui.toast());
    }

    @Test
    public void stateQueryErrorIsShownWithRetryPanel() {
        // Saves a session for a user id the backend answers as unknown, so the state query fails
        // with 用户不存在，请重新登录 (user does not exist, log in again).
        UserSession.saveLoginState("99999999", "YQ0", 4);
        final SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        Backend.await(() -> signIn.mLlNetworkError.getVisibility() == View.VISIBLE);
        assertEquals("用户不存在，请重新登录", Ui.toast());
        // Tapping the error panel retries: the panel hides and loading shows at once, before any
        // answer arrives.
        signIn.mLlNetworkError.performClick();
        assertEquals(View.GONE, signIn.mLlNetworkError.getVisibility());
        assertEquals(View.VISIBLE, signIn.mLlLoading.getVisibility());
    }
}
