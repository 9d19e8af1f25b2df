/*
 * Delayed task posted by the refresh listener; when run, it reaches the fragment through the
 * listener and calls its refresh.
 */
package com.pelvevik.leloan.fragment;

class BonusRedBaoRefreshTask implements Runnable {
  final BonusRedBaoRefreshListener listener;

  BonusRedBaoRefreshTask(BonusRedBaoRefreshListener listener) {
    this.listener = listener;
  }

  @Override public void run() {
    listener.fragment.refresh();
  }
}
