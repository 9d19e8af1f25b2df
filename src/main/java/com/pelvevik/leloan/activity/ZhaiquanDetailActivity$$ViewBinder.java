/*
 * Binds the view fields and click handlers of ZhaiquanDetailActivity, in ButterKnife's ViewBinder
 * form. bind goes through a fixed list of view ids. It looks up each id through the Finder in the
 * given source, converts the view to the field's declared type and stores it on the target. Five
 * of those views also get a click listener built from this binder and the target. unbind sets
 * every one of those fields back to null, so the target's view fields are usable only between the
 * two calls.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

/**
 * The type bound lets this binder write the activity's package-private fields directly. That only
 * works because both classes are declared in the same package, so moving either class or making
 * the fields private would break compilation here.
 */
public class ZhaiquanDetailActivity$$ViewBinder<T extends com.pelvevik.leloan.activity.ZhaiquanDetailActivity> implements ViewBinder<T> {
  /**
   * source is the object the Finder searches for views; when an activity is bound through
   * ButterKnife.bind, the activity itself is passed in. Lookups run one at a time in a fixed
   * order. If a required view is missing, an exception is thrown at that point, and every field
   * after it in the list stays unset.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    // A single local is reused for every lookup. Each pair of statements finds a view and then
    // stores it, so the value is only meaningful until the next findRequiredView overwrites it.
    View view;
    // findRequiredView looks the integer id up in source and fails if no view has it. The quoted
    // text only names the field, so that the failure message says which binding could not be
    // resolved; it does not affect the lookup itself.
    view = finder.findRequiredView(source, 2131624462, "field 'mToolbar'");
    // castView converts the found View to the declared field type, here the toolbar's type. If the
    // layout holds a view of an incompatible class under this id, the conversion fails and the
    // same description is reported.
    target.mToolbar = finder.castView(view, 2131624462, "field 'mToolbar'");
    // The description names both the field and the onClick method because this view serves as a
    // stored field and as a click target. One lookup result is used for both steps.
    view = finder.findRequiredView(source, 2131624452, "field 'mLlNetworkError' and method 'onClick'");
    target.mLlNetworkError = finder.castView(view, 2131624452, "field 'mLlNetworkError'");
    // The listener goes on the raw view after the field has been stored, and it is built from this
    // binder and the target. This id is one of the five in the activity's @OnClick list, and each
    // of those five receives its own listener class within this method.
    view.setOnClickListener(
      new ZhaiquanDetailClickListener(this, target)
      );
    view = finder.findRequiredView(source, 2131624450, "field 'mLlLoading'");
    target.mLlLoading = finder.castView(view, 2131624450, "field 'mLlLoading'");
    view = finder.findRequiredView(source, 2131624260, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, 2131624260, "field 'mTvTitle'");
    view = finder.findRequiredView(source, 2131624266, "field 'mTvTargetCode'");
    target.mTvTargetCode = finder.castView(view, 2131624266, "field 'mTvTargetCode'");
    view = finder.findRequiredView(source, 2131624412, "field 'mTvProtectCompany'");
    target.mTvProtectCompany = finder.castView(view, 2131624412, "field 'mTvProtectCompany'");
    view = finder.findRequiredView(source, 2131624138, "field 'mTvExpectYearRate'");
    target.mTvExpectYearRate = finder.castView(view, 2131624138, "field 'mTvExpectYearRate'");
    view = finder.findRequiredView(source, 2131624267, "field 'mTvAddRates'");
    target.mTvAddRates = finder.castView(view, 2131624267, "field 'mTvAddRates'");
    view = finder.findRequiredView(source, 2131624468, "field 'mTvValueLine'");
    target.mTvValueLine = finder.castView(view, 2131624468, "field 'mTvValueLine'");
    view = finder.findRequiredView(source, 2131624119, "field 'mTvCloseDays'");
    target.mTvCloseDays = finder.castView(view, 2131624119, "field 'mTvCloseDays'");
    view = finder.findRequiredView(source, 2131624141, "field 'mTvSurplusAmount'");
    target.mTvSurplusAmount = finder.castView(view, 2131624141, "field 'mTvSurplusAmount'");
    view = finder.findRequiredView(source, 2131624443, "field 'mLlHeader2'");
    target.mLlHeader2 = finder.castView(view, 2131624443, "field 'mLlHeader2'");
    view = finder.findRequiredView(source, 2131624411, "field 'mLlHeader1'");
    target.mLlHeader1 = finder.castView(view, 2131624411, "field 'mLlHeader1'");
    view = finder.findRequiredView(source, 2131624137, "field 'mTvCollectType'");
    target.mTvCollectType = finder.castView(view, 2131624137, "field 'mTvCollectType'");
    view = finder.findRequiredView(source, 2131624414, "field 'mTvCountdownDay1'");
    target.mTvCountdownDay1 = finder.castView(view, 2131624414, "field 'mTvCountdownDay1'");
    // Fields declared as plain View need no conversion, so the found view is stored directly. The
    // same applies to the top and bottom views of every countdown digit and to the three tab
    // underline views.
    view = finder.findRequiredView(source, 2131624415, "field 'mViewDay1Top'");
    target.mViewDay1Top = view;
    view = finder.findRequiredView(source, 2131624416, "field 'mViewDay1Bottom'");
    target.mViewDay1Bottom = view;
    view = finder.findRequiredView(source, 2131624417, "field 'mTvCountdownDay2'");
    target.mTvCountdownDay2 = finder.castView(view, 2131624417, "field 'mTvCountdownDay2'");
    view = finder.findRequiredView(source, 2131624418, "field 'mViewDay2Top'");
    target.mViewDay2Top = view;
    view = finder.findRequiredView(source, 2131624419, "field 'mViewDay2Bottom'");
    target.mViewDay2Bottom = view;
    view = finder.findRequiredView(source, 2131624420, "field 'mTvDay'");
    target.mTvDay = finder.castView(view, 2131624420, "field 'mTvDay'");
    view = finder.findRequiredView(source, 2131624421, "field 'mTvCountdownHour1'");
    target.mTvCountdownHour1 = finder.castView(view, 2131624421, "field 'mTvCountdownHour1'");
    view = finder.findRequiredView(source, 2131624422, "field 'mViewHour1Top'");
    target.mViewHour1Top = view;
    view = finder.findRequiredView(source, 2131624423, "field 'mViewHour1Bottom'");
    target.mViewHour1Bottom = view;
    view = finder.findRequiredView(source, 2131624424, "field 'mTvCountdownHour2'");
    target.mTvCountdownHour2 = finder.castView(view, 2131624424, "field 'mTvCountdownHour2'");
    view = finder.findRequiredView(source, 2131624425, "field 'mViewHour2Top'");
    target.mViewHour2Top = view;
    view = finder.findRequiredView(source, 2131624426, "field 'mViewHour2Bottom'");
    target.mViewHour2Bottom = view;
    view = finder.findRequiredView(source, 2131624427, "field 'mTvHour'");
    target.mTvHour = finder.castView(view, 2131624427, "field 'mTvHour'");
    view = finder.findRequiredView(source, 2131624428, "field 'mTvCountdownMin1'");
    target.mTvCountdownMin1 = finder.castView(view, 2131624428, "field 'mTvCountdownMin1'");
    view = finder.findRequiredView(source, 2131624429, "field 'mViewMin1Top'");
    target.mViewMin1Top = view;
    view = finder.findRequiredView(source, 2131624430, "field 'mViewMin1Bottom'");
    target.mViewMin1Bottom = view;
    view = finder.findRequiredView(source, 2131624431, "field 'mTvCountdownMin2'");
    target.mTvCountdownMin2 = finder.castView(view, 2131624431, "field 'mTvCountdownMin2'");
    view = finder.findRequiredView(source, 2131624432, "field 'mViewMin2Top'");
    target.mViewMin2Top = view;
    view = finder.findRequiredView(source, 2131624433, "field 'mViewMin2Bottom'");
    target.mViewMin2Bottom = view;
    view = finder.findRequiredView(source, 2131624434, "field 'mTvMinute'");
    target.mTvMinute = finder.castView(view, 2131624434, "field 'mTvMinute'");
    view = finder.findRequiredView(source, 2131624435, "field 'mTvCountdownSec1'");
    target.mTvCountdownSec1 = finder.castView(view, 2131624435, "field 'mTvCountdownSec1'");
    view = finder.findRequiredView(source, 2131624436, "field 'mViewSec1Top'");
    target.mViewSec1Top = view;
    view = finder.findRequiredView(source, 2131624437, "field 'mViewSec1Bottom'");
    target.mViewSec1Bottom = view;
    view = finder.findRequiredView(source, 2131624438, "field 'mTvCountdownSec2'");
    target.mTvCountdownSec2 = finder.castView(view, 2131624438, "field 'mTvCountdownSec2'");
    view = finder.findRequiredView(source, 2131624439, "field 'mViewSec2Top'");
    target.mViewSec2Top = view;
    view = finder.findRequiredView(source, 2131624440, "field 'mViewSec2Bottom'");
    target.mViewSec2Bottom = view;
    view = finder.findRequiredView(source, 2131624441, "field 'mTvSecond'");
    target.mTvSecond = finder.castView(view, 2131624441, "field 'mTvSecond'");
    // This container is bound after the countdown digit and unit views. Order does not matter for
    // correctness as long as every id exists, because each lookup searches the whole source.
    view = finder.findRequiredView(source, 2131624413, "field 'mLlHeader11'");
    target.mLlHeader11 = finder.castView(view, 2131624413, "field 'mLlHeader11'");
    view = finder.findRequiredView(source, 2131624446, "field 'mTvFinancingAmount'");
    target.mTvFinancingAmount = finder.castView(view, 2131624446, "field 'mTvFinancingAmount'");
    view = finder.findRequiredView(source, 2131624447, "field 'mTvStartCollectAmt'");
    target.mTvStartCollectAmt = finder.castView(view, 2131624447, "field 'mTvStartCollectAmt'");
    view = finder.findRequiredView(source, 2131624271, "field 'mTvRefundDay'");
    target.mTvRefundDay = finder.castView(view, 2131624271, "field 'mTvRefundDay'");
    view = finder.findRequiredView(source, 2131624278, "field 'mTvRefundWay'");
    target.mTvRefundWay = finder.castView(view, 2131624278, "field 'mTvRefundWay'");
    view = finder.findRequiredView(source, 2131624448, "field 'mLlPelvevikTip'");
    target.mLlPelvevikTip = finder.castView(view, 2131624448, "field 'mLlPelvevikTip'");
    view = finder.findRequiredView(source, 2131624080, "field 'mLlTop'");
    target.mLlTop = finder.castView(view, 2131624080, "field 'mLlTop'");
    view = finder.findRequiredView(source, 2131624399, "field 'mTvTitleProductDetail'");
    target.mTvTitleProductDetail = finder.castView(view, 2131624399, "field 'mTvTitleProductDetail'");
    view = finder.findRequiredView(source, 2131624400, "field 'mViewTitleProductDetail'");
    target.mViewTitleProductDetail = view;
    // Each of the three tab title layouts is bound together with its click listener. Its title
    // text and underline view are bound just before it, in the order product detail, examine info,
    // invest record.
    view = finder.findRequiredView(source, 2131624398, "field 'mLlProjectDetail' and method 'onClick'");
    target.mLlProjectDetail = finder.castView(view, 2131624398, "field 'mLlProjectDetail'");
    view.setOnClickListener(
      new ZhaiquanDetailClickListener2(this, target)
      );
    view = finder.findRequiredView(source, 2131624466, "field 'mTvTitleExamineInfo'");
    target.mTvTitleExamineInfo = finder.castView(view, 2131624466, "field 'mTvTitleExamineInfo'");
    view = finder.findRequiredView(source, 2131624467, "field 'mViewTitleExamineInfo'");
    target.mViewTitleExamineInfo = view;
    // The second tab layout gets its own listener class, just as the first and third do. All three
    // ids appear in the activity's @OnClick list.
    view = finder.findRequiredView(source, 2131624465, "field 'mLlExamineInfo' and method 'onClick'");
    target.mLlExamineInfo = finder.castView(view, 2131624465, "field 'mLlExamineInfo'");
    view.setOnClickListener(
      new ZhaiquanDetailClickListener3(this, target)
      );
    view = finder.findRequiredView(source, 2131624402, "field 'mTvTitleInvestRecord'");
    target.mTvTitleInvestRecord = finder.castView(view, 2131624402, "field 'mTvTitleInvestRecord'");
    view = finder.findRequiredView(source, 2131624403, "field 'mViewTitleInvestRecord'");
    target.mViewTitleInvestRecord = view;
    view = finder.findRequiredView(source, 2131624401, "field 'mLlInvestRecord' and method 'onClick'");
    target.mLlInvestRecord = finder.castView(view, 2131624401, "field 'mLlInvestRecord'");
    view.setOnClickListener(
      new ZhaiquanDetailClickListener4(this, target)
      );
    view = finder.findRequiredView(source, 2131624464, "field 'mLlZhaiquanFooterTitle'");
    target.mLlZhaiquanFooterTitle = finder.castView(view, 2131624464, "field 'mLlZhaiquanFooterTitle'");
    view = finder.findRequiredView(source, 2131624073, "field 'mLlContainer'");
    target.mLlContainer = finder.castView(view, 2131624073, "field 'mLlContainer'");
    view = finder.findRequiredView(source, 2131624023, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, 2131624023, "field 'mScrollView'");
    // No listener is attached to mBtnBuyNow here. The activity assigns its click handling itself,
    // depending on login and listing state, while the surrounding mLlButton layout receives the
    // fifth listener below.
    view = finder.findRequiredView(source, 2131624082, "field 'mBtnBuyNow'");
    target.mBtnBuyNow = finder.castView(view, 2131624082, "field 'mBtnBuyNow'");
    // mLlButton is registered as a click target even though the activity does nothing for that id.
    // Attaching the listener is what makes the layout handle taps on itself.
    view = finder.findRequiredView(source, 2131624081, "field 'mLlButton' and method 'onClick'");
    target.mLlButton = finder.castView(view, 2131624081, "field 'mLlButton'");
    view.setOnClickListener(
      new ZhaiquanDetailClickListener5(this, target)
      );
    view = finder.findRequiredView(source, 2131624449, "field 'mLlHeader4'");
    target.mLlHeader4 = finder.castView(view, 2131624449, "field 'mLlHeader4'");
    view = finder.findRequiredView(source, 2131624445, "field 'mLlHeader3'");
    target.mLlHeader3 = finder.castView(view, 2131624445, "field 'mLlHeader3'");
    view = finder.findRequiredView(source, 2131624469, "field 'mTvCloseDaysKey'");
    target.mTvCloseDaysKey = finder.castView(view, 2131624469, "field 'mTvCloseDaysKey'");
    view = finder.findRequiredView(source, 2131624470, "field 'mLlCloseDay'");
    target.mLlCloseDay = finder.castView(view, 2131624470, "field 'mLlCloseDay'");
    view = finder.findRequiredView(source, 2131624471, "field 'mTvSurplusAmountKey'");
    target.mTvSurplusAmountKey = finder.castView(view, 2131624471, "field 'mTvSurplusAmountKey'");
    view = finder.findRequiredView(source, 2131624472, "field 'mLlFinancingAmount'");
    target.mLlFinancingAmount = finder.castView(view, 2131624472, "field 'mLlFinancingAmount'");
    // This is the last binding. Any view id added to the activity's @Bind fields needs a matching
    // lookup here and a matching null assignment in unbind.
    view = finder.findRequiredView(source, 2131624293, "field 'mLlLendDeal'");
    target.mLlLendDeal = finder.castView(view, 2131624293, "field 'mLlLendDeal'");
  }

  /**
   * Sets each field assigned in bind back to null, in the same order, so the target no longer
   * references the views. The click listeners set in bind stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mLlNetworkError = null;
    target.mLlLoading = null;
    target.mTvTitle = null;
    target.mTvTargetCode = null;
    target.mTvProtectCompany = null;
    target.mTvExpectYearRate = null;
    target.mTvAddRates = null;
    target.mTvValueLine = null;
    target.mTvCloseDays = null;
    target.mTvSurplusAmount = null;
    target.mLlHeader2 = null;
    target.mLlHeader1 = null;
    target.mTvCollectType = null;
    target.mTvCountdownDay1 = null;
    target.mViewDay1Top = null;
    target.mViewDay1Bottom = null;
    target.mTvCountdownDay2 = null;
    target.mViewDay2Top = null;
    target.mViewDay2Bottom = null;
    target.mTvDay = null;
    target.mTvCountdownHour1 = null;
    target.mViewHour1Top = null;
    target.mViewHour1Bottom = null;
    target.mTvCountdownHour2 = null;
    target.mViewHour2Top = null;
    target.mViewHour2Bottom = null;
    target.mTvHour = null;
    target.mTvCountdownMin1 = null;
    target.mViewMin1Top = null;
    target.mViewMin1Bottom = null;
    target.mTvCountdownMin2 = null;
    target.mViewMin2Top = null;
    target.mViewMin2Bottom = null;
    target.mTvMinute = null;
    target.mTvCountdownSec1 = null;
    target.mViewSec1Top = null;
    target.mViewSec1Bottom = null;
    target.mTvCountdownSec2 = null;
    target.mViewSec2Top = null;
    target.mViewSec2Bottom = null;
    target.mTvSecond = null;
    target.mLlHeader11 = null;
    target.mTvFinancingAmount = null;
    target.mTvStartCollectAmt = null;
    target.mTvRefundDay = null;
    target.mTvRefundWay = null;
    target.mLlPelvevikTip = null;
    target.mLlTop = null;
    target.mTvTitleProductDetail = null;
    target.mViewTitleProductDetail = null;
    target.mLlProjectDetail = null;
    target.mTvTitleExamineInfo = null;
    target.mViewTitleExamineInfo = null;
    target.mLlExamineInfo = null;
    target.mTvTitleInvestRecord = null;
    target.mViewTitleInvestRecord = null;
    target.mLlInvestRecord = null;
    target.mLlZhaiquanFooterTitle = null;
    target.mLlContainer = null;
    target.mScrollView = null;
    target.mBtnBuyNow = null;
    target.mLlButton = null;
    target.mLlHeader4 = null;
    target.mLlHeader3 = null;
    target.mTvCloseDaysKey = null;
    target.mLlCloseDay = null;
    target.mTvSurplusAmountKey = null;
    target.mLlFinancingAmount = null;
    target.mLlLendDeal = null;
  }
}
