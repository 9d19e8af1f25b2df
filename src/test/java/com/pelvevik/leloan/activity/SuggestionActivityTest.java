/*
 * Tests the suggestion form and the user's list of their own suggestions. A logged-in user goes
 * from the empty list to the form, submits, and finds the text in the list. A guest must give
 * valid content and a valid contact. A server refusal leaves the form open to try again. submit
 * fills both fields and taps the button.
 */
package com.pelvevik.leloan.activity;

import android.content.Intent;
import android.view.View;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.testing.Backend;
import com.pelvevik.leloan.testing.Screen;
import com.pelvevik.leloan.testing.Ui;
import com.pelvevik.leloan.testing.Users;
import com.pelvevik.leloan.util.UserSession;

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
public class SuggestionActivityTest {

    @Before
    public void setUp() {
        Backend.start();
    }

    /**
     * Sets both fields even when the contact field is hidden for a logged-in user; those callers
     * pass an empty link.
     */
    private static void submit(SuggestionActivity form, String content, String link) {
        form.mEdtContent.setText(content);
        form.mEdtLink.setText(link);
        Ui.click(form.mBtnSubmit);
    }

    @Test
    public void submittedSuggestionIsListedInMySuggestions() {
        Users.login(Users.register(Users.phone("13962")), 4);
        final MySuggestionActivity mine = Robolectric.buildActivity(MySuggestionActivity.class).setup().get();
        Backend.await(() -> mine.mLlLoading.getVisibility() == View.GONE);
        // A new user has no suggestions, so the empty panel shows, with its own button leading to
        // the form.
        assertEquals(View.VISIBLE, mine.mLlMySuggestEmpty.getVisibility());
        mine.findViewById(R.id.btn_i_want_suggest_empty).performClick();
        Intent formIntent = shadowOf(mine).getNextStartedActivity();

        final SuggestionActivity form = Robolectric.buildActivity(SuggestionActivity.class, formIntent).setup().get();
        // With a session, the contact field is hidden.
        assertEquals(View.GONE, form.mEdtLink.getVisibility());
        submit(form, "希望增加更多理财产品", "");
        Backend.await(() -> form.isFinishing());
        assertEquals("发送成功", Ui.toast());

        // After sending, the form opens the list again, which must now show the non-empty panel
        // containing the new text.
        Intent listIntent = shadowOf(form).getNextStartedActivity();
        final MySuggestionActivity list = Robolectric.buildActivity(MySuggestionActivity.class, listIntent).setup().get();
        Backend.await(() -> list.mLlLoading.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, list.mRlMySuggestNotEmpty.getVisibility());
        assertTrue(Screen.texts(list.mListView).contains("希望增加更多理财产品"));
    }

    @Test
    public void formRefusesShortContentAndGuestWithoutContactThenGuestSubmitLeaves() {
        // No session here, so the form asks the guest for a contact.
        SuggestionActivity form = Robolectric.buildActivity(SuggestionActivity.class).setup().get();
        assertEquals(View.VISIBLE, form.mEdtLink.getVisibility());

        // Short content padded with spaces is refused with 请输入意见内容 even though the contact is
        // valid, and the button stays enabled.
        submit(form, " 1234 ", "13912345678");
        assertEquals("请输入意见内容", Ui.toast());
        assertTrue(form.mBtnSubmit.isEnabled());

        // 12345 passes neither as a phone number nor as an e-mail, while the address at the next
        // step is accepted.
        submit(form, "希望增加更多理财产品", "12345");
        assertEquals("请输入正确的联系方式", Ui.toast());
        assertTrue(form.mBtnSubmit.isEnabled());

        submit(form, "希望增加更多理财产品", "guest@example.org");
        Backend.await(() -> form.isFinishing());
        // A guest who submits leaves without being sent to the list.
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void serverRefusalIsShownAndSubmitCanBeRetried() {
        // A session for an unknown user id makes the server refuse the submission.
        UserSession.saveLoginState("99999999", "YQ0", 4);
        final SuggestionActivity form = Robolectric.buildActivity(SuggestionActivity.class).setup().get();
        submit(form, "希望增加更多理财产品", "");
        Ui.awaitToast("用户不存在，请重新登录");
        assertFalse(form.isFinishing());
        assertTrue(form.mBtnSubmit.isEnabled());
    }
}
