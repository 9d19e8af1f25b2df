/*
 * Tests withdrawal. A signed user with a bank card and a recharged balance withdraws through a
 * payment web page, lands on a success screen and sees the balance shrink. The screen's own checks
 * refuse bad amounts and passwords, the server refuses amounts above the balance, and a network
 * failure leaves the button usable. fill types the amount and password and taps the button, so
 * each test's request starts there.
 */
package com.pelvevik.leloan.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.testing.Backend;
import com.pelvevik.leloan.testing.Screen;
import com.pelvevik.leloan.testing.Ui;
import com.pelvevik.leloan.testing.Users;
import com.pelvevik.leloan.util.okhttp.OkHttpApi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.URI;
import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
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
        String phone = Users.phone("1393");
        // loginNewUser returns the user id, which is recharged with 1000, so the screen shows
        // 1,000.00元 both as withdrawable and as balance.
        Users.recharge(Users.loginNewUser(phone, 4, "6227000000004321"), "1000");
        WithdrawActivity withdraw = Ui.openLoaded(WithdrawActivity.class);
        assertEquals("建设银行", Screen.text(withdraw, R.id.tv_bank_name));
        assertEquals("1,000.00元", Screen.text(withdraw, R.id.tv_can_get_amt));
        assertEquals("1,000.00元", Screen.text(withdraw, R.id.tv_balance));

        fill(withdraw, "300", "abc12345");
        // The withdraw answers with a payment page, opened in WebViewActivity with its address in
        // the url extra.
        Intent pay = Ui.awaitNextActivity(withdraw);
        assertEquals(WebViewActivity.class.getName(), pay.getComponent().getClassName());
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, pay).setup().get();
        String url = pay.getStringExtra("url");
        assertEquals(url, shadowOf(page.webView).getLastLoadedUrl());
        // the user taps the page's "完成" link, which leads back to the app's return address
        String back = URI.create(url).resolve(Uri.parse(url).getQueryParameter("next")).toString();
        // The web client must take over that address, returning true, and open
        // WithdrawSuccessActivity rather than load it.
        assertTrue(shadowOf(page.webView).getWebViewClient().shouldOverrideUrlLoading(page.webView, back));

        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(WithdrawSuccessActivity.class.getName(), next.getComponent().getClassName());
        final WithdrawSuccessActivity success = Robolectric.buildActivity(WithdrawSuccessActivity.class, next).setup().get();
        Backend.await(() -> success.findViewById(R.id.ll_loading).getVisibility() == View.GONE);
        assertEquals("300.00元", Screen.text(success, R.id.tv_amount));
        assertEquals(phone, Screen.text(success, R.id.tv_telephone));
        // Arrival is expected on the next calendar day by the test machine's clock.
        assertEquals(LocalDate.now().plusDays(1).toString(), Screen.text(success, R.id.tv_arriveDay));

        // A new withdraw screen shows 1000 minus 300, that is 700.00元.
        assertEquals("700.00元", Screen.text(Ui.openLoaded(WithdrawActivity.class), R.id.tv_balance));
    }

    @Test
    public void badInputIsRefusedWithAMessageBeforeAnyRequest() {
        Users.loginNewUser(Users.phone("1393"), 4, "6227000000004322");
        WithdrawActivity withdraw = Ui.openLoaded(WithdrawActivity.class);
        fill(withdraw, "", "abc12345");
        // An empty amount, a zero amount and an all-digit password each fail a different check on
        // the screen.
        Ui.assertRefused(withdraw, R.id.btn_withdraw, "请输入提现金额");
        fill(withdraw, "0", "abc12345");
        Ui.assertRefused(withdraw, R.id.btn_withdraw, "请输入正确的提现金额");
        fill(withdraw, "100", "12345678");
        Ui.assertRefused(withdraw, R.id.btn_withdraw, "交易密码格式不正确");
    }

    @Test
    public void amountAboveTheBalanceShowsTheServerMessage() {
        Users.recharge(Users.loginNewUser(Users.phone("1393"), 4, "6227000000004323"), "100");
        final WithdrawActivity withdraw = Ui.openLoaded(WithdrawActivity.class);
        fill(withdraw, "500", "abc12345");
        // 100 recharged and 500 asked, so the server answers 可用余额不足 (balance not enough); the next
        // line shows the button still answers with the same message.
        Ui.awaitToast("可用余额不足");
        Ui.assertRefused(withdraw, R.id.btn_withdraw, "可用余额不足");
    }

    @Test
    public void networkFailureLeavesTheButtonUsable() throws IOException {
        Users.loginNewUser(Users.phone("1393"), 4, "6227000000004324");
        final WithdrawActivity withdraw = Ui.openLoaded(WithdrawActivity.class);
        // Binding port 0 and closing it yields a port that nothing listens on.
        ServerSocket free = new ServerSocket(0);
        free.close();
        // Emptying the pool makes the next request open a new connection, which then goes to the
        // proxy port set below.
        OkHttpApi.getOkHttpClient().connectionPool().evictAll();
        // Points the HTTP proxy port at the closed port so that the request cannot connect.
        System.setProperty("http.proxyPort", String.valueOf(free.getLocalPort()));
        try {
            fill(withdraw, "100", "abc12345");
            Ui.awaitToast("网络连接失败，请检查网络");
        } finally {
            // Inside finally, so Backend.start runs even when the wait for the toast fails.
            Backend.start();
        }
        // Checks the button again after the failure, expecting the network message.
        Ui.assertRefused(withdraw, R.id.btn_withdraw, "网络连接失败，请检查网络");
    }

    @Test
    public void successScreenWithoutWithdrawIdSaysSoAndCloses() {
        // Built without extras, so there is no withdraw id; it shows 数据加载失败 and finishes.
        WithdrawSuccessActivity success = Robolectric.buildActivity(WithdrawSuccessActivity.class).setup().get();
        assertEquals("数据加载失败", Ui.toast());
        assertTrue(success.isFinishing());
    }

    /**
     * The tap runs the screen's own checks and, when they pass, sends the request.
     */
    private static void fill(WithdrawActivity withdraw, String amount, String password) {
        Ui.type(withdraw, R.id.edt_withdraw_count, amount);
        Ui.type(withdraw, R.id.edt_withdraw_password, password);
        Ui.click(withdraw.findViewById(R.id.btn_withdraw));
    }
}
