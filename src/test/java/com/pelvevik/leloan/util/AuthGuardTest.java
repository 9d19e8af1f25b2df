package com.pelvevik.leloan.util;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.activity.BindCardActivity;
import com.pelvevik.leloan.activity.ProductDetailActivity;
import com.pelvevik.leloan.activity.PurchaseActivity;
import com.pelvevik.leloan.activity.UserIndentifyActivity;
import com.pelvevik.leloan.fragment.SignedDialogFragment;
import com.pelvevik.leloan.fragment.TransparentDialogFragment;
import com.pelvevik.leloan.model.umpay.BindCardResponse;
import com.pelvevik.leloan.model.umpay.SignedResponse;
import com.pelvevik.leloan.model.umpay.UserIndentifyResponse;
import com.pelvevik.leloan.model.userinfo.RegisterUserResponse;
import com.pelvevik.leloan.testing.Backend;
import com.pelvevik.leloan.testing.Recorder;
import com.pelvevik.leloan.util.okhttp.OkHttpApi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AuthGuardTest {

    private static int phones;

    @Before
    public void setUp() {
        Backend.start();
    }

    @Test
    public void buyOpensTheStepTheUserStillLacks() {
        loginNewUser(0);
        assertEquals(UserIndentifyActivity.class.getName(), opened(tapBuy()));
        loginNewUser(1);
        assertEquals(BindCardActivity.class.getName(), opened(tapBuy()));
        loginNewUser(3);
        ProductDetailActivity detail = tapBuy();
        assertNull(shadowOf(detail).getNextStartedActivity());
        assertNotNull(shown(detail, SignedDialogFragment.class));
    }

    @Test
    public void storedStateIsRefreshedFromTheServerBeforeBuying() {
        String userId = loginNewUser(4);
        UserSession.saveLoginState(userId, "", 0);
        assertEquals(PurchaseActivity.class.getName(), opened(tapBuy()));
        assertEquals(4, UserSession.getUserState());
    }

    @Test
    public void serverRefusalIsShownAndTheWaitDialogClosed() {
        UserSession.saveLoginState("999999", "", 0);
        ProductDetailActivity detail = tapBuy();
        assertEquals("用户不存在，请重新登录", ShadowToast.getTextOfLatestToast());
        assertNull(shown(detail, TransparentDialogFragment.class));
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    /** Opens a product's detail screen, taps its buy button and waits for the state answer. */
    private static ProductDetailActivity tapBuy() {
        Intent intent = new Intent().putExtra("productId", "2").putExtra("title", "定期理财3个月");
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        Backend.await(() -> detail.findViewById(R.id.btn_buy_now).isEnabled());
        int toasts = ShadowToast.shownToastCount();
        detail.findViewById(R.id.btn_buy_now).performClick();
        Backend.await(() -> shown(detail, TransparentDialogFragment.class) == null
                && (shadowOf(detail).peekNextStartedActivity() != null || shown(detail, SignedDialogFragment.class) != null
                || ShadowToast.shownToastCount() > toasts));
        // lets the click debounce window pass
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        return detail;
    }

    private static String opened(FragmentActivity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static <T> T shown(FragmentActivity activity, Class<T> type) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (type.isInstance(fragment)) return type.cast(fragment);
            }
        }
        return null;
    }

    /**
     * Registers a new phone of this class's range, brings it to the given state at the server
     * (1 identity verified, 3 card bound, 4 signed) and logs it in with state 0 stored.
     */
    private static String loginNewUser(int state) {
        Recorder<RegisterUserResponse> user = new Recorder<>();
        OkHttpApi.getInstance().registerUser(String.format("13924%06d", ++phones), "abc12345", null, null, user,
                new Object());
        String userId = user.await().data.data.userId;
        if (state >= 1) {
            Recorder<UserIndentifyResponse> identity = new Recorder<>();
            OkHttpApi.getInstance().userIndentify("李四", "11010119900101123X", userId, identity, new Object());
            identity.await();
        }
        if (state >= 3) {
            Recorder<BindCardResponse> card = new Recorder<>();
            OkHttpApi.getInstance().bindCard("6222020000005678", userId, "", "1", card, new Object());
            card.await();
        }
        if (state >= 4) {
            Recorder<SignedResponse> signed = new Recorder<>();
            OkHttpApi.getInstance().bindCardEnd(userId, "", signed, new Object());
            signed.await();
        }
        UserSession.saveLoginState(userId, user.data.data.identityCode, 0);
        return userId;
    }
}
