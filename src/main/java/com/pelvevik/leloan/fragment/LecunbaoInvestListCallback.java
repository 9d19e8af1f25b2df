/*
 * Applies one page of the user's Lecunbao investments to LecunbaoInvestFragment. The state it
 * shares with the fragment is pageIndex, hasMore, isLoading, investList and the adapter. Page 1
 * replaces the list and later pages append to it, and then the adapter is notified. Every outcome
 * completes the pull-to-refresh. Error and success also clear isLoading and hide the footer, while
 * a network failure does this only if a page load was in progress.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import com.pelvevik.leloan.model.userinvest.UserLecunbaoInvestResponse;
import com.pelvevik.leloan.util.ApiCallback;
import com.pelvevik.leloan.util.AppLogger;

class LecunbaoInvestListCallback implements ApiCallback<UserLecunbaoInvestResponse> {
    final LecunbaoInvestFragment fragment;

    LecunbaoInvestListCallback(LecunbaoInvestFragment lecunbaoInvestFragment) {
        fragment = lecunbaoInvestFragment;
    }

    @Override
    public void onError(String s) {
        AppLogger.log("LecunbaoInvestFragment", s);
        fragment.showMessage(s);
        fragment.mLlNetworkError.setVisibility(View.VISIBLE);
        fragment.mPtrFrameLayout.refreshComplete();
        fragment.isLoading = false;
        fragment.footerView.setVisibility(View.GONE);
    }

    @Override
    public void onNetworkFailure() {
        fragment.mLlNetworkError.setVisibility(View.VISIBLE);
        fragment.mPtrFrameLayout.refreshComplete();
        // Only a page load in progress is rolled back here. The selection then moves two rows back
        // from the end, for example to position 18 when investList holds 20 items.
        if (fragment.isLoading) {
            fragment.isLoading = false;
            fragment.footerView.setVisibility(View.GONE);
            fragment.mListView.setSelection(-2 + fragment.investList.size());
        }
    }

    @Override
    public void onSuccess(UserLecunbaoInvestResponse userLecunbaoInvestResponse) {
        AppLogger.log("LecunbaoInvestFragment", "getUserLecunbaoInvests :" + userLecunbaoInvestResponse.successMsg);
        if (fragment.mLlLoading.getVisibility() == View.VISIBLE)
            fragment.mLlLoading.setVisibility(View.GONE);
        // An empty first page means the user has no investments at all
        if (fragment.pageIndex == 1 && userLecunbaoInvestResponse.data.datas.size() == 0) {
            // The empty first page passes null to showSummary and leaves investList, isLoading and
            // the footer unchanged.
            fragment.showSummary(null);
            fragment.mPtrFrameLayout.refreshComplete();
        } else {
            // hasMore becomes true when the page just loaded equals totalPages, for example page 3
            // of 3. The scroll listener loads further pages only while hasMore is false.
            if (fragment.pageIndex == userLecunbaoInvestResponse.data.totalPages)
                fragment.hasMore = true;
            fragment.showSummary(userLecunbaoInvestResponse.data);
            if (fragment.pageIndex == 1)
                fragment.investList.clear();
            for (UserLecunbaoInvestResponse.LecunbaoInvestData.LecunbaoInvestModel lecunbaoinvestmodel : userLecunbaoInvestResponse.data.datas)
                fragment.investList.add(lecunbaoinvestmodel);

            fragment.adapter.notifyDataSetChanged();
            fragment.isLoading = false;
            fragment.footerView.setVisibility(View.GONE);
            fragment.mPtrFrameLayout.refreshComplete();
        }
    }
}
