/*
 * Handles the banner request for the home fragment. On success it refills the shared image and
 * link lists and restarts the banner carousel. Like the other home callbacks, it sets its own
 * loaded flag and calls isAllLoaded, so the loading view and the refresh spinner close only after
 * the last part returns. A network failure or a server error shows the error view and ends the
 * refresh at once.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import com.pelvevik.leloan.model.userinfo.BannerPicsResponse;
import com.pelvevik.leloan.util.ApiCallback;
import com.pelvevik.leloan.util.AppLogger;

class HomeBannerCallback implements ApiCallback<BannerPicsResponse> {

    final HomeFragment fragment;

    HomeBannerCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNetworkFailure() {
        fragment.mLlNetworkError.setVisibility(View.VISIBLE);
        fragment.mPtrFrameLayout.refreshComplete();
    }

    @Override
    public void onSuccess(BannerPicsResponse data) {
        AppLogger.log("HomeFragment", "getBannerPics :" + "成功");
        fragment.bannerImageUrls.clear();
        // Both lists are filled from the same models in the same order, so bannerLinkUrls at index
        // i is the link for image i.
        for (BannerPicsResponse.BannerPicsData.BannerPicModel model : data.data.datas) {
            fragment.bannerImageUrls.add(model.picUrl);
        }
        fragment.bannerLinkUrls.clear();
        for (BannerPicsResponse.BannerPicsData.BannerPicModel model : data.data.datas) {
            fragment.bannerLinkUrls.add(model.linkUrl);
        }
        fragment.bannerAdapter.notifyDataSetChanged();
        AppLogger.log("HomeFragment", "getCurrentPosition :" + fragment.mFengyunBanner.getViewPager().getCurrentItem());
        // Jumps the pager without animation to a multiple of the image count, e.g. item 300 for 3
        // images.
        fragment.mFengyunBanner.getViewPager().setCurrentItem(fragment.bannerImageUrls.size() * 100, false);
        fragment.mFengyunBanner.startPlay();
        fragment.bannerLoaded = true;
        if (fragment.isAllLoaded()) {
            if (fragment.mLlLoading.getVisibility() == View.VISIBLE) {
                fragment.mLlLoading.setVisibility(View.GONE);
            }
            fragment.mPtrFrameLayout.refreshComplete();
        }
    }

    @Override
    public void onError(String msg) {
        AppLogger.log("HomeFragment", msg);
        fragment.showMessage(msg);
        fragment.mLlNetworkError.setVisibility(View.VISIBLE);
        fragment.mPtrFrameLayout.refreshComplete();
    }
}
