/*
 * Any index callback opens LecunbaoWithdrawActivity through the fragment's startActivity. The
 * index value is not read, so every index leads to the same screen.
 */
package com.pelvevik.leloan.fragment;

import com.pelvevik.leloan.activity.LecunbaoWithdrawActivity;
import com.pelvevik.leloan.util.IntCallback;

class LecunbaoInvestWithdrawCallback implements IntCallback {
    final LecunbaoInvestFragment fragment;

    LecunbaoInvestWithdrawCallback(LecunbaoInvestFragment lecunbaoInvestFragment) {
        fragment = lecunbaoInvestFragment;
    }

    @Override
    public void onIndex(int i) {
        fragment.startActivity(LecunbaoWithdrawActivity.class);
    }
}
