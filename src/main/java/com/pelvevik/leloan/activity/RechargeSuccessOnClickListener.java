/*
 * Plain, undebounced click listener that sends any click to
 * RechargeSuccessActivity.returnToRecharge, ignoring which view fired.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

class RechargeSuccessOnClickListener implements View.OnClickListener {
  private final RechargeSuccessActivity activity;

  RechargeSuccessOnClickListener(RechargeSuccessActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.returnToRecharge();
  }
}
