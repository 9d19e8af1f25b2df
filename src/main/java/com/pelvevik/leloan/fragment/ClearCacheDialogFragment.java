/*
 * Asks the user to confirm and then removes all WebView cookies and shows a success message.
 * clearCookies picks the cookie API by platform level, and onClick routes both buttons by view id.
 */
package com.pelvevik.leloan.fragment;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import butterknife.OnClick;

import com.pelvevik.leloan.R;

/**
 * 清理缓存
 */
public class ClearCacheDialogFragment extends BaseSupportFragment {

    /**
     * 清理cookie的方法。
     */
    @SuppressWarnings("deprecation") public static void clearCookies(Context context) {
        // From API 22 on, CookieManager removes the cookies itself. Passing null to
        // removeAllCookies means no completion callback, and flush then writes the change to
        // storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            Log.d("TAG", "Using ClearCookies code for API >=" + String.valueOf(Build.VERSION_CODES.LOLLIPOP_MR1));
            CookieManager.getInstance()
                    .removeAllCookies(null);

            CookieManager.getInstance()
                    .flush();
        } else {
            Log.d("TAG", "Using ClearCookies code for API <" + String.valueOf(Build.VERSION_CODES.LOLLIPOP_MR1));
            // Older platforms need a CookieSyncManager created for the context before the cookie
            // store is changed. The sync after stopSync pushes the removals to storage.
            CookieSyncManager cookieSyncMngr = CookieSyncManager.createInstance(context);
            cookieSyncMngr.startSync();
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();

            cookieSyncMngr.stopSync();
            cookieSyncMngr.sync();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title feature has to be requested before the content is set, so it comes before the
        // layout is returned. The transparent window background leaves only the layout's own
        // drawing visible.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        return inflater.inflate(R.layout.dialog_clear_cache, container);
    }

    @OnClick({R.id.positive,
            R.id.negative})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.positive:
                // The dialog is dismissed first. Any exception thrown while clearing cookies is
                // dropped, so the success message is shown either way.
                dismiss();
                try{
                    clearCookies(getActivity());
                }catch (Exception e){

                }
                showMessage(getString(R.string.delete_disk_cache_success));
                break;
            case R.id.negative:
                dismiss();
                break;
            default:
                break;
        }
    }

}
