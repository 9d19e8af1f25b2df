/*
 * Lets the user submit feedback. The content must be at least five characters after trimming. A
 * logged-out user must also give a contact of at least six characters. A logged-in user's contact
 * field is hidden and their user id is sent instead. The request goes through OkHttpApi, and
 * SuggestionCallback is given this activity.
 */
package com.pelvevik.leloan.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.util.UserSession;
import com.pelvevik.leloan.util.okhttp.OkHttpApi;

/**
 * 意见反馈提交界面
 */
public class SuggestionActivity extends BaseActivity {


    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.edt_content)
    EditText mEdtContent;
    @Bind(R.id.edt_link)
    EditText mEdtLink;
    @Bind(R.id.btn_submit)
    Button mBtnSubmit;


    @OnClick(R.id.btn_submit)
    public void onClick() {
        // The button is disabled first so extra taps are blocked. Each failing branch enables it
        // again, and the success path leaves it off while the request runs.
        mBtnSubmit.setEnabled(false);
        String content = mEdtContent.getText().toString().trim();
        // Length is counted after trim, so "  abcd " becomes 4 and is rejected.
        if (TextUtils.isEmpty(content) || content.length() < 5) {
            mBtnSubmit.setEnabled(true);
            showMessage(getString(R.string.suggestion_input_error));
            mEdtContent.requestFocus();
        } else {
            if (UserSession.isLoggedIn()) {
                // Logged-in users send a null contact, and logged-out users send a null user id.
                submitOpinion(UserSession.getUserId(), content, null);
            } else {
                String link = mEdtLink.getText().toString().trim();
                if (TextUtils.isEmpty(link) || link.length() < 6) {
                    mBtnSubmit.setEnabled(true);
                    showMessage(getString(R.string.suggestton_contanct_error));
                    mEdtLink.requestFocus();
                } else {
                    submitOpinion(null, content, link);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggestion);
        ButterKnife.bind(this);
        setupToolbar(mToolbar, getString(R.string.title_activity_suggestion));
        updateLinkVisibility();
    }

    /**
     * Checked only in onCreate, so logging in while this screen is open does not hide the field.
     */
    private void updateLinkVisibility() {
        if (UserSession.isLoggedIn()) {
            mEdtLink.setVisibility(View.GONE);
        } else {
            mEdtLink.setVisibility(View.VISIBLE);
        }
    }

    private void submitOpinion(String userId, String content, String linkName) {
        showDefaultLoadingDialog();
        OkHttpApi.getInstance().myOpinionSubmit(userId, content, linkName, new SuggestionCallback(this), this);
    }

}
