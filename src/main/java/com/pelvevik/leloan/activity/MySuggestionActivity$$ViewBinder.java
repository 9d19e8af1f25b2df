/*
 * Binds MySuggestionActivity's list, state layouts, toolbar and refresh frame, and attaches click
 * listeners, for ButterKnife. Each view is looked up by id and cast to its field type, and unbind
 * clears the seven fields.
 */
package com.pelvevik.leloan.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class MySuggestionActivity$$ViewBinder<T extends MySuggestionActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624462, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, 2131624462, "field 'mToolbar'");
    view = finder.findRequiredView(source, 2131624070, "field 'mListView'");
    target.mListView = finder.castView(view, 2131624070, "field 'mListView'");
    view = finder.findRequiredView(source, 2131624109, "field 'mLlMySuggestEmpty'");
    target.mLlMySuggestEmpty = finder.castView(view, 2131624109, "field 'mLlMySuggestEmpty'");
    view = finder.findRequiredView(source, 2131624111, "field 'mRlMySuggestNotEmpty'");
    target.mRlMySuggestNotEmpty = finder.castView(view, 2131624111, "field 'mRlMySuggestNotEmpty'");
    // The network-error view is both stored in a field and given a click listener, so its
    // description names the field and the method.
    view = finder.findRequiredView(source, 2131624452, "field 'mLlNetworkError' and method 'onClick'");
    target.mLlNetworkError = finder.castView(view, 2131624452, "field 'mLlNetworkError'");
    view.setOnClickListener(new MySuggestionClickListener(this, target));
    view = finder.findRequiredView(source, 2131624450, "field 'mLlLoading'");
    target.mLlLoading = finder.castView(view, 2131624450, "field 'mLlLoading'");
    view = finder.findRequiredView(source, 2131624069, "field 'mPtrFrameLayout'");
    target.mPtrFrameLayout = finder.castView(view, 2131624069, "field 'mPtrFrameLayout'");
    // These two ids are wired only for clicks and get no field.
    view = finder.findRequiredView(source, 2131624110, "method 'onClick'");
    view.setOnClickListener(new MySuggestionClickListener2(this, target));
    view = finder.findRequiredView(source, 2131624112, "method 'onClick'");
    view.setOnClickListener(new MySuggestionClickListener3(this, target));
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mListView = null;
    target.mLlMySuggestEmpty = null;
    target.mRlMySuggestNotEmpty = null;
    target.mLlNetworkError = null;
    target.mLlLoading = null;
    target.mPtrFrameLayout = null;
  }
}
