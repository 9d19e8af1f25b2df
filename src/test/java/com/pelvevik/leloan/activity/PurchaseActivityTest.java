package com.pelvevik.leloan.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.fragment.PurchaseDialogFragment;
import com.pelvevik.leloan.model.product.ProductDetailResponse;
import com.pelvevik.leloan.model.product.SanbiaoDetailResponse;
import com.pelvevik.leloan.model.umpay.BindCardResponse;
import com.pelvevik.leloan.model.umpay.SignedResponse;
import com.pelvevik.leloan.model.umpay.UserIndentifyResponse;
import com.pelvevik.leloan.model.userbalance.RechargeConvenientResponse;
import com.pelvevik.leloan.model.userinfo.LeftAmountResponse;
import com.pelvevik.leloan.model.userinfo.RegisterUserResponse;
import com.pelvevik.leloan.model.userinvest.AvalUserBonusResponse;
import com.pelvevik.leloan.model.userinvest.UserInvestResponse;
import com.pelvevik.leloan.testing.Backend;
import com.pelvevik.leloan.testing.Recorder;
import com.pelvevik.leloan.testing.Screen;
import com.pelvevik.leloan.util.UserSession;
import com.pelvevik.leloan.util.okhttp.OkHttpApi;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Buying Lecunbao/Lejihua (and a loan from SanbiaoDetailActivity) through PurchaseActivity and its dialog. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseActivityTest {

    private static int nextPhone;

    @Before
    public void setUp() {
        Backend.start();
    }

    @Test
    public void lecunbaoIsBoughtWithItsBonusesFromDetailToSuccess() {
        String userId = newBuyer("5000");
        BigDecimal leftBefore = new BigDecimal(productLeft("1"));
        ProductDetailActivity detail = launch(ProductDetailActivity.class,
                new Intent().putExtra("productId", "1").putExtra("title", "乐存宝"));
        Backend.await(() -> detail.mLlLoading.getVisibility() == View.GONE);
        click(detail.findViewById(R.id.btn_buy_now));
        PurchaseActivity purchase = next(detail, PurchaseActivity.class);
        Backend.await(purchase::isDataLoaded);

        PurchaseDialogFragment dialog = submit(purchase, "1000", "abc12345");
        List<String> offered = Screen.texts(dialog.getDialog().getWindow().getDecorView());
        assertTrue(offered.toString(), offered.contains("10.00元") && offered.contains("1.5") && offered.contains("5,000.00元"));
        click(dialog.getDialog().findViewById(R.id.btn_confirm));
        PurchaseSuccessActivity success = next(purchase, PurchaseSuccessActivity.class);
        assertTrue(texts(success).contains("购买成功"));
        assertTrue(purchase.isFinishing());
        assertEquals("4000.00", balance(userId));
        assertEquals(0, leftBefore.subtract(new BigDecimal("1000")).compareTo(new BigDecimal(productLeft("1"))));
        AvalUserBonusResponse.AvalUserBonusModel left = bonusesFor(userId);
        assertNull(left.redBaoId);
        assertNull(left.rateTicketId);
        assertNull(left.privilegeCapitalId);
    }

    @Test
    public void loanIsBoughtFromSanbiaoDetail() {
        String userId = newBuyer("3000");
        BigDecimal leftBefore = new BigDecimal(sanbiaoLeft("102"));
        SanbiaoDetailActivity detail = launch(SanbiaoDetailActivity.class, new Intent().putExtra("loanInfoId", "102"));
        Backend.await(() -> detail.mLlLoading.getVisibility() == View.GONE);
        click(detail.findViewById(R.id.btn_buy_now));
        PurchaseActivity purchase = next(detail, PurchaseActivity.class);
        Backend.await(purchase::isDataLoaded);
        assertTrue(texts(purchase).contains("经营周转借款A002"));

        PurchaseDialogFragment dialog = submit(purchase, "1000", "abc12345");
        click(dialog.getDialog().findViewById(R.id.btn_confirm));
        next(purchase, PurchaseSuccessActivity.class);
        assertEquals("2000.00", balance(userId));
        assertEquals(0, leftBefore.subtract(new BigDecimal("1000")).compareTo(new BigDecimal(sanbiaoLeft("102"))));
    }

    @Test
    public void serverRefusalsShowTheMessageOrTheFailureScreen() {
        String userId = newBuyer("3000");
        PurchaseActivity purchase = launch(PurchaseActivity.class,
                new Intent().putExtra("productId", "2").putExtra("loanInfoId", "").putExtra("state", 4));
        Backend.await(purchase::isDataLoaded);
        PurchaseDialogFragment dialog = submit(purchase, "1000", "wrong1234");
        click(dialog.getDialog().findViewById(R.id.btn_confirm));
        Backend.await(() -> "交易密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(purchase).getNextStartedActivity());

        spend(userId, "2500");
        dialog = submit(purchase, "1000", "abc12345");
        click(dialog.getDialog().findViewById(R.id.btn_confirm));
        PurchaseFailureActivity failure = next(purchase, PurchaseFailureActivity.class);
        assertTrue(texts(failure).contains("购买失败"));
        assertEquals("500.00", balance(userId));
    }

    // ---------------------------------------------------------------- helpers

    /** Fills amount and trade password, submits, and waits for the dialog's bonuses. */
    private static PurchaseDialogFragment submit(PurchaseActivity purchase, String amount, String password) {
        ((TextView) purchase.findViewById(R.id.edt_purchase_count)).setText(amount);
        ((TextView) purchase.findViewById(R.id.edt_purchase_password)).setText(password);
        click(purchase.findViewById(R.id.btn_purchase));
        PurchaseDialogFragment dialog = (PurchaseDialogFragment) purchase.getSupportFragmentManager()
                .findFragmentByTag("PurchaseDialogFragment");
        View confirm = dialog.getDialog().findViewById(R.id.btn_confirm);
        Backend.await(confirm::isEnabled);
        return dialog;
    }

    private static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get();
    }

    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent[] started = new Intent[1];
        Backend.await(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(cls.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(cls, started[0]).setup().get();
    }

    /** Clicks, then lets the app's shared click debounce (800 ms) run out. */
    private static void click(View view) {
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static List<String> texts(Activity activity) {
        return Screen.texts(activity.getWindow().getDecorView());
    }

    private static String productLeft(String productId) {
        Recorder<ProductDetailResponse> r = new Recorder<>();
        OkHttpApi.getInstance().getProductInvestInfo(productId, r, null);
        return r.await().data.data.leftAmount;
    }

    private static String sanbiaoLeft(String loanInfoId) {
        Recorder<SanbiaoDetailResponse> r = new Recorder<>();
        OkHttpApi.getInstance().getSanbiaoInvestInfo(loanInfoId, r, null);
        return r.await().data.data.leftAmount;
    }

    private static String balance(String userId) {
        Recorder<LeftAmountResponse> r = new Recorder<>();
        OkHttpApi.getInstance().getLeftAmount(userId, r, null);
        return r.await().data.data.balance;
    }

    private static AvalUserBonusResponse.AvalUserBonusModel bonusesFor(String userId) {
        Recorder<AvalUserBonusResponse> r = new Recorder<>();
        OkHttpApi.getInstance().getAvalUserBonus("1", "1000", userId, "", r, null);
        return r.await().data.data;
    }

    /** Spends money of the user outside the screen under test (a demand-deposit purchase). */
    private static void spend(String userId, String amount) {
        Recorder<UserInvestResponse> r = new Recorder<>();
        OkHttpApi.getInstance().userInvest("1", amount, userId, "abc12345", "", "2", "", r, null);
        assertEquals("0", r.await().data.data.state);
    }

    /** Registers a fresh user, opens its account (state 4), recharges it and logs it in. */
    private static String newBuyer(String money) {
        Recorder<RegisterUserResponse> reg = new Recorder<>();
        OkHttpApi.getInstance().registerUser(String.format("13941%06d", nextPhone++), "abc12345", null, null, reg, null);
        RegisterUserResponse.RegisterUserData user = reg.await().data.data;
        Recorder<UserIndentifyResponse> identify = new Recorder<>();
        OkHttpApi.getInstance().userIndentify("张三", "110101199001011234", user.userId, identify, null);
        assertNotNull(identify.await().data);
        Recorder<BindCardResponse> card = new Recorder<>();
        OkHttpApi.getInstance().bindCard("6222020000001234", user.userId, "", "1", card, null);
        assertNotNull(card.await().data);
        Recorder<SignedResponse> sign = new Recorder<>();
        OkHttpApi.getInstance().bindCardEnd(user.userId, "", sign, null);
        assertNotNull(sign.await().data);
        Recorder<RechargeConvenientResponse> charge = new Recorder<>();
        OkHttpApi.getInstance().userRechargeConvenient(user.userId, "abc12345", money, charge, null);
        assertNotNull(charge.await().data);
        UserSession.saveLoginState(user.userId, user.identityCode, 4);
        return user.userId;
    }
}
