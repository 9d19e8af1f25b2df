/*
 * Applies the user's paged Sanbiao invest records to the invest fragment, updating investList,
 * isEnd, isLoadingMore and the bound summary; each path ends the pull-to-refresh. Page 1 replaces
 * the list and later pages append to it. The end of paging comes from the response's totalPages,
 * not from the size of a page.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import com.pelvevik.leloan.model.userinvest.UserSanbiaoInvestResponse;
import com.pelvevik.leloan.util.ApiCallback;
import com.pelvevik.leloan.util.AppLogger;

import java.util.Iterator;

class UserSanbiaoInvestCallback implements ApiCallback<UserSanbiaoInvestResponse> {
    final SanbiaoInvestFragment fragment;

    UserSanbiaoInvestCallback(SanbiaoInvestFragment sanbiaoInvestFragment) {
        this.fragment = sanbiaoInvestFragment;
    }

    @Override
    public void onNetworkFailure() {
        this.fragment.mLlNetworkError.setVisibility(View.VISIBLE);
        this.fragment.mPtrFrameLayout.refreshComplete();
        if (this.fragment.isLoadingMore) {
            this.fragment.isLoadingMore = false;
            this.fragment.footerView.setVisibility(View.GONE);
            // A failed load-more scrolls back to the second-last record; for example, 20 records
            // select index 18.
            this.fragment.mListView.setSelection(this.fragment.investList.size() - 2);
        }
    }

    @Override
    public void onSuccess(UserSanbiaoInvestResponse data) {
        AppLogger.log("SanbiaoInvestFragment", "getUserSanbiaoInvests :" + data.successMsg);
        if (this.fragment.mLlLoading.getVisibility() == View.VISIBLE) {
            this.fragment.mLlLoading.setVisibility(View.GONE);
        }
        // An empty first page binds a null summary and returns before the list is cleared or
        // isLoadingMore is reset.
        if (this.fragment.pageIndex == 1 && data.data.datas.size() == 0) {
            this.fragment.bindSummary(null);
            this.fragment.mPtrFrameLayout.refreshComplete();
            return;
        }
        // totalPages is a string parsed as an integer, so a non-numeric value throws; when
        // pageIndex equals it (for example, page 3 of 3), isEnd stops the scroll listener from
        // requesting more pages.
        if (this.fragment.pageIndex == Integer.parseInt(data.data.totalPages)) {
            this.fragment.isEnd = true;
        }
        this.fragment.bindSummary(data.data);
        if (this.fragment.pageIndex == 1) {
            this.fragment.investList.clear();
        }
        Iterator it = data.data.datas.iterator();
        while (it.hasNext()) {
            this.fragment.investList.add((UserSanbiaoInvestResponse.SanbiaoInvestData.SanbiaoInvestModel) it.next());
        }
        this.fragment.adapter.notifyDataSetChanged();
        this.fragment.isLoadingMore = false;
        this.fragment.footerView.setVisibility(View.GONE);
        this.fragment.mPtrFrameLayout.refreshComplete();
        AppLogger.log("SanbiaoInvestFragment", "getUserSanbiaoInvests :" + data.successMsg);
    }

    @Override
    public void onError(String error) {
        AppLogger.log("SanbiaoInvestFragment", error);
        this.fragment.showMessage(error);
        this.fragment.mLlNetworkError.setVisibility(View.VISIBLE);
        this.fragment.mPtrFrameLayout.refreshComplete();
        this.fragment.isLoadingMore = false;
        this.fragment.footerView.setVisibility(View.GONE);
    }
}
