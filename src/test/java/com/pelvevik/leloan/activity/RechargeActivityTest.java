package com.pelvevik.leloan.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.model.umpay.BindCardResponse;
import com.pelvevik.leloan.model.umpay.SignedResponse;
import com.pelvevik.leloan.model.umpay.UserIndentifyResponse;
import com.pelvevik.leloan.model.userbalance.RechargeConvenientResponse;
import com.pelvevik.leloan.model.userinfo.RegisterUserResponse;
import com.pelvevik.leloan.testing.Backend;
import com.pelvevik.leloan.testing.Recorder;
import com.pelvevik.leloan.util.ApiService;
import com.pelvevik.leloan.util.UserSession;
import com.pelvevik.leloan.util.okhttp.OkHttpApi;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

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
public class RechargeActivityTest {

    private static int next;

    @Before
    public void setUp() {
        Backend.start();
    }

    @Test
    public void rechargeOpensSuccessScreenAndGrowsBalance() {
        String phone = signedUser("6222020000005678");
        final RechargeActivity recharge = open();
        assertEquals("工商银行", text(recharge, R.id.tv_bankName));
        assertEquals("5678", text(recharge, R.id.tv_bankLast));
        assertEquals("可用余额：0.00元", text(recharge, R.id.tv_avalAmt));

        fill(recharge, "500", "abc12345");
        Intent next = awaitNextActivity(recharge);
        assertEquals(RechargeSuccessActivity.class.getName(), next.getComponent().getClassName());
        RechargeSuccessActivity success = Robolectric.buildActivity(RechargeSuccessActivity.class, next).setup().get();
        assertEquals("500.00元", text(success, R.id.tv_amount));
        assertEquals(phone, text(success, R.id.tv_telephone));

        assertEquals("可用余额：500.00元", text(open(), R.id.tv_avalAmt));
    }

    @Test
    public void badInputIsRefusedWithAMessageBeforeAnyRequest() {
        signedUser("6222020000005679");
        RechargeActivity recharge = open();
        fill(recharge, "", "abc12345");
        assertRefused(recharge, "请输入充值金额");
        fill(recharge, "1.234", "abc12345");
        assertRefused(recharge, "金额格式不正确");
        fill(recharge, "60000", "abc12345");
        assertRefused(recharge, "充值金额超出限额");
        assertEquals("the amount is cut to the single limit", "50000", text(recharge, R.id.edt_recharge_count));
        fill(recharge, "100", "abc");
        assertRefused(recharge, "请输入交易密码");
    }

    @Test
    public void wrongPasswordShowsTheServerMessageAndLeavesTheBalance() {
        signedUser("6222020000005680");
        final RechargeActivity recharge = open();
        fill(recharge, "500", "abc99999");
        Backend.await(() -> "交易密码错误".equals(toast()));
        assertRefused(recharge, "交易密码错误");
        assertEquals("可用余额：0.00元", text(open(), R.id.tv_avalAmt));
    }

    @Test
    public void userWithoutBoundCardSeesTheCardPanelInsteadOfTheForm() {
        Recorder<RegisterUserResponse> user = new Recorder<>();
        OkHttpApi.getInstance().registerUser(phone(), "abc12345", null, null, user, null);
        UserSession.saveLoginState(user.await().data.data.userId, user.data.data.identityCode, 0);
        RechargeActivity recharge = open();
        assertEquals(View.VISIBLE, recharge.findViewById(R.id.ll_recharge_false).getVisibility());
        assertEquals(View.GONE, recharge.findViewById(R.id.ll_recharge).getVisibility());
    }

    @Test
    public void loggedOutUserIsToldToLogInAgain() {
        UserSession.clearLoginState();
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        assertEquals("登录已过期，请重新登录", toast());
        assertTrue(recharge.isFinishing());
    }

    @Test
    public void rechargeForAPurchaseKeepsTheAmountAndLeadsBackToThePurchase() {
        signedUser("6222020000005681");
        // the purchase screen asks for the missing amount
        Activity purchase = Robolectric.buildActivity(Activity.class).create().get();
        RechargeActivity.start(purchase, "300", "TYPE_PURCHASE");
        Intent start = shadowOf(purchase).getNextStartedActivity();
        final RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class, start).setup().get();
        Backend.await(() -> recharge.findViewById(R.id.ll_loading).getVisibility() == View.GONE);
        assertEquals("300", text(recharge, R.id.edt_recharge_count));

        ((EditText) recharge.findViewById(R.id.edt_recharge_password)).setText("abc12345");
        click(recharge.findViewById(R.id.btn_recharge));
        RechargeSuccessActivity success = Robolectric.buildActivity(RechargeSuccessActivity.class,
                awaitNextActivity(recharge)).setup().get();
        assertEquals("300.00元", text(success, R.id.tv_amount));
        click(success.findViewById(R.id.btn_return_account));
        assertEquals(PurchaseActivity.class.getName(),
                shadowOf(success).getNextStartedActivity().getComponent().getClassName());
    }

    private static void assertRefused(RechargeActivity recharge, String message) {
        assertEquals(message, toast());
        assertTrue(recharge.findViewById(R.id.btn_recharge).isEnabled());
        assertNull(shadowOf(recharge).getNextStartedActivity());
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static RechargeActivity open() {
        final RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        Backend.await(() -> recharge.findViewById(R.id.ll_loading).getVisibility() == View.GONE);
        return recharge;
    }

    private static void fill(RechargeActivity recharge, String amount, String password) {
        ((EditText) recharge.findViewById(R.id.edt_recharge_count)).setText(amount);
        ((EditText) recharge.findViewById(R.id.edt_recharge_password)).setText(password);
        click(recharge.findViewById(R.id.btn_recharge));
    }

    /**
     * Clicks as a user would and lets the main looper run. ButterKnife's debounce is one static flag
     * re-armed by a posted task; a test that ended before that task ran leaves it off for the whole
     * JVM, so it is switched on first.
     */
    static void click(View view) {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent awaitNextActivity(final RechargeActivity activity) {
        final Intent[] started = new Intent[1];
        Backend.await(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Registers a fresh user, moves it through identity, card and signing, and logs it in. */
    static String signedUser(String card) {
        String phone = phone();
        ApiService api = OkHttpApi.getInstance();
        Recorder<RegisterUserResponse> user = new Recorder<>();
        api.registerUser(phone, "abc12345", null, null, user, null);
        String id = user.await().data.data.userId;
        Recorder<UserIndentifyResponse> identified = new Recorder<>();
        api.userIndentify("张三", "110101199001011234", id, identified, null);
        assertNull(identified.await().error);
        Recorder<BindCardResponse> bound = new Recorder<>();
        api.bindCard(card, id, "", "1", bound, null);
        assertNull(bound.await().error);
        Recorder<SignedResponse> signed = new Recorder<>();
        api.bindCardEnd(id, "", signed, null);
        assertNull(signed.await().error);
        UserSession.saveLoginState(id, user.data.data.identityCode, 4);
        return phone;
    }

    /** A fresh number of this helper's range (1393xxxxxxx). */
    private static String phone() {
        return "1393" + String.format("%07d", (System.nanoTime() / 1000 % 1000000L) * 10 + next++ % 10);
    }

    /** Puts money on the logged-in user's account through the backend. */
    static void deposit(String amount) {
        Recorder<RechargeConvenientResponse> done = new Recorder<>();
        OkHttpApi.getInstance().userRechargeConvenient(UserSession.getUserId(), "abc12345", amount, done, null);
        assertNull(done.await().error);
    }
}
