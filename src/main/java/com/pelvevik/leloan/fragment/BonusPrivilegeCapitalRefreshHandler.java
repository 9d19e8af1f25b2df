/*
 * Pull-to-refresh handler for BonusPrivilegeCapitalFragment. It waits one second and then has the
 * fragment reset its paging.
 */
package com.pelvevik.leloan.fragment;

import android.os.Handler;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

class BonusPrivilegeCapitalRefreshHandler extends PtrDefaultHandler {
  final BonusPrivilegeCapitalFragment fragment;

  BonusPrivilegeCapitalRefreshHandler(BonusPrivilegeCapitalFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefreshBegin(PtrFrameLayout frame) {
    // The new Handler is tied to the calling thread's looper and runs the reset task after 1000
    // ms.
    Handler handler = new Handler();
    handler.postDelayed(new BonusPrivilegeCapitalRefreshRunnable(this), 1000);
  }
}
