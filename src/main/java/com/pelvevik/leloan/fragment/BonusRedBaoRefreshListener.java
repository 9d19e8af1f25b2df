/*
 * Pull-to-refresh handler: when a refresh begins, it posts a task on a new Handler that runs one
 * second later and asks the fragment to refresh.
 */
package com.pelvevik.leloan.fragment;

import android.os.Handler;

import in.srain.cube.views.ptr.PtrFrameLayout;

class BonusRedBaoRefreshListener extends in.srain.cube.views.ptr.PtrDefaultHandler {
  final BonusRedBaoFragment fragment;

  BonusRedBaoRefreshListener(BonusRedBaoFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onRefreshBegin(PtrFrameLayout frame) {
    new Handler().postDelayed(new BonusRedBaoRefreshTask(this), 1000L);
  }
}
