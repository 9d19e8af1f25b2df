/*
 * Routes debounced clicks on the purchase screen by view id: open recharge, submit the purchase,
 * or retry loading after a network error.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.util.DebouncedClickListener;

class PurchaseClickListener extends DebouncedClickListener {
  private final PurchaseActivity activity;

  PurchaseClickListener(PurchaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSingleClick(View v) {
    switch (v.getId()) {
      case R.id.btn_recharge:
        RechargeActivity.start(activity, "", "TYPE_PURCHASE");
        // Set right after launching RechargeActivity with the TYPE_PURCHASE type, so the activity
        // knows a recharge was started from here.
        activity.needReload = true;
        break;
      case R.id.btn_purchase:
        activity.submitPurchase();
        break;
      case R.id.ll_network_error:
        activity.mLlNetworkError.setVisibility(View.GONE);
        // Swaps the error panel for the loading panel before loadData runs, so the load callbacks
        // find mLlLoading visible and can hide it.
        activity.mLlLoading.setVisibility(View.VISIBLE);
        activity.loadData();
        break;
    }
  }
}
