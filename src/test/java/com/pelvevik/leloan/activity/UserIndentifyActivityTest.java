/*
 * Tests the identity-check screen. A new user in state 0 submits a name and ID number; the server
 * moves them to state 1, and a success dialog leads on to the bank-card screen. Input that fails
 * the screen's own checks is refused before any request. A user the server already holds as
 * identified gets the server's message, and the button is usable again.
 */
package com.pelvevik.leloan.activity;

import android.support.v4.app.DialogFragment;

import com.pelvevik.leloan.R;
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
public class UserIndentifyActivityTest {

    @Before
    public void setUp() {
        Backend.start();
    }

    @Test
    public void verifiedUserIsOfferedTheBankCardScreen() {
        String userId = Users.loginNewUser(Users.phone("13921"), 0);
        UserIndentifyActivity activity = Robolectric.buildActivity(UserIndentifyActivity.class).setup().get();

        // An 18-character ID ending in X, a form the screen accepts.
        submit(activity, "李四", "11010119900101123X");
        // Waits for the success dialog, which appears only after the server has answered.
        Backend.await(() -> successDialog(activity) != null);
        assertEquals("实名认证成功", Ui.toast());
        assertEquals(1, Users.serverState(userId));

        // Tapping img_boss in the dialog opens BindCardActivity and finishes this screen.
        Ui.click(successDialog(activity).getView().findViewById(R.id.img_boss));
        assertEquals(BindCardActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void badNameOrIdNumberIsRefusedWithoutARequest() {
        String userId = Users.loginNewUser(Users.phone("13921"), 0);
        UserIndentifyActivity activity = Robolectric.buildActivity(UserIndentifyActivity.class).setup().get();

        // A Latin name is refused as not a real name, and a 10-digit ID is refused for its format.
        submit(activity, "Li", "11010119900101123X");
        assertEquals("请输入真实姓名", Ui.toast());
        submit(activity, "李四", "1101011990");
        assertEquals("身份证号格式不正确", Ui.toast());

        assertTrue(activity.findViewById(R.id.btn_indentify).isEnabled());
        // The state is still 0, which shows that neither bad input reached the server.
        assertEquals(0, Users.serverState(userId));
    }

    @Test
    public void serverRefusalIsShownAndTheButtonFreed() {
        String userId = Users.loginNewUser(Users.phone("13921"), 0);
        // Identifies the user on the server first, so the screen's own submission with other data
        // is refused with 您已完成实名认证 (identity already verified).
        Users.identify(userId, "李四", "11010119900101123X");
        UserIndentifyActivity activity = Robolectric.buildActivity(UserIndentifyActivity.class).setup().get();

        submit(activity, "王五", "110101199001011234");
        Ui.awaitToast("您已完成实名认证");
        assertTrue(activity.findViewById(R.id.btn_indentify).isEnabled());
        assertNull(successDialog(activity));
    }

    private static void submit(UserIndentifyActivity activity, String name, String idNumber) {
        Ui.type(activity, R.id.edt_name, name);
        Ui.type(activity, R.id.edt_indentify, idNumber);
        Ui.click(activity.findViewById(R.id.btn_indentify));
    }

    private static DialogFragment successDialog(UserIndentifyActivity activity) {
        // Null when no dialog with that tag is shown.
        return Screen.dialog(activity, "IndentifySuccessDialogFragment");
    }
}
