package com.pelvevik.leloan.activity;

import android.content.Intent;
import android.view.View;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.testing.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MyInvestInfoActivityTest {

    @Before
    public void setUp() {
        Backend.start();
    }

    @Test
    public void anOrderTheServerDoesNotKnowShowsItsErrorAndTheRetryView() {
        final MyInvestInfoActivity info = open(new Intent().putExtra("type", "lecunbao").putExtra("prodOrderId", "999999"));
        Backend.await(() -> "订单不存在".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(View.VISIBLE, info.findViewById(R.id.ll_network_error).getVisibility());
    }

    @Test
    public void withoutAnOrderIdTheScreenSaysSoAndCloses() {
        MyInvestInfoActivity info = open(new Intent().putExtra("type", "lecunbao"));
        assertEquals(info.getString(R.string.params_error), ShadowToast.getTextOfLatestToast());
        assertTrue(info.isFinishing());
    }

    private static MyInvestInfoActivity open(Intent intent) {
        intent.setClassName("com.pelvevik.leloan", MyInvestInfoActivity.class.getName());
        return Robolectric.buildActivity(MyInvestInfoActivity.class, intent).setup().get();
    }
}
