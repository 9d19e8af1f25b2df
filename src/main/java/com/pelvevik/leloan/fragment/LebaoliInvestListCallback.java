/*
 * Handles one page of the Lebaoli invest list for both pull refresh and load-more paging. Page 1
 * replaces investList and later pages append to it. Reaching totalPages sets noMoreData, which
 * stops the scroll listener from asking for more pages. Together with the revenue callback it sets
 * a loaded flag, and once isBothLoaded holds it hides the loading view and ends the refresh.
 * Failures show the error view, end the refresh and end any load-more in progress.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import com.pelvevik.leloan.model.factoring.FactoringInvestListResponse;
import com.pelvevik.leloan.util.ApiCallback;
import com.pelvevik.leloan.util.AppLogger;

class LebaoliInvestListCallback implements ApiCallback<FactoringInvestListResponse> {

    final LebaoliInvestFragment fragment;

    LebaoliInvestListCallback(LebaoliInvestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNetworkFailure() {
        fragment.mLlNetworkError.setVisibility(View.VISIBLE);
        fragment.mPtrFrameLayout.refreshComplete();
        if (fragment.loadingMore) {
            fragment.loadingMore = false;
            fragment.footerView.setVisibility(View.GONE);
            // After a failed next page, moves the selection back to two rows before the end, e.g.
            // row 18 of 20.
            fragment.mListView.setSelection(fragment.investList.size() - 2);
        }
    }

    @Override
    public void onSuccess(FactoringInvestListResponse data) {
        AppLogger.log("LebaoliInvestFragment", "getFactoringInvestList :" + data.successMsg);
        fragment.investLoaded = true;
        if (fragment.isBothLoaded()) {
            if (fragment.mLlLoading.getVisibility() == View.VISIBLE) {
                fragment.mLlLoading.setVisibility(View.GONE);
            }
            fragment.mPtrFrameLayout.refreshComplete();
        }
        // An empty first page returns early and leaves the old list and the load-more state as
        // they were.
        if (fragment.page == 1) {
            if (data.data.datas.size() == 0) {
                fragment.mPtrFrameLayout.refreshComplete();
                return;
            }
        }
        if (fragment.page == data.data.totalPages) {
            fragment.noMoreData = true;
        }
        if (fragment.page == 1) {
            fragment.investList.clear();
        }
        for (FactoringInvestListResponse.FactoringInvestListData.FactoringInvestListModel model : data.data.datas) {
            fragment.investList.add(model);
        }
        fragment.adapter.notifyDataSetChanged();
        fragment.loadingMore = false;
        fragment.footerView.setVisibility(View.GONE);
    }

    @Override
    public void onError(String msg) {
        AppLogger.log("LebaoliInvestFragment", msg);
        fragment.showMessage(msg);
        fragment.mLlNetworkError.setVisibility(View.VISIBLE);
        fragment.mPtrFrameLayout.refreshComplete();
        fragment.loadingMore = false;
        fragment.footerView.setVisibility(View.GONE);
    }
}
