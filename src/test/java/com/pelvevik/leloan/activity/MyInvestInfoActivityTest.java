/*
 * Robolectric tests for MyInvestInfoActivity. They cover an order id the backend does not hold, a
 * missing order id, and recreation of the screen. Each test supplies the type and prodOrderId
 * extras the screen reads, after Backend.start.
 */
package com.pelvevik.leloan.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.fragment.LecunbaoInvestInfoFragment;
import com.pelvevik.leloan.testing.Backend;
import com.pelvevik.leloan.testing.Ui;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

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
        final MyInvestInfoActivity info = Ui.launch(MyInvestInfoActivity.class,
                new Intent().putExtra("type", "lecunbao").putExtra("prodOrderId", "999999"));
        Ui.awaitToast("订单不存在");
        // After that error, the ll_network_error retry panel must be visible.
        assertEquals(View.VISIBLE, info.findViewById(R.id.ll_network_error).getVisibility());
    }

    @Test
    public void aRecreatedScreenKeepsOneDetailPage() {
        ActivityController<MyInvestInfoActivity> controller = Robolectric.buildActivity(MyInvestInfoActivity.class,
                new Intent().putExtra("type", "lecunbao").putExtra("prodOrderId", "999999")).setup();
        // recreate destroys and rebuilds the activity. If the screen added a new detail fragment
        // on top of the restored one, the count below would be two instead of one.
        controller.recreate();
        int pages = 0;
        for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LecunbaoInvestInfoFragment) pages++;
        }
        assertEquals(1, pages);
    }

    @Test
    public void withoutAnOrderIdTheScreenSaysSoAndCloses() {
        // Without prodOrderId, the screen must show params_error and finish at once.
        MyInvestInfoActivity info = Ui.launch(MyInvestInfoActivity.class, new Intent().putExtra("type", "lecunbao"));
        assertEquals(info.getString(R.string.params_error), Ui.toast());
        assertTrue(info.isFinishing());
    }
}
