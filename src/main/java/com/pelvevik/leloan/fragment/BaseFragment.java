/*
 * Base fragment that binds views once they are created and offers toast and loading-dialog
 * helpers. When its view is torn down, it unbinds those views and cancels HTTP requests tagged
 * with this fragment.
 */
package com.pelvevik.leloan.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.pelvevik.leloan.util.ToastUtils;
import com.pelvevik.leloan.util.okhttp.OkHttpApi;

public class BaseFragment extends Fragment {
    /**
     * Created on the first showLoadingDialog call and reused after that, so repeated calls show
     * the same dialog instance.
     */
    private LoadingDialogFragment loadingDialog = null;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    protected void startActivity(Class<? extends Activity> clazz) {
        startActivity(new Intent(getActivity(), clazz));
    }

    protected LoadingDialogFragment showLoadingDialog() {
        return showLoadingDialog(true);
    }

    /**
     * canBack is passed to setCancelable, so it decides whether the user can cancel the dialog,
     * for example with the back key. The dialog is shown through the host activity's support
     * fragment manager, so getActivity() must be non-null here.
     */
    public LoadingDialogFragment showLoadingDialog(boolean canBack) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
        }
        loadingDialog.setCancelable(canBack);
        loadingDialog.show(getActivity().getSupportFragmentManager(), null);
        return loadingDialog;
    }

    protected void showMessage(String msg) {
        showToast(msg);
    }

    /**
     * Does nothing if no dialog was ever created. Any exception from dismiss is printed and
     * swallowed rather than passed to the caller.
     */
    protected void dismissLoadingDialog() {
        if (loadingDialog != null) {
            try {
                loadingDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    protected void showToast(String msg) {
        ToastUtils.showSharedToast(getActivity(), msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // Requests tagged with this fragment are cancelled after the views are unbound.
        OkHttpApi.cancelTag(this);
    }
}
