/*
 * Applies the paged Sanbiao product request to the fragment's shared list state. Page 1 replaces
 * the items and later pages append to them, and a page with fewer than 10 rows sets endReached.
 * After a non-empty page, loadingMore and the footer are reset, so the scroll listener can ask for
 * the next page.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import com.pelvevik.leloan.model.product.SanbiaoResponse;
import com.pelvevik.leloan.util.ApiCallback;
import com.pelvevik.leloan.util.AppLogger;

import java.util.Iterator;

class SanbiaoCallback implements ApiCallback<SanbiaoResponse> {
    final ProductSanbiaoFragment fragment;

    SanbiaoCallback(ProductSanbiaoFragment productSanbiaoFragment) {
        this.fragment = productSanbiaoFragment;
    }

    @Override
    public void onNetworkFailure() {
        this.fragment.mLlNetworkError.setVisibility(View.VISIBLE);
        this.fragment.mPtrFrameLayout.refreshComplete();
        if (this.fragment.loadingMore) {
            this.fragment.loadingMore = false;
            this.fragment.footerView.setVisibility(View.GONE);
            // After a failed load-more, the list jumps to the top; the size check ensures an empty
            // list is never given a selection.
            if (this.fragment.items.size() > 0) {
                this.fragment.mListView.setSelection(0);
            }
        }
    }

    @Override
    public void onSuccess(SanbiaoResponse data) {
        AppLogger.log("ProductSanbiaoFragment", "getSanbiao :" + data.successMsg);
        if (this.fragment.mLlLoading.getVisibility() == View.VISIBLE) {
            this.fragment.mLlLoading.setVisibility(View.GONE);
        }
        // An empty first page ends paging and the refresh, but it returns before the items are
        // cleared, so rows from an earlier load stay in the list.
        if (this.fragment.page == 1 && data.data.datas.size() == 0) {
            this.fragment.endReached = true;
            this.fragment.mPtrFrameLayout.refreshComplete();
            return;
        }
        // a short page means there is nothing more to load
        if (data.data.datas.size() < 10) {
            this.fragment.endReached = true;
        }
        // For example, page 2 with 10 rows appends them after page 1's 10 rows, giving 20 items
        // with endReached still false.
        if (this.fragment.page == 1) {
            this.fragment.items.clear();
        }
        Iterator it = data.data.datas.iterator();
        while (it.hasNext()) {
            this.fragment.items.add((SanbiaoResponse.SanbiaoData.SanbiaoModel) it.next());
        }
        this.fragment.loadingMore = false;
        this.fragment.footerView.setVisibility(View.GONE);
        this.fragment.adapter.updateResponse(data);
        this.fragment.mPtrFrameLayout.refreshComplete();
    }

    @Override
    public void onError(String error) {
        AppLogger.log("ProductSanbiaoFragment", error);
        this.fragment.showMessage(error);
        this.fragment.mLlNetworkError.setVisibility(View.VISIBLE);
        this.fragment.loadingMore = false;
        this.fragment.footerView.setVisibility(View.GONE);
    }
}
