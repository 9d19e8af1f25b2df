package com.pelvevik.leloan.fragment;

/**
 * Keeps the product tab strip in step with the pager. Only page selection is handled.
 */
class ProductPageChangeListener
    implements android.support.v4.view.ed {
    final ProductFragment fragment;

    ProductPageChangeListener(ProductFragment productfragment) {
        fragment = productfragment;
    }

    @Override
    public void a(int i) {
    }

    @Override
    public void a(int i, float f, int j) {
    }

    @Override
    public void b(int i) {
        fragment.selectTab(i);
    }
}
