package com.pelvevik.leloan.fragment;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * A spinner with no title bar on a transparent background. A touch outside does not close it;
 * Back does unless the caller made it not cancelable.
 */
public class LoadingDialogFragment extends DialogFragment {

    public LoadingDialogFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle) {
        // The title feature must be dropped before the content is added.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getDialog().setCanceledOnTouchOutside(false);
        return new ProgressBar(getActivity());
    }
}
