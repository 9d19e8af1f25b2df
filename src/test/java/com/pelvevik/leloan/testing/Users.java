package com.pelvevik.leloan.testing;

import com.pelvevik.leloan.model.product.SanbiaoDetailResponse;
import com.pelvevik.leloan.model.umpay.BindCardResponse;
import com.pelvevik.leloan.model.umpay.SignedResponse;
import com.pelvevik.leloan.model.umpay.UserIndentifyResponse;
import com.pelvevik.leloan.model.userbalance.RechargeConvenientResponse;
import com.pelvevik.leloan.model.userinfo.LeftAmountResponse;
import com.pelvevik.leloan.model.userinfo.LoginResponse;
import com.pelvevik.leloan.model.userinfo.RegisterStateResponse;
import com.pelvevik.leloan.model.userinfo.RegisterUserResponse;
import com.pelvevik.leloan.model.userinvest.UserInvestResponse;
import com.pelvevik.leloan.util.UserSession;
import com.pelvevik.leloan.util.okhttp.OkHttpApi;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * Users of the stand-in backend, made and moved on through the app's own API as the screens
 * would (states: 0 registered, 1 identity verified, 3 card bound, 4 signed). Every call waits for
 * the backend's answer; the steps that change something fail with the backend's message if it refused.
 */
public final class Users {

    /**
     * The same password also serves as the trade password in recharge and invest.
     */
    public static final String PASSWORD = "abc12345";
    public static final String CARD = "6222020000005678";

    /**
     * Per range, the last running number handed out. It is static, so numbers stay unique across
     * all tests in the JVM.
     */
    private static final Map<String, Integer> issued = new HashMap<>();

    private Users() {}

    /**
     * The next phone number of a range: the range's digits, then a running number, eleven digits
     * in all. The tests share one backend, so each test class keeps to a range of its own.
     */
    public static synchronized String phone(String range) {
        Integer last = issued.get(range);
        int next = last == null ? 1 : last + 1;
        issued.put(range, next);
        // The range "13924" gives "%06d", so the first number is 13924000001. The range must be
        // shorter than eleven digits, and once the running number outgrows the width, the result
        // is longer than eleven digits.
        return range + String.format("%0" + (11 - range.length()) + "d", next);
    }

    public static RegisterUserResponse.RegisterUserData register(String phone) {
        return register(phone, null);
    }

    /** Registers the phone with PASSWORD; answers the new user's id and invite code. */
    public static RegisterUserResponse.RegisterUserData register(String phone, String inviteCode) {
        Recorder<RegisterUserResponse> reg = new Recorder<>();
        OkHttpApi.getInstance().registerUser(phone, PASSWORD, inviteCode, null, reg, null);
        // On a refusal the recorder's error becomes the failure message.
        assertNotNull(reg.error, reg.await().data);
        return reg.data.data;
    }

    public static RegisterUserResponse.RegisterUserData newUser(String phone, int state) {
        return newUser(phone, state, CARD);
    }

    /** Registers the phone and moves the user on to the state, binding the card on the way. */
    public static RegisterUserResponse.RegisterUserData newUser(String phone, int state, String card) {
        RegisterUserResponse.RegisterUserData user = register(phone);
        advance(user.userId, state, card);
        return user;
    }

    /** Stores the user as logged in, with the state, as the login screen does; answers the user's id. */
    public static String login(RegisterUserResponse.RegisterUserData user, int state) {
        // The state stored is the one passed, not the server's, so a test can store a state that
        // lags behind the backend.
        UserSession.saveLoginState(user.userId, user.identityCode, state);
        return user.userId;
    }

    public static String loginNewUser(String phone, int state) {
        return loginNewUser(phone, state, CARD);
    }

    /** A new user of the phone, moved on to the state and logged in with it. */
    public static String loginNewUser(String phone, int state, String card) {
        return login(newUser(phone, state, card), state);
    }

    /** A new user of the phone, signed (state 4), with the money on the balance, and logged in. */
    public static String loginInvestor(String phone, String money) {
        String userId = loginNewUser(phone, 4);
        recharge(userId, money);
        return userId;
    }

    /** A new user of the phone (not the logged-in one) signs, pays the amount in and buys the product with it. */
    public static void strangerBuys(String phone, String productId, String amount) {
        // The buyer is never logged in, so the stored login state stays as it was.
        String userId = newUser(phone, 4).userId;
        recharge(userId, amount);
        // An empty loanInfoId buys the product itself.
        invest(userId, productId, "", amount);
    }

    public static void advance(String userId, int state) {
        advance(userId, state, CARD);
    }

    /** Moves the user on at the backend to the state: identity verified, card bound, signed. */
    public static void advance(String userId, int state, String card) {
        // The steps build on each other. State 0 does nothing, and 2 does the same as 1, since no
        // step starts at 2.
        if (state >= 1) {
            // Every user advanced this way gets the same name and id number.
            identify(userId, "李四", "11010119900101123X");
        }
        if (state >= 3) {
            Recorder<BindCardResponse> bound = new Recorder<>();
            OkHttpApi.getInstance().bindCard(card, userId, "", "1", bound, null);
            assertNotNull(bound.error, bound.await().data);
        }
        if (state >= 4) {
            Recorder<SignedResponse> signed = new Recorder<>();
            OkHttpApi.getInstance().bindCardEnd(userId, "", signed, null);
            assertNotNull(signed.error, signed.await().data);
        }
    }

    public static void identify(String userId, String name, String idNumber) {
        Recorder<UserIndentifyResponse> identified = new Recorder<>();
        OkHttpApi.getInstance().userIndentify(name, idNumber, userId, identified, null);
        assertNotNull(identified.error, identified.await().data);
    }

    /** Pays the amount in from the user's card (quick recharge). */
    public static void recharge(String userId, String amount) {
        Recorder<RechargeConvenientResponse> charged = new Recorder<>();
        OkHttpApi.getInstance().userRechargeConvenient(userId, PASSWORD, amount, charged, null);
        assertNotNull(charged.error, charged.await().data);
    }

    /** Buys the product (or, with a loanInfoId, that loan) from the user's balance, outside any screen. */
    public static void invest(String userId, String productId, String loanInfoId, String amount) {
        Recorder<UserInvestResponse> bought = new Recorder<>();
        OkHttpApi.getInstance().userInvest(productId, amount, userId, PASSWORD, loanInfoId, null, "", bought, null);
        assertNotNull(bought.error, bought.await().data);
        // A reply without an error can still carry another state, and only "0" counts as bought.
        assertEquals("0", bought.data.data.state);
    }

    /** The user's state as the backend keeps it. */
    public static int serverState(String userId) {
        Recorder<RegisterStateResponse> state = new Recorder<>();
        OkHttpApi.getInstance().getUserRegisterState(userId, state, null);
        return state.await().data.data.state;
    }

    public static String balance(String userId) {
        Recorder<LeftAmountResponse> left = new Recorder<>();
        OkHttpApi.getInstance().getLeftAmount(userId, left, null);
        return left.await().data.data.balance;
    }

    /** What is left to buy of the loan. */
    public static String sanbiaoLeft(String loanInfoId) {
        Recorder<SanbiaoDetailResponse> left = new Recorder<>();
        OkHttpApi.getInstance().getSanbiaoInvestInfo(loanInfoId, left, null);
        return left.await().data.data.leftAmount;
    }

    /** Asks the backend to log the phone in; answers the recorded reply. */
    public static Recorder<LoginResponse> tryLogin(String phone, String password) {
        Recorder<LoginResponse> login = new Recorder<>();
        OkHttpApi.getInstance().login(phone, password, login, null);
        // No assertion is made here, so callers can check a refusal themselves.
        return login.await();
    }
}
