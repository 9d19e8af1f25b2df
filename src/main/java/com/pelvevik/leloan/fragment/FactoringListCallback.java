/*
 * Applies the results of the paged factoring-list request to the product fragment's shared state:
 * the items list, the page number, the endReached and loadingMore flags, the footer and the
 * pull-to-refresh frame. Page 1 replaces the list and later pages append to it; the failure path,
 * the error path and a non-empty success each leave loadingMore false so that the next page can be
 * requested.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import com.pelvevik.leloan.model.factoring.FactoringListResponse;
import com.pelvevik.leloan.util.ApiCallback;
import com.pelvevik.leloan.util.AppLogger;

import java.util.Iterator;

class FactoringListCallback implements ApiCallback<FactoringListResponse> {
    final ProductLebaoliFragment fragment;

    FactoringListCallback(ProductLebaoliFragment productLebaoliFragment) {
        this.fragment = productLebaoliFragment;
    }

    @Override
    public void onNetworkFailure() {
        // A network failure shows the error view; only code in the fragment hides it.
        this.fragment.mLlNetworkError.setVisibility(View.VISIBLE);
        this.fragment.mPtrFrameLayout.refreshComplete();
        if (this.fragment.loadingMore) {
            this.fragment.loadingMore = false;
            this.fragment.footerView.setVisibility(View.GONE);
            // After a failed load-more, the list scrolls to position items.size() - 2; for
            // example, 12 items select index 10.
            this.fragment.mListView.setSelection(this.fragment.items.size() - 2);
        }
    }

    @Override
    public void onSuccess(FactoringListResponse data) {
        AppLogger.log("ProductLebaoliFragment", "getFactoringList :" + data.successMsg);
        if (this.fragment.mLlLoading.getVisibility() == View.VISIBLE) {
            this.fragment.mLlLoading.setVisibility(View.GONE);
        }
        // An empty first page marks the end and stops the refresh, but it returns before the
        // items, the footer or loadingMore are touched.
        if (this.fragment.page == 1 && data.data.datas.size() == 0) {
            this.fragment.endReached = true;
            this.fragment.mPtrFrameLayout.refreshComplete();
            return;
        }
        // a short page means there is nothing more to load
        if (data.data.datas.size() < 10) {
            this.fragment.endReached = true;
        }
        // Clearing only on page 1 makes a refresh replace the list, while later pages append; for
        // example, page 2 with 10 rows grows 10 items to 20.
        if (this.fragment.page == 1) {
            this.fragment.items.clear();
        }
        Iterator it = data.data.datas.iterator();
        while (it.hasNext()) {
            this.fragment.items.add((FactoringListResponse.FactoringListData.FactoringModel) it.next());
        }
        this.fragment.loadingMore = false;
        this.fragment.footerView.setVisibility(View.GONE);
        this.fragment.adapter.updateData(data);
        this.fragment.mPtrFrameLayout.refreshComplete();
    }

    @Override
    public void onError(String error) {
        AppLogger.log("ProductLebaoliFragment", error);
        this.fragment.showMessage(error);
        this.fragment.mLlNetworkError.setVisibility(View.VISIBLE);
        // An error resets only the load-more state; it neither calls refreshComplete nor moves the
        // list position.
        this.fragment.loadingMore = false;
        this.fragment.footerView.setVisibility(View.GONE);
    }
}
