/*
 * Pull-to-refresh handler for BonusOtherFragment. It waits one second and then asks the fragment
 * to reset its paging.
 */
package com.pelvevik.leloan.fragment;

import android.os.Handler;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

class BonusOtherRefreshHandler extends PtrDefaultHandler {
  final BonusOtherFragment fragment;

  BonusOtherRefreshHandler(BonusOtherFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefreshBegin(PtrFrameLayout frame) {
    // The new Handler is tied to the calling thread's looper and runs the reset 1000 ms later.
    Handler handler = new Handler();
    handler.postDelayed(new BonusOtherRefreshRunnable(this), 1000);
  }
}
