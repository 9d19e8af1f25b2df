/*
 * Keeps ProductFragment's tab selection in step with the pager by calling selectTab with each
 * newly selected page index. Scroll progress and scroll state changes are ignored.
 */
package com.pelvevik.leloan.fragment;

class ProductPageChangeListener
    implements android.support.v4.view.ViewPager.OnPageChangeListener {
    final ProductFragment fragment;

    ProductPageChangeListener(ProductFragment productFragment) {
        fragment = productFragment;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageScrolled(int i, float f, int j) {
    }

    @Override
    public void onPageSelected(int i) {
        fragment.selectTab(i);
    }
}
