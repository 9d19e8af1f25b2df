package com.pelvevik.leloan.fragment;

import android.os.Looper;
import android.widget.AbsListView;

import com.pelvevik.leloan.activity.MyInvestActivity;
import com.pelvevik.leloan.model.umpay.BindCardResponse;
import com.pelvevik.leloan.model.umpay.SignedResponse;
import com.pelvevik.leloan.model.umpay.UserIndentifyResponse;
import com.pelvevik.leloan.model.userbalance.RechargeConvenientResponse;
import com.pelvevik.leloan.model.userinfo.RegisterUserResponse;
import com.pelvevik.leloan.model.userinvest.UserInvestResponse;
import com.pelvevik.leloan.testing.Backend;
import com.pelvevik.leloan.testing.Recorder;
import com.pelvevik.leloan.testing.Screen;
import com.pelvevik.leloan.util.UserSession;
import com.pelvevik.leloan.util.okhttp.OkHttpApi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class LecunbaoInvestFragmentTest {

    private static final String PASSWORD = "abc12345";
    private static int phones;

    @Before
    public void setUp() {
        Backend.start();
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageUntilTheLastOne() {
        // seven orders: a first page of six (newest first) and a second page with the oldest
        String userId = investor();
        for (int k = 1; k <= 7; k++) {
            invest(userId, String.valueOf(100 + k));
        }
        MyInvestActivity activity = Robolectric.buildActivity(MyInvestActivity.class).setup().get();
        final LecunbaoInvestFragment page = (LecunbaoInvestFragment) activity.getSupportFragmentManager().getFragments().get(0);
        Backend.await(() -> page.investList.size() == 6);

        scrolledToTheEnd(page);
        Backend.await(() -> Screen.texts(page.getView()).contains("101.00"));
        assertEquals(7, page.investList.size());

        scrolledToTheEnd(page);
        assertFalse(page.isLoading);
        idle(5);
        assertEquals(7, page.investList.size());
    }

    /** The user has flung the list to its last row and it came to rest. */
    private static void scrolledToTheEnd(LecunbaoInvestFragment page) {
        page.mListView.setSelection(page.mListView.getCount() - 1);
        idle(2);
        assertEquals(page.mListView.getCount() - 1, page.mListView.getLastVisiblePosition());
        shadowOf(page.mListView).getOnScrollListener()
                .onScrollStateChanged(page.mListView, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
    }

    /** Registers a fresh user, verified, card bound and signed, with 50000 on the balance, and logs in. */
    private static String investor() {
        Recorder<RegisterUserResponse> reg = new Recorder<>();
        OkHttpApi.getInstance().registerUser(String.valueOf(13954000000L + ++phones), PASSWORD, null, null, reg, null);
        assertNotNull(reg.error, reg.await().data);
        String userId = reg.data.data.userId;
        Recorder<UserIndentifyResponse> identify = new Recorder<>();
        OkHttpApi.getInstance().userIndentify("王五", "110101199001011234", userId, identify, null);
        assertNotNull(identify.error, identify.await().data);
        Recorder<BindCardResponse> card = new Recorder<>();
        OkHttpApi.getInstance().bindCard("6222020000005678", userId, "", "1", card, null);
        assertNotNull(card.error, card.await().data);
        Recorder<SignedResponse> sign = new Recorder<>();
        OkHttpApi.getInstance().bindCardEnd(userId, "", sign, null);
        assertNotNull(sign.error, sign.await().data);
        Recorder<RechargeConvenientResponse> recharge = new Recorder<>();
        OkHttpApi.getInstance().userRechargeConvenient(userId, PASSWORD, "50000", recharge, null);
        assertNotNull(recharge.error, recharge.await().data);
        UserSession.saveLoginState(userId, reg.data.data.identityCode, 4);
        return userId;
    }

    private static void invest(String userId, String amount) {
        Recorder<UserInvestResponse> buy = new Recorder<>();
        OkHttpApi.getInstance().userInvest("1", amount, userId, PASSWORD, "", null, "", buy, null);
        assertNotNull(buy.error, buy.await().data);
    }

    private static void idle(int steps) {
        for (int i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
