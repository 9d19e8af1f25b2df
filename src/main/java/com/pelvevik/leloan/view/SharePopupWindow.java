package com.pelvevik.leloan.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.pelvevik.leloan.R;

/**
 * Full-width share panel (layout popup_share) with six share targets and a cancel row.
 * The listener is set on the six tiles (ll_weixin, ll_friends, ll_sina, ll_qq, ll_qzone,
 * ll_qr_code) and tells the targets apart by the tile's id.
 */
public class SharePopupWindow extends PopupWindow {

    private static final int[] TILES = {
            R.id.ll_weixin, R.id.ll_friends, R.id.ll_sina, R.id.ll_qq, R.id.ll_qzone, R.id.ll_qr_code,
    };

    public SharePopupWindow(Activity activity, final View.OnClickListener listener) {
        super(activity);
        // It is inflated without a parent, so popup_share's root layout params are ignored and the
        // size set below applies.
        View content = LayoutInflater.from(activity).inflate(R.layout.popup_share, null);
        for (int tile : TILES) {
            // Every id in TILES must exist in popup_share, or findViewById returns null and this
            // throws.
            content.findViewById(tile).setOnClickListener(listener);
        }
        content.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only dismisses; the share listener is never called for it.
                dismiss();
            }
        });
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable with a background, so Back and a touch outside close the popup.
        setFocusable(true);
        setOutsideTouchable(true);
        // A transparent drawable lets the layout's own background show while still giving the
        // popup the background that outside-touch dismissal relies on.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
