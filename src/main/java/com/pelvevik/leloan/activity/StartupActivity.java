/*
 * Opens HomeActivity and finishes itself at once, so this screen does not stay on the back stack.
 */
package com.pelvevik.leloan.activity;

import android.os.Bundle;

/**
 * 启动页Activity
 */
public class StartupActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openActivity(HomeActivity.class);
        finish();
    }
}
