/*
 * Confirmation screen shown after a successful purchase, listing three dates. start puts them into
 * the intent, and onCreate reads them back. If any is empty, a message is shown and the screen
 * closes; otherwise the dates are shown under the toolbar. Both buttons lead to another screen and
 * close this one.
 */
package com.pelvevik.leloan.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvevik.leloan.R;

public class PurchaseSuccessActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_today)
    TextView mTvToday;
    @Bind(R.id.tv_startDate)
    TextView mTvStartDate;
    @Bind(R.id.tv_viewProfitDate)
    TextView mTvViewProfitDate;

    private String today, startDate, viewProfitDate;

    public static void start(Context context, String today, String startDate, String viewProfitDate) {
        Intent intent = new Intent();
        intent.putExtra("today", today);
        intent.putExtra("startDate", startDate);
        intent.putExtra("viewProfitDate", viewProfitDate);
        intent.setClass(context, PurchaseSuccessActivity.class);
        context.startActivity(intent);
    }

    private void showDates() {
        mTvToday.setText(today);
        mTvStartDate.setText(startDate);
        mTvViewProfitDate.setText(viewProfitDate);
    }

    /**
     * True only when all three extras are non-empty; a missing intent also gives false.
     */
    private boolean readIntentExtras() {
        boolean result = false;
        Intent intent = getIntent();
        if (intent != null) {
            this.today = intent.getStringExtra("today");
            this.startDate = intent.getStringExtra("startDate");
            this.viewProfitDate = intent.getStringExtra("viewProfitDate");
            if (!TextUtils.isEmpty(this.today) && !TextUtils.isEmpty(this.startDate) && !TextUtils.isEmpty(this.viewProfitDate)) {
                result = true;
            }
        }
        return result;
    }

    @OnClick({R.id.btn_purchase_again, R.id.btn_show_my_invest})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_purchase_again:
                // Purchase-again goes home; show-my-invest opens the investment list. Both close
                // this page.
                openActivity(HomeActivity.class);
                finish();
                break;
            case R.id.btn_show_my_invest:
                // MyInvestActivity is started with true.
                MyInvestActivity.start(this, true);
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_success);
        // Checked before binding, so a screen without its dates shows a message and closes without
        // touching any view.
        if (!readIntentExtras()) {
            showMessage(getString(R.string.no_intent_data));
            this.finish();
            return;
        }

        // Views are bound only after the extras pass, and showDates must follow this binding
        // because it writes into the bound labels.
        ButterKnife.bind(this);
        setupToolbar(mToolbar, getString(R.string.purchase_success));
        showDates();
    }
}
