/*
 * Replaces the Lejihua product fragment's list with the rows of one unpaged response and then
 * notifies the adapter. Each outcome calls refreshComplete. A failure or an error shows the
 * network-error view, and an error also shows its message.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import com.pelvevik.leloan.model.product.LejihuaResponse;
import com.pelvevik.leloan.util.ApiCallback;
import com.pelvevik.leloan.util.AppLogger;

import java.util.Iterator;

class LejihuaCallback implements ApiCallback<LejihuaResponse> {
    final ProductLejihuaFragment fragment;

    LejihuaCallback(ProductLejihuaFragment productLejihuaFragment) {
        this.fragment = productLejihuaFragment;
    }

    @Override
    public void onNetworkFailure() {
        this.fragment.mLlNetworkError.setVisibility(View.VISIBLE);
        this.fragment.mPtrFrameLayout.refreshComplete();
    }

    @Override
    public void onSuccess(LejihuaResponse data) {
        AppLogger.log("ProductLejihuaFragment", "getLejihua :" + data.successMsg);
        // The loading view is hidden only on success, so after a failure it stays as it was.
        if (this.fragment.mLlLoading.getVisibility() == View.VISIBLE) {
            this.fragment.mLlLoading.setVisibility(View.GONE);
        }
        // Because the list is cleared first, repeated refreshes do not pile up rows, and an empty
        // response empties the list.
        this.fragment.items.clear();
        Iterator it = data.data.datas.iterator();
        while (it.hasNext()) {
            this.fragment.items.add((LejihuaResponse.LejihuaData.LejihuaModel) it.next());
        }
        this.fragment.adapter.notifyDataSetChanged();
        this.fragment.mPtrFrameLayout.refreshComplete();
    }

    @Override
    public void onError(String error) {
        AppLogger.log("ProductLejihuaFragment", error);
        this.fragment.showMessage(error);
        this.fragment.mLlNetworkError.setVisibility(View.VISIBLE);
        this.fragment.mPtrFrameLayout.refreshComplete();
    }
}
