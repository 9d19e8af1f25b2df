/*
 * Delayed task posted by LebaoliInvestPullListener that reloads the Lebaoli invest fragment when
 * the one-second wait ends.
 */
package com.pelvevik.leloan.fragment;

class LebaoliInvestRefreshRunnable implements Runnable {

    final LebaoliInvestPullListener owner;

    LebaoliInvestRefreshRunnable(LebaoliInvestPullListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.fragment.reload();
    }
}
