/*
 * Opens the detail screen for a recommended product, choosing the screen from model.type. It then
 * closes the current activity.
 */
package com.pelvevik.leloan.adapter;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.pelvevik.leloan.activity.LebaoliDetailActivity;
import com.pelvevik.leloan.activity.ZhaiquanDetailActivity;
import com.pelvevik.leloan.model.factoring.RecommendProductResponse;
import com.pelvevik.leloan.util.DebouncedClickListener;

/**
 * The current activity is finished on every tap, even when the type matches neither case. The
 * adapter's context must therefore be a FragmentActivity.
 */
class RecommendFactoringClick extends DebouncedClickListener {
    final RecommendFactoringAdapter adapter;
    final RecommendProductResponse.RecommendProductData.RecommendProductModel model;

    RecommendFactoringClick(RecommendFactoringAdapter adapter, RecommendProductResponse.RecommendProductData.RecommendProductModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onSingleClick(View v) {
        // Type "1" opens the Zhaiquan detail screen and "2" the Lebaoli one, both with true as the
        // flag. Any other type opens nothing.
        if ("1".equals(model.type)) {
            ZhaiquanDetailActivity.start(adapter.context, model.id, true);
        } else if ("2".equals(model.type)) {
            LebaoliDetailActivity.start(adapter.context, model.id, true);
        }

        ((FragmentActivity) adapter.context).finish();
    }
}
