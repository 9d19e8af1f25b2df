/*
 * Binds the sign-in screen's views into the activity's fields and sends clicks on the sign-in
 * button, the network-error panel and one more view to the activity's single onClick(View)
 * handler. bind must run before the activity touches these fields. unbind clears the four fields
 * but leaves the click listeners on the views.
 */
package com.pelvevik.leloan.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class SignInActivity$$ViewBinder<T extends SignInActivity> implements ViewBinder<T> {
	@Override
	public void bind(final Finder finder, final T target, Object source) {
		View view;
		// findRequiredView throws if the view is absent from the layout, and this label, which
		// names the field and the method, appears in that error.
		view = finder.findRequiredView(source, 2131624201, "field 'mBtnSignIn' and method 'onClick'");
		target.mBtnSignIn = finder.castView(view, 2131624201, "field 'mBtnSignIn'");
		view.setOnClickListener(
			new butterknife.internal.DebouncingOnClickListener() {
				@Override public void doClick(
					View p0
				) {
					target.onClick(p0);
				}
			});
		target.mTvSignState = finder.castView(finder.findRequiredView(source, 2131624200, "field 'mTvSignState'"), 2131624200, "field 'mTvSignState'");
		view = finder.findRequiredView(source, 2131624452, "field 'mLlNetworkError' and method 'onClick'");
		target.mLlNetworkError = finder.castView(view, 2131624452, "field 'mLlNetworkError'");
		view.setOnClickListener(
			new butterknife.internal.DebouncingOnClickListener() {
				@Override public void doClick(
					View p0
				) {
					target.onClick(p0);
				}
			});
		target.mLlLoading = finder.castView(finder.findRequiredView(source, 2131624450, "field 'mLlLoading'"), 2131624450, "field 'mLlLoading'");
		// This view gets only a click listener and no field, because the activity never reads it.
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
		target.mBtnSignIn = null;
		target.mTvSignState = null;
		target.mLlNetworkError = null;
		target.mLlLoading = null;
	}
}
