/*
 * Forwards a tap on a settings row to the adapter's SelectionListener, passing that row's
 * position.
 */
package com.pelvevik.leloan.adapter;

import android.view.View;

import com.pelvevik.leloan.util.DebouncedClickListener;

class SettingClick extends DebouncedClickListener {
    final SettingAdapter adapter;
    final int position;

    SettingClick(SettingAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onSingleClick(View v) {
        // When no listener is set, the tap does nothing.
        if (null != adapter.listener) {
            adapter.listener.onSelect(position);
        }
    }
}
