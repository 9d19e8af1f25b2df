/*
 * Hosts three main tabs (home, product, account) in one container and switches between fragments
 * that are created on first use and later hidden or shown. selectTab keeps currentTab, the tab
 * highlighting and the visible fragment in step. Other screens choose a tab through the position
 * extra, which handleIntent reads at creation and in onNewIntent. A splash image covers the screen
 * at start; hiding it starts a version check. The login state is cleared on creation and
 * destruction, and a local receiver listens for login-state broadcasts.
 */
package com.pelvevik.leloan.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.fragment.AccountFragment;
import com.pelvevik.leloan.fragment.HomeFragment;
import com.pelvevik.leloan.fragment.ProductFragment;
import com.pelvevik.leloan.fragment.VersionUpdateDialogFragment;
import com.pelvevik.leloan.model.userinfo.VersionInfoResponse;
import com.pelvevik.leloan.util.UserSession;
import com.pelvevik.leloan.util.okhttp.OkHttpApi;

public class HomeActivity extends BaseActivity {

    @Bind(R.id.iv_tab_home)
    ImageView mIvTabHome;
    @Bind(R.id.ll_tab_home)
    LinearLayout mLlTabHome;
    @Bind(R.id.iv_tab_product)
    ImageView mIvTabProduct;
    @Bind(R.id.ll_tab_product)
    LinearLayout mLlTabProduct;
    @Bind(R.id.iv_tab_user)
    ImageView mIvTabUser;
    @Bind(R.id.ll_tab_user)
    LinearLayout mLlTabUser;
    @Bind(R.id.tv_tab_home)
    TextView mTvTabHome;
    @Bind(R.id.tv_tab_product)
    TextView mTvTabProduct;
    @Bind(R.id.tv_tab_user)
    TextView mTvTabUser;
    @Bind(R.id.iv_splash)
    ImageView mIvSplash;

    HomeFragment homeFragment;
    private ProductFragment productFragment;
    AccountFragment accountFragment;
    /**
     * A value of -1 means no tab is shown yet, so the first selectTab call always acts. onCreate
     * checks it to learn whether handleIntent already picked a tab.
     */
    private int currentTab = -1;
    /**
     * The tab to open when no position extra chose one; it is 0 unless onRestoreInstanceState sets
     * it.
     */
    private int savedTab = 0;
    /**
     * The tab index for the product fragment: 0, 1 or 2 for intent positions 1, 2 and 3. It is
     * passed to a new ProductFragment or pushed to an existing one.
     */
    private int productTabIndex;
    private HomeReceiver loginStateReceiver;
    /**
     * The time of the last back press that showed the exit hint. Because it starts at 0, the first
     * press always shows the hint.
     */
    private long lastBackPressTime;

    /**
     * The position extra is an intent code, not a tab index: 0 is home, 1 to 3 are product, 4 is
     * account and 100 finishes the activity. Other values are ignored.
     */
    public static void start(Context context, int position) {
        Intent intent = new Intent();
        intent.putExtra("position", position);
        intent.setClass(context, HomeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);
        // Any login state left over is cleared when this screen is created.
        if (UserSession.isLoggedIn()) {
            UserSession.clearLoginState();
        }
        setupSplash();
        registerLoginReceiver();
        handleIntent(getIntent());
        // Falls back to savedTab only when handleIntent selected nothing, for example when the
        // activity starts without a position extra.
        if (currentTab == -1) {
            selectTab(savedTab);
        }
    }

    private void hideFragments(FragmentTransaction ft) {
        if (homeFragment != null) {
            // The home banner is stopped whenever its fragment is hidden, and showFragment
            // restarts it when the fragment is shown again.
            ft.hide(homeFragment);
            homeFragment.stopBanner();
        }
        if (productFragment != null) {
            ft.hide(productFragment);
        }
        if (accountFragment != null) {
            ft.hide(accountFragment);
        }
    }

    final void initData() {
        checkVersion();
    }

    void showVersionUpdateDialog(VersionInfoResponse.VersionInfoModel versionInfo) {
        VersionUpdateDialogFragment fragment = VersionUpdateDialogFragment.newInstance(versionInfo);
        // The dialog is not cancelable, so back or an outside tap cannot dismiss it.
        fragment.setCancelable(false);
        fragment.show(getSupportFragmentManager(), null);
    }

    private void checkVersion() {
        OkHttpApi.getInstance().getVersionInfo(new HomeVersionCallback(this), this);
    }

    private void selectTab(int position) {
        // Selecting the tab that is already current does nothing, which is why handleIntent calls
        // refreshFragment to update a fragment on the current tab.
        if (currentTab != position) {
            currentTab = position;
            setTabSelected(currentTab);
            showFragment(currentTab);
        }
    }

    private void setTabSelected(int position) {
        resetTabColors();
        // resetTabColors first gives all three tabs their normal look, and then only the chosen
        // tab is highlighted; an index outside 0 to 2 leaves all three normal.
        switch (position) {
            case 0:
                mIvTabHome.setImageResource(R.drawable.ic_tab_home_selected);
                mTvTabHome.setTextColor(getResources().getColor(R.color.main_color));
                break;
            case 1:
                mIvTabProduct.setImageResource(R.drawable.ic_tab_product_selected);
                mTvTabProduct.setTextColor(getResources().getColor(R.color.main_color));
                break;
            case 2:
                mIvTabUser.setImageResource(R.drawable.ic_tab_user_selected);
                mTvTabUser.setTextColor(getResources().getColor(R.color.main_color));
                break;
            default:
                //do nothing
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        if (intent != null) {
            int position = intent.getIntExtra("position", -1);
            // Each case calls selectTab either way, and refreshFragment runs only if the fragment
            // already existed, since a new one is built with the current state. For example,
            // position 3 with an existing product fragment sets productTabIndex to 2, selects tab
            // 1 and calls setCurrentTab(2).
            if (position != -1) {
                switch (position) {
                    case 0:
                        if (homeFragment == null) {
                            selectTab(0);
                        } else {
                            selectTab(0);
                            refreshFragment(position);
                        }
                        break;
                    case 1:
                        productTabIndex = 0;
                        if (productFragment == null) {
                            selectTab(1);
                        } else {
                            selectTab(1);
                            refreshFragment(position);
                        }
                        break;
                    case 2:
                        productTabIndex = 1;
                        if (productFragment == null) {
                            selectTab(1);
                        } else {
                            selectTab(1);
                            refreshFragment(position);
                        }
                        break;
                    case 3:
                        productTabIndex = 2;
                        if (productFragment == null) {
                            selectTab(1);
                        } else {
                            selectTab(1);
                            refreshFragment(position);
                        }
                        break;
                    case 4:
                        if (accountFragment == null) {
                            selectTab(2);
                        } else {
                            selectTab(2);
                            refreshFragment(position);
                        }
                        break;
                    case 100:
                        finish();
                        break;
                    default:
                        //do nothing
                        break;
                }
            }
        }
    }

    /**
     * Positions 1 to 3 share this case because handleIntent has already turned the position into
     * productTabIndex.
     */
    private void refreshFragment(int position) {
        switch (position) {
            case 0:
                if (homeFragment != null) {
                    homeFragment.onDone();
                }
                break;
            case 1:
            case 2:
            case 3:
                if (productFragment != null) {
                    productFragment.setCurrentTab(productTabIndex);
                }
                break;
            case 4:
                if (accountFragment != null) {
                    accountFragment.onDone();
                }
                break;
            default:
                //do noting
                break;
        }
    }

    private void showFragment(int position) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        hideFragments(ft);
        switch (position) {
            case 0:
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                    // A missing fragment is created and added; an existing one, hidden just before
                    // by hideFragments, is shown again.
                    ft.add(R.id.fl_home_container, homeFragment);
                } else {
                    ft.show(homeFragment);
                    homeFragment.startBanner();
                }
                break;
            case 1:
                if (productFragment == null) {
                    // productTabIndex is read here only when the fragment is created; later
                    // changes reach it through refreshFragment.
                    productFragment = ProductFragment.newInstance(productTabIndex);
                    ft.add(R.id.fl_home_container, productFragment);
                } else {
                    ft.show(productFragment);
                }
                break;
            case 2:
                if (accountFragment == null) {
                    accountFragment = new AccountFragment();
                    ft.add(R.id.fl_home_container, accountFragment);
                } else {
                    ft.show(accountFragment);
                }
                break;
            default:
                break;
        }
        ft.commit();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // This runs after onCreate has already shown a tab; selectTab switches to the saved tab
        // only if it differs.
        savedTab = savedInstanceState.getInt("position");
        selectTab(savedTab);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only the current tab index is written here, and super.onSaveInstanceState is not called.
        outState.putInt("position", currentTab);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Exceptions from these push-library lifecycle calls are printed and otherwise ignored, so
        // the activity carries on.
        try {
            JPushInterface.onResume(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            JPushInterface.onPause(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupSplash() {
        mIvSplash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIvSplash.setVisibility(View.GONE);
                initData();
            }
        });
        // The splash hides after 2000 ms or on tap, whichever comes first; only the first of them
        // runs the version check.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (mIvSplash.getVisibility() != View.GONE) {
                    mIvSplash.setVisibility(View.GONE);
                    initData();
                }
            }
        }, 2000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the receiver registered in onCreate and clears any login state again.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(loginStateReceiver);
        if (UserSession.isLoggedIn()) {
            UserSession.clearLoginState();
        }
    }

    private void registerLoginReceiver() {
        // The receiver is registered with LocalBroadcastManager, so only in-process broadcasts
        // with this action sent through it arrive.
        IntentFilter intentFilter = new IntentFilter("com.pelvevik.pelvevik.BROADCAST_ACTION_LOGIN_STATE_CHANGE");
        loginStateReceiver = new HomeReceiver(this);
        LocalBroadcastManager.getInstance(this).registerReceiver(loginStateReceiver, intentFilter);
    }

    private void resetTabColors() {
        mIvTabHome.setImageResource(R.drawable.ic_tab_home_normal);
        mTvTabHome.setTextColor(getResources().getColor(R.color.tab_text_color));
        mIvTabProduct.setImageResource(R.drawable.ic_tab_product_normal);
        mTvTabProduct.setTextColor(getResources().getColor(R.color.tab_text_color));
        mIvTabUser.setImageResource(R.drawable.ic_tab_user_normal);
        mTvTabUser.setTextColor(getResources().getColor(R.color.tab_text_color));
    }

    @Override
    public void onBackPressed() {
        long backPressedTime = System.currentTimeMillis();
        // Two presses less than 2000 ms apart exit. A press at 10000 ms after one at 8500 ms gives
        // a gap of 1500 and finishes. A slower press only records its time and shows the hint
        // again.
        if (backPressedTime - lastBackPressTime < 2000) {
            finish();
        } else {
            lastBackPressTime = backPressedTime;
            showMessage(getString(R.string.press_back_again_exit));
        }
    }

    @OnClick({R.id.ll_tab_home, R.id.ll_tab_product, R.id.ll_tab_user})
    public void onClick(View view) {
        // Each row maps to tab 0, 1 or 2. A product fragment created by this tap uses the last
        // productTabIndex, which is 0 by default.
        switch (view.getId()) {
            case R.id.ll_tab_home:
                selectTab(0);
                break;
            case R.id.ll_tab_product:
                selectTab(1);
                break;
            case R.id.ll_tab_user:
                selectTab(2);
                break;
            default:
                break;
        }
    }

}
