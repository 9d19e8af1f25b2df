/*
 * ButterKnife view binder that copies 32 views from a source into the loan detail fragment's
 * package-visible fields, and clears them again. bind finds each view by integer id with
 * findRequiredView, then casts it to the field's type with castView; the quoted field name only
 * labels errors. unbind sets the same fields back to null, so any fragment code that touches them
 * after unbind, such as setModel, dereferences null.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

/**
 * The type parameter lets one binder fill any subclass of the fragment, since it only writes
 * fields declared on ZhaiquanLoanDetailFragment.
 */
public class ZhaiquanLoanDetailFragment$$ViewBinder<T extends ZhaiquanLoanDetailFragment> implements ViewBinder<T> {
  /**
   * Every lookup is required: if no view with the given id is found in source, findRequiredView
   * throws rather than leaving the field null, so the inflated layout must contain all 32 views.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each view is assigned to its field right after it is
    // found, before the next lookup overwrites the local.
    View view;
    // castView casts to the field's declared type, so a view of the wrong class fails at this
    // point with an error naming the field instead of later in fragment code.
    view = finder.findRequiredView(source, 2131624383, "field 'mLlUnLoginView'");
    target.mLlUnLoginView = finder.castView(view, 2131624383, "field 'mLlUnLoginView'");
    view = finder.findRequiredView(source, 2131624260, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, 2131624260, "field 'mTvTitle'");
    view = finder.findRequiredView(source, 2131624053, "field 'mTvName'");
    target.mTvName = finder.castView(view, 2131624053, "field 'mTvName'");
    view = finder.findRequiredView(source, 2131624296, "field 'mTvSex'");
    target.mTvSex = finder.castView(view, 2131624296, "field 'mTvSex'");
    view = finder.findRequiredView(source, 2131624297, "field 'mTvHowOld'");
    target.mTvHowOld = finder.castView(view, 2131624297, "field 'mTvHowOld'");
    view = finder.findRequiredView(source, 2131624061, "field 'mTvIdentity'");
    target.mTvIdentity = finder.castView(view, 2131624061, "field 'mTvIdentity'");
    view = finder.findRequiredView(source, 2131624298, "field 'mTvLoanTelephone'");
    target.mTvLoanTelephone = finder.castView(view, 2131624298, "field 'mTvLoanTelephone'");
    view = finder.findRequiredView(source, 2131624299, "field 'mTvEducation'");
    target.mTvEducation = finder.castView(view, 2131624299, "field 'mTvEducation'");
    view = finder.findRequiredView(source, 2131624300, "field 'mTvLoanerMarriage'");
    target.mTvLoanerMarriage = finder.castView(view, 2131624300, "field 'mTvLoanerMarriage'");
    view = finder.findRequiredView(source, 2131624301, "field 'mTvLoanerRegisterPlace'");
    target.mTvLoanerRegisterPlace = finder.castView(view, 2131624301, "field 'mTvLoanerRegisterPlace'");
    view = finder.findRequiredView(source, 2131624302, "field 'mTvLoanCurrentPlace'");
    target.mTvLoanCurrentPlace = finder.castView(view, 2131624302, "field 'mTvLoanCurrentPlace'");
    view = finder.findRequiredView(source, 2131624303, "field 'mTvResidenceTime'");
    target.mTvResidenceTime = finder.castView(view, 2131624303, "field 'mTvResidenceTime'");
    view = finder.findRequiredView(source, 2131624304, "field 'mTvHouseProperty'");
    target.mTvHouseProperty = finder.castView(view, 2131624304, "field 'mTvHouseProperty'");
    view = finder.findRequiredView(source, 2131624305, "field 'mTvLoanerCar'");
    target.mTvLoanerCar = finder.castView(view, 2131624305, "field 'mTvLoanerCar'");
    view = finder.findRequiredView(source, 2131624306, "field 'mTvLoanerCareer'");
    target.mTvLoanerCareer = finder.castView(view, 2131624306, "field 'mTvLoanerCareer'");
    view = finder.findRequiredView(source, 2131624307, "field 'mTvLoanerMonthIncome'");
    target.mTvLoanerMonthIncome = finder.castView(view, 2131624307, "field 'mTvLoanerMonthIncome'");
    view = finder.findRequiredView(source, 2131624308, "field 'mTvLoanerMonthlyPayAmt'");
    target.mTvLoanerMonthlyPayAmt = finder.castView(view, 2131624308, "field 'mTvLoanerMonthlyPayAmt'");
    view = finder.findRequiredView(source, 2131624309, "field 'mTvLoanerFamilyIncome'");
    target.mTvLoanerFamilyIncome = finder.castView(view, 2131624309, "field 'mTvLoanerFamilyIncome'");
    view = finder.findRequiredView(source, 2131624311, "field 'mTvJoinerName'");
    target.mTvJoinerName = finder.castView(view, 2131624311, "field 'mTvJoinerName'");
    view = finder.findRequiredView(source, 2131624312, "field 'mTvJoinerSex'");
    target.mTvJoinerSex = finder.castView(view, 2131624312, "field 'mTvJoinerSex'");
    view = finder.findRequiredView(source, 2131624313, "field 'mTvJoinerHowOld'");
    target.mTvJoinerHowOld = finder.castView(view, 2131624313, "field 'mTvJoinerHowOld'");
    view = finder.findRequiredView(source, 2131624314, "field 'mTvJoinerIdentity'");
    target.mTvJoinerIdentity = finder.castView(view, 2131624314, "field 'mTvJoinerIdentity'");
    view = finder.findRequiredView(source, 2131624315, "field 'mTvJoinerLoanerCareer'");
    target.mTvJoinerLoanerCareer = finder.castView(view, 2131624315, "field 'mTvJoinerLoanerCareer'");
    view = finder.findRequiredView(source, 2131624316, "field 'mTvJoinerRelation'");
    target.mTvJoinerRelation = finder.castView(view, 2131624316, "field 'mTvJoinerRelation'");
    // Each find-and-cast pair is independent of the others, so the order of lookups does not
    // change the result; the containers mLlJoiner and mLlPledge are simply bound after their child
    // text views.
    view = finder.findRequiredView(source, 2131624310, "field 'mLlJoiner'");
    target.mLlJoiner = finder.castView(view, 2131624310, "field 'mLlJoiner'");
    view = finder.findRequiredView(source, 2131624187, "field 'mTvPayDesc'");
    target.mTvPayDesc = finder.castView(view, 2131624187, "field 'mTvPayDesc'");
    // mScrollView is cast to the fragment's ChildScrollView type; the fragment later hands it the
    // activity's scroll view, so it must be bound before that call.
    view = finder.findRequiredView(source, 2131624023, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, 2131624023, "field 'mScrollView'");
    view = finder.findRequiredView(source, 2131624318, "field 'mTvPledge'");
    target.mTvPledge = finder.castView(view, 2131624318, "field 'mTvPledge'");
    view = finder.findRequiredView(source, 2131624319, "field 'mTvPledgeDetail'");
    target.mTvPledgeDetail = finder.castView(view, 2131624319, "field 'mTvPledgeDetail'");
    view = finder.findRequiredView(source, 2131624320, "field 'mTvEvaluateCompany'");
    target.mTvEvaluateCompany = finder.castView(view, 2131624320, "field 'mTvEvaluateCompany'");
    view = finder.findRequiredView(source, 2131624321, "field 'mTvEvaluateAmt'");
    target.mTvEvaluateAmt = finder.castView(view, 2131624321, "field 'mTvEvaluateAmt'");
    view = finder.findRequiredView(source, 2131624317, "field 'mLlPledge'");
    target.mLlPledge = finder.castView(view, 2131624317, "field 'mLlPledge'");
  }

  /**
   * Clears exactly the fields bind set and nothing else, dropping the fragment's references to the
   * views; model and other fragment state are untouched.
   */
  @Override public void unbind(T target) {
    target.mLlUnLoginView = null;
    target.mTvTitle = null;
    target.mTvName = null;
    target.mTvSex = null;
    target.mTvHowOld = null;
    target.mTvIdentity = null;
    target.mTvLoanTelephone = null;
    target.mTvEducation = null;
    target.mTvLoanerMarriage = null;
    target.mTvLoanerRegisterPlace = null;
    target.mTvLoanCurrentPlace = null;
    target.mTvResidenceTime = null;
    target.mTvHouseProperty = null;
    target.mTvLoanerCar = null;
    target.mTvLoanerCareer = null;
    target.mTvLoanerMonthIncome = null;
    target.mTvLoanerMonthlyPayAmt = null;
    target.mTvLoanerFamilyIncome = null;
    target.mTvJoinerName = null;
    target.mTvJoinerSex = null;
    target.mTvJoinerHowOld = null;
    target.mTvJoinerIdentity = null;
    target.mTvJoinerLoanerCareer = null;
    target.mTvJoinerRelation = null;
    target.mLlJoiner = null;
    target.mTvPayDesc = null;
    target.mScrollView = null;
    target.mTvPledge = null;
    target.mTvPledgeDetail = null;
    target.mTvEvaluateCompany = null;
    target.mTvEvaluateAmt = null;
    target.mLlPledge = null;
  }
}
