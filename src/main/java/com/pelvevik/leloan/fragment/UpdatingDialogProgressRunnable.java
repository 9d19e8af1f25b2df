/*
 * Runs on the UI thread and applies one download progress update to UpdatingDialogFragment's bar
 * and percent text.
 */
package com.pelvevik.leloan.fragment;

import com.pelvevik.leloan.R;

class UpdatingDialogProgressRunnable implements Runnable {
  final UpdatingDialogProgressListener listener;

  final long total;

  final long ratio;

  UpdatingDialogProgressRunnable(UpdatingDialogProgressListener listener, long total, long ratio) {
    this.listener = listener;
    this.total = total;
    this.ratio = ratio;
  }

  @Override
  public void run() {
    // A zero total would make the percentage below divide by zero. Instead, the dialog shows an
    // error message and closes.
    if (total == 0) {
      listener.fragment.showMessage("apk文件出错");
      listener.fragment.dismiss();
    } else {
      // Multiplying before dividing keeps integer precision: 512 of 2048 gives 51200 / 2048 = 25
      // percent.
      int percent = (int) (ratio * 100 / total);
      listener.fragment.mProgressBar.setProgress(percent);
      listener.fragment.mTvPercent.setText(
          String.format(listener.fragment.getString(R.string.download_percent), percent));
    }
  }
}
