/*
 * Delayed task posted by BonusPrivilegeCapitalRefreshHandler. When it runs, it calls resetPaging
 * on the fragment held by that handler.
 */
package com.pelvevik.leloan.fragment;

class BonusPrivilegeCapitalRefreshRunnable implements Runnable {
  final BonusPrivilegeCapitalRefreshHandler handler;

  BonusPrivilegeCapitalRefreshRunnable(BonusPrivilegeCapitalRefreshHandler handler) {
    this.handler = handler;
  }

  @Override
  public void run() {
    handler.fragment.resetPaging();
  }
}
