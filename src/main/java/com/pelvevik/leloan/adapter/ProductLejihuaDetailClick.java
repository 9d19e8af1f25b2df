/*
 * Opens the generic product detail screen for one Lejihua product, passing its id and its own name
 * as the title.
 */
package com.pelvevik.leloan.adapter;

import android.view.View;

import com.pelvevik.leloan.activity.ProductDetailActivity;
import com.pelvevik.leloan.model.product.LejihuaResponse;
import com.pelvevik.leloan.util.DebouncedClickListener;

class ProductLejihuaDetailClick extends DebouncedClickListener {
    final ProductLejihuaAdapter adapter;
    final LejihuaResponse.LejihuaData.LejihuaModel model;

    ProductLejihuaDetailClick(ProductLejihuaAdapter adapter, LejihuaResponse.LejihuaData.LejihuaModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onSingleClick(View v) {
        // model.name is passed as it is, so the title shown comes from the list data rather than a
        // resource.
        ProductDetailActivity.start(adapter.context, model.id, model.name);
    }
}
