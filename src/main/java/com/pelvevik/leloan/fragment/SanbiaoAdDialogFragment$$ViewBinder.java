/*
 * Wires the close button in SanbiaoAdDialogFragment's layout to the fragment's no-argument
 * onClick. bind requires the btn_close view and attaches a listener that ignores which view was
 * clicked. unbind has nothing to clear, because no view is stored in a field.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.pelvevik.leloan.R;

public class SanbiaoAdDialogFragment$$ViewBinder<T extends SanbiaoAdDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_close, "method 'onClick'");
    view.setOnClickListener(new SanbiaoAdClickListener(target));
  }

  @Override public void unbind(T target) {
  }

  public class SanbiaoAdClickListener implements View.OnClickListener {
    private SanbiaoAdDialogFragment target;

    public SanbiaoAdClickListener(SanbiaoAdDialogFragment target) {
      this.target = target;
    }

    @Override
    public void onClick(View view) {
      // The clicked view is dropped, because the target's handler takes no arguments.
      target.onClick();
    }
  }
}
