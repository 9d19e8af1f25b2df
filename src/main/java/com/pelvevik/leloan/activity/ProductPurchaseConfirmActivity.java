/*
 * Shows an order confirmation screen for a product purchase and submits the purchase. start packs
 * the product detail, amounts, password and a type string into the intent. onCreate reads them
 * back, fills the views for the sanbiao or factoring type, starts the bonus request and wires the
 * confirm button. For sanbiao, a bonus picked on another screen returns through onActivityResult,
 * which updates the bonus text and asks for a new expected profit. Confirming disables the button
 * and sends one of two purchase requests; the success and failure handlers open a result screen,
 * send a local broadcast and close this one.
 */
package com.pelvevik.leloan.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvevik.leloan.PelvevikApplication;
import com.pelvevik.leloan.R;
import com.pelvevik.leloan.fragment.GiveUpPurchaseDialogFragment;
import com.pelvevik.leloan.model.BaseResponse;
import com.pelvevik.leloan.model.factoring.FactoringDetailResponse;
import com.pelvevik.leloan.model.factoring.FactoringDetailResponse.FactoringDetailData;
import com.pelvevik.leloan.model.factoring.ProductInvestResponse.ProductInvestModel;
import com.pelvevik.leloan.model.product.SanbiaoDetailResponse;
import com.pelvevik.leloan.model.product.SanbiaoDetailResponse.SanbiaoDetailModel;
import com.pelvevik.leloan.model.userinvest.ExpectProfitResponse.ExpectProfitModel;
import com.pelvevik.leloan.model.userinvest.NewAvalUserBonusResponse.NewAvalUserBonusData.BonusModel;
import com.pelvevik.leloan.model.userinvest.UserInvestResponse.UserInvestModel;
import com.pelvevik.leloan.util.AmountUtil;
import com.pelvevik.leloan.util.DebouncedClickListener;
import com.pelvevik.leloan.util.TimeFormatUtil;
import com.pelvevik.leloan.util.UserSession;
import com.pelvevik.leloan.util.okhttp.OkHttpApi;

import java.math.BigDecimal;

/**
 * 抢购 确认页面
 * <p/>
 */
public class ProductPurchaseConfirmActivity extends BaseActivity {
    /**
     * Bundle keys shared by start and readIntentData; a key changed in one place must change in
     * the other.
     */
    private static final String KEY_DATA = "data";
    private static final String KEY_PURCHASE_COUNT = "purchaseCount";
    private static final String KEY_EXCEPT_COUNT = "exceptCount";
    private static final String KEY_PASSWORD = "password";
    private static final String KEY_TYPE = "type";
    /**
     * Request code matched in onActivityResult when a bonus choice comes back.
     */
    private static final int CHOOSE_BONUS_REQUEST_CODE = 0;

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_collect_type)
    TextView mTvCollectType;
    @Bind(R.id.tv_invest_amount)
    TextView mTvInvestAmount;
    @Bind(R.id.tv_expect_year_rate)
    TextView mTvExpectYearRate;
    @Bind(R.id.tv_deadline)
    TextView mTvDeadline;
    @Bind(R.id.tv_expect_amount)
    TextView mTvExpectAmount;
    @Bind(R.id.tv_purchase_amount)
    TextView mTvPurchaseAmount;
    @Bind(R.id.btn_confirm)
    Button mBtnConfirm;
    @Bind(R.id.tv_bonus)
    TextView mTvBonus;
    @Bind(R.id.ll_bonus)
    LinearLayout mLlBonus;
    @Bind(R.id.ll_network_error)
    LinearLayout mLlNetworkError;
    @Bind(R.id.ll_loading)
    LinearLayout mLlLoading;

    /** 产品类型：乐存宝 */
    private final static String TYPE_LECUNBAO = "lecunbao";
    /** 产品类型：三表 */
    private final static String TYPE_SANBIAO = "sanbiao";
    /** 产品类型：保理 */
    private final static String TYPE_FACTORING = "lebaoli";

    /**
     * Holds one of the TYPE_ constants, chosen by the caller of start; every per-product branch in
     * this class switches on it.
     */
    private String type;
    private String purchaseCount;
    private String exceptCount;
    private String encryptedPassword;

    /**
     * readIntentData fills only the detail for the current type and leaves the other null, so any
     * code reading sanbiaoDetail or factoringDetail must sit inside the matching type branch.
     */
    private FactoringDetailResponse factoringDetail;
    private SanbiaoDetailResponse sanbiaoDetail;
    /**
     * Starts as an empty model rather than null, so confirmPurchase and openChooseBonus can read
     * userBonusId without checking the model for null; showBonus replaces it or resets it.
     */
    private BonusModel selectedBonus = new BonusModel();

    /**
     * Shared by the bonus row and the confirm button and dispatched by view id; any other id falls
     * through with no action.
     */
    private DebouncedClickListener bonusClickListener = new DebouncedClickListener() {
        @Override
        public void onSingleClick(View v) {
            int id = v.getId();
            switch (id) {
                case R.id.ll_bonus:
                    openChooseBonus();
                    break;
                case R.id.btn_confirm:
                    confirmPurchase();
                    break;
            }
        }
    };

    // 对浮点型数据相加效验
    private String addDecimals(String detail, String bonus) {
        // Adds the two decimal strings exactly with BigDecimal. Any parse failure, including a
        // null or empty argument, falls back to the first argument unchanged.
        String result = detail;
        try {
            BigDecimal big1 = new BigDecimal(detail);
            BigDecimal big2 = new BigDecimal(bonus);
            result = big1.add(big2).toString();
            // The trim runs only when the sum contains a point: "8.50" plus "1.5" gives "10.00",
            // then "10.", then "10". A sum such as "120" keeps its zeros.
            if (result.indexOf(".") > 0) {
                result = result.replaceAll("0+$", "");
                result = result.replaceAll("[.]$", "");
            }
        } catch (Exception e) {
            result = detail;
        }
        return result;
    }

    /**
     * 启动Activity
     *
     * @param context 上下文对象
     * @param data    活动数据
     */
    public static void start(Context context, BaseResponse data, String purchaseCount,
                             String exceptCount, String password, String type) {
        // The data object must be a SanbiaoDetailResponse when type is sanbiao and a
        // FactoringDetailResponse when type is factoring, because readIntentData casts it by type.
        // The password is stored as given and is encrypted only when it is read back.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_DATA, data);
        bundle.putString(KEY_PURCHASE_COUNT, purchaseCount);
        bundle.putString(KEY_EXCEPT_COUNT, exceptCount);
        bundle.putString(KEY_PASSWORD, password);
        bundle.putString(KEY_TYPE, type);
        intent.putExtras(bundle);
        intent.setClass(context, ProductPurchaseConfirmActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_purchase_confirm);
        // When the amounts or the password are missing, the screen reports a data error and closes
        // before binding views, so none of the later setup runs.
        if (!readIntentData()) {
            showMessage(getString(R.string.data_error));
            finish();
            return;
        }

        // Binding must come before the show and load calls below because they write to the bound
        // fields.
        ButterKnife.bind(this);
        setupToolbar(mToolbar, getString(R.string.confirm_order));
        showProductDetail();
        loadBonus();
        setupConfirmButton();
    }

    private boolean readIntentData() {
        boolean succeed = false;
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();

            // Chooses which detail object to cast out of the bundle. An unknown type shows an
            // error and calls finish, but reading continues, and the result still depends only on
            // the three strings checked below.
            type = bundle.getString(KEY_TYPE, null);
            if (TYPE_LECUNBAO.equals(type)) {

            } else if (TYPE_SANBIAO.equals(type)) {
                sanbiaoDetail = (SanbiaoDetailResponse) bundle.getSerializable(KEY_DATA);
            } else if (TYPE_FACTORING.equals(type)) {
                factoringDetail = (FactoringDetailResponse) bundle.getSerializable(KEY_DATA);
            } else {
                showMessage(getString(R.string.data_error));
                finish();
            }

            purchaseCount = bundle.getString(KEY_PURCHASE_COUNT, null);
            exceptCount = bundle.getString(KEY_EXCEPT_COUNT, null);
            // The password is encrypted at once, and only the encrypted form is kept for the
            // purchase request.
            encryptedPassword = AmountUtil.encryptPassword(bundle.getString(KEY_PASSWORD, null));

            // Succeeds only when the purchase amount, the expected amount and the encrypted
            // password are all non-empty; the detail object itself is not checked.
            succeed = !(TextUtils.isEmpty(purchaseCount) || TextUtils.isEmpty(exceptCount) ||
                    TextUtils.isEmpty(encryptedPassword));
        }
        return succeed;
    }

    /**
     * Dispatches by type; the lecunbao branch leaves the views as laid out.
     */
    private void showProductDetail() {
        if (TYPE_LECUNBAO.equals(type)) {

        } else if (TYPE_SANBIAO.equals(type)) {
            showSanbiaoDetail();
        } else if (TYPE_FACTORING.equals(type)) {
            showFactoringDetail();
        }
    }

    private void showSanbiaoDetail() {
        // Each field is written only when the server value is non-empty, so otherwise the layout's
        // default text stays.
        SanbiaoDetailModel detail = sanbiaoDetail.data;
        if (!TextUtils.isEmpty(detail.name)) {
            mTvCollectType.setText(detail.name);
        }

        mTvPurchaseAmount.setText(TimeFormatUtil.formatMoney(purchaseCount));
        if (!TextUtils.isEmpty(detail.maxYearRate)) {
            // An empty or "0" extra rate shows the base rate alone. Otherwise the two are summed,
            // so "8.5" plus "1.5" shows as "10" in the rate format.
            if (TextUtils.isEmpty(detail.profitPlus) || "0".equals(detail.profitPlus)) {
                mTvExpectYearRate.setText(String.format(getString(R.string.format_expect_year_rate),
                        detail.maxYearRate));
            } else {
                String plus = addDecimals(detail.maxYearRate, detail.profitPlus);
                mTvExpectYearRate.setText(String.format(getString(R.string.format_expect_year_rate),
                        plus));
            }
        }

        if (!TextUtils.isEmpty(detail.closeDays)) {
            String deadline = detail.closeDays;
            // replace drops every 天 character so only the number is shown, e.g. "30天" becomes
            // "30".
            if (deadline.contains("天")) {
                deadline = deadline.replace("天", "");
            }
            mTvDeadline.setText(deadline);
        }

        // Only the sanbiao type shows the bonus row and makes it clickable; factoring hides it.
        mLlBonus.setVisibility(View.VISIBLE);
        mLlBonus.setOnClickListener(bonusClickListener);
        // The expected amount starts as the caller's figure, and showExpectProfit may replace it
        // once a bonus is chosen.
        mTvExpectAmount.setText(exceptCount);
        mTvInvestAmount.setText(TimeFormatUtil.formatMoney(purchaseCount));
    }

    private void showFactoringDetail() {
        // Fills the same views as the sanbiao case from the factoring field names; the bonus row
        // stays hidden, so no bonus can be chosen.
        FactoringDetailData detail = factoringDetail.data;

        if (!TextUtils.isEmpty(detail.targetName)) {
            mTvCollectType.setText(detail.targetName);
        }

        mTvPurchaseAmount.setText(TimeFormatUtil.formatMoney(purchaseCount));
        if (!TextUtils.isEmpty(detail.yield)) {
            if (TextUtils.isEmpty(detail.addRates) || "0".equals(detail.addRates)) {
                mTvExpectYearRate.setText(String.format(getString(R.string.format_expect_year_rate),
                        detail.yield));
            } else {
                String plus = addDecimals(detail.yield, detail.addRates);
                mTvExpectYearRate.setText(String.format(getString(R.string.format_expect_year_rate),
                        plus));
            }
        }

        if (!TextUtils.isEmpty(detail.deadline)) {
            String deadline = detail.deadline;
            if (deadline.contains("天")) {
                deadline = deadline.replace("天", "");
            }
            mTvDeadline.setText(deadline);
        }

        mLlBonus.setVisibility(View.GONE);
        mTvExpectAmount.setText(exceptCount);
        mTvInvestAmount.setText(TimeFormatUtil.formatMoney(purchaseCount));
    }

    private void loadBonus() {
        requestBonus();
    }

    /**
     * Only the sanbiao type sends a request, after showing the loading layout; the other types
     * send nothing.
     */
    private void requestBonus() {
        if (TYPE_LECUNBAO.equals(type)) {

        } else if (TYPE_SANBIAO.equals(type)) {
            SanbiaoDetailModel detail = sanbiaoDetail.data;
            mLlLoading.setVisibility(View.VISIBLE);
            requestNewAvalUserBonus(detail.productId, purchaseCount, UserSession.getUserId(),
                    detail.loanInfoId);
        } else if (TYPE_FACTORING.equals(type)) {

        }
    }

    /**
     * Retry handler for the network-error layout, wired by the view binder: it hides the error,
     * shows loading and repeats the bonus request.
     */
    @OnClick(R.id.ll_network_error)
    public void onClick() {
        // 加载失败重试
        mLlNetworkError.setVisibility(View.GONE);
        mLlLoading.setVisibility(View.VISIBLE);
        requestBonus();
    }

    private void setupConfirmButton() {
        mBtnConfirm.setOnClickListener(bonusClickListener);
    }

    /**
     * For sanbiao, passes the currently selected bonus id to the chooser; that id is null until a
     * bonus is picked.
     */
    final void openChooseBonus() {
        if (TYPE_LECUNBAO.equals(type)) {

        } else if (TYPE_SANBIAO.equals(type)) {
            SanbiaoDetailModel model = sanbiaoDetail.data;
            ChooseBonusActivity$IntentModel intentModel =
                    new ChooseBonusActivity$IntentModel(model.productId, purchaseCount,
                            UserSession.getUserId(), model.loanInfoId, 0,
                            selectedBonus.userBonusId);
            ChooseBonusActivity.start(ProductPurchaseConfirmActivity.this, intentModel);
        } else if (TYPE_FACTORING.equals(type)) {

        }
    }

    final void confirmPurchase() {
        // Disabling first stops a second tap from submitting again while the request runs.
        mBtnConfirm.setEnabled(false);

        if (TYPE_LECUNBAO.equals(type)) {

        } else if (TYPE_SANBIAO.equals(type)) {
            // A missing bonus id is sent as an empty string. The sanbiao path uses the user-invest
            // request, while factoring uses a different request that carries no bonus.
            userInvest2(sanbiaoDetail.data.productId, purchaseCount,
                    UserSession.getUserId(), encryptedPassword, sanbiaoDetail.data.loanInfoId,
                    selectedBonus.userBonusId != null ? selectedBonus.userBonusId : "");
        } else if (TYPE_FACTORING.equals(type)) {
            purchaseFactoring2(UserSession.getUserId(), encryptedPassword,
                    factoringDetail.data.id, purchaseCount);
        }
    }

    /**
     * Sent through LocalBroadcastManager, so only receivers in this app process registered for
     * this action get it.
     */
    private void sendPurchaseFinishBroadcast() {
        Intent intent = new Intent("com.pelvevik.pelvevik.BROADCAST_ACTION_PURCHASE_FINISH");
        LocalBroadcastManager.getInstance(PelvevikApplication.getAppContext())
                .sendBroadcast(intent);
    }

    /**
     * Turns an invest result into the model the success screen reads. Type "1" makes that screen
     * show the product_show_type_free text, and the amount shown is the one entered here, not a
     * server value.
     */
    void onUserInvestSuccess(UserInvestModel model) {
        ProductInvestModel investModel = new ProductInvestModel();
        investModel.valueDay = model.startDate;
        investModel.viewDay = model.viewProfitDate;
        investModel.amount = purchaseCount;
        investModel.type = "1";
        onPurchaseSuccess(investModel);
    }

    /**
     * Starts the next screen, broadcasts, then finishes this one.
     */
    void onPurchaseSuccess(ProductInvestModel model) {
        ProductPurchaseSuccessActivity.start(this, model);
        sendPurchaseFinishBroadcast();
        finish();
    }

    /**
     * The failure screen gets the server state plus this screen's type. The broadcast is sent on
     * failure as well as on success.
     */
    void onPurchaseFailure(UserInvestModel model) {
        PurchaseFailureActivity.IntentModel intentModel =
                new PurchaseFailureActivity.IntentModel(model.state, type);
        PurchaseFailureActivity.start(this, intentModel);
        sendPurchaseFinishBroadcast();
        finish();
    }

    /**
     * Leaving the screen goes through this dialog; neither the toolbar arrow nor the back key
     * finishes the activity directly.
     */
    final void showGiveUpDialog() {
        GiveUpPurchaseDialogFragment fragment = new GiveUpPurchaseDialogFragment();
        fragment.show(getSupportFragmentManager(), null);
    }

    /**
     * Keeps the base toolbar setup, then replaces its navigation click with the give-up dialog.
     */
    @Override
    protected void setupToolbar(Toolbar toolbar, String title) {
        super.setupToolbar(toolbar, title);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showGiveUpDialog();
            }
        });
    }

    /**
     * Does not call super, so the back key never closes the screen by itself.
     */
    @Override
    public void onBackPressed() {
        showGiveUpDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only a successful result with the bonus request code, which carries a BonusModel
        // under the extra named "userBonusId". super runs in every case.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CHOOSE_BONUS_REQUEST_CODE:
                    BonusModel bonus = (BonusModel) data.getSerializableExtra("userBonusId");
                    showBonus(bonus);
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void showBonus(BonusModel bonus) {
        // A bonus counts as chosen only when it is non-null and has a non-empty amount; anything
        // else goes to the reset branch.
        if (bonus != null && !TextUtils.isEmpty(bonus.amt)) {
            selectedBonus = bonus;
            mTvBonus.setTextColor(getResources().getColor(R.color.theme_color));
            // The raw amount is the fallback text for a type other than 1, 2 or 3; the known types
            // overwrite it below.
            mTvBonus.setText(bonus.amt);

            switch (bonus.type) {
                case 1:// 代金券时的文案
                    if (!TextUtils.isEmpty(bonus.amt)) {
                        mTvBonus.setText(String.format(getString(R.string.format_bonus),
                                getString(R.string.format_txt_bonus_of_coupon),
                                TimeFormatUtil.formatMoney(bonus.amt)));
                    }
                    break;
                case 2:// 现金奖励时的文案
                    if (!TextUtils.isEmpty(bonus.amt)) {
                        mTvBonus.setText(String.format(getString(R.string.format_bonus),
                                getString(R.string.format_txt_bonus_of_cash),
                                TimeFormatUtil.formatMoney(bonus.amt)));
                    }
                    break;
                case 3:// 加息券时的文案
                    if (!TextUtils.isEmpty(bonus.amt)) {
                        // Interest coupons show a percentage, and a "%" is appended when missing,
                        // so "1.5" shows as "1.5%".
                        String amt = bonus.amt;
                        if (!amt.contains("%")) {
                            amt += "%";
                        }
                        mTvBonus.setText(String.format(getString(R.string.format_bonus_single_line),
                                getString(R.string.bonus_of_interest), amt));
                    }
                    break;
            }

            if (TYPE_LECUNBAO.equals(type)) {

            } else if (TYPE_SANBIAO.equals(type)) {
                // For sanbiao, the expected profit is requested again with the chosen bonus, and
                // showExpectProfit writes the answer.
                requestExpectProfit(purchaseCount, bonus.userBonusId,
                        sanbiaoDetail.data.loanInfoId);
            } else if (TYPE_FACTORING.equals(type)) {

            }
        } else {
            // Resets to an empty model so confirmPurchase sends an empty bonus id, and restores
            // the caller's expected amount.
            selectedBonus = new BonusModel();
            mTvBonus.setTextColor(getResources().getColor(R.color.font_color_light_gray));
            mTvBonus.setText(R.string.please_choose);
            mTvExpectAmount.setText(exceptCount);
        }
    }

    private void requestNewAvalUserBonus(String productId, String amount, String userId, String loanInfoId) {
        OkHttpApi.getInstance().getNewAvalUserBonus(productId, amount, userId, loanInfoId,
                new BonusCallback(this), this);
    }

    private void requestExpectProfit(String amount, String bonusId, String loanInfoId) {
        OkHttpApi.getInstance().getExpectProfit(amount, bonusId, loanInfoId,
                new ExpectProfitCallback(this), this);
    }

    void showExpectProfit(ExpectProfitModel data) {
        // An empty expectProfit leaves the previous figure in place.
        if (!TextUtils.isEmpty(data.expectProfit)) {
            mTvExpectAmount.setText(TimeFormatUtil.formatMoney(data.expectProfit));
        }
    }

    // 对红包没有购买产品
    private void purchaseFactoring2(String userId, String pwd, String productId,
                                    String buyAmt) {
        // The loading dialog is shown before sending; the null arguments are request fields this
        // factoring purchase leaves unset.
        showDefaultLoadingDialog();
        OkHttpApi.getInstance().purchaseFactoring(userId, pwd, null, productId, buyAmt,
                null, null, null, new ProductInvestCallback(this), this);
    }

    // 对红包有购买产品
    private void userInvest2(String productId, String amount, String userId,
                             String password, String loanInfoId, String userBonusId) {
        showDefaultLoadingDialog();
        // Unlike the factoring call, this one carries the loan info id and the chosen bonus id.
        OkHttpApi.getInstance().userInvest(productId, amount, userId, password, loanInfoId, "2",
                userBonusId, new UserInvestCallback(this), this);
    }
}
