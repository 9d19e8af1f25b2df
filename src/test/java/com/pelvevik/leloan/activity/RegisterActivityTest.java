/*
 * Robolectric tests for RegisterActivity and RegisterSuccessActivity. They cover the SMS code
 * request, client-side checks on code, phone and password, invite codes, and the two exits of the
 * success screen. setUp runs Backend.start and then builds a fresh RegisterActivity, held in the
 * register field for the test. requestSmsCode types the activity's own verifiedCode field value as
 * the image code, then waits for smsCode to hold four characters and returns it, so tests can type
 * it back. Results are checked through toasts, the started intent, UserSession and the backend.
 */
package com.pelvevik.leloan.activity;

import android.content.Intent;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.model.userinfo.InviteFriendsResponse;
import com.pelvevik.leloan.testing.Backend;
import com.pelvevik.leloan.testing.Recorder;
import com.pelvevik.leloan.testing.Screen;
import com.pelvevik.leloan.testing.Ui;
import com.pelvevik.leloan.testing.Users;
import com.pelvevik.leloan.util.UserSession;
import com.pelvevik.leloan.util.okhttp.OkHttpApi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    /**
     * Rebuilt in setUp before every test, so state such as a disabled SMS button does not carry
     * over between tests.
     */
    private RegisterActivity register;

    @Before
    public void setUp() {
        Backend.start();
        register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
    }

    @Test
    public void newUserRegistersWithSmsCodeAndIsLoggedIn() {
        String code = requestSmsCode("13912000001");
        assertEquals(register.getString(R.string.message_getting_sms_code_success), Ui.toast());
        // After a successful request, the SMS button stays disabled.
        assertFalse(register.mTvSmsCode.isEnabled());

        Ui.type(register, R.id.edt_sms_code, code);
        Ui.type(register, R.id.edt_password, "Abc12345");
        Ui.click(register.findViewById(R.id.btn_register));
        // Registration counts as done once the screen is finishing.
        Backend.await(register::isFinishing);

        Intent next = shadowOf(register).getNextStartedActivity();
        assertEquals(RegisterSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(UserSession.isLoggedIn());
        // A newly registered user has state 0.
        assertEquals(0, UserSession.getUserState());
        // Logging in with the same phone and password returns the id the session saved, which
        // shows the account was created with that password.
        assertEquals(UserSession.getUserId(), Users.tryLogin("13912000001", "Abc12345").data.data.userId);
    }

    @Test
    public void smsCodeNeedsTheImageCodeAndAnUnregisteredPhone() {
        Ui.type(register, R.id.edt_telephone, "13912000002");
        // A wrong image code is refused with verified_code_error.
        Ui.type(register, R.id.edt_verified_code, "????");
        Ui.click(register.findViewById(R.id.tv_sms_code));
        assertEquals(register.getString(R.string.verified_code_error), Ui.toast());

        // 13800000000 is answered as already registered, so the SMS request fails with
        // message_phone_exists.
        Ui.type(register, R.id.edt_telephone, "13800000000");
        Ui.type(register, R.id.edt_verified_code, (String) Screen.field(register, "verifiedCode"));
        Ui.click(register.findViewById(R.id.tv_sms_code));
        Ui.awaitToast(register.getString(R.string.message_phone_exists));
        // After that refusal, smsCode holds "-1" instead of a code, and the SMS button is enabled
        // again.
        assertEquals("-1", register.smsCode);
        assertTrue(register.mTvSmsCode.isEnabled());
    }

    @Test
    public void registerChecksTheSmsCodeThePhoneAndThePassword() {
        String code = requestSmsCode("13912000003");

        // Picks a code that always differs from the real one: 1111 when the real code is 0000,
        // otherwise 0000.
        fill("13912000003", code.equals("0000") ? "1111" : "0000", "abc12345");
        assertEquals(register.getString(R.string.sms_code_error), Ui.toast());

        // A phone other than the one the code was sent to is refused.
        fill("13912000004", code, "abc12345");
        assertEquals(register.getString(R.string.telephone_error_with_smscode), Ui.toast());

        // An underscore fails the password character check.
        fill("13912000003", code, "abc_12345");
        assertEquals(register.getString(R.string.register_password_error), Ui.toast());

        // Capital letters with digits fail the style rule rather than the character check.
        fill("13912000003", code, "ABC12345");
        assertEquals(register.getString(R.string.register_password_style_error), Ui.toast());

        // After every refusal the screen stays open, the button stays enabled and nobody is logged
        // in.
        assertFalse(register.isFinishing());
        assertTrue(register.mBtnRegister.isEnabled());
        assertFalse(UserSession.isLoggedIn());
    }

    @Test
    public void inviteCodeMustExistAndLinksTheInviter() {
        String inviterId = Users.register("13912000006").userId;
        // The inviter's identityCode, read through a login, serves as the invite code.
        String inviteCode = Users.tryLogin("13912000006", "abc12345").data.data.identityCode;
        String code = requestSmsCode("13912000005");
        // Tapping iv_inviteCode comes before typing into edt_inviteCode.
        Ui.click(register.findViewById(R.id.iv_inviteCode));

        Ui.type(register, R.id.edt_inviteCode, "NOSUCHCODE");
        fill("13912000005", code, "abc12345");
        Ui.awaitToast(register.getString(R.string.message_bad_invite_code));
        // The retry waits until the register button is enabled again after the server refusal.
        Backend.await(() -> register.mBtnRegister.isEnabled());
        assertNull(shadowOf(register).getNextStartedActivity());

        Ui.type(register, R.id.edt_inviteCode, inviteCode);
        // Only the invite code changes. The other fields keep what fill typed.
        Ui.click(register.findViewById(R.id.btn_register));
        Backend.await(register::isFinishing);
        assertEquals(RegisterSuccessActivity.class.getName(),
                shadowOf(register).getNextStartedActivity().getComponent().getClassName());
        Recorder<InviteFriendsResponse> friends = new Recorder<>();
        OkHttpApi.getInstance().inviteFriends(inviterId, friends, null);
        // The inviter's friends query must now count exactly one registration.
        assertEquals(1, friends.await().data.data.registerNum);
    }

    @Test
    public void successScreenLeadsToIdentityCheckOrHome() {
        // The success screen is built with no extras.
        RegisterSuccessActivity success = Robolectric.buildActivity(RegisterSuccessActivity.class).setup().get();
        Ui.click(success.findViewById(R.id.btn_complete_information));
        assertEquals(UserIndentifyActivity.class.getName(),
                shadowOf(success).getNextStartedActivity().getComponent().getClassName());
        assertTrue(success.isFinishing());

        success = Robolectric.buildActivity(RegisterSuccessActivity.class).setup().get();
        Ui.click(success.findViewById(R.id.btn_go_home_pager));
        assertEquals(HomeActivity.class.getName(),
                shadowOf(success).getNextStartedActivity().getComponent().getClassName());
        assertTrue(success.isFinishing());
    }

    /** Asks for an SMS code as a user would and returns the code the phone got. */
    private String requestSmsCode(String telephone) {
        Ui.type(register, R.id.edt_telephone, telephone);
        Ui.type(register, R.id.edt_verified_code, (String) Screen.field(register, "verifiedCode"));
        Ui.click(register.findViewById(R.id.tv_sms_code));
        // A refusal leaves "-1", which is two characters, so only a real four-character code meets
        // this condition.
        Backend.await(() -> register.smsCode.length() == 4);
        return register.smsCode;
    }

    private void fill(String telephone, String smsCode, String password) {
        // Types all three fields, then taps register.
        Ui.type(register, R.id.edt_telephone, telephone);
        Ui.type(register, R.id.edt_sms_code, smsCode);
        Ui.type(register, R.id.edt_password, password);
        Ui.click(register.findViewById(R.id.btn_register));
    }
}
