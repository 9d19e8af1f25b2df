/*
 * Screen where the user enters an amount and a password to invest in one product. onCreate reads
 * productId, loanInfoId and state from the launching intent, binds the views and issues two
 * requests: the product details (the sanbiao variant when loanInfoId is present) and the user's
 * balance. The bind methods take the response models and fill the labels and the BigDecimal
 * limits. submitPurchase checks the typed amount against balance, minimum and remaining amount
 * before opening a dialog; invest sends the order, and onInvestSucceeded or onInvestFailed opens a
 * result screen and closes this one.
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

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.fragment.NewStandardFalseDialogFragment;
import com.pelvevik.leloan.fragment.PurchaseDialogFragment;
import com.pelvevik.leloan.model.product.ProductDetailResponse;
import com.pelvevik.leloan.model.product.SanbiaoDetailResponse;
import com.pelvevik.leloan.model.userinfo.LeftAmountResponse;
import com.pelvevik.leloan.model.userinvest.UserInvestResponse;
import com.pelvevik.leloan.util.DebouncedClickListener;
import com.pelvevik.leloan.util.TimeFormatUtil;
import com.pelvevik.leloan.util.UserSession;
import com.pelvevik.leloan.util.ValidateUtil;
import com.pelvevik.leloan.util.okhttp.OkHttpApi;

import java.math.BigDecimal;

public class PurchaseActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;

    @Bind(R.id.tv_product_name)
    TextView mTvProductName;
    @Bind(R.id.tv_sanbiao_projectType)
    TextView mTvSanbiaoProjectType;
    @Bind(R.id.tv_expectYearRate)
    TextView mTvExpectYearRate;
    @Bind(R.id.tv_closeDays)
    TextView mTvCloseDays;
    @Bind(R.id.tv_leftAmount)
    TextView mTvLeftAmount;
    @Bind(R.id.tv_avalAmt)
    TextView mTvAvalAmt;

    @Bind(R.id.edt_purchase_count)
    EditText mEdtPurchaseCount;
    @Bind(R.id.edt_purchase_password)
    EditText mEdtPurchasePassword;
    @Bind(R.id.btn_recharge)
    Button mBtnRecharge;
    @Bind(R.id.btn_purchase)
    Button mBtnPurchase;

    @Bind(R.id.ll_loading)
    LinearLayout mLlLoading;
    @Bind(R.id.ll_network_error)
    LinearLayout mLlNetworkError;


    /**
     * needReload is set when the user is sent to recharge and consumed in onResume. loadData
     * clears detailLoaded and balanceLoaded at the start of every load, and isDataLoaded combines
     * them.
     */
    boolean needReload, detailLoaded, balanceLoaded;
    private boolean isSanbiaoProject;
    private int state;
    /**
     * Parsed from server strings by the bind methods and null until one of them sets them;
     * submitPurchase reads all three.
     */
    private BigDecimal minInvestAmount, leftAmount, availableBalance;
    String productId, loanInfoId;
    /**
     * The remaining amount exactly as the server sent it. It is used both in the message and as
     * the text written back into the amount field.
     */
    private String leftAmountText;

    /**
     * productId must be non-empty or onCreate finishes at once. An empty or null loanInfoId
     * selects the regular product request over the sanbiao one.
     */
    public static void start(Context context, String productId, String loanInfoId, int state) {
        Intent intent = new Intent();
        intent.putExtra("productId", productId);
        intent.putExtra("loanInfoId", loanInfoId);
        intent.putExtra("state", state);
        intent.setClass(context, PurchaseActivity.class);
        context.startActivity(intent);
    }

    /**
     * Fills the labels for a regular product, and the sanbiao tag is always hidden. An empty field
     * leaves its label text as it was. minInvestAmount is parsed unconditionally, so the response
     * must carry it as a number.
     */
    void bindProductDetail(ProductDetailResponse.ProductDetailModel detail) {
        if (!TextUtils.isEmpty(detail.name)) {
            mTvProductName.setText(detail.name);
        }

        mTvSanbiaoProjectType.setVisibility(View.GONE);
        isSanbiaoProject = false;

        if (!TextUtils.isEmpty(detail.minYearRate) && !TextUtils.isEmpty(detail.maxYearRate)) {
            // The rates are compared as strings: min "5.0" and max "5.0" use the one-value format,
            // while "5.0" and "6.5" use the range format. "5" and "5.00" also count as different.
            if (detail.minYearRate.equals(detail.maxYearRate)) {
                mTvExpectYearRate.setText(String.format(getString(R.string.tv_expect_year_rate_one), detail.minYearRate));
            } else {
                mTvExpectYearRate.setText(String.format(getString(R.string.tv_expect_year_rate_range), detail.minYearRate, detail.maxYearRate));
            }
        }
        if (!TextUtils.isEmpty(detail.closeDays)) {
            mTvCloseDays.setText(String.format(getString(R.string.tv_close_days), detail.closeDays));
        }
        if (!TextUtils.isEmpty(detail.leftAmount)) {
            mTvLeftAmount.setText(String.format(getString(R.string.tv_amount), TimeFormatUtil.formatMoney(detail.leftAmount)));
            // leftAmount holds the numeric value for the checks in submitPurchase, and
            // leftAmountText holds the exact string for display and refill.
            leftAmount = new BigDecimal(detail.leftAmount);
            leftAmountText = detail.leftAmount;
        }
        minInvestAmount = new BigDecimal(detail.minInvestAmount);
    }

    /**
     * Sanbiao counterpart of bindProductDetail. The name is shown only when projectId is also
     * present, only maxYearRate is displayed, and closeDays is shown raw without the days format.
     */
    void bindSanbiaoDetail(SanbiaoDetailResponse.SanbiaoDetailModel detail) {
        if (!TextUtils.isEmpty(detail.name) && !TextUtils.isEmpty(detail.projectId)) {
            mTvProductName.setText(detail.name);
        }

        // projectType "200" shows the extra tag and sets isSanbiaoProject, which submitPurchase
        // checks. Any other value, including null, hides the tag and clears the flag.
        if ("200".equals(detail.projectType)) {
            mTvSanbiaoProjectType.setVisibility(View.VISIBLE);
            isSanbiaoProject = true;
        } else {
            mTvSanbiaoProjectType.setVisibility(View.GONE);
            isSanbiaoProject = false;
        }
        if (!TextUtils.isEmpty(detail.maxYearRate)) {
            mTvExpectYearRate.setText(String.format(getString(R.string.tv_expect_year_rate_one), detail.maxYearRate));
        }
        if (!TextUtils.isEmpty(detail.closeDays)) {
            mTvCloseDays.setText(detail.closeDays);
        }

        if (!TextUtils.isEmpty(detail.leftAmount)) {
            mTvLeftAmount.setText(String.format(getString(R.string.tv_amount), TimeFormatUtil.formatMoney(detail.leftAmount)));
            leftAmount = new BigDecimal(detail.leftAmount);
            leftAmountText = detail.leftAmount;
        }
        minInvestAmount = new BigDecimal(detail.minInvestAmount);
    }

    /**
     * Shows and stores the user's balance. An empty balance leaves availableBalance unchanged,
     * which is null before any value has been set.
     */
    void bindLeftAmount(LeftAmountResponse.LeftAmountModel leftAmount) {
        if (!TextUtils.isEmpty(leftAmount.balance)) {
            mTvAvalAmt.setText(String.format(getString(R.string.tv_amount), TimeFormatUtil.formatMoney(leftAmount.balance)));
            availableBalance = new BigDecimal(leftAmount.balance);
        }
    }

    /**
     * Opens the failure screen with the server's state and the type "lecunbao".
     * PurchaseFailureActivity uses that type to pick the HomeActivity argument. This screen is
     * then finished.
     */
    void onInvestFailed(UserInvestResponse.UserInvestModel user) {
        PurchaseFailureActivity.start(this, new PurchaseFailureActivity.IntentModel(user.state, "lecunbao"));
        this.finish();
    }

    /**
     * Shows the loading dialog first, then sends the order with a PurchaseUserInvestCallback that
     * receives this activity. The fixed "2" is passed through unchanged.
     */
    final void invest(String productName, String investAmount, String productId, String loanInfoId, String investPassword, String password) {
        showDefaultLoadingDialog();
        OkHttpApi.getInstance().userInvest(productName, investAmount, productId, loanInfoId, investPassword, "2",
                password, new PurchaseUserInvestCallback(this), this);
    }

    /**
     * Passes the three dates from the response to the success screen, which closes itself at once
     * if any of them is empty. This screen is then finished.
     */
    void onInvestSucceeded(UserInvestResponse.UserInvestModel userInvest) {
        PurchaseSuccessActivity.start(this, userInvest.today, userInvest.startDate, userInvest.viewProfitDate);
        this.finish();
    }

    private void fetchLeftAmount(String userId) {
        OkHttpApi.getInstance().getLeftAmount(userId, new PurchaseLeftAmountCallback(this), this);
    }

    private void fetchProductInfo(String productId) {
        OkHttpApi.getInstance().getProductInvestInfo(productId, new PurchaseProductInvestCallback(this), this);
    }

    private void fetchSanbiaoInfo(String projectId) {
        OkHttpApi.getInstance().getSanbiaoInvestInfo(projectId, new PurchaseSanbiaoInvestCallback(this), this);
    }

    /**
     * Called once in onCreate, before the first load.
     */
    private void resetFlags() {
        this.needReload = false;
        this.isSanbiaoProject = false;
    }

    private void bindClickListeners() {
        mLlNetworkError.setOnClickListener(this.clickHandler);
        mBtnPurchase.setOnClickListener(this.clickHandler);
        mBtnRecharge.setOnClickListener(this.clickHandler);
    }

    /**
     * Shows the loading overlay before requesting; nothing in this class hides it again.
     */
    private void startLoading() {
        mLlLoading.setVisibility(View.VISIBLE);
        loadData();
    }

    /**
     * Clears both loaded flags before any request goes out, so isDataLoaded reports false on a
     * reload until both flags are set again. The balance is fetched in every case, using the id
     * from UserSession.
     */
    final void loadData() {
        this.detailLoaded = false;
        this.balanceLoaded = false;

        if (TextUtils.isEmpty(this.loanInfoId)) {
            this.fetchProductInfo(this.productId);
        } else {
            this.fetchSanbiaoInfo(this.loanInfoId);
        }
        this.fetchLeftAmount(UserSession.getUserId());
    }

    /**
     * Returns true only when productId is non-empty; loanInfoId may be missing. state falls back
     * to 5 when absent, which passes the state > 4 check in submitPurchase.
     */
    private boolean readIntentExtras() {
        boolean result = false;
        Intent intent = getIntent();
        if (intent != null) {
            this.productId = intent.getStringExtra("productId");
            this.loanInfoId = intent.getStringExtra("loanInfoId");
            this.state = intent.getIntExtra("state", 5);
            if (!TextUtils.isEmpty(this.productId)) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Validates the form in a fixed order and stops at the first failure, showing a message and
     * focusing the field concerned. The order is: empty amount, amount format, balance, minimum,
     * remaining amount, password format. A dialog opens only when every check passes.
     */
    final void submitPurchase() {
        String investAmount = mEdtPurchaseCount.getText().toString().trim();

        if (TextUtils.isEmpty(investAmount)) {
            showMessage(getString(R.string.invest_amount_validate_empty));
            mEdtPurchaseCount.requestFocus();
        } else {
            // A leading dot is padded before validation and parsing, so ".5" becomes "0.5".
            if (investAmount.startsWith(".")) {
                investAmount = "0" + investAmount;
            }
            if (!ValidateUtil.isValidAmount(investAmount)) {
                showMessage(getString(R.string.invest_amount_validate_tip));
                mEdtPurchaseCount.requestFocus();
            } else {
                BigDecimal investAmountValue = new BigDecimal(investAmount);
                // Balance below the amount, e.g. balance 300 and amount 500, opens recharge with
                // the shortfall "200". It also sets needReload, so onResume fetches the data again
                // on return.
                if (availableBalance.compareTo(investAmountValue) == -1) {
                    showMessage(getString(R.string.user_balance_lacked));

                    RechargeActivity.start(this, investAmountValue.subtract(availableBalance).toString(), "TYPE_PURCHASE");

                    this.needReload = true;
                    mEdtPurchaseCount.requestFocus();
                } else {
                    // compareTo returning 1 means the minimum exceeds the amount: a minimum of 100
                    // rejects 50.
                    if (minInvestAmount.compareTo(investAmountValue) == 1) {
                        showMessage(String.format(getString(R.string.invest_amount_min_validate), minInvestAmount.toString()));
                        mEdtPurchaseCount.requestFocus();
                    } else {
                        // Refuses an amount that would leave less than the minimum behind, unless
                        // it takes everything. With remaining 1000 and minimum 100, 950 leaves 50
                        // and is refused, 900 leaves exactly 100 and passes, and 1000 passes. On
                        // refusal the field is set to the full remaining amount with the cursor at
                        // its end.
                        if (minInvestAmount.compareTo(leftAmount.subtract(investAmountValue)) == 1 && leftAmount.compareTo(investAmountValue) != 0) {
                            showMessage(String.format(getString(R.string.invest_amount_min_left_tip), leftAmountText));
                            mEdtPurchaseCount.requestFocus();
                            mEdtPurchaseCount.setText(leftAmountText);
                            mEdtPurchaseCount.setSelection(leftAmountText.length());//光标到结尾
                        } else {
                            // Only the password's format is checked here; the password itself is
                            // not sent at this step.
                            if (!ValidateUtil.isValidPassword(mEdtPurchasePassword.getText().toString().trim())) {
                                showMessage(getString(R.string.invest_password_wrong));
                                mEdtPurchasePassword.requestFocus();
                            } else {
                                // A project marked sanbiao with state above 4 gets the alternate
                                // dialog instead of the purchase dialog. Otherwise the purchase
                                // dialog receives the displayed name and the normalized amount,
                                // e.g. "0.5" instead of ".5".
                                if (this.isSanbiaoProject && this.state > 4) {
                                    showSanbiaoDialog();
                                } else {
                                    showPurchaseDialog(mTvProductName.getText().toString(), investAmount, productId, loanInfoId);
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    private void showSanbiaoDialog() {
        new NewStandardFalseDialogFragment().show(getSupportFragmentManager(), null);
    }

    /**
     * True only after both flags have been set since the last loadData.
     */
    final boolean isDataLoaded() {
        return this.detailLoaded && this.balanceLoaded;
    }

    /**
     * One listener, given this activity, is shared by the network-error panel, the purchase button
     * and the recharge button.
     */
    private DebouncedClickListener clickHandler = new PurchaseClickListener(this);

    /**
     * 显示购买对话框
     */
    public void showPurchaseDialog(String purchaseName, String purchaseCount, String purchaseProjectId, String
            purchaseLoanInfoId) {
        PurchaseDialogFragment dialogFragment = PurchaseDialogFragment
                .newInstance(purchaseName, purchaseCount, purchaseProjectId, purchaseLoanInfoId);
        // The listener is attached before show, so it is in place when the dialog first appears.
        dialogFragment.setListener(new PurchasePasswordListener(this));
        dialogFragment.show(getSupportFragmentManager(), "PurchaseDialogFragment");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase);
        // Without a productId the screen closes before any view is bound or any request is made.
        if (!readIntentExtras()) {
            finish();
            return;
        }
        // Binding must come first, because the calls that follow all use the view fields.
        ButterKnife.bind(this);
        setupToolbar(mToolbar, getString(R.string.invest));
        resetFlags();
        bindClickListeners();
        startLoading();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads once after returning from recharge so the new balance is used. The flag is
        // cleared so that later resumes do not fetch again.
        if (this.needReload) {
            startLoading();
            this.needReload = false;
        }
    }
}
