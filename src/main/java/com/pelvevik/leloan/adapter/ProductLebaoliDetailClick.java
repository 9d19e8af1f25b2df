/*
 * Starts the Lebaoli detail screen for one factoring product from its detail control, passing the
 * product id and false.
 */
package com.pelvevik.leloan.adapter;

import android.view.View;

import com.pelvevik.leloan.activity.LebaoliDetailActivity;
import com.pelvevik.leloan.model.factoring.FactoringListResponse;
import com.pelvevik.leloan.util.DebouncedClickListener;

/**
 * Behaves exactly like ProductLebaoliCardClick; changing one without the other makes the two taps
 * on a row open different screens.
 */
class ProductLebaoliDetailClick extends DebouncedClickListener {
    final ProductLebaoliAdapter adapter;
    final FactoringListResponse.FactoringListData.FactoringModel model;

    ProductLebaoliDetailClick(ProductLebaoliAdapter adapter, FactoringListResponse.FactoringListData.FactoringModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onSingleClick(View v) {
        LebaoliDetailActivity.start(adapter.context, model.id, false);
    }
}
