/*
 * Shows the detail of one investment order whose id arrives in the fragment arguments under
 * "prodOrderId". onCreate reads the id and closes the host activity when it is empty, and
 * onViewCreated shows the loading row and sends the detail request through OkHttpApi with a
 * LebaoliInvestInfoDetailCallback built on this fragment. showDetail is package-private, so that
 * callback class in the same package can reach it. It fills the header texts, then picks a layout
 * from the order state: either an active layout with dates, amount, profit and refund way, or a
 * freeze layout that keeps only the frozen amount. Clicking the network-error row repeats the
 * request.
 */
package com.pelvevik.leloan.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.activity.HomeActivity;
import com.pelvevik.leloan.model.factoring.FactoringInvestDetailResponse;
import com.pelvevik.leloan.util.TimeFormatUtil;
import com.pelvevik.leloan.util.okhttp.OkHttpApi;

import java.math.BigDecimal;

public class LebaoliInvestInfoFragment extends BaseFragment {

    @Bind(R.id.ll_loading)
    LinearLayout mLlLoading;
    @Bind(R.id.ll_network_error)
    LinearLayout mLlNetworkError;

    @Bind(R.id.tv_targetCode)
    TextView mTvTargetCode;
    @Bind(R.id.tv_expectYearRate)
    TextView mTvExpectYearRate;
    @Bind(R.id.tv_addRates)
    TextView mTvAddRates;
    @Bind(R.id.tv_deadline)
    TextView mTvDeadline;

    //投资期限区域
    @Bind(R.id.tv_valueDay)
    TextView mTvValueDay;
    @Bind(R.id.ll_valueDay)
    LinearLayout mLlValueDay;

    //还款期限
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

    @Bind(R.id.ll_freezeAmt)
    LinearLayout mLlFreezeAmt;
    @Bind(R.id.tv_freezeAmt)
    TextView mTvFreezeAmt;

    @Bind(R.id.tv_state)
    TextView mTvState;

    /**
     * Order id from the arguments; every detail request, retries included, sends this value.
     */
    private String prodOrderId;

    public LebaoliInvestInfoFragment() {
    }

    /**
     * Puts the id in the arguments Bundle rather than in a constructor parameter, so the value is
     * still there when the system recreates the fragment through the empty constructor.
     */
    public static LebaoliInvestInfoFragment newInstance(String prodOrderId) {
        LebaoliInvestInfoFragment fragment = new LebaoliInvestInfoFragment();
        Bundle args = new Bundle();
        args.putString("prodOrderId", prodOrderId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lebaoli_invest_info, container, false);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            prodOrderId = args.getString("prodOrderId");
        }
        // Covers a missing Bundle as well as a missing or empty id, since prodOrderId stays null
        // when args is null.
        if (TextUtils.isEmpty(prodOrderId)) {
            showMessage(getString(R.string.invest_param_error));
            getActivity().finish();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        startLoading();
    }

    @OnClick({R.id.ll_network_error, R.id.btn_invest_again})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_network_error:
                mLlNetworkError.setVisibility(View.GONE);
                mLlLoading.setVisibility(View.VISIBLE);
                requestDetail();
                break;
            case R.id.btn_invest_again:
                HomeActivity.start(getActivity(), 3);
                break;
        }
    }

    private void requestDetail() {
        requestInvestDetail(prodOrderId);
    }

    private void requestInvestDetail(String proOrderId) {
        OkHttpApi.getInstance().getFactoringInvestDetail(proOrderId, new LebaoliInvestInfoDetailCallback(LebaoliInvestInfoFragment.this), LebaoliInvestInfoFragment.this);

    }

    /**
     * Adds two decimal strings exactly with BigDecimal and trims trailing zeros from the sum. For
     * example, "8.50" and "1.50" give 10.00, which becomes "10." once the zeros are removed, then
     * "10". If either string does not parse, the exception is swallowed and value1 is returned
     * unchanged.
     */
    private String addDecimalStrings(String value1, String value2) {
        String ret = value1;
        try {
            BigDecimal d1 = new BigDecimal(value1);
            BigDecimal d2 = new BigDecimal(value2);
            ret = d1.add(d2).toString();
            // The trim runs only when the sum has a decimal point; otherwise a whole sum such as
            // "10" would lose its zero and become "1".
            if (ret.indexOf(".") > 0) {
                ret = ret.replaceAll("0+$", "");//去掉多余的0
                ret = ret.replaceAll("[.]$", "");//如最后一位是.则去掉
            }

        } catch (Exception ex) {
        }
        return ret;
    }

    private void startLoading() {
        mLlLoading.setVisibility(View.VISIBLE);
        requestDetail();
    }

    void showDetail(FactoringInvestDetailResponse.FactoringInvestDetailData.FactoringInvestDetailModel model) {

        // An empty field leaves its text as it was, whatever the layout or an earlier call put
        // there.
        if (!TextUtils.isEmpty(model.targetCode)) {
            mTvTargetCode.setText(model.targetCode);
        }
        if (!TextUtils.isEmpty(model.yield)) {
            // A non-empty add-rate other than "0" is folded into the shown yield, so yield "8"
            // with addRates "1.5" shows "9.5". The separate add-rate text is then hidden below in
            // every case.
            if (!TextUtils.isEmpty(model.addRates) && !"0".equals(model.addRates)) {
                String deadlineRate = addDecimalStrings(model.yield, model.addRates);
                mTvExpectYearRate.setText(deadlineRate);
            } else {
                mTvExpectYearRate.setText(model.yield);
            }
        }
        mTvAddRates.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(model.deadline)) {
            mTvDeadline.setText(model.deadline);
        }
        // State "3" uses the freeze layout, while "1", "2" and "4" to "7" use the active layout.
        // State "4" sets no image, so the image from the layout or an earlier call stays. Any
        // other state value changes neither the state text, the image nor the rows.
        if ("1".equals(model.state)) {
            mTvState.setText(R.string.bid_state_bideing);
            mIvState.setImageResource(R.drawable.lb_statue_bid_11);
            showActiveState(model);
        } else if ("2".equals(model.state)) {
            mTvState.setText(R.string.bid_state_bidsuccess);
            mIvState.setImageResource(R.drawable.lb_security_choice);
            showActiveState(model);
        } else if ("3".equals(model.state)) {
            mTvState.setText(R.string.bid_state_bidfailure);
            mIvState.setImageResource(R.drawable.lb_invest_statue_fail);
            showFreezeState(model);
        } else if ("4".equals(model.state)) {
            mTvState.setText(R.string.bid_state_bidrecovering);
            showActiveState(model);
        } else if ("5".equals(model.state)) {
            mTvState.setText(R.string.bid_state_ended);
            mIvState.setImageResource(R.drawable.statue_end);
            showActiveState(model);
        } else if ("6".equals(model.state)) {
            mTvState.setText(R.string.bid_state_canceled);
            mIvState.setImageResource(R.drawable.lb_statue_refunded);
            showActiveState(model);
        } else if ("7".equals(model.state)) {
            mTvState.setText(R.string.bid_state_grant);
            mIvState.setImageResource(R.drawable.lb_statue_grant);
            showActiveState(model);
        }
    }

    /**
     * Sets the visibility of all six rows that showActiveState also sets, so switching layouts on
     * a later call leaves no row of the other layout showing.
     */
    private void showFreezeState(FactoringInvestDetailResponse.FactoringInvestDetailData.FactoringInvestDetailModel model) {
        //冻结状态下,紧紧展示冻结金额
        mLlValueDay.setVisibility(View.GONE);
        mLlRefundDay.setVisibility(View.GONE);
        mLlInvestBaseAmt.setVisibility(View.GONE);
        mLlFreezeAmt.setVisibility(View.VISIBLE);

        // The frozen amount is read from buyAmt, the same field the active layout shows as the
        // invested amount.
        if (!TextUtils.isEmpty(model.buyAmt)) {
            mTvFreezeAmt.setText(TimeFormatUtil.formatMoney(model.buyAmt));
        }
        mLlInvestCollectProfit.setVisibility(View.GONE);
        mLlRefundWay.setVisibility(View.GONE);
    }

    private void showActiveState(FactoringInvestDetailResponse.FactoringInvestDetailData.FactoringInvestDetailModel model) {
        mLlValueDay.setVisibility(View.VISIBLE);
        // Each row is made visible before its text is checked, so an empty field shows the row
        // with its earlier text.
        if (!TextUtils.isEmpty(model.valueDay)) {
            mTvValueDay.setText(model.valueDay);
        }
        mLlRefundDay.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(model.refundDay)) {
            mTvRefundDay.setText(model.refundDay);
        }
        mLlInvestBaseAmt.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(model.buyAmt)) {
            mTvInvestBaseAmt.setText(TimeFormatUtil.formatMoney(model.buyAmt));
        }
        mLlFreezeAmt.setVisibility(View.GONE);

        mLlInvestCollectProfit.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(model.collectProfit)) {
            mTvInvestCollectProfit.setText(TimeFormatUtil.formatMoney(model.collectProfit));
        }

        mLlRefundWay.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(model.refundWay)) {
            // Refund way "1" is shown as the monthly text from resources; any other non-empty code
            // is shown as the raw string.
            if ("1".equals(model.refundWay)) {
                mTvRefundWay.setText(R.string.bid_state_monthly);
            } else {
                mTvRefundWay.setText(model.refundWay);
            }
        }
    }

}
