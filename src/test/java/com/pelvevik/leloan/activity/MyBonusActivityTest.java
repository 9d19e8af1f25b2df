/*
 * Robolectric tests for MyBonusActivity's bonus pages. Each test sets up a login state and builds
 * the activity, then passes Backend.await a condition that holds only once every page in its
 * fragments list has a view in the state under test. The rows helper gathers the texts of every
 * adapter row of a page into one flat list, so assertions can search for amounts and labels. The
 * row helper returns the single row view holding a given text, so that row's used marker can be
 * checked. Backend.start runs before each test.
 */
package com.pelvevik.leloan.activity;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;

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

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MyBonusActivityTest {

    @Before
    public void setUp() {
        Backend.start();
    }

    /** The texts of every row the list's adapter holds. */
    private static List<String> rows(Fragment page) {
        // Uses R.id.listView when the page has it and otherwise falls back to R.id.listview.
        // findViewById returns null for an absent id, which selects the fallback, so a list under
        // either id spelling is read.
        ListView list = (ListView) page.getView().findViewById(
                page.getView().findViewById(R.id.listView) != null ? R.id.listView : R.id.listview);
        List<String> texts = new ArrayList<>();
        // A page whose adapter is not set yet gives an empty list rather than a null error. The
        // waits in the tests treat that empty list as not ready.
        if (list.getAdapter() == null) return texts;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row is built by getView with no view to recycle, so the texts of every row are
            // collected, including rows not laid out on screen.
            texts.addAll(Screen.texts(list.getAdapter().getView(i, null, list)));
        }
        return texts;
    }

    /** The row of the list whose texts hold the given one. */
    private static View row(Fragment page, String text) {
        // Unlike rows, this looks up only the lowercase listview id. Here it is called only for
        // the first page.
        ListView list = (ListView) page.getView().findViewById(R.id.listview);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (Screen.texts(row).contains(text)) return row;
        }
        // Naming the searched text in the failure shows which row was missing, instead of a null
        // view error further on.
        throw new AssertionError("no row with " + text);
    }

    @Test
    public void fourTabsListTheUsersBonusesOfEachKind() {
        Users.login(Users.register(Users.phone("13963")), 4);
        final MyBonusActivity bonus = Robolectric.buildActivity(MyBonusActivity.class).setup().get();
        // Not ready while any page lacks a view or still has an empty list. Asserting earlier
        // would read lists that are still loading.
        Backend.await(() -> {
            for (Fragment page : bonus.fragments) {
                if (page.getView() == null || rows(page).isEmpty()) return false;
            }
            return true;
        });
        List<String> red = rows(bonus.fragments.get(0));
        assertTrue(red.toString(), red.contains("10.00") && red.contains("50.00") && red.contains("注册赠送"));
        // The iv_used marker is checked per row: it must show on the 5.00 row and stay hidden on
        // the 10.00 row of the same page.
        assertEquals(View.VISIBLE, row(bonus.fragments.get(0), "5.00").findViewById(R.id.iv_used).getVisibility());
        assertEquals(View.INVISIBLE, row(bonus.fragments.get(0), "10.00").findViewById(R.id.iv_used).getVisibility());
        // Pages 1, 2 and 3 are each checked for one value of their own kind: 1.5, 5,000.00, and
        // the cash reward with 8.00.
        assertTrue(rows(bonus.fragments.get(1)).contains("1.5"));
        assertTrue(rows(bonus.fragments.get(2)).contains("5,000.00"));
        List<String> other = rows(bonus.fragments.get(3));
        assertTrue(other.toString(), other.contains("现金奖励") && other.contains("8.00"));

        // Tapping the privilege capital tab must move the pager to index 2, show that tab's
        // indicator and hide the first tab's indicator.
        bonus.findViewById(R.id.ll_tab_privilegeCapital).performClick();
        assertEquals(2, bonus.mViewPager.getCurrentItem());
        assertEquals(View.VISIBLE, bonus.mViewTabPrivilegeCapital.getVisibility());
        assertEquals(View.INVISIBLE, bonus.mViewTabRedBao.getVisibility());
    }

    @Test
    public void everyTabShowsTheServerErrorWithItsRetryPanel() {
        // Stores a login state for an account never registered in this test, so each page's
        // request gets the server error checked below.
        UserSession.saveLoginState("99999999", "YQ0", 4);
        final MyBonusActivity bonus = Robolectric.buildActivity(MyBonusActivity.class).setup().get();
        // Ready only once every page has a view whose ll_network_error panel is visible.
        Backend.await(() -> {
            for (Fragment page : bonus.fragments) {
                if (page.getView() == null
                        || page.getView().findViewById(R.id.ll_network_error).getVisibility() != View.VISIBLE) return false;
            }
            return true;
        });
        // The last toast must carry the server's message that the user does not exist.
        assertEquals("用户不存在，请重新登录", Ui.toast());
    }
}
