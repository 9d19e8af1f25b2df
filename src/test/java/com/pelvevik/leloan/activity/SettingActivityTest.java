/*
 * Robolectric tests of the settings screen. Each test builds a fresh SettingActivity after
 * Backend.start() and works one of its rows: the version check, clearing the cache, the
 * account-copy dialog or the customer-service dialog. It then checks toasts, dialog fragments,
 * cookies, the clipboard and started intents. Dialogs are looked up by fragment tag through
 * Screen.dialog and their buttons are pressed with Ui.click, so these tags must match the ones the
 * screens use when they show their dialogs.
 */
package com.pelvevik.leloan.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.webkit.CookieManager;
import android.widget.TextView;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.fragment.CustomerServiceDialogFragment;
import com.pelvevik.leloan.fragment.VersionUpdateDialogFragment;
import com.pelvevik.leloan.testing.Backend;
import com.pelvevik.leloan.testing.Screen;
import com.pelvevik.leloan.testing.Ui;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * Rebuilt in setUp for every test, so nothing set on the activity by one test is seen by the
     * next.
     */
    private SettingActivity setting;

    @Before
    public void setUp() {
        Backend.start();
        // setup() takes the activity through create, start, resume and visible, so fields such as
        // mTvVersion and mLlVersionUpdate are bound before any test reads them.
        setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    /**
     * Returns the update dialog fragment now on the screen, or null when none is shown; the tests
     * use null to prove that no update was offered.
     */
    private VersionUpdateDialogFragment updateDialog() {
        return Screen.fragment(setting, VersionUpdateDialogFragment.class);
    }

    @Test
    public void versionCheckAgainstSameServerVersionSaysUpToDate() {
        // The installed version is 1.0, and by the test's name the default backend reports the
        // same one, so the check below must end in the up-to-date toast.
        assertEquals("当前版本 1.0", setting.mTvVersion.getText().toString());
        Ui.click(setting.findViewById(R.id.ll_version_update));
        Ui.awaitToast("已是最新版本");
        // The row must be clickable again once the check is done, so the user can run it again.
        assertTrue(setting.mLlVersionUpdate.isClickable());
        assertNull(updateDialog());
    }

    @Test
    public void newerServerVersionOffersTheUpdateDialog() {
        // Publishes a newer version 1.1 (code 2) with a release note on a backend this test starts
        // for itself, so the installed 1.0 is now behind.
        Backend.startOwn().publishVersion(2, "1.1", "0", "1.1 版：修复已知问题", new byte[16]);
        Ui.click(setting.findViewById(R.id.ll_version_update));
        // The check is asynchronous; waiting until the fragment also has a view keeps tv_message
        // from being read before the dialog is built.
        Backend.await(() -> updateDialog() != null && updateDialog().getView() != null);
        DialogFragment update = updateDialog();
        assertTrue(update.getDialog().isShowing());
        assertEquals("1.1 版：修复已知问题", ((TextView) update.getView().findViewById(R.id.tv_message)).getText().toString());
        assertTrue(setting.mLlVersionUpdate.isClickable());

        // btn_right closes the dialog; the two asserts below check that it is removed and that no
        // other screen was started.
        Ui.click(update.getView().findViewById(R.id.btn_right));
        assertFalse(update.isAdded());
        assertNull(shadowOf(setting).getNextStartedActivity());
    }

    @Test
    public void clearCacheDialogRemovesCookies() {
        // Seeds a cookie so the test can see whether clearing the cache removes it.
        CookieManager.getInstance().setCookie("http://api.example", "session=abc");
        Ui.click(setting.findViewById(R.id.ll_clear_cache));
        // negative cancels: the dialog goes away and the cookie is still there.
        Ui.click(Screen.dialog(setting, "ClearCacheDialogFragment").getView().findViewById(R.id.negative));
        assertNull(Screen.dialog(setting, "ClearCacheDialogFragment"));
        assertNotNull(CookieManager.getInstance().getCookie("http://api.example"));

        Ui.click(setting.findViewById(R.id.ll_clear_cache));
        // positive confirms: the dialog goes away, the toast reads 缓存已清除 (cache cleared) and the
        // cookie is gone.
        Ui.click(Screen.dialog(setting, "ClearCacheDialogFragment").getView().findViewById(R.id.positive));
        assertNull(Screen.dialog(setting, "ClearCacheDialogFragment"));
        assertEquals("缓存已清除", Ui.toast());
        assertNull(CookieManager.getInstance().getCookie("http://api.example"));
    }

    @Test
    public void wechatDialogCopiesAccountNameAndTellsToPasteIt() {
        Ui.click(setting.findViewById(R.id.ll_wechat));
        // The row tap alone has already put the account name on the clipboard, before the dialog's
        // button is pressed; the assert reads the clip's first item.
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("pelvevik", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        Ui.click(Screen.dialog(setting, "WechatDialogFragment").getView().findViewById(R.id.btn_follow));
        assertNull(Screen.dialog(setting, "WechatDialogFragment"));
        assertEquals("公众号已复制，请在微信中粘贴搜索", Ui.toast());
    }

    @Test
    public void customerServiceDialogDialsTheServiceNumber() {
        // The dialog is shown directly, not by tapping a row, and the main looper is idled so the
        // fragment transaction commits and the view exists before the click.
        new CustomerServiceDialogFragment().show(setting.getSupportFragmentManager(), "CustomerServiceDialogFragment");
        shadowOf(Looper.getMainLooper()).idle();
        Ui.click(Screen.dialog(setting, "CustomerServiceDialogFragment").getView().findViewById(R.id.call_service));
        assertNull(Screen.dialog(setting, "CustomerServiceDialogFragment"));
        // ACTION_DIAL only opens the dialer with the number filled in; it does not place the call.
        Intent dial = shadowOf(setting).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
    }
}
