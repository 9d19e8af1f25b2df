/*
 * Opens the notice page in WebViewActivity when clicked. It uses the fragment's activity as the
 * context and the title_lejihua_pause string as the title. Debouncing comes from the project's
 * DebouncedClickListener through onSingleClick.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.activity.WebViewActivity;
import com.pelvevik.leloan.util.DebouncedClickListener;

class NoticeClickListener extends DebouncedClickListener {
    final LejihuaInvestFragment fragment;

    NoticeClickListener(LejihuaInvestFragment lejihuaInvestFragment) {
        fragment = lejihuaInvestFragment;
    }

    @Override
    public void onSingleClick(View view) {
        WebViewActivity.start(fragment.getActivity(), "http://app.lendhub.example/other/notice", fragment.getString(R.string.title_lejihua_pause), true);
    }
}
