/*
 * Handles each paged bonus-list response for BonusOtherFragment by writing straight into the
 * fragment's list, adapter, paging flags and status views. An empty first page shows the empty
 * view. Otherwise the first response creates the adapter over the returned list, and later
 * responses append to it or, on page 1, replace its contents. Every path ends the pull-to-refresh
 * animation, and failures also end any load-more that is in progress.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import com.pelvevik.leloan.adapter.BonusOtherAdapter;
import com.pelvevik.leloan.model.bonus.MyBonusResponse;
import com.pelvevik.leloan.model.bonus.MyBonusResponse.MyBonusData;
import com.pelvevik.leloan.util.ApiCallback;
import com.pelvevik.leloan.util.AppLogger;

class BonusOtherCallback implements ApiCallback<MyBonusResponse> {
    final BonusOtherFragment fragment;

    BonusOtherCallback(BonusOtherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNetworkFailure() {
        fragment.mLlNetworkError.setVisibility(View.VISIBLE);
        fragment.mPtrFrameLayout.refreshComplete();
        // After a failed load-more, the footer is hidden and the list is scrolled to the
        // second-to-last row; with 20 rows this selects position 18.
        if (fragment.isLoadingMore) {
            fragment.isLoadingMore = false;
            fragment.footerView.setVisibility(View.GONE);
            fragment.mListView.setSelection(fragment.dataList.size() - 2);
        }
    }

    @Override
    public void onSuccess(MyBonusResponse responseModel) {
        AppLogger.log("BonusOtherFragment", "myBonusList :" + responseModel.successMsg);
        if (fragment.mLlLoading.getVisibility() == View.VISIBLE) {
            fragment.mLlLoading.setVisibility(View.GONE);
        }
        // An empty first page means there is no data at all, so any rows from an earlier load are
        // cleared and the adapter is told about it.
        if (fragment.pageIndex == 1 && responseModel.data.other.size() == 0) {
            fragment.mLlBonusEmpty.setVisibility(View.VISIBLE);
            if (fragment.adapter != null) {
                fragment.dataList.clear();
                fragment.adapter.notifyDataSetChanged();
            }
            fragment.mPtrFrameLayout.refreshComplete();
        } else {
            // isRefreshing works as a "no more pages" flag: the scroll listener stops calling
            // loadNextPage once it is set. With otherTotalPages 3, the flag is set when page 3
            // arrives.
            if (fragment.pageIndex == responseModel.data.otherTotalPages) {
                fragment.isRefreshing = true;
            }
            // This first-response branch leaves isLoadingMore and the footer as they are; only the
            // append branch below resets them.
            if (fragment.adapter == null) {
                fragment.mLlBonusEmpty.setVisibility(View.GONE);
                // The response's own list becomes dataList and backs the adapter, so later appends
                // change that same list object.
                fragment.dataList = responseModel.data.other;
                fragment.adapter = new BonusOtherAdapter(fragment.dataList);
                fragment.mListView.setAdapter(fragment.adapter);
            } else {
                fragment.mLlBonusEmpty.setVisibility(View.GONE);
                // A page-1 response replaces the rows; any later page is appended in the order the
                // server sent it.
                if (fragment.pageIndex == 1) {
                    fragment.dataList.clear();
                }
                for (MyBonusData.OtherModel model : responseModel.data.other) {
                    fragment.dataList.add(model);
                }
                fragment.adapter.notifyDataSetChanged();
                fragment.isLoadingMore = false;
                fragment.footerView.setVisibility(View.GONE);
            }
            fragment.mPtrFrameLayout.refreshComplete();
        }
    }

    @Override
    public void onError(String msg) {
        AppLogger.log("BonusOtherFragment", msg);
        fragment.showMessage(msg);
        // Unlike onNetworkFailure, this path always shows the message and hides the footer, but it
        // does not move the list selection.
        fragment.mLlNetworkError.setVisibility(View.VISIBLE);
        fragment.mPtrFrameLayout.refreshComplete();
        fragment.isLoadingMore = false;
        fragment.footerView.setVisibility(View.GONE);
    }
}
