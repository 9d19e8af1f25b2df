/*
 * Runs after the refresh handler's delay and calls refresh on the fragment held by that handler.
 */
package com.pelvevik.leloan.fragment;

class ProductLebaoliRefreshRunnable
    implements Runnable {
    final ProductLebaoliRefreshHandler handler;

    ProductLebaoliRefreshRunnable(ProductLebaoliRefreshHandler productLebaoliRefreshHandler) {
        handler = productLebaoliRefreshHandler;
    }

    @Override
    public void run() {
        handler.fragment.refresh();
    }
}
