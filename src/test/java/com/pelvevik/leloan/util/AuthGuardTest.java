/*
 * Checks what the product detail screen's buy button does according to the user's state at the
 * backend: it opens identity verification or card binding, shows the signing dialog, or opens the
 * purchase screen, and on a refusal shows the backend's message. Each test stores a login locally,
 * then tapBuy opens product 2, clicks buy and waits until the wait dialog has closed and one
 * outcome has appeared; opened reads which screen was started.
 */
package com.pelvevik.leloan.util;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.activity.BindCardActivity;
import com.pelvevik.leloan.activity.ProductDetailActivity;
import com.pelvevik.leloan.activity.PurchaseActivity;
import com.pelvevik.leloan.activity.UserIndentifyActivity;
import com.pelvevik.leloan.fragment.SignedDialogFragment;
import com.pelvevik.leloan.fragment.TransparentDialogFragment;
import com.pelvevik.leloan.testing.Backend;
import com.pelvevik.leloan.testing.Screen;
import com.pelvevik.leloan.testing.Ui;
import com.pelvevik.leloan.testing.Users;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AuthGuardTest {

    @Before
    public void setUp() {
        Backend.start();
    }

    @Test
    public void buyOpensTheStepTheUserStillLacks() {
        // Every user is stored with state 0 whatever the backend holds, so the screen opened
        // follows the backend's state, not the stored one.
        Users.login(Users.newUser(Users.phone("13924"), 0), 0);
        assertEquals(UserIndentifyActivity.class.getName(), opened(tapBuy()));
        Users.login(Users.newUser(Users.phone("13924"), 1), 0);
        assertEquals(BindCardActivity.class.getName(), opened(tapBuy()));
        // A bound card without signing starts no screen and shows the signing dialog instead.
        Users.login(Users.newUser(Users.phone("13924"), 3), 0);
        ProductDetailActivity detail = tapBuy();
        assertNull(shadowOf(detail).getNextStartedActivity());
        assertNotNull(Screen.fragment(detail, SignedDialogFragment.class));
    }

    @Test
    public void storedStateIsRefreshedFromTheServerBeforeBuying() {
        String userId = Users.login(Users.newUser(Users.phone("13924"), 4), 0);
        UserSession.saveLoginState(userId, "", 0);
        assertEquals(PurchaseActivity.class.getName(), opened(tapBuy()));
        // The stored state was overwritten with the backend's 4.
        assertEquals(4, UserSession.getUserState());
    }

    @Test
    public void serverRefusalIsShownAndTheWaitDialogClosed() {
        // An id the backend does not know, stored as logged in so the check runs.
        UserSession.saveLoginState("999999", "", 0);
        ProductDetailActivity detail = tapBuy();
        assertEquals("用户不存在，请重新登录", Ui.toast());
        assertNull(Screen.fragment(detail, TransparentDialogFragment.class));
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    /** Opens a product's detail screen, taps its buy button and waits for the state answer. */
    private static ProductDetailActivity tapBuy() {
        Intent intent = new Intent().putExtra("productId", "2").putExtra("title", "定期理财3个月");
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        Backend.await(() -> detail.findViewById(R.id.btn_buy_now).isEnabled());
        // The count taken before the click lets a new toast be seen even if its text equals an
        // earlier one.
        int toasts = ShadowToast.shownToastCount();
        Ui.click(detail.findViewById(R.id.btn_buy_now));
        Backend.await(() -> Screen.fragment(detail, TransparentDialogFragment.class) == null
                && (shadowOf(detail).peekNextStartedActivity() != null || Screen.fragment(detail, SignedDialogFragment.class) != null
                || ShadowToast.shownToastCount() > toasts));
        return detail;
    }

    private static String opened(FragmentActivity activity) {
        // Consumes the started intent, so a second call sees only the next one.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }
}
