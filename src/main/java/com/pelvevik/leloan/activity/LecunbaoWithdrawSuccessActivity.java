/*
 * Shows the result of a Lecunbao withdrawal: the amount and a telephone number passed in by launch
 * as intent extras. onCreate checks the extras first and closes with an error message if either is
 * missing, otherwise it binds views and fills them. The withdraw-again button, the hardware back
 * key and the toolbar navigation lead away from this screen. Withdraw-again and the back key
 * reopen the withdraw screen, while the return-account button goes to HomeActivity, and each of
 * these paths finishes this screen.
 */
package com.pelvevik.leloan.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.util.TimeFormatUtil;

public class LecunbaoWithdrawSuccessActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;

    @Bind(R.id.tv_amount)
    TextView mTvAmount;
    @Bind(R.id.tv_telephone)
    TextView mTvTelephone;

    private  String amount;
    private  String  telephone;

    /**
     * The extra keys must match those read in readIntentExtras.
     */
    public static void launch(Context context, String amount, String telephone) {
        Intent intent = new Intent();
        intent.putExtra("amount", amount);
        intent.putExtra("telephone", telephone);
        intent.setClass(context, LecunbaoWithdrawSuccessActivity.class);
        context.startActivity(intent);
    }

    private void showResult() {
        // Uses the same canget_amt template and money formatting as the withdraw screen's balance
        // line.
        mTvAmount.setText(String.format(getString(R.string.canget_amt),TimeFormatUtil.formatMoney(amount)));
        mTvTelephone.setText(telephone);
    }

    @OnClick({R.id.btn_lecunbao_withdraw_again, R.id.btn_return_account})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_lecunbao_withdraw_again: {
                openActivity(LecunbaoWithdrawActivity.class);
                finish();
                break;
            }
            case R.id.btn_return_account: {
                HomeActivity.start(this, 4);
                finish();
                break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lecunbao_withdraw_success);
        // Returns before ButterKnife.bind on bad extras, so the view fields are never bound on
        // that path.
        if (!readIntentExtras()) {
            showMessage(getString(R.string.value_error));
            finish();
            return;
        }

        ButterKnife.bind(this);

        setupToolbar(mToolbar,getString(R.string.withdraw_result));

        showResult();
    }

    /**
     * Valid only when an intent exists and both extras are non-null and non-empty.
     */
    private boolean readIntentExtras() {
        boolean valid = false;
        Intent intent = getIntent();
        if (null != intent) {
            amount = intent.getStringExtra("amount");
            telephone = intent.getStringExtra("telephone");

            if (!TextUtils.isEmpty(amount) && !TextUtils.isEmpty(telephone)) {
                valid = true;
            }
        }
        return valid;
    }

    /**
     * Replaces the toolbar's navigation handler with LecunbaoWithdrawSuccessBackListener, given
     * this activity.
     */
    @Override
    protected void setupToolbar(Toolbar toolbar, String title) {
        super.setupToolbar(toolbar, title);
        toolbar.setNavigationOnClickListener(new LecunbaoWithdrawSuccessBackListener(this));
    }

    /**
     * The back key reopens the withdraw screen and finishes this one, returning true so the
     * default back handling does not also run.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            openActivity(LecunbaoWithdrawActivity.class);
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
