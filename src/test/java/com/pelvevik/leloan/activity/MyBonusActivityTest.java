package com.pelvevik.leloan.activity;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.model.userinfo.RegisterUserResponse;
import com.pelvevik.leloan.testing.Backend;
import com.pelvevik.leloan.testing.Recorder;
import com.pelvevik.leloan.testing.Screen;
import com.pelvevik.leloan.util.UserSession;
import com.pelvevik.leloan.util.okhttp.OkHttpApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyBonusActivityTest {

    private static int nextPhone = 10;

    @Before
    public void setUp() {
        Backend.start();
    }

    @After
    public void tearDown() {
        // runs the debounced buttons' re-enable before the looper is reset
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void loginFreshUser() {
        String phone = "13963" + String.format("%06d", nextPhone++);
        Recorder<RegisterUserResponse> reg = new Recorder<>();
        OkHttpApi.getInstance().registerUser(phone, "abc12345", null, null, reg, "test");
        RegisterUserResponse.RegisterUserData user = reg.await().data.data;
        UserSession.saveLoginState(user.userId, user.identityCode, 4);
    }

    /** The texts of every row the list's adapter holds. */
    private static List<String> rows(Fragment page) {
        ListView list = (ListView) page.getView().findViewById(
                page.getView().findViewById(R.id.listView) != null ? R.id.listView : R.id.listview);
        List<String> texts = new ArrayList<>();
        if (list.getAdapter() == null) return texts;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            texts.addAll(Screen.texts(list.getAdapter().getView(i, null, list)));
        }
        return texts;
    }

    /** The row of the list whose texts hold the given one. */
    private static View row(Fragment page, String text) {
        ListView list = (ListView) page.getView().findViewById(R.id.listview);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (Screen.texts(row).contains(text)) return row;
        }
        throw new AssertionError("no row with " + text);
    }

    @Test
    public void fourTabsListTheUsersBonusesOfEachKind() {
        loginFreshUser();
        final MyBonusActivity bonus = Robolectric.buildActivity(MyBonusActivity.class).setup().get();
        Backend.await(() -> {
            for (Fragment page : bonus.fragments) {
                if (page.getView() == null || rows(page).isEmpty()) return false;
            }
            return true;
        });
        List<String> red = rows(bonus.fragments.get(0));
        assertTrue(red.toString(), red.contains("10.00") && red.contains("50.00") && red.contains("注册赠送"));
        assertEquals(View.VISIBLE, row(bonus.fragments.get(0), "5.00").findViewById(R.id.iv_used).getVisibility());
        assertEquals(View.INVISIBLE, row(bonus.fragments.get(0), "10.00").findViewById(R.id.iv_used).getVisibility());
        assertTrue(rows(bonus.fragments.get(1)).contains("1.5"));
        assertTrue(rows(bonus.fragments.get(2)).contains("5,000.00"));
        List<String> other = rows(bonus.fragments.get(3));
        assertTrue(other.toString(), other.contains("现金奖励") && other.contains("8.00"));

        bonus.findViewById(R.id.ll_tab_privilegeCapital).performClick();
        assertEquals(2, bonus.mViewPager.getCurrentItem());
        assertEquals(View.VISIBLE, bonus.mViewTabPrivilegeCapital.getVisibility());
        assertEquals(View.INVISIBLE, bonus.mViewTabRedBao.getVisibility());
    }

    @Test
    public void everyTabShowsTheServerErrorWithItsRetryPanel() {
        UserSession.saveLoginState("99999999", "YQ0", 4);
        final MyBonusActivity bonus = Robolectric.buildActivity(MyBonusActivity.class).setup().get();
        Backend.await(() -> {
            for (Fragment page : bonus.fragments) {
                if (page.getView() == null
                        || page.getView().findViewById(R.id.ll_network_error).getVisibility() != View.VISIBLE) return false;
            }
            return true;
        });
        assertEquals("用户不存在，请重新登录", ShadowToast.getTextOfLatestToast());
    }
}
