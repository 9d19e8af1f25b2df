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
 * Its users tell the targets apart by different ids: one by the tiles (ll_weixin, ll_friends,
 * ll_sina, ll_qq, ll_qzone, ll_qr_code), the other by their labels (tv_label_weixin,
 * tv_label_friends, tv_label_sina, tv_label_qq, tv_label_qq_space, tv_label_qrcode). So a tap on a
 * tile calls the listener twice, with the tile and then with its label; the listener closes the
 * popup each time, and acts on the id it knows.
 */
public class SharePopupWindow extends PopupWindow {

    private static final int[][] TARGETS = {
            {R.id.ll_weixin, R.id.tv_label_weixin},
            {R.id.ll_friends, R.id.tv_label_friends},
            {R.id.ll_sina, R.id.tv_label_sina},
            {R.id.ll_qq, R.id.tv_label_qq},
            {R.id.ll_qzone, R.id.tv_label_qq_space},
            {R.id.ll_qr_code, R.id.tv_label_qrcode},
    };

    public SharePopupWindow(Activity activity, final View.OnClickListener listener) {
        super(activity);
        View content = LayoutInflater.from(activity).inflate(R.layout.popup_share, null);
        for (int[] target : TARGETS) {
            final View label = content.findViewById(target[1]);
            content.findViewById(target[0]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View tile) {
                    listener.onClick(tile);
                    listener.onClick(label);
                }
            });
        }
        content.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable with a background, so Back and a touch outside close the popup.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
