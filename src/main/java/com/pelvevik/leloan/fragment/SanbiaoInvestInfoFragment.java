/*
 * Shows the details of one invest order identified by the prodOrderId argument. onCreate reads and
 * checks the id. onViewCreated shows the loading view and sends the request through OkHttpApi with
 * an InvestInfoCallback holding this fragment. showInvestInfo fills the text views from a model
 * and decides which bonus rows appear. Tapping the network-error view hides it, shows loading
 * again and repeats the same request with the stored id.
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
import com.pelvevik.leloan.model.userinvest.InvestInfoResponse;
import com.pelvevik.leloan.util.TimeFormatUtil;
import com.pelvevik.leloan.util.okhttp.OkHttpApi;

public class SanbiaoInvestInfoFragment extends BaseFragment {

    @Bind(R.id.ll_loading)
    LinearLayout mLlLoading;
    @Bind(R.id.tv_bNo)
    TextView mTvBNo;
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

    /**
     * Order id read once in onCreate and reused by every request, including retries from the error
     * view.
     */
    private String productOrderId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_my_invest_info_order, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing argument bundle and a missing or empty prodOrderId are handled the same way.
        // TextUtils.isEmpty treats null as empty, so either case shows the order-data error and
        // finishes the host activity.
        Bundle bundle = getArguments();
        if (bundle != null) {
            productOrderId = bundle.getString("prodOrderId");
        }
        if (TextUtils.isEmpty(productOrderId)) {
            showMessage(getString(R.string.order_data_error));
            getActivity().finish();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        showLoadingAndLoad();
    }

    /**
     * The loading view is made visible before the request goes out.
     */
    private void showLoadingAndLoad() {
        mLlLoading.setVisibility(View.VISIBLE);

        loadInvestInfo();
    }

    private void loadInvestInfo() {
        requestInvestInfo(productOrderId);
    }

    /**
     * Package-private, so classes in this package can hand it a model. A null model shows an error
     * and closes the activity. Otherwise each text view is set only when its value is non-empty,
     * so an absent value keeps whatever text the layout or an earlier call left there.
     */
    void showInvestInfo(InvestInfoResponse.InvestInfoModel model) {
        if (model == null) {
            showMessage("数据错误");
            getActivity().finish();
        } else {
            if (!TextUtils.isEmpty(model.projectId)) {
                mTvBNo.setText(model.projectId);
            }
            if (!TextUtils.isEmpty(model.profitRate)) {
                // The profit_rate string is used as a format pattern with the raw rate as its
                // argument; the rate-ticket amount below uses the same pattern.
                mTvProfitRate.setText(String.format(this.getString(R.string.profit_rate), model.profitRate));
            }
            if (!TextUtils.isEmpty(model.closeDays)) {
                mTvCloseDays.setText(model.closeDays);
            }
            if (!TextUtils.isEmpty(model.buyAmt)) {
                mTvBuyAmt.setText(TimeFormatUtil.formatMoney(model.buyAmt));
            }
            if (!TextUtils.isEmpty(model.effectTime)) {
                mTvEffectTime.setText(model.effectTime);
            }
            if (!TextUtils.isEmpty(model.WithdrawDate)) {
                mTvCanWithdrawDate.setText(model.WithdrawDate);
            }
            if (!TextUtils.isEmpty(model.orderCanWithdrawAmt)) {
                mTvOrderCanWithdrawAmt.setText(model.orderCanWithdrawAmt);
            }

            if (!TextUtils.isEmpty(model.state)) {
                mTvState.setText(model.state);
            }

            // isHidden stays true until at least one of the privilege, rate and red-packet amounts
            // is positive. Each row is shown or hidden on its own, and the enclosing bonus layout
            // is hidden only when all three are off. For example, privilegeAmt "0", rateAmt "1.5"
            // and redAmt "" show only the rate row and keep the bonus layout visible.
            boolean isHidden = true;
            // The isEmpty test comes first because Float.parseFloat throws NullPointerException on
            // null, and isPositiveAmount does not catch that.
            if (!TextUtils.isEmpty(model.privilegeAmt) && isPositiveAmount(model.privilegeAmt)) {
                isHidden = false;
                mLlPrivilegeCapital.setVisibility(View.VISIBLE);
                mTvPrivilegeCapital.setText(String.format(this.getString(R.string.unit_75), TimeFormatUtil.formatMoney(model.privilegeAmt)));
            } else {
                mLlPrivilegeCapital.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(model.rateAmt) && isPositiveAmount(model.rateAmt)) {
                isHidden = false;
                mLlRateTicket.setVisibility(View.VISIBLE);
                mTvRateTicket.setText(String.format(this.getString(R.string.profit_rate), model.rateAmt));
            } else {
                mLlRateTicket.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(model.redAmt) && isPositiveAmount(model.redAmt)) {
                isHidden = false;
                mLlRedpacket.setVisibility(View.VISIBLE);
                mTvRedpacket.setText(String.format(this.getString(R.string.unit_75), TimeFormatUtil.formatMoney(model.redAmt)));
            } else {
                mLlRedpacket.setVisibility(View.GONE);
            }
            if (isHidden) {
                mLlMyInvestInfoBonus.setVisibility(View.GONE);
            } else {
                mLlMyInvestInfoBonus.setVisibility(View.VISIBLE);
            }
        }
    }

    private void requestInvestInfo(String productOrderId) {
        // The fragment is passed both inside the callback and as the final argument of
        // getMyInvestInfo.
        OkHttpApi.getInstance().getMyInvestInfo(productOrderId, new InvestInfoCallback(this), this);
    }

    /**
     * Parses the amount as a float and reports whether it is above zero. "12.50" gives true. "0",
     * "-3" and "NaN" give false, since NaN compares false with zero. Text that is not a number,
     * such as "abc" or "1,000", throws NumberFormatException and is reported as false.
     */
    private boolean isPositiveAmount(String amount) {
        boolean isPositive = false;
        try {
            float value = Float.parseFloat(amount);
            if (value > 0) {
                isPositive = true;
            }
        } catch (NumberFormatException e) {
            // not a number: treated as not positive
        }
        return isPositive;
    }

    @OnClick(R.id.ll_network_error)
    public void onClick() {
        mLlNetworkError.setVisibility(View.GONE);
        mLlLoading.setVisibility(View.VISIBLE);
        loadInvestInfo();
    }
}
