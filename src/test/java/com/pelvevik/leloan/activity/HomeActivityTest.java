/*
 * Robolectric tests of the home screen, with the backend started before each test and some tests
 * using their own backend that publishes a newer app version. They cover the home tab's products
 * and banner, the header before and after login, switching between bottom tabs and opening a tab
 * from an Intent extra, the retry view after a network failure, reloading when the screen comes
 * back, and the version-update dialogs with their download and install steps. The expected figures
 * come from the same OkHttpApi calls the app makes, awaited through a Recorder, so the tests do
 * not hard-code backend data. versionDialogs and shown read fragments from the activity's support
 * fragment manager.
 */
package com.pelvevik.leloan.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.fragment.AccountFragment;
import com.pelvevik.leloan.fragment.HomeFragment;
import com.pelvevik.leloan.fragment.ProductFragment;
import com.pelvevik.leloan.fragment.UpdatingDialogFragment;
import com.pelvevik.leloan.fragment.VersionUpdateDialogFragment;
import com.pelvevik.leloan.model.factoring.FactoringListResponse;
import com.pelvevik.leloan.model.product.LecunbaoResponse;
import com.pelvevik.leloan.model.product.SanbiaoResponse;
import com.pelvevik.leloan.model.userinfo.YesterdayProfitResponse;
import com.pelvevik.leloan.testing.Backend;
import com.pelvevik.leloan.testing.Recorder;
import com.pelvevik.leloan.testing.Screen;
import com.pelvevik.leloan.testing.Ui;
import com.pelvevik.leloan.testing.Users;
import com.pelvevik.leloan.util.DownloadUtil;
import com.pelvevik.leloan.util.TimeFormatUtil;
import com.pelvevik.leloan.util.UserSession;
import com.pelvevik.leloan.util.okhttp.OkHttpApi;
import com.pelvevik.leloan.view.banner.FengyunBanner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class HomeActivityTest {

    @Before
    public void setUp() {
        Backend.start();
    }

    @Test
    public void homeTabShowsTheBackendsProductsAndBannersAndOpensThem() {
        final HomeActivity home = Ui.openHome();
        final View root = home.getWindow().getDecorView();
        // The loading panel turns GONE once the home data has been shown, so the checks below can
        // read the cards.
        Backend.await(() -> home.findViewById(R.id.ll_loading).getVisibility() == View.GONE);
        assertTrue(Screen.texts(root).contains("乐保理-应收账款保理A001"));
        assertTrue(Screen.texts(root).contains("第1期"));
        // the cards' figures and terms are those of the backend's first loan and factoring product
        Recorder<SanbiaoResponse> loans = new Recorder<>();
        // Asks the backend for the same loan list the home tab shows, so that the percent and term
        // compared below come from the data itself.
        OkHttpApi.getInstance().getSanbiao("1", "1", "2", "0", "0", "0", loans, null);
        SanbiaoResponse.SanbiaoData.SanbiaoModel loan = loans.await().data.data.datas.get(0);
        assertEquals(loan.percent + "%", Screen.text(home, R.id.tv_sanibiao_percent));
        assertEquals(loan.closeDays, Screen.text(home, R.id.tv_sanibiao_close_days));
        // The term must be a number of days with a trailing 天, such as 30天.
        assertTrue(loan.closeDays, loan.closeDays.matches("\\d+天"));
        Recorder<FactoringListResponse> factoring = new Recorder<>();
        OkHttpApi.getInstance().getFactoringList("", "", "", "", "1", "1", factoring, null);
        FactoringListResponse.FactoringListData.FactoringModel first = factoring.await().data.data.datas.get(0);
        float financing = Float.parseFloat(first.financingAmount);
        float sold = financing - Float.parseFloat(first.surplusAmount);
        // The percent shown is the part already sold, with one decimal. For example, a financing
        // amount of 1000 and a surplus of 250 give 750 sold, shown as 75.0%.
        assertEquals(String.format("%.1f%%", sold * 100 / financing), Screen.text(home, R.id.tv_lebaoli_percent));
        // the backend announces the app's own version: no update is offered
        assertTrue(versionDialogs(home).isEmpty());

        Ui.click(home.findViewById(R.id.ll_product_lecunbao));
        Intent lecunbao = shadowOf(home).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), lecunbao.getComponent().getClassName());
        // Each product card passes the id of the item it shows to the detail screen, under its own
        // extra key.
        assertEquals("1", lecunbao.getStringExtra("productId"));
        Ui.click(home.findViewById(R.id.ll_product_sanbiao));
        assertEquals("101", shadowOf(home).getNextStartedActivity().getStringExtra("loanInfoId"));
        Ui.click(home.findViewById(R.id.ll_product_lebaoli));
        Intent lebaoli = shadowOf(home).getNextStartedActivity();
        assertEquals(LebaoliDetailActivity.class.getName(), lebaoli.getComponent().getClassName());
        assertEquals("201", lebaoli.getStringExtra("LebaoliId"));

        // the banner on screen is the first one and opens its own page
        ViewPager banner = ((FengyunBanner) home.findViewById(R.id.fengyun_banner)).getViewPager();
        // Only the page whose left edge equals the pager's scroll offset is on screen, so that is
        // the one clicked.
        for (int i = 0; i < banner.getChildCount(); i++) {
            if (banner.getChildAt(i).getLeft() == banner.getScrollX()) banner.getChildAt(i).performClick();
        }
        // Runs the work the banner click posted before the test reads the next started activity.
        Ui.idle(10);
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The page URL must carry the banner's title, percent-encoded.
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").contains("title=%E6%96%B0%E6%89%8B"));
    }

    @Test
    public void loggingInTurnsTheHomeHeaderIntoYesterdaysProfit() {
        final HomeActivity home = Ui.openHome();
        final View header = home.findViewById(R.id.ll_header_container);
        Backend.await(() -> Screen.texts(header).contains("立即登录"));
        Ui.click(home.findViewById(R.id.btn_login));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // what the login screen stores on success; the seeded user is only read here
        UserSession.saveLoginState("10001", "YQ10001", 4);
        Recorder<YesterdayProfitResponse> profit = new Recorder<>();
        OkHttpApi.getInstance().accountBrowseYesterdayProfit("10001", profit, null);
        // The expected text is formatted with the app's own formatMoney, so it matches the header
        // exactly.
        final String expected = TimeFormatUtil.formatMoney(profit.await().data.data.yesterdayProfit);
        Backend.await(() -> Screen.texts(header).contains(expected));
        assertFalse(Screen.texts(header).contains("立即登录"));
    }

    @Test
    public void bottomTabsSwitchBetweenHomeProductsAndAccount() {
        HomeActivity home = Ui.openHome();
        Ui.click(home.findViewById(R.id.ll_tab_product));
        // Each tab click must show its own fragment and hide the one shown before.
        assertTrue(shown(home, ProductFragment.class) && !shown(home, HomeFragment.class));
        Ui.click(home.findViewById(R.id.ll_tab_user));
        assertTrue(shown(home, AccountFragment.class) && !shown(home, ProductFragment.class));
        Ui.click(home.findViewById(R.id.ll_tab_home));
        assertTrue(shown(home, HomeFragment.class) && !shown(home, AccountFragment.class));
    }

    @Test
    public void aScreenThatStartsTheHomeAnewOpensTheTabItAsksFor() {
        // The position extra picks the tab: 4 opens the account tab here, and 0 opens the home tab
        // in a later test.
        HomeActivity home = Ui.openHome(Robolectric.buildActivity(HomeActivity.class, new Intent().putExtra("position", 4)));
        assertTrue(shown(home, AccountFragment.class) && !shown(home, HomeFragment.class));
    }

    @Test
    public void aNetworkFailureShowsTheRetryViewWhichReloadsTheHome() throws IOException {
        // The proxy port is saved so it can be restored once the failure has been seen.
        String port = System.getProperty("http.proxyPort");
        try (ServerSocket closed = new ServerSocket(0)) {
            // Binds a free port and closes it at once, so nothing is listening where the proxy
            // property now points.
            System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        }
        // new connections only, so that every request goes to the closed port
        OkHttpApi.getOkHttpClient().connectionPool().evictAll();
        final HomeActivity home;
        try {
            home = Ui.openHome();
            Backend.await(() -> home.findViewById(R.id.ll_network_error).getVisibility() == View.VISIBLE);
        } finally {
            // Restored in finally, so the retry below and later tests reach the backend even if
            // the wait times out.
            System.setProperty("http.proxyPort", port);
        }
        // The retry happens with the proxy restored, so it must load the home data and hide the
        // error panel.
        Ui.click(home.findViewById(R.id.ll_network_error));
        Backend.await(() -> home.findViewById(R.id.ll_loading).getVisibility() == View.GONE);
        assertEquals(View.GONE, home.findViewById(R.id.ll_network_error).getVisibility());
        assertTrue(Screen.texts(home.findViewById(R.id.ll_product_lebaoli)).contains("乐保理-应收账款保理A001"));
    }

    @Test
    public void comingBackToTheHomeTabFromAnotherScreenReloadsIt() {
        // The controller is kept so the test can pause, stop, restart and resume the same
        // activity.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class);
        final HomeActivity home = Ui.openHome(controller);
        Backend.await(() -> home.findViewById(R.id.ll_loading).getVisibility() == View.GONE);
        final TextView percent = (TextView) home.findViewById(R.id.tv_lecunbao_percent);
        String before = percent.getText().toString();
        Ui.click(home.findViewById(R.id.ll_tab_product));

        // the user opens a product and another screen; meanwhile 5000 of lecunbao (0.1%) are sold
        controller.pause().stop();
        Users.strangerBuys(Users.phone("13950"), "1", "5000");
        Recorder<LecunbaoResponse> now = new Recorder<>();
        OkHttpApi.getInstance().getLecunbao(now, null);
        final String after = now.await().data.data.datas.get(0).percent + "%";
        // The sale must change the percent, or the reload checked below could not be told apart
        // from stale text.
        assertNotEquals(before, after);
        // what a result screen does to return to the home tab
        controller.newIntent(new Intent(home, HomeActivity.class).putExtra("position", 0));
        // Restarting and resuming with the new Intent is what must trigger the reload and keep the
        // home tab shown.
        controller.restart().resume();
        Backend.await(() -> after.equals(percent.getText().toString()));
        assertTrue(shown(home, HomeFragment.class));
    }

    @Test
    public void aPublishedNewerVersionIsOfferedOnceDownloadedAndHandedToTheInstaller() throws IOException {
        // 64 KiB of bytes from a fixed seed of 7 give the same content on every run, and the
        // downloaded file is compared with it byte for byte.
        byte[] apk = new byte[64 * 1024];
        new Random(7).nextBytes(apk);
        Backend.startOwn().publishVersion(2, "1.1", "0", "1.1 版：新增债权转让", apk);
        // External storage is reported as mounted because the download is written to
        // DownloadUtil.getApkPath.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The login state is cleared so the startup screen starts HomeActivity, whose Intent is
        // used below.
        UserSession.clearLoginState();
        StartupActivity startup = Robolectric.buildActivity(StartupActivity.class).setup().get();
        final HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(startup).getNextStartedActivity()).setup().get();
        // a tap before the splash's two seconds are up: the version check still runs once
        Ui.click(home.findViewById(R.id.iv_splash));
        // Waits until exactly one offer exists and its view has been created, so its text and
        // buttons can be read.
        Backend.await(() -> versionDialogs(home).size() == 1 && versionDialogs(home).get(0).getView() != null);
        // Further idling must not add a second dialog, which shows the splash tap did not start
        // another version check.
        Ui.idle(25);
        assertEquals(1, versionDialogs(home).size());
        View offer = versionDialogs(home).get(0).getView();
        assertEquals("1.1 版：新增债权转让", Screen.text(offer, R.id.tv_message));

        Ui.click(offer.findViewById(R.id.btn_left));
        final UpdatingDialogFragment updating = Screen.fragment(home, UpdatingDialogFragment.class);
        // The updating dialog's left button becomes enabled only when the download has finished,
        // when the percent must read 100%.
        Backend.await(() -> updating.getView().findViewById(R.id.btn_left).isEnabled());
        assertEquals("100%", Screen.text(updating.getView(), R.id.tv_percent));
        File file = new File(DownloadUtil.getApkPath());
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));

        // the file is signed like the installed app: the installer opens it
        Signature signer = new Signature("0102");
        PackageInfo archive = new PackageInfo();
        archive.packageName = home.getPackageName();
        archive.signatures = new Signature[] {signer};
        shadowOf(home.getPackageManager()).setPackageArchiveInfo(file.getPath(), archive);
        // The installed package gets the archive's signatures, so the check between the two sees
        // matching signers.
        shadowOf(home.getPackageManager()).getInternalMutablePackageInfo(home.getPackageName()).signatures = archive.signatures;
        Ui.click(updating.getView().findViewById(R.id.btn_left));
        Intent install = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The installer is asked to view the downloaded file's own URI.
        assertEquals(Uri.fromFile(file), install.getData());
    }

    @Test
    public void decliningAForcedUpdateClosesTheApp() {
        Backend.startOwn().publishVersion(2, "1.1", "1", "必须更新", new byte[16]);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class);
        final HomeActivity home = Ui.openHome(controller);
        Backend.await(() -> versionDialogs(home).size() == 1 && versionDialogs(home).get(0).getView() != null);
        Ui.click(versionDialogs(home).get(0).getView().findViewById(R.id.btn_right));
        Intent close = shadowOf(home).getNextStartedActivity();
        // Declining a forced update starts the home screen again with position 100, and delivering
        // that Intent must finish the activity.
        assertEquals(100, close.getIntExtra("position", -1));
        controller.newIntent(close);
        assertTrue(home.isFinishing());
    }

    @Test
    public void aFailedDownloadClosesTheUpdatingDialog() {
        // No APK bytes are published, so the download fails and the updating dialog must be
        // removed without closing the app.
        Backend.startOwn().publishVersion(2, "1.1", "0", "1.1 版", null);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        final HomeActivity home = Ui.openHome();
        Backend.await(() -> versionDialogs(home).size() == 1 && versionDialogs(home).get(0).getView() != null);
        Ui.click(versionDialogs(home).get(0).getView().findViewById(R.id.btn_left));
        Backend.await(() -> Screen.fragment(home, UpdatingDialogFragment.class) == null);
        assertFalse(home.isFinishing());
    }

    /**
     * Collects every version-update dialog the activity holds; a size above one would mean the
     * update was offered more than once.
     */
    private static List<VersionUpdateDialogFragment> versionDialogs(HomeActivity home) {
        List<VersionUpdateDialogFragment> dialogs = new ArrayList<>();
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof VersionUpdateDialogFragment) dialogs.add((VersionUpdateDialogFragment) fragment);
        }
        return dialogs;
    }

    /**
     * A fragment that is missing or hidden counts as not shown.
     */
    private static boolean shown(HomeActivity home, Class<? extends Fragment> type) {
        Fragment fragment = Screen.fragment(home, type);
        return fragment != null && fragment.isVisible();
    }
}
