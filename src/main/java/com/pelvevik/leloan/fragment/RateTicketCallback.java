/*
 * Handles the bonus-list response for BonusRateTicketFragment, writing the rateTicket page into
 * the fragment's list and adapter and switching its loading, empty and network-error views. Page
 * one replaces the rows and later pages are added after them. Reaching jxqTotalPages sets
 * isRefreshing, which RateTicketScrollListener checks before asking for another page.
 * isLoadingMore is cleared on an added page, on an error and on a failed load-more.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import com.pelvevik.leloan.adapter.BonusRateTicketAdapter;
import com.pelvevik.leloan.model.bonus.MyBonusResponse;
import com.pelvevik.leloan.util.ApiCallback;
import com.pelvevik.leloan.util.AppLogger;

class RateTicketCallback implements ApiCallback<MyBonusResponse> {
    /**
     * Fragment whose fields this callback changes directly; all of the state lives there.
     */
    final BonusRateTicketFragment fragment;

    RateTicketCallback(BonusRateTicketFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNetworkFailure() {
        // A network failure shows the network-error view.
        fragment.mLlNetworkError.setVisibility(View.VISIBLE);
        fragment.mPtrFrameLayout.refreshComplete();

        // A failed load-more clears its flag, hides the footer and moves the list to its
        // second-to-last row: with 12 rows, position 10.
        if (fragment.isLoadingMore) {
            fragment.isLoadingMore = false;
            fragment.footerView.setVisibility(View.GONE);
            fragment.mListView.setSelection(fragment.dataList.size() - 2);
        }
    }

    @Override
    public void onSuccess(MyBonusResponse response) {
        AppLogger.log("BonusRateTicketFragment", "myBonusList :" + response.successMsg);

        if (fragment.mLlLoading.getVisibility() == View.VISIBLE) {
            fragment.mLlLoading.setVisibility(View.GONE);
        }

        // An empty first page shows the empty view and clears any rows already in the list.
        if (fragment.pageIndex == 1 && response.data.rateTicket.size() == 0) {
            fragment.mLlBonusEmpty.setVisibility(View.VISIBLE);
            if (fragment.adapter != null) {
                fragment.dataList.clear();
                fragment.adapter.notifyDataSetChanged();
            }
            fragment.mPtrFrameLayout.refreshComplete();
        } else {
            // Once pageIndex reaches jxqTotalPages (for example page 4 of 4), isRefreshing becomes
            // true and the scroll listener stops calling loadNextPage; nothing here sets it back.
            if (fragment.pageIndex == response.data.jxqTotalPages) {
                fragment.isRefreshing = true;
            }

            // The adapter wraps the response's list itself, so later pages are added to the very
            // object the adapter shows.
            if (fragment.adapter == null) {
                fragment.mLlBonusEmpty.setVisibility(View.GONE);
                fragment.dataList = response.data.rateTicket;
                fragment.adapter = new BonusRateTicketAdapter(fragment.dataList);
                fragment.mListView.setAdapter(fragment.adapter);
            } else {
                fragment.mLlBonusEmpty.setVisibility(View.GONE);
                // Page one with an existing adapter drops the old rows before adding the new ones.
                if (fragment.pageIndex == 1) {
                    fragment.dataList.clear();
                }

                for (MyBonusResponse.MyBonusData.RateTicketModel model : response.data.rateTicket) {
                    fragment.dataList.add(model);
                }
                fragment.adapter.notifyDataSetChanged();

                // Only this branch clears isLoadingMore and hides the footer.
                fragment.isLoadingMore = false;
                fragment.footerView.setVisibility(View.GONE);
            }

            fragment.mPtrFrameLayout.refreshComplete();
        }
    }

    @Override
    public void onError(String errMsg) {
        // On error the message is logged and shown, the error view appears, and load-more state is
        // reset in every case.
        AppLogger.log("BonusRateTicketFragment", errMsg);
        fragment.showMessage(errMsg);
        fragment.mLlNetworkError.setVisibility(View.VISIBLE);
        fragment.mPtrFrameLayout.refreshComplete();

        fragment.isLoadingMore = false;
        fragment.footerView.setVisibility(View.GONE);
    }
}
