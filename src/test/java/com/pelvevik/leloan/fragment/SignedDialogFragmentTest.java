package com.pelvevik.leloan.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.activity.HomeActivity;
import com.pelvevik.leloan.activity.ProductDetailActivity;
import com.pelvevik.leloan.activity.WebViewActivity;
import com.pelvevik.leloan.model.umpay.BindCardResponse;
import com.pelvevik.leloan.model.umpay.UserIndentifyResponse;
import com.pelvevik.leloan.model.userinfo.RegisterStateResponse;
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

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SignedDialogFragmentTest {

    private static int phones;

    @Before
    public void setUp() {
        Backend.start();
    }

    @Test
    public void userWithABoundCardSignsFromTheBuyButton() {
        String userId = loginUserWithCard();
        Intent intent = new Intent().putExtra("productId", "2").putExtra("title", "定期理财3个月");
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        Backend.await(() -> detail.findViewById(R.id.btn_buy_now).isEnabled());
        detail.findViewById(R.id.btn_buy_now).performClick();
        Backend.await(() -> signedDialog(detail) != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));

        signedDialog(detail).getView().findViewById(R.id.btn_confirm).performClick();
        Backend.await(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent page = shadowOf(detail).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, signedDialog(detail));

        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        followDoneLink(web);
        assertEquals("签约成功", ShadowToast.getTextOfLatestToast());
        assertEquals(HomeActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
        assertTrue(web.isFinishing());
        assertEquals(4, serverState(userId));
    }

    private static SignedDialogFragment signedDialog(ProductDetailActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof SignedDialogFragment) return (SignedDialogFragment) fragment;
            }
        }
        return null;
    }

    /** Taps the page's "done" link: the web view asks its client about the link's target. */
    private static void followDoneLink(WebViewActivity web) {
        WebView view = (WebView) ((ViewGroup) web.findViewById(R.id.rl_container)).getChildAt(0);
        String pageUrl = shadowOf(view).getLastLoadedUrl();
        String target = pageUrl.substring(0, pageUrl.indexOf('?')).replaceFirst("[^/]*$", "")
                + Uri.parse(pageUrl).getQueryParameter("next");
        if (!shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, target)) {
            view.loadUrl(target);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int serverState(String userId) {
        Recorder<RegisterStateResponse> state = new Recorder<>();
        OkHttpApi.getInstance().getUserRegisterState(userId, state, new Object());
        return state.await().data.data.state;
    }

    /** Registers a new phone of this class's range, verifies it, binds its card (state 3) and logs it in. */
    private static String loginUserWithCard() {
        Recorder<RegisterUserResponse> user = new Recorder<>();
        OkHttpApi.getInstance().registerUser(String.format("13923%06d", ++phones), "abc12345", null, null, user,
                new Object());
        String userId = user.await().data.data.userId;
        Recorder<UserIndentifyResponse> identity = new Recorder<>();
        OkHttpApi.getInstance().userIndentify("李四", "11010119900101123X", userId, identity, new Object());
        identity.await();
        Recorder<BindCardResponse> card = new Recorder<>();
        OkHttpApi.getInstance().bindCard("6222020000005678", userId, "", "1", card, new Object());
        card.await();
        UserSession.saveLoginState(userId, user.data.data.identityCode, 3);
        return userId;
    }
}
