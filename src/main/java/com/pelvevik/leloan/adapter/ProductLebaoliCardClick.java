/*
 * Starts the Lebaoli detail screen for one factoring product when its card is tapped, passing the
 * product id and false as the third argument.
 */
package com.pelvevik.leloan.adapter;

import android.view.View;

import com.pelvevik.leloan.activity.LebaoliDetailActivity;
import com.pelvevik.leloan.model.factoring.FactoringListResponse;
import com.pelvevik.leloan.util.DebouncedClickListener;

/**
 * Same target and arguments as ProductLebaoliDetailClick, so tapping the card or the detail
 * control of a row leads to the same screen.
 */
class ProductLebaoliCardClick extends DebouncedClickListener {
    final ProductLebaoliAdapter adapter;
    final FactoringListResponse.FactoringListData.FactoringModel model;

    ProductLebaoliCardClick(ProductLebaoliAdapter adapter, FactoringListResponse.FactoringListData.FactoringModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onSingleClick(View v) {
        LebaoliDetailActivity.start(adapter.context, model.id, false);
    }
}
