/*
 * Fills ProductFragment's tab strip and pager fields from a layout and clears them again. bind
 * finds each view by numeric id through the Finder and stores it on target. The three tab
 * containers also get one listener object each, and their descriptions name the fragment's
 * onClick. unbind nulls all eleven fields.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class ProductFragment$$ViewBinder<T extends ProductFragment> implements ViewBinder<T> {
	@Override public void bind(final Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, 2131624463, "field 'mTvToolbarTitle'");
		target.mTvToolbarTitle = finder.castView(view, 2131624463, "field 'mTvToolbarTitle'");
		view = finder.findRequiredView(source, 2131624108, "field 'mViewPager'");
		target.mViewPager = finder.castView(view, 2131624108, "field 'mViewPager'");
		view = finder.findRequiredView(source, 2131624386, "field 'mTvTabLecunbao'");
		target.mTvTabLecunbao = finder.castView(view, 2131624386, "field 'mTvTabLecunbao'");
		view = finder.findRequiredView(source, 2131624387, "field 'mViewTabLecunbao'");
		// The underline fields are declared as plain View, so the found view is stored without a
		// castView step.
		target.mViewTabLecunbao = view;
		view = finder.findRequiredView(source, 2131624389, "field 'mTvTabSanbiao'");
		target.mTvTabSanbiao = finder.castView(view, 2131624389, "field 'mTvTabSanbiao'");
		view = finder.findRequiredView(source, 2131624390, "field 'mViewTabSanbiao'");
		target.mViewTabSanbiao = view;
		view = finder.findRequiredView(source, 2131624392, "field 'mTvTabLebaoli'");
		target.mTvTabLebaoli = finder.castView(view, 2131624392, "field 'mTvTabLebaoli'");
		view = finder.findRequiredView(source, 2131624393, "field 'mViewTabLebaoli'");
		target.mViewTabLebaoli = view;
		// Each container gets a different listener class, each built from this binder and the
		// target. The fragment's onClick, named in the descriptions, tells the tabs apart by view
		// id.
		view = finder.findRequiredView(source, 2131624385, "field 'mLlTabLecunbao' and method 'onClick'");
		target.mLlTabLecunbao = finder.castView(view, 2131624385, "field 'mLlTabLecunbao'");
		view.setOnClickListener(new ProductClickListener(this, target));
		view = finder.findRequiredView(source, 2131624388, "field 'mLlTabSanbiao' and method 'onClick'");
		target.mLlTabSanbiao = finder.castView(view, 2131624388, "field 'mLlTabSanbiao'");
		view.setOnClickListener(new ProductSecondClickListener(this, target));
		view = finder.findRequiredView(source, 2131624391, "field 'mLlTabLebaoli' and method 'onClick'");
		target.mLlTabLebaoli = finder.castView(view, 2131624391, "field 'mLlTabLebaoli'");
		view.setOnClickListener(new ProductThirdClickListener(this, target));
	}

	/**
	 * Must list the same fields as bind, so that no view reference outlives the layout.
	 */
	@Override public void unbind(T target) {
		target.mTvToolbarTitle = null;
		target.mViewPager = null;
		target.mTvTabLecunbao = null;
		target.mViewTabLecunbao = null;
		target.mTvTabSanbiao = null;
		target.mViewTabSanbiao = null;
		target.mTvTabLebaoli = null;
		target.mViewTabLebaoli = null;
		target.mLlTabLecunbao = null;
		target.mLlTabSanbiao = null;
		target.mLlTabLebaoli = null;
	}
}
