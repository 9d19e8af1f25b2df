/*
 * Applies one page of invest history to FactoringInvestHistoryFragment. On success rows are
 * appended to mItems (page 1 replaces them), and isEnd is set when the page holds fewer than 10
 * rows. Network failure and server errors show the error view and clear isLoadingMore. These are
 * the two flags FactoringInvestHistoryScrollListener checks before calling loadMore.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import com.pelvevik.leloan.model.factoring.FactoringInvestHistoryResponse;
import com.pelvevik.leloan.util.ApiCallback;
import com.pelvevik.leloan.util.AppLogger;

class FactoringInvestHistoryCallback implements ApiCallback<FactoringInvestHistoryResponse> {

    final FactoringInvestHistoryFragment fragment;

    FactoringInvestHistoryCallback(FactoringInvestHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNetworkFailure() {
        fragment.mLlNetworkError.setVisibility(View.VISIBLE);
        // Only a failed load-more resets the footer and scroll position. The size check keeps
        // setSelection(0) from running on an empty list.
        if (fragment.isLoadingMore) {
            fragment.isLoadingMore = false;
            fragment.footerView.setVisibility(View.GONE);

            if (fragment.mItems.size() > 0) {
                fragment.mListView.setSelection(0);
            }
        }
    }

    @Override
    public void onSuccess(FactoringInvestHistoryResponse factoringInvestHistoryResponse) {
        AppLogger.log("FactoringInvestHistoryFragment", "getFactoringInvestHistory :" + factoringInvestHistoryResponse.successMsg);
        if (fragment.mLlLoading.getVisibility() == View.VISIBLE) {
            fragment.mLlLoading.setVisibility(View.GONE);
        }

        // An empty first page only marks the end. mItems, the footer, isLoadingMore and the
        // adapter are left untouched.
        if (fragment.pageIndex == 1 && factoringInvestHistoryResponse.data.datas.size() == 0) {
            fragment.isEnd = true;
        } else {
            // The page size is taken to be 10. A page of 7 rows ends paging. A full page of 10
            // leaves paging open, and a following page of 0 rows then ends it through this same
            // check.
            if (factoringInvestHistoryResponse.data.datas.size() < 10) {
                fragment.isEnd = true;
            }
            // Page 1 is a refresh, so the old rows are dropped before the new ones are added.
            if (fragment.pageIndex == 1)
                fragment.mItems.clear();
            for (FactoringInvestHistoryResponse.FactoringInvestHistoryData.FactoringInvestHistoryModel items : factoringInvestHistoryResponse.data.datas) {
                fragment.mItems.add(items);
            }
            fragment.isLoadingMore = false;
            fragment.footerView.setVisibility(View.GONE);
            fragment.mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(String errorMsg) {
        AppLogger.log("FactoringInvestHistoryFragment", errorMsg);
        fragment.showMessage(errorMsg);
        fragment.mLlNetworkError.setVisibility(View.VISIBLE);
        // Releasing the guard lets the next scroll to the bottom ask for the same page again.
        fragment.isLoadingMore = false;
        fragment.footerView.setVisibility(View.GONE);
    }
}
