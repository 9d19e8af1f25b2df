/*
 * Opens the generic product detail screen for one Lecunbao product, giving its id and a title
 * taken from the product_lecunbao string resource.
 */
package com.pelvevik.leloan.adapter;

import android.view.View;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.activity.ProductDetailActivity;
import com.pelvevik.leloan.model.product.LecunbaoResponse;
import com.pelvevik.leloan.util.DebouncedClickListener;

class ProductLecunbaoDetailClick extends DebouncedClickListener {
    final ProductLecunbaoAdapter adapter;
    final LecunbaoResponse.LecunbaoData.LecunbaoModel model;

    ProductLecunbaoDetailClick(ProductLecunbaoAdapter adapter, LecunbaoResponse.LecunbaoData.LecunbaoModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onSingleClick(View v) {
        // The title is a fixed resource string for every row, unlike ProductLejihuaDetailClick,
        // which passes each product's own name.
        ProductDetailActivity.start(adapter.context, model.id, adapter.context.getString(R.string.product_lecunbao));
    }
}
