/*
 * Delayed task posted by BonusOtherRefreshHandler. When it runs, it calls resetPaging on that
 * handler's fragment.
 */
package com.pelvevik.leloan.fragment;

class BonusOtherRefreshRunnable implements Runnable {
  final BonusOtherRefreshHandler handler;

  BonusOtherRefreshRunnable(BonusOtherRefreshHandler handler) {
    this.handler = handler;
  }

  @Override
  public void run() {
    handler.fragment.resetPaging();
  }
}
