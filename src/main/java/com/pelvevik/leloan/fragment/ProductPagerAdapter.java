package com.pelvevik.leloan.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

/**
 * Serves the fragments held by ProductFragment, with b() as the page count and a(i) as the page.
 */
public class ProductPagerAdapter extends android.support.v4.app.an {
    final ProductFragment fragment;

    public ProductPagerAdapter(ProductFragment productfragment, FragmentManager fragmentManager) {
        super(fragmentManager);
        fragment = productfragment;
    }

    @Override
    public int b() {
        return fragment.fragments.size();
    }

    @Override
    public Fragment a(int i) {
        // i must be below fragments.size(), or get throws.
        return (Fragment)fragment.fragments.get(i);
    }
}
