/*
 * Shows the screen that follows a successful sign-up, with a toolbar and two buttons. One button
 * opens UserIndentifyActivity and the other opens HomeActivity on tab 0.
 */
package com.pelvevik.leloan.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvevik.leloan.R;

/**
 * 注册成功页
 */
public class RegisterSuccessActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_success);
        ButterKnife.bind(this);
        setupToolbar(mToolbar, getString(R.string.register_success));
    }

    @OnClick({R.id.btn_complete_information, R.id.btn_go_home_pager})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_complete_information:
                openActivity(UserIndentifyActivity.class);
                // Calling finish after each start takes this screen off the back stack, so
                // pressing Back on the next screen does not return here.
                finish();
                break;
            case R.id.btn_go_home_pager:
                HomeActivity.start(this, 0);
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }
}
