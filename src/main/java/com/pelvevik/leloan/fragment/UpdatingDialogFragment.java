/*
 * Downloads and installs an app update described by a VersionInfoModel passed in through
 * newInstance. onCreate restores the model from the arguments. onViewCreated disables the left
 * button, sets the downloading title and starts DownloadUtil.downloadApk with callback and
 * progress objects that hold this fragment. The left button installs the APK found at apkPath. The
 * right button calls OkHttpApi.cancelTag, then either returns to HomeActivity for a mandatory
 * update or just closes.
 */
package com.pelvevik.leloan.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.activity.HomeActivity;
import com.pelvevik.leloan.model.userinfo.VersionInfoResponse;
import com.pelvevik.leloan.util.DownloadUtil;
import com.pelvevik.leloan.util.okhttp.OkHttpApi;

public class UpdatingDialogFragment extends BaseSupportFragment {

    private static final String ARG_PARAM_DATA = "ARG_PARAM_DATA";
    @Bind(R.id.progressBar)
    ProgressBar mProgressBar;
    @Bind(R.id.tv_percent)
    TextView mTvPercent;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.btn_left)
    Button mBtnLeft;
    private VersionInfoResponse.VersionInfoModel versionInfo;
    String marketUrl;
    /**
     * Handed to DownloadUtil.installApk by the left button. This class never assigns it, and it is
     * package-private.
     */
    String apkPath;

    public static UpdatingDialogFragment newInstance(VersionInfoResponse.VersionInfoModel data) {
        UpdatingDialogFragment fragment = new UpdatingDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM_DATA, data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        return inflater.inflate(R.layout.fragment_updating, container);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The model is read from the arguments rather than kept only in a field. If there are no
        // arguments or the entry is null, the dialog shows a data error and dismisses.
        if (getArguments() != null) {
            versionInfo = (VersionInfoResponse.VersionInfoModel) getArguments().getSerializable(ARG_PARAM_DATA);
        }
        if (versionInfo == null) {
            showMessage(getString(R.string.data_error));
            dismiss();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setDownloadingState();
        startDownload();
    }

    private void setDownloadingState() {
        mBtnLeft.setEnabled(false);
        mTvTitle.setText(R.string.downloading_please_wait);
    }

    private void startDownload() {
        // Without mounted external storage the download is not started and the left button stays
        // disabled, so the only way out is the right button.
        if (!DownloadUtil.isExternalStorageMounted()) {
            showMessage("SD卡不可用，无法下载，请去应用商店下载安装");
            return;
        }

        DownloadUtil.downloadApk(versionInfo.downLoadUrl, new UpdatingDialogDownloadCallback(this), new UpdatingDialogProgressListener(this), this);
    }

    @OnClick({R.id.btn_left,
            R.id.btn_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                DownloadUtil.installApk(getActivity(), apkPath);
                break;
            case R.id.btn_right:
                // Passes cancelTag this fragment, the same object given as the last argument to
                // downloadApk.
                OkHttpApi.cancelTag(this);
                if (versionInfo.isMustUpdate()) {
                    HomeActivity.start(getActivity(), 100);
                } else {
                    dismiss();
                }
                break;
        }
    }
}
