/*
 * Checks that the investment list in MyInvestActivity loads its next page when scrolled to the end
 * and stops after the last page. An investor with 50000 on the balance buys product 1 seven times
 * through the API. The test waits for the first six rows of the activity's first fragment, then
 * drives two end-of-list events: the first must bring the seventh row, the second must start no
 * load and add nothing.
 */
package com.pelvevik.leloan.fragment;

import android.widget.AbsListView;

import com.pelvevik.leloan.activity.MyInvestActivity;
import com.pelvevik.leloan.testing.Backend;
import com.pelvevik.leloan.testing.Screen;
import com.pelvevik.leloan.testing.Ui;
import com.pelvevik.leloan.testing.Users;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class LecunbaoInvestFragmentTest {

    @Before
    public void setUp() {
        Backend.start();
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageUntilTheLastOne() {
        // seven orders: a first page of six (newest first) and a second page with the oldest
        String userId = Users.loginInvestor(Users.phone("13954"), "50000");
        for (int k = 1; k <= 7; k++) {
            // Amounts 101 to 107 in order of purchase, so the oldest order, the only one on the
            // second page, is the one of 101.
            Users.invest(userId, "1", "", String.valueOf(100 + k));
        }
        MyInvestActivity activity = Robolectric.buildActivity(MyInvestActivity.class).setup().get();
        final LecunbaoInvestFragment page = (LecunbaoInvestFragment) activity.getSupportFragmentManager().getFragments().get(0);
        Backend.await(() -> page.investList.size() == 6);

        scrolledToTheEnd(page);
        Backend.await(() -> Screen.texts(page.getView()).contains("101.00"));
        assertEquals(7, page.investList.size());

        scrolledToTheEnd(page);
        // No request for a third page is under way.
        assertFalse(page.isLoading);
        Ui.idle(5);
        assertEquals(7, page.investList.size());
    }

    /** The user has flung the list to its last row and it came to rest. */
    private static void scrolledToTheEnd(LecunbaoInvestFragment page) {
        page.mListView.setSelection(page.mListView.getCount() - 1);
        Ui.idle(2);
        assertEquals(page.mListView.getCount() - 1, page.mListView.getLastVisiblePosition());
        // The end of the fling is given by calling the list's scroll listener directly with the
        // idle state.
        shadowOf(page.mListView).getOnScrollListener()
                .onScrollStateChanged(page.mListView, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
    }
}
