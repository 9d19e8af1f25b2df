package com.pelvevik.leloan.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.Toast;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.fragment.LoadingDialogFragment;
import com.pelvevik.leloan.util.ToastUtils;

/**
 * Base activity with toasts, one loading dialog at a time, activity start by class and a
 * toolbar whose back arrow closes the screen.
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * The dialog on screen, or null when none is shown. A second show while one is up is ignored.
     */
    private LoadingDialogFragment loadingDialog = null;

    /**
     * A shared toast, so rapid messages replace each other instead of queuing.
     */
    protected void showMessage(String msg) {
        ToastUtils.showSharedToast(this, msg, Toast.LENGTH_SHORT);
    }

    /**
     * The dialog is added with no tag; it is reached only through this field.
     */
    protected void showDefaultLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
            loadingDialog.show(getSupportFragmentManager(), null);
        }
    }

    /**
     * The field is cleared even when dismiss threw, so the next show builds a new dialog.
     */
    protected void dismissLoadingDialog() {
        if (loadingDialog != null) {
            // Dismissing can throw when the activity state is already saved; the error is logged
            // and not thrown.
            try {
                loadingDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            loadingDialog = null;
        }
    }

    /**
     * Starts the class with no extras; callers that need extras build their own Intent.
     */
    protected void openActivity(Class<? extends Activity> clazz) {
        startActivity(new Intent(this, clazz));
    }

    /**
     * Subclasses that override this call super first and may then replace the navigation click.
     */
    protected void setupToolbar(Toolbar toolbar, String title) {
        toolbar.setTitle(title);
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(new BaseActivityCloseListener(this));
    }
}
