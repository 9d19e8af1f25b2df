package com.pelvevik.leloan.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.model.factoring.ProductInvestResponse;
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
import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class MyInvestActivityTest {

    private static final String PASSWORD = "abc12345";
    private static int phones;

    @Before
    public void setUp() {
        Backend.start();
    }

    @Test
    public void lecunbaoTabListsTheUsersOrdersAndOpensOne() {
        String userId = investor();
        invest(userId, "1", "", "100");
        invest(userId, "1", "", "250");
        MyInvestActivity activity = open(new Intent());
        View page = activity.fragments.get(0).getView();
        awaitTexts(page, "250.00", "100.00", "350.00");

        MyInvestInfoActivity info = openOrder(activity, page, "250.00", "lecunbao");
        awaitTexts(info.getWindow().getDecorView(), "活期理财", "250.00");
    }

    @Test
    public void theOtherTabsListTheirKindOfOrderAndOpenIt() {
        String userId = investor();
        invest(userId, "4", "101", "300");
        invest(userId, "2", "", "1000");
        Recorder<ProductInvestResponse> factoring = new Recorder<>();
        OkHttpApi.getInstance().purchaseFactoring(userId, PASSWORD, null, "201", "2000", null, null, null, factoring, null);
        assertNotNull(factoring.error, factoring.await().data);
        MyInvestActivity activity = open(new Intent());
        String year = String.valueOf(LocalDate.now().getYear());

        click(activity.findViewById(R.id.ll_tab_sanbiao));
        MyInvestInfoActivity info = openOrder(activity, currentPage(activity, 1), "JK" + year + "101", "sanbiao");
        awaitTexts(info.getWindow().getDecorView(), "300.00");
        click(activity.findViewById(R.id.ll_tab_lebaoli));
        info = openOrder(activity, currentPage(activity, 2), "BL" + year + "201", "lebaoli");
        awaitTexts(info.getWindow().getDecorView(), "2,000.00");
        click(activity.findViewById(R.id.ll_tab_lejihua));
        info = openOrder(activity, currentPage(activity, 3), "定期理财3个月", "lejihua");
        awaitTexts(info.getWindow().getDecorView(), "定期理财3个月", "1,000.00");
    }

    @Test
    public void backFromAPurchaseResultGoesToTheAccountTab() {
        investor();
        MyInvestActivity fromResult = open(new Intent().putExtra("needBackToAccount", true));
        fromResult.onBackPressed();
        Intent home = shadowOf(fromResult).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(4, home.getIntExtra("position", -1));
        assertTrue(fromResult.isFinishing());

        MyInvestActivity fromAccount = open(new Intent());
        fromAccount.onBackPressed();
        assertNull(shadowOf(fromAccount).getNextStartedActivity());
        assertTrue(fromAccount.isFinishing());
    }

    private static MyInvestActivity open(Intent intent) {
        intent.setClassName("com.pelvevik.leloan", MyInvestActivity.class.getName());
        MyInvestActivity activity = Robolectric.buildActivity(MyInvestActivity.class, intent).setup().get();
        idle(5);
        return activity;
    }

    private static View currentPage(MyInvestActivity activity, int page) {
        assertEquals(page, activity.mViewPager.getCurrentItem());
        return activity.fragments.get(page).getView();
    }

    /** Taps the order row showing the text; the order's screen opens with the order's kind. */
    private static MyInvestInfoActivity openOrder(MyInvestActivity activity, View page, String text, String type) {
        awaitTexts(page, text);
        View view = find(page, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        click(view);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyInvestInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(type, next.getStringExtra("type"));
        return Robolectric.buildActivity(MyInvestInfoActivity.class, next).setup().get();
    }

    private static void awaitTexts(final View view, final String... texts) {
        Backend.await(() -> {
            for (String text : texts) {
                if (!Screen.texts(view).contains(text)) return false;
            }
            return true;
        });
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Registers a fresh user, verified, card bound and signed, with 50000 on the balance, and logs in. */
    private static String investor() {
        Recorder<RegisterUserResponse> reg = new Recorder<>();
        OkHttpApi.getInstance().registerUser(String.valueOf(13952000000L + ++phones), PASSWORD, null, null, reg, null);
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

    private static void invest(String userId, String productId, String loanInfoId, String amount) {
        Recorder<UserInvestResponse> buy = new Recorder<>();
        OkHttpApi.getInstance().userInvest(productId, amount, userId, PASSWORD, loanInfoId, null, "", buy, null);
        assertNotNull(buy.error, buy.await().data);
    }

    /** Taps a view and lets the tap's debounce window pass. */
    private static void click(View view) {
        view.performClick();
        idle(10);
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
