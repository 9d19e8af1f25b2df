/*
 * Robolectric tests of taking money out of the lecunbao product. setUp logs in a new user with a
 * card, recharges 2000 and invests 1000 in product 1, so the screen must offer 1,000.00 to take
 * out. fill types the amount and trade password and taps the button. The success test follows the
 * next Intent to the success screen, and every test reopens the screen to check what can still be
 * taken out.
 */
package com.pelvevik.leloan.activity;

import android.content.Intent;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.testing.Backend;
import com.pelvevik.leloan.testing.Screen;
import com.pelvevik.leloan.testing.Ui;
import com.pelvevik.leloan.testing.Users;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class LecunbaoWithdrawActivityTest {

    /**
     * Kept so the success screen's phone number can be compared with it.
     */
    private String phone;

    @Before
    public void setUp() {
        Backend.start();
        phone = Users.phone("1393");
        String userId = Users.loginNewUser(phone, 4, "6222020000001111");
        Users.recharge(userId, "2000");
        Users.invest(userId, "1", "", "1000");
    }

    @Test
    public void takingMoneyOutOpensSuccessScreenAndLowersWhatCanBeTaken() {
        LecunbaoWithdrawActivity withdraw = Ui.openLoaded(LecunbaoWithdrawActivity.class);
        // Amounts are shown with a thousands separator, two decimals and 元.
        assertEquals("1,000.00元", Screen.text(withdraw, R.id.tv_canGetAmt));

        fill(withdraw, "400", "abc12345");
        Intent next = Ui.awaitNextActivity(withdraw);
        assertEquals(LecunbaoWithdrawSuccessActivity.class.getName(), next.getComponent().getClassName());
        LecunbaoWithdrawSuccessActivity success = Robolectric.buildActivity(LecunbaoWithdrawSuccessActivity.class, next).setup().get();
        assertEquals("400.00元", Screen.text(success, R.id.tv_amount));
        assertEquals(phone, Screen.text(success, R.id.tv_telephone));

        // A new screen must show the amount left: 1000 minus the 400 taken out leaves 600.00元.
        assertEquals("600.00元", Screen.text(Ui.openLoaded(LecunbaoWithdrawActivity.class), R.id.tv_canGetAmt));
    }

    @Test
    public void badInputIsRefusedWithAMessageBeforeAnyRequest() {
        LecunbaoWithdrawActivity withdraw = Ui.openLoaded(LecunbaoWithdrawActivity.class);
        fill(withdraw, "abc", "abc12345");
        // Each bad input must be refused with its own message, checked by Ui.assertRefused for the
        // same button.
        Ui.assertRefused(withdraw, R.id.btn_lecunbao_withdraw_now, "请输入正确的金额");
        // 1000.01 is one cent more than the 1,000.00 that can be taken out.
        fill(withdraw, "1000.01", "abc12345");
        Ui.assertRefused(withdraw, R.id.btn_lecunbao_withdraw_now, "输入金额不能大于可转出金额");
        fill(withdraw, "1000", "abc");
        Ui.assertRefused(withdraw, R.id.btn_lecunbao_withdraw_now, "交易密码格式不正确");
    }

    @Test
    public void wrongPasswordShowsTheServerMessage() {
        final LecunbaoWithdrawActivity withdraw = Ui.openLoaded(LecunbaoWithdrawActivity.class);
        fill(withdraw, "100", "abc99999");
        // The password is only checked by the server, so the test waits for its toast.
        Ui.awaitToast("交易密码错误");
        Ui.assertRefused(withdraw, R.id.btn_lecunbao_withdraw_now, "交易密码错误");
        // The refused request must leave the amount that can be taken out at 1,000.00元.
        assertEquals("1,000.00元", Screen.text(Ui.openLoaded(LecunbaoWithdrawActivity.class), R.id.tv_canGetAmt));
    }

    /**
     * Also taps the button, so every call to fill makes one attempt.
     */
    private static void fill(LecunbaoWithdrawActivity withdraw, String amount, String password) {
        Ui.type(withdraw, R.id.edt_lecunbao_withdraw_count, amount);
        Ui.type(withdraw, R.id.edt_password, password);
        Ui.click(withdraw.findViewById(R.id.btn_lecunbao_withdraw_now));
    }
}
