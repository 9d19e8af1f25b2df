package com.pelvevik.leloan.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.pelvevik.leloan.R;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SignedActivityTest {

    private static int phones;

    @Before
    public void setUp() {
        Backend.start();
    }

    @Test
    public void userSignsThroughThePaymentPage() {
        String userId = loginUserWithCard();
        SignedActivity activity = Robolectric.buildActivity(SignedActivity.class).setup().get();

        Intent page = sign(activity);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        followDoneLink(web);

        assertEquals("签约成功", ShadowToast.getTextOfLatestToast());
        assertEquals(HomeActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
        assertTrue(web.isFinishing());
        assertEquals(4, serverState(userId));
    }

    @Test
    public void signingWaitsForBothAgreements() {
        loginUserWithCard();
        SignedActivity activity = Robolectric.buildActivity(SignedActivity.class).setup().get();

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
        UserSession.saveLoginState("10001", "", 4);
        SignedActivity activity = Robolectric.buildActivity(SignedActivity.class).setup().get();

        assertNull(sign(activity));
        assertEquals("你已经签订过协议了", ShadowToast.getTextOfLatestToast());
    }

    /** Taps the sign button and waits for the answer; returns the page opened, if any. */
    private static Intent sign(SignedActivity activity) {
        int toasts = ShadowToast.shownToastCount();
        activity.findViewById(R.id.btn_signed).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Backend.await(() -> shadowOf(activity).peekNextStartedActivity() != null
                || ShadowToast.shownToastCount() > toasts);
        return shadowOf(activity).getNextStartedActivity();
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
        OkHttpApi.getInstance().registerUser(String.format("13926%06d", ++phones), "abc12345", null, null, user,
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
