package com.pelvevik.leloan.activity;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.fragment.ForgetPasswordFirstFragment;
import com.pelvevik.leloan.fragment.ForgetPasswordLastFragment;
import com.pelvevik.leloan.fragment.ForgetPasswordSecondFragment;
import com.pelvevik.leloan.model.umpay.UserIndentifyResponse;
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordActivityTest {

    private ForgetPasswordActivity forget;

    @Before
    public void setUp() {
        Backend.start();
        forget = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
    }

    @Test
    public void newPasswordSetWithSmsCodeLogsIn() {
        LoginActivityTest.register("13913000001", "abc12345");

        passSmsStep("13913000001");
        View last = shown(ForgetPasswordLastFragment.class);
        assertEquals("139****0001", text(last, R.id.tv_telephone));
        type(last, R.id.edt_password, "new12345");
        click(last, R.id.btn_complete);
        Backend.await(forget::isFinishing);
        assertEquals(forget.getString(R.string.change_password_success), ShadowToast.getTextOfLatestToast());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edt_telephone)).setText("13913000001");
        ((EditText) login.findViewById(R.id.edt_password)).setText("new12345");
        login.findViewById(R.id.btn_login).performClick();
        Backend.await(login::isFinishing);
        assertTrue(UserSession.isLoggedIn());
    }

    @Test
    public void verifiedUserMustGiveTheRightIdentityNumber() {
        String userId = LoginActivityTest.register("13913000002", "abc12345");
        Recorder<UserIndentifyResponse> identified = new Recorder<>();
        OkHttpApi.getInstance().userIndentify("李四", "110101199001015678", userId, identified, null);
        identified.await();

        passSmsStep("13913000002");
        View second = shown(ForgetPasswordSecondFragment.class);
        type(second, R.id.edt_indentify, "110101199001010000");
        click(second, R.id.btn_next);
        assertEquals(forget.getString(R.string.wrong_identity), ShadowToast.getTextOfLatestToast());
        assertEquals(second, shown(ForgetPasswordSecondFragment.class));

        type(second, R.id.edt_indentify, "110101199001015678");
        click(second, R.id.btn_next);
        shown(ForgetPasswordLastFragment.class);
    }

    @Test
    public void smsStepRefusesUnregisteredPhoneAndWrongCode() {
        View first = shown(ForgetPasswordFirstFragment.class);
        type(first, R.id.edt_telephone, "13913000003");
        click(first, R.id.tv_sms_code);
        Backend.await(() -> forget.getString(R.string.login_telephone_error).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(first.findViewById(R.id.tv_sms_code).isEnabled());

        LoginActivityTest.register("13913000004", "abc12345");
        String code = requestSmsCode("13913000004");
        type(first, R.id.edt_sms_code, code.equals("0000") ? "1111" : "0000");
        click(first, R.id.btn_next);
        assertEquals(forget.getString(R.string.wrong_sms_code_retry), ShadowToast.getTextOfLatestToast());
        assertEquals(first, shown(ForgetPasswordFirstFragment.class));
    }

    private String requestSmsCode(String telephone) {
        View first = shown(ForgetPasswordFirstFragment.class);
        type(first, R.id.edt_telephone, telephone);
        click(first, R.id.tv_sms_code);
        Backend.await(() -> forget.getString(R.string.send_success).equals(ShadowToast.getTextOfLatestToast()));
        return (String) LoginActivityTest.field(fragment(ForgetPasswordFirstFragment.class), "smsCode");
    }

    private void passSmsStep(String telephone) {
        String code = requestSmsCode(telephone);
        View first = shown(ForgetPasswordFirstFragment.class);
        type(first, R.id.edt_sms_code, code);
        click(first, R.id.btn_next);
    }

    /** The view of the step on screen, which must be of the given class. */
    private View shown(Class<? extends Fragment> step) {
        shadowOf(Looper.getMainLooper()).idle();
        Fragment fragment = fragment(step);
        assertTrue(step.getSimpleName() + " is not shown", fragment.isVisible());
        return fragment.getView();
    }

    private Fragment fragment(Class<? extends Fragment> step) {
        for (Fragment fragment : forget.getSupportFragmentManager().getFragments()) {
            if (fragment != null && step.isInstance(fragment) && fragment.isVisible()) return fragment;
        }
        throw new AssertionError(step.getSimpleName() + " is not shown");
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
