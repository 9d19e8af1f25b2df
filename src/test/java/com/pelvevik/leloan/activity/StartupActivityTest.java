/*
 * Checks app start: StartupActivity opens HomeActivity and finishes, and the home screen built
 * from that intent shows a product name from the test backend once its asynchronous load arrives.
 */
package com.pelvevik.leloan.activity;

import android.content.Intent;

import com.pelvevik.leloan.testing.Backend;
import com.pelvevik.leloan.testing.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartupActivityTest {

    @Test
    public void startOpensHomeShowingAProductFromTheBackend() {
        Backend.start();
        StartupActivity startup = Robolectric.buildActivity(StartupActivity.class).setup().get();
        // The redirect has already been recorded once setup() returns, so it happens within the
        // startup activity's own lifecycle.
        Intent next = shadowOf(startup).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(startup.isFinishing());

        final HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        // Polls until some visible text holds the product title, since home fills its products
        // only after the backend answers.
        Backend.await(() -> Screen.texts(home).stream()
                .anyMatch(text -> text.contains("应收账款保理A001")));
    }
}
