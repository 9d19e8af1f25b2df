/*
 * Shows a dialog with no title and a transparent background. As soon as its view exists, it
 * registers a WeChat API handle and copies the pelvevik string to the clipboard. The follow button
 * dismisses the dialog, opens the WeChat app through that handle and shows the copy_clipboard
 * message. The cancel button only dismisses. The handle is set only in onViewCreated, so clicks
 * depend on that call having run first.
 */
package com.pelvevik.leloan.fragment;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.OnClick;

import com.pelvevik.leloan.PelvevikApplication;
import com.pelvevik.leloan.R;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 跳转到微信 dialog
 */
public class WechatDialogFragment extends BaseSupportFragment {

    private IWXAPI wxApi;

    private void registerWxApp() {
        wxApi = WXAPIFactory.createWXAPI(PelvevikApplication.getAppContext(), "YOUR_WX_APP_ID", false);
        wxApi.registerApp("YOUR_WX_APP_ID");
    }

    private void copyToClipboard() {
        ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(getString(R.string.pelvevik));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Requested here, before the dialog's content is set, since window features cannot be
        // changed after that.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        return inflater.inflate(R.layout.dialog_wechat, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        registerWxApp();
        copyToClipboard();
    }

    @OnClick({R.id.btn_follow, R.id.btn_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_follow:
                dismiss();
                wxApi.openWXApp();
                showMessage(getString(R.string.copy_clipboard));
                break;
            case R.id.btn_cancel:
                dismiss();
                break;
        }
    }
}
