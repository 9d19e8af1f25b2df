/*
 * Opens PhotoActivity for one of FactoringDetailFragment's three image groups, chosen by the id of
 * the clicked layout. Clicks arrive through the app's DebouncedClickListener as onSingleClick.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.activity.PhotoActivity;
import com.pelvevik.leloan.util.DebouncedClickListener;

class FactoringDetailPhotoClickListener extends DebouncedClickListener {
    final FactoringDetailFragment fragment;

    FactoringDetailPhotoClickListener(FactoringDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSingleClick(View view) {
        // An unknown view id matches no case and does nothing.
        switch (view.getId()) {
            case R.id.factoring_layout:
                // The image lists are read at click time, so images filled in after the listener
                // was attached are shown. An empty group opens nothing, rather than an empty
                // viewer.
                if (fragment.factoringImages.size() > 0) {
                    PhotoActivity.start(fragment.getActivity(), fragment.factoringImages, "");
                }
                break;
            case R.id.contract_layout:
                if (fragment.contractImages.size() > 0) {
                    PhotoActivity.start(fragment.getActivity(), fragment.contractImages, "");
                }
                break;
            case R.id.property_layout:
                if (fragment.propertyImages.size() > 0) {
                    PhotoActivity.start(fragment.getActivity(), fragment.propertyImages, "");
                }
                break;
        }
    }
}
