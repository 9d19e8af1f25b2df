package com.pelvevik.leloan.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.webkit.CookieManager;
import android.widget.TextView;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.fragment.CustomerServiceDialogFragment;
import com.pelvevik.leloan.fragment.VersionUpdateDialogFragment;
import com.pelvevik.leloan.testing.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private SettingActivity setting;

    @Before
    public void setUp() {
        Backend.start();
        setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // runs the debounced buttons' re-enable before the looper is reset
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        shadowOf(Looper.getMainLooper()).idle();
        setting.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private DialogFragment dialog(String tag) {
        return (DialogFragment) setting.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private VersionUpdateDialogFragment updateDialog() {
        List<Fragment> shown = setting.getSupportFragmentManager().getFragments();
        for (Fragment fragment : shown == null ? new ArrayList<Fragment>() : shown) {
            if (fragment instanceof VersionUpdateDialogFragment) return (VersionUpdateDialogFragment) fragment;
        }
        return null;
    }

    private static void clickIn(DialogFragment dialog, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        dialog.getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void versionCheckAgainstSameServerVersionSaysUpToDate() {
        assertEquals("当前版本 1.0", setting.mTvVersion.getText().toString());
        click(R.id.ll_version_update);
        Backend.await(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(setting.mLlVersionUpdate.isClickable());
        assertNull(updateDialog());
    }

    @Test
    public void newerServerVersionOffersTheUpdateDialog() {
        shadowOf(setting.getPackageManager()).getInternalMutablePackageInfo(setting.getPackageName()).versionCode = 0;
        click(R.id.ll_version_update);
        Backend.await(() -> updateDialog() != null && updateDialog().getView() != null);
        DialogFragment update = updateDialog();
        assertTrue(update.getDialog().isShowing());
        assertEquals("当前已是最新版本", ((TextView) update.getView().findViewById(R.id.tv_message)).getText().toString());
        assertTrue(setting.mLlVersionUpdate.isClickable());

        clickIn(update, R.id.btn_right);
        assertFalse(update.isAdded());
        assertNull(shadowOf(setting).getNextStartedActivity());
    }

    @Test
    public void clearCacheDialogRemovesCookies() {
        CookieManager.getInstance().setCookie("http://api.example", "session=abc");
        click(R.id.ll_clear_cache);
        clickIn(dialog("ClearCacheDialogFragment"), R.id.negative);
        assertNull(dialog("ClearCacheDialogFragment"));
        assertNotNull(CookieManager.getInstance().getCookie("http://api.example"));

        click(R.id.ll_clear_cache);
        clickIn(dialog("ClearCacheDialogFragment"), R.id.positive);
        assertNull(dialog("ClearCacheDialogFragment"));
        assertEquals("缓存已清除", ShadowToast.getTextOfLatestToast());
        assertNull(CookieManager.getInstance().getCookie("http://api.example"));
    }

    @Test
    public void wechatDialogCopiesAccountNameAndTellsToPasteIt() {
        click(R.id.ll_wechat);
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("pelvevik", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        clickIn(dialog("WechatDialogFragment"), R.id.btn_follow);
        assertNull(dialog("WechatDialogFragment"));
        assertEquals("公众号已复制，请在微信中粘贴搜索", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void customerServiceDialogDialsTheServiceNumber() {
        new CustomerServiceDialogFragment().show(setting.getSupportFragmentManager(), "CustomerServiceDialogFragment");
        shadowOf(Looper.getMainLooper()).idle();
        clickIn(dialog("CustomerServiceDialogFragment"), R.id.call_service);
        assertNull(dialog("CustomerServiceDialogFragment"));
        Intent dial = shadowOf(setting).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
    }
}
