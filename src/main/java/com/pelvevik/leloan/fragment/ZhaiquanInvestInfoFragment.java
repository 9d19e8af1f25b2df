/*
 * Shows the details of one purchased investment order. newInstance stores the order id and a state
 * code as arguments, and onCreate reads them back. onCreateView binds the views, then
 * onViewCreated shows the loading view and requests the order through OkHttpApi with a
 * ZhaiquanInvestInfoCallback holding this fragment. bindInfo writes a loaded model into the text
 * fields, the state label and the bonus row. Clicks retry the load, start HomeActivity, or request
 * the order again with a contract callback; openAgreement opens the agreement page in
 * WebViewActivity.
 */
package com.pelvevik.leloan.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.activity.HomeActivity;
import com.pelvevik.leloan.activity.WebViewActivity;
import com.pelvevik.leloan.adapter.ZhaiquanInvestAdapter;
import com.pelvevik.leloan.model.userinvest.InvestInfoResponse;
import com.pelvevik.leloan.util.TimeFormatUtil;
import com.pelvevik.leloan.util.okhttp.OkHttpApi;

public class ZhaiquanInvestInfoFragment extends BaseFragment {

    private static final String ARG_PROD_ORDER_ID = "prodOrderId";
    private static final String ARG_STATE_CODE = "stateCode";

    @Bind(R.id.ll_network_error)
    LinearLayout mLlNetworkError;
    @Bind(R.id.ll_loading)
    LinearLayout mLlLoading;

    @Bind(R.id.tv_targetCode)
    TextView mTvTargetCode;
    @Bind(R.id.tv_expectYearRate)
    TextView mTvExpectYearRate;
    @Bind(R.id.tv_addRates)
    TextView mTvAddRates;
    @Bind(R.id.tv_deadline)
    TextView mTvDeadline;
    @Bind(R.id.tv_valueDay)
    TextView mTvValueDay;
    @Bind(R.id.ll_valueDay)
    LinearLayout mLlValueDay;
    @Bind(R.id.tv_refundDay)
    TextView mTvRefundDay;
    @Bind(R.id.ll_refundDay)
    LinearLayout mLlRefundDay;
    @Bind(R.id.iv_state)
    ImageView mIvState;
    @Bind(R.id.tv_invest_base_amt)
    TextView mTvInvestBaseAmt;
    @Bind(R.id.ll_invest_base_amt)
    LinearLayout mLlInvestBaseAmt;
    @Bind(R.id.tv_invest_collectProfit)
    TextView mTvInvestCollectProfit;
    @Bind(R.id.ll_invest_collectProfit)
    LinearLayout mLlInvestCollectProfit;
    @Bind(R.id.tv_refundWay)
    TextView mTvRefundWay;
    @Bind(R.id.ll_refundWay)
    LinearLayout mLlRefundWay;
    @Bind(R.id.tv_state)
    TextView mTvState;
    @Bind(R.id.tv_bonus_use)
    TextView mTvBonusUse;
    @Bind(R.id.iv_bonus)
    ImageView mIvBonus;
    @Bind(R.id.ll_use_bonus)
    LinearLayout mLlUseBonus;
    @Bind(R.id.ll_lendDeal)
    LinearLayout mLlLendDeal;
    @Bind(R.id.btn_invest_again)
    Button mBtnInvestAgain;
    @Bind(R.id.ll_button)
    LinearLayout mLlButton;

    /**
     * Order id sent with every detail request; onCreate finishes the activity when it is empty.
     */
    private String prodOrderId;
    /**
     * Chooses the state label and icon in bindInfo; a null or unknown code leaves them unchanged.
     */
    private String stateCode;

    public ZhaiquanInvestInfoFragment() {
    }

    /**
     * @param prodOrderId 产品购买订单号
     * @param stateCode   债权状态
     * @return A new instance of fragment ZhaiquanInvestInfoFragment.
     */
    public static ZhaiquanInvestInfoFragment newInstance(String prodOrderId, String stateCode) {
        ZhaiquanInvestInfoFragment fragment = new ZhaiquanInvestInfoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PROD_ORDER_ID, prodOrderId);
        args.putString(ARG_STATE_CODE, stateCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_zhaiquan_invest_info, container, false);
        // Binding here, before onViewCreated, sets the view fields before showLoadingAndLoad uses
        // them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            prodOrderId = args.getString(ARG_PROD_ORDER_ID);
            stateCode = args.getString(ARG_STATE_CODE);
        }
        // A null or empty id finishes the host activity, since TextUtils.isEmpty treats null as
        // empty.
        if (TextUtils.isEmpty(prodOrderId)) {
            showMessage(getString(R.string.value_error));
            getActivity().finish();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showLoadingAndLoad();
    }

    private void showLoadingAndLoad() {
        mLlLoading.setVisibility(View.VISIBLE);
        loadInvestInfo();
    }

    /**
     * Shared by the first load and the retry click.
     */
    private void loadInvestInfo() {
        requestInvestInfo(prodOrderId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields so no view outlives the fragment's view; any later access to
        // them sees null.
        ButterKnife.unbind(this);
    }

    void bindInfo(InvestInfoResponse.InvestInfoModel investInfoModel) {
        // A null model is treated as bad data: a message is shown and the activity finishes, with
        // no fields changed.
        if (investInfoModel == null) {
            showMessage("数据错误");
            getActivity().finish();
            return;
        }
        // Each field is written only when its value is non-empty, so empty values keep whatever
        // the layout already shows.
        if (!TextUtils.isEmpty(investInfoModel.projectId)) {
            mTvTargetCode.setText(investInfoModel.projectId);
        }
        if (!TextUtils.isEmpty(investInfoModel.profitRate)) {
            mTvExpectYearRate.setText(investInfoModel.profitRate);
        }
        String profitPlus = investInfoModel.profitPlus;
        // The extra rate shows only when it is present and not the string 0; for example "1.5"
        // shows and "0" hides it.
        if (!TextUtils.isEmpty(profitPlus) && !"0".equals(profitPlus)) {
            mTvAddRates.setVisibility(View.VISIBLE);
            mTvAddRates.setText(String.format(getString(R.string.format_home_add), profitPlus));
        } else {
            mTvAddRates.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(investInfoModel.closeDays)) {
            String closeDays = investInfoModel.closeDays;
            // Drops the 天 (day) unit, so "30天" becomes "30".
            if (closeDays.contains("天")) {
                closeDays = closeDays.replace("天", "");
            }
            mTvDeadline.setText(closeDays);
        }
        if (!TextUtils.isEmpty(investInfoModel.buyAmt)) {
            mTvInvestBaseAmt.setText(TimeFormatUtil.formatMoney(investInfoModel.buyAmt));
        }
        if (!TextUtils.isEmpty(investInfoModel.effectTime)) {
            mTvValueDay.setText(investInfoModel.effectTime);
        }
        if (!TextUtils.isEmpty(investInfoModel.WithdrawDate)) {
            mTvRefundDay.setText(investInfoModel.WithdrawDate);
        }
        if (!TextUtils.isEmpty(investInfoModel.orderCanWithdrawAmt)) {
            mTvInvestCollectProfit.setText(TimeFormatUtil.formatMoney(investInfoModel.orderCanWithdrawAmt));
        }
        if (!TextUtils.isEmpty(investInfoModel.refundWay)) {
            // Code 1 maps to a fixed string resource; any other value is shown as received.
            if ("1".equals(investInfoModel.refundWay)) {
                mTvRefundWay.setText(R.string.refundWay_value);
            } else {
                mTvRefundWay.setText(investInfoModel.refundWay);
            }
        }
        // Only codes 3, 5 and 4 change the state label and icon; any other code leaves the
        // layout's defaults.
        if ("3".equals(stateCode)) {
            mTvState.setText(R.string.state_shouyizhong);
            mIvState.setImageResource(R.drawable.ic_state_earning);
        } else if ("5".equals(stateCode)) {
            mTvState.setText(R.string.state_huikuanzhong);
            mIvState.setImageResource(R.drawable.ic_state_repaying);
        } else if ("4".equals(stateCode)) {
            mTvState.setText(R.string.state_yihuikuan);
            mIvState.setImageResource(R.drawable.ic_state_repaid);
        }

        // Stays true unless one of the three amounts parses as positive.
        boolean isHidden = true;
        if (!TextUtils.isEmpty(investInfoModel.privilegeAmt) && isPositiveAmount(investInfoModel.privilegeAmt)) {
            String privilege = String.format(getString(R.string.format_tequanbenjin), TimeFormatUtil.formatMoney(investInfoModel.privilegeAmt));
            mTvBonusUse.setText(privilege);
            mIvBonus.setImageResource(R.drawable.ic_bonus_privilege);
            isHidden = false;
        }
        // The checks run in order and each overwrites the same text and icon. When several amounts
        // are positive, the red amount wins over the rate amount, which wins over the privilege
        // amount; for example, privilegeAmt "100" with redAmt "5" ends with the red text and icon.
        if (!TextUtils.isEmpty(investInfoModel.rateAmt) && isPositiveAmount(investInfoModel.rateAmt)) {
            // Unlike the other two, the rate amount is inserted without formatMoney.
            String privilege = String.format(getString(R.string.format_jiaxijuan), investInfoModel.rateAmt);
            mTvBonusUse.setText(privilege);
            mIvBonus.setImageResource(R.drawable.ic_bonus_rate);
            isHidden = false;
        }
        if (!TextUtils.isEmpty(investInfoModel.redAmt) && isPositiveAmount(investInfoModel.redAmt)) {
            String privilege = String.format(getString(R.string.format_hongbao), TimeFormatUtil.formatMoney(investInfoModel.redAmt));
            mTvBonusUse.setText(privilege);
            mIvBonus.setImageResource(R.drawable.ic_bonus_red);
            isHidden = false;
        }
        // The row is hidden only when no amount qualified, for example when all are empty, "0" or
        // not numeric.
        if (isHidden) {
            mLlUseBonus.setVisibility(View.GONE);
        } else {
            mLlUseBonus.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.ll_network_error, R.id.btn_invest_again, R.id.ll_sanbiaolendDeal})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_network_error:
                mLlNetworkError.setVisibility(View.GONE);
                mLlLoading.setVisibility(View.VISIBLE);
                loadInvestInfo();
                break;
            case R.id.btn_invest_again:
                HomeActivity.start(getActivity(), 2);
                break;
            case R.id.ll_sanbiaolendDeal:
                // Fetches the same order details again, but with
                // ZhaiquanInvestInfoContractCallback instead of the display callback.
                OkHttpApi.getInstance().getMyInvestInfo(prodOrderId, new ZhaiquanInvestInfoContractCallback(this), this);
                break;
        }
    }

    final void openAgreement() {
        // Opens the page only when ZhaiquanInvestAdapter.defaultText is non-empty; that static
        // text is passed to the page, so nothing happens until it has been set.
        if (!TextUtils.isEmpty(ZhaiquanInvestAdapter.defaultText)) {
            WebViewActivity.startWithProject(getActivity(), "http://app.lending.example/account/sbDetail_xieyi",
                    getString(R.string.lendDeal), ZhaiquanInvestAdapter.defaultText, true);
        }

    }

    /**
     * Returns true only for a number above zero, so "12.5" is true while "0" and "abc" are false.
     * Callers check for empty first, because null would throw NullPointerException rather than the
     * caught NumberFormatException.
     */
    private boolean isPositiveAmount(String amount) {
        boolean flag = false;
        try {
            float value = Float.parseFloat(amount);
            flag = value > 0;
        } catch (NumberFormatException ignored) {
        }
        return flag;
    }

    private void requestInvestInfo(String prodOrderId) {
        // This fragment is passed twice: as the callback's target and as the final argument of
        // getMyInvestInfo.
        OkHttpApi.getInstance().getMyInvestInfo(prodOrderId, new ZhaiquanInvestInfoCallback(this), this);
    }

}
