/*
 * Click handler for the Lejihua fragment; a click shows a fixed text message through the
 * fragment's showMessage.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

class LejihuaTodoClickListener implements View.OnClickListener {
    final ProductLejihuaFragment fragment;

    LejihuaTodoClickListener(ProductLejihuaFragment productLejihuaFragment) {
        this.fragment = productLejihuaFragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.showMessage("todo");
    }
}
