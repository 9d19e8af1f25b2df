/*
 * Writes the result of a bonus list request straight into BonusRedBaoFragment's views and paging
 * fields. On success it does one of three things: it shows the empty view for an empty first page,
 * builds the adapter from the first non-empty response, or appends rows to bonusList (page 1
 * replaces them). Network failure and server errors show the network error view instead. Every
 * path, success or not, ends the pull-to-refresh animation with refreshComplete.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import com.pelvevik.leloan.adapter.BonusRedBaoAdapter;
import com.pelvevik.leloan.model.bonus.MyBonusResponse;
import com.pelvevik.leloan.util.ApiCallback;
import com.pelvevik.leloan.util.AppLogger;

class BonusRedBaoCallback implements ApiCallback<MyBonusResponse> {

    final BonusRedBaoFragment fragment;

    BonusRedBaoCallback(BonusRedBaoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNetworkFailure() {
        fragment.mLlNetworkError.setVisibility(View.VISIBLE);
        fragment.mPtrFrameLayout.refreshComplete();
        // Only a failed load-more has a footer to hide and a list position to restore. A failed
        // refresh just shows the error view.
        if (fragment.isLoadingMore) {
            fragment.isLoadingMore = false;
            fragment.footerView.setVisibility(View.GONE);
            // Selects the row two places before the end, e.g. row 18 when bonusList holds 20
            // items.
            fragment.mListView.setSelection(fragment.bonusList.size() - 2);
        }
    }

    @Override
    public void onSuccess(MyBonusResponse myBonusResponse) {
        AppLogger.log("BonusRedBaoFragment", "myBonusList :" + myBonusResponse.successMsg);
        // The loading view covers only the first load; later responses find it already hidden.
        if (fragment.mLlLoading.getVisibility() == View.VISIBLE) {
            fragment.mLlLoading.setVisibility(View.GONE);
        }
        // An empty first page shows the empty view and empties any list already shown.
        if (fragment.page == 1 && myBonusResponse.data.redBao.size() == 0) {
            fragment.mLlBonusEmpty.setVisibility(View.VISIBLE);
            if (fragment.adapter != null) {
                fragment.bonusList.clear();
                fragment.adapter.notifyDataSetChanged();
            }
            fragment.mPtrFrameLayout.refreshComplete();
        } else {
            // The flag is set when the page just loaded is the server's last one, e.g. page 3 with
            // hbTotalPages 3. This class never clears it.
            if (fragment.page == myBonusResponse.data.hbTotalPages) {
                fragment.isRefreshing = true;
            }
            if (fragment.adapter == null) {
                fragment.mLlBonusEmpty.setVisibility(View.GONE);
                // The first non-empty response's list becomes bonusList itself. Later responses
                // change bonusList in place and notify the adapter rather than replacing either
                // one.
                fragment.bonusList = myBonusResponse.data.redBao;
                fragment.adapter = new BonusRedBaoAdapter(fragment.bonusList);
                fragment.mListView.setAdapter(fragment.adapter);
            } else {
                fragment.mLlBonusEmpty.setVisibility(View.GONE);
                // With an adapter already present, page 1 means a refresh, so the old rows are
                // removed before the new ones are added.
                if (fragment.page == 1)
                    fragment.bonusList.clear();
                for (MyBonusResponse.MyBonusData.RedBaoModel gifts : myBonusResponse.data.redBao) {
                    fragment.bonusList.add(gifts);
                }
                fragment.adapter.notifyDataSetChanged();
                // The load-more guard and footer are reset only in this branch. A first response
                // that builds the adapter leaves them as they were.
                fragment.isLoadingMore = false;
                fragment.footerView.setVisibility(View.GONE);
            }
            fragment.mPtrFrameLayout.refreshComplete();
        }
    }

    @Override
    public void onError(String errorMsg) {
        AppLogger.log("BonusRedBaoFragment", errorMsg);
        // Both the message and the error view are shown, and the load-more guard is released so a
        // later scroll can try again.
        fragment.showMessage(errorMsg);
        fragment.mLlNetworkError.setVisibility(View.VISIBLE);
        fragment.mPtrFrameLayout.refreshComplete();
        fragment.isLoadingMore = false;
        fragment.footerView.setVisibility(View.GONE);
    }

}
