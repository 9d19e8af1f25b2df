/*
 * Supplies the home banner pager with one full-size image view per URL in the fragment's
 * bannerImageUrls. Each view loads its picture through Picasso and opens its own link when tapped.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.view.banner.BannerPagerAdapter;
import com.pelvevik.leloan.view.banner.FengyunBanner;
import com.squareup.picasso.Picasso;

class HomeBannerAdapter extends BannerPagerAdapter {

    final HomeFragment fragment;

    public HomeBannerAdapter(HomeFragment fragment, FengyunBanner banner) {
        super(banner);
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        // The count follows the fragment's list, so the adapter must be notified after that list
        // changes.
        return fragment.bannerImageUrls.size();
    }

    @Override
    public View createItemView(ViewGroup parent, int position) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setOnClickListener(new HomeBannerItemClick(this, position));
        // If the picture fails to load, the no_banner drawable is shown instead.
        Picasso.with(parent.getContext()).load(fragment.bannerImageUrls.get(position)).error(R.drawable.no_banner).into(imageView);
        return imageView;
    }
}
