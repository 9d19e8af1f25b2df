/*
 * A settings screen that shows the app version and opens dialogs from three rows. onCreate binds
 * the views, sets the toolbar and fills in the version text. onClick dispatches by view id to a
 * version check, the clear-cache dialog or the dialog for the ll_wechat row. The version check
 * shows a loading dialog and sends a request with SettingVersionCallback. showVersionUpdate is
 * package-private, so code outside the class can open the update dialog with a version model.
 */
package com.pelvevik.leloan.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.fragment.ClearCacheDialogFragment;
import com.pelvevik.leloan.fragment.VersionUpdateDialogFragment;
import com.pelvevik.leloan.fragment.WechatDialogFragment;
import com.pelvevik.leloan.model.userinfo.VersionInfoResponse;
import com.pelvevik.leloan.util.AppUtil;
import com.pelvevik.leloan.util.okhttp.OkHttpApi;

public class SettingActivity extends BaseActivity {

    @Bind(R.id.tv_version)
    TextView mTvVersion;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.ll_version_update)
    LinearLayout mLlVersionUpdate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        setupToolbar(mToolbar, getString(R.string.title_activity_setting));

        showVersionName();
    }

    /**
     * setCancelable(false) means the dialog cannot be dismissed with back or an outside touch, so
     * it stays until its own controls close it.
     */
    void showVersionUpdate(VersionInfoResponse.VersionInfoModel versionInfo) {
        VersionUpdateDialogFragment fragment = VersionUpdateDialogFragment.newInstance(versionInfo);
        fragment.setCancelable(false);
        fragment.show(getSupportFragmentManager(), null);
    }

    private void showVersionName() {
        String version = AppUtil.getVersionName(getApplicationContext());
        mTvVersion.setText(String.format(getString(R.string.format_setting_version),
                version));
    }

    private void showClearCacheDialog() {
        ClearCacheDialogFragment fragment = new ClearCacheDialogFragment();
        fragment.show(getSupportFragmentManager(), "ClearCacheDialogFragment");
    }

    private void showWechatDialog() {
        WechatDialogFragment fragment = new WechatDialogFragment();
        fragment.show(getSupportFragmentManager(), "WechatDialogFragment");
    }

    /**
     * The loading dialog is shown before the request is sent, and the callback receives this
     * activity.
     */
    private void checkVersion() {
        showDefaultLoadingDialog();
        OkHttpApi.getInstance().getVersionInfo(
                new SettingVersionCallback(SettingActivity.this),
                SettingActivity.this);
    }

    @OnClick({R.id.ll_version_update, R.id.ll_clear_cache, R.id.ll_wechat})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_version_update:
                // The row is made unclickable before the request starts, so repeated taps do not
                // send more version requests; nothing in this method turns it back on.
                mLlVersionUpdate.setClickable(false);
                checkVersion();
                break;
            case R.id.ll_clear_cache:
                showClearCacheDialog();
                break;
            case R.id.ll_wechat:
                showWechatDialog();
                break;
        }
    }
}
