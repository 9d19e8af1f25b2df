/*
 * Shows activity_main, binds its views through ButterKnife and puts a refresh handler on the
 * pull-to-refresh frame. Each of its three buttons opens a different screen through openActivity.
 */
package com.pelvevik.leloan.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvevik.leloan.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Leftover test screen that nothing starts: three buttons that open other screens and a
 * pull-to-refresh frame whose refresh only ends after 3 seconds.
 */
public class MainActivity extends BaseActivity {

  @Bind(R.id.m_ptr_frame) PtrFrameLayout mPtrFrameLayout;

  @OnClick({
      R.id.btn_home, R.id.btn_changePassword, R.id.btn_login
  }) public void onClick(View view) {
    // The clicked view's id picks the screen; an id other than the three bound ones does nothing.
    switch (view.getId()) {
      case R.id.btn_home:
        openActivity(HomeActivity.class);
        break;
      case R.id.btn_changePassword:
        openActivity(ChangePasswordActivity.class);
        break;
      case R.id.btn_login:
        openActivity(LoginActivity.class);
        break;
    }
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    // Binding must come before setPtrHandler, because mPtrFrameLayout stays null until ButterKnife
    // fills it.
    ButterKnife.bind(this);
    mPtrFrameLayout.setPtrHandler(new MainRefreshHandler(this));
  }

  @Override protected void onDestroy() {
    // Unbinding nulls mPtrFrameLayout through the generated binder.
    ButterKnife.unbind(this);
    super.onDestroy();
  }
}
