/*
 * Shows the detail screen for one loan item, loaded by a loan id that arrives in the launching
 * intent. start puts the id and a back-navigation flag into the intent. onCreate reads them and
 * finishes at once if the id is empty; otherwise it binds views, builds the audit list adapter,
 * hooks up clicks and sends the request through showLoading and loadDetail. showDetail, given the
 * parsed model, fills the views, sets the buy button from percent and state, and records
 * productId. When needBackToList is set, both the back press and the toolbar navigation go to
 * HomeActivity instead of the default.
 */
package com.pelvevik.leloan.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.adapter.AuditInfosAdapter;
import com.pelvevik.leloan.model.product.SanbiaoDetailResponse;
import com.pelvevik.leloan.util.AuthGuard;
import com.pelvevik.leloan.util.DebouncedClickListener;
import com.pelvevik.leloan.util.TimeFormatUtil;
import com.pelvevik.leloan.util.okhttp.OkHttpApi;
import com.pelvevik.leloan.view.WrapListView;

import java.util.ArrayList;
import java.util.List;

public class SanbiaoDetailActivity extends BaseActivity {

    @Bind(R.id.tv_product_name)
    TextView mTvProductName;
    @Bind(R.id.tv_project_id)
    TextView mTvProjectId;
    @Bind(R.id.tv_sanbiao_project_type)
    TextView mTvSanbiaoProjectType;
    @Bind(R.id.tv_max_year_rate)
    TextView mTvMaxYearRate;
    @Bind(R.id.tv_close_days)
    TextView mTvCloseDays;
    @Bind(R.id.tv_min_invest_amount)
    TextView mTvMinInvestAmount;
    @Bind(R.id.progress_bar)
    ProgressBar mProgressBar;
    @Bind(R.id.tv_percent)
    TextView mTvPercent;
    @Bind(R.id.tv_total_amount)
    TextView mTvTotalAmount;
    @Bind(R.id.tv_left_amount)
    TextView mTvLeftAmount;
    @Bind(R.id.tv_payback_way)
    TextView mTvPaybackWay;
    @Bind(R.id.tv_pay_desc)
    TextView mTvPayDesc;
    @Bind(R.id.tv_loan_username)
    TextView mTvLoanUsername;
    @Bind(R.id.tv_sanbiao_sex)
    TextView mTvSanbiaoSex;
    @Bind(R.id.tv_sanbiao_birthday)
    TextView mTvSanbiaoBirthday;
    @Bind(R.id.tv_sanbiao_education)
    TextView mTvSanbiaoEducation;
    @Bind(R.id.tv_sanbiao_house_property)
    TextView mTvSanbiaoHouseProperty;
    @Bind(R.id.tv_sanbiao_residence_time)
    TextView mTvSanbiaoResidenceTime;
    @Bind(R.id.list_view)
    WrapListView mListView;
    @Bind(R.id.tv_risk_control_suggest)
    TextView mTvRiskControlSuggest;
    @Bind(R.id.btn_buy_now)
    Button mBtnBuyNow;
    @Bind(R.id.ll_network_error)
    LinearLayout mLlNetworkError;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.ll_loading)
    LinearLayout mLlLoading;

    String loanInfoId;
    String productId;

    private boolean needBackToList;

    /**
     * This single debounced listener receives the activity when it is constructed, and
     * bindClickListeners attaches it to both the network-error area and the buy button.
     */
    private DebouncedClickListener clickListener = new SanbiaoDetailViewClickListener(this);

    private AuditInfosAdapter auditInfosAdapter;
    /**
     * The list is created together with the activity, so it exists before setupListView hands it
     * to the adapter; showDetail appends audit data types to it.
     */
    private List<String> dataTypes = new ArrayList<>();

    /**
     * The extra keys here must match the ones readIntentExtras reads. A null or empty loanInfoId
     * makes the started activity finish immediately.
     */
    public static void start(Context context, String loanInfoId, boolean needBackToList) {
        Intent intent = new Intent();
        intent.putExtra("loanInfoId", loanInfoId);
        intent.putExtra("needBackToList", needBackToList);
        intent.setClass(context, SanbiaoDetailActivity.class);
        context.startActivity(intent);
    }

    /**
     * A null model closes the screen. Each text field is only overwritten when its value is
     * non-empty, so empty or missing values leave whatever the layout already shows.
     */
    void showDetail(SanbiaoDetailResponse.SanbiaoDetailModel detail) {
        if (detail == null) {
            finish();
            return;
        }

        if (!TextUtils.isEmpty(detail.name)) {
            mTvProductName.setText(detail.name);
        }
        if (!TextUtils.isEmpty(detail.projectId)) {
            mTvProjectId.setText(detail.projectId);
        }
        // Only the exact string "200" shows the project-type label; any other value, including
        // null, hides it.
        if ("200".equals(detail.projectType)) {
            mTvSanbiaoProjectType.setVisibility(View.VISIBLE);
        } else {
            mTvSanbiaoProjectType.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(detail.maxYearRate)) {
            mTvMaxYearRate.setText(detail.maxYearRate);
        }
        if (!TextUtils.isEmpty(detail.closeDays)) {
            mTvCloseDays.setText(formatTermText(detail.closeDays));
        }
        if (!TextUtils.isEmpty(detail.minInvestAmount)) {
            mTvMinInvestAmount.setText(TimeFormatUtil.formatMoney(detail.minInvestAmount));
        }
        if (!TextUtils.isEmpty(detail.percent)) {
            // parseFloat throws NumberFormatException for a non-numeric percent. The float is
            // truncated for the bar but formatted in full for the text. For example, "99.6" gives
            // progress 99, and because 99.6 < 100 the button stays enabled, while "100" disables
            // it.
            float percent = Float.parseFloat(detail.percent);
            mProgressBar.setProgress((int) percent);
            mTvPercent.setText(String.format(getString(R.string.format_percent), percent));
            if (percent < 100) {
                mBtnBuyNow.setEnabled(true);
                mBtnBuyNow.setText(getString(R.string.product_buy_now));
                mBtnBuyNow.setBackgroundResource(R.drawable.red_selector);
            } else {
                mBtnBuyNow.setEnabled(false);
                mBtnBuyNow.setText(getString(R.string.product_buy_now_no));
                mBtnBuyNow.setBackgroundResource(R.color.gray_light);
            }
        }
        // The state checks run after the percent branch, so states "1" to "4" override the button
        // it set. Any other state keeps the percent-based result, and with no percent either, the
        // button keeps its layout defaults.
        if ("1".equals(detail.state)) {
            mBtnBuyNow.setEnabled(true);
            mBtnBuyNow.setText(getString(R.string.traversal_buy));
            mBtnBuyNow.setBackgroundResource(R.drawable.red_selector);
        } else if ("2".equals(detail.state)) {
            mBtnBuyNow.setEnabled(false);
            mBtnBuyNow.setText(getString(R.string.product_buy_used));
            mBtnBuyNow.setBackgroundResource(R.color.gray_light);
        } else if ("3".equals(detail.state)) {
            mBtnBuyNow.setEnabled(false);
            mBtnBuyNow.setText(getString(R.string.traversal_buying));
            mBtnBuyNow.setBackgroundResource(R.color.gray_light);
        } else if ("4".equals(detail.state)) {
            mBtnBuyNow.setEnabled(false);
            mBtnBuyNow.setText(getString(R.string.traversal_buy_over));
            mBtnBuyNow.setBackgroundResource(R.color.gray_light);
        }

        if (!TextUtils.isEmpty(detail.totalAmount)) {
            mTvTotalAmount.setText(String.format(getString(R.string.format_amount),
                    TimeFormatUtil.formatMoney(detail.totalAmount)));
        }
        if (!TextUtils.isEmpty(detail.leftAmount)) {
            mTvLeftAmount.setText(String.format(getString(R.string.format_left_amount),
                    TimeFormatUtil.formatMoney(detail.leftAmount)));
        }
        if (!TextUtils.isEmpty(detail.paybackWay)) {
            mTvPaybackWay.setText(detail.paybackWay);
        }
        if (!TextUtils.isEmpty(detail.payDesc)) {
            mTvPayDesc.setText(detail.payDesc);
        }
        if (!TextUtils.isEmpty(detail.loanUsername)) {
            mTvLoanUsername.setText(detail.loanUsername);
        }
        if (!TextUtils.isEmpty(detail.sex)) {
            mTvSanbiaoSex.setText(detail.sex);
        }
        if (!TextUtils.isEmpty(detail.birthday)) {
            mTvSanbiaoBirthday.setText(detail.birthday);
        }
        if (!TextUtils.isEmpty(detail.education)) {
            mTvSanbiaoEducation.setText(detail.education);
        }
        if (!TextUtils.isEmpty(detail.houseProperty)) {
            mTvSanbiaoHouseProperty.setText(detail.houseProperty);
        }
        if (!TextUtils.isEmpty(detail.residenceTime)) {
            mTvSanbiaoResidenceTime.setText(String.format(getString(R.string.format_sanbiao_residence_time), detail.residenceTime));
        }

        // Entries are appended to the list the adapter already holds, so a second call would show
        // the audit rows twice. The loop is skipped if auditInfos is null.
        if (detail.auditInfos != null) {
            for (SanbiaoDetailResponse.SanbiaoDetailModel.AuditInfosModel auditInfo : detail.auditInfos) {
                dataTypes.add(auditInfo.dataType);
            }
        }
        // This runs whether or not rows were added. auditInfosAdapter is non-null here only
        // because onCreate calls setupListView before the request starts.
        auditInfosAdapter.notifyDataSetChanged();

        if (!TextUtils.isEmpty(detail.riskControlSuggest)) {
            mTvRiskControlSuggest.setText(detail.riskControlSuggest);
        }

        // productId is assigned unconditionally, so a null productId in the response clears any
        // earlier value.
        productId = detail.productId;
    }

    /**
     * The request receives a callback that holds this activity, plus the activity itself;
     * SanbiaoDetailCallback2 handles the result.
     */
    private void loadInvestInfo(String loanInfoId) {
        OkHttpApi.getInstance().getSanbiaoInvestInfo(loanInfoId,
                new SanbiaoDetailCallback2(this), this);
    }

    /**
     * 将期限文本末尾的单位（天或个月）缩小并置灰
     *
     * @param text 原文本
     */
    private SpannableString formatTermText(String text) {
        // The span always covers the final one or two characters once the text contains the unit
        // anywhere. For example, "30天" (length 3) styles index 2 to 3, and "12个月" (length 4)
        // styles index 2 to 4. Text with neither unit is returned unstyled. The size is 10 dip
        // because the second argument of AbsoluteSizeSpan is true.
        SpannableString spannableString = new SpannableString(text);
        if (text.contains("天")) {
            spannableString.setSpan(new AbsoluteSizeSpan(10, true), text.length() - 1, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main_text_gray)), text.length() - 1, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (text.contains("个月")) {
            spannableString.setSpan(new AbsoluteSizeSpan(10, true), text.length() - 2, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main_text_gray)), text.length() - 2, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Reloads with the loanInfoId stored by readIntentExtras, so it only has a usable id after
     * onCreate has read the intent.
     */
    final void loadDetail() {
        loadInvestInfo(loanInfoId);
    }

    /**
     * Passes this activity and a purchase listener that holds this activity to
     * AuthGuard.checkAuthState.
     */
    final void requireLogin() {
        AuthGuard.checkAuthState(this, new SanbiaoDetailPurchaseListener(this));
    }

    /**
     * Starts HomeActivity with the argument 2 and then finishes, so this screen is not left on the
     * back stack.
     */
    final void returnToHome() {
        HomeActivity.start(this, 2);
        finish();
    }

    private void bindClickListeners() {
        mLlNetworkError.setOnClickListener(clickListener);
        mBtnBuyNow.setOnClickListener(clickListener);
    }

    /**
     * Returns false for a missing intent or an empty loanInfoId, and onCreate then finishes.
     * needBackToList defaults to false when the extra is absent.
     */
    private boolean readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            loanInfoId = intent.getStringExtra("loanInfoId");
            needBackToList = intent.getBooleanExtra("needBackToList", false);
            return !TextUtils.isEmpty(loanInfoId);
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sanbiao_detail);
        // This runs before ButterKnife.bind and setupToolbar, because the overridden setupToolbar
        // checks needBackToList. Finishing here returns before any view is bound or any request is
        // sent.
        if (!readIntentExtras()) {
            finish();
            return;
        }

        ButterKnife.bind(this);
        setupToolbar(mToolbar, getString(R.string.title_activity_sanbiao_detail));

        // Must come before showLoading, because the request that showLoading starts can end in
        // showDetail, which calls notifyDataSetChanged on the adapter created here.
        setupListView();

        bindClickListeners();
        showLoading();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Instead of reusing this instance, it closes it and starts a fresh one with the new
        // intent, so onCreate reads the new loan id and the audit list starts empty.
        if (intent != null) {
            finish();
            startActivity(intent);
        }
    }

    private void setupListView() {
        mListView.setDividerHeight(0);

        mListView.setVerticalScrollBarEnabled(false);

        // The null check stops a second call from creating a second adapter over the same list.
        if (auditInfosAdapter == null) {
            auditInfosAdapter = new AuditInfosAdapter(dataTypes);
            mListView.setAdapter(auditInfosAdapter);
        }
    }

    /**
     * Makes the loading layout visible before the request is sent; this method never hides it.
     */
    private void showLoading() {
        mLlLoading.setVisibility(View.VISIBLE);
        loadDetail();
    }

    @Override
    protected void setupToolbar(Toolbar toolbar, String title) {
        super.setupToolbar(toolbar, title);

        // The default navigation click is replaced only when the flag is set; otherwise the base
        // class behaviour stays.
        if (needBackToList) {
            toolbar.setNavigationOnClickListener(new SanbiaoDetailRetryListener(this));
        }
    }

    @Override
    public void onBackPressed() {
        // With needBackToList set, back goes to HomeActivity through returnToHome instead of to
        // the previous screen.
        if (needBackToList) {
            returnToHome();
        } else {
            super.onBackPressed();
        }
    }
}
