/*
 * Shows the amount and telephone of a finished recharge, both read from extras. onCreate finishes
 * at once unless both values are non-empty, then binds views, installs a toolbar arrow that leads
 * back to recharge and fills the labels. The type extra picks the return button's label and
 * target: the two purchase types open their purchase screens. Any other value, including null,
 * calls HomeActivity.start with 4.
 */
package com.pelvevik.leloan.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.util.TimeFormatUtil;

/**
 * Confirms a completed recharge. Back, the toolbar arrow and btn_recharge_again all return to the recharge
 * screen, while btn_return_account continues to the purchase flow named by the type extra.
 */
public class RechargeSuccessActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_amount)
    TextView mTvAmount;
    @Bind(R.id.tv_telephone)
    TextView mTvTelephone;
    @Bind(R.id.btn_return_account)
    Button mBtnReturnAccount;

    private String amount;
    private String telephone;
    /**
     * May be null. It is only compared by calling equals on the constant strings, so null falls to
     * the default branch.
     */
    private String type;

    public static void start(Context context, String amt, String telephone, String type) {
        Intent starter = new Intent();
        starter.putExtra("amount", amt);
        starter.putExtra("telephone", telephone);
        starter.putExtra("type", type);
        starter.setClass(context, RechargeSuccessActivity.class);
        context.startActivity(starter);
    }

    /**
     * Opens RechargeActivity and finishes this screen, so leaving recharge later does not return
     * to this confirmation.
     */
    final void returnToRecharge() {
        openActivity(RechargeActivity.class);
        finish();
    }

    private void updateView() {
        // parseIntentExtras has already ensured that amount is non-empty before it goes through
        // formatMoney.
        mTvAmount.setText(String.format(getString(R.string.withdraw_amount_fmt), TimeFormatUtil.formatMoney(amount)));
        mTvTelephone.setText(telephone);
        // Both purchase types share one label, so only the default case shows a different text.
        if ("TYPE_PURCHASE".equals(type)) {
            mBtnReturnAccount.setText(R.string.button_text_reload_repayment);
        } else if ("TYPE_PRODUCT_PURCHASE".equals(type)) {
            mBtnReturnAccount.setText(R.string.button_text_reload_repayment);
        } else {
            mBtnReturnAccount.setText(R.string.button_text_return_account);
        }
    }

    /**
     * Returns true only when amount and telephone are both non-empty. A null intent, or either
     * value missing, gives false. type is optional.
     */
    private boolean parseIntentExtras() {
        boolean result = false;
        Intent intent = getIntent();
        if (intent != null) {
            amount = intent.getStringExtra("amount");
            telephone = intent.getStringExtra("telephone");
            type = intent.getStringExtra("type");
            if (!TextUtils.isEmpty(amount) && !TextUtils.isEmpty(telephone)) {
                result = true;
            }
        }
        return result;
    }

    private void navigateAfterSuccess() {
        if ("TYPE_PURCHASE".equals(type)) {
            openActivity(PurchaseActivity.class);
        } else if ("TYPE_PRODUCT_PURCHASE".equals(type)) {
            openActivity(ProductPurchaseActivity.class);
        } else {
            HomeActivity.start(this, 4);
        }
        finish();
    }

    /**
     * setNavigationOnClickListener replaces any listener that super.setupToolbar may have set, so
     * this must stay after the super call.
     */
    @Override
    protected void setupToolbar(Toolbar v, String title) {
        super.setupToolbar(v, title);
        v.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnToRecharge();
            }
        });
    }

    /**
     * Back reopens RechargeActivity through returnToRecharge instead of only finishing.
     */
    @Override
    public void onBackPressed() {
        returnToRecharge();
    }

    @OnClick({R.id.btn_recharge_again, R.id.btn_return_account})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_return_account:
                navigateAfterSuccess();
                break;
            case R.id.btn_recharge_again:
                returnToRecharge();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_success);
        // Returns before ButterKnife.bind when the extras are incomplete, so no view is bound or
        // filled.
        if (!parseIntentExtras()) {
            finish();
            return;
        }
        ButterKnife.bind(this);
        setupToolbar(mToolbar, getString(R.string.title_act_user_recharge));
        updateView();
    }
}
