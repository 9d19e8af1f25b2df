/*
 * Robolectric tests of the card-binding screen, each run against a backend started fresh in setUp.
 * Each test logs in a new user, builds BindCardActivity and drives it through bind, which types a
 * number and taps the bind button; a returned Intent means a page was opened, and null means the
 * screen refused. The success test follows that Intent into WebViewActivity and then checks the
 * toast, the next screen and the user's state on the server. The refusal tests check the toast,
 * that the button is usable again, and, for the server refusal, that the stored state is
 * unchanged.
 */
package com.pelvevik.leloan.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.testing.Backend;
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
public class BindCardActivityTest {

    @Before
    public void setUp() {
        Backend.start();
    }

    @Test
    public void cardIsBoundThroughThePaymentPage() {
        String userId = Users.loginNewUser(Users.phone("13922"), 1);
        BindCardActivity activity = Robolectric.buildActivity(BindCardActivity.class).setup().get();
        // The name and identity are filled in by an asynchronous load. The test waits for the name
        // and then reads the identity directly, so both fields must be filled by the same
        // response.
        Backend.await(() -> "李四".contentEquals(((TextView) activity.findViewById(R.id.tv_name)).getText()));
        assertEquals("11010119900101123X", ((TextView) activity.findViewById(R.id.tv_identity)).getText().toString());

        EditText card = (EditText) activity.findViewById(R.id.edt_bankCard);
        // Digits are appended one at a time, as typing does, so the field handles each keystroke.
        // The assertion below expects 16 digits to come out as four groups of four separated by
        // spaces.
        for (char digit : "6222020000005678".toCharArray()) {
            card.append(String.valueOf(digit));
        }
        assertEquals("6222 0200 0000 5678", card.getText().toString());
        // The spaced text is handed back unchanged, so the screen must accept its own formatting
        // as a card number.
        Intent page = bind(activity, card.getText().toString());
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        Ui.followDoneLink(web);

        assertEquals("绑卡成功", Ui.toast());
        assertEquals(HomeActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
        assertTrue(web.isFinishing());
        assertEquals(3, Users.serverState(userId));
    }

    @Test
    public void emptyOrUnsupportedCardIsRefused() {
        Users.loginNewUser(Users.phone("13922"), 1);
        BindCardActivity activity = Robolectric.buildActivity(BindCardActivity.class).setup().get();

        // An empty number is refused before any page opens, so bind returns null; the unsupported
        // number that follows is refused the same way.
        assertNull(bind(activity, ""));
        assertEquals("请输入银行卡号", Ui.toast());
        assertNull(bind(activity, "6200000000001111"));
        assertEquals("该银行卡暂不支持快捷支付，请更换银行卡", Ui.toast());
        // After a refusal the bind button must be enabled again, or the user could not retry.
        assertTrue(activity.findViewById(R.id.btn_bindCard).isEnabled());
    }

    @Test
    public void serverRefusalIsShown() {
        // The login's second argument is 0 here instead of 1. With it the server refuses the bind,
        // and the state read back stays at 0.
        String userId = Users.loginNewUser(Users.phone("13922"), 0);
        BindCardActivity activity = Robolectric.buildActivity(BindCardActivity.class).setup().get();

        assertNull(bind(activity, "6222020000005678"));
        assertEquals("请先进行实名认证", Ui.toast());
        assertTrue(activity.findViewById(R.id.btn_bindCard).isEnabled());
        assertEquals(0, Users.serverState(userId));
    }

    /** Types the card number, taps the button, waits for the answers; returns the page opened, if any. */
    private static Intent bind(BindCardActivity activity, String cardNo) {
        Ui.type(activity, R.id.edt_bankCard, cardNo);
        return Ui.clickForAnswer(activity, activity.findViewById(R.id.btn_bindCard));
    }
}
