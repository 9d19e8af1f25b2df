package com.pelvevik.leloan.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.pelvevik.leloan.R;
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
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SuggestionActivityTest {

    private static int nextPhone = 10;

    @Before
    public void setUp() {
        Backend.start();
    }

    private static void loginFreshUser() {
        String phone = "13962" + String.format("%06d", nextPhone++);
        Recorder<RegisterUserResponse> reg = new Recorder<>();
        OkHttpApi.getInstance().registerUser(phone, "abc12345", null, null, reg, "test");
        RegisterUserResponse.RegisterUserData user = reg.await().data.data;
        UserSession.saveLoginState(user.userId, user.identityCode, 4);
    }

    private static void submit(SuggestionActivity form, String content, String link) {
        form.mEdtContent.setText(content);
        form.mEdtLink.setText(link);
        shadowOf(Looper.getMainLooper()).idle(); // lets the debounced button take the next click
        form.mBtnSubmit.performClick();
    }

    @Test
    public void submittedSuggestionIsListedInMySuggestions() {
        loginFreshUser();
        final MySuggestionActivity mine = Robolectric.buildActivity(MySuggestionActivity.class).setup().get();
        Backend.await(() -> mine.mLlLoading.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, mine.mLlMySuggestEmpty.getVisibility());
        mine.findViewById(R.id.btn_i_want_suggest_empty).performClick();
        Intent formIntent = shadowOf(mine).getNextStartedActivity();

        final SuggestionActivity form = Robolectric.buildActivity(SuggestionActivity.class, formIntent).setup().get();
        assertEquals(View.GONE, form.mEdtLink.getVisibility());
        submit(form, "希望增加更多理财产品", "");
        Backend.await(() -> form.isFinishing());
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());

        Intent listIntent = shadowOf(form).getNextStartedActivity();
        final MySuggestionActivity list = Robolectric.buildActivity(MySuggestionActivity.class, listIntent).setup().get();
        Backend.await(() -> list.mLlLoading.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, list.mRlMySuggestNotEmpty.getVisibility());
        assertTrue(Screen.texts(list.mListView).contains("希望增加更多理财产品"));
    }

    @Test
    public void formRefusesShortContentAndGuestWithoutContactThenGuestSubmitLeaves() {
        SuggestionActivity form = Robolectric.buildActivity(SuggestionActivity.class).setup().get();
        assertEquals(View.VISIBLE, form.mEdtLink.getVisibility());

        submit(form, " 1234 ", "13912345678");
        assertEquals("请输入意见内容", ShadowToast.getTextOfLatestToast());
        assertTrue(form.mBtnSubmit.isEnabled());

        submit(form, "希望增加更多理财产品", "12345");
        assertEquals("请输入正确的联系方式", ShadowToast.getTextOfLatestToast());
        assertTrue(form.mBtnSubmit.isEnabled());

        submit(form, "希望增加更多理财产品", "guest@example.org");
        Backend.await(() -> form.isFinishing());
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void serverRefusalIsShownAndSubmitCanBeRetried() {
        UserSession.saveLoginState("99999999", "YQ0", 4);
        final SuggestionActivity form = Robolectric.buildActivity(SuggestionActivity.class).setup().get();
        submit(form, "希望增加更多理财产品", "");
        Backend.await(() -> "用户不存在，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());
        assertTrue(form.mBtnSubmit.isEnabled());
    }
}
