/*
 * Asks the user to confirm logging out. Confirm clears the stored login state, shows a message and
 * finishes the host activity, and cancel only closes the dialog.
 */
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


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        return inflater.inflate(R.layout.dialog_exit_account, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @OnClick({R.id.exit_negative,
              R.id.exit_positive})
    public void onClick(View v) {
        // Dismissing before the switch closes the dialog for both buttons. getActivity() is still
        // called after this in the confirm case.
        dismiss();
        switch (v.getId()) {
            case R.id.exit_positive:
                // The login state is cleared before the message is shown and the host activity is
                // finished.
                UserSession.clearLoginState();
                showMessage(getString(R.string.exit_success));
                getActivity().finish();
                break;
            case R.id.exit_negative:

                break;
            default:
                break;
        }

    }
}
