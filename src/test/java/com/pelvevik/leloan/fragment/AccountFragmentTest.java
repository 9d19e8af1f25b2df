/*
 * Tests the account tab of the home screen. Logging in while the tab is open fills the total-asset
 * header, including under a locale with a decimal comma. Logged out, the rows that need an account
 * lead to login while settings still opens. Logged in, the rows open their screens. The footer
 * opens customer service, and a fully bought loan order shows its contract panel. openAccount
 * opens home logged out and switches to the tab, and tap clicks a row by its text and returns the
 * class of the screen it starts.
 */
package com.pelvevik.leloan.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.activity.AccountDetailActivity;
import com.pelvevik.leloan.activity.HomeActivity;
import com.pelvevik.leloan.activity.LoginActivity;
import com.pelvevik.leloan.activity.MyInvestActivity;
import com.pelvevik.leloan.activity.MyInvestInfoActivity;
import com.pelvevik.leloan.activity.RechargeActivity;
import com.pelvevik.leloan.activity.SettingActivity;
import com.pelvevik.leloan.activity.WithdrawActivity;
import com.pelvevik.leloan.model.userinfo.RegisterUserResponse;
import com.pelvevik.leloan.model.userinvest.UserSanbiaoInvestResponse;
import com.pelvevik.leloan.testing.Backend;
import com.pelvevik.leloan.testing.Recorder;
import com.pelvevik.leloan.testing.Screen;
import com.pelvevik.leloan.testing.Ui;
import com.pelvevik.leloan.testing.Users;
import com.pelvevik.leloan.util.okhttp.OkHttpApi;

import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A 360 by 1400 dp screen, tall enough for the tab's rows and footer to be laid out together.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class AccountFragmentTest {

    @Before
    public void setUp() {
        Backend.start();
    }

    @Test
    public void loggingInFillsTheHeaderWithTheUsersMoney() {
        final AccountFragment account = openAccount();
        // 立即登录 (log in now) marks the logged-out header.
        assertTrue(Screen.texts(account.getView()).contains("立即登录"));

        RegisterUserResponse.RegisterUserData user = Users.register(Users.phone("13951"));
        // The recharge comes before login so the first load after login already sees 1234.56.
        Users.recharge(user.userId, "1234.56");
        Users.login(user, 0);
        // By the next test's name the total counts up, so each poll idles the looper and waits
        // until both the texts and txtTotalAsset show the final 1,234.56.
        Backend.await(() -> {
            Ui.idle(1);
            return Screen.texts(account.getView()).contains("1,234.56")
                    && "1,234.56".equals(((TextView) account.getView().findViewById(R.id.txtTotalAsset)).getText().toString());
        });
        assertFalse(Screen.texts(account.getView()).contains("立即登录"));
    }

    @Test
    public void theTotalAssetCountsUpUnderALocaleWithADecimalComma() {
        Locale locale = Locale.getDefault();
        // The German format swaps the separators, so 1234.56 must end as 1.234,56; the old default
        // locale is restored in finally so other tests keep their formatting.
        Locale.setDefault(Locale.GERMANY);
        try {
            final AccountFragment account = openAccount();
            RegisterUserResponse.RegisterUserData user = Users.register(Users.phone("13951"));
            Users.recharge(user.userId, "1234.56");
            Users.login(user, 0);
            Backend.await(() -> {
                Ui.idle(1);
                return "1.234,56".equals(((TextView) account.getView().findViewById(R.id.txtTotalAsset)).getText().toString());
            });
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void loggedOutTheRowsThatNeedAnAccountAskForTheLogin() {
        AccountFragment account = openAccount();
        // Rows that need an account open LoginActivity, while settings opens without one.
        assertEquals(LoginActivity.class.getName(), tap(account, "立即登录"));
        assertEquals(LoginActivity.class.getName(), tap(account, "投资记录"));
        assertEquals(LoginActivity.class.getName(), tap(account, "充值"));
        assertEquals(SettingActivity.class.getName(), tap(account, "设置"));
    }

    @Test
    public void loggedInTheMenuRowsOpenTheirScreens() {
        AccountFragment account = openAccount();
        Users.loginNewUser(Users.phone("13951"), 0);
        // Lets the tab reload for the new session before any row is tapped.
        Ui.idle(5);
        assertEquals(AccountDetailActivity.class.getName(), tap(account, "账户详情"));
        assertEquals(MyInvestActivity.class.getName(), tap(account, "投资记录"));
        // Clear cache opens a dialog, not a screen, so tap returns null here.
        tap(account, "清除缓存");
        assertNotNull(Screen.dialog(account.getActivity(), "ClearCacheDialogFragment"));
    }

    @Test
    public void aSignedUserOpensRechargeAndWithdraw() {
        AccountFragment account = openAccount();
        // A user in state 4 opens both money screens directly.
        Users.loginNewUser(Users.phone("13951"), 4);
        assertEquals(RechargeActivity.class.getName(), tap(account, "充值"));
        assertEquals(WithdrawActivity.class.getName(), tap(account, "提现"));
    }

    @Test
    public void theFooterCallsCustomerServiceAndAFullLoansOrderShowsItsContract() {
        // The backend is the test's own, since the investment below changes the loan.
        Backend.startOwn();
        AccountFragment account = openAccount();
        Ui.click(Screen.tappable(account.getView(), "客服热线"));
        assertNotNull(Screen.dialog(account.getActivity(), "CustomerServiceDialogFragment"));

        // the user buys the rest of the loan, which is then full
        String userId = Users.loginInvestor(Users.phone("13951"), "140000");
        // Invests the same 140000 that the login above funded.
        Users.invest(userId, "4", "101", "140000");
        Recorder<UserSanbiaoInvestResponse> orders = new Recorder<>();
        // Fetches the user's orders through the API with a Recorder and takes the first order's
        // id.
        OkHttpApi.getInstance().getUserSanbiaoInvests(userId, "6", "1", "-1", "-1", null, null, orders, null);
        String orderId = orders.await().data.data.datas.get(0).productOrderId;
        final MyInvestInfoActivity info = Ui.launch(MyInvestInfoActivity.class,
                new Intent().putExtra("type", "sanbiao").putExtra("prodOrderId", orderId));
        Backend.await(() -> info.findViewById(R.id.ll_loading).getVisibility() == View.GONE);
        // The contract panel ll_lendDeal must be visible for this order once loading ends.
        assertEquals(View.VISIBLE, info.findViewById(R.id.ll_lendDeal).getVisibility());
    }

    /** Opens the home screen logged out and taps the account tab. */
    private static AccountFragment openAccount() {
        HomeActivity home = Ui.openHome();
        Ui.click(home.findViewById(R.id.ll_tab_user));
        AccountFragment account = Screen.fragment(home, AccountFragment.class);
        // Fails with a message when home shows no account fragment after the tab is tapped.
        assertNotNull("no account tab", account);
        return account;
    }

    /**
     * Taps the innermost tappable view around the text, waits for the screen it opens (the state
     * checks ask the backend first) and answers that screen's class name.
     */
    private static String tap(AccountFragment account, final String text) {
        Screen.tappable(account.getView(), text).performClick();
        final HomeActivity home = (HomeActivity) account.getActivity();
        // A one-slot array, so the lambda can hand the intent out.
        final Intent[] next = new Intent[1];
        Backend.await(() -> {
            Ui.idle(1);
            next[0] = shadowOf(home).getNextStartedActivity();
            // getNextStartedActivity removes each intent it returns, so the one found is kept in
            // next[0]; clear cache starts no screen, so its wait ends on the first poll.
            return next[0] != null || "清除缓存".equals(text);
        });
        // Idles further before returning so that pending callbacks have run before the next tap.
        Ui.idle(9);
        return next[0] == null ? null : next[0].getComponent().getClassName();
    }
}
