/*
 * Asks the user whether to install an update described by a VersionInfoModel from newInstance. The
 * model comes back from the arguments in onCreate, and its message fills the text view once the
 * view exists. A click dismisses this dialog. It then either opens a non-cancelable
 * UpdatingDialogFragment with the same model or, for a mandatory update, starts HomeActivity.
 */
package com.pelvevik.leloan.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.activity.HomeActivity;
import com.pelvevik.leloan.model.userinfo.VersionInfoResponse;

public class VersionUpdateDialogFragment extends BaseSupportFragment {

    private final static String ARG_PARAM_DATA = "ARG_PARAM_DATA";
    @Bind(R.id.tv_message)
    TextView mTvMessage;

    private VersionInfoResponse.VersionInfoModel versionInfo;

    public static VersionUpdateDialogFragment newInstance(VersionInfoResponse.VersionInfoModel data) {
        VersionUpdateDialogFragment fragment = new VersionUpdateDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM_DATA, data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        return inflater.inflate(R.layout.fragment_version_update, container);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            versionInfo = (VersionInfoResponse.VersionInfoModel) getArguments().getSerializable(ARG_PARAM_DATA);
        }
        // Same rule as the updating dialog: no model means a data error and a dismiss.
        if (versionInfo == null) {
            showMessage(getString(R.string.data_error));
            dismiss();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        showMessage();
    }

    /**
     * A null or empty message keeps the layout's default text.
     */
    private void showMessage() {
        if (!TextUtils.isEmpty(versionInfo.message)) {
            mTvMessage.setText(versionInfo.message);
        }
    }

    @OnClick({R.id.btn_left,
            R.id.btn_right})
    public void onClick(View view) {
        // Dismissing first means both buttons close this dialog; declining an optional update ends
        // here with no further action.
        dismiss();
        switch (view.getId()) {
            case R.id.btn_left:
                showUpdateDialog();
                break;
            case R.id.btn_right:
                if (versionInfo.isMustUpdate()) {
                    HomeActivity.start(getActivity(), 100);
                }
                break;
        }
    }

    private void showUpdateDialog() {
        UpdatingDialogFragment updatingFragment = UpdatingDialogFragment.newInstance(versionInfo);
        // Not cancelable, so a back press or an outside tap cannot close the download dialog; only
        // its buttons can.
        updatingFragment.setCancelable(false);
        updatingFragment.show(getActivity().getSupportFragmentManager(), null);
    }
}
