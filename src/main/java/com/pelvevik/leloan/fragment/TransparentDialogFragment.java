package com.pelvevik.leloan.fragment;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelvevik.leloan.R;

/**
 * A dialog with no title bar and a framework background resource, showing a fixed layout.
 */
public class TransparentDialogFragment extends DialogFragment {

    public TransparentDialogFragment() {
    }

    private void initData() {
    }

    private void initViews() {
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before the content is added.
        getDialog().requestWindowFeature(1);
        getDialog().getWindow().setBackgroundDrawableResource(0x106000d);
        // Passing viewGroup as the root attaches the view here; a null container returns the
        // inflated layout unattached.
        View view = layoutInflater.inflate(R.layout.dialog_transparent, viewGroup);
        initViews();
        initData();
        return view;
    }
}
