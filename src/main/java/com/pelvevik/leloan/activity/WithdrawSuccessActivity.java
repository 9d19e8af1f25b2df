/*
 * Shows the result of one withdrawal. start passes an operate id in the intent, and onCreate
 * checks it, binds the views and asks OkHttpApi for that withdrawal's state. The reply goes to a
 * WithdrawStateCallback built on this activity, and showState fills the amount, telephone and
 * arrival day from a state model. Clicks can retry the request from the error view, open
 * WithdrawActivity again, or go to HomeActivity; the last two also close this page.
 */
package com.pelvevik.leloan.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.model.userbalance.WithdrawStateResponse;
import com.pelvevik.leloan.util.TimeFormatUtil;
import com.pelvevik.leloan.util.okhttp.OkHttpApi;

/**
 * 提现成功页
 */
public class WithdrawSuccessActivity extends BaseActivity {

    /**
     * Toolbar that gets the withdraw success title in onCreate.
     */
    @Bind(R.id.toolbar)
    Toolbar mToolbar;

    /** 提现金额 */
    @Bind(R.id.tv_amount)
    TextView mTvAmount;

    @Bind(R.id.tv_telephone)
    TextView mTvTelephone;

    /** 到账日 */
    @Bind(R.id.tv_arriveDay)
    TextView mTvArriveDay;

    @Bind(R.id.ll_network_error)
    LinearLayout mLlNetworkError;

    /** 数据加载中提示 */
    @Bind(R.id.ll_loading)
    LinearLayout mLlLoading;

    /** 提现单号 */
    private String operateId;

    /**
     * 跳转到提现成功页
     *
     * @param context Context
     * @param operateId 提现单号
     */
    public static void start(Context context, String operateId) {
        Intent intent = new Intent();
        // This extra key must match the one loadOperateId reads back.
        intent.putExtra("operateId", operateId);
        intent.setClass(context, WithdrawSuccessActivity.class);
        context.startActivity(intent);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_success);

        // A missing or empty id shows an error and closes the page without asking for a state.
        if(!loadOperateId()) {
            showMessage(getString(R.string.data_load_error));
            finish();
            return;
        }
        // Binding comes after the id check, so a finished page never binds. It must also come
        // before setupToolbar and showLoading, which use the bound fields.
        ButterKnife.bind(this);

        setupToolbar(mToolbar, getString(R.string.title_activity_gold_withdraw_success));
        showLoading();
    }

    /** 加载该页面需要的数据 */
    private boolean loadOperateId() {
        // The id is stored even when empty; null and an empty string both make this return false.
        operateId = getIntent().getStringExtra("operateId");
        return !TextUtils.isEmpty(operateId);
    }

    /** 显示提现结果的加载状态 */
    private void showLoading () {
        mLlLoading.setVisibility(View.VISIBLE);
        requestWithdrawState ();
    }

    /** 网络请求提现状态 */
    private void requestWithdrawState () {
        checkWithdrawState(operateId);
    }

    /** 检查提现状态 */
    private void checkWithdrawState(String operateId) {
        // Each call sends a new request with a fresh WithdrawStateCallback; retries reuse the
        // stored operateId.
        OkHttpApi.getInstance().toWithdrawCheckState(operateId, new WithdrawStateCallback(this), this);
    }

    @OnClick({R.id.ll_network_error, R.id.btn_withdraw_again, R.id.btn_return_account})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_network_error:
                // Retry swaps the error view for loading before sending the same request again.
                mLlNetworkError.setVisibility(View.GONE);
                mLlLoading.setVisibility(View.VISIBLE);
                requestWithdrawState();
                break;
            case R.id.btn_withdraw_again:
                // finish closes this page, so going back from the withdraw page does not land on
                // this result again.
                openActivity(WithdrawActivity.class);
                finish();
                break;
            case R.id.btn_return_account:
                HomeActivity.start(this, 4);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 显示提现状态
     *
     * @param model 数据model
     */
    void showState(WithdrawStateResponse.WithdrawStateModel model) {
        // model must not be null. Each value is written only when non-empty, so an empty one
        // leaves the view's existing text in place. The amount is formatted with formatMoney, then
        // placed into the withdrawsucc_amount_yuan string.
        if(!TextUtils.isEmpty(model.amount))
            mTvAmount.setText(String.format(getString(R.string.withdrawsucc_amount_yuan), TimeFormatUtil.formatMoney(model.amount)));
        if(!TextUtils.isEmpty(model.telephone))
            mTvTelephone.setText(model.telephone);
        if(!TextUtils.isEmpty(model.arriveDay))
            mTvArriveDay.setText(model.arriveDay);
    }
}
