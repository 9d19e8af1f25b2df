package com.pelvevik.leloan.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.model.factoring.FactoringDetailResponse;
import com.pelvevik.leloan.model.product.SanbiaoDetailResponse;
import com.pelvevik.leloan.model.umpay.BindCardResponse;
import com.pelvevik.leloan.model.umpay.SignedResponse;
import com.pelvevik.leloan.model.umpay.UserIndentifyResponse;
import com.pelvevik.leloan.model.userbalance.RechargeConvenientResponse;
import com.pelvevik.leloan.model.userinfo.LeftAmountResponse;
import com.pelvevik.leloan.model.userinfo.RegisterUserResponse;
import com.pelvevik.leloan.model.userinvest.NewAvalUserBonusResponse;
import com.pelvevik.leloan.model.userinvest.UserInvestResponse;
import com.pelvevik.leloan.testing.Backend;
import com.pelvevik.leloan.testing.Recorder;
import com.pelvevik.leloan.testing.Screen;
import com.pelvevik.leloan.util.UserSession;
import com.pelvevik.leloan.util.okhttp.OkHttpApi;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Buying a loan (Zhaiquan) or a factoring product through ProductPurchaseActivity and its confirmation. */
@RunWith(RobolectricTestRunner.class)
public class ProductPurchaseActivityTest {

    private static int nextPhone;

    @Before
    public void setUp() {
        Backend.start();
    }

    @Test
    public void loanIsBoughtWithAChosenBonusFromDetailToSuccess() {
        String userId = newBuyer("5000");
        BigDecimal leftBefore = new BigDecimal(sanbiaoLeft("101"));
        ZhaiquanDetailActivity detail = launch(ZhaiquanDetailActivity.class, new Intent().putExtra("loanInfoId", "101"));
        View buy = detail.findViewById(R.id.btn_buy_now);
        Backend.await(() -> buy.isEnabled() && detail.mLlLoading.getVisibility() == View.GONE);
        click(buy);
        ProductPurchaseActivity purchase = next(detail, ProductPurchaseActivity.class);
        Backend.await(purchase::isDataReady);
        ProductPurchaseConfirmActivity confirm = confirmFor(purchase, "1000");
        Backend.await(() -> texts(confirm).contains("有可用红包"));

        click(confirm.findViewById(R.id.ll_bonus));
        Intent chooseIntent = shadowOf(confirm).getNextStartedActivityForResult().intent;
        ChooseBonusActivity choose = next(confirm, ChooseBonusActivity.class);
        Backend.await(() -> choose.bonusList.size() > 0);
        shadowOf(Looper.getMainLooper()).idle();
        click(row(choose.mListView, "1.5"));
        click(choose.findViewById(R.id.btn_confirm));
        shadowOf(confirm).receiveResult(chooseIntent, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        assertTrue(texts(confirm).contains("加息券 1.5%"));
        Backend.await(() -> texts(confirm).contains("29.59"));

        click(confirm.findViewById(R.id.btn_confirm));
        ProductPurchaseSuccessActivity success = next(confirm, ProductPurchaseSuccessActivity.class);
        assertTrue(texts(success).contains("1,000.00元"));
        assertTrue(purchase.isFinishing());
        assertEquals("4000.00", balance(userId));
        assertEquals(0, leftBefore.subtract(new BigDecimal("1000")).compareTo(new BigDecimal(sanbiaoLeft("101"))));
        for (NewAvalUserBonusResponse.NewAvalUserBonusData.BonusModel bonus : bonusesFor(userId, "1000")) {
            assertFalse("the rate ticket is used up", bonus.type == 3);
        }
    }

    @Test
    public void factoringIsBoughtFromDetailToSuccess() {
        String userId = newBuyer("3000");
        BigDecimal leftBefore = new BigDecimal(factoringLeft("202"));
        LebaoliDetailActivity detail = launch(LebaoliDetailActivity.class, new Intent().putExtra("LebaoliId", "202"));
        View buy = detail.findViewById(R.id.btn_buy_now);
        Backend.await(() -> buy.isEnabled() && detail.mLlLoading.getVisibility() == View.GONE);
        click(buy);
        ProductPurchaseActivity purchase = next(detail, ProductPurchaseActivity.class);
        Backend.await(purchase::isDataReady);
        ProductPurchaseConfirmActivity confirm = confirmFor(purchase, "2000");
        assertEquals(View.GONE, confirm.findViewById(R.id.ll_bonus).getVisibility());

        click(confirm.findViewById(R.id.btn_confirm));
        ProductPurchaseSuccessActivity success = next(confirm, ProductPurchaseSuccessActivity.class);
        assertTrue(texts(success).contains("2,000.00元"));
        assertTrue(texts(success).contains("封闭期内不可转出"));
        assertEquals("1000.00", balance(userId));
        assertEquals(0, leftBefore.subtract(new BigDecimal("2000")).compareTo(new BigDecimal(factoringLeft("202"))));
    }

    @Test
    public void wrongTradePasswordShowsTheServerMessageAndOpensNoConfirmation() {
        String userId = newBuyer("3000");
        ProductPurchaseActivity purchase = openPurchase("102", "sanbiao").get();
        type(purchase, R.id.edtPurchaseCount, "1000");
        type(purchase, R.id.edtPurchasePassword, "wrong1234");
        click(purchase.findViewById(R.id.btnPurchase));
        Backend.await(() -> "交易密码错误".equals(toast()));
        assertNull(shadowOf(purchase).getNextStartedActivity());
        assertEquals("3000.00", balance(userId));
    }

    @Test
    public void balanceSpentMeanwhileGivesTheServerMessageOrTheFailureScreen() {
        String userId = newBuyer("3000");
        ProductPurchaseActivity factoring = openPurchase("201", "lebaoli").get();
        ProductPurchaseActivity loan = openPurchase("102", "sanbiao").get();
        spend(userId, "2500");

        ProductPurchaseConfirmActivity factoringConfirm = confirmFor(factoring, "1000");
        click(factoringConfirm.findViewById(R.id.btn_confirm));
        Backend.await(() -> "账户余额不足，请先充值".equals(toast()));
        assertNull(shadowOf(factoringConfirm).getNextStartedActivity());

        ProductPurchaseConfirmActivity loanConfirm = confirmFor(loan, "1000");
        Backend.await(() -> loanConfirm.mLlLoading.getVisibility() == View.GONE);
        click(loanConfirm.findViewById(R.id.btn_confirm));
        PurchaseFailureActivity failure = next(loanConfirm, PurchaseFailureActivity.class);
        assertTrue(texts(failure).contains("购买失败"));
        assertEquals("500.00", balance(userId));
    }

    @Test
    public void amountIsCheckedAgainstMinimumBalanceAndRemainder() {
        String userId = newBuyer("1000");
        ActivityController<ProductPurchaseActivity> controller = openPurchase("102", "sanbiao");
        ProductPurchaseActivity purchase = controller.get();
        type(purchase, R.id.edtPurchasePassword, "abc12345");
        type(purchase, R.id.edtPurchaseCount, "50");
        click(purchase.findViewById(R.id.btnPurchase));
        assertEquals("购买金额不能低于100.00元", toast());

        type(purchase, R.id.edtPurchaseCount, "1500");
        click(purchase.findViewById(R.id.btnPurchase));
        assertEquals("账户余额不足", toast());
        Intent recharge = shadowOf(purchase).getNextStartedActivity();
        assertEquals(RechargeActivity.class.getName(), recharge.getComponent().getClassName());
        assertEquals("500.00", recharge.getStringExtra("amount"));

        String left = sanbiaoLeft("102");
        recharge(userId, left);
        controller.pause().resume();
        Backend.await(() -> purchase.isDataReady() && purchase.mLlLoading.getVisibility() == View.GONE);
        assertTrue(texts(purchase).contains(String.format(Locale.US, "%,.2f", new BigDecimal(left).add(new BigDecimal("1000")))));
        type(purchase, R.id.edtPurchaseCount, new BigDecimal(left).subtract(new BigDecimal("50")).toPlainString());
        click(purchase.findViewById(R.id.btnPurchase));
        assertEquals("购买后剩余金额不能低于100.00元", toast());
        assertEquals(left, ((EditText) purchase.findViewById(R.id.edtPurchaseCount)).getText().toString());
        assertNull(shadowOf(purchase).getNextStartedActivity());
    }

    @Test
    public void leavingTheConfirmationAsksFirstAndBuysNothing() {
        String userId = newBuyer("3000");
        ProductPurchaseConfirmActivity confirm = confirmFor(openPurchase("201", "lebaoli").get(), "1000");
        confirm.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(confirm.isFinishing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(Screen.texts(dialog.getWindow().getDecorView()).contains("确定放弃本次购买吗？"));
        click(dialog.findViewById(R.id.btn_give_up));
        assertTrue(confirm.isFinishing());
        assertEquals("3000.00", balance(userId));
    }

    // ---------------------------------------------------------------- helpers

    /** Opens the purchase screen as the buy buttons do (state 4) and waits for its data. */
    private static ActivityController<ProductPurchaseActivity> openPurchase(String productId, String type) {
        ActivityController<ProductPurchaseActivity> controller = Robolectric.buildActivity(ProductPurchaseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProductPurchaseActivity.class)
                        .putExtra("productId", productId).putExtra("state", 4).putExtra("type", type)).setup();
        Backend.await(controller.get()::isDataReady);
        return controller;
    }

    /** Fills the amount and the right trade password and goes on to the confirmation screen. */
    private static ProductPurchaseConfirmActivity confirmFor(ProductPurchaseActivity purchase, String amount) {
        type(purchase, R.id.edtPurchaseCount, amount);
        type(purchase, R.id.edtPurchasePassword, "abc12345");
        click(purchase.findViewById(R.id.btnPurchase));
        return next(purchase, ProductPurchaseConfirmActivity.class);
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

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static List<String> texts(Activity activity) {
        return Screen.texts(activity.getWindow().getDecorView());
    }

    /** The shown list row whose texts include the given one. */
    private static View row(ListView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Screen.texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row shows " + text);
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static String sanbiaoLeft(String loanInfoId) {
        Recorder<SanbiaoDetailResponse> r = new Recorder<>();
        OkHttpApi.getInstance().getSanbiaoInvestInfo(loanInfoId, r, null);
        return r.await().data.data.leftAmount;
    }

    private static String factoringLeft(String id) {
        Recorder<FactoringDetailResponse> r = new Recorder<>();
        OkHttpApi.getInstance().getFactoringDetail(id, r, null);
        return r.await().data.data.surplusAmount;
    }

    private static String balance(String userId) {
        Recorder<LeftAmountResponse> r = new Recorder<>();
        OkHttpApi.getInstance().getLeftAmount(userId, r, null);
        return r.await().data.data.balance;
    }

    private static List<NewAvalUserBonusResponse.NewAvalUserBonusData.BonusModel> bonusesFor(String userId, String amount) {
        Recorder<NewAvalUserBonusResponse> r = new Recorder<>();
        OkHttpApi.getInstance().getNewAvalUserBonus("4", amount, userId, "101", r, null);
        return r.await().data.data.datas;
    }

    /** Spends money of the user outside the screens under test (a demand-deposit purchase). */
    private static void spend(String userId, String amount) {
        Recorder<UserInvestResponse> r = new Recorder<>();
        OkHttpApi.getInstance().userInvest("1", amount, userId, "abc12345", "", "2", "", r, null);
        assertEquals("0", r.await().data.data.state);
    }

    private static void recharge(String userId, String amount) {
        Recorder<RechargeConvenientResponse> charge = new Recorder<>();
        OkHttpApi.getInstance().userRechargeConvenient(userId, "abc12345", amount, charge, null);
        assertNotNull(charge.await().data);
    }

    /** Registers a fresh user, opens its account (state 4), recharges it and logs it in. */
    private static String newBuyer(String money) {
        Recorder<RegisterUserResponse> reg = new Recorder<>();
        OkHttpApi.getInstance().registerUser(String.format("13940%06d", nextPhone++), "abc12345", null, null, reg, null);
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
        recharge(user.userId, money);
        UserSession.saveLoginState(user.userId, user.identityCode, 4);
        return user.userId;
    }
}
