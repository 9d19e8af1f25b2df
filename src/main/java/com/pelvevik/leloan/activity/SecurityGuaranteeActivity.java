/*
 * A static screen that only shows its layout under a titled toolbar. The layout must be set before
 * ButterKnife.bind, which fills mToolbar for setupToolbar to use.
 */
package com.pelvevik.leloan.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelvevik.leloan.R;

public class SecurityGuaranteeActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security_guarantee);
        ButterKnife.bind(this);
        setupToolbar(mToolbar, getString(R.string.title_activity_security_guarantee));
    }
}
