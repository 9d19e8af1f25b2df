package com.pelvevik.leloan.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.pelvevik.leloan.R;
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BindCardActivityTest {

    private static int phones;

    @Before
    public void setUp() {
        Backend.start();
    }

    @Test
    public void cardIsBoundThroughThePaymentPage() {
        String userId = loginNewUser(true);
        BindCardActivity activity = Robolectric.buildActivity(BindCardActivity.class).setup().get();
        Backend.await(() -> "李四".contentEquals(((TextView) activity.findViewById(R.id.tv_name)).getText()));
        assertEquals("11010119900101123X", ((TextView) activity.findViewById(R.id.tv_identity)).getText().toString());

        EditText card = (EditText) activity.findViewById(R.id.edt_bankCard);
        for (char digit : "6222020000005678".toCharArray()) {
            card.append(String.valueOf(digit));
        }
        assertEquals("6222 0200 0000 5678", card.getText().toString());
        Intent page = bind(activity, card.getText().toString());
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        followDoneLink(web);

        assertEquals("绑卡成功", ShadowToast.getTextOfLatestToast());
        assertEquals(HomeActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
        assertTrue(web.isFinishing());
        assertEquals(3, serverState(userId));
    }

    @Test
    public void emptyOrUnsupportedCardIsRefused() {
        loginNewUser(true);
        BindCardActivity activity = Robolectric.buildActivity(BindCardActivity.class).setup().get();

        assertNull(bind(activity, ""));
        assertEquals("请输入银行卡号", ShadowToast.getTextOfLatestToast());
        assertNull(bind(activity, "6200000000001111"));
        assertEquals("该银行卡暂不支持快捷支付，请更换银行卡", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.findViewById(R.id.btn_bindCard).isEnabled());
    }

    @Test
    public void serverRefusalIsShown() {
        String userId = loginNewUser(false);
        BindCardActivity activity = Robolectric.buildActivity(BindCardActivity.class).setup().get();

        assertNull(bind(activity, "6222020000005678"));
        assertEquals("请先进行实名认证", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.findViewById(R.id.btn_bindCard).isEnabled());
        assertEquals(0, serverState(userId));
    }

    /** Types the card number, taps the button, waits for the answers; returns the page opened, if any. */
    private static Intent bind(BindCardActivity activity, String cardNo) {
        ((EditText) activity.findViewById(R.id.edt_bankCard)).setText(cardNo);
        int toasts = ShadowToast.shownToastCount();
        activity.findViewById(R.id.btn_bindCard).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Backend.await(() -> shadowOf(activity).peekNextStartedActivity() != null
                || ShadowToast.shownToastCount() > toasts);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Taps the page's "done" link: the web view asks its client about the link's target. */
    private static void followDoneLink(WebViewActivity web) {
        WebView view = (WebView) ((android.view.ViewGroup) web.findViewById(R.id.rl_container)).getChildAt(0);
        String pageUrl = shadowOf(view).getLastLoadedUrl();
        String next = Uri.parse(pageUrl).getQueryParameter("next");
        String target = Uri.parse(pageUrl).buildUpon().clearQuery().build().toString()
                .replaceFirst("[^/]*$", "") + next;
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

    /** Registers a new phone of this class's range, logs it in, and verifies its identity if asked. */
    private static String loginNewUser(boolean verified) {
        Recorder<RegisterUserResponse> user = new Recorder<>();
        OkHttpApi.getInstance().registerUser(String.format("13922%06d", ++phones), "abc12345", null, null, user,
                new Object());
        String userId = user.await().data.data.userId;
        if (verified) {
            Recorder<UserIndentifyResponse> identity = new Recorder<>();
            OkHttpApi.getInstance().userIndentify("李四", "11010119900101123X", userId, identity, new Object());
            identity.await();
        }
        UserSession.saveLoginState(userId, user.data.data.identityCode, verified ? 1 : 0);
        return userId;
    }
}
