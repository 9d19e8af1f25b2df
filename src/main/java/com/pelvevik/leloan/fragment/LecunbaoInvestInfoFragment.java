/*
 * Shows the details of one investment order, identified by an id that newInstance stores in the
 * fragment's arguments. onCreate reads that id and finishes the host activity if it is empty. Once
 * the view exists, onViewCreated shows the loading panel and requests the details through
 * OkHttpApi with a LecunbaoInvestInfoCallback. showInvestInfo fills the text fields. It also shows
 * each bonus row only when its amount parses to a positive number, and hides the whole bonus
 * section when no row is shown. Tapping the network-error panel hides it, shows the loading panel
 * and sends the same request again.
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
 * 乐存宝投资详情界面
 */
public class LecunbaoInvestInfoFragment extends BaseFragment {

    /**
     * 投资计划类型
     */
    @Bind(R.id.tv_planType)
    TextView mTvPlanType;
    /**
     * 投资期数
     */
    @Bind(R.id.tv_periods)
    TextView mTvPeriods;
    /**
     * 预期年化收益率
     */
    @Bind(R.id.tv_profitRate)
    TextView mTvProfitRate;
    /**
     * 封闭天数
     */
    @Bind(R.id.tv_closeDays)
    TextView mTvCloseDays;
    /**
     * 认购金额
     */
    @Bind(R.id.tv_buyAmt)
    TextView mTvBuyAmt;
    /**
     * 投资生效日
     */
    @Bind(R.id.tv_effectTime)
    TextView mTvEffectTime;
    /**
     * 可赎回日
     */
    @Bind(R.id.tv_canWithdrawDate)
    TextView mTvCanWithdrawDate;
    /**
     * 投资状态
     */
    @Bind(R.id.tv_state)
    TextView mTvState;
    /**
     * 优惠本金
     */
    @Bind(R.id.tv_privilegeCapital)
    TextView mTvPrivilegeCapital;
    /**
     * 优惠本金layout
     */
    @Bind(R.id.ll_privilegeCapital)
    LinearLayout mLlPrivilegeCapital;
    /**
     * 加息券
     */
    @Bind(R.id.tv_rateTicket)
    TextView mTvRateTicket;
    /**
     * 加息券layout
     */
    @Bind(R.id.ll_rateTicket)
    LinearLayout mLlRateTicket;
    /**
     * 现金红包
     */
    @Bind(R.id.tv_redpacket)
    TextView mTvRedpacket;
    /**
     * 现金红包layout
     */
    @Bind(R.id.ll_redpacket)
    LinearLayout mLlRedpacket;
    /**
     * 优惠奖励布局
     */
    @Bind(R.id.ll_my_invest_info_bonus)
    LinearLayout mLlMyInvestInfoBonus;
    /**
     * Retry panel. A click on it runs onClick, which hides it and reloads.
     */
    @Bind(R.id.ll_network_error)
    LinearLayout mLlNetworkError;
    /**
     * Made visible before every request, in both startLoading and onClick.
     */
    @Bind(R.id.ll_loading)
    LinearLayout mLlLoading;

    //订单ID
    private String orderId;

    //加载数据
    private void loadData() {
        // Uses the orderId read from the arguments in onCreate. The same id is sent on every
        // retry.
        requestInvestInfo(orderId);
    }

    //开始加载
    private void startLoading() {
        mLlLoading.setVisibility(View.VISIBLE);
        loadData();
    }

    //显示投资详情信息
    void showInvestInfo(InvestInfoModel info) {

        // A null model shows a message and finishes the host activity. The return skips every view
        // update below.
        if (info == null) {
            showMessage("数据错误");
            getActivity().finish();
            return;
        }

        // Each text field is only overwritten when its value is non-empty, so an empty value
        // leaves the text the layout already shows.
        if (!TextUtils.isEmpty(info.productName))
            mTvPlanType.setText(info.productName);

        if (!TextUtils.isEmpty(info.periods))
            mTvPeriods.setText(String.format(getString(R.string.period_invest_info), info.periods));

        if (!TextUtils.isEmpty(info.profitRate))
            mTvProfitRate.setText(String.format(getString(R.string.profit_rate3), info.profitRate));

        if (!TextUtils.isEmpty(info.closeDays))
            mTvCloseDays.setText(String.format(getString(R.string.close_days_invest_info), info.closeDays));

        if (!TextUtils.isEmpty(info.buyAmt))
            mTvBuyAmt.setText(TimeFormatUtil.formatMoney(info.buyAmt));

        if (!TextUtils.isEmpty(info.effectTime))
            mTvEffectTime.setText(info.effectTime);

        if (!TextUtils.isEmpty(info.WithdrawDate))
            mTvCanWithdrawDate.setText(info.WithdrawDate);

        if (!TextUtils.isEmpty(info.state))
            mTvState.setText(info.state);

        // Set to true by any of the three bonus rows below. It decides whether the enclosing bonus
        // section is shown.
        boolean mLlMyInvestInfoBonusVisible = false;
        // The emptiness check comes first because isPositiveAmount catches only
        // NumberFormatException. For example, "0.00" or "abc" hides the row, while "50" shows it,
        // formatted through formatMoney and the bonus_privilege_capital string.
        if (!TextUtils.isEmpty(info.privilegeAmt) && isPositiveAmount(info.privilegeAmt)) {
            mLlPrivilegeCapital.setVisibility(View.VISIBLE);
            mTvPrivilegeCapital.setText(String.format(getString(R.string.bonus_privilege_capital), TimeFormatUtil.formatMoney(info.privilegeAmt)));
            mLlMyInvestInfoBonusVisible = true;
        } else
            mLlPrivilegeCapital.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(info.rateAmt) && isPositiveAmount(info.rateAmt)) {
            mLlRateTicket.setVisibility(View.VISIBLE);
            // The rate ticket uses the same profit_rate3 format as the profit rate, with the raw
            // string rather than formatMoney.
            mTvRateTicket.setText(String.format(getString(R.string.profit_rate3), info.rateAmt));
            mLlMyInvestInfoBonusVisible = true;
        } else
            mLlRateTicket.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(info.redAmt) && isPositiveAmount(info.redAmt)) {
            mLlRedpacket.setVisibility(View.VISIBLE);
            // The cash red packet uses the same bonus_privilege_capital format as the privileged
            // capital.
            mTvRedpacket.setText(String.format(getString(R.string.bonus_privilege_capital), TimeFormatUtil.formatMoney(info.redAmt)));
            mLlMyInvestInfoBonusVisible = true;
        } else
            mLlRedpacket.setVisibility(View.GONE);

        // The section stays visible if at least one row was shown. For example, only a positive
        // redAmt is enough to show it.
        if (mLlMyInvestInfoBonusVisible)
            mLlMyInvestInfoBonus.setVisibility(View.VISIBLE);
        else
            mLlMyInvestInfoBonus.setVisibility(View.GONE);
    }

    //创建实例
    public static LecunbaoInvestInfoFragment newInstance(String prodOrderId) {

        LecunbaoInvestInfoFragment investInfoFragment = new LecunbaoInvestInfoFragment();
        Bundle args = new Bundle();
        // The key "prodOrderId" must match the one onCreate reads, or orderId stays empty and the
        // activity is finished.
        args.putString("prodOrderId", prodOrderId);
        investInfoFragment.setArguments(args);

        return investInfoFragment;
    }

    //请求投资详情
    private void requestInvestInfo(String orderId) {

        // The callback is built from this fragment. The fragment itself is also passed as the last
        // argument.
        OkHttpApi.getInstance().getMyInvestInfo(orderId,
                new LecunbaoInvestInfoCallback(this),
                this);
    }

    //金额是否大于0
    private boolean isPositiveAmount(String amount) {
        // Returns true only for strings Float.parseFloat accepts that are greater than zero. For
        // example, "12.5" gives true, while "0", "-3" and "1,000" give false.
        boolean isPosiveAmount;

        try {
            final float amt = Float.parseFloat(amount);
            isPosiveAmount = amt > 0;
        } catch (NumberFormatException e) {
            isPosiveAmount = false;
        }

        return isPosiveAmount;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the returned view is added to the container by the fragment
        // system, not here.
        return inflater.inflate(R.layout.fragment_lecunbao_invest_info, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle arguments = getArguments();
        // Arguments are null when the fragment is created without newInstance. orderId then stays
        // null and the check below catches it.
        if (arguments != null) {
            orderId = arguments.getString("prodOrderId");
        }

        // An empty or null id shows userinfo_error and finishes the host activity.
        if (TextUtils.isEmpty(orderId)) {
            showMessage(getString(R.string.userinfo_error));
            getActivity().finish();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Loading starts here, not in onCreate, because startLoading needs mLlLoading, which only
        // exists once the view is created.
        startLoading();
    }

    @OnClick(R.id.ll_network_error)
    public void onClick() {
        // Swaps the error panel for the loading panel before retrying with the same orderId.
        mLlNetworkError.setVisibility(View.GONE);
        mLlLoading.setVisibility(View.VISIBLE);
        loadData();
    }
}
