/*
 * Drives a PtrFrameLayout header. It swaps between a pull header, which has an arrow and status
 * text, and a separate refresh header. The constructor configures the frame and installs the pull
 * header. On each position update, the status byte selects the step: reset reinstalls the pull
 * header, pulling flips the arrow at the refresh threshold, loading swaps in the refresh header,
 * and completion restores the arrow. Two flags keep these steps from repeating on every update.
 */
package com.pelvevik.leloan.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvevik.leloan.R;

import butterknife.ButterKnife;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

public class PullRefreshHeader implements PtrUIHandler {

    private PtrFrameLayout frameLayout;

    private View refreshView;
    private View headerView;

    private ImageView arrowImage;

    private TextView statusText;

    /**
     * True while the arrow is turned to its release orientation, so each flip runs once per
     * threshold crossing.
     */
    private boolean arrowFlipped = false;
    /**
     * Set when the refresh header goes in during loading and cleared on completion, so the swap
     * happens once per refresh.
     */
    private boolean refreshing = false;

    public PullRefreshHeader(PtrFrameLayout ptrFrameLayout) {
        // Both headers are inflated without a parent.
        this(ptrFrameLayout,
                LayoutInflater.from(ptrFrameLayout.getContext()).inflate(R.layout
                        .view_ptr_refresh_header, null),
                LayoutInflater.from(ptrFrameLayout.getContext()).inflate(R.layout
                        .view_ptr_header, null));
    }

    public PullRefreshHeader(PtrFrameLayout ptrFrameLayout,
                             View refreshHeader,
                             View pullHeader) {
        // The frame is checked first because setupHeader configures it immediately.
        if (ptrFrameLayout == null) {
            throw new NullPointerException("PtrFrameLayout can't be null");
        }

        this.frameLayout = ptrFrameLayout;

        refreshView = refreshHeader;
        headerView = pullHeader;

        setupHeader();
        // Both lookups search headerView, so the pull header layout must contain both IDs.
        arrowImage = (ImageView) ButterKnife.findById(headerView, R.id
                .pull_header_refresh_image);
        statusText = (TextView) ButterKnife.findById(headerView, R.id
                .pull_header_refresh_text);
    }

    private void setupHeader() {
        // Resistance 1.7 makes the header move less than the finger. A refresh needs a pull of 1.4
        // times the header height, and the closing animations last 200 ms and 500 ms.
        frameLayout.setResistance(1.7f);
        frameLayout.setRatioOfHeaderHeightToRefresh(1.4f);
        frameLayout.setDurationToClose(200);
        frameLayout.setDurationToCloseHeader(500);
        // With pull-to-refresh off, refresh starts on release rather than when the threshold is
        // passed. The header stays visible while loading.
        frameLayout.setPullToRefresh(false);
        frameLayout.setKeepHeaderWhenRefresh(true);

        frameLayout.setHeaderView(headerView);
        frameLayout.disableWhenHorizontalMove(true);
    }

    @Override
    public void onUIReset(PtrFrameLayout frameLayout) {

    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frameLayout, boolean b, byte prevStatus,
                  PtrIndicator ptrIndicator) {
        int mOffsetToRefresh = ptrIndicator.getOffsetToRefresh();
        int currentPos = ptrIndicator.getCurrentPosY();

        switch (prevStatus) {

            case 1:
                // 初始化状态
                if (frameLayout.getHeaderView() != headerView) {
                    frameLayout.setHeaderView(headerView);
                }
                break;
            case 4:
                arrowFlipped = false;
                refreshing = false;
                // 刷新完成
                arrowImage.clearAnimation();
                arrowImage.invalidate();
                statusText.setText(R.string.pull_to_refresh);
                break;
            case 3:
                // 显示刷新UI
                if (!refreshing) {
                    // The refresh header is redrawn before it replaces the pull header, and this
                    // happens only on the first loading update.
                    refreshView.invalidate();

                    if (frameLayout.getHeaderView() != refreshView) {
                        frameLayout.setHeaderView(refreshView);
                    }

                    refreshing = true;
                }

                break;
            case 2:
                // 释放刷新
                if (currentPos > mOffsetToRefresh) {
                    if (!arrowFlipped) {
                        RotateAnimation flipAnimation = new RotateAnimation(0, 180,
                                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
                        flipAnimation.setDuration(200);
                        flipAnimation.setFillAfter(true);
                        arrowImage.setAnimation(flipAnimation);
                        statusText.setText(R.string.release_to_refresh);
                        arrowFlipped = true;
                    }
                } else {
                    if (arrowFlipped) {
                        RotateAnimation reverseFlipAnimation = new RotateAnimation(180, 0,
                                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
                        reverseFlipAnimation.setDuration(200);
                        reverseFlipAnimation.setFillAfter(true);
                        arrowImage.setAnimation(reverseFlipAnimation);
                        statusText.setText(R.string.pull_to_refresh);
                        arrowFlipped = false;
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frameLayout) {

    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frameLayout) {

    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frameLayout) {

    }
}
