package com.pelvevik.leloan.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * TransparentDialogFragment's spinner as the loading dialog of BaseActivity and BaseFragment. A
 * touch outside does not close it; Back does unless the caller made it not cancelable.
 */
public class LoadingDialogFragment extends TransparentDialogFragment {

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Set here, before the content view is built, so each showing ignores outside touches
        // while Back still follows cancelable.
        getDialog().setCanceledOnTouchOutside(false);
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }
}
