/*
 * Shows the details of one investment order identified by prodOrderId. newInstance stores the id
 * in the arguments, and onCreate reads it back and closes the host activity when it is empty.
 * onViewCreated shows the loading view and asks OkHttpApi for the order, passing a
 * LejihuaInvestInfoCallback built on this fragment. fillInfo writes a returned InvestInfoModel
 * into the bound views and shows the bonus section (privilege capital, rate ticket, red packet)
 * only for entries with a positive amount. Tapping the network-error view hides it and repeats the
 * same request.
 */
package com.pelvevik.leloan.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.model.userinvest.InvestInfoResponse.InvestInfoModel;
import com.pelvevik.leloan.util.TimeFormatUtil;
import com.pelvevik.leloan.util.okhttp.OkHttpApi;

/**
 * 我的投资-投资详情
 */
public class LejihuaInvestInfoFragment extends BaseFragment {

    @Bind(R.id.tv_planType)
    TextView mTvPlanType;
    @Bind(R.id.tv_periods)
    TextView mTvPeriods;
    @Bind(R.id.tv_profitRate)
    TextView mTvProfitRate;
    @Bind(R.id.tv_closeDays)
    TextView mTvCloseDays;
    @Bind(R.id.tv_buyAmt)
    TextView mTvBuyAmt;
    @Bind(R.id.tv_effectTime)
    TextView mTvEffectTime;
    @Bind(R.id.tv_canWithdrawDate)
    TextView mTvCanWithdrawDate;
    @Bind(R.id.tv_orderCanWithdrawAmt)
    TextView mTvOrderCanWithdrawAmt;
    @Bind(R.id.tv_state)
    TextView mTvState;
    @Bind(R.id.tv_privilegeCapital)
    TextView mTvPrivilegeCapital;
    @Bind(R.id.ll_privilegeCapital)
    LinearLayout mLlPrivilegeCapital;
    @Bind(R.id.tv_rateTicket)
    TextView mTvRateTicket;
    @Bind(R.id.ll_rateTicket)
    LinearLayout mLlRateTicket;
    @Bind(R.id.tv_redpacket)
    TextView mTvRedpacket;
    @Bind(R.id.ll_redpacket)
    LinearLayout mLlRedpacket;
    @Bind(R.id.ll_my_invest_info_bonus)
    LinearLayout mLlMyInvestInfoBonus;
    @Bind(R.id.ll_network_error)
    LinearLayout mLlNetworkError;
    @Bind(R.id.ll_loading)
    LinearLayout mLlLoading;

    /**
     * Set only in onCreate from the arguments key prodOrderId, and reused unchanged by the first
     * load and every retry.
     */
    private String prodOrderId;


    public LejihuaInvestInfoFragment() {
        // Required empty public constructor
    }

    /**
     * Only inflates the layout with attachToRoot false, which leaves attaching it to the fragment
     * manager.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_lejihua_invest_info, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {
            prodOrderId = arguments.getString("prodOrderId");
        }

        // TextUtils.isEmpty is true for both null and an empty string. A fragment created without
        // arguments, without the key, or with an empty id therefore shows the error and closes the
        // host activity.
        if (TextUtils.isEmpty(prodOrderId)) {
            showMessage(getString(R.string.value_error));
            getActivity().finish();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Loading starts once per view creation; later reloads come only from the network-error
        // click.
        showLoadingAndLoad();
    }

    private void showLoadingAndLoad() {
        // The loading view is shown before the request goes out, so it is visible while the
        // response is pending.
        mLlLoading.setVisibility(View.VISIBLE);
        loadInvestInfo();
    }

    private void loadInvestInfo() {
        requestInvestInfo(prodOrderId);
    }

    private void requestInvestInfo(String prodOrderId) {
        OkHttpApi.getInstance().getMyInvestInfo(prodOrderId, new LejihuaInvestInfoCallback(this), this);
    }

    /**
     * A null model shows an error and closes the activity before any view is touched. Every other
     * field is written only when it is non-empty, so a missing value leaves whatever text the
     * layout already had.
     */
    void fillInfo(InvestInfoModel data) {
        // check data
        if (data == null) {
            showMessage("数据错误");
            getActivity().finish();
            return;
        }


        String value;

        // 理财计划
        value = data.productName;
        if (!TextUtils.isEmpty(value)) {
            mTvPlanType.setText(value);
        }

        // 投资期数
        value = data.periods;
        if (!TextUtils.isEmpty(value)) {
            value = String.format(getString(R.string.format_invest_info_periods), value);
            mTvPeriods.setText(value);
        }

        // 产品利率
        value = data.profitRate;
        if (!TextUtils.isEmpty(value)) {
            value = String.format(getString(R.string.format_profitRate), value);
            mTvProfitRate.setText(value);
        }

        // 封闭期
        value = data.closeDays;
        if (!TextUtils.isEmpty(value)) {
            // closeDays is a day count turned into whole months by integer division by 30, which
            // rounds down: "95" gives 3 and "29" gives 0.
            int days = Integer.parseInt(value);
            int months = days / 30;
            value = String.format(getString(R.string.format_closeMonth), months);
            mTvCloseDays.setText(value);
        }

        // 加入本金
        value = data.buyAmt;
        if (!TextUtils.isEmpty(value)) {
            value = TimeFormatUtil.formatMoney(value);
            mTvBuyAmt.setText(value);
        }

        // 生效日期
        value = data.effectTime;
        if (!TextUtils.isEmpty(value)) {
            mTvEffectTime.setText(value);
        }

        // 可提现时间
        value = data.WithdrawDate;
        if (!TextUtils.isEmpty(value)) {
            mTvCanWithdrawDate.setText(value);
        }

        // 可提现金额
        value = data.orderCanWithdrawAmt;
        if (!TextUtils.isEmpty(value)) {
            mTvOrderCanWithdrawAmt.setText(value);
        }

        // 状态
        value = data.state;
        if (!TextUtils.isEmpty(value)) {
            mTvState.setText(value);
        }


        // 红包、加息券等信息

        boolean isBonusEmpty = true;

        // 特权本金
        value = data.privilegeAmt;
        // A row shows only when its amount parses to a number above zero, so "0", "-5" or "abc"
        // hide it. The empty check runs first, so isPositiveAmount never gets null.
        if (!TextUtils.isEmpty(value) && isPositiveAmount(value)) {
            mLlPrivilegeCapital.setVisibility(View.VISIBLE);

            value = String.format(getString(R.string.format_yuan), TimeFormatUtil.formatMoney(value));
            mTvPrivilegeCapital.setText(value);
            isBonusEmpty = false;
        } else {
            mLlPrivilegeCapital.setVisibility(View.GONE);
        }

        // 用券信息
        value = data.rateAmt;
        if (!TextUtils.isEmpty(value) && isPositiveAmount(value)) {
            mLlRateTicket.setVisibility(View.VISIBLE);

            // The rate-ticket value goes raw into the profit-rate format, unlike the two yuan
            // amounts, which pass through formatMoney first.
            value = String.format(getString(R.string.format_profitRate), value);
            mTvRateTicket.setText(value);
            isBonusEmpty = false;
        } else {
            mLlRateTicket.setVisibility(View.GONE);
        }

        // 用红包信息
        value = data.redAmt;
        if (!TextUtils.isEmpty(value) && isPositiveAmount(value)) {
            mLlRedpacket.setVisibility(View.VISIBLE);

            value = String.format(getString(R.string.format_yuan), TimeFormatUtil.formatMoney(value));
            mTvRedpacket.setText(value);
            isBonusEmpty = false;
        } else {
            mLlRedpacket.setVisibility(View.GONE);
        }


        // When all three rows are hidden the container is hidden too, so no empty section is left
        // on screen.
        if (isBonusEmpty) {
            mLlMyInvestInfoBonus.setVisibility(View.GONE);
        } else {
            mLlMyInvestInfoBonus.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Parses with Float.parseFloat and returns true only for values strictly above zero;
     * unparseable text returns false instead of throwing. "12.5" gives true and "0.00" gives
     * false. "NaN" parses but fails the comparison, so it also gives false.
     */
    private boolean isPositiveAmount(String value) {
        try {
            float v = Float.parseFloat(value);
            if (v > 0) {
                return true;
            } else {
                return false;
            }
        } catch (NumberFormatException e) {
            return false;
        }
    }


    /**
     * Retry path: hides the error view, shows loading and requests again with the same
     * prodOrderId.
     */
    @OnClick(R.id.ll_network_error)
    public void onClick() {
        mLlNetworkError.setVisibility(View.GONE);
        mLlLoading.setVisibility(View.VISIBLE);
        loadInvestInfo();
    }


    /**
     * Stores the id under the same prodOrderId key that onCreate reads. Using the no-argument
     * constructor alone leads to the empty-id exit in onCreate.
     */
    public static LejihuaInvestInfoFragment newInstance(String prodOrderId) {
        LejihuaInvestInfoFragment fragment = new LejihuaInvestInfoFragment();
        Bundle args = new Bundle();
        args.putString("prodOrderId", prodOrderId);
        fragment.setArguments(args);
        return fragment;
    }
}
