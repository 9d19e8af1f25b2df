package com.pelvevik.leloan.fragment;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.util.AppLogger;
import com.pelvevik.leloan.util.DownloadListener;

/**
 * Reacts to download events for the update dialog on the UI thread; both failure paths swallow
 * any exception so a closed dialog cannot crash the download thread.
 */
class UpdatingDialogDownloadCallback implements DownloadListener {
  final UpdatingDialogFragment fragment;

  UpdatingDialogDownloadCallback(UpdatingDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onNetworkFailure() {
    try {
      fragment.getActivity().runOnUiThread(new Runnable() {
        @Override
        public void run() {
          fragment.showMessage(fragment.getString(R.string.begin_download));
          // The dialog closes right after the message, as on any other failure.
          fragment.dismiss();
        }
      });
    } catch (Exception e) {
    }
  }

  @Override
  public void onFailure(String msg) {
    try {
      AppLogger.log("UpdatingDialogFragment", msg);
      fragment.getActivity().runOnUiThread(new Runnable() {
        @Override
        public void run() {
          fragment.dismiss();
        }
      });
    } catch (Exception e) {
    }
  }

  /**
   * UI changes are posted to the activity's UI thread because this callback may arrive on a worker
   * thread.
   */
  @Override
  public void onSuccess(final String path) {
    fragment.getActivity().runOnUiThread(new UpdatingDialogSuccessRunnable(this));
    // apkPath is set after posting the runnable, so the runnable must not read it.
    fragment.apkPath = path;
    AppLogger.log("UpdatingDialogFragment", "下载成功");
    AppLogger.log("UpdatingDialogFragment", "path=" + path);
  }
}
