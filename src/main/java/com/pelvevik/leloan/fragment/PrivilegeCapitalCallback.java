/*
 * Receives the result of a bonus-list request for BonusPrivilegeCapitalFragment and updates that
 * fragment directly through its fields. A success fills or extends the fragment's data list from
 * the privilegeCapital page. A network failure or an error shows the network-error view instead.
 * Every path ends the pull-to-refresh animation. The fragment's pageIndex decides whether a page
 * replaces the rows or adds to them, and isLoadingMore and isRefreshing are paging flags shared
 * with the fragment.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import com.pelvevik.leloan.adapter.BonusPrivilegeCapitalAdapter;
import com.pelvevik.leloan.model.bonus.MyBonusResponse;
import com.pelvevik.leloan.util.ApiCallback;
import com.pelvevik.leloan.util.AppLogger;

class PrivilegeCapitalCallback implements ApiCallback<MyBonusResponse> {
    /**
     * Fragment whose views, list and flags each callback method reads and writes; the callback
     * keeps no state of its own.
     */
    final BonusPrivilegeCapitalFragment fragment;

    PrivilegeCapitalCallback(BonusPrivilegeCapitalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNetworkFailure() {
        // A network failure shows the network-error view.
        fragment.mLlNetworkError.setVisibility(View.VISIBLE);
        // Ends any pull-to-refresh animation.
        fragment.mPtrFrameLayout.refreshComplete();

        // When the failed request was a load-more, the flag is cleared so that another load can
        // start. The footer is hidden and the list returns to its second-to-last row: with 10
        // rows, position 8.
        if (fragment.isLoadingMore) {
            fragment.isLoadingMore = false;
            fragment.footerView.setVisibility(View.GONE);
            fragment.mListView.setSelection(fragment.dataList.size() - 2);
        }
    }

    @Override
    public void onSuccess(MyBonusResponse response) {
        AppLogger.log("BonusPrivilegeCapitalFragment", "myBonusList :" + response.successMsg);

        // The loading view is hidden once any successful response arrives, whatever the response
        // holds.
        if (fragment.mLlLoading.getVisibility() == View.VISIBLE) {
            fragment.mLlLoading.setVisibility(View.GONE);
        }

        // An empty first page means there are no bonuses at all, so the empty view is shown and
        // any rows already in the list are cleared.
        if (fragment.pageIndex == 1 && response.data.privilegeCapital.size() == 0) {
            fragment.mLlBonusEmpty.setVisibility(View.VISIBLE);
            if (fragment.adapter != null) {
                fragment.dataList.clear();
                fragment.adapter.notifyDataSetChanged();
            }
            fragment.mPtrFrameLayout.refreshComplete();
        } else {
            // When pageIndex equals tqTotalPages (say both are 3), the last page has arrived and
            // isRefreshing is set to true; this callback never clears it.
            if (fragment.pageIndex == response.data.tqTotalPages) {
                fragment.isRefreshing = true;
            }

            // The first data to arrive builds the adapter over the response's own list. Later
            // pages are then added to that same list object, which the adapter displays.
            if (fragment.adapter == null) {
                fragment.mLlBonusEmpty.setVisibility(View.GONE);
                fragment.dataList = response.data.privilegeCapital;
                fragment.adapter = new BonusPrivilegeCapitalAdapter(fragment.dataList);
                fragment.mListView.setAdapter(fragment.adapter);
            } else {
                fragment.mLlBonusEmpty.setVisibility(View.GONE);
                // With an adapter already in place, page one replaces the old rows, while any
                // later page is added after them.
                if (fragment.pageIndex == 1) {
                    fragment.dataList.clear();
                }

                for (MyBonusResponse.MyBonusData.PrivilegeCapitalModel model : response.data.privilegeCapital) {
                    fragment.dataList.add(model);
                }
                fragment.adapter.notifyDataSetChanged();

                // Load-more state is cleared only on this branch; a page that creates the adapter
                // leaves isLoadingMore and the footer unchanged.
                fragment.isLoadingMore = false;
                fragment.footerView.setVisibility(View.GONE);
            }

            fragment.mPtrFrameLayout.refreshComplete();
        }
    }

    @Override
    public void onError(String errMsg) {
        // The error is logged and shown as a message, and the network-error view appears.
        // Load-more state is then reset whether or not a load-more was pending.
        AppLogger.log("BonusPrivilegeCapitalFragment", errMsg);
        fragment.showMessage(errMsg);
        fragment.mLlNetworkError.setVisibility(View.VISIBLE);
        fragment.mPtrFrameLayout.refreshComplete();

        fragment.isLoadingMore = false;
        fragment.footerView.setVisibility(View.GONE);
    }
}
