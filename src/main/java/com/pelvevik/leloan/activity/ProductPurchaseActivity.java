/*
 * Shows one product's purchase form and loads the product's terms and the user's balance. It
 * checks the entered amount and password, then starts the password check that leads to the
 * purchase. start packs the product id, state and type into the intent, and onCreate validates
 * them, binds views and listeners, and calls loadData, which fires the network requests. The
 * package-visible bind* methods fill the labels and the numeric fields that submitPurchase and
 * calcExpectReturn later read. detailLoaded and balanceLoaded are cleared at the start of each
 * load, and isDataReady reports when both are true.
 */
package com.pelvevik.leloan.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.fragment.NewStandardFalseDialogFragment;
import com.pelvevik.leloan.model.factoring.FactoringDetailResponse;
import com.pelvevik.leloan.model.factoring.FactoringDetailResponse.FactoringDetailData;
import com.pelvevik.leloan.model.product.ProductDetailResponse.ProductDetailModel;
import com.pelvevik.leloan.model.product.SanbiaoDetailResponse;
import com.pelvevik.leloan.model.product.SanbiaoDetailResponse.SanbiaoDetailModel;
import com.pelvevik.leloan.model.userinfo.LeftAmountResponse.LeftAmountModel;
import com.pelvevik.leloan.util.DebouncedClickListener;
import com.pelvevik.leloan.util.TimeFormatUtil;
import com.pelvevik.leloan.util.UserSession;
import com.pelvevik.leloan.util.ValidateUtil;
import com.pelvevik.leloan.util.okhttp.OkHttpApi;

import java.math.BigDecimal;

public class ProductPurchaseActivity extends BaseActivity {

    @Bind(R.id.biaoId)
    TextView mBiaoId;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tvCollectType)
    TextView mTvCollectType;
    @Bind(R.id.tvExpectYearRate)
    TextView mTvExpectYearRate;
    @Bind(R.id.tvDeadline)
    TextView mTvDeadline;
    @Bind(R.id.tvSurplusAmount)
    TextView mTvSurplusAmount;
    @Bind(R.id.tvAvalAmt)
    TextView mTvAvalAmt;
    @Bind(R.id.edtPurchaseCount)
    EditText mEdtPurchaseCount;
    @Bind(R.id.edtPurchasePassword)
    EditText mEdtPurchasePassword;
    @Bind(R.id.ivPasswordShow)
    ImageView mIvPasswordShow;
    @Bind(R.id.tvExpectAmount)
    TextView mTvExpectAmount;
    @Bind(R.id.btnRecharge)
    Button mBtnRecharge;
    @Bind(R.id.btnPurchase)
    Button mBtnPurchase;
    @Bind(R.id.llNetworkError)
    LinearLayout mLlNetworkError;
    @Bind(R.id.llLoading)
    LinearLayout mLlLoading;
    /**
     * One instance serves the network-error area, both buttons and the eye icon (see
     * bindListeners).
     */
    private DebouncedClickListener clickListener = new ProductPurchaseClickListener(this);
    private ProductPurchaseFinishReceiver purchaseFinishReceiver;
    private String productId;
    String type;
    /**
     * Read from the intent, where -1 means absent. submitPurchase compares it with 4 for special
     * projects.
     */
    private int state;
    /**
     * submitPurchase sets this when it sends the user to recharge, so that onResume reloads once
     * on return.
     */
    boolean needReload;
    private boolean passwordVisible;
    /**
     * Holds the yearly rate as a fraction at first. Once a term in days is parsed, it holds the
     * rate for that term. The bind methods overwrite it in place.
     */
    private float yieldRate;
    /**
     * Return per unit invested over the term, built from yieldRate. It stays null until a term is
     * parsed, and calcExpectReturn returns null while it is null.
     */
    private BigDecimal expectReturnRatio;
    private BigDecimal surplusAmount;
    /**
     * Raw server text of the remaining amount, kept so it can be put back into the amount field
     * unchanged.
     */
    private String surplusAmountText;
    /**
     * Set by bindBalance. submitPurchase compares the entered amount against it.
     */
    private BigDecimal balanceAmount;
    boolean detailLoaded;
    boolean balanceLoaded;
    /**
     * Becomes true only when bindSanbiaoDetail sees project type "200". The other binds and
     * resetState clear it.
     */
    private boolean isSpecialProject;
    /**
     * Optional lower bound. When it is null, submitPurchase skips both minimum checks.
     */
    BigDecimal minInvestAmount;
    FactoringDetailResponse factoringDetail;
    SanbiaoDetailResponse sanbiaoDetail;

    /**
     * readIntentExtras reads these extras back. An empty id or type, or a state of -1, makes the
     * activity finish at once.
     */
    public static void start(Context context, String productId, int state, String type) {
        Intent intent = new Intent();
        intent.putExtra("productId", productId);
        intent.putExtra("state", state);
        intent.putExtra("type", type);
        intent.setClass(context, ProductPurchaseActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_purchase);
        // Views are bound only after the extras pass. On failure the activity finishes without
        // binding or registering the receiver.
        if (!readIntentExtras()) {
            showMessage(getString(R.string.toast_data_error));
            finish();
        } else {
            // Binding must come before setupToolbar, bindListeners and loadData, because all three
            // touch bound views.
            ButterKnife.bind(this);
            setupToolbar(mToolbar, getString(R.string.purchase));
            registerPurchaseReceiver();
            resetState();
            bindListeners();
            loadData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerPurchaseReceiver, so the local broadcast manager no longer holds this
        // receiver.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(purchaseFinishReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared after the reload is started, so returning again without a new
        // recharge does not reload.
        if (needReload) {
            loadData();
            needReload = false;
        }
    }

    /**
     * Multiplies the amount by expectReturnRatio without rounding. With yield 8, extra rate 2 and
     * a 90-day term, the ratio is 0.1 × 90 / 365 ≈ 0.02466, so 10000 gives about 246.58, printed
     * with every digit of the float-derived ratio. Returns null before a ratio exists. A null
     * amount throws inside the try, is caught, and also yields null.
     */
    String calcExpectReturn(BigDecimal amount) {
        String result = null;
        if (expectReturnRatio != null)
            try {
                result = amount.multiply(expectReturnRatio).toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
        return result;
    }

    /**
     * Bind factoring detail data.
     */
    void bindFactoringDetail(FactoringDetailResponse response) {
        // The whole response is kept in factoringDetail; only its data part fills the views.
        FactoringDetailData data = response.data;
        factoringDetail = response;
        if (!TextUtils.isEmpty(data.targetName))
            mTvCollectType.setText(data.targetName);
        // Factoring details never count as the special project type, so the dialog branch in
        // submitPurchase does not apply to them.
        isSpecialProject = false;
        if (!TextUtils.isEmpty(data.yield)) {
            // An empty or "0" extra rate uses the base yield alone. Otherwise the two are summed:
            // "8" and "2" give 0.10, and the label shows "8+2".
            if (TextUtils.isEmpty(data.addRates) || "0".equals(data.addRates)) {
                try {
                    // A parse failure leaves yieldRate at its previous value, and the term step
                    // then scales that value.
                    yieldRate = Float.parseFloat(data.yield) / 100;
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                mTvExpectYearRate.setText(String.format(getString(R.string.purchase_product_yield_rate), data.yield));
            } else {
                try {
                    yieldRate = (Float.parseFloat(data.yield) + Float.parseFloat(data.addRates)) / 100;
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                mTvExpectYearRate.setText(String.format(getString(R.string.purchase_product_yield_rate), data.yield + "+" + data.addRates));
            }
        }
        if (!TextUtils.isEmpty(data.deadline)) {
            String deadline = data.deadline;
            // strip the "day" unit
            if (deadline.contains("\u5929"))
                deadline = deadline.replace("\u5929", "");
            // This step multiplies whatever yieldRate already holds. If the response has no yield
            // on the first load, yieldRate is still 0 and the ratio becomes 0.
            try {
                // yearly rate scaled to the term in days
                yieldRate = yieldRate * Float.parseFloat(deadline) / 365;
                expectReturnRatio = new BigDecimal(yieldRate);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // The label shows the number without the unit even when parsing failed.
            mTvDeadline.setText(deadline);
        }
        if (!TextUtils.isEmpty(data.surplusAmount)) {
            mTvSurplusAmount.setText(TimeFormatUtil.formatMoney(data.surplusAmount));
            // This is not inside a try, so non-numeric text throws out of the method after the
            // label has already been set.
            surplusAmount = new BigDecimal(data.surplusAmount);
            surplusAmountText = data.surplusAmount;
        }
        if (!TextUtils.isEmpty(data.startCollectAmt)) {
            mEdtPurchaseCount.setHint(String.format(getString(R.string.purchase_amount_hint),
                    TimeFormatUtil.formatMoney(data.startCollectAmt)));
            // Becomes the lower bound checked in submitPurchase. Without startCollectAmt, the
            // earlier value stays.
            minInvestAmount = new BigDecimal(data.startCollectAmt);
        }
    }

    /**
     * Only displays the rate and term and never touches yieldRate or expectReturnRatio, so the
     * return ratio keeps whatever value it had before. Equal min and max rates show one value;
     * otherwise a range is shown.
     */
    void bindProductDetail(ProductDetailModel model) {
        if (!TextUtils.isEmpty(model.name))
            mTvCollectType.setText(model.name);
        isSpecialProject = false;
        if (!TextUtils.isEmpty(model.minYearRate) && !TextUtils.isEmpty(model.maxYearRate)) {
            if (model.minYearRate.equals(model.maxYearRate))
                mTvExpectYearRate.setText(String.format(getString(R.string.product_type_yield_rate), model.minYearRate));
            else
                mTvExpectYearRate.setText(String.format(getString(R.string.product_type_yield_rate_section),
                        model.minYearRate, model.maxYearRate));
        }
        if (!TextUtils.isEmpty(model.closeDays)) {
            String closeDays = model.closeDays;
            if (closeDays.contains("\u5929"))
                closeDays = closeDays.replace("\u5929", "");
            mTvDeadline.setText(closeDays);
        }
        if (!TextUtils.isEmpty(model.leftAmount)) {
            mTvSurplusAmount.setText(TimeFormatUtil.formatMoney(model.leftAmount));
            surplusAmount = new BigDecimal(model.leftAmount);
            surplusAmountText = model.leftAmount;
        }
        // No hint is set here, unlike in the other binds, but submitPurchase still enforces the
        // value.
        if (!TextUtils.isEmpty(model.minInvestAmount))
            minInvestAmount = new BigDecimal(model.minInvestAmount);
    }

    /**
     * Uses the same rate and term arithmetic as bindFactoringDetail, with maxYearRate plus
     * profitPlus. For example, "9" and "1" over 180 days give (9+1)/100 × 180/365 ≈ 0.0493. The
     * name is shown only when projectId is also present.
     */
    void bindSanbiaoDetail(SanbiaoDetailModel model) {
        if (!TextUtils.isEmpty(model.name) && !TextUtils.isEmpty(model.projectId))
            mTvCollectType.setText(model.name);
        // The only place isSpecialProject can become true. Together with state > 4, it routes
        // submitPurchase to the dialog.
        if ("200".equals(model.projectType))
            isSpecialProject = true;
        else
            isSpecialProject = false;
        if (!TextUtils.isEmpty(model.maxYearRate)) {
            if (TextUtils.isEmpty(model.profitPlus) ||
                    "0".equals(model.profitPlus)) {
                try {
                    yieldRate = Float.parseFloat(model.maxYearRate) / 100;
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                mTvExpectYearRate.setText(String.format(getString(R.string.purchase_product_yield_rate),
                        model.maxYearRate));
            } else {
                try {
                    yieldRate = (Float.parseFloat(model.maxYearRate) + Float.parseFloat(model.profitPlus)) / 100;
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                mTvExpectYearRate.setText(String.format(getString(R.string.purchase_product_yield_rate),
                        model.maxYearRate + "+" + model.profitPlus));
            }
        }
        if (!TextUtils.isEmpty(model.closeDays)) {
            String closeDays = model.closeDays;
            if (closeDays.contains("\u5929"))
                closeDays = closeDays.replace("\u5929", "");
            try {
                yieldRate = yieldRate * Float.parseFloat(closeDays) / 365;
                expectReturnRatio = new BigDecimal(yieldRate);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            mTvDeadline.setText(closeDays);
        }
        if (!TextUtils.isEmpty(model.leftAmount)) {
            mTvSurplusAmount.setText(TimeFormatUtil.formatMoney(model.leftAmount));
            surplusAmount = new BigDecimal(model.leftAmount);
            surplusAmountText = model.leftAmount;
        }
        if (!TextUtils.isEmpty(model.minInvestAmount)) {
            mEdtPurchaseCount.setHint(String.format(getString(R.string.purchase_amount_hint),
                    TimeFormatUtil.formatMoney(model.minInvestAmount)));
            minInvestAmount = new BigDecimal(model.minInvestAmount);
        }
    }

    /**
     * Bind left amount data.
     */
    void bindBalance(LeftAmountModel model) {
        // An empty balance leaves the previous balance value and label in place.
        if (!TextUtils.isEmpty(model.balance)) {
            mTvAvalAmt.setText(TimeFormatUtil.formatMoney(model.balance));
            balanceAmount = new BigDecimal(model.balance);
        }
    }

    /**
     * The loading dialog is shown before the request. CheckPasswordCallback is handed the amount
     * string and password along with this activity.
     */
    private void verifyPasswordAndPurchase(String userId, String password, String buyJine) {
        showDefaultLoadingDialog();
        OkHttpApi.getInstance().checkPassword(userId, password,
                new CheckPasswordCallback(this, buyJine, password), this);
    }

    /**
     * Sends the same request as loadSanbiaoInvestInfo but with SanbiaoDetailCallback. loadData
     * issues it for every product type.
     */
    private void loadSanbiaoInfo(String collectId) {
        OkHttpApi.getInstance().getSanbiaoInvestInfo(collectId,
                new SanbiaoDetailCallback(this), this);
    }

    private void loadProductInfo(String productId) {
        OkHttpApi.getInstance().getProductInvestInfo(productId,
                new ProductDetailPurchaseCallback(this), this);
    }

    private void loadSanbiaoInvestInfo(String sanbiaoId) {
        OkHttpApi.getInstance().getSanbiaoInvestInfo(sanbiaoId,
                new SanbiaoDetailPurchaseCallback(this), this);
    }

    private void loadFactoringDetail(String collectId) {
        OkHttpApi.getInstance().getFactoringDetail(collectId, new FactoringDetailCallback(this),
                this);
    }

    private void loadLeftAmount(String userId) {
        OkHttpApi.getInstance().getLeftAmount(userId, new LeftAmountCallback(this), this);
    }

    /**
     * The receiver is kept in a field so that onDestroy can unregister the same instance. It is
     * called only for broadcasts whose action matches this string exactly.
     */
    private void registerPurchaseReceiver() {
        String action = "com.pelvevik.pelvevik.BROADCAST_ACTION_PURCHASE_FINISH";
        IntentFilter intentFilter = new IntentFilter(action);
        purchaseFinishReceiver = new ProductPurchaseFinishReceiver(this);
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
        localBroadcastManager.registerReceiver(purchaseFinishReceiver, intentFilter);
    }

    /**
     * Returns true only when the intent carries a non-empty productId and type and a state other
     * than -1, which is the default when the extra is absent.
     */
    private boolean readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            productId = intent.getStringExtra("productId");
            state = intent.getIntExtra("state", -1);
            type = intent.getStringExtra("type");
            if (TextUtils.isEmpty(productId) || TextUtils.isEmpty(type) || state == -1)
                return false;
            return true;
        }
        return false;
    }

    private void resetState() {
        needReload = false;
        isSpecialProject = false;
    }

    private void bindListeners() {
        mLlNetworkError.setOnClickListener(clickListener);
        mBtnPurchase.setOnClickListener(clickListener);
        mBtnRecharge.setOnClickListener(clickListener);
        mIvPasswordShow.setOnClickListener(clickListener);
        // Amount edits go to ProductPurchaseAmountWatcher, which is given this activity.
        mEdtPurchaseCount.addTextChangedListener(new ProductPurchaseAmountWatcher(this));
    }

    /**
     * The loading area is shown before any request starts; nothing in this method hides it.
     */
    private void loadData() {
        mLlLoading.setVisibility(View.VISIBLE);
        loadSanbiaoInfo(productId);
        loadDetailsByType();
    }

    /**
     * Clearing both flags first keeps isDataReady false until something sets them again. One
     * detail request is sent for each known type, followed by the balance request.
     */
    final void loadDetailsByType() {
        detailLoaded = false;
        balanceLoaded = false;
        if ("lecunbao".equals(type))
            loadProductInfo(productId);
        else if ("sanbiao".equals(type))
            loadSanbiaoInvestInfo(productId);
        else if ("lebaoli".equals(type))
            loadFactoringDetail(productId);
        else {
            // An unknown type ends the activity before the balance request is sent.
            showMessage(getString(R.string.toast_data_error));
            finish();
            return;
        }
        loadLeftAmount(UserSession.getUserId());
    }

    final boolean isDataReady() {
        return detailLoaded && balanceLoaded;
    }

    /**
     * The checks run in a fixed order and stop at the first failure, each showing a message and
     * focusing the field to correct. The order is: amount present, amount format, balance,
     * minimum, remainder, password present, password format, then the special-project state. The
     * method assumes bindBalance has set balanceAmount, and that surplusAmount is set whenever a
     * minimum exists.
     */
    final void submitPurchase() {
        String buyJine = mEdtPurchaseCount.getText().toString().trim();
        if (TextUtils.isEmpty(buyJine)) {
            showMessage(getString(R.string.toast_purchase_amount_necessary));
            mEdtPurchaseCount.requestFocus();
        } else {
            // ".5" becomes "0.5" before validation.
            if (buyJine.startsWith("."))
                buyJine = "0" + buyJine;
            if (!ValidateUtil.isValidAmount(buyJine)) {
                showMessage(getString(R.string.purchase_amount_formatter_error));
                mEdtPurchaseCount.requestFocus();
            } else {
                BigDecimal purchaseAmount = new BigDecimal(buyJine);
                // compareTo returns -1, 0 or 1 here, so -1 means the balance is below the amount.
                // Scale is ignored, so 100 and 100.00 count as equal.
                if (balanceAmount.compareTo(purchaseAmount) == -1) {
                    showMessage(getString(R.string.purchase_more_than_balance));
                    // Balance 300 and amount 500 send the user to recharge 200. needReload then
                    // makes onResume reload when the user comes back.
                    String rechargeAmount = purchaseAmount.subtract(balanceAmount).toString();
                    RechargeActivity.start(this, rechargeAmount,
                            "TYPE_PRODUCT_PURCHASE");
                    needReload = true;
                    mEdtPurchaseCount.requestFocus();
                } else if (minInvestAmount != null &&
                        minInvestAmount.compareTo(purchaseAmount) == 1) {
                    // Reached when the amount is below the minimum, for example a minimum of 100
                    // and an amount of 50.
                    showMessage(String.format(getString(R.string.purchase_less_than_min_amount),
                            minInvestAmount.toString()));
                    mEdtPurchaseCount.requestFocus();
                } else if (minInvestAmount != null &&
                        minInvestAmount.compareTo(surplusAmount.subtract(purchaseAmount)) == 1 &&
                        surplusAmount.compareTo(purchaseAmount) != 0) {
                    // the remainder left after this purchase would be below the minimum investment
                    if (surplusAmount.compareTo(purchaseAmount) == 1)
                        showMessage(String.format(getString(R.string.purchase_less_than_surplus),
                                minInvestAmount.toString()));
                    else
                        showMessage(String.format(getString(R.string.purchase_more_than_surplus),
                                surplusAmountText));
                    // With minimum 100 and remaining 1050, an amount of 1000 leaves 50 and gets
                    // the less-than-surplus message. An amount of 1200 leaves -150 and gets the
                    // more-than-surplus message. Buying exactly 1050 is allowed. In both failing
                    // cases the field is replaced with the full remaining amount and the cursor is
                    // put at its end.
                    mEdtPurchaseCount.requestFocus();
                    mEdtPurchaseCount.setText(surplusAmountText);
                    mEdtPurchaseCount.setSelection(surplusAmountText.length());
                } else {
                    String password = mEdtPurchasePassword.getText().toString().trim();
                    if (TextUtils.isEmpty(password)) {
                        showMessage(getString(R.string.toast_purchase_password_necessary));
                        mEdtPurchasePassword.requestFocus();
                    } else if (!ValidateUtil.isValidPassword(password)) {
                        showMessage(getString(R.string.toast_password_formatter));
                        mEdtPurchasePassword.requestFocus();
                    } else if (isSpecialProject && state > 4) {
                        // Special projects with state above 4 get this dialog instead of a
                        // password check, and no request is sent.
                        showFalseStandardDialog();
                    } else {
                        // Passes the trimmed amount text, with any leading "." already prefixed by
                        // "0", rather than the parsed BigDecimal.
                        verifyPasswordAndPurchase(UserSession.getUserId(), password, buyJine);
                    }
                }
            }
        }
    }

    private void showFalseStandardDialog() {
        NewStandardFalseDialogFragment dialogFragment =
                new NewStandardFalseDialogFragment();
        dialogFragment.show(getSupportFragmentManager(), null);
    }

    /**
     * Each branch switches the input type, moves the cursor to the end of the text, then swaps the
     * eye icon and flips the flag.
     */
    final void togglePasswordVisibility() {
        if (passwordVisible) {
            mEdtPurchasePassword.setInputType(InputType.TYPE_CLASS_TEXT |
                    InputType.TYPE_TEXT_VARIATION_PASSWORD);
            mEdtPurchasePassword.setSelection(mEdtPurchasePassword.getText().toString().length());
            mIvPasswordShow.setImageResource(R.drawable.ic_eye_gray_64);
            passwordVisible = false;
        } else {
            mEdtPurchasePassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            mEdtPurchasePassword.setSelection(mEdtPurchasePassword.getText().toString().length());
            mIvPasswordShow.setImageResource(R.drawable.ic_eye_orange_64);
            passwordVisible = true;
        }
    }

}
