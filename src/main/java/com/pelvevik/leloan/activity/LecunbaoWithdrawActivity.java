/*
 * Lets the user withdraw from their Lecunbao balance. onCreate binds views, sets the toolbar and
 * starts loading the user's Lecunbao data through OkHttpApi with LecunbaoWithdrawCallback, which
 * is given this activity. showLecunbaoInvest records and displays the withdrawable amount. Tapping
 * withdraw validates the amount, checks it against that balance and validates the password before
 * submitWithdraw shows a loading dialog and sends the request with LecunbaoWithdrawCallback2.
 * onNewIntent reloads the balance and clears the amount when the existing instance is reused.
 */
package com.pelvevik.leloan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.model.userinvest.UserLecunbaoInvestResponse;
import com.pelvevik.leloan.util.KeyboardUtil;
import com.pelvevik.leloan.util.TimeFormatUtil;
import com.pelvevik.leloan.util.UserSession;
import com.pelvevik.leloan.util.ValidateUtil;
import com.pelvevik.leloan.util.okhttp.OkHttpApi;

import java.math.BigDecimal;

public class LecunbaoWithdrawActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;

    @Bind(R.id.tv_canGetAmt)
    TextView mTvCanGetAmt;

    @Bind(R.id.edt_lecunbao_withdraw_count)
    EditText mEdtLecunbaoWithdrawCount;
    @Bind(R.id.edt_password)
    EditText mEdtPassword;
    @Bind(R.id.ll_network_error)
    LinearLayout mLlNetworkError;
    @Bind(R.id.ll_loading)
    LinearLayout mLlLoading;
    @Bind(R.id.btn_lecunbao_withdraw_now)
    Button mBtnLecunbaoWithdrawNow;

    private String canGetAmt;
    /**
     * canGetAmount stays null until showLecunbaoInvest runs, and onWithdrawClick compares against
     * it, so the balance must be loaded before a withdrawal is checked.
     */
    private BigDecimal canGetAmount,withdrawAmount;

    void showLecunbaoInvest(UserLecunbaoInvestResponse.LecunbaoInvestData lecunbaoInvestData) {
        canGetAmt = lecunbaoInvestData.canGetAmt;
        mTvCanGetAmt.setText(String.format(getString(R.string.canget_amt),TimeFormatUtil.formatMoney(canGetAmt)));
        // The BigDecimal constructor throws NumberFormatException if canGetAmt is not a plain
        // decimal string.
        canGetAmount = new BigDecimal(canGetAmt);
    }

    private void submitWithdraw(String userId, String withdrawAmt, String password) {
        showDefaultLoadingDialog();
        OkHttpApi.getInstance().confirmWithdraw(userId, withdrawAmt, password, new LecunbaoWithdrawCallback2(this), this);
    }

    private void showLoading() {
        mLlLoading.setVisibility(View.VISIBLE);
        loadData();
    }

    private void loadData() {
        requestLecunbaoInvests();
    }

    private void onWithdrawClick() {
        // The button is disabled up front. Each failed check re-enables it and returns, while a
        // passing submission leaves it disabled here.
        mBtnLecunbaoWithdrawNow.setEnabled(false);

        KeyboardUtil.hideKeyboard(this);;

        String withdrawAmt = mEdtLecunbaoWithdrawCount.getText().toString().trim();
        if (!ValidateUtil.isValidAmount(withdrawAmt)) {
            showMessage(getString(R.string.input_error_invalid_amount));
            mBtnLecunbaoWithdrawNow.setEnabled(true);
            mEdtLecunbaoWithdrawCount.requestFocus();
            return;
        }

        withdrawAmount = new BigDecimal(withdrawAmt);
        // compareTo returns -1 only when the balance is below the request, e.g. 100.00 against
        // 100.5 is rejected. Equal values pass, and scale is ignored, so 100 equals 100.00.
        if(canGetAmount.compareTo(withdrawAmount) == -1){
            showMessage("输入金额不能大于可转出金额");
            mBtnLecunbaoWithdrawNow.setEnabled(true);
            mEdtLecunbaoWithdrawCount.requestFocus();
            return;
        }

        String password = mEdtPassword.getText().toString().trim();
        if (!ValidateUtil.isValidPassword(password)) {
            showMessage(getString(R.string.input_invalid_password));
            mBtnLecunbaoWithdrawNow.setEnabled(true);
            mEdtPassword.requestFocus();
            return;
        }

        String userId = UserSession.getUserId();
        submitWithdraw(userId, withdrawAmt, password);
    }

    private void requestLecunbaoInvests() {
        String userId = UserSession.getUserId();
        OkHttpApi.getInstance().getUserLecunbaoInvests(userId, "1", String.valueOf(1), new LecunbaoWithdrawCallback(this), this);
    }


    @OnClick({R.id.ll_network_error, R.id.btn_lecunbao_withdraw_now,R.id.btn_cancel})
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.ll_network_error:
                mLlNetworkError.setVisibility(View.GONE);
                mLlLoading.setVisibility(View.VISIBLE);
                loadData();
                break;
            case R.id.btn_lecunbao_withdraw_now:
                onWithdrawClick();
                break;
            case R.id.btn_cancel:
                finish();
                break;
        }
    }

    /**
     * Shows loading, reloads the balance and empties the amount field, so a repeated withdrawal
     * starts from fresh data.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mLlLoading.setVisibility(View.VISIBLE);
        loadData();
        mEdtLecunbaoWithdrawCount.setText("");
        mEdtLecunbaoWithdrawCount.requestFocus();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lecunbao_withdraw);

        ButterKnife.bind(this);

        setupToolbar(mToolbar,getString(R.string.lecun_withdraw));

        showLoading();
    }
}
