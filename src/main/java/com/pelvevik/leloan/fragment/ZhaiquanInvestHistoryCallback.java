/*
 * Applies each page of investment history to ZhaiquanInvestHistoryFragment's list, adapter, paging
 * flags and status views. An empty first page, or any page with fewer than 10 items, sets
 * isRefreshing, which the scroll listener treats as "no more pages". Page 1 replaces the list and
 * later pages are appended. The adapter must already exist, because the non-empty success path
 * notifies it without a null check.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import com.pelvevik.leloan.model.product.LoanInvestmentResponse;
import com.pelvevik.leloan.model.product.LoanInvestmentResponse.LoanInvestmentData.LoanInvestmentModel;
import com.pelvevik.leloan.util.ApiCallback;
import com.pelvevik.leloan.util.AppLogger;

class ZhaiquanInvestHistoryCallback implements ApiCallback<LoanInvestmentResponse> {
  final ZhaiquanInvestHistoryFragment fragment;

  ZhaiquanInvestHistoryCallback(ZhaiquanInvestHistoryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onNetworkFailure() {
    // A network failure shows the network error view.
    fragment.mLlNetworkError.setVisibility(View.VISIBLE);
    // Only a failed load-more resets the footer. The list then jumps back to its top row if it has
    // any rows.
    if (fragment.isLoadingMore) {
      fragment.isLoadingMore = false;
      fragment.footerLoadingView.setVisibility(View.GONE);
      if (fragment.investList.size() > 0) {
        fragment.mListView.setSelection(0);
      }
    }
  }

  @Override
  public void onSuccess(LoanInvestmentResponse response) {
    AppLogger.log("ZhaiquanInvestHistoryFragment", "getZhaiquanInvestHistory :" + response.successMsg);
    if (fragment.mLlLoading.getVisibility() == View.VISIBLE) {
      fragment.mLlLoading.setVisibility(View.GONE);
    }
    // An empty first page shows the empty view and sets isRefreshing, so scrolling requests no
    // further pages.
    if (fragment.pageIndex == 1 && response.data.datas.size() == 0) {
      fragment.isRefreshing = true;
      fragment.mLlEmptyData.setVisibility(View.VISIBLE);//没有更多数据
    } else {
      // A short page is taken as the last one: 7 items stops paging, while exactly 10 lets the
      // next scroll to the end request another page.
      if (response.data.datas.size() < 10) {
        fragment.isRefreshing = true;
      }
      if (fragment.pageIndex == 1) {
        fragment.investList.clear();
      }
      for (LoanInvestmentModel dataModel : response.data.datas) {
        fragment.investList.add(dataModel);
      }
      if (fragment.mLlEmptyData.getVisibility() == View.VISIBLE) {
        fragment.mLlEmptyData.setVisibility(View.GONE);
      }
      fragment.isLoadingMore = false;
      fragment.footerLoadingView.setVisibility(View.GONE);
      fragment.adapter.notifyDataSetChanged();
    }
  }

  @Override
  public void onError(String msg) {
    AppLogger.log("ZhaiquanInvestHistoryFragment", msg);
    fragment.showMessage(msg);
    fragment.mLlNetworkError.setVisibility(View.VISIBLE);
    // This path shows the message and clears the load-more state but leaves isRefreshing
    // unchanged, so a later scroll to the end can request the page again.
    fragment.isLoadingMore = false;
    fragment.footerLoadingView.setVisibility(View.GONE);
  }
}
