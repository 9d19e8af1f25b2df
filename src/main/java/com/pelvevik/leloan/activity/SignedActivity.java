/*
 * Contract signing screen. Both agreement boxes start checked, and the sign button is enabled only
 * while both stay checked. Pressing the button sends a bind-card-end request for the current user,
 * which SignedCallback handles. SignedCheckedListener and SignedCheckedListener2 are each given
 * this activity, so they can reach its flags and updateSignedButton.
 */
package com.pelvevik.leloan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.util.UserSession;
import com.pelvevik.leloan.util.okhttp.OkHttpApi;

/**
 * 签约界面
 */
public class SignedActivity extends BaseActivity {


    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.checkBox_agreement1)
    CheckBox mCheckBoxAgreement1;
    @Bind(R.id.checkBox_agreement2)
    CheckBox mCheckBoxAgreement2;
    @Bind(R.id.btn_signed)
    Button mBtnSigned;

    /**
     * These flags mirror the two check boxes. updateSignedButton reads the flags, not the boxes.
     */
    boolean agreement1Checked;
    boolean agreement2Checked;


    @OnClick(R.id.btn_signed)
    public void onClick() {
        // The request always carries this fixed channel string along with the session's user id.
        bindCardAndSign(UserSession.getUserId(), "com.pelvevik.pelvevik.signed");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signed);
        ButterKnife.bind(this);
        setupToolbar(mToolbar, getString(R.string.title_authentication_signed));
        // Runs before the listeners are attached, so the setChecked(true) calls fire no change
        // callbacks during setup.
        initAgreements();
        setAgreementListeners();
    }

    private void initAgreements() {
        agreement1Checked = true;
        agreement2Checked = true;
        mCheckBoxAgreement1.setChecked(true);
        mCheckBoxAgreement2.setChecked(true);
        mBtnSigned.setEnabled(true);
    }

    private void setAgreementListeners() {
        mCheckBoxAgreement1.setOnCheckedChangeListener(new SignedCheckedListener(this));
        mCheckBoxAgreement2.setOnCheckedChangeListener(new SignedCheckedListener2(this));
    }

    /**
     * Enabled only when both flags are true. For example, unchecking the second box leaves that
     * flag false and disables the button.
     */
    final void updateSignedButton() {
        if (agreement1Checked && agreement2Checked) {
            mBtnSigned.setEnabled(true);
        } else {
            mBtnSigned.setEnabled(false);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        finish();
    }

    private void bindCardAndSign(String userId, String channel) {
        showDefaultLoadingDialog();
        OkHttpApi.getInstance().bindCardEnd(userId, channel, new SignedCallback(this), this);
    }

}
