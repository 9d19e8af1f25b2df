/*
 * Dialog that asks whether to abandon a purchase: cancel dismisses only the dialog, while give up
 * finishes the whole hosting activity.
 */
package com.pelvevik.leloan.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.OnClick;

import com.pelvevik.leloan.R;

public class GiveUpPurchaseDialogFragment extends BaseSupportFragment {

    public GiveUpPurchaseDialogFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Before inflating, the dialog's title bar is removed and its window background made
        // transparent, so only the layout's own drawing shows.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Unlike the other fragments, this call passes no attachToRoot flag. The two-argument
        // inflate therefore attaches the view when container is non-null.
        View rootview = inflater.inflate(R.layout.fragment_give_up_purchase_dialog, container);
        return rootview;
    }

    @OnClick({R.id.btn_cancel, R.id.btn_give_up})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                //关闭弹框
                try{
                    // Any exception from dismiss is caught and its stack trace printed, so a
                    // failed dismiss does not crash the tap.
                    dismiss();
                }catch (Exception e){
                    e.printStackTrace();
                }

                break;
            case R.id.btn_give_up:
                getActivity().finish();
                break;
        }
    }

}
