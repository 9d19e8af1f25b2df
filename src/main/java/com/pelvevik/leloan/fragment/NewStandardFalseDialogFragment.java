/*
 * Shows a dialog with no title, a transparent window background and two buttons. Cancel only
 * dismisses; confirm dismisses and then starts HomeActivity with the value 1 from the current
 * activity.
 */
package com.pelvevik.leloan.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.OnClick;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.activity.HomeActivity;

public class NewStandardFalseDialogFragment extends BaseSupportFragment {


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The no-title feature is requested before the layout is inflated, because Android allows
        // window features only before content is added.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        return inflater.inflate(R.layout.dialog_new_standard_false, container);
    }

    @OnClick({R.id.btn_confirm, R.id.btn_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel: // 关闭
                dismiss();
                break;
            case R.id.btn_confirm: // 确定
                dismiss();
                HomeActivity.start(getActivity(), 1);
                break;
        }
    }
}
