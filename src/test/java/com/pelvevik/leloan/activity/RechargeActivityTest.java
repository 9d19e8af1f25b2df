/*
 * Robolectric tests for RechargeActivity. They cover how a bound card's bank and balance are
 * shown, client-side checks on amount and trade password, a server refusal, the no-card and
 * logged-out states, and a recharge started for a purchase. Users.loginNewUser sets up the account
 * and card before the screen opens. The fill helper types both fields and taps recharge. A
 * successful recharge is followed by building RechargeSuccessActivity from the started intent. The
 * balance is checked afterwards by opening a new RechargeActivity, which loads it again.
 */
package com.pelvevik.leloan.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.testing.Backend;
import com.pelvevik.leloan.testing.Screen;
import com.pelvevik.leloan.testing.Ui;
import com.pelvevik.leloan.testing.Users;
import com.pelvevik.leloan.util.UserSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RechargeActivityTest {

    @Before
    public void setUp() {
        Backend.start();
    }

    @Test
    public void rechargeOpensSuccessScreenAndGrowsBalance() {
        String phone = Users.phone("1393");
        // tv_bankLast must show 5678, the last four digits of this card number.
        Users.loginNewUser(phone, 4, "6222020000005678");
        final RechargeActivity recharge = Ui.openLoaded(RechargeActivity.class);
        assertEquals("工商银行", Screen.text(recharge, R.id.tv_bankName));
        assertEquals("5678", Screen.text(recharge, R.id.tv_bankLast));
        // A new user starts with 0.00 available.
        assertEquals("可用余额：0.00元", Screen.text(recharge, R.id.tv_avalAmt));

        fill(recharge, "500", "abc12345");
        Intent next = Ui.awaitNextActivity(recharge);
        assertEquals(RechargeSuccessActivity.class.getName(), next.getComponent().getClassName());
        RechargeSuccessActivity success = Robolectric.buildActivity(RechargeSuccessActivity.class, next).setup().get();
        assertEquals("500.00元", Screen.text(success, R.id.tv_amount));
        assertEquals(phone, Screen.text(success, R.id.tv_telephone));

        // A newly opened screen loads the balance again: 0.00 + 500 = 500.00.
        assertEquals("可用余额：500.00元", Screen.text(Ui.openLoaded(RechargeActivity.class), R.id.tv_avalAmt));
    }

    @Test
    public void badInputIsRefusedWithAMessageBeforeAnyRequest() {
        Users.loginNewUser(Users.phone("1393"), 4, "6222020000005679");
        RechargeActivity recharge = Ui.openLoaded(RechargeActivity.class);
        fill(recharge, "", "abc12345");
        Ui.assertRefused(recharge, R.id.btn_recharge, "请输入充值金额");
        // An amount with three decimal places fails the format check.
        fill(recharge, "1.234", "abc12345");
        Ui.assertRefused(recharge, R.id.btn_recharge, "金额格式不正确");
        // 60000 is over this card's single limit.
        fill(recharge, "60000", "abc12345");
        Ui.assertRefused(recharge, R.id.btn_recharge, "充值金额超出限额");
        // The field is rewritten to 50000, this card's single limit.
        assertEquals("the amount is cut to the single limit", "50000", Screen.text(recharge, R.id.edt_recharge_count));
        fill(recharge, "100", "abc");
        // A short password such as abc gets the same message as an empty one.
        Ui.assertRefused(recharge, R.id.btn_recharge, "请输入交易密码");
    }

    @Test
    public void aLimitInTenThousandsWithAFractionIsReadInYuan() {
        Users.loginNewUser(Users.phone("1393"), 4, "6227000000005682");
        RechargeActivity recharge = Ui.openLoaded(RechargeActivity.class);
        // This card's limit is shown as 1.5 in units of ten thousand, which is 15000 yuan. So
        // 16000 is refused, and the field is cut to 15000.
        assertEquals("1.5万元/笔", Screen.text(recharge, R.id.tv_singleLimit));
        fill(recharge, "16000", "abc12345");
        Ui.assertRefused(recharge, R.id.btn_recharge, "充值金额超出限额");
        assertEquals("15000", Screen.text(recharge, R.id.edt_recharge_count));
    }

    @Test
    public void wrongPasswordShowsTheServerMessageAndLeavesTheBalance() {
        Users.loginNewUser(Users.phone("1393"), 4, "6222020000005680");
        final RechargeActivity recharge = Ui.openLoaded(RechargeActivity.class);
        fill(recharge, "500", "abc99999");
        Ui.awaitToast("交易密码错误");
        Ui.assertRefused(recharge, R.id.btn_recharge, "交易密码错误");
        // After the refusal, the balance read by a new screen is still 0.00.
        assertEquals("可用余额：0.00元", Screen.text(Ui.openLoaded(RechargeActivity.class), R.id.tv_avalAmt));
    }

    @Test
    public void userWithoutBoundCardSeesTheCardPanelInsteadOfTheForm() {
        // State 0 with no card passed: the ll_recharge_false panel shows and the form is GONE.
        Users.loginNewUser(Users.phone("1393"), 0);
        RechargeActivity recharge = Ui.openLoaded(RechargeActivity.class);
        assertEquals(View.VISIBLE, recharge.findViewById(R.id.ll_recharge_false).getVisibility());
        assertEquals(View.GONE, recharge.findViewById(R.id.ll_recharge).getVisibility());
    }

    @Test
    public void loggedOutUserIsToldToLogInAgain() {
        // With the login state cleared, the screen must show the expired-login message and finish.
        UserSession.clearLoginState();
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        assertEquals("登录已过期，请重新登录", Ui.toast());
        assertTrue(recharge.isFinishing());
    }

    @Test
    public void rechargeForAPurchaseKeepsTheAmountAndLeadsBackToThePurchase() {
        Users.loginNewUser(Users.phone("1393"), 4, "6222020000005681");
        // the purchase screen asks for the missing amount
        Activity purchase = Robolectric.buildActivity(Activity.class).create().get();
        // start records an intent on the plain host activity that carries the amount 300 and
        // TYPE_PURCHASE. That intent is then used to build the recharge screen.
        RechargeActivity.start(purchase, "300", "TYPE_PURCHASE");
        Intent start = shadowOf(purchase).getNextStartedActivity();
        final RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class, start).setup().get();
        // The amount field is read only after ll_loading is GONE.
        Backend.await(() -> recharge.findViewById(R.id.ll_loading).getVisibility() == View.GONE);
        // The amount passed in must already be filled in.
        assertEquals("300", Screen.text(recharge, R.id.edt_recharge_count));

        Ui.type(recharge, R.id.edt_recharge_password, "abc12345");
        Ui.click(recharge.findViewById(R.id.btn_recharge));
        RechargeSuccessActivity success = Robolectric.buildActivity(RechargeSuccessActivity.class,
                Ui.awaitNextActivity(recharge)).setup().get();
        assertEquals("300.00元", Screen.text(success, R.id.tv_amount));
        // Because the recharge was started for a purchase, the return button leads to
        // PurchaseActivity.
        Ui.click(success.findViewById(R.id.btn_return_account));
        assertEquals(PurchaseActivity.class.getName(),
                shadowOf(success).getNextStartedActivity().getComponent().getClassName());
    }

    private static void fill(RechargeActivity recharge, String amount, String password) {
        Ui.type(recharge, R.id.edt_recharge_count, amount);
        Ui.type(recharge, R.id.edt_recharge_password, password);
        Ui.click(recharge.findViewById(R.id.btn_recharge));
    }
}
