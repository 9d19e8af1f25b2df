/*
 * Lets a logged-in user top up from a bank card. onCreate checks the session, reads the amount and
 * type extras, binds views, pre-fills the amount and starts a home-info request with a callback
 * object that is given this activity. showUserInfo and showFailedBankInfo are package-private and
 * are not called inside this class. showUserInfo parses the single-transaction limit into
 * singleLimitAmount, and validateAndRecharge uses it to cap the typed amount before submitRecharge
 * sends the user id, pay password and amount.
 */
package com.pelvevik.leloan.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.model.userinfo.UserHomeInfoResponse;
import com.pelvevik.leloan.util.AppLogger;
import com.pelvevik.leloan.util.TimeFormatUtil;
import com.pelvevik.leloan.util.UserSession;
import com.pelvevik.leloan.util.ValidateUtil;
import com.pelvevik.leloan.util.okhttp.OkHttpApi;

import java.math.BigDecimal;

public class RechargeActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;

    @Bind(R.id.tv_bankName)
    TextView mTvBankName;
    @Bind(R.id.tv_bankLast)
    TextView mTvBankLast;
    @Bind(R.id.tv_singleLimit)
    TextView mTvSingleLimit;
    @Bind(R.id.tv_dayLimit)
    TextView mTvDayLimit;
    @Bind(R.id.tv_avalAmt)
    TextView mTvAvalAmt;
    @Bind(R.id.btn_recharge)
    Button mBtnRecharge;
    @Bind(R.id.edt_recharge_count)
    EditText mEdtRechargeCount;
    @Bind(R.id.edt_recharge_password)
    EditText mEdtRechargePassword;

    @Bind(R.id.ll_network_error)
    LinearLayout mLlNetworkError;
    @Bind(R.id.ll_loading)
    LinearLayout mLlLoading;

    @Bind(R.id.tv_bankName_false)
    TextView mTvBankNameFalse;
    @Bind(R.id.tv_bankLast_false)
    TextView mTvBankLastFalse;
    @Bind(R.id.ll_recharge_false)
    LinearLayout mLlRechargeFalse;
    @Bind(R.id.ll_recharge)
    LinearLayout mLlRecharge;

    private String initialAmount;
    /**
     * Stays null when the limit text is empty or fails to parse, and validateAndRecharge then
     * skips the cap check.
     */
    private BigDecimal singleLimitAmount;
    /**
     * Holds the limit in plain yuan as text. It is written by parseLimit, and it replaces the
     * typed amount when that amount exceeds the limit.
     */
    private String normalizedSingleLimit;
    String rechargeType;

    public static void start(Context context, String amount, String type) {
        Intent starter = new Intent();
        starter.putExtra("amount", amount);
        starter.putExtra("type", type);
        starter.setClass(context, RechargeActivity.class);
        context.startActivity(starter);
    }

    /**
     * Writes only non-empty values, so a missing bank name or last digits leaves the failure
     * labels' current text in place.
     */
    void showFailedBankInfo(UserHomeInfoResponse.UserInfoModel info) {
        if (!TextUtils.isEmpty(info.bankName)) {
            mTvBankNameFalse.setText(info.bankName);
        }
        if (!TextUtils.isEmpty(info.bankLast)) {
            mTvBankLastFalse.setText(info.bankLast);
        }
    }

    /**
     * The loading dialog is shown before the request. RechargeConvenientCallback is given this
     * activity.
     */
    private void submitRecharge(String userId, String payPassword, String amt) {
        showDefaultLoadingDialog();
        OkHttpApi.getInstance().userRechargeConvenient(userId, payPassword, amt, new RechargeConvenientCallback(this), this);
    }

    void showUserInfo(UserHomeInfoResponse.UserInfoModel info) {
        if (!TextUtils.isEmpty(info.bankName)) {
            mTvBankName.setText(info.bankName);
        }
        if (!TextUtils.isEmpty(info.bankLast)) {
            mTvBankLast.setText(info.bankLast);
        }
        if (!TextUtils.isEmpty(info.singleLimit)) {
            mTvSingleLimit.setText(info.singleLimit);
            // If parseLimit throws, singleLimitAmount is reset to null, so a limit from an earlier
            // load is not kept.
            try {
                singleLimitAmount = parseLimit(info.singleLimit);
            } catch (Exception e) {
                singleLimitAmount = null;
                e.printStackTrace();
            }
        } else {
            mTvSingleLimit.setText(info.singleLimit);
        }
        if (!TextUtils.isEmpty(info.dayLimit)) {
            mTvDayLimit.setText(info.dayLimit);
        } else {
            mTvDayLimit.setText(info.dayLimit);
        }
        if (!TextUtils.isEmpty(info.avalAmt)) {
            mTvAvalAmt.setText(String.format(getString(R.string.avalAmt), TimeFormatUtil.formatMoney(info.avalAmt)));
        }
    }

    // Turns a limit text such as "5万元/笔" into a plain number of yuan
    private BigDecimal parseLimit(String singleLimit) {
        String result = singleLimit;
        // Keeps only the part before the slash: "5万元/笔" becomes "5万元". A text that is just "/"
        // makes split return an empty array, and t[0] then throws, which showUserInfo's catch
        // absorbs.
        if (result.contains("/")) {
            String[] t = result.split("/");
            result = t[0];
        }
        // Without 万 only 元 is stripped, so "2000元" gives 2000.
        if (result.contains("万")) {
            result = result.replace("万", "").replace("元", "");
            // Moving the decimal point four places scales 万 to yuan: "5" becomes "50000" and
            // "1.5" becomes "15000".
            result = new BigDecimal(result).movePointRight(4).toPlainString();
        } else {
            result = result.replace("元", "");
        }
        // This is set before the final parse. On the path without 万, a text that fails to parse
        // still updates normalizedSingleLimit, while singleLimitAmount becomes null.
        normalizedSingleLimit = result;
        return new BigDecimal(result);
    }

    /**
     * Moves the cursor to the end of the pre-filled amount, for example index 3 for "500".
     */
    private void fillAmountField() {
        if (!TextUtils.isEmpty(initialAmount)) {
            mEdtRechargeCount.setText(initialAmount);
            mEdtRechargeCount.setSelection(initialAmount.length());
        }
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            initialAmount = intent.getStringExtra("amount");
            rechargeType = intent.getStringExtra("type");
            AppLogger.log("RechargeActivity", "mAmount = " + initialAmount);
        }
    }

    /**
     * Nothing in this class hides the loading layout again after this.
     */
    private void startLoading() {
        mLlLoading.setVisibility(View.VISIBLE);
        loadHomeInfo();
    }

    private void loadHomeInfo() {
        requestHomeInfo();
    }

    private void requestHomeInfo() {
        String userId = UserSession.getUserId();
        OkHttpApi.getInstance().userHomeInfo(userId, new RechargeUserHomeInfoCallback(this), this);
    }

    /**
     * The button is disabled first to block a second submit. Checks run in this order: empty
     * amount, amount format, single limit, pay password. The first failure shows a message,
     * focuses the field and re-enables the button. The submit path leaves the button disabled.
     */
    private void validateAndRecharge() {
        mBtnRecharge.setEnabled(false);
        String amt = mEdtRechargeCount.getText().toString().trim();
        if (TextUtils.isEmpty(amt)) {
            showMessage(getString(R.string.recharge_amount_empty));
            mEdtRechargeCount.requestFocus();
            mBtnRecharge.setEnabled(true);
            return;
        }
        if (!ValidateUtil.isValidAmount(amt)) {
            showMessage(getString(R.string.amount_format_error));
            mEdtRechargeCount.requestFocus();
            mBtnRecharge.setEnabled(true);
            return;
        }
        BigDecimal amountDecimal = new BigDecimal(amt);
        if (singleLimitAmount != null) {
            // BigDecimal.compareTo returns -1 only when the limit is below the amount. With a
            // limit of 50000, an amount of 60000 is refused and the field is reset to "50000",
            // while 50000 itself passes.
            if (singleLimitAmount.compareTo(amountDecimal) == -1) {
                showMessage(getString(R.string.recharge_amount_exceed));
                mEdtRechargeCount.requestFocus();
                // normalizedSingleLimit is non-null here, because parseLimit sets it before
                // building the value that singleLimitAmount holds.
                mEdtRechargeCount.setText(normalizedSingleLimit);
                mEdtRechargeCount.setSelection(normalizedSingleLimit.length());
                mBtnRecharge.setEnabled(true);
                return;
            }
        }
        String payPassword = mEdtRechargePassword.getText().toString().trim();
        if (!ValidateUtil.isValidPassword(payPassword)) {
            showMessage(getString(R.string.pay_psw_empty));
            mEdtRechargePassword.requestFocus();
            mBtnRecharge.setEnabled(true);
            return;
        }
        String userId = UserSession.getUserId();
        submitRecharge(userId, payPassword, amt);
    }

    @OnClick({R.id.ll_network_error, R.id.btn_recharge})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_recharge:
                validateAndRecharge();
                break;
            case R.id.ll_network_error:
                mLlNetworkError.setVisibility(View.GONE);
                mLlLoading.setVisibility(View.VISIBLE);
                loadHomeInfo();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        // The session is checked before binding. On expiry the method returns before
        // ButterKnife.bind, so no field is bound.
        if (!UserSession.isLoggedIn()) {
            showMessage(getString(R.string.login_expired));
            finish();
            return;
        }
        readIntentExtras();
        ButterKnife.bind(this);
        setupToolbar(mToolbar, getString(R.string.title_act_user_recharge));
        fillAmountField();
        startLoading();
    }

    /**
     * Reloads home info, clears both fields and focuses the amount field. The new intent's extras
     * are not read, so initialAmount and rechargeType keep their earlier values.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        startLoading();
        mEdtRechargePassword.setText("");
        mEdtRechargeCount.setText("");
        mEdtRechargeCount.requestFocus();
    }
}
