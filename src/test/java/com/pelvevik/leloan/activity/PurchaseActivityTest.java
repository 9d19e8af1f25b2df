/*
 * End-to-end purchase tests. Each test opens a detail or purchase screen, waits for isDataLoaded,
 * and calls submit to type the amount and trade password. It then confirms in
 * PurchaseDialogFragment and follows the activity that opens next. After the purchase, backend
 * state is read back through OkHttpApi into a Recorder: the product's or loan's left amount, the
 * user's balance and the bonuses still available. submit returns only after the dialog's confirm
 * button is enabled, so the click the tests make next lands on an enabled button.
 */
package com.pelvevik.leloan.activity;

import android.content.Intent;
import android.view.View;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.fragment.PurchaseDialogFragment;
import com.pelvevik.leloan.model.product.ProductDetailResponse;
import com.pelvevik.leloan.model.userinvest.AvalUserBonusResponse;
import com.pelvevik.leloan.testing.Backend;
import com.pelvevik.leloan.testing.Recorder;
import com.pelvevik.leloan.testing.Screen;
import com.pelvevik.leloan.testing.Ui;
import com.pelvevik.leloan.testing.Users;
import com.pelvevik.leloan.util.okhttp.OkHttpApi;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Buying Lecunbao/Lejihua (and a loan from SanbiaoDetailActivity) through PurchaseActivity and its dialog. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseActivityTest {

    @Before
    public void setUp() {
        Backend.start();
    }

    @Test
    public void lecunbaoIsBoughtWithItsBonusesFromDetailToSuccess() {
        String userId = Users.loginInvestor(Users.phone("13941"), "5000");
        // The left amount is read before buying, so the later check compares a change of 1000
        // instead of a fixed figure.
        BigDecimal leftBefore = new BigDecimal(productLeft("1"));
        ProductDetailActivity detail = Ui.launch(ProductDetailActivity.class,
                new Intent().putExtra("productId", "1").putExtra("title", "乐存宝"));
        // The buy button is clicked only after mLlLoading is GONE.
        Backend.await(() -> detail.mLlLoading.getVisibility() == View.GONE);
        Ui.click(detail.findViewById(R.id.btn_buy_now));
        PurchaseActivity purchase = Ui.openNext(detail, PurchaseActivity.class);
        Backend.await(purchase::isDataLoaded);

        PurchaseDialogFragment dialog = submit(purchase, "1000", "abc12345");
        List<String> offered = Screen.texts(dialog.getDialog().getWindow().getDecorView());
        // The dialog must offer a bonus of each kind: 10.00元, 1.5 and 5,000.00元.
        assertTrue(offered.toString(), offered.contains("10.00元") && offered.contains("1.5") && offered.contains("5,000.00元"));
        Ui.click(dialog.getDialog().findViewById(R.id.btn_confirm));
        PurchaseSuccessActivity success = Ui.openNext(purchase, PurchaseSuccessActivity.class);
        assertTrue(Screen.texts(success).contains("购买成功"));
        assertTrue(purchase.isFinishing());
        // 5000 - 1000 = 4000.00, so the full amount is charged even with bonuses applied.
        assertEquals("4000.00", Users.balance(userId));
        // compareTo ignores scale, so 1000 and 1000.00 count as equal where equals would not.
        assertEquals(0, leftBefore.subtract(new BigDecimal("1000")).compareTo(new BigDecimal(productLeft("1"))));
        AvalUserBonusResponse.AvalUserBonusModel left = bonusesFor(userId);
        // Queried again on the same terms, none of the three bonus kinds is still offered after
        // the purchase.
        assertNull(left.redBaoId);
        assertNull(left.rateTicketId);
        assertNull(left.privilegeCapitalId);
    }

    @Test
    public void loanIsBoughtFromSanbiaoDetail() {
        String userId = Users.loginInvestor(Users.phone("13941"), "3000");
        // The same left-amount comparison is done for loan 102.
        BigDecimal leftBefore = new BigDecimal(Users.sanbiaoLeft("102"));
        SanbiaoDetailActivity detail = Ui.launch(SanbiaoDetailActivity.class, new Intent().putExtra("loanInfoId", "102"));
        Backend.await(() -> detail.mLlLoading.getVisibility() == View.GONE);
        Ui.click(detail.findViewById(R.id.btn_buy_now));
        PurchaseActivity purchase = Ui.openNext(detail, PurchaseActivity.class);
        Backend.await(purchase::isDataLoaded);
        // The purchase screen opened from the loan detail must show the loan's name.
        assertTrue(Screen.texts(purchase).contains("经营周转借款A002"));

        PurchaseDialogFragment dialog = submit(purchase, "1000", "abc12345");
        Ui.click(dialog.getDialog().findViewById(R.id.btn_confirm));
        Ui.openNext(purchase, PurchaseSuccessActivity.class);
        // 3000 - 1000 = 2000.00 after the loan purchase.
        assertEquals("2000.00", Users.balance(userId));
        assertEquals(0, leftBefore.subtract(new BigDecimal("1000")).compareTo(new BigDecimal(Users.sanbiaoLeft("102"))));
    }

    @Test
    public void serverRefusalsShowTheMessageOrTheFailureScreen() {
        String userId = Users.loginInvestor(Users.phone("13941"), "3000");
        // Opened directly, without a detail screen, for product 2 with an empty loanInfoId and
        // state 4.
        PurchaseActivity purchase = Ui.launch(PurchaseActivity.class,
                new Intent().putExtra("productId", "2").putExtra("loanInfoId", "").putExtra("state", 4));
        Backend.await(purchase::isDataLoaded);
        PurchaseDialogFragment dialog = submit(purchase, "1000", "wrong1234");
        Ui.click(dialog.getDialog().findViewById(R.id.btn_confirm));
        // The wrong password yields the server's message, and no result screen is started.
        Ui.awaitToast("交易密码错误");
        assertNull(shadowOf(purchase).getNextStartedActivity());

        Users.invest(userId, "1", "", "2500"); // spends money outside the screen under test
        // The balance is now 3000 - 2500 = 500, less than the 1000 submitted, and the same flow
        // with the right password reaches the failure screen.
        dialog = submit(purchase, "1000", "abc12345");
        Ui.click(dialog.getDialog().findViewById(R.id.btn_confirm));
        PurchaseFailureActivity failure = Ui.openNext(purchase, PurchaseFailureActivity.class);
        assertTrue(Screen.texts(failure).contains("购买失败"));
        // The failed purchase takes nothing, so the balance stays 500.00.
        assertEquals("500.00", Users.balance(userId));
    }

    // ---------------------------------------------------------------- helpers

    /** Fills amount and trade password, submits, and waits for the dialog's bonuses. */
    private static PurchaseDialogFragment submit(PurchaseActivity purchase, String amount, String password) {
        Ui.type(purchase, R.id.edt_purchase_count, amount);
        Ui.type(purchase, R.id.edt_purchase_password, password);
        Ui.click(purchase.findViewById(R.id.btn_purchase));
        // The dialog is looked up by its fragment tag.
        PurchaseDialogFragment dialog = (PurchaseDialogFragment) Screen.dialog(purchase, "PurchaseDialogFragment");
        View confirm = dialog.getDialog().findViewById(R.id.btn_confirm);
        // An enabled confirm button is the sign that the dialog is ready to be confirmed.
        Backend.await(confirm::isEnabled);
        return dialog;
    }

    private static String productLeft(String productId) {
        Recorder<ProductDetailResponse> r = new Recorder<>();
        OkHttpApi.getInstance().getProductInvestInfo(productId, r, null);
        // The Recorder's result wraps the response, whose own data field holds the product detail.
        return r.await().data.data.leftAmount;
    }

    private static AvalUserBonusResponse.AvalUserBonusModel bonusesFor(String userId) {
        Recorder<AvalUserBonusResponse> r = new Recorder<>();
        // Product 1 at amount 1000 matches the terms of the purchase in the first test, so the
        // result shows which bonuses are still usable there.
        OkHttpApi.getInstance().getAvalUserBonus("1", "1000", userId, "", r, null);
        return r.await().data.data;
    }
}
