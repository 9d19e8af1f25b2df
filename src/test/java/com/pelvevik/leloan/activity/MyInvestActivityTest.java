/*
 * Robolectric tests for MyInvestActivity's order tabs and its back navigation, run on a 360dp by
 * 1400dp screen configuration after Backend.start. Orders are placed through Users.invest, or
 * directly through OkHttpApi, before the screen opens, so the first load of each list already
 * holds them. The open helper launches the screen, and currentPage checks that the pager is on the
 * expected page before returning that page's view. openOrder taps an order row and builds
 * MyInvestInfoActivity from the intent that tap recorded. awaitTexts waits until a view shows
 * every given text.
 */
package com.pelvevik.leloan.activity;

import android.content.Intent;
import android.view.View;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.model.factoring.ProductInvestResponse;
import com.pelvevik.leloan.testing.Backend;
import com.pelvevik.leloan.testing.Recorder;
import com.pelvevik.leloan.testing.Screen;
import com.pelvevik.leloan.testing.Ui;
import com.pelvevik.leloan.testing.Users;
import com.pelvevik.leloan.util.okhttp.OkHttpApi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class MyInvestActivityTest {

    @Before
    public void setUp() {
        Backend.start();
    }

    @Test
    public void lecunbaoTabListsTheUsersOrdersAndOpensOne() {
        String userId = Users.loginInvestor(Users.phone("13952"), "50000");
        // Two orders of product 1, for 100 and 250. The first tab must list each order and the
        // total 350.00 (100 + 250).
        Users.invest(userId, "1", "", "100");
        Users.invest(userId, "1", "", "250");
        MyInvestActivity activity = open(new Intent());
        View page = activity.fragments.get(0).getView();
        awaitTexts(page, "250.00", "100.00", "350.00");

        // The 250.00 order is the one opened, and its detail screen must be told the kind
        // lecunbao.
        MyInvestInfoActivity info = openOrder(activity, page, "250.00", "lecunbao");
        awaitTexts(info.getWindow().getDecorView(), "活期理财", "250.00");
    }

    @Test
    public void theOtherTabsListTheirKindOfOrderAndOpenIt() {
        String userId = Users.loginInvestor(Users.phone("13952"), "50000");
        // Product 4 on loan 101 for 300 and product 2 for 1000 give the sanbiao and lejihua tabs
        // one order each.
        Users.invest(userId, "4", "101", "300");
        Users.invest(userId, "2", "", "1000");
        Recorder<ProductInvestResponse> factoring = new Recorder<>();
        // The factoring order, loan 201 for 2000, is placed straight through OkHttpApi, and the
        // Recorder collects its callback result.
        OkHttpApi.getInstance().purchaseFactoring(userId, Users.PASSWORD, null, "201", "2000", null, null, null, factoring, null);
        // If no data came back, the recorded error becomes the failure message.
        assertNotNull(factoring.error, factoring.await().data);
        MyInvestActivity activity = open(new Intent());
        // The sanbiao and lebaoli rows show an order number that includes the current year, for
        // example "JK" + year + "101" for loan 101.
        String year = String.valueOf(LocalDate.now().getYear());

        Ui.click(activity.findViewById(R.id.ll_tab_sanbiao));
        // Each tab click is followed by currentPage, which checks that the pager moved to that
        // tab's index (1, 2, then 3) before its rows are read.
        MyInvestInfoActivity info = openOrder(activity, currentPage(activity, 1), "JK" + year + "101", "sanbiao");
        awaitTexts(info.getWindow().getDecorView(), "300.00");
        Ui.click(activity.findViewById(R.id.ll_tab_lebaoli));
        info = openOrder(activity, currentPage(activity, 2), "BL" + year + "201", "lebaoli");
        awaitTexts(info.getWindow().getDecorView(), "2,000.00");
        Ui.click(activity.findViewById(R.id.ll_tab_lejihua));
        info = openOrder(activity, currentPage(activity, 3), "定期理财3个月", "lejihua");
        awaitTexts(info.getWindow().getDecorView(), "定期理财3个月", "1,000.00");
    }

    @Test
    public void backFromAPurchaseResultGoesToTheAccountTab() {
        Users.loginInvestor(Users.phone("13952"), "50000");
        // With needBackToAccount set, back must start HomeActivity with position 4 and finish this
        // screen.
        MyInvestActivity fromResult = open(new Intent().putExtra("needBackToAccount", true));
        fromResult.onBackPressed();
        Intent home = shadowOf(fromResult).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(4, home.getIntExtra("position", -1));
        assertTrue(fromResult.isFinishing());

        // Without the extra, back only finishes the screen and starts nothing.
        MyInvestActivity fromAccount = open(new Intent());
        fromAccount.onBackPressed();
        assertNull(shadowOf(fromAccount).getNextStartedActivity());
        assertTrue(fromAccount.isFinishing());
    }

    private static MyInvestActivity open(Intent intent) {
        MyInvestActivity activity = Ui.launch(MyInvestActivity.class, intent);
        Ui.idle(5);
        return activity;
    }

    private static View currentPage(MyInvestActivity activity, int page) {
        // Checking the pager index first makes a tab that failed to switch fail here, not later as
        // a missing text.
        assertEquals(page, activity.mViewPager.getCurrentItem());
        return activity.fragments.get(page).getView();
    }

    /** Taps the order row showing the text; the order's screen opens with the order's kind. */
    private static MyInvestInfoActivity openOrder(MyInvestActivity activity, View page, String text, String type) {
        awaitTexts(page, text);
        Ui.click(Screen.tappable(page, text));
        // Under Robolectric the tap only records the intent, so the test reads it from the shadow.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyInvestInfoActivity.class.getName(), next.getComponent().getClassName());
        // The type extra must match the tab's kind, for example sanbiao for the loan order.
        assertEquals(type, next.getStringExtra("type"));
        // The recorded intent is not started by itself, so the detail activity is built by hand
        // from that intent.
        return Robolectric.buildActivity(MyInvestInfoActivity.class, next).setup().get();
    }

    private static void awaitTexts(final View view, final String... texts) {
        // True only when each given text is among the view's texts. The order of the texts does
        // not matter.
        Backend.await(() -> {
            for (String text : texts) {
                if (!Screen.texts(view).contains(text)) return false;
            }
            return true;
        });
    }
}
