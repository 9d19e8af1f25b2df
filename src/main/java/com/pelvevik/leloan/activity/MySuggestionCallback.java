/*
 * Fills the feedback list screen from the server's list of opinions. Success hides the loading
 * panel and switches between the empty and non-empty layouts. The first non-empty result adopts
 * the response's list as the activity's backing list and creates the adapter; later results refill
 * that same list in place and notify the adapter. Network failures and errors show the error panel
 * and end the pull-to-refresh.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import com.pelvevik.leloan.adapter.MyOpinionAdapter;
import com.pelvevik.leloan.model.userinfo.MyOpinionResponse;
import com.pelvevik.leloan.util.ApiCallback;
import com.pelvevik.leloan.util.AppLogger;

class MySuggestionCallback implements ApiCallback<MyOpinionResponse> {
    final MySuggestionActivity activity;

    MySuggestionCallback(MySuggestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNetworkFailure() {
        activity.mLlNetworkError.setVisibility(View.VISIBLE);
        activity.mPtrFrameLayout.refreshComplete();
    }

    @Override
    public void onSuccess(MyOpinionResponse response) {
        AppLogger.log("MySuggestionActivity", "myOpinion :" + response.successMsg);
        if ( activity.mLlLoading.getVisibility() == View.VISIBLE ) {
            activity.mLlLoading.setVisibility(View.GONE);
        }
        // An empty list shows the empty layout and skips the refresh-complete call below, so the
        // pull-to-refresh frame is only reset by onNetworkFailure in that case.
        if (response.data.datas.size() == 0) {
            activity.mRlMySuggestNotEmpty.setVisibility(View.GONE);
            activity.mLlMySuggestEmpty.setVisibility(View.VISIBLE);
        } else {
            activity.mRlMySuggestNotEmpty.setVisibility(View.VISIBLE);
            activity.mLlMySuggestEmpty.setVisibility(View.GONE);
            if (activity.adapter == null) {
                // The activity now holds the response's own list object, and later refreshes
                // change this list instead of replacing it.
                activity.opinions = response.data.datas;
                activity.adapter = new MyOpinionAdapter(activity.opinions);
                activity.mListView.setAdapter(activity.adapter);
            } else {
                // Clearing and re-adding keeps the same list object the adapter was built with.
                // For example, three old entries followed by a response of two leave exactly those
                // two.
                activity.opinions.clear();
                for (MyOpinionResponse.MyOpinionData.MyOpinionModel model : response.data.datas) {
                    activity.opinions.add(model);
                }
                activity.adapter.notifyDataSetChanged();
            }
            activity.mPtrFrameLayout.refreshComplete();
        }
    }

    @Override
    public void onError(String e) {
        AppLogger.log("MySuggestionActivity", e);
        activity.showMessage(e);
        activity.mLlNetworkError.setVisibility(View.VISIBLE);
        // Unlike the empty-list success path, every error ends the refresh.
        activity.mPtrFrameLayout.refreshComplete();
    }
}
