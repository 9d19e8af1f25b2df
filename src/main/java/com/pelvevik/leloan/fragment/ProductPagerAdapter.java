package com.pelvevik.leloan.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

/**
 * Serves the fragments held by ProductFragment, with getCount() as the page count and getItem(i) as the page.
 */
public class ProductPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {
    final ProductFragment fragment;

    public ProductPagerAdapter(ProductFragment productFragment, FragmentManager fragmentManager) {
        super(fragmentManager);
        fragment = productFragment;
    }

    @Override
    public int getCount() {
        return fragment.fragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        // i must be below fragments.size(), or get throws.
        return (Fragment)fragment.fragments.get(i);
    }
}
