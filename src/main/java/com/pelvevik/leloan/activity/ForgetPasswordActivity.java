/*
 * Runs a password-recovery flow of three steps inside one container, with one fragment per step
 * and a toolbar title set per step. showStep hides every existing step fragment, shows or adds the
 * requested one in a single transaction, and records the step in currentStep. The step fragments
 * move the flow forward through onSubmit and onAction. The toolbar arrow and the back key both go
 * through goBack, which walks back one step and removes the fragment being left.
 */
package com.pelvevik.leloan.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.fragment.ForgetPasswordFirstFragment;
import com.pelvevik.leloan.fragment.ForgetPasswordLastFragment;
import com.pelvevik.leloan.fragment.ForgetPasswordSecondFragment;
import com.pelvevik.leloan.fragment.PhoneAndCodeListener;
import com.pelvevik.leloan.fragment.SimpleActionListener;

/**
 * 忘记密码Activity
 */
public class ForgetPasswordActivity extends BaseActivity implements PhoneAndCodeListener, SimpleActionListener {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    private ForgetPasswordFirstFragment firstFragment;
    private ForgetPasswordSecondFragment secondFragment;
    private ForgetPasswordLastFragment lastFragment;
    /**
     * Holds the step last passed to showStep; goBack reads it, together with verifyCode, to decide
     * where to return.
     */
    private int currentStep;
    private String verifyCode;
    private String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        ButterKnife.bind(this);
        setupToolbar(mToolbar, getString(R.string.forget_pwd));
        showStep(0);
    }

    private void showStep(int pos) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        hideFragments(ft);
        switch (pos) {
            case 0:
                // The first step is created once and then reused. Steps 1 and 2 are built anew on
                // every visit, so they carry the current verifyCode or phone.
                if (firstFragment == null) {
                    firstFragment = new ForgetPasswordFirstFragment();
                    ft.add(R.id.fl_container, firstFragment);
                } else {
                    ft.show(firstFragment);
                }
                mToolbar.setTitle(getString(R.string.forget_pwd));
                break;
            case 1:
                secondFragment = ForgetPasswordSecondFragment.newInstance(verifyCode);
                ft.add(R.id.fl_container, secondFragment);
                mToolbar.setTitle(R.string.title_update_pwd);
                break;
            case 2:
                lastFragment = ForgetPasswordLastFragment.newInstance(phone);
                ft.add(R.id.fl_container, lastFragment);
                mToolbar.setTitle(getString(R.string.forget_pwd));
                break;
            default:
                break;
        }
        ft.commit();
        currentStep = pos;
    }

    private void hideFragments(FragmentTransaction ft) {
        if (firstFragment != null) {
            ft.hide(firstFragment);
        }
        if (secondFragment != null) {
            ft.hide(secondFragment);
        }
        if (lastFragment != null) {
            ft.hide(lastFragment);
        }
    }

    final void goBack() {
        if (currentStep == 0) {
            finish();
        } else if (currentStep == 1) {
            showStep(0);
            if (secondFragment != null) {
                // After step 0 is shown, step 1's fragment is removed in a separate transaction,
                // so it no longer sits hidden in the container.
                getSupportFragmentManager().beginTransaction().remove(secondFragment).commit();
            }
        } else if (currentStep == 2) {
            // Back from step 2 goes to step 1 only if a verify code was submitted. With an empty
            // code, onSubmit skipped step 1, so back goes straight to step 0.
            if (TextUtils.isEmpty(verifyCode)) {
                showStep(0);
            } else {
                showStep(1);
            }
            if (lastFragment != null) {
                getSupportFragmentManager().beginTransaction().remove(lastFragment).commit();
            }
        }
    }

    @Override
    protected void setupToolbar(Toolbar toolbar, String title) {
        super.setupToolbar(toolbar, title);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });
    }

    @Override
    public void onSubmit(String phone, String verifyCode) {
        this.phone = phone;
        this.verifyCode = verifyCode;
        // A null or empty verify code skips step 1 and goes directly to step 2; otherwise step 1
        // is built with the code.
        if (TextUtils.isEmpty(verifyCode)) {
            showStep(2);
        } else {
            showStep(1);
        }
    }

    @Override
    public void onAction() {
        showStep(2);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed and routed through goBack, so the system never finishes
        // this activity on its own; other keys keep their default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
