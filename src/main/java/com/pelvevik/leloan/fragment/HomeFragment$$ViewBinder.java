/*
 * Copies views from an inflated layout into a HomeFragment's fields, attaches click listeners to
 * seven of them, and clears those fields again on unbind. Each lookup goes through ButterKnife's
 * Finder. findRequiredView searches the source for an id and throws an exception carrying the
 * quoted description when the view is absent. castView converts the found View to the field's
 * declared type. bind must run once the layout exists and before the fragment reads any of these
 * fields. unbind is the matching teardown and assigns null to the same 32 fields that bind set.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.pelvevik.leloan.R;

/**
 * T is HomeFragment or a subclass, so every field named below must be reachable from this package.
 * The binder keeps no state of its own between bind and unbind.
 */
public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run one id after another. A missing view aborts at that point, leaving the fields
   * before it already set and the rest untouched.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    // Used only for ids that need both a field and a listener, so each such view is looked up once
    // and then reused for setOnClickListener.
    View view;
    // The description names both the field and onClick because this single lookup serves both; it
    // is the text used in the failure message.
    view = finder.findRequiredView(source, R.id.ll_network_error, "field 'mLlNetworkError' and method 'onClick'");
    target.mLlNetworkError = finder.castView(view, R.id.ll_network_error, "field 'mLlNetworkError'");
    // Each of the seven listener objects is constructed with this binder and the target fragment.
    view.setOnClickListener(new HomeViewBinderClick1(this, target));
    // A view bound to a field only is found and cast in one expression, with no listener attached.
    target.mLlLoading = finder.castView(finder.findRequiredView(source, R.id.ll_loading, "field 'mLlLoading'"), R.id.ll_loading, "field 'mLlLoading'");
    target.mFengyunBanner = finder.castView(finder.findRequiredView(source, R.id.fengyun_banner, "field 'mFengyunBanner'"), R.id.fengyun_banner, "field 'mFengyunBanner'");
    view = finder.findRequiredView(source, R.id.iv_icon_sign_in, "field 'mIvIconSignIn' and method 'onClick'");
    target.mIvIconSignIn = finder.castView(view, R.id.iv_icon_sign_in, "field 'mIvIconSignIn'");
    view.setOnClickListener(new HomeViewBinderClick2(this, target));
    target.mLlHeaderContainer = finder.castView(finder.findRequiredView(source, R.id.ll_header_container, "field 'mLlHeaderContainer'"), R.id.ll_header_container, "field 'mLlHeaderContainer'");
    target.mTvSanbiaoHot = finder.castView(finder.findRequiredView(source, R.id.tv_sanbiao_hot, "field 'mTvSanbiaoHot'"), R.id.tv_sanbiao_hot, "field 'mTvSanbiaoHot'");
    target.mFlSanbiaoHot = finder.castView(finder.findRequiredView(source, R.id.fl_sanbiao_hot, "field 'mFlSanbiaoHot'"), R.id.fl_sanbiao_hot, "field 'mFlSanbiaoHot'");
    target.mTvSanibiaoMinInvestAmount = finder.castView(finder.findRequiredView(source, R.id.tv_sanibiao_min_invest_amount, "field 'mTvSanibiaoMinInvestAmount'"), R.id.tv_sanibiao_min_invest_amount, "field 'mTvSanibiaoMinInvestAmount'");
    target.mTvSanibiaoCloseDays = finder.castView(finder.findRequiredView(source, R.id.tv_sanibiao_close_days, "field 'mTvSanibiaoCloseDays'"), R.id.tv_sanibiao_close_days, "field 'mTvSanibiaoCloseDays'");
    target.mTvSanibiaoPercent = finder.castView(finder.findRequiredView(source, R.id.tv_sanibiao_percent, "field 'mTvSanibiaoPercent'"), R.id.tv_sanibiao_percent, "field 'mTvSanibiaoPercent'");
    // Each product card container (this one, then the lebaoli and lecunbao ones) gets its own
    // listener after the text views inside it are bound.
    view = finder.findRequiredView(source, R.id.ll_product_sanbiao, "field 'mLlProductSanbiao' and method 'onClick'");
    target.mLlProductSanbiao = finder.castView(view, R.id.ll_product_sanbiao, "field 'mLlProductSanbiao'");
    view.setOnClickListener(new HomeViewBinderClick3(this, target));
    target.mTvLebaoliTitle = finder.castView(finder.findRequiredView(source, R.id.tv_lebaoli_title, "field 'mTvLebaoliTitle'"), R.id.tv_lebaoli_title, "field 'mTvLebaoliTitle'");
    target.mTvLebaoliHot = finder.castView(finder.findRequiredView(source, R.id.tv_lebaoli_hot, "field 'mTvLebaoliHot'"), R.id.tv_lebaoli_hot, "field 'mTvLebaoliHot'");
    target.mTvLebaoliMinInvestAmount = finder.castView(finder.findRequiredView(source, R.id.tv_lebaoli_min_invest_amount, "field 'mTvLebaoliMinInvestAmount'"), R.id.tv_lebaoli_min_invest_amount, "field 'mTvLebaoliMinInvestAmount'");
    target.mTvLebaoliCloseDays = finder.castView(finder.findRequiredView(source, R.id.tv_lebaoli_close_days, "field 'mTvLebaoliCloseDays'"), R.id.tv_lebaoli_close_days, "field 'mTvLebaoliCloseDays'");
    target.mTvLebaoliPercent = finder.castView(finder.findRequiredView(source, R.id.tv_lebaoli_percent, "field 'mTvLebaoliPercent'"), R.id.tv_lebaoli_percent, "field 'mTvLebaoliPercent'");
    view = finder.findRequiredView(source, R.id.ll_product_lebaoli, "field 'mLlProductLebaoli' and method 'onClick'");
    target.mLlProductLebaoli = finder.castView(view, R.id.ll_product_lebaoli, "field 'mLlProductLebaoli'");
    view.setOnClickListener(new HomeViewBinderClick4(this, target));
    target.mTvLecunbaoPeriods = finder.castView(finder.findRequiredView(source, R.id.tv_lecunbao_periods, "field 'mTvLecunbaoPeriods'"), R.id.tv_lecunbao_periods, "field 'mTvLecunbaoPeriods'");
    target.mTvLecunbaoMinInvestAmount = finder.castView(finder.findRequiredView(source, R.id.tv_lecunbao_min_invest_amount, "field 'mTvLecunbaoMinInvestAmount'"), R.id.tv_lecunbao_min_invest_amount, "field 'mTvLecunbaoMinInvestAmount'");
    target.mTvLecunbaoCloseDays = finder.castView(finder.findRequiredView(source, R.id.tv_lecunbao_close_days, "field 'mTvLecunbaoCloseDays'"), R.id.tv_lecunbao_close_days, "field 'mTvLecunbaoCloseDays'");
    target.mTvLecunbaoPercent = finder.castView(finder.findRequiredView(source, R.id.tv_lecunbao_percent, "field 'mTvLecunbaoPercent'"), R.id.tv_lecunbao_percent, "field 'mTvLecunbaoPercent'");
    view = finder.findRequiredView(source, R.id.ll_product_lecunbao, "field 'mLlProductLecunbao' and method 'onClick'");
    target.mLlProductLecunbao = finder.castView(view, R.id.ll_product_lecunbao, "field 'mLlProductLecunbao'");
    view.setOnClickListener(new HomeViewBinderClick5(this, target));
    view = finder.findRequiredView(source, R.id.ll_why_choose_pelvevik, "field 'mLlWhyChoosePelvevik' and method 'onClick'");
    target.mLlWhyChoosePelvevik = finder.castView(view, R.id.ll_why_choose_pelvevik, "field 'mLlWhyChoosePelvevik'");
    view.setOnClickListener(new HomeViewBinderClick6(this, target));
    // The pull-to-refresh container. HomeFragment later gives it a header and a handler in
    // setupPullRefresh.
    target.mPtrFrameLayout = finder.castView(finder.findRequiredView(source, R.id.ptr_frame_layout, "field 'mPtrFrameLayout'"), R.id.ptr_frame_layout, "field 'mPtrFrameLayout'");
    // The three round progress bars and the three text views after them pair ids with fields in
    // numbered order: roundProgressBar1 goes to mRoundProgressBar1, couldtx1 goes to mCoundTx1,
    // and so on.
    target.mRoundProgressBar1 = finder.castView(finder.findRequiredView(source, R.id.roundProgressBar1, "field 'mRoundProgressBar1'"), R.id.roundProgressBar1, "field 'mRoundProgressBar1'");
    target.mRoundProgressBar2 = finder.castView(finder.findRequiredView(source, R.id.roundProgressBar2, "field 'mRoundProgressBar2'"), R.id.roundProgressBar2, "field 'mRoundProgressBar2'");
    target.mRoundProgressBar3 = finder.castView(finder.findRequiredView(source, R.id.roundProgressBar3, "field 'mRoundProgressBar3'"), R.id.roundProgressBar3, "field 'mRoundProgressBar3'");
    target.mCoundTx1 = finder.castView(finder.findRequiredView(source, R.id.couldtx1, "field 'mCoundTx1'"), R.id.couldtx1, "field 'mCoundTx1'");
    target.mCoundTx2 = finder.castView(finder.findRequiredView(source, R.id.couldtx2, "field 'mCoundTx2'"), R.id.couldtx2, "field 'mCoundTx2'");
    target.mCoundTx3 = finder.castView(finder.findRequiredView(source, R.id.couldtx3, "field 'mCoundTx3'"), R.id.couldtx3, "field 'mCoundTx3'");
    target.mTextView = finder.castView(finder.findRequiredView(source, R.id.textView, "field 'mTextView'"), R.id.textView, "field 'mTextView'");
    // The buy button gets a listener here, but HomeFragment.initViews runs later in onViewCreated
    // and calls setOnClickListener again, which replaces this one.
    view = finder.findRequiredView(source, R.id.btn_buy_home, "field 'mBtnBuyHome' and method 'onClick'");
    target.mBtnBuyHome = finder.castView(view, R.id.btn_buy_home, "field 'mBtnBuyHome'");
    view.setOnClickListener(new HomeViewBinderClick7(this, target));
  }

  /**
   * Drops the fragment's references to the old view tree by nulling each bound field. Listeners
   * set in bind stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.mLlNetworkError = null;
    target.mLlLoading = null;
    target.mFengyunBanner = null;
    target.mIvIconSignIn = null;
    target.mLlHeaderContainer = null;
    target.mTvSanbiaoHot = null;
    target.mFlSanbiaoHot = null;
    target.mTvSanibiaoMinInvestAmount = null;
    target.mTvSanibiaoCloseDays = null;
    target.mTvSanibiaoPercent = null;
    target.mLlProductSanbiao = null;
    target.mTvLebaoliTitle = null;
    target.mTvLebaoliHot = null;
    target.mTvLebaoliMinInvestAmount = null;
    target.mTvLebaoliCloseDays = null;
    target.mTvLebaoliPercent = null;
    target.mLlProductLebaoli = null;
    target.mTvLecunbaoPeriods = null;
    target.mTvLecunbaoMinInvestAmount = null;
    target.mTvLecunbaoCloseDays = null;
    target.mTvLecunbaoPercent = null;
    target.mLlProductLecunbao = null;
    target.mLlWhyChoosePelvevik = null;
    target.mPtrFrameLayout = null;
    target.mRoundProgressBar1 = null;
    target.mRoundProgressBar2 = null;
    target.mRoundProgressBar3 = null;
    target.mCoundTx1 = null;
    target.mCoundTx2 = null;
    target.mCoundTx3 = null;
    target.mTextView = null;
    target.mBtnBuyHome = null;
  }
}
