/*
 * Runs on the UI thread after a successful download. It changes the dialog title to the install
 * text and enables the left button with its normal background.
 */
package com.pelvevik.leloan.fragment;

import com.pelvevik.leloan.R;

class UpdatingDialogSuccessRunnable implements Runnable {
  final UpdatingDialogDownloadCallback callback;

  UpdatingDialogSuccessRunnable(UpdatingDialogDownloadCallback callback) {
    this.callback = callback;
  }

  @Override
  public void run() {
    callback.fragment.mTvTitle.setText(R.string.immediate_install);
    callback.fragment.mBtnLeft.setEnabled(true);
    callback.fragment.mBtnLeft.setBackgroundResource(R.drawable.btn_common_shape);
  }
}
