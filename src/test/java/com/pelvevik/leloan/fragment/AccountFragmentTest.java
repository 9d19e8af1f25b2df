package com.pelvevik.leloan.fragment;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.activity.AccountDetailActivity;
import com.pelvevik.leloan.activity.HomeActivity;
import com.pelvevik.leloan.activity.LoginActivity;
import com.pelvevik.leloan.activity.MyInvestActivity;
import com.pelvevik.leloan.activity.RechargeActivity;
import com.pelvevik.leloan.activity.SettingActivity;
import com.pelvevik.leloan.activity.UserIndentifyActivity;
import com.pelvevik.leloan.activity.WithdrawActivity;
import com.pelvevik.leloan.model.umpay.BindCardResponse;
import com.pelvevik.leloan.model.umpay.SignedResponse;
import com.pelvevik.leloan.model.umpay.UserIndentifyResponse;
import com.pelvevik.leloan.model.userbalance.RechargeConvenientResponse;
import com.pelvevik.leloan.model.userinfo.RegisterUserResponse;
import com.pelvevik.leloan.testing.Backend;
import com.pelvevik.leloan.testing.Recorder;
import com.pelvevik.leloan.testing.Screen;
import com.pelvevik.leloan.util.UserSession;
import com.pelvevik.leloan.util.okhttp.OkHttpApi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class AccountFragmentTest {

    private static final String PASSWORD = "abc12345";
    private static int phones;

    @Before
    public void setUp() {
        Backend.start();
    }

    @Test
    public void loggingInFillsTheHeaderWithTheUsersMoney() {
        final AccountFragment account = openAccount();
        assertTrue(Screen.texts(account.getView()).contains("立即登录"));

        String[] user = register();
        recharge(user[0], "1234.56");
        UserSession.saveLoginState(user[0], user[1], 0);
        Backend.await(() -> {
            idle(1);
            return Screen.texts(account.getView()).contains("1,234.56")
                    && "1,234.56".equals(((TextView) account.getView().findViewById(R.id.txtTotalAsset)).getText().toString());
        });
        assertFalse(Screen.texts(account.getView()).contains("立即登录"));
    }

    @Test
    public void loggedOutTheRowsThatNeedAnAccountAskForTheLogin() {
        AccountFragment account = openAccount();
        assertEquals(LoginActivity.class.getName(), tap(account, "立即登录"));
        assertEquals(LoginActivity.class.getName(), tap(account, "投资记录"));
        assertEquals(LoginActivity.class.getName(), tap(account, "充值"));
        assertEquals(SettingActivity.class.getName(), tap(account, "设置"));
    }

    @Test
    public void loggedInTheMenuRowsOpenTheirScreens() {
        AccountFragment account = openAccount();
        String[] user = register();
        UserSession.saveLoginState(user[0], user[1], 0);
        idle(5);
        assertEquals(AccountDetailActivity.class.getName(), tap(account, "账户详情"));
        assertEquals(MyInvestActivity.class.getName(), tap(account, "投资记录"));
        tap(account, "清除缓存");
        assertNotNull(account.getActivity().getSupportFragmentManager().findFragmentByTag("ClearCacheDialogFragment"));
    }

    @Test
    public void rechargeAndWithdrawGoThroughTheAccountOpeningFirst() {
        AccountFragment account = openAccount();
        String[] user = register();
        UserSession.saveLoginState(user[0], user[1], 0);
        assertEquals(UserIndentifyActivity.class.getName(), tap(account, "充值"));

        openAccount(user[0]);
        assertEquals(RechargeActivity.class.getName(), tap(account, "充值"));
        assertEquals(WithdrawActivity.class.getName(), tap(account, "提现"));
    }

    /** Opens the home screen logged out and taps the account tab. */
    private static AccountFragment openAccount() {
        UserSession.clearLoginState();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle(25);
        home.findViewById(R.id.ll_tab_user).performClick();
        idle(10);
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AccountFragment) return (AccountFragment) fragment;
        }
        throw new AssertionError("no account tab");
    }

    /**
     * Taps the innermost tappable view around the text, waits for the screen it opens (the state
     * checks ask the backend first) and answers that screen's class name.
     */
    private static String tap(AccountFragment account, final String text) {
        View view = find(account.getView(), text);
        assertNotNull(text + " in " + Screen.texts(account.getView()), view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        final HomeActivity home = (HomeActivity) account.getActivity();
        final Intent[] next = new Intent[1];
        Backend.await(() -> {
            idle(1);
            next[0] = shadowOf(home).getNextStartedActivity();
            return next[0] != null || "清除缓存".equals(text);
        });
        idle(9);
        return next[0] == null ? null : next[0].getComponent().getClassName();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Registers a fresh user; answers its id and invite code. */
    private static String[] register() {
        Recorder<RegisterUserResponse> reg = new Recorder<>();
        OkHttpApi.getInstance().registerUser(String.valueOf(13951000000L + ++phones), PASSWORD, null, null, reg, null);
        assertNotNull(reg.error, reg.await().data);
        return new String[] {reg.data.data.userId, reg.data.data.identityCode};
    }

    /** Verifies the user's identity, binds a card and signs, through the backend. */
    private static void openAccount(String userId) {
        Recorder<UserIndentifyResponse> identify = new Recorder<>();
        OkHttpApi.getInstance().userIndentify("王五", "110101199001011234", userId, identify, null);
        assertNotNull(identify.error, identify.await().data);
        Recorder<BindCardResponse> card = new Recorder<>();
        OkHttpApi.getInstance().bindCard("6222020000005678", userId, "", "1", card, null);
        assertNotNull(card.error, card.await().data);
        Recorder<SignedResponse> sign = new Recorder<>();
        OkHttpApi.getInstance().bindCardEnd(userId, "", sign, null);
        assertNotNull(sign.error, sign.await().data);
    }

    private static void recharge(String userId, String amount) {
        Recorder<RechargeConvenientResponse> recharge = new Recorder<>();
        OkHttpApi.getInstance().userRechargeConvenient(userId, PASSWORD, amount, recharge, null);
        assertNotNull(recharge.error, recharge.await().data);
    }


    private static void idle(int steps) {
        for (int i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
