/*
 * These Robolectric tests drive buying a loan (sanbiao) or a factoring (lebaoli) product through
 * the real screens: detail, purchase form, confirmation, then the success or failure screen. A
 * test backend is started before every test. Most tests log in an investor with a known starting
 * balance, so balances can be checked as exact sums, for example 5000 minus 1000 gives "4000.00".
 * The helpers open the purchase screen straight from extras and fill the form to reach the
 * confirmation. They also query the backend through OkHttpApi with a Recorder to compare remaining
 * amounts and bonuses before and after a purchase.
 */
package com.pelvevik.leloan.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.model.factoring.FactoringDetailResponse;
import com.pelvevik.leloan.model.userinvest.NewAvalUserBonusResponse;
import com.pelvevik.leloan.testing.Backend;
import com.pelvevik.leloan.testing.Recorder;
import com.pelvevik.leloan.testing.Screen;
import com.pelvevik.leloan.testing.Ui;
import com.pelvevik.leloan.testing.Users;
import com.pelvevik.leloan.util.okhttp.OkHttpApi;

import java.math.BigDecimal;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Buying a loan (Zhaiquan) or a factoring product through ProductPurchaseActivity and its confirmation. */
@RunWith(RobolectricTestRunner.class)
public class ProductPurchaseActivityTest {

    @Before
    public void setUp() {
        // Runs before every test, ahead of any login, launch or OkHttpApi call the test makes.
        Backend.start();
    }

    @Test
    public void loanIsBoughtWithAChosenBonusFromDetailToSuccess() {
        String userId = Users.loginInvestor(Users.phone("13940"), "5000");
        // Recorded before buying so the final check can prove the remainder fell by exactly 1000;
        // compareTo is used there because BigDecimal equals would also compare scale, so "9000"
        // and "9000.00" would differ.
        BigDecimal leftBefore = new BigDecimal(Users.sanbiaoLeft("101"));
        ZhaiquanDetailActivity detail = Ui.launch(ZhaiquanDetailActivity.class, new Intent().putExtra("loanInfoId", "101"));
        View buy = detail.findViewById(R.id.btn_buy_now);
        // The tap waits until the detail has finished loading and has enabled the buy button.
        Backend.await(() -> buy.isEnabled() && detail.mLlLoading.getVisibility() == View.GONE);
        Ui.click(buy);
        ProductPurchaseActivity purchase = Ui.openNext(detail, ProductPurchaseActivity.class);
        // confirmFor types into the form, so the purchase data must be loaded first.
        Backend.await(purchase::isDataReady);
        ProductPurchaseConfirmActivity confirm = confirmFor(purchase, "1000");
        // The bonus hint only appears once the confirmation has fetched bonuses for the 1000
        // amount.
        Backend.await(() -> Screen.texts(confirm).contains("有可用红包"));

        Ui.click(confirm.findViewById(R.id.ll_bonus));
        // Robolectric does not pass results between activities by itself, so the request intent is
        // read here and handed to receiveResult below together with the chooser's result.
        Intent chooseIntent = shadowOf(confirm).getNextStartedActivityForResult().intent;
        ChooseBonusActivity choose = Ui.openNext(confirm, ChooseBonusActivity.class);
        Backend.await(() -> choose.bonusList.size() > 0);
        // row() only searches laid-out children, so the looper is drained until the bonus rows
        // exist.
        shadowOf(Looper.getMainLooper()).idle();
        Ui.click(row(choose.mListView, "1.5"));
        Ui.click(choose.findViewById(R.id.btn_confirm));
        shadowOf(confirm).receiveResult(chooseIntent, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        assertTrue(Screen.texts(confirm).contains("加息券 1.5%"));
        // The expected return is recomputed after the ticket is applied, so the test waits for the
        // new figure instead of reading it once.
        Backend.await(() -> Screen.texts(confirm).contains("29.59"));

        Ui.click(confirm.findViewById(R.id.btn_confirm));
        ProductPurchaseSuccessActivity success = Ui.openNext(confirm, ProductPurchaseSuccessActivity.class);
        assertTrue(Screen.texts(success).contains("1,000.00元"));
        // Reaching the success screen also finishes the purchase form behind it.
        assertTrue(purchase.isFinishing());
        assertEquals("4000.00", Users.balance(userId));
        assertEquals(0, leftBefore.subtract(new BigDecimal("1000")).compareTo(new BigDecimal(Users.sanbiaoLeft("101"))));
        // Fetches the bonuses still offered for the same amount and loan; none may be of type 3
        // once the ticket has been spent.
        for (NewAvalUserBonusResponse.NewAvalUserBonusData.BonusModel bonus : bonusesFor(userId, "1000")) {
            assertFalse("the rate ticket is used up", bonus.type == 3);
        }
    }

    @Test
    public void loggingInOnALoansAuditTabListsEachItemOnce() {
        // No one is logged in yet; the login happens while the audit tab is already open.
        ZhaiquanDetailActivity detail = Ui.launch(ZhaiquanDetailActivity.class, new Intent().putExtra("loanInfoId", "101"));
        Backend.await(() -> detail.mLlLoading.getVisibility() == View.GONE);
        Ui.click(detail.findViewById(R.id.ll_examine_info));
        shadowOf(Looper.getMainLooper()).idle();
        Users.loginNewUser(Users.phone("13940"), 4);
        shadowOf(Looper.getMainLooper()).idle();
        // After the reload that the login causes, the grid must still hold 3 items and not a
        // second copy of each.
        assertEquals(3, ((GridView) detail.findViewById(R.id.gridView)).getAdapter().getCount());
    }

    @Test
    public void closingADetailStopsItsCountdown() {
        // Controllers are used so the test can drive pause, stop and destroy itself.
        ActivityController<ZhaiquanDetailActivity> loan = Robolectric.buildActivity(ZhaiquanDetailActivity.class,
                new Intent().putExtra("loanInfoId", "103")).setup();
        ActivityController<LebaoliDetailActivity> factoring = Robolectric.buildActivity(LebaoliDetailActivity.class,
                new Intent().putExtra("LebaoliId", "203")).setup();
        // Pending handler work means each detail's countdown is running.
        Backend.await(() -> loan.get().handler.hasMessagesOrCallbacks() && factoring.get().handler.hasMessagesOrCallbacks());
        loan.pause().stop().destroy();
        factoring.pause().stop().destroy();
        // After destroy, neither handler may have anything left queued.
        assertFalse(loan.get().handler.hasMessagesOrCallbacks() || factoring.get().handler.hasMessagesOrCallbacks());
    }

    @Test
    public void factoringIsBoughtFromDetailToSuccess() {
        String userId = Users.loginInvestor(Users.phone("13940"), "3000");
        // The factoring remainder is read from the backend's surplusAmount, as for the loan above.
        BigDecimal leftBefore = new BigDecimal(factoringLeft("202"));
        LebaoliDetailActivity detail = Ui.launch(LebaoliDetailActivity.class, new Intent().putExtra("LebaoliId", "202"));
        View buy = detail.findViewById(R.id.btn_buy_now);
        Backend.await(() -> buy.isEnabled() && detail.mLlLoading.getVisibility() == View.GONE);
        Ui.click(buy);
        ProductPurchaseActivity purchase = Ui.openNext(detail, ProductPurchaseActivity.class);
        Backend.await(purchase::isDataReady);
        ProductPurchaseConfirmActivity confirm = confirmFor(purchase, "2000");
        // Factoring confirmations hide the bonus row entirely.
        assertEquals(View.GONE, confirm.findViewById(R.id.ll_bonus).getVisibility());

        Ui.click(confirm.findViewById(R.id.btn_confirm));
        ProductPurchaseSuccessActivity success = Ui.openNext(confirm, ProductPurchaseSuccessActivity.class);
        assertTrue(Screen.texts(success).contains("2,000.00元"));
        // Factoring success adds the closed-period note.
        assertTrue(Screen.texts(success).contains("封闭期内不可转出"));
        assertEquals("1000.00", Users.balance(userId));
        assertEquals(0, leftBefore.subtract(new BigDecimal("2000")).compareTo(new BigDecimal(factoringLeft("202"))));
    }

    @Test
    public void wrongTradePasswordShowsTheServerMessageAndOpensNoConfirmation() {
        String userId = Users.loginInvestor(Users.phone("13940"), "3000");
        ProductPurchaseActivity purchase = openPurchase("102", "sanbiao").get();
        Ui.type(purchase, R.id.edtPurchaseCount, "1000");
        Ui.type(purchase, R.id.edtPurchasePassword, "wrong1234");
        Ui.click(purchase.findViewById(R.id.btnPurchase));
        Ui.awaitToast("交易密码错误");
        // A rejected password starts no confirmation and charges nothing.
        assertNull(shadowOf(purchase).getNextStartedActivity());
        assertEquals("3000.00", Users.balance(userId));
    }

    @Test
    public void balanceSpentMeanwhileGivesTheServerMessageOrTheFailureScreen() {
        String userId = Users.loginInvestor(Users.phone("13940"), "3000");
        ProductPurchaseActivity factoring = openPurchase("201", "lebaoli").get();
        ProductPurchaseActivity loan = openPurchase("102", "sanbiao").get();
        // Both purchase forms loaded while 3000 was available; this spend leaves 500, so their
        // shown balance is now stale and a 1000 purchase must fail on the server.
        Users.invest(userId, "1", "", "2500"); // spends money outside the screens under test

        ProductPurchaseConfirmActivity factoringConfirm = confirmFor(factoring, "1000");
        Ui.click(factoringConfirm.findViewById(R.id.btn_confirm));
        // The factoring confirmation reports the server message as a toast and stays put.
        Ui.awaitToast("账户余额不足，请先充值");
        assertNull(shadowOf(factoringConfirm).getNextStartedActivity());

        ProductPurchaseConfirmActivity loanConfirm = confirmFor(loan, "1000");
        // The loan confirmation must finish its own loading before its confirm button is used.
        Backend.await(() -> loanConfirm.mLlLoading.getVisibility() == View.GONE);
        Ui.click(loanConfirm.findViewById(R.id.btn_confirm));
        // The loan path opens the failure screen instead of a toast.
        PurchaseFailureActivity failure = Ui.openNext(loanConfirm, PurchaseFailureActivity.class);
        assertTrue(Screen.texts(failure).contains("购买失败"));
        // 3000 minus the outside 2500 is 500, so neither failed purchase was charged.
        assertEquals("500.00", Users.balance(userId));
    }

    @Test
    public void amountIsCheckedAgainstMinimumBalanceAndRemainder() {
        String userId = Users.loginInvestor(Users.phone("13940"), "1000");
        ActivityController<ProductPurchaseActivity> controller = openPurchase("102", "sanbiao");
        ProductPurchaseActivity purchase = controller.get();
        Ui.type(purchase, R.id.edtPurchasePassword, "abc12345");
        Ui.type(purchase, R.id.edtPurchaseCount, "50");
        Ui.click(purchase.findViewById(R.id.btnPurchase));
        // 50 is below the 100.00 minimum, which is checked before the balance.
        assertEquals("购买金额不能低于100.00元", Ui.toast());

        Ui.type(purchase, R.id.edtPurchaseCount, "1500");
        Ui.click(purchase.findViewById(R.id.btnPurchase));
        assertEquals("账户余额不足", Ui.toast());
        Intent recharge = shadowOf(purchase).getNextStartedActivity();
        assertEquals(RechargeActivity.class.getName(), recharge.getComponent().getClassName());
        // The recharge screen gets the shortfall: 1500 typed minus 1000 held is "500.00".
        assertEquals("500.00", recharge.getStringExtra("amount"));

        String left = Users.sanbiaoLeft("102");
        // Recharging exactly the remainder makes the balance equal to the remainder plus 1000.
        Users.recharge(userId, left);
        // A pause and resume makes the form load the new balance before the checks below.
        controller.pause().resume();
        Backend.await(() -> purchase.isDataReady() && purchase.mLlLoading.getVisibility() == View.GONE);
        // The balance is shown with grouping and two decimals, for example a remainder of 9000
        // gives "10,000.00".
        assertTrue(Screen.texts(purchase).contains(String.format(Locale.US, "%,.2f", new BigDecimal(left).add(new BigDecimal("1000")))));
        // Typing the remainder minus 50 would leave 50 unsold, below the 100.00 floor.
        Ui.type(purchase, R.id.edtPurchaseCount, new BigDecimal(left).subtract(new BigDecimal("50")).toPlainString());
        Ui.click(purchase.findViewById(R.id.btnPurchase));
        assertEquals("购买后剩余金额不能低于100.00元", Ui.toast());
        // After that refusal the amount field holds the whole remainder, exactly as the backend
        // reports it.
        assertEquals(left, ((EditText) purchase.findViewById(R.id.edtPurchaseCount)).getText().toString());
        assertNull(shadowOf(purchase).getNextStartedActivity());
    }

    @Test
    public void leavingTheConfirmationAsksFirstAndBuysNothing() {
        String userId = Users.loginInvestor(Users.phone("13940"), "3000");
        ProductPurchaseConfirmActivity confirm = confirmFor(openPurchase("201", "lebaoli").get(), "1000");
        confirm.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // Back does not close the confirmation; it first asks.
        assertFalse(confirm.isFinishing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(Screen.texts(dialog.getWindow().getDecorView()).contains("确定放弃本次购买吗？"));
        Ui.click(dialog.findViewById(R.id.btn_give_up));
        // Only giving up in the dialog finishes the screen, and the balance stays at 3000.
        assertTrue(confirm.isFinishing());
        assertEquals("3000.00", Users.balance(userId));
    }

    // ---------------------------------------------------------------- helpers

    /** Opens the purchase screen as the buy buttons do (state 4) and waits for its data. */
    private static ActivityController<ProductPurchaseActivity> openPurchase(String productId, String type) {
        // type is "sanbiao" or "lebaoli" in these tests and picks which kind of product productId
        // names.
        ActivityController<ProductPurchaseActivity> controller = Robolectric.buildActivity(ProductPurchaseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProductPurchaseActivity.class)
                        .putExtra("productId", productId).putExtra("state", 4).putExtra("type", type)).setup();
        Backend.await(controller.get()::isDataReady);
        return controller;
    }

    /** Fills the amount and the right trade password and goes on to the confirmation screen. */
    private static ProductPurchaseConfirmActivity confirmFor(ProductPurchaseActivity purchase, String amount) {
        Ui.type(purchase, R.id.edtPurchaseCount, amount);
        // The password these tests treat as correct; a wrong one is rejected by the server.
        Ui.type(purchase, R.id.edtPurchasePassword, "abc12345");
        Ui.click(purchase.findViewById(R.id.btnPurchase));
        // openNext returns the confirmation the tap started, so callers can go on there.
        return Ui.openNext(purchase, ProductPurchaseConfirmActivity.class);
    }

    /** The shown list row whose texts include the given one. */
    private static View row(ListView list, String text) {
        // getChildCount covers only rows laid out now; rows scrolled out of view are not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Screen.texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row shows " + text);
    }

    private static String factoringLeft(String id) {
        Recorder<FactoringDetailResponse> r = new Recorder<>();
        // The Recorder receives the callback and await blocks until the response arrives.
        OkHttpApi.getInstance().getFactoringDetail(id, r, null);
        // Returned as a string so callers can build a BigDecimal from it without losing scale.
        return r.await().data.data.surplusAmount;
    }

    private static List<NewAvalUserBonusResponse.NewAvalUserBonusData.BonusModel> bonusesFor(String userId, String amount) {
        Recorder<NewAvalUserBonusResponse> r = new Recorder<>();
        // Queried for loan 101 and the given amount, the same loan that the bonus purchase test
        // buys.
        OkHttpApi.getInstance().getNewAvalUserBonus("4", amount, userId, "101", r, null);
        return r.await().data.data.datas;
    }
}
