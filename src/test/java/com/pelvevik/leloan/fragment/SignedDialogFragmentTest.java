package com.pelvevik.leloan.fragment;

import android.content.Intent;
import android.os.Looper;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.activity.HomeActivity;
import com.pelvevik.leloan.activity.ProductDetailActivity;
import com.pelvevik.leloan.activity.WebViewActivity;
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SignedDialogFragmentTest {

    @Before
    public void setUp() {
        Backend.start();
    }

    @Test
    public void userWithABoundCardSignsFromTheBuyButton() {
        String userId = Users.loginNewUser(Users.phone("13923"), 3);
        Intent intent = new Intent().putExtra("productId", "2").putExtra("title", "定期理财3个月");
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        Backend.await(() -> detail.findViewById(R.id.btn_buy_now).isEnabled());
        Ui.click(detail.findViewById(R.id.btn_buy_now));
        Backend.await(() -> Screen.fragment(detail, SignedDialogFragment.class) != null);

        Screen.fragment(detail, SignedDialogFragment.class).getView().findViewById(R.id.btn_confirm).performClick();
        Intent page = Ui.awaitNextActivity(detail);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, Screen.fragment(detail, SignedDialogFragment.class));

        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        Ui.followDoneLink(web);
        assertEquals("签约成功", Ui.toast());
        assertEquals(HomeActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
        assertTrue(web.isFinishing());
        assertEquals(4, Users.serverState(userId));
    }
}
