/*
 * Pages through the activity's list of image URLs, with one zoomable photo view per page. Each
 * page is built when the pager asks for it, loaded asynchronously with Picasso, and removed again
 * when the pager discards it.
 */
package com.pelvevik.leloan.activity;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.view.photoview.PhotoView;
import com.squareup.picasso.Picasso;

class PhotoPagerAdapter extends PagerAdapter {
    final PhotoActivity activity;

    PhotoPagerAdapter(PhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // The count reads activity.urls on every call, so the list must be set before the pager
        // uses this adapter.
        return activity.urls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key object for each page is the view returned by instantiateItem, so an identity
        // comparison is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PhotoView photoView = new PhotoView(activity);
        photoView.init();
        photoView.setOnClickListener(new PhotoClickListener(this));
        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // If the image fails to load, the app icon is shown instead.
        Picasso.with(container.getContext()).load(activity.urls.get(position)).error(R.drawable.app_icon).into(photoView);
        container.addView(photoView);
        return photoView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
