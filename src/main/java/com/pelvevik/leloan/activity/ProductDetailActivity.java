/*
 * Shows the details of one product. It is started with a product id and a title as intent extras
 * and closes itself at once if either is missing. Otherwise it binds its views, sets the toolbar
 * title, prepares the timeline list and requests the product's invest info. showProductDetail
 * fills the views from a ProductDetailModel, skipping fields that arrive empty, and switches the
 * buy button between its enabled and finished states according to the funded percent. The buy
 * button and the network-error layout share one click listener, and the auth check and the network
 * request are handed to helper objects that hold this activity.
 */
package com.pelvevik.leloan.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.adapter.TimelineAdapter;
import com.pelvevik.leloan.model.product.ProductDetailResponse.ProductDetailModel;
import com.pelvevik.leloan.model.product.TimelineModel;
import com.pelvevik.leloan.util.AuthGuard;
import com.pelvevik.leloan.util.DebouncedClickListener;
import com.pelvevik.leloan.util.TimeFormatUtil;
import com.pelvevik.leloan.util.okhttp.OkHttpApi;
import com.pelvevik.leloan.view.WrapListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品详情页
 */
public class ProductDetailActivity extends BaseActivity {
    /**
     * Set by readIntentExtras; once onCreate gets past its check, it is non-empty. It is
     * package-private, so classes in this package can read it.
     */
    String productId;
    /**
     * Toolbar title from the intent; it must also be non-empty or the activity finishes.
     */
    private String title;

    @Bind(R.id.toolbar)
    Toolbar mToolbar;

    @Bind(R.id.tv_product_name)
    TextView mTvProductName;

    @Bind(R.id.tv_periods)
    TextView mTvPeriods;

    @Bind(R.id.tv_minYearRate)
    TextView mTvMinYearRate;

    @Bind(R.id.tv_maxYearRate)
    TextView mTvMaxYearRate;

    @Bind(R.id.tv_closeDays)
    TextView mTvCloseDays;

    @Bind(R.id.tv_minInvestAmount)
    TextView mTvMinInvestAmount;

    @Bind(R.id.progressBar)
    ProgressBar mProgressBar;

    @Bind(R.id.tv_percent)
    TextView mTvPercent;

    @Bind(R.id.tv_paybackWay)
    TextView mTvPeopleAmount;

    @Bind(R.id.tv_investAmount)
    TextView mTvInvestAmount;

    @Bind(R.id.tv_totalAmount)
    TextView mTvTotalAmount;

    @Bind(R.id.listView)
    WrapListView mListView;


    @Bind(R.id.tv_yearRateStr)
    TextView mTvYearRateStr;

    @Bind(R.id.tv_product_closeDays)
    TextView mTvProductCloseDays;

    @Bind(R.id.tv_product_startProfitDateStr)
    TextView mTvProductStartProfitDateStr;

    @Bind(R.id.tv_product_quitDateStr)
    TextView mTvProductQuitDateStr;

    @Bind(R.id.tv_product_minInvestAmount)
    TextView mTvProductMinInvestAmount;

    @Bind(R.id.tv_product_maxInvestAmount)
    TextView mTvProductMaxInvestAmount;

    @Bind(R.id.tv_product_currency)
    TextView mTvProductCurrency;

    @Bind(R.id.tv_product_thirdPayer)
    TextView mTvProductThirdPayer;

    @Bind(R.id.tv_product_riskType)
    TextView mTvProductRiskType;

    @Bind(R.id.tv_projectDesc)
    TextView mTvProjectDesc;

    @Bind(R.id.tv_fundAllocation)
    TextView mTvFundAllocation;

    @Bind(R.id.btn_buy_now)
    Button mBtnBuyNow;

    @Bind(R.id.ll_network_error)
    LinearLayout mLlNetworkError;

    @Bind(R.id.ll_loading)
    LinearLayout mLlLoading;

    private TimelineAdapter timelineAdapter;
    /**
     * Backing data for the timeline; it is given to the adapter in initListView and gains entries
     * in showProductDetail.
     */
    private List<TimelineModel> timelineModels = new ArrayList<>();
    /**
     * Built during field initialisation, before onCreate runs, and given this activity;
     * bindListeners later attaches it to both clickable views.
     */
    private DebouncedClickListener clickListener = new ProductDetailClickListener(this);

    /**
     * Packs the two extras under the same keys that readIntentExtras reads, so the key strings
     * must match in both places; an empty id or title makes the new screen finish immediately.
     */
    public static void start(Context context, String productId, String title) {
        Intent intent = new Intent();
        intent.putExtra("productId", productId);
        intent.putExtra("title", title);

        intent.setClass(context, ProductDetailActivity.class);
        context.startActivity(intent);
    }

    /**
     * Returns true only when an intent exists and both extras are non-empty. Both fields are still
     * assigned from whatever the intent holds, even when the check fails.
     */
    private boolean readIntentExtras() {
        boolean checked = false;
        Intent intent = this.getIntent();
        if (null != intent) {
            productId = intent.getStringExtra("productId");
            title = intent.getStringExtra("title");
            if (!TextUtils.isEmpty(productId)
                    && !TextUtils.isEmpty(title)) {
                checked = true;
            }
        }

        return checked;
    }

    /**
     * A null model changes nothing. Each text field is written only when its value is non-empty,
     * so an empty value leaves that view's previous or layout text in place.
     */
    void showProductDetail(ProductDetailModel model) {
        if (model != null) {
            if (!TextUtils.isEmpty(model.name)) {
                mTvProductName.setText(model.name);
            }

            // periods is turned into a string before formatting, so the format resource is given a
            // string argument.
            mTvPeriods.setText(String.format(getString(R.string.product_periods_format), String.valueOf(model.periods)));

            if (!TextUtils.isEmpty(model.minYearRate) && !TextUtils.isEmpty(model.maxYearRate)) {
                // Equal bounds show a single rate: for example, 8 and 8 puts "8" in the min view
                // and only a separator resource in the max view. For 6 and 8, the min view shows
                // "6" and the max view shows "8" through the rate format.
                if (model.minYearRate.equals(model.maxYearRate)) {
                    mTvMinYearRate.setText(model.minYearRate);
                    mTvMaxYearRate.setText(R.string.product_year_rate_bottom_separator);
                } else {
                    mTvMinYearRate.setText(model.minYearRate);
                    mTvMaxYearRate.setText(String.format(getString(R.string.product_year_rate_format), model.maxYearRate));
                }
            }

            if (!TextUtils.isEmpty(model.closeDays)) {
                mTvCloseDays.setText(model.closeDays);
            }

            if (!TextUtils.isEmpty(model.minInvestAmount)) {
                mTvMinInvestAmount.setText(TimeFormatUtil.formatMoney(model.minInvestAmount));
            }

            if (!TextUtils.isEmpty(model.percent)) {
                // Float.parseFloat throws NumberFormatException when the text is not a number, so
                // percent must arrive as numeric text.
                float percent = Float.parseFloat(model.percent);

                // The cast truncates, so 99.7 sets the progress to 99, while the label below
                // formats the full float value.
                mProgressBar.setProgress((int) percent);
                mTvPercent.setText(String.format(getString(R.string.current_invest_percent_format), percent));

                // Anything under 100 keeps the button buyable, so 99.9 still enables it. A value
                // of 100 or more disables it, shows the finished text and greys the background.
                if (percent < 100f) {
                    mBtnBuyNow.setEnabled(true);
                    mBtnBuyNow.setText(getString(R.string.buy_now));
                    mBtnBuyNow.setBackgroundResource(R.drawable.btn_yellow_yellow_selector);
                } else {
                    mBtnBuyNow.setEnabled(false);
                    mBtnBuyNow.setText(getString(R.string.finished));
                    mBtnBuyNow.setBackgroundResource(R.color.second_text);
                }
            }

            if (!TextUtils.isEmpty(model.peopleAmount)) {
                mTvPeopleAmount.setText(String.format(getString(R.string.product_people_amount_format), model.peopleAmount));
            }

            if (!TextUtils.isEmpty(model.investAmount)) {
                mTvInvestAmount.setText(String.format(getString(R.string.product_invest_amount_format), TimeFormatUtil.formatMoney(model.investAmount)));
            }

            if (!TextUtils.isEmpty(model.totalAmount)) {
                mTvTotalAmount.setText(String.format(getString(R.string.product_total_amount_format), TimeFormatUtil.formatMoney(model.totalAmount)));
            }

            // Appends four entries in a fixed order (today, opened, close, tomorrow); the list is
            // not cleared first. The close entry reuses the close-days format without the empty
            // check used elsewhere.
            timelineModels.add(new TimelineModel(getString(R.string.timeline_today), model.currDay));
            timelineModels.add(new TimelineModel(getString(R.string.timeline_opened), model.opened));
            timelineModels.add(new TimelineModel(getString(R.string.timeline_close), String.format(getString(R.string.product_close_days_format), model.closeDays)));
            timelineModels.add(new TimelineModel(getString(R.string.timeline_tomarrow), model.tommarrow));
            // timelineAdapter must already exist here; onCreate calls initListView before loadData
            // for that reason.
            timelineAdapter.notifyDataSetChanged();

            if (!TextUtils.isEmpty(model.appYearRateStr)) {
                mTvYearRateStr.setText(model.appYearRateStr);
            }

            if (!TextUtils.isEmpty(model.closeDays)) {
                mTvProductCloseDays.setText(String.format(getString(R.string.product_close_days_format), model.closeDays));
            }

            if (!TextUtils.isEmpty(model.startProfitDateStr)) {
                mTvProductStartProfitDateStr.setText(model.startProfitDateStr);
            }

            if (!TextUtils.isEmpty(model.quitDateStr)) {
                mTvProductQuitDateStr.setText(model.quitDateStr);
            }

            // The min amount goes through formatMoney, while the max amount below is inserted as
            // received.
            if (!TextUtils.isEmpty(model.minInvestAmount)) {
                mTvProductMinInvestAmount.setText(String.format(getString(R.string.product_min_invest_amount_format),
                        TimeFormatUtil.formatMoney(model.minInvestAmount)));
            }

            if (!TextUtils.isEmpty(model.maxInvestAmount)) {
                mTvProductMaxInvestAmount.setText(String.format(getString(R.string.product_max_invest_amount_format), model.maxInvestAmount));
            }

            if (!TextUtils.isEmpty(model.currency)) {
                mTvProductCurrency.setText(model.currency);
            }

            if (!TextUtils.isEmpty(model.thirdPayer)) {
                mTvProductThirdPayer.setText(model.thirdPayer);
            }

            if (!TextUtils.isEmpty(model.riskType)) {
                mTvProductRiskType.setText(model.riskType);
            }

            if (!TextUtils.isEmpty(model.projectDesc)) {
                mTvProjectDesc.setText(model.projectDesc);
            }

            if (!TextUtils.isEmpty(model.fundAllocation)) {
                mTvFundAllocation.setText(model.fundAllocation);
            }
        }
    }

    /**
     * Final and package-private, so other classes in this package can trigger it. The auth check
     * and the purchase follow-up are left to AuthGuard and a listener holding this activity.
     */
    final void showPrompt() {
        AuthGuard.checkAuthState(this, new ProductDetailPurchaseSelectListener(this));
    }

    /**
     * The request goes through the OkHttpApi singleton, with the result delivered to a callback
     * that holds this activity; the activity is also passed as the last argument.
     */
    final void loadProductInvestInfo(String productId) {
        OkHttpApi.getInstance().getProductInvestInfo(productId, new ProductDetailInvestCallback(this), this);
    }

    /**
     * Both views share the single clickListener instance created with this activity.
     */
    private void bindListeners() {
        mLlNetworkError.setOnClickListener(clickListener);
        mBtnBuyNow.setOnClickListener(clickListener);
    }

    private void initListView() {
        mListView.setDividerHeight(0);
        mListView.setVerticalScrollBarEnabled(false);

        // The null check means the adapter is created and attached only once, even if this method
        // runs again.
        if (null == timelineAdapter) {
            timelineAdapter = new TimelineAdapter(timelineModels);
            mListView.setAdapter(timelineAdapter);
        }
    }

    /**
     * Shows the loading layout before starting the request for the productId that was read from
     * the intent.
     */
    private void loadData() {
        mLlLoading.setVisibility(View.VISIBLE);
        loadProductInvestInfo(productId);
    }

    /**
     * The order matters. The extras are read before anything uses productId or title.
     * ButterKnife.bind has to run before the toolbar, list and listener setup, because those use
     * the bound fields. initListView runs before loadData so the adapter exists when results are
     * shown.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_detail);
        boolean checked = readIntentExtras();
        if (!checked) {
            finish();
        } else {
            ButterKnife.bind(this);
            // The toolbar title is built by inserting the title extra into a format resource.
            setupToolbar(mToolbar, String.format(getString(R.string.format_product_purchase_product_detail), title));
            initListView();
            bindListeners();
            loadData();
        }
    }
}
