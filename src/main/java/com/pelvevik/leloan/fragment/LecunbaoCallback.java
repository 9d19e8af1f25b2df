/*
 * Refills the Lecunbao product fragment's list from a single unpaged request: a success replaces
 * all items with the response's rows and notifies the adapter. Each outcome calls refreshComplete
 * to end the pull-to-refresh.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import com.pelvevik.leloan.model.product.LecunbaoResponse;
import com.pelvevik.leloan.util.ApiCallback;
import com.pelvevik.leloan.util.AppLogger;

import java.util.Iterator;

class LecunbaoCallback implements ApiCallback<LecunbaoResponse> {
    final ProductLecunbaoFragment fragment;

    LecunbaoCallback(ProductLecunbaoFragment productLecunbaoFragment) {
        this.fragment = productLecunbaoFragment;
    }

    @Override
    public void onNetworkFailure() {
        this.fragment.mLlNetworkError.setVisibility(View.VISIBLE);
        this.fragment.mPtrFrameLayout.refreshComplete();
    }

    @Override
    public void onSuccess(LecunbaoResponse data) {
        AppLogger.log("ProductLecunbaoFragment", "getLecunbao :" + data.successMsg);
        if (this.fragment.mLlLoading.getVisibility() == View.VISIBLE) {
            this.fragment.mLlLoading.setVisibility(View.GONE);
        }
        // Because the list is cleared before the new rows are added, a refresh never duplicates
        // rows, and an empty response leaves the list empty.
        this.fragment.items.clear();
        Iterator it = data.data.datas.iterator();
        while (it.hasNext()) {
            this.fragment.items.add((LecunbaoResponse.LecunbaoData.LecunbaoModel) it.next());
        }
        // The adapter is notified only after the shared items list has been rebuilt, so that it
        // redraws from the new contents.
        this.fragment.adapter.notifyDataSetChanged();
        this.fragment.mPtrFrameLayout.refreshComplete();
    }

    @Override
    public void onError(String error) {
        AppLogger.log("ProductLecunbaoFragment", error);
        this.fragment.showMessage(error);
        this.fragment.mLlNetworkError.setVisibility(View.VISIBLE);
        this.fragment.mPtrFrameLayout.refreshComplete();
    }
}
