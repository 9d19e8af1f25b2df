/*
 * Shows the fragment_sanbiao_ad layout as a dialog with no title bar and a transparent window
 * background. Its close button dismisses the dialog.
 */
package com.pelvevik.leloan.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.OnClick;

import com.pelvevik.leloan.R;

public class SanbiaoAdDialogFragment extends BaseSupportFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title feature must be requested before the inflated view becomes the dialog's
        // content.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View rootView = inflater.inflate(R.layout.fragment_sanbiao_ad, container);
        return rootView;
    }

    @OnClick(R.id.btn_close)
    public void onClick() {
        this.dismiss();
    }

}
