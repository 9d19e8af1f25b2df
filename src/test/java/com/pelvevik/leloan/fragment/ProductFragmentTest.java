/*
 * These Robolectric tests cover the products tab of the home screen. It holds a ViewPager of three
 * list fragments: page 0 lecunbao, page 1 sanbiao and page 2 lebaoli, also reachable through
 * products.fragments. openProducts opens home logged out and taps the tab, and assertPage checks
 * the pager index, an expected row text on that page and the tab's underline. The tests cover tab
 * switching, row taps that start detail screens, pull-to-refresh, a tab chosen by an incoming
 * intent, list countdowns stopping on destroy, and ad dialogs shown once to a new user.
 */
package com.pelvevik.leloan.fragment;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.activity.HomeActivity;
import com.pelvevik.leloan.activity.LebaoliDetailActivity;
import com.pelvevik.leloan.activity.ProductDetailActivity;
import com.pelvevik.leloan.activity.ZhaiquanDetailActivity;
import com.pelvevik.leloan.model.product.LecunbaoResponse;
import com.pelvevik.leloan.testing.Backend;
import com.pelvevik.leloan.testing.Recorder;
import com.pelvevik.leloan.testing.Screen;
import com.pelvevik.leloan.testing.Ui;
import com.pelvevik.leloan.testing.Users;
import com.pelvevik.leloan.util.TimeFormatUtil;
import com.pelvevik.leloan.util.okhttp.OkHttpApi;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The tall screen qualifier gives each list room to lay out several rows, which the text searches
 * rely on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class ProductFragmentTest {

    @Before
    public void setUp() {
        // Runs before every test, ahead of any screen or OkHttpApi call.
        Backend.start();
    }

    @Test
    public void eachProductTabShowsItsOwnList() {
        ProductFragment products = openProducts(Robolectric.buildActivity(HomeActivity.class));
        Ui.click(products.mLlTabLecunbao);
        // Each tab maps to its pager page, and tab order differs from page order: sanbiao is page
        // 1 and lebaoli is page 2.
        assertPage(products, 0, "乐存宝：灵活存取，按日计息", products.mViewTabLecunbao);
        Ui.click(products.mLlTabLebaoli);
        assertPage(products, 2, "应收账款保理A001", products.mViewTabLebaoli);
        Ui.click(products.mLlTabSanbiao);
        assertPage(products, 1, "个人消费借款A001", products.mViewTabSanbiao);
        // the pager keeps one page beside the shown one, so these two come back with new views
        Ui.click(products.mLlTabLecunbao);
        assertPage(products, 0, "乐存宝：灵活存取，按日计息", products.mViewTabLecunbao);
        Ui.click(products.mLlTabLebaoli);
        assertPage(products, 2, "应收账款保理A001", products.mViewTabLebaoli);
    }

    @Test
    public void closingTheHomeStopsTheListsClocks() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class);
        ProductFragment products = openProducts(controller);
        Ui.click(products.mLlTabLebaoli);
        assertPage(products, 2, "应收账款保理A001", products.mViewTabLebaoli);
        // With lebaoli shown, the sanbiao page beside it is still alive, so both list adapters'
        // handlers can be read.
        android.os.Handler sanbiao = ((ProductSanbiaoFragment) products.fragments.get(1)).adapter.handler;
        android.os.Handler lebaoli = ((ProductLebaoliFragment) products.fragments.get(2)).adapter.handler;
        // Both lists are counting down, so each handler has queued work.
        assertTrue(sanbiao.hasMessagesOrCallbacks() && lebaoli.hasMessagesOrCallbacks());
        controller.pause().stop().destroy();
        // Destroying the home must clear both handlers' queues.
        assertFalse(sanbiao.hasMessagesOrCallbacks() || lebaoli.hasMessagesOrCallbacks());
    }

    @Test
    public void tappingAProductRowOpensItsDetail() {
        ProductFragment products = openProducts(Robolectric.buildActivity(HomeActivity.class));
        // Each row carries its own id extra: "1" for lecunbao, "102" for the loan, "202" for the
        // factoring.
        Intent detail = tapRow(products, 0, "乐存宝");
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("productId"));
        detail = tapRow(products, 1, "经营周转借款A002");
        assertEquals(ZhaiquanDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("102", detail.getStringExtra("loanInfoId"));
        detail = tapRow(products, 2, "应收账款保理A002");
        assertEquals(LebaoliDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("202", detail.getStringExtra("LebaoliId"));
    }

    @Test
    public void pullingTheListDownShowsWhatWasBoughtMeanwhile() {
        ProductFragment products = openProducts(Robolectric.buildActivity(HomeActivity.class));
        Ui.click(products.mLlTabLecunbao);
        final ProductLecunbaoFragment lecunbao = (ProductLecunbaoFragment) products.fragments.get(0);
        awaitText(lecunbao, "乐存宝");
        // The first row's amount, formatted the way the list shows it.
        final String before = TimeFormatUtil.formatMoney(lecunbao.items.get(0).investableAmount) + "元";
        assertTrue(Screen.texts(lecunbao.getView()).contains(before));

        // Another user buys 100 outside the UI, changing the first product's investable amount on
        // the backend.
        Users.strangerBuys(Users.phone("13953"), "1", "100");
        Recorder<LecunbaoResponse> now = new Recorder<>();
        OkHttpApi.getInstance().getLecunbao(now, null);
        // The new amount is fetched directly, so the expected text does not depend on how the
        // purchase changes it.
        final String after = TimeFormatUtil.formatMoney(now.await().data.data.datas.get(0).investableAmount) + "元";
        pull(lecunbao.mPtrFrameLayout);
        // Each poll drains the looper a little, because the refresh result is delivered through
        // posted work.
        Backend.await(() -> {
            Ui.idle(2);
            return Screen.texts(lecunbao.getView()).contains(after);
        });
        // The old amount must be gone, not merely shown next to the new one.
        assertFalse(Screen.texts(lecunbao.getView()).contains(before));
    }

    @Test
    public void anotherScreenAskingForTheLebaoliListGetsThatTab() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class);
        ProductFragment products = openProducts(controller);
        Ui.click(products.mLlTabLecunbao);
        // position 3 is what the detail and result screens send to return to the lebaoli list
        controller.newIntent(new Intent(controller.get(), HomeActivity.class).putExtra("position", 3));
        // newIntent only posts the tab switch, so the looper is run before checking.
        Ui.idle(5);
        assertPage(products, 2, "应收账款保理A001", products.mViewTabLebaoli);
    }

    @Test
    public void theLebaoliTabIntroducesSanbiaoThenLebaoliOnceToANewUser() {
        ProductFragment products = openProducts(Robolectric.buildActivity(HomeActivity.class));
        // The new user logs in after home is already open, while the lecunbao tab is still shown.
        Users.loginNewUser(Users.phone("139535"), 0);

        Ui.click(products.mLlTabLebaoli);
        // The first visit to lebaoli shows the sanbiao ad, and the second visit shows the
        // factoring ad.
        Ui.click(awaitDialog(products, SanbiaoAdDialogFragment.class).getView().findViewById(R.id.btn_close));
        Ui.click(products.mLlTabLecunbao);
        Ui.click(products.mLlTabLebaoli);
        Ui.click(awaitDialog(products, FactoringAdDialogFragment.class).getView().findViewById(R.id.iv_close));
        Ui.click(products.mLlTabLecunbao);
        Ui.click(products.mLlTabLebaoli);
        // Enough looper turns for a dialog to appear, so their absence below means none appears on
        // a third visit.
        Ui.idle(10);
        assertNull(dialog(products, SanbiaoAdDialogFragment.class));
        assertNull(dialog(products, FactoringAdDialogFragment.class));
    }

    private static <T extends Fragment> T awaitDialog(final ProductFragment products, final Class<T> type) {
        Backend.await(() -> dialog(products, type) != null);
        // Looked up again after the wait, because the lambda cannot return the fragment it found.
        return dialog(products, type);
    }

    private static <T extends Fragment> T dialog(ProductFragment products, Class<T> type) {
        T dialog = Screen.fragment(products.getActivity(), type);
        // A dialog fragment that is found but no longer added counts as not shown.
        return dialog != null && dialog.isAdded() ? dialog : null;
    }

    /** Opens the home screen logged out and taps the products tab. */
    private static ProductFragment openProducts(ActivityController<HomeActivity> controller) {
        HomeActivity home = Ui.openHome(controller);
        Ui.click(home.findViewById(R.id.ll_tab_product));
        return Screen.fragment(home, ProductFragment.class);
    }

    private static void assertPage(ProductFragment products, int page, String row, View underline) {
        assertEquals(page, products.mViewPager.getCurrentItem());
        awaitText(products.fragments.get(page), row);
        assertEquals(View.VISIBLE, underline.getVisibility());
    }

    private static void awaitText(final BaseFragment page, final String text) {
        // A page has no view until the pager creates it, so a null view just keeps the wait going.
        Backend.await(() -> page.getView() != null && Screen.texts(page.getView()).contains(text));
    }

    private static Intent tapRow(ProductFragment products, int page, String text) {
        // Switches the page directly, without a tab tap.
        products.mViewPager.setCurrentItem(page);
        awaitText(products.fragments.get(page), text);
        // Taps the view that shows the text, which the row's click handling receives.
        Ui.click(Screen.tappable(products.fragments.get(page).getView(), text));
        // Null if the tap started nothing.
        return shadowOf(products.getActivity()).getNextStartedActivity();
    }

    /**
     * What the frame does when the user pulls the list down and lets go; the pull's own scroll
     * animation reposts itself at once and never settles under the paused main looper.
     */
    private static void pull(PtrFrameLayout frame) {
        try {
            // The frame keeps its handler in a private field, so reflection is the only way to
            // reach it.
            java.lang.reflect.Field field = PtrFrameLayout.class.getDeclaredField("mPtrHandler");
            field.setAccessible(true);
            PtrHandler handler = (PtrHandler) field.get(frame);
            // The handler must allow a refresh at the list's current scroll position, just as a
            // real pull would require.
            assertTrue(handler.checkCanDoRefresh(frame, frame.getContentView(), frame.getHeaderView()));
            // Begins the refresh directly, skipping the scroll animation described above.
            handler.onRefreshBegin(frame);
        } catch (ReflectiveOperationException e) {
            // Any reflection failure fails the test with its cause.
            throw new AssertionError(e);
        }
    }
}
