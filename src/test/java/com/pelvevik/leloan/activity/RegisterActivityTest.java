package com.pelvevik.leloan.activity;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.model.userinfo.InviteFriendsResponse;
import com.pelvevik.leloan.model.userinfo.LoginResponse;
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    private RegisterActivity register;

    @Before
    public void setUp() {
        Backend.start();
        register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
    }

    @Test
    public void newUserRegistersWithSmsCodeAndIsLoggedIn() {
        String code = requestSmsCode("13912000001");
        assertEquals(register.getString(R.string.message_getting_sms_code_success), ShadowToast.getTextOfLatestToast());
        assertFalse(register.mTvSmsCode.isEnabled());

        type(R.id.edt_sms_code, code);
        type(R.id.edt_password, "abc12345");
        click(R.id.btn_register);
        Backend.await(register::isFinishing);

        Intent next = shadowOf(register).getNextStartedActivity();
        assertEquals(RegisterSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(UserSession.isLoggedIn());
        assertEquals(0, UserSession.getUserState());
        Recorder<LoginResponse> login = new Recorder<>();
        OkHttpApi.getInstance().login("13912000001", "abc12345", login, null);
        assertEquals(UserSession.getUserId(), login.await().data.data.userId);
    }

    @Test
    public void smsCodeNeedsTheImageCodeAndAnUnregisteredPhone() {
        type(R.id.edt_telephone, "13912000002");
        type(R.id.edt_verified_code, "????");
        click(R.id.tv_sms_code);
        assertEquals(register.getString(R.string.verified_code_error), ShadowToast.getTextOfLatestToast());

        type(R.id.edt_telephone, "13800000000");
        type(R.id.edt_verified_code, (String) LoginActivityTest.field(register, "verifiedCode"));
        click(R.id.tv_sms_code);
        Backend.await(() -> register.getString(R.string.message_phone_exists).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("-1", register.smsCode);
        assertTrue(register.mTvSmsCode.isEnabled());
    }

    @Test
    public void registerChecksTheSmsCodeThePhoneAndThePassword() {
        String code = requestSmsCode("13912000003");

        fill("13912000003", code.equals("0000") ? "1111" : "0000", "abc12345");
        assertEquals(register.getString(R.string.sms_code_error), ShadowToast.getTextOfLatestToast());

        fill("13912000004", code, "abc12345");
        assertEquals(register.getString(R.string.telephone_error_with_smscode), ShadowToast.getTextOfLatestToast());

        fill("13912000003", code, "abcdefgh");
        assertEquals(register.getString(R.string.register_password_error), ShadowToast.getTextOfLatestToast());

        assertFalse(register.isFinishing());
        assertTrue(register.mBtnRegister.isEnabled());
        assertFalse(UserSession.isLoggedIn());
    }

    @Test
    public void inviteCodeMustExistAndLinksTheInviter() {
        String inviterId = LoginActivityTest.register("13912000006", "abc12345");
        Recorder<LoginResponse> inviter = new Recorder<>();
        OkHttpApi.getInstance().login("13912000006", "abc12345", inviter, null);
        String inviteCode = inviter.await().data.data.identityCode;
        String code = requestSmsCode("13912000005");
        click(R.id.iv_inviteCode);

        type(R.id.edt_inviteCode, "NOSUCHCODE");
        fill("13912000005", code, "abc12345");
        Backend.await(() -> register.getString(R.string.message_bad_invite_code).equals(ShadowToast.getTextOfLatestToast()));
        Backend.await(() -> register.mBtnRegister.isEnabled());
        assertNull(shadowOf(register).getNextStartedActivity());

        type(R.id.edt_inviteCode, inviteCode);
        click(R.id.btn_register);
        Backend.await(register::isFinishing);
        assertEquals(RegisterSuccessActivity.class.getName(),
                shadowOf(register).getNextStartedActivity().getComponent().getClassName());
        Recorder<InviteFriendsResponse> friends = new Recorder<>();
        OkHttpApi.getInstance().inviteFriends(inviterId, friends, null);
        assertEquals(1, friends.await().data.data.registerNum);
    }

    @Test
    public void successScreenLeadsToIdentityCheckOrHome() {
        RegisterSuccessActivity success = Robolectric.buildActivity(RegisterSuccessActivity.class).setup().get();
        success.findViewById(R.id.btn_complete_information).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(UserIndentifyActivity.class.getName(),
                shadowOf(success).getNextStartedActivity().getComponent().getClassName());
        assertTrue(success.isFinishing());

        success = Robolectric.buildActivity(RegisterSuccessActivity.class).setup().get();
        success.findViewById(R.id.btn_go_home_pager).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(HomeActivity.class.getName(),
                shadowOf(success).getNextStartedActivity().getComponent().getClassName());
        assertTrue(success.isFinishing());
    }

    /** Asks for an SMS code as a user would and returns the code the phone got. */
    private String requestSmsCode(String telephone) {
        type(R.id.edt_telephone, telephone);
        type(R.id.edt_verified_code, (String) LoginActivityTest.field(register, "verifiedCode"));
        click(R.id.tv_sms_code);
        Backend.await(() -> register.smsCode.length() == 4);
        return register.smsCode;
    }

    private void fill(String telephone, String smsCode, String password) {
        type(R.id.edt_telephone, telephone);
        type(R.id.edt_sms_code, smsCode);
        type(R.id.edt_password, password);
        click(R.id.btn_register);
    }

    private void type(int id, String text) {
        ((EditText) register.findViewById(id)).setText(text);
    }

    private void click(int id) {
        register.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
