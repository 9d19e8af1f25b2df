/*
 * Copies the views of ProductDetailActivity's layout into the activity's view fields and clears
 * them again, in ButterKnife's ViewBinder form. bind looks up each view by its integer id in the
 * given source, casts it to the field's type and assigns it straight to that field of target.
 * unbind sets every one of those fields back to null. The two methods have to name the same
 * fields, and the fields have to stay non-private, because this class writes them directly from
 * the same package.
 */
package com.pelvevik.leloan.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.pelvevik.leloan.view.WrapListView;

/**
 * The type parameter accepts ProductDetailActivity or any subclass of it, so one binder serves
 * both, and each field write below resolves against the fields the activity declares.
 */
public class ProductDetailActivity$$ViewBinder<T extends ProductDetailActivity> implements ViewBinder<T> {
    /**
     * Each field is bound in two steps. First, findRequiredView asks finder for the id in source,
     * and per ButterKnife it throws an exception quoting the description string when nothing is
     * found. Then castView converts the result to the field's type and fails the same way on a
     * type mismatch. Fields are assigned one at a time, so a failure partway through leaves the
     * earlier fields set and the later ones untouched.
     */
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        // Scratch holder reused for every lookup; only the cast result is kept, on target.
        View view;
        // The quoted description only feeds error messages, so keep it in step with the field name
        // when renaming a field, or failures will name the wrong field.
        view = (View) finder.findRequiredView(source, 2131624462, "field 'mToolbar'");
        target.mToolbar = (Toolbar) finder.castView(view, 2131624462, "field 'mToolbar'");
        view = (View) finder.findRequiredView(source, 2131624115, "field 'mTvProductName'");
        target.mTvProductName = (TextView) finder.castView(view, 2131624115, "field 'mTvProductName'");
        view = (View) finder.findRequiredView(source, 2131624116, "field 'mTvPeriods'");
        target.mTvPeriods = (TextView) finder.castView(view, 2131624116, "field 'mTvPeriods'");
        view = (View) finder.findRequiredView(source, 2131624117, "field 'mTvMinYearRate'");
        target.mTvMinYearRate = (TextView) finder.castView(view, 2131624117, "field 'mTvMinYearRate'");
        view = (View) finder.findRequiredView(source, 2131624118, "field 'mTvMaxYearRate'");
        target.mTvMaxYearRate = (TextView) finder.castView(view, 2131624118, "field 'mTvMaxYearRate'");
        view = (View) finder.findRequiredView(source, 2131624119, "field 'mTvCloseDays'");
        target.mTvCloseDays = (TextView) finder.castView(view, 2131624119, "field 'mTvCloseDays'");
        view = (View) finder.findRequiredView(source, 2131624120, "field 'mTvMinInvestAmount'");
        target.mTvMinInvestAmount = (TextView) finder.castView(view, 2131624120, "field 'mTvMinInvestAmount'");
        view = (View) finder.findRequiredView(source, 2131624121, "field 'mProgressBar'");
        target.mProgressBar = (ProgressBar) finder.castView(view, 2131624121, "field 'mProgressBar'");
        view = (View) finder.findRequiredView(source, 2131624122, "field 'mTvPercent'");
        target.mTvPercent = (TextView) finder.castView(view, 2131624122, "field 'mTvPercent'");
        view = (View) finder.findRequiredView(source, 2131624123, "field 'mTvPeopleAmount'");
        target.mTvPeopleAmount = (TextView) finder.castView(view, 2131624123, "field 'mTvPeopleAmount'");
        view = (View) finder.findRequiredView(source, 2131624124, "field 'mTvInvestAmount'");
        target.mTvInvestAmount = (TextView) finder.castView(view, 2131624124, "field 'mTvInvestAmount'");
        view = (View) finder.findRequiredView(source, 2131624125, "field 'mTvTotalAmount'");
        target.mTvTotalAmount = (TextView) finder.castView(view, 2131624125, "field 'mTvTotalAmount'");
        // The view is cast to the custom WrapListView type, so the layout must hold that class or
        // a subclass at this id; a plain list view there would make castView fail.
        view = (View) finder.findRequiredView(source, 2131624070, "field 'mListView'");
        target.mListView = (WrapListView) finder.castView(view, 2131624070, "field 'mListView'");
        view = (View) finder.findRequiredView(source, 2131624126, "field 'mTvYearRateStr'");
        target.mTvYearRateStr = (TextView) finder.castView(view, 2131624126, "field 'mTvYearRateStr'");
        view = (View) finder.findRequiredView(source, 2131624127, "field 'mTvProductCloseDays'");
        target.mTvProductCloseDays = (TextView) finder.castView(view, 2131624127, "field 'mTvProductCloseDays'");
        view = (View) finder.findRequiredView(source, 2131624128, "field 'mTvProductStartProfitDateStr'");
        target.mTvProductStartProfitDateStr = (TextView) finder.castView(view, 2131624128, "field 'mTvProductStartProfitDateStr'");
        view = (View) finder.findRequiredView(source, 2131624129, "field 'mTvProductQuitDateStr'");
        target.mTvProductQuitDateStr = (TextView) finder.castView(view, 2131624129, "field 'mTvProductQuitDateStr'");
        view = (View) finder.findRequiredView(source, 2131624130, "field 'mTvProductMinInvestAmount'");
        target.mTvProductMinInvestAmount = (TextView) finder.castView(view, 2131624130, "field 'mTvProductMinInvestAmount'");
        view = (View) finder.findRequiredView(source, 2131624131, "field 'mTvProductMaxInvestAmount'");
        target.mTvProductMaxInvestAmount = (TextView) finder.castView(view, 2131624131, "field 'mTvProductMaxInvestAmount'");
        view = (View) finder.findRequiredView(source, 2131624132, "field 'mTvProductCurrency'");
        target.mTvProductCurrency = (TextView) finder.castView(view, 2131624132, "field 'mTvProductCurrency'");
        view = (View) finder.findRequiredView(source, 2131624133, "field 'mTvProductThirdPayer'");
        target.mTvProductThirdPayer = (TextView) finder.castView(view, 2131624133, "field 'mTvProductThirdPayer'");
        view = (View) finder.findRequiredView(source, 2131624134, "field 'mTvProductRiskType'");
        target.mTvProductRiskType = (TextView) finder.castView(view, 2131624134, "field 'mTvProductRiskType'");
        view = (View) finder.findRequiredView(source, 2131624135, "field 'mTvProjectDesc'");
        target.mTvProjectDesc = (TextView) finder.castView(view, 2131624135, "field 'mTvProjectDesc'");
        view = (View) finder.findRequiredView(source, 2131624136, "field 'mTvFundAllocation'");
        target.mTvFundAllocation = (TextView) finder.castView(view, 2131624136, "field 'mTvFundAllocation'");
        // The buy button is bound like the text fields; its enabled state, label and background
        // are set later by the activity, not here.
        view = (View) finder.findRequiredView(source, 2131624082, "field 'mBtnBuyNow'");
        target.mBtnBuyNow = (Button) finder.castView(view, 2131624082, "field 'mBtnBuyNow'");
        // The network-error and loading layouts are cast to LinearLayout, so the layout needs a
        // LinearLayout or a subclass at each of these ids.
        view = (View) finder.findRequiredView(source, 2131624452, "field 'mLlNetworkError'");
        target.mLlNetworkError = (LinearLayout) finder.castView(view, 2131624452, "field 'mLlNetworkError'");
        view = (View) finder.findRequiredView(source, 2131624450, "field 'mLlLoading'");
        target.mLlLoading = (LinearLayout) finder.castView(view, 2131624450, "field 'mLlLoading'");
    }

    /**
     * Clears every field that bind assigned, in the same order, so the activity stops holding
     * references to the views; afterwards any code reading these fields sees null. A field added
     * to bind but not added here would keep its view referenced after unbinding.
     */
    @Override
    public void unbind(T target) {
        target.mToolbar = null;
        target.mTvProductName = null;
        target.mTvPeriods = null;
        target.mTvMinYearRate = null;
        target.mTvMaxYearRate = null;
        target.mTvCloseDays = null;
        target.mTvMinInvestAmount = null;
        target.mProgressBar = null;
        target.mTvPercent = null;
        target.mTvPeopleAmount = null;
        target.mTvInvestAmount = null;
        target.mTvTotalAmount = null;
        target.mListView = null;
        target.mTvYearRateStr = null;
        target.mTvProductCloseDays = null;
        target.mTvProductStartProfitDateStr = null;
        target.mTvProductQuitDateStr = null;
        target.mTvProductMinInvestAmount = null;
        target.mTvProductMaxInvestAmount = null;
        target.mTvProductCurrency = null;
        target.mTvProductThirdPayer = null;
        target.mTvProductRiskType = null;
        target.mTvProjectDesc = null;
        target.mTvFundAllocation = null;
        target.mBtnBuyNow = null;
        target.mLlNetworkError = null;
        target.mLlLoading = null;
    }
}
