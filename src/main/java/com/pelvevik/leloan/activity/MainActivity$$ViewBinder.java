/*
 * Connects MainActivity to its inflated layout. bind looks up the pull-to-refresh frame and stores
 * it in mPtrFrameLayout. It then gives each of the three buttons its own click listener, each
 * built from this binder and the target. unbind clears the field again.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.pelvevik.leloan.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when source lacks the id, so a layout without m_ptr_frame fails here
    // at bind time.
    view = finder.findRequiredView(source, R.id.m_ptr_frame, "field 'mPtrFrameLayout'");
    target.mPtrFrameLayout = finder.castView(view, R.id.m_ptr_frame, "field 'mPtrFrameLayout'");
    view = finder.findRequiredView(source, R.id.btn_home, "method 'onClick'");
    view.setOnClickListener(new MainClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_changePassword, "method 'onClick'");
    view.setOnClickListener(new MainClickListener2(this, target));
    view = finder.findRequiredView(source, R.id.btn_login, "method 'onClick'");
    view.setOnClickListener(new MainClickListener3(this, target));
  }

  @Override public void unbind(T target) {
    // Only the field is cleared; the three listeners stay on their views.
    target.mPtrFrameLayout = null;
  }
}
