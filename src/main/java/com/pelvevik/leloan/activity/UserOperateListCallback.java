/*
 * Applies one page of the user operation list to UserOperateActivity, sharing the activity's page,
 * loadingMore, noMoreData, adapter and businessInfos state. Page 1 replaces the rows, later pages
 * append to them, and a short page marks the end. Every outcome ends the pull-to-refresh, and both
 * failures clear loadingMore and hide the load-more footer.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import com.pelvevik.leloan.adapter.BusinessInfoAdapter;
import com.pelvevik.leloan.model.userinvest.UserOperateResponse;
import com.pelvevik.leloan.util.ApiCallback;
import com.pelvevik.leloan.util.AppLogger;

class UserOperateListCallback implements ApiCallback<UserOperateResponse> {
    final UserOperateActivity activity;

    UserOperateListCallback(UserOperateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNetworkFailure() {
        activity.mLlNetworkError.setVisibility(View.VISIBLE);
        activity.mPtrFrameLayout.refreshComplete();
        if (activity.loadingMore) {
            activity.loadingMore = false;
            activity.footerView.setVisibility(View.GONE);
            // Selects the second-to-last row; for example, with 15 items it selects position 13.
            activity.mListView.setSelection(activity.businessInfos.size() - 2);
        }
    }

    @Override
    public void onSuccess(UserOperateResponse response) {
        AppLogger.log("UserOperateActivity", "getUserOperateList :" + response.successMsg);

        if (activity.mLlLoading.getVisibility() == View.VISIBLE) {
            activity.mLlLoading.setVisibility(View.GONE);
        }

        // An empty first page only sets noMoreData and ends the refresh. The adapter is not
        // touched, so any rows it already holds stay shown.
        if (activity.page == 1 && response.data.businessInfos.size() == 0) {
            activity.noMoreData = true;
            activity.mPtrFrameLayout.refreshComplete();
        } else {
            // a page with fewer than 10 entries is the last one
            if (response.data.businessInfos.size() < 10) {
                // A page of exactly 10 leaves noMoreData false, so one more request follows; if
                // that page comes back empty, it sets the flag and appends nothing.
                activity.noMoreData = true;
            }

            if (activity.adapter == null) {
                // On the first response, both the activity's list field and the new adapter are
                // given the response's list.
                activity.businessInfos = response.data.businessInfos;
                activity.adapter = new BusinessInfoAdapter(activity.businessInfos);
                activity.mListView.setAdapter(activity.adapter);
            } else {
                if (activity.page == 1) {
                    // Clearing only on page 1 makes a refresh replace the rows, while any later
                    // page appends.
                    activity.businessInfos.clear();
                }
                for (UserOperateResponse.UserOperateModel.BusinessInfo info : response.data.businessInfos) {
                    activity.businessInfos.add(info);
                }

                activity.adapter.notifyDataSetChanged();
                // loadingMore and the footer are reset only on this branch, not when the adapter
                // is first created.
                activity.loadingMore = false;
                activity.footerView.setVisibility(View.GONE);
            }

            activity.mPtrFrameLayout.refreshComplete();
        }
    }

    @Override
    public void onError(String msg) {
        AppLogger.log("UserOperateActivity", msg);
        activity.showMessage(msg);
        activity.mLlNetworkError.setVisibility(View.VISIBLE);
        activity.mPtrFrameLayout.refreshComplete();
        activity.loadingMore = false;
        activity.footerView.setVisibility(View.GONE);
    }
}
