package com.pelvevik.leloan.view.banner;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * Looping page adapter for a FengyunBanner. While there are items the count is Integer.MAX_VALUE
 * and page position maps to item position % getItemCount(); with no items there are no pages.
 */
public abstract class BannerPagerAdapter extends PagerAdapter {

    private final FengyunBanner banner;

    public BannerPagerAdapter(FengyunBanner banner) {
        this.banner = banner;
    }

    /**
     * Number of distinct items; 0 makes the adapter show no pages.
     */
    public abstract int getItemCount();

    public abstract View createItemView(ViewGroup parent, int position);

    @Override
    public int getCount() {
        // At 0 items the pager creates no pages, so instantiateItem never takes a modulus by zero.
        return getItemCount() > 0 ? Integer.MAX_VALUE : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page key is the view itself, as instantiateItem returns it.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Folds the page position into the item range: page 7 with 3 items shows item 1.
        View view = createItemView(container, position % getItemCount());
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Pages are rebuilt on every data change, so none keeps showing an item that was replaced.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // Runs after the super call, so the hint is rebuilt from the new item count.
        banner.updateHintView();
    }
}
