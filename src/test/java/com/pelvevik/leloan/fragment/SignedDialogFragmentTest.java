/*
 * Checks that confirming the signing dialog opens the web payment page and dismisses the dialog,
 * for a logged-in user whose card is bound (state 3) but who has not signed; SettingActivity only
 * hosts the dialog.
 */
package com.pelvevik.leloan.fragment;

import android.content.Intent;
import android.os.Looper;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.activity.SettingActivity;
import com.pelvevik.leloan.activity.WebViewActivity;
import com.pelvevik.leloan.testing.Backend;
import com.pelvevik.leloan.testing.Screen;
import com.pelvevik.leloan.testing.Ui;
import com.pelvevik.leloan.testing.Users;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SignedDialogFragmentTest {

    @Before
    public void setUp() {
        Backend.start();
    }

    @Test
    public void confirmOpensThePaymentPageAndClosesTheDialog() {
        Users.loginNewUser(Users.phone("13923"), 3);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        new SignedDialogFragment().show(activity.getSupportFragmentManager(), null);
        // Runs the show transaction so the dialog and its view exist before the click.
        shadowOf(Looper.getMainLooper()).idle();

        Screen.fragment(activity, SignedDialogFragment.class).getView().findViewById(R.id.btn_confirm).performClick();
        // Polls through Backend.await for up to ten seconds, so a start that waits on a backend
        // answer is still caught.
        Intent page = Ui.awaitNextActivity(activity);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // Runs the dismissal so the fragment manager no longer lists the dialog.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(Screen.fragment(activity, SignedDialogFragment.class));
    }
}
