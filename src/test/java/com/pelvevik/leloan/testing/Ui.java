package com.pelvevik.leloan.testing;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.activity.HomeActivity;
import com.pelvevik.leloan.activity.WebViewActivity;
import com.pelvevik.leloan.util.UserSession;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Does on a screen what a user does, and waits for what the screen does in answer. */
public final class Ui {

    private Ui() {}

    /** Runs the main looper for the steps of 100 ms each, leaving the backend's answers time to come in. */
    public static void idle(int steps) {
        // idleFor moves the main looper's clock on and runs the tasks that fall due, without
        // waiting in real time. So 10 steps cover 1 s of looper time.
        for (int i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                // The short real sleep gives work on other threads, such as HTTP calls, time to
                // finish before the next step runs.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the waiting early, and the remaining steps are skipped.
                return;
            }
        }
    }

    /** Clicks the view, which must take the click, and lets the app's click debounce (800 ms) run out. */
    public static void click(View view) {
        assertTrue(view.performClick());
        // 10 steps of 100 ms give 1000 ms, which is more than the 800 ms debounce, so the next
        // click is not swallowed.
        idle(10);
    }

    /**
     * The view of the id must be a TextView or a subclass; otherwise the cast fails, and a missing
     * id fails on null.
     */
    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    /** The text of the latest toast. */
    public static String toast() {
        // This is null while no toast has been shown.
        return ShadowToast.getTextOfLatestToast();
    }

    public static void awaitToast(final String text) {
        Backend.await(new Backend.Condition() {
            @Override
            public boolean met() {
                // text.equals(...) is written this way round so that a null toast text counts as
                // "not yet". A toast with the same text shown earlier satisfies the wait at once.
                return text.equals(toast());
            }
        });
    }

    /** The screen told the message as a toast, left the button usable and opened no other screen. */
    public static void assertRefused(Activity activity, int button, String message) {
        // Only the latest toast is compared, and getNextStartedActivity below takes the started
        // intent off the queue.
        assertEquals(message, toast());
        assertTrue(activity.findViewById(button).isEnabled());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** Builds the screen with the intent and sets it up. */
    public static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        // setClass changes the caller's intent itself, so any component already set on it is
        // replaced.
        return Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get();
    }

    /** Builds the screen, sets it up and waits until its loading view is gone. */
    public static <T extends Activity> T openLoaded(Class<T> cls) {
        final T activity = Robolectric.buildActivity(cls).setup().get();
        Backend.await(new Backend.Condition() {
            @Override
            public boolean met() {
                // The screen must have an R.id.ll_loading view, or the wait fails on null.
                return activity.findViewById(R.id.ll_loading).getVisibility() == View.GONE;
            }
        });
        return activity;
    }

    public static HomeActivity openHome() {
        return openHome(Robolectric.buildActivity(HomeActivity.class));
    }

    /** Opens the home screen logged out and lets the splash go. */
    public static HomeActivity openHome(ActivityController<HomeActivity> controller) {
        // The login state is cleared before setup, so the home screen starts logged out.
        UserSession.clearLoginState();
        HomeActivity home = controller.setup().get();
        // 25 steps give 2.5 s of looper time for the splash to finish.
        idle(25);
        return home;
    }

    /** Waits until the activity starts another screen; answers its intent. */
    public static Intent awaitNextActivity(final Activity activity) {
        // The one-element array carries the intent out of the anonymous class. It is needed
        // because getNextStartedActivity takes the intent off the queue, so it cannot be fetched
        // again afterwards.
        final Intent[] started = new Intent[1];
        Backend.await(new Backend.Condition() {
            @Override
            public boolean met() {
                return (started[0] = shadowOf(activity).getNextStartedActivity()) != null;
            }
        });
        return started[0];
    }

    /** Waits until the activity starts another screen, which must be of the class, and sets that one up. */
    public static <T extends Activity> T openNext(Activity from, Class<T> cls) {
        Intent started = awaitNextActivity(from);
        // An intent without a component fails here on null.
        assertEquals(cls.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(cls, started).setup().get();
    }

    /** Clicks the view and waits for the answer: another screen or a new toast; answers the screen opened, if any. */
    public static Intent clickForAnswer(final Activity activity, View view) {
        // The count is taken before the click, so only a toast shown after it ends the wait.
        final int toasts = ShadowToast.shownToastCount();
        click(view);
        Backend.await(new Backend.Condition() {
            @Override
            public boolean met() {
                // peek leaves the intent in place for the get below, which answers null when the
                // answer was a toast.
                return shadowOf(activity).peekNextStartedActivity() != null || ShadowToast.shownToastCount() > toasts;
            }
        });
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Taps the payment page's "done" link: the web view asks its client about the link's target. */
    public static void followDoneLink(WebViewActivity web) {
        // The web view is taken to be the first child of rl_container.
        WebView view = (WebView) ((ViewGroup) web.findViewById(R.id.rl_container)).getChildAt(0);
        String pageUrl = shadowOf(view).getLastLoadedUrl();
        String target = pageUrl.substring(0, pageUrl.indexOf('?')).replaceFirst("[^/]*$", "")
                + Uri.parse(pageUrl).getQueryParameter("next");
        // As in a real WebView, the target is loaded only when the client does not take the link
        // itself.
        if (!shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, target)) {
            view.loadUrl(target);
        }
        // This runs what the client posted while handling the link.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
