/*
 * Shows a confirmation dialog for buying a product and gathers the bonuses the user may apply to
 * the purchase. newInstance packs the product name, amount, product id and loan info id into
 * arguments, and onCreate reads them back. onViewCreated fills the product rows, disables confirm
 * and requests the available bonuses for that product, amount, user and loan. bindBonus then shows
 * a row for each bonus present, builds a comma-joined id string and enables confirm. Pressing
 * confirm passes that string to the listener set by setListener and dismisses the dialog, while
 * cancel only dismisses it.
 */
package com.pelvevik.leloan.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.model.userinvest.AvalUserBonusResponse;
import com.pelvevik.leloan.util.TimeFormatUtil;
import com.pelvevik.leloan.util.UserSession;
import com.pelvevik.leloan.util.okhttp.OkHttpApi;

//购买标的弹框
public class PurchaseDialogFragment extends BaseSupportFragment {

    /**
     * These are the Bundle keys shared by newInstance and onCreate. Both must use the same
     * constants, or the values read back are null.
     */
    private static final String ARG_PARAM_PRODUCT_NAME = "ARG_PARAM_PRODUCT_NAME";
    private static final String ARG_PARAM_PURCHASE_COUNT = "ARG_PARAM_PURCHASE_COUNT";
    private static final String ARG_PARAM_PRODUCT_ID = "ARG_PARAM_PRODUCT_ID";
    private static final String ARG_PARAM_LOAN_INFO_ID = "ARG_PARAM_LOAN_INFO_ID";

    private String productName;
    private String purchaseCount;
    private String productId;
    private String loanInfoId;

    @Bind(R.id.tv_product_name)
    TextView mTvProductName;
    @Bind(R.id.tv_purchase_count)
    TextView mTvPurchaseCount;
    @Bind(R.id.tv_privilege_capital)
    TextView mTvPrivilegeCapital;
    @Bind(R.id.ll_privilege_capital)
    LinearLayout mLlPrivilegeCapital;
    @Bind(R.id.tv_rate_ticket)
    TextView mTvRateTicket;
    @Bind(R.id.ll_rate_ticket)
    LinearLayout mLlRateTicket;
    @Bind(R.id.tv_redpacket)
    TextView mTvRedpacket;
    @Bind(R.id.ll_redpacket)
    LinearLayout mLlRedpacket;
    //红包以及现金券
    @Bind(R.id.tv_use_bonus)
    TextView mTvUseBonus;
    @Bind(R.id.btn_confirm)
    Button mBtnConfirm;

    private MessageConsumer listener; //结果回调
    /**
     * bonusIds is null until bindBonus runs. Confirm is disabled until that point, so a press on
     * confirm sees the string built there.
     */
    private String bonusIds; //确定购买后需要左右参数

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The no-title feature has to be requested before the dialog's content is set, so this
        // runs before the layout is returned. The transparent window background leaves only what
        // the layout itself draws.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View rootView = inflater.inflate(R.layout.fragment_purchase_dialog, container);
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the four fields stay null. bindProductInfo then leaves both text views
        // as the layout has them, and the bonus request is sent with null values.
        if (getArguments() != null) {
            productName = getArguments().getString(ARG_PARAM_PRODUCT_NAME);
            purchaseCount = getArguments().getString(ARG_PARAM_PURCHASE_COUNT);
            productId = getArguments().getString(ARG_PARAM_PRODUCT_ID);
            loanInfoId = getArguments().getString(ARG_PARAM_LOAN_INFO_ID);
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are set up before the request is sent, so confirm is already disabled by the time
        // a response can arrive and enable it.
        setupViews();
        requestBonus();
    }

    private void requestBonus() {
        // The user id is read from the session at call time, not from the arguments.
        this.requestAvalBonus(productId, purchaseCount, UserSession.getUserId(), loanInfoId);
    }

    private void setupViews() {
        this.bindProductInfo();
        // Confirm stays disabled until bindBonus has run, so a purchase can't be confirmed before
        // the bonus ids are known. If bindBonus never runs, it stays disabled.
        this.mBtnConfirm.setEnabled(false);
    }

    private void bindProductInfo() {
        if (!TextUtils.isEmpty(productName)) {
            mTvProductName.setText(productName);
        }
        // purchaseCount is a string amount; TimeFormatUtil formats it before it is placed into the
        // money_format pattern.
        if (!TextUtils.isEmpty(purchaseCount)) {
            this.mTvPurchaseCount.setText(String.format(getResources().getString(R.string.money_format), TimeFormatUtil.formatMoney(purchaseCount)));
        }
    }

    /**
     * Stores all four values as string arguments so they are restored with the fragment. The
     * amount is kept as text and formatted only for display.
     */
    public static PurchaseDialogFragment newInstance(String productName, String purchaseCount, String productId, String loanInfoId) {
        PurchaseDialogFragment fragment = new PurchaseDialogFragment();
        Bundle args = new Bundle();
        args.putString(PurchaseDialogFragment.ARG_PARAM_PRODUCT_NAME, productName);
        args.putString(PurchaseDialogFragment.ARG_PARAM_PURCHASE_COUNT, purchaseCount);
        args.putString(ARG_PARAM_PRODUCT_ID, productId);
        args.putString(ARG_PARAM_LOAN_INFO_ID, loanInfoId);
        fragment.setArguments(args);
        return fragment;
    }

    void bindBonus(AvalUserBonusResponse.AvalUserBonusModel model) {
        //判断有没有红包或者现金券
        if (TextUtils.isEmpty(model.privilegeCapital) && TextUtils.isEmpty(model.rateTicket) && TextUtils.isEmpty(model.redBao)) {
            this.mTvUseBonus.setVisibility(View.GONE);
        } else {
            this.mTvUseBonus.setVisibility(View.VISIBLE);
        }
        //绑定直投抵用金
        if (!TextUtils.isEmpty(model.privilegeCapital)) {
            this.mLlPrivilegeCapital.setVisibility(View.VISIBLE);
            this.mTvPrivilegeCapital.setText(String.format(getResources().getString(R.string.money_format), TimeFormatUtil.formatMoney(model.privilegeCapital)));
        } else {
            this.mLlPrivilegeCapital.setVisibility(View.GONE);
        }
        //绑定加息券
        if (!TextUtils.isEmpty(model.rateTicket)) {
            this.mLlRateTicket.setVisibility(View.VISIBLE);
            // The rate ticket value is shown as received, unlike the two money amounts, which go
            // through money_format.
            this.mTvRateTicket.setText(model.rateTicket);
        } else {
            this.mLlRateTicket.setVisibility(View.GONE);
        }
        //绑定红包
        if (!TextUtils.isEmpty(model.redBao)) {
            this.mLlRedpacket.setVisibility(View.VISIBLE);
            this.mTvRedpacket.setText(String.format(getResources().getString(R.string.money_format), TimeFormatUtil.formatMoney(model.redBao)));
        } else {
            this.mLlRedpacket.setVisibility(View.GONE);
        }
        // The string is reset on every call so ids from an earlier response are not kept. Ids join
        // in the order red packet, rate ticket, privilege capital, with a comma only between
        // non-empty parts. Example: redBaoId "12", an empty rateTicketId and privilegeCapitalId
        // "34" give "12,34"; three empty ids give "".
        this.bonusIds = "";
        if (!TextUtils.isEmpty(model.redBaoId)) {
            this.bonusIds += model.redBaoId;
        }
        if (!TextUtils.isEmpty(model.rateTicketId)) {
            if (!TextUtils.isEmpty(bonusIds)) {
                this.bonusIds += ",";
            }
            this.bonusIds += model.rateTicketId;
        }
        if (!TextUtils.isEmpty(model.privilegeCapitalId)) {
            if (!TextUtils.isEmpty(bonusIds)) {
                this.bonusIds += ",";
            }
            this.bonusIds += model.privilegeCapitalId;
        }
        // Confirm is enabled even when no bonus exists; pressing it then passes an empty string.
        this.mBtnConfirm.setEnabled(true);
    }

    @OnClick({R.id.btn_confirm, R.id.btn_dialog_cancel})
    public void onClick(View view) {
        // One handler serves both buttons. Any other id falls through with no effect.
        switch (view.getId()) {
            case R.id.btn_confirm:
                // The listener is optional; without one, confirm just closes the dialog.
                if (listener != null) {
                    listener.showError(bonusIds); //执行回调
                }
                dismiss();
                break;
            case R.id.btn_dialog_cancel:
                dismiss();
                break;
        }
    }

    //请求可以使用的红包以及现金券数量
    private void requestAvalBonus(String productId, String purchaseCount, String uid, String loanInfoId) {
        // The fully qualified name selects the top-level AvalUserBonusCallback of this package,
        // built with this fragment. The fragment is also passed as the last argument.
        OkHttpApi.getInstance().getAvalUserBonus(productId, purchaseCount, uid, loanInfoId,
                new com.pelvevik.leloan.fragment.AvalUserBonusCallback(this), this);

    }

    /**
     * Handles the available bonus response; the network-failure and finish hooks are left empty so
     * no loading UI is shown.
     */
    private class AvalUserBonusCallback extends BaseGsonHttpResponseHandler<AvalUserBonusResponse> {

        public AvalUserBonusCallback(BaseSupportFragment fragment) {
            super(fragment);
        }

        @Override
        public void onNetworkFailure() {

        }

        @Override
        public void success(AvalUserBonusResponse data) {
            bindBonus(data.data);
        }

        @Override
        public void onFinish() {

        }

        @Override
        public boolean needResponseForUI() {
            return false;
        }
    }

    /**
     * The listener can be set at any time before confirm is pressed, because onClick reads it only
     * at that moment.
     */
    public void setListener(MessageConsumer listener) {
        this.listener = listener;
    }
}
