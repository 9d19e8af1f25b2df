/*
 * Tests the agreement-signing screen. A user in state 3 signs through a payment web page and ends
 * in state 4 on the server. The sign button stays disabled until both agreement boxes are checked.
 * A session already in state 4 is refused with a toast. Each sign tap goes through the sign
 * helper, which returns the page opened, if any.
 */
package com.pelvevik.leloan.activity;

import android.content.Intent;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.testing.Backend;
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SignedActivityTest {

    @Before
    public void setUp() {
        Backend.start();
    }

    @Test
    public void userSignsThroughThePaymentPage() {
        // loginNewUser returns the new user's id, which is used at the end to read the server
        // state.
        String userId = Users.loginNewUser(Users.phone("13926"), 3);
        SignedActivity activity = Robolectric.buildActivity(SignedActivity.class).setup().get();

        Intent page = sign(activity);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        // Ui.followDoneLink plays the user finishing on the page; the app then shows a toast,
        // opens HomeActivity and closes the web screen.
        Ui.followDoneLink(web);

        assertEquals("签约成功", Ui.toast());
        assertEquals(HomeActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
        assertTrue(web.isFinishing());
        // The server state moves from 3 to 4 only after the round trip through the page.
        assertEquals(4, Users.serverState(userId));
    }

    @Test
    public void signingWaitsForBothAgreements() {
        Users.loginNewUser(Users.phone("13926"), 3);
        SignedActivity activity = Robolectric.buildActivity(SignedActivity.class).setup().get();

        // The boxes start checked: this tap clears box 2 (disabled), then box 1 is cleared and box
        // 2 checked again (still disabled), and only checking box 1 again brings both back and
        // enables the button.
        activity.findViewById(R.id.checkBox_agreement2).performClick();
        assertFalse(activity.findViewById(R.id.btn_signed).isEnabled());
        activity.findViewById(R.id.checkBox_agreement1).performClick();
        activity.findViewById(R.id.checkBox_agreement2).performClick();
        assertFalse(activity.findViewById(R.id.btn_signed).isEnabled());
        activity.findViewById(R.id.checkBox_agreement1).performClick();
        assertTrue(activity.findViewById(R.id.btn_signed).isEnabled());
    }

    @Test
    public void signedUserIsToldAndStays() {
        // A session already in state 4; signing opens no page and shows 你已经签订过协议了 (agreement
        // already signed).
        UserSession.saveLoginState("10001", "", 4);
        SignedActivity activity = Robolectric.buildActivity(SignedActivity.class).setup().get();

        assertNull(sign(activity));
        assertEquals("你已经签订过协议了", Ui.toast());
    }

    /** Taps the sign button and waits for the answer; returns the page opened, if any. */
    private static Intent sign(SignedActivity activity) {
        // Ui.clickForAnswer yields null when the tap opens nothing, as it does for the
        // already-signed user.
        return Ui.clickForAnswer(activity, activity.findViewById(R.id.btn_signed));
    }
}
