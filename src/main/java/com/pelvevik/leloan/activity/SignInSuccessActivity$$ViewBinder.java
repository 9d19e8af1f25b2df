/*
 * Binds the two red-amount text views, the network-error panel and the loading panel into
 * SignInSuccessActivity. It sends clicks on the error panel and on two views with no fields to the
 * activity's onClick(View). bind must run before the activity reads these fields. unbind nulls the
 * four fields and leaves the listeners in place.
 */
package com.pelvevik.leloan.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class SignInSuccessActivity$$ViewBinder<T extends SignInSuccessActivity> implements ViewBinder<T> {
	@Override
	public void bind(final Finder finder, final T target, Object source) {
		View view;
		// Both amount views are required. A layout missing either makes findRequiredView throw
		// with this label in the message.
		target.mTvRedAmtCenter = finder.castView(finder.findRequiredView(source, 2131624202, "field 'mTvRedAmtCenter'"), 2131624202, "field 'mTvRedAmtCenter'");
		target.mTvRedAmtBottom = finder.castView(finder.findRequiredView(source, 2131624203, "field 'mTvRedAmtBottom'"), 2131624203, "field 'mTvRedAmtBottom'");
		view = finder.findRequiredView(source, 2131624452, "field 'mLlNetworkError' and method 'onClick'");
		target.mLlNetworkError = finder.castView(view, 2131624452, "field 'mLlNetworkError'");
		// Debounced: a second tap before the next frame is ignored, so one retry tap starts only
		// one fetch.
		view.setOnClickListener(
			new butterknife.internal.DebouncingOnClickListener() {
				@Override public void doClick(
					View p0
				) {
					target.onClick(p0);
				}
			});
		target.mLlLoading = finder.castView(finder.findRequiredView(source, 2131624450, "field 'mLlLoading'"), 2131624450, "field 'mLlLoading'");
		// This view gets only a click listener, since the activity keeps no field for it.
		view = finder.findRequiredView(source, 2131624204, "method 'onClick'");
		view.setOnClickListener(
			new butterknife.internal.DebouncingOnClickListener() {
				@Override public void doClick(
					View p0
				) {
					target.onClick(p0);
				}
			});
		// Also listener-only, and handled by the same onClick(View) switch.
		view = finder.findRequiredView(source, 2131624076, "method 'onClick'");
		view.setOnClickListener(
			new butterknife.internal.DebouncingOnClickListener() {
				@Override public void doClick(
					View p0
				) {
					target.onClick(p0);
				}
			});
	}

	@Override
	public void unbind(T target) {
		target.mTvRedAmtCenter = null;
		target.mTvRedAmtBottom = null;
		target.mLlNetworkError = null;
		target.mLlLoading = null;
	}
}
