/*
 * A dialog whose single click handler does one of three things: opens an agreement page in
 * WebViewActivity, dismisses the dialog, or sends a bindCardEnd request. That request carries the
 * current user id and a fixed equipment string, with a SignedCallback holding this fragment.
 */
package com.pelvevik.leloan.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.OnClick;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.activity.WebViewActivity;
import com.pelvevik.leloan.util.UserSession;
import com.pelvevik.leloan.util.okhttp.OkHttpApi;

public class SignedDialogFragment extends BaseSupportFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title feature has to be requested before the dialog's content is set, so it comes
        // ahead of the inflate. The transparent window background leaves only the inflated layout
        // visible.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        return inflater.inflate(R.layout.fragment_signed, container);
    }

    private void bindCard(String userId, String equipment) {
        OkHttpApi.getInstance().bindCardEnd(userId, equipment, new SignedCallback(this), this);
    }

    @OnClick({R.id.tv_agreement,
            R.id.btn_cancel,
            R.id.btn_confirm})
    public void onClick(View view) {
        // Dispatch is by view id; an id not listed falls through with no action.
        switch (view.getId()) {
            case R.id.tv_agreement:
                WebViewActivity.start(getActivity(), "http://app.loanapp.example/reg/noPassword_xieyi", getString(R.string.text_no_pwd_investment_agreement), true);
                break;
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_confirm:
                bindCard(UserSession.getUserId(), "com.pelvevik.pelvevik.signed");
                break;

        }
    }
}
