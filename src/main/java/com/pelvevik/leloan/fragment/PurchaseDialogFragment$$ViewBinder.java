/*
 * Connects PurchaseDialogFragment's view fields and button clicks to the views of its inflated
 * layout. bind looks up each required view by id in source, casts it to the field's declared type
 * and stores it on the target. The confirm and cancel buttons each get a listener that forwards
 * the clicked view to the fragment's single onClick, which tells them apart by id. unbind clears
 * the same ten view fields that bind set.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.pelvevik.leloan.R;

public class PurchaseDialogFragment$$ViewBinder<T extends PurchaseDialogFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted description when an id is missing from source, so every
   * id here must exist in the layout. castView then gives each view the field's type, for example
   * a LinearLayout for the ll_ ids.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_product_name, "field 'mTvProductName'");
    target.mTvProductName = finder.castView(view, R.id.tv_product_name, "field 'mTvProductName'");
    view = finder.findRequiredView(source, R.id.tv_purchase_count, "field 'mTvPurchaseCount'");
    target.mTvPurchaseCount = finder.castView(view, R.id.tv_purchase_count, "field 'mTvPurchaseCount'");
    view = finder.findRequiredView(source, R.id.tv_privilege_capital, "field 'mTvPrivilegeCapital'");
    target.mTvPrivilegeCapital = finder.castView(view, R.id.tv_privilege_capital, "field 'mTvPrivilegeCapital'");
    view = finder.findRequiredView(source, R.id.ll_privilege_capital, "field 'mLlPrivilegeCapital'");
    target.mLlPrivilegeCapital = finder.castView(view, R.id.ll_privilege_capital, "field 'mLlPrivilegeCapital'");
    view = finder.findRequiredView(source, R.id.tv_rate_ticket, "field 'mTvRateTicket'");
    target.mTvRateTicket = finder.castView(view, R.id.tv_rate_ticket, "field 'mTvRateTicket'");
    view = finder.findRequiredView(source, R.id.ll_rate_ticket, "field 'mLlRateTicket'");
    target.mLlRateTicket = finder.castView(view, R.id.ll_rate_ticket, "field 'mLlRateTicket'");
    view = finder.findRequiredView(source, R.id.tv_redpacket, "field 'mTvRedpacket'");
    target.mTvRedpacket = finder.castView(view, R.id.tv_redpacket, "field 'mTvRedpacket'");
    view = finder.findRequiredView(source, R.id.ll_redpacket, "field 'mLlRedpacket'");
    target.mLlRedpacket = finder.castView(view, R.id.ll_redpacket, "field 'mLlRedpacket'");
    view = finder.findRequiredView(source, R.id.tv_use_bonus, "field 'mTvUseBonus'");
    target.mTvUseBonus = finder.castView(view, R.id.tv_use_bonus, "field 'mTvUseBonus'");
    // The confirm button is both a stored field and a click target, so its description names both.
    // The listener goes on the same view object that was stored in mBtnConfirm.
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onClick'");
    target.mBtnConfirm = finder.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'");
    view.setOnClickListener(new PurchaseDialogClickListener(target));
    // Cancel is only a click target, so no field is stored for it and unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.btn_dialog_cancel, "method 'onClick'");
    view.setOnClickListener(new PurchaseDialogSecondClickListener(target));
  }

  /**
   * Nulls the fields so the fragment keeps no references to the views of a layout that has been
   * destroyed.
   */
  @Override public void unbind(T target) {
    target.mTvProductName = null;
    target.mTvPurchaseCount = null;
    target.mTvPrivilegeCapital = null;
    target.mLlPrivilegeCapital = null;
    target.mTvRateTicket = null;
    target.mLlRateTicket = null;
    target.mTvRedpacket = null;
    target.mLlRedpacket = null;
    target.mTvUseBonus = null;
    target.mBtnConfirm = null;
  }

  /**
   * Forwards the confirm click with the clicked view, so the fragment's onClick can switch on its
   * id.
   */
  public class PurchaseDialogClickListener implements View.OnClickListener {
    private PurchaseDialogFragment target;

    public PurchaseDialogClickListener(PurchaseDialogFragment target) {
      this.target = target;
    }

    @Override
    public void onClick(View view) {
      target.onClick(view);
    }
  }

  /**
   * Does the same forwarding for the cancel button, so both buttons reach one handler.
   */
  public class PurchaseDialogSecondClickListener implements View.OnClickListener {
    private PurchaseDialogFragment target;

    public PurchaseDialogSecondClickListener(PurchaseDialogFragment target) {
      this.target = target;
    }

    @Override
    public void onClick(View view) {
      target.onClick(view);
    }
  }
}
