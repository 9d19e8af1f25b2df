/*
 * Debounced click that opens ZhaiquanDetailActivity for the fragment's sanbiaoLoanInfoId. The id
 * is read when the click happens, not when the listener is made.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import com.pelvevik.leloan.activity.ZhaiquanDetailActivity;
import com.pelvevik.leloan.util.DebouncedClickListener;

class HomeZhaiquanDetailClick extends DebouncedClickListener {

    final HomeFragment fragment;

    HomeZhaiquanDetailClick(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSingleClick(View view) {
        ZhaiquanDetailActivity.start(fragment.getActivity(), fragment.sanbiaoLoanInfoId, false);
    }
}
