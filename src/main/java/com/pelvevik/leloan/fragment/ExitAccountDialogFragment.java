package com.pelvevik.leloan.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.OnClick;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.util.UserSession;

/**
 * 退出账户Dialog
 */
public class ExitAccountDialogFragment extends BaseSupportFragment {


    /**
     * Dialog without a title bar and with a transparent window background.
     */
    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        b().requestWindowFeature(Window.FEATURE_NO_TITLE);
        b().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        return inflater.inflate(R.layout.dialog_exit_account, container);
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
    }

    @OnClick({R.id.exit_negative,
              R.id.exit_positive})
    public void onClick(View v) {
        a();
        switch (v.getId()) {
            case R.id.exit_positive:
                // The login state is cleared before the message is shown and the host activity is
                // finished.
                UserSession.clearLoginState();
                showMessage(a(R.string.exit_success));
                k().finish();
                break;
            case R.id.exit_negative:

                break;
            default:
                break;
        }

    }
}
