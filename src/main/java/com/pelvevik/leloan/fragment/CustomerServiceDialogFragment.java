/*
 * Shows a customer-service dialog. The call button closes it and opens the phone dialer with the
 * service number, and cancel only closes it.
 */
package com.pelvevik.leloan.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.OnClick;

import com.pelvevik.leloan.R;

/**
 * 客服电话弹层
 */
public class CustomerServiceDialogFragment extends BaseSupportFragment {


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        return inflater.inflate(R.layout.dialog_customerservice, container);
    }

    @OnClick({R.id.call_service,
            R.id.negative})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.call_service:
                dismiss();
                String tel = getActivity().getString(R.string.main_contact_tel);
                // ACTION_DIAL opens the dialer filled in with the number from the string resource
                // and does not place the call. Uri.parse keeps the resource text exactly as it is,
                // so the resource itself must form a URI the dialer accepts.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(tel));
                startActivity(intent);
                break;
            case R.id.negative:
                dismiss();
                break;
            default:
                break;
        }
    }
}
