/*
 * Dialog-fragment counterpart of BaseFragment with the same view binding, toast helpers and
 * teardown steps, but without a loading dialog.
 */
package com.pelvevik.leloan.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.pelvevik.leloan.util.ToastUtils;
import com.pelvevik.leloan.util.okhttp.OkHttpApi;

/**
 * Base for support fragments: binds views once they are created and, in onDestroyView(), unbinds them and
 * cancels requests tagged with this fragment.
 */
public class BaseSupportFragment extends android.support.v4.app.DialogFragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    /**
     * Builds an explicit intent from the host activity to the given activity class.
     */
    protected void startActivity(Class<? extends Activity> clazz) {
        startActivity(new Intent(getActivity(), clazz));
    }

    protected void showMessage(String msg) {
        showToast(msg);
    }

    /**
     * Package-private wrapper around dismiss(), so other classes in this package can close the
     * dialog.
     */
    void dismissDialog() {
        dismiss();
    }

    /**
     * Shows a short toast through ToastUtils.showSharedToast, using the host activity as context.
     */
    protected void showToast(String msg) {
        ToastUtils.showSharedToast(getActivity(), msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        OkHttpApi.cancelTag(this);
    }
}
