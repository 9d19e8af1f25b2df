/*
 * Connects LebaoliDetailActivity to its layout for the ButterKnife library. bind looks up each
 * view the activity declares by resource id and stores it in the matching package-visible field of
 * the target. It also attaches debounced click listeners to four views, and all of them forward to
 * the target's single onClick method. unbind later clears the same fields. bind must run after the
 * activity has set its content view, because every lookup searches source, and unbind only drops
 * field references: it removes no listeners.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.pelvevik.leloan.R;

/**
 * The generic bound lets one binder fill the fields of LebaoliDetailActivity or of any subclass of
 * it, because every assignment writes through the target's own inherited fields.
 */
public class LebaoliDetailActivity$$ViewBinder<T extends com.pelvevik.leloan.activity.LebaoliDetailActivity>
        implements ViewBinder<T>
{
    /**
     * Performs one lookup per id in a fixed sequence and stops at the first id that source lacks.
     * The quoted text passed with each id names the field or method being bound, so the library's
     * failure message says which binding could not be met. Fields typed TextView, Button,
     * LinearLayout or CustomScrollView go through castView, which fails with the same text if the
     * view found has another type.
     */
    @Override
    public void bind(final Finder finder, final T target, final Object source)
    {
        // One local is reused for every lookup; it holds the latest found view only until that
        // view is assigned to a field or given a listener.
        View view;
        // The lookup and the cast both receive the same id and description so that either failure
        // reports the same binding.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.tv_collect_type, "field 'mTvCollectType'");
        target.mTvCollectType = finder.castView(view, R.id.tv_collect_type, "field 'mTvCollectType'");
        view = finder.findRequiredView(source, R.id.tv_countdown_day_1, "field 'mTvCountdownDay1'");
        target.mTvCountdownDay1 = finder.castView(view, R.id.tv_countdown_day_1, "field 'mTvCountdownDay1'");
        view = finder.findRequiredView(source, R.id.view_day_1_top, "field 'mViewDay1Top'");
        // Plain View fields need no cast, so the found view is assigned as is; the activity later
        // sets the background colors of these views above and below each countdown digit.
        target.mViewDay1Top = view;
        view = finder.findRequiredView(source, R.id.view_day_1_bottom, "field 'mViewDay1Bottom'");
        target.mViewDay1Bottom = view;
        view = finder.findRequiredView(source, R.id.tv_countdown_day_2, "field 'mTvCountdownDay2'");
        target.mTvCountdownDay2 = finder.castView(view, R.id.tv_countdown_day_2, "field 'mTvCountdownDay2'");
        view = finder.findRequiredView(source, R.id.view_day_2_top, "field 'mViewDay2Top'");
        target.mViewDay2Top = view;
        view = finder.findRequiredView(source, R.id.view_day_2_bottom, "field 'mViewDay2Bottom'");
        target.mViewDay2Bottom = view;
        view = finder.findRequiredView(source, R.id.tv_countdown_hour_1, "field 'mTvCountdownHour1'");
        target.mTvCountdownHour1 = finder.castView(view, R.id.tv_countdown_hour_1, "field 'mTvCountdownHour1'");
        view = finder.findRequiredView(source, R.id.view_hour_1_top, "field 'mViewHour1Top'");
        target.mViewHour1Top = view;
        view = finder.findRequiredView(source, R.id.view_hour_1_bottom, "field 'mViewHour1Bottom'");
        target.mViewHour1Bottom = view;
        view = finder.findRequiredView(source, R.id.tv_countdown_hour_2, "field 'mTvCountdownHour2'");
        target.mTvCountdownHour2 = finder.castView(view, R.id.tv_countdown_hour_2, "field 'mTvCountdownHour2'");
        view = finder.findRequiredView(source, R.id.view_hour_2_top, "field 'mViewHour2Top'");
        target.mViewHour2Top = view;
        view = finder.findRequiredView(source, R.id.view_hour_2_bottom, "field 'mViewHour2Bottom'");
        target.mViewHour2Bottom = view;
        view = finder.findRequiredView(source, R.id.tv_countdown_min_1, "field 'mTvCountdownMin1'");
        target.mTvCountdownMin1 = finder.castView(view, R.id.tv_countdown_min_1, "field 'mTvCountdownMin1'");
        view = finder.findRequiredView(source, R.id.view_min_1_top, "field 'mViewMin1Top'");
        target.mViewMin1Top = view;
        view = finder.findRequiredView(source, R.id.view_min_1_bottom, "field 'mViewMin1Bottom'");
        target.mViewMin1Bottom = view;
        view = finder.findRequiredView(source, R.id.tv_countdown_min_2, "field 'mTvCountdownMin2'");
        target.mTvCountdownMin2 = finder.castView(view, R.id.tv_countdown_min_2, "field 'mTvCountdownMin2'");
        view = finder.findRequiredView(source, R.id.view_min_2_top, "field 'mViewMin2Top'");
        target.mViewMin2Top = view;
        view = finder.findRequiredView(source, R.id.view_min_2_bottom, "field 'mViewMin2Bottom'");
        target.mViewMin2Bottom = view;
        view = finder.findRequiredView(source, R.id.tv_countdown_sec_1, "field 'mTvCountdownSec1'");
        target.mTvCountdownSec1 = finder.castView(view, R.id.tv_countdown_sec_1, "field 'mTvCountdownSec1'");
        view = finder.findRequiredView(source, R.id.view_sec_1_top, "field 'mViewSec1Top'");
        target.mViewSec1Top = view;
        view = finder.findRequiredView(source, R.id.view_sec_1_bottom, "field 'mViewSec1Bottom'");
        target.mViewSec1Bottom = view;
        view = finder.findRequiredView(source, R.id.tv_countdown_sec_2, "field 'mTvCountdownSec2'");
        target.mTvCountdownSec2 = finder.castView(view, R.id.tv_countdown_sec_2, "field 'mTvCountdownSec2'");
        view = finder.findRequiredView(source, R.id.view_sec_2_top, "field 'mViewSec2Top'");
        target.mViewSec2Top = view;
        view = finder.findRequiredView(source, R.id.view_sec_2_bottom, "field 'mViewSec2Bottom'");
        target.mViewSec2Bottom = view;
        // The product figures from here on are plain text targets that the activity fills once the
        // detail data is available.
        view = finder.findRequiredView(source, R.id.tv_expect_year_rate, "field 'mTvExpectYearRate'");
        target.mTvExpectYearRate = finder.castView(view, R.id.tv_expect_year_rate, "field 'mTvExpectYearRate'");
        view = finder.findRequiredView(source, R.id.tv_close_days, "field 'mTvCloseDays'");
        target.mTvCloseDays = finder.castView(view, R.id.tv_close_days, "field 'mTvCloseDays'");
        view = finder.findRequiredView(source, R.id.tv_surplus_amount, "field 'mTvSurplusAmount'");
        target.mTvSurplusAmount = finder.castView(view, R.id.tv_surplus_amount, "field 'mTvSurplusAmount'");
        view = finder.findRequiredView(source, R.id.tv_financing_amount, "field 'mTvFinancingAmount'");
        target.mTvFinancingAmount = finder.castView(view, R.id.tv_financing_amount, "field 'mTvFinancingAmount'");
        view = finder.findRequiredView(source, R.id.tv_start_collect_amt, "field 'mTvStartCollectAmt'");
        target.mTvStartCollectAmt = finder.castView(view, R.id.tv_start_collect_amt, "field 'mTvStartCollectAmt'");
        view = finder.findRequiredView(source, R.id.tv_value_day, "field 'mTvValueDay'");
        target.mTvValueDay = finder.castView(view, R.id.tv_value_day, "field 'mTvValueDay'");
        view = finder.findRequiredView(source, R.id.tv_refund_way, "field 'mTvRefundWay'");
        target.mTvRefundWay = finder.castView(view, R.id.tv_refund_way, "field 'mTvRefundWay'");
        view = finder.findRequiredView(source, R.id.tv_refund_day, "field 'mTvRefundDay'");
        target.mTvRefundDay = finder.castView(view, R.id.tv_refund_day, "field 'mTvRefundDay'");
        // The buy button is bound without a listener here; the activity sets its click listener
        // itself according to login and product state.
        view = finder.findRequiredView(source, R.id.btn_buy_now, "field 'mBtnBuyNow'");
        target.mBtnBuyNow = finder.castView(view, R.id.btn_buy_now, "field 'mBtnBuyNow'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.tv_target_code, "field 'mTvTargetCode'");
        target.mTvTargetCode = finder.castView(view, R.id.tv_target_code, "field 'mTvTargetCode'");
        view = finder.findRequiredView(source, R.id.tv_protect_company, "field 'mTvProtectCompany'");
        target.mTvProtectCompany = finder.castView(view, R.id.tv_protect_company, "field 'mTvProtectCompany'");
        view = finder.findRequiredView(source, R.id.tv_title_product_detail, "field 'mTvTitleProductDetail'");
        target.mTvTitleProductDetail = finder.castView(view, R.id.tv_title_product_detail, "field 'mTvTitleProductDetail'");
        view = finder.findRequiredView(source, R.id.view_title_product_detail, "field 'mViewTitleProductDetail'");
        target.mViewTitleProductDetail = view;
        view = finder.findRequiredView(source, R.id.tv_title_invest_record, "field 'mTvTitleInvestRecord'");
        target.mTvTitleInvestRecord = finder.castView(view, R.id.tv_title_invest_record, "field 'mTvTitleInvestRecord'");
        view = finder.findRequiredView(source, R.id.view_title_invest_record, "field 'mViewTitleInvestRecord'");
        target.mViewTitleInvestRecord = view;
        // The cast to the custom scroll view type lets the activity register its own scroll
        // listener and call smoothScrollTo on the stored field.
        view = finder.findRequiredView(source, R.id.scroll_view, "field 'mScrollView'");
        target.mScrollView = finder.castView(view, R.id.scroll_view, "field 'mScrollView'");
        view = finder.findRequiredView(source, R.id.ll_header_1, "field 'mLlHeader1'");
        target.mLlHeader1 = finder.castView(view, R.id.ll_header_1, "field 'mLlHeader1'");
        view = finder.findRequiredView(source, R.id.ll_header_2, "field 'mLlHeader2'");
        target.mLlHeader2 = finder.castView(view, R.id.ll_header_2, "field 'mLlHeader2'");
        view = finder.findRequiredView(source, R.id.ll_header11, "field 'mLlHeader11'");
        target.mLlHeader11 = finder.castView(view, R.id.ll_header11, "field 'mLlHeader11'");
        view = finder.findRequiredView(source, R.id.view_header_1, "field 'mViewHeader1'");
        target.mViewHeader1 = view;
        view = finder.findRequiredView(source, R.id.view_header_2, "field 'mViewHeader2'");
        target.mViewHeader2 = view;
        view = finder.findRequiredView(source, R.id.tv_add_rates, "field 'mTvAddRates'");
        target.mTvAddRates = finder.castView(view, R.id.tv_add_rates, "field 'mTvAddRates'");
        view = finder.findRequiredView(source, R.id.ll_pelvevik_tip, "field 'mLlPelvevikTip'");
        target.mLlPelvevikTip = finder.castView(view, R.id.ll_pelvevik_tip, "field 'mLlPelvevikTip'");
        view = finder.findRequiredView(source, R.id.ll_header_4, "field 'mLlHeader4'");
        target.mLlHeader4 = finder.castView(view, R.id.ll_header_4, "field 'mLlHeader4'");
        view = finder.findRequiredView(source, R.id.ll_header_3, "field 'mLlHeader3'");
        target.mLlHeader3 = finder.castView(view, R.id.ll_header_3, "field 'mLlHeader3'");
        view = finder.findRequiredView(source, R.id.ll_top, "field 'mLlTop'");
        target.mLlTop = finder.castView(view, R.id.ll_top, "field 'mLlTop'");
        // This id backs both a field and the onClick method, so its description names both. After
        // the cast, the same found view also gets a listener.
        view = finder.findRequiredView(source, R.id.ll_button, "field 'mLlButton' and method 'onClick'");
        target.mLlButton = finder.castView(view, R.id.ll_button, "field 'mLlButton'");
        // DebouncingOnClickListener filters rapid repeat clicks and forwards the rest to doClick.
        // Each of the four listeners in bind calls the same target.onClick, which tells the
        // sources apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // target is captured by the anonymous listener, which is why bind declares it
                // final.
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_lebaoli_footer_title, "field 'mLlLebaoliFooterTitle'");
        target.mLlLebaoliFooterTitle = finder.castView(view, R.id.ll_lebaoli_footer_title, "field 'mLlLebaoliFooterTitle'");
        view = finder.findRequiredView(source, R.id.ll_container, "field 'mLlContainer'");
        target.mLlContainer = finder.castView(view, R.id.ll_container, "field 'mLlContainer'");
        // The network error panel also acts as a retry control: its click reaches onClick, which
        // hides the panel and repeats the detail request.
        view = finder.findRequiredView(source, R.id.ll_network_error, "field 'mLlNetworkError' and method 'onClick'");
        target.mLlNetworkError = finder.castView(view, R.id.ll_network_error, "field 'mLlNetworkError'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_loading, "field 'mLlLoading'");
        target.mLlLoading = finder.castView(view, R.id.ll_loading, "field 'mLlLoading'");
        // The two tab headers are looked up only so that listeners can be attached. No field holds
        // them, so unbind has nothing to clear for them.
        view = finder.findRequiredView(source, R.id.ll_title_product_detail, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Same wiring as the product detail header, for the investment record tab.
        view = finder.findRequiredView(source, R.id.ll_title_invest_record, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    /**
     * Sets to null every field that bind assigned, so the target stops referring to those views.
     * The click listeners stay on the views and keep their captured reference to target for as
     * long as the views themselves are referenced.
     */
    @Override
    public void unbind(final T target)
    {
        target.mToolbar = null;
        target.mTvCollectType = null;
        target.mTvCountdownDay1 = null;
        target.mViewDay1Top = null;
        target.mViewDay1Bottom = null;
        target.mTvCountdownDay2 = null;
        target.mViewDay2Top = null;
        target.mViewDay2Bottom = null;
        target.mTvCountdownHour1 = null;
        target.mViewHour1Top = null;
        target.mViewHour1Bottom = null;
        target.mTvCountdownHour2 = null;
        target.mViewHour2Top = null;
        target.mViewHour2Bottom = null;
        target.mTvCountdownMin1 = null;
        target.mViewMin1Top = null;
        target.mViewMin1Bottom = null;
        target.mTvCountdownMin2 = null;
        target.mViewMin2Top = null;
        target.mViewMin2Bottom = null;
        target.mTvCountdownSec1 = null;
        target.mViewSec1Top = null;
        target.mViewSec1Bottom = null;
        target.mTvCountdownSec2 = null;
        target.mViewSec2Top = null;
        target.mViewSec2Bottom = null;
        target.mTvExpectYearRate = null;
        target.mTvCloseDays = null;
        target.mTvSurplusAmount = null;
        target.mTvFinancingAmount = null;
        target.mTvStartCollectAmt = null;
        target.mTvValueDay = null;
        target.mTvRefundWay = null;
        target.mTvRefundDay = null;
        target.mBtnBuyNow = null;
        target.mTvTitle = null;
        target.mTvTargetCode = null;
        target.mTvProtectCompany = null;
        target.mTvTitleProductDetail = null;
        target.mViewTitleProductDetail = null;
        target.mTvTitleInvestRecord = null;
        target.mViewTitleInvestRecord = null;
        target.mScrollView = null;
        target.mLlHeader1 = null;
        target.mLlHeader2 = null;
        target.mLlHeader11 = null;
        target.mViewHeader1 = null;
        target.mViewHeader2 = null;
        target.mTvAddRates = null;
        target.mLlPelvevikTip = null;
        target.mLlHeader4 = null;
        target.mLlHeader3 = null;
        target.mLlTop = null;
        // Fields whose views carry listeners are cleared the same way as the rest; unbind treats
        // all fields alike.
        target.mLlButton = null;
        target.mLlLebaoliFooterTitle = null;
        target.mLlContainer = null;
        target.mLlNetworkError = null;
        target.mLlLoading = null;
    }
}
