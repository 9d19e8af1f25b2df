package com.pelvevik.leloan.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.testing.Backend;
import com.pelvevik.leloan.util.okhttp.OkHttpApi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.URI;
import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WithdrawActivityTest {

    @Before
    public void setUp() {
        Backend.start();
    }

    @Test
    public void withdrawGoesThroughPaymentPageToSuccessScreenAndShrinksBalance() {
        String phone = RechargeActivityTest.signedUser("6227000000004321");
        RechargeActivityTest.deposit("1000");
        WithdrawActivity withdraw = open();
        assertEquals("建设银行", text(withdraw, R.id.tv_bank_name));
        assertEquals("1,000.00元", text(withdraw, R.id.tv_can_get_amt));
        assertEquals("1,000.00元", text(withdraw, R.id.tv_balance));

        fill(withdraw, "300", "abc12345");
        Intent pay = awaitNextActivity(withdraw);
        assertEquals(WebViewActivity.class.getName(), pay.getComponent().getClassName());
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, pay).setup().get();
        String url = pay.getStringExtra("url");
        assertEquals(url, shadowOf(page.webView).getLastLoadedUrl());
        // the user taps the page's "完成" link, which leads back to the app's return address
        String back = URI.create(url).resolve(Uri.parse(url).getQueryParameter("next")).toString();
        assertTrue(shadowOf(page.webView).getWebViewClient().shouldOverrideUrlLoading(page.webView, back));

        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(WithdrawSuccessActivity.class.getName(), next.getComponent().getClassName());
        final WithdrawSuccessActivity success = Robolectric.buildActivity(WithdrawSuccessActivity.class, next).setup().get();
        Backend.await(() -> success.findViewById(R.id.ll_loading).getVisibility() == View.GONE);
        assertEquals("300.00元", text(success, R.id.tv_amount));
        assertEquals(phone, text(success, R.id.tv_telephone));
        assertEquals(LocalDate.now().plusDays(1).toString(), text(success, R.id.tv_arriveDay));

        assertEquals("700.00元", text(open(), R.id.tv_balance));
    }

    @Test
    public void badInputIsRefusedWithAMessageBeforeAnyRequest() {
        RechargeActivityTest.signedUser("6227000000004322");
        WithdrawActivity withdraw = open();
        fill(withdraw, "", "abc12345");
        assertRefused(withdraw, "请输入提现金额");
        fill(withdraw, "0", "abc12345");
        assertRefused(withdraw, "请输入正确的提现金额");
        fill(withdraw, "100", "12345678");
        assertRefused(withdraw, "交易密码格式不正确");
    }

    @Test
    public void amountAboveTheBalanceShowsTheServerMessage() {
        RechargeActivityTest.signedUser("6227000000004323");
        RechargeActivityTest.deposit("100");
        final WithdrawActivity withdraw = open();
        fill(withdraw, "500", "abc12345");
        Backend.await(() -> "可用余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertRefused(withdraw, "可用余额不足");
    }

    @Test
    public void networkFailureLeavesTheButtonUsable() throws IOException {
        RechargeActivityTest.signedUser("6227000000004324");
        final WithdrawActivity withdraw = open();
        ServerSocket free = new ServerSocket(0);
        free.close();
        OkHttpApi.getOkHttpClient().connectionPool().evictAll();
        System.setProperty("http.proxyPort", String.valueOf(free.getLocalPort()));
        try {
            fill(withdraw, "100", "abc12345");
            Backend.await(() -> "网络连接失败，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            Backend.start();
        }
        assertRefused(withdraw, "网络连接失败，请检查网络");
    }

    @Test
    public void successScreenWithoutWithdrawIdSaysSoAndCloses() {
        WithdrawSuccessActivity success = Robolectric.buildActivity(WithdrawSuccessActivity.class).setup().get();
        assertEquals("数据加载失败", ShadowToast.getTextOfLatestToast());
        assertTrue(success.isFinishing());
    }

    private static void assertRefused(WithdrawActivity withdraw, String message) {
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        assertTrue(withdraw.findViewById(R.id.btn_withdraw).isEnabled());
        assertNull(shadowOf(withdraw).getNextStartedActivity());
    }

    private static WithdrawActivity open() {
        final WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        Backend.await(() -> withdraw.findViewById(R.id.ll_loading).getVisibility() == View.GONE);
        return withdraw;
    }

    private static void fill(WithdrawActivity withdraw, String amount, String password) {
        ((EditText) withdraw.findViewById(R.id.edt_withdraw_count)).setText(amount);
        ((EditText) withdraw.findViewById(R.id.edt_withdraw_password)).setText(password);
        RechargeActivityTest.click(withdraw.findViewById(R.id.btn_withdraw));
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
