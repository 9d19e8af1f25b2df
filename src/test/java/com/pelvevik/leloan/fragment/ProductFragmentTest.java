package com.pelvevik.leloan.fragment;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.activity.HomeActivity;
import com.pelvevik.leloan.activity.LebaoliDetailActivity;
import com.pelvevik.leloan.activity.ProductDetailActivity;
import com.pelvevik.leloan.activity.ZhaiquanDetailActivity;
import com.pelvevik.leloan.model.product.LecunbaoResponse;
import com.pelvevik.leloan.model.umpay.BindCardResponse;
import com.pelvevik.leloan.model.umpay.SignedResponse;
import com.pelvevik.leloan.model.umpay.UserIndentifyResponse;
import com.pelvevik.leloan.model.userbalance.RechargeConvenientResponse;
import com.pelvevik.leloan.model.userinfo.RegisterUserResponse;
import com.pelvevik.leloan.model.userinvest.UserInvestResponse;
import com.pelvevik.leloan.testing.Backend;
import com.pelvevik.leloan.testing.Recorder;
import com.pelvevik.leloan.testing.Screen;
import com.pelvevik.leloan.util.TimeFormatUtil;
import com.pelvevik.leloan.util.UserSession;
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

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class ProductFragmentTest {

    private static final String PASSWORD = "abc12345";
    private static int phones;

    @Before
    public void setUp() {
        Backend.start();
    }

    @Test
    public void eachProductTabShowsItsOwnList() {
        ProductFragment products = openProducts(Robolectric.buildActivity(HomeActivity.class));
        click(products.mLlTabLecunbao);
        assertPage(products, 0, "乐存宝：灵活存取，按日计息", products.mViewTabLecunbao);
        click(products.mLlTabLebaoli);
        assertPage(products, 2, "应收账款保理A001", products.mViewTabLebaoli);
        click(products.mLlTabSanbiao);
        assertPage(products, 1, "个人消费借款A001", products.mViewTabSanbiao);
    }

    @Test
    public void tappingAProductRowOpensItsDetail() {
        ProductFragment products = openProducts(Robolectric.buildActivity(HomeActivity.class));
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
        click(products.mLlTabLecunbao);
        final ProductLecunbaoFragment lecunbao = (ProductLecunbaoFragment) products.fragments.get(0);
        awaitText(lecunbao, "乐存宝");
        final String before = TimeFormatUtil.formatMoney(lecunbao.items.get(0).investableAmount) + "元";
        assertTrue(Screen.texts(lecunbao.getView()).contains(before));

        buyLecunbao("100");
        Recorder<LecunbaoResponse> now = new Recorder<>();
        OkHttpApi.getInstance().getLecunbao(now, null);
        final String after = TimeFormatUtil.formatMoney(now.await().data.data.datas.get(0).investableAmount) + "元";
        pull(lecunbao.mPtrFrameLayout);
        Backend.await(() -> {
            idle(2);
            return Screen.texts(lecunbao.getView()).contains(after);
        });
        assertFalse(Screen.texts(lecunbao.getView()).contains(before));
    }

    @Test
    public void anotherScreenAskingForTheLebaoliListGetsThatTab() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class);
        ProductFragment products = openProducts(controller);
        click(products.mLlTabLecunbao);
        // position 3 is what the detail and result screens send to return to the lebaoli list
        controller.newIntent(new Intent(controller.get(), HomeActivity.class).putExtra("position", 3));
        idle(5);
        assertPage(products, 2, "应收账款保理A001", products.mViewTabLebaoli);
    }

    @Test
    public void theLebaoliTabIntroducesSanbiaoThenLebaoliOnceToANewUser() {
        ProductFragment products = openProducts(Robolectric.buildActivity(HomeActivity.class));
        Recorder<RegisterUserResponse> reg = new Recorder<>();
        OkHttpApi.getInstance().registerUser(String.valueOf(13953500000L + ++phones), PASSWORD, null, null, reg, null);
        assertNotNull(reg.error, reg.await().data);
        UserSession.saveLoginState(reg.data.data.userId, reg.data.data.identityCode, 0);

        click(products.mLlTabLebaoli);
        click(awaitDialog(products, SanbiaoAdDialogFragment.class).getView().findViewById(R.id.btn_close));
        click(products.mLlTabLecunbao);
        click(products.mLlTabLebaoli);
        click(awaitDialog(products, FactoringAdDialogFragment.class).getView().findViewById(R.id.iv_close));
        click(products.mLlTabLecunbao);
        click(products.mLlTabLebaoli);
        idle(10);
        assertNull(dialog(products, SanbiaoAdDialogFragment.class));
        assertNull(dialog(products, FactoringAdDialogFragment.class));
    }

    private static <T extends Fragment> T awaitDialog(final ProductFragment products, final Class<T> type) {
        Backend.await(() -> dialog(products, type) != null);
        return dialog(products, type);
    }

    private static <T extends Fragment> T dialog(ProductFragment products, Class<T> type) {
        for (Fragment fragment : products.getActivity().getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isAdded()) return type.cast(fragment);
        }
        return null;
    }

    /** Opens the home screen logged out and taps the products tab. */
    private static ProductFragment openProducts(ActivityController<HomeActivity> controller) {
        UserSession.clearLoginState();
        HomeActivity home = controller.setup().get();
        idle(25);
        click(home.findViewById(R.id.ll_tab_product));
        ProductFragment products = null;
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ProductFragment) products = (ProductFragment) fragment;
        }
        return products;
    }

    private static void assertPage(ProductFragment products, int page, String row, View underline) {
        assertEquals(page, products.mViewPager.getCurrentItem());
        awaitText(products.fragments.get(page), row);
        assertEquals(View.VISIBLE, underline.getVisibility());
    }

    private static void awaitText(final BaseFragment page, final String text) {
        Backend.await(() -> page.getView() != null && Screen.texts(page.getView()).contains(text));
    }

    private static Intent tapRow(ProductFragment products, int page, String text) {
        products.mViewPager.setCurrentItem(page);
        awaitText(products.fragments.get(page), text);
        View view = find(products.fragments.get(page).getView(), text);
        assertNotNull(text, view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        click(view);
        return shadowOf(products.getActivity()).getNextStartedActivity();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A fresh verified, card-bound, signed user with money buys lecunbao through the backend. */
    private static void buyLecunbao(String amount) {
        Recorder<RegisterUserResponse> reg = new Recorder<>();
        OkHttpApi.getInstance().registerUser(String.valueOf(13953000000L + ++phones), PASSWORD, null, null, reg, null);
        assertNotNull(reg.error, reg.await().data);
        String userId = reg.data.data.userId;
        Recorder<UserIndentifyResponse> identify = new Recorder<>();
        OkHttpApi.getInstance().userIndentify("王五", "110101199001011234", userId, identify, null);
        assertNotNull(identify.error, identify.await().data);
        Recorder<BindCardResponse> card = new Recorder<>();
        OkHttpApi.getInstance().bindCard("6222020000005678", userId, "", "1", card, null);
        assertNotNull(card.error, card.await().data);
        Recorder<SignedResponse> sign = new Recorder<>();
        OkHttpApi.getInstance().bindCardEnd(userId, "", sign, null);
        assertNotNull(sign.error, sign.await().data);
        Recorder<RechargeConvenientResponse> recharge = new Recorder<>();
        OkHttpApi.getInstance().userRechargeConvenient(userId, PASSWORD, amount, recharge, null);
        assertNotNull(recharge.error, recharge.await().data);
        Recorder<UserInvestResponse> buy = new Recorder<>();
        OkHttpApi.getInstance().userInvest("1", amount, userId, PASSWORD, "", null, "", buy, null);
        assertNotNull(buy.error, buy.await().data);
    }

    /**
     * What the frame does when the user pulls the list down and lets go; the pull's own scroll
     * animation reposts itself at once and never settles under the paused main looper.
     */
    private static void pull(PtrFrameLayout frame) {
        try {
            java.lang.reflect.Field field = PtrFrameLayout.class.getDeclaredField("mPtrHandler");
            field.setAccessible(true);
            PtrHandler handler = (PtrHandler) field.get(frame);
            assertTrue(handler.checkCanDoRefresh(frame, frame.getContentView(), frame.getHeaderView()));
            handler.onRefreshBegin(frame);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps a view and lets the tap's debounce window pass. */
    private static void click(View view) {
        view.performClick();
        idle(10);
    }


    private static void idle(int steps) {
        for (int i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
