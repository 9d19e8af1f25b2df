/*
 * Shows a list of image URLs in a swipeable pager, with a count label and an optional toolbar
 * title. start packs the URL list and title into the intent extras, and parseIntent reads them
 * back. onCreate closes the screen with an error message when no URLs arrived; otherwise it binds
 * the views, sets up or hides the toolbar, builds the pager and adds a page-change listener.
 */
package com.pelvevik.leloan.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelvevik.leloan.R;

import java.util.ArrayList;

public class PhotoActivity extends BaseActivity {
    @Bind(R.id.viewPager)
    ViewPager mViewPager;
    @Bind(R.id.tv_position)
    TextView mTvPosition;
    @Bind(R.id.tv_length)
    TextView mTvLength;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;

    public static void start(Context context, ArrayList<String> url, String title) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("url", url);
        bundle.putString("title", title);
        intent.putExtras(bundle);
        intent.setClass(context, PhotoActivity.class);
        context.startActivity(intent);
    }

    ArrayList<String> urls;
    private String title;

    /**
     * Returns true only for a non-null list with at least one URL; a null intent leaves urls null
     * and the method returns false.
     */
    private boolean parseIntent() {
        Intent intent = getIntent();
        if(intent != null) {
            urls =  intent.getStringArrayListExtra("url");
            title = intent.getStringExtra("title");
        }
        return urls != null && urls.size() > 0;
    }

    private void initPageListener() {
        mViewPager.addOnPageChangeListener(new PhotoPageChangeListener(this));
    }

    /**
     * The count label shows the URL total, and the limit of size minus one keeps every page
     * created; for example, 5 URLs give the label "5" and a limit of 4. With one URL the limit is
     * 0, which ViewPager raises to 1.
     */
    private void initPager() {
        mTvLength.setText(urls.size() + "");
        mViewPager.setOffscreenPageLimit(urls.size() - 1);

        PhotoPagerAdapter mAdapter = new PhotoPagerAdapter(this);
        mViewPager.setAdapter(mAdapter);
    }

    /**
     * A null or empty title hides the toolbar entirely and skips the base setup.
     */
    @Override
    protected void setupToolbar(Toolbar toolbar, String title) {
        if(TextUtils.isEmpty(title)) {
            toolbar.setVisibility(View.GONE);
        } else {
            super.setupToolbar(toolbar, title);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);

        // Validation runs before ButterKnife.bind, so on bad input the screen finishes without
        // binding views or building the pager.
        if(!parseIntent()) {
            showMessage(getString(R.string.params_error));
            finish();
            return;
        }

        ButterKnife.bind(this);
        setupToolbar(mToolbar, title);
        initPager();
        initPageListener();
    }
}
