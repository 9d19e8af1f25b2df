/*
 * Moves each download progress report onto the UI thread as an UpdatingDialogProgressRunnable. The
 * done flag is ignored, and total is passed before ratio.
 */
package com.pelvevik.leloan.fragment;

import com.pelvevik.leloan.util.ProgressCallback;

class UpdatingDialogProgressListener implements ProgressCallback {
  final UpdatingDialogFragment fragment;

  UpdatingDialogProgressListener(UpdatingDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onProgress(final long ratio, final long total, final boolean done) {
    fragment.getActivity().runOnUiThread(new UpdatingDialogProgressRunnable(this, total, ratio));
  }
}
