/*
 * Robolectric tests of the forgotten-password flow, which shows one fragment per step: an SMS
 * step, an identity step and a final new-password step. setUp builds a new ForgetPasswordActivity
 * for each test. requestSmsCode and passSmsStep drive the SMS step, reading the sent code from the
 * fragment instead of from a message. shown idles the main looper and then returns the view of the
 * step that must be visible, failing if a different step is on screen. The final checks log in
 * through Users.tryLogin with the new password.
 */
package com.pelvevik.leloan.activity;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.fragment.ForgetPasswordFirstFragment;
import com.pelvevik.leloan.fragment.ForgetPasswordLastFragment;
import com.pelvevik.leloan.fragment.ForgetPasswordSecondFragment;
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
import static org.junit.Assert.assertNull;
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
    public void newPasswordSetWithSmsCodeIsTheLoginPassword() {
        Users.register("13913000001");

        passSmsStep("13913000001");
        // A user with no identity on record goes straight from the SMS step to the last step,
        // skipping the identity step.
        View last = shown(ForgetPasswordLastFragment.class);
        // The phone is masked so that the first three and the last four digits stay visible:
        // 13913000001 is shown as 139****0001.
        assertEquals("139****0001", Screen.text(last, R.id.tv_telephone));
        Ui.type(last, R.id.edt_password, "new12345");
        Ui.click(last.findViewById(R.id.btn_complete));
        Backend.await(forget::isFinishing);
        assertEquals(forget.getString(R.string.change_password_success), Ui.toast());
        assertNull(Users.tryLogin("13913000001", "new12345").error);
    }

    @Test
    public void verifiedUserMustGiveTheRightIdentityNumber() {
        String userId = Users.register("13913000002").userId;
        // Recording an identity for the user is what makes the identity step appear after the SMS
        // step.
        Users.identify(userId, "李四", "110101199001015678");

        passSmsStep("13913000002");
        View second = shown(ForgetPasswordSecondFragment.class);
        Ui.type(second, R.id.edt_indentify, "110101199001010000");
        Ui.click(second.findViewById(R.id.btn_next));
        assertEquals(forget.getString(R.string.wrong_identity), Ui.toast());
        // The same view object is returned, so the wrong number left the identity step in place
        // rather than moving on.
        assertEquals(second, shown(ForgetPasswordSecondFragment.class));

        Ui.type(second, R.id.edt_indentify, "110101199001015678");
        Ui.click(second.findViewById(R.id.btn_next));
        shown(ForgetPasswordLastFragment.class);
    }

    @Test
    public void smsStepRefusesUnregisteredPhoneAndWrongCode() {
        View first = shown(ForgetPasswordFirstFragment.class);
        Ui.type(first, R.id.edt_telephone, "13913000003");
        Ui.click(first.findViewById(R.id.tv_sms_code));
        Ui.awaitToast(forget.getString(R.string.login_telephone_error));
        // The SMS link must be usable again after the server refuses the unregistered phone.
        assertTrue(first.findViewById(R.id.tv_sms_code).isEnabled());

        Users.register("13913000004");
        String code = requestSmsCode("13913000004");
        // Picks a code that cannot match the one sent: if the real code is 0000, 1111 is typed,
        // otherwise 0000.
        Ui.type(first, R.id.edt_sms_code, code.equals("0000") ? "1111" : "0000");
        Ui.click(first.findViewById(R.id.btn_next));
        assertEquals(forget.getString(R.string.wrong_sms_code_retry), Ui.toast());
        assertEquals(first, shown(ForgetPasswordFirstFragment.class));
    }

    private String requestSmsCode(String telephone) {
        View first = shown(ForgetPasswordFirstFragment.class);
        Ui.type(first, R.id.edt_telephone, telephone);
        Ui.click(first.findViewById(R.id.tv_sms_code));
        Ui.awaitToast(forget.getString(R.string.send_success));
        // Reads the first fragment's smsCode field by reflection, so the test can enter the right
        // code without receiving an SMS.
        return (String) Screen.field(fragment(ForgetPasswordFirstFragment.class), "smsCode");
    }

    private void passSmsStep(String telephone) {
        String code = requestSmsCode(telephone);
        View first = shown(ForgetPasswordFirstFragment.class);
        Ui.type(first, R.id.edt_sms_code, code);
        Ui.click(first.findViewById(R.id.btn_next));
    }

    /** The view of the step on screen, which must be of the given class. */
    private View shown(Class<? extends Fragment> step) {
        // Runs the main looper's pending work, such as fragment transactions started by the last
        // click, before checking which step is visible.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment fragment = fragment(step);
        assertTrue(step.getSimpleName() + " is not shown", fragment.isVisible());
        return fragment.getView();
    }

    private Fragment fragment(Class<? extends Fragment> step) {
        Fragment fragment = Screen.fragment(forget, step);
        // A step that was never added, or one that has been replaced, fails here with the same
        // message as in shown.
        if (fragment == null || !fragment.isVisible()) throw new AssertionError(step.getSimpleName() + " is not shown");
        return fragment;
    }
}
