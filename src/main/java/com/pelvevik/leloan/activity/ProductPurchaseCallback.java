/*
 * Finishes InvestClickListener's auth check by opening the purchase screen with the holder's loan
 * id, the received index and the sanbiao tag.
 */
package com.pelvevik.leloan.activity;

import com.pelvevik.leloan.util.IntCallback;

class ProductPurchaseCallback implements IntCallback {
    final InvestClickListener holder;

    ProductPurchaseCallback(InvestClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onIndex(int i) {
        // 跳转购买页
        ProductPurchaseActivity.start(holder.activity, holder.model.loanInfoId, i, "sanbiao");
    }
}
