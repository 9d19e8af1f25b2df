/*
 * Wires the detail screen's views into the activity's fields and clears them again. bind looks up
 * each view by its resource id in the source, casts it to the field's declared type and stores it
 * on the target. unbind sets the same fields to null so the activity stops referring to the view
 * tree. bind must run after the layout has been set, because every lookup is required and a
 * missing view makes it throw. The field names and ids here must match the @Bind annotations on
 * SanbiaoDetailActivity.
 */
package com.pelvevik.leloan.activity;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.pelvevik.leloan.R;

public class SanbiaoDetailActivity$$ViewBinder<T extends SanbiaoDetailActivity> implements ViewBinder<T> {

    /**
     * Each assignment uses findRequiredView, which throws with the quoted field description when
     * the id is not in the hierarchy, then castView, which throws when the view is not of the
     * field's type. A layout that lacks any of these ids, or declares one with another widget
     * class, stops bind at the first mismatch. Fields assigned before that point stay set.
     */
    @Override
    public void bind(final Finder finder, T target, Object source) {
        // The quoted string only appears in error messages, so it has to name the field for a
        // failure to point to the right declaration.
        target.mToolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar,
                "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
        target.mTvProductName = finder.castView(finder.findRequiredView(source,
                R.id.tv_product_name, "field 'mTvProductName'"), R.id.tv_product_name,
                "field 'mTvProductName'");
        target.mTvProjectId = finder.castView(finder.findRequiredView(source, R.id.tv_project_id,
                "field 'mTvProjectId'"), R.id.tv_project_id, "field 'mTvProjectId'");
        target.mTvSanbiaoProjectType = finder.castView(finder.findRequiredView(source,
                R.id.tv_sanbiao_project_type, "field 'mTvSanbiaoProjectType'"),
                R.id.tv_sanbiao_project_type, "field 'mTvSanbiaoProjectType'");
        target.mTvMaxYearRate = finder.castView(finder.findRequiredView(source,
                R.id.tv_max_year_rate, "field 'mTvMaxYearRate'"), R.id.tv_max_year_rate,
                "field 'mTvMaxYearRate'");
        target.mTvCloseDays = finder.castView(finder.findRequiredView(source, R.id.tv_close_days,
                "field 'mTvCloseDays'"), R.id.tv_close_days, "field 'mTvCloseDays'");
        target.mTvMinInvestAmount = finder.castView(finder.findRequiredView(source,
                R.id.tv_min_invest_amount, "field 'mTvMinInvestAmount'"),
                R.id.tv_min_invest_amount, "field 'mTvMinInvestAmount'");
        // mProgressBar is cast to ProgressBar, not TextView, so the layout's progress_bar must be
        // a ProgressBar or a subclass for the cast to pass.
        target.mProgressBar = finder.castView(finder.findRequiredView(source,
                R.id.progress_bar, "field 'mProgressBar'"), R.id.progress_bar,
                "field 'mProgressBar'");
        target.mTvPercent = finder.castView(finder.findRequiredView(source, R.id.tv_percent,
                "field 'mTvPercent'"), R.id.tv_percent, "field 'mTvPercent'");
        target.mTvTotalAmount = finder.castView(finder.findRequiredView(source,
                R.id.tv_total_amount, "field 'mTvTotalAmount'"), R.id.tv_total_amount,
                "field 'mTvTotalAmount'");
        target.mTvLeftAmount = finder.castView(finder.findRequiredView(source,
                R.id.tv_left_amount, "field 'mTvLeftAmount'"), R.id.tv_left_amount,
                "field 'mTvLeftAmount'");
        target.mTvPaybackWay = finder.castView(finder.findRequiredView(source,
                R.id.tv_payback_way, "field 'mTvPaybackWay'"), R.id.tv_payback_way,
                "field 'mTvPaybackWay'");
        target.mTvPayDesc = finder.castView(finder.findRequiredView(source, R.id.tv_pay_desc,
                "field 'mTvPayDesc'"), R.id.tv_pay_desc, "field 'mTvPayDesc'");
        target.mTvLoanUsername = finder.castView(finder.findRequiredView(source,
                R.id.tv_loan_username, "field 'mTvLoanUsername'"), R.id.tv_loan_username,
                "field 'mTvLoanUsername'");
        target.mTvSanbiaoSex = finder.castView(finder.findRequiredView(source,
                R.id.tv_sanbiao_sex, "field 'mTvSanbiaoSex'"), R.id.tv_sanbiao_sex,
                "field 'mTvSanbiaoSex'");
        target.mTvSanbiaoBirthday = finder.castView(finder.findRequiredView(source,
                R.id.tv_sanbiao_birthday, "field 'mTvSanbiaoBirthday'"),
                R.id.tv_sanbiao_birthday, "field 'mTvSanbiaoBirthday'");
        target.mTvSanbiaoEducation = finder.castView(finder.findRequiredView(source,
                R.id.tv_sanbiao_education, "field 'mTvSanbiaoEducation'"),
                R.id.tv_sanbiao_education, "field 'mTvSanbiaoEducation'");
        target.mTvSanbiaoHouseProperty = finder.castView(finder.findRequiredView(source,
                R.id.tv_sanbiao_house_property, "field 'mTvSanbiaoHouseProperty'"),
                R.id.tv_sanbiao_house_property, "field 'mTvSanbiaoHouseProperty'");
        target.mTvSanbiaoResidenceTime = finder.castView(finder.findRequiredView(source,
                R.id.tv_sanbiao_residence_time, "field 'mTvSanbiaoResidenceTime'"),
                R.id.tv_sanbiao_residence_time, "field 'mTvSanbiaoResidenceTime'");
        // list_view must be the WrapListView type the activity declares, and a plain ListView
        // under this id fails the cast.
        target.mListView = finder.castView(finder.findRequiredView(source,
                R.id.list_view, "field 'mListView'"), R.id.list_view, "field 'mListView'");
        target.mTvRiskControlSuggest = finder.castView(finder.findRequiredView(source,
                R.id.tv_risk_control_suggest, "field 'mTvRiskControlSuggest'"),
                R.id.tv_risk_control_suggest, "field 'mTvRiskControlSuggest'");
        // btn_buy_now and ll_network_error are only stored as fields here; the activity attaches
        // their click listener itself after binding.
        target.mBtnBuyNow = finder.castView(finder.findRequiredView(source,
                R.id.btn_buy_now, "field 'mBtnBuyNow'"), R.id.btn_buy_now, "field 'mBtnBuyNow'");
        target.mLlNetworkError = finder.castView(finder.findRequiredView(source,
                R.id.ll_network_error, "field 'mLlNetworkError'"), R.id.ll_network_error,
                "field 'mLlNetworkError'");
        target.mLlLoading = finder.castView(finder.findRequiredView(source,
                R.id.ll_loading, "field 'mLlLoading'"), R.id.ll_loading, "field 'mLlLoading'");
    }

    /**
     * Sets every field that bind assigned back to null, in the same order. Any field added to bind
     * needs a matching null here, or the activity keeps holding that view after unbinding. The
     * views themselves and their listeners are left untouched.
     */
    @Override
    public void unbind(T target) {
        target.mToolbar = null;
        target.mTvProductName = null;
        target.mTvProjectId = null;
        target.mTvSanbiaoProjectType = null;
        target.mTvMaxYearRate = null;
        target.mTvCloseDays = null;
        target.mTvMinInvestAmount = null;
        target.mProgressBar = null;
        target.mTvPercent = null;
        target.mTvTotalAmount = null;
        target.mTvLeftAmount = null;
        target.mTvPaybackWay = null;
        target.mTvPayDesc = null;
        target.mTvLoanUsername = null;
        target.mTvSanbiaoSex = null;
        target.mTvSanbiaoBirthday = null;
        target.mTvSanbiaoEducation = null;
        target.mTvSanbiaoHouseProperty = null;
        target.mTvSanbiaoResidenceTime = null;
        target.mListView = null;
        target.mTvRiskControlSuggest = null;
        target.mBtnBuyNow = null;
        target.mLlNetworkError = null;
        target.mLlLoading = null;
    }
}
