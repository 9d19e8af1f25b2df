/*
 * Attaches click listeners to the dialog's cancel and give-up buttons, both required in the
 * layout. Neither view is kept in a field, so unbind has nothing to clear.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.pelvevik.leloan.R;

public class GiveUpPurchaseDialogFragment$$ViewBinder<T extends GiveUpPurchaseDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
    view.setOnClickListener(new GiveUpPurchaseFirstClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_give_up, "method 'onClick'");
    view.setOnClickListener(new GiveUpPurchaseSecondClickListener(this, target));
  }

  @Override public void unbind(T target) {
  }
}
