package com.pelvevik.leloan.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.model.userinvest.UserInvestResponse;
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
public class LecunbaoWithdrawActivityTest {

    private String phone;

    @Before
    public void setUp() {
        Backend.start();
        phone = RechargeActivityTest.signedUser("6222020000001111");
        RechargeActivityTest.deposit("2000");
        Recorder<UserInvestResponse> bought = new Recorder<>();
        OkHttpApi.getInstance().userInvest("1", "1000", UserSession.getUserId(), "abc12345", "", "", "", bought, null);
        assertNull(bought.await().error);
    }

    @Test
    public void takingMoneyOutOpensSuccessScreenAndLowersWhatCanBeTaken() {
        LecunbaoWithdrawActivity withdraw = open();
        assertEquals("1,000.00元", text(withdraw, R.id.tv_canGetAmt));

        fill(withdraw, "400", "abc12345");
        Intent next = awaitNextActivity(withdraw);
        assertEquals(LecunbaoWithdrawSuccessActivity.class.getName(), next.getComponent().getClassName());
        LecunbaoWithdrawSuccessActivity success = Robolectric.buildActivity(LecunbaoWithdrawSuccessActivity.class, next).setup().get();
        assertEquals("400.00元", text(success, R.id.tv_amount));
        assertEquals(phone, text(success, R.id.tv_telephone));

        assertEquals("600.00元", text(open(), R.id.tv_canGetAmt));
    }

    @Test
    public void badInputIsRefusedWithAMessageBeforeAnyRequest() {
        LecunbaoWithdrawActivity withdraw = open();
        fill(withdraw, "abc", "abc12345");
        assertRefused(withdraw, "请输入正确的金额");
        fill(withdraw, "1000.01", "abc12345");
        assertRefused(withdraw, "输入金额不能大于可转出金额");
        fill(withdraw, "1000", "abc");
        assertRefused(withdraw, "交易密码格式不正确");
    }

    @Test
    public void wrongPasswordShowsTheServerMessage() {
        final LecunbaoWithdrawActivity withdraw = open();
        fill(withdraw, "100", "abc99999");
        Backend.await(() -> "交易密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertRefused(withdraw, "交易密码错误");
        assertEquals("1,000.00元", text(open(), R.id.tv_canGetAmt));
    }

    private static void assertRefused(LecunbaoWithdrawActivity withdraw, String message) {
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        assertTrue(withdraw.findViewById(R.id.btn_lecunbao_withdraw_now).isEnabled());
        assertNull(shadowOf(withdraw).getNextStartedActivity());
    }

    private static LecunbaoWithdrawActivity open() {
        final LecunbaoWithdrawActivity withdraw = Robolectric.buildActivity(LecunbaoWithdrawActivity.class).setup().get();
        Backend.await(() -> withdraw.findViewById(R.id.ll_loading).getVisibility() == View.GONE);
        return withdraw;
    }

    private static void fill(LecunbaoWithdrawActivity withdraw, String amount, String password) {
        ((EditText) withdraw.findViewById(R.id.edt_lecunbao_withdraw_count)).setText(amount);
        ((EditText) withdraw.findViewById(R.id.edt_password)).setText(password);
        RechargeActivityTest.click(withdraw.findViewById(R.id.btn_lecunbao_withdraw_now));
    }

    private static Intent awaitNextActivity(final Activity activity) {
        final Intent[] started = new Intent[1];
        Backend.await(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
