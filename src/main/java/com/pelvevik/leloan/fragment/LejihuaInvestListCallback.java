/*
 * Applies one page of the user's Lejihua investments to LejihuaInvestFragment. The state it shares
 * with the fragment is page, hasMore, isLoadingMore, investList and the adapter. Page 1 replaces
 * investList and later pages append to it, and then the adapter is notified. Every outcome
 * completes the pull-to-refresh. Error and success clear isLoadingMore and hide the footer, while
 * a network failure does this only if a load-more was running.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import com.pelvevik.leloan.model.userinvest.UserLejihuaInvestResponse;
import com.pelvevik.leloan.util.ApiCallback;
import com.pelvevik.leloan.util.AppLogger;

class LejihuaInvestListCallback implements ApiCallback<UserLejihuaInvestResponse> {
    final LejihuaInvestFragment fragment;

    LejihuaInvestListCallback(LejihuaInvestFragment lejihuaInvestFragment) {
        fragment = lejihuaInvestFragment;
    }

    @Override
    public void onError(String s) {
        AppLogger.log("LejihuaInvestFragment", s);
        fragment.showMessage(s);
        fragment.mLlNetworkError.setVisibility(View.VISIBLE);
        fragment.mPtrFrameLayout.refreshComplete();
        fragment.isLoadingMore = false;
        fragment.footerView.setVisibility(View.GONE);
    }

    @Override
    public void onNetworkFailure() {
        fragment.mLlNetworkError.setVisibility(View.VISIBLE);
        fragment.mPtrFrameLayout.refreshComplete();
        // Only an interrupted load-more is undone. The list then selects two rows before the end,
        // for example position 18 when investList holds 20 items.
        if (fragment.isLoadingMore) {
            fragment.isLoadingMore = false;
            fragment.footerView.setVisibility(View.GONE);
            fragment.mListView.setSelection(-2 + fragment.investList.size());
        }
    }

    @Override
    public void onSuccess(UserLejihuaInvestResponse userLejihuaInvestResponse) {
        AppLogger.log("LejihuaInvestFragment", "getUserLejihuaInvests :" + userLejihuaInvestResponse.successMsg);
        if (fragment.mLlLoading.getVisibility() == View.VISIBLE)
            fragment.mLlLoading.setVisibility(View.GONE);
        // An empty first page means the user has no investments at all
        if (fragment.page == 1 && userLejihuaInvestResponse.data.datas.size() == 0) {
            // The empty first page passes null to showInvestSummary and leaves investList,
            // isLoadingMore and the footer as they were.
            fragment.showInvestSummary(null);
            fragment.mPtrFrameLayout.refreshComplete();
        } else {
            // Reaching the last page, for example page 3 when totalPages is 3, sets hasMore to
            // true. The scroll listener requests more pages only while hasMore is false.
            if (fragment.page == userLejihuaInvestResponse.data.totalPages)
                fragment.hasMore = true;
            fragment.showInvestSummary(userLejihuaInvestResponse.data);
            if (fragment.page == 1)
                fragment.investList.clear();
            for (UserLejihuaInvestResponse.LejihuaInvestData.LejihuaInvestModel lejihuainvestmodel : userLejihuaInvestResponse.data.datas)
                fragment.investList.add(lejihuainvestmodel);

            fragment.adapter.notifyDataSetChanged();
            fragment.isLoadingMore = false;
            fragment.footerView.setVisibility(View.GONE);
            fragment.mPtrFrameLayout.refreshComplete();
        }
    }
}
