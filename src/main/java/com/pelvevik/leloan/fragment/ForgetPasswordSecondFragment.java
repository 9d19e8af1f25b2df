/*
 * Middle forgot-password step, where the expected identity string arrives as the "identity"
 * argument and the user must type the same value. Pressing next trims the input and marks the
 * field when the entry is empty or does not match. When it matches, next calls onAction on the
 * hosting activity, which must implement SimpleActionListener or the cast throws. An absent or
 * empty argument closes the activity in onCreate.
 */
package com.pelvevik.leloan.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.util.KeyboardUtil;

public class ForgetPasswordSecondFragment extends BaseFragment{

    private static final String ARG_IDENTITY = "identity";

    @Bind(R.id.edt_indentify)
    EditText mEdtIndentify;
    @Bind(R.id.btn_next)
    Button mBtnNext;

    boolean isIdentityError;
    private String identity;

    public ForgetPasswordSecondFragment() {
    }

    public static ForgetPasswordSecondFragment newInstance(String identity) {
        ForgetPasswordSecondFragment fragment = new ForgetPasswordSecondFragment();
        Bundle args = new Bundle();
        args.putString(ARG_IDENTITY, identity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_forget_password_second, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            identity = args.getString(ARG_IDENTITY);
        }
        if(TextUtils.isEmpty(identity)) {
            showMessage(getString(R.string.serve_error_inf));
            getActivity().finish();
        }
    }

    @OnClick(R.id.btn_next)
    public void onClick() {
        KeyboardUtil.hideKeyboard(getActivity());
        // On a match the button stays disabled. Each failure path re-enables it.
        mBtnNext.setEnabled(false);
        // Only the typed value is trimmed, and the comparison is exact and case-sensitive. Typed "
        // ab " matches a stored "ab", but "AB" does not.
        String indentity = mEdtIndentify.getText().toString().trim();
        if(TextUtils.isEmpty(indentity)) {
            showMessage(getString(R.string.input_identity));
            markIdentityError();
            mBtnNext.setEnabled(true);
            return;
        }
        if (!indentity.equals(identity)) {
            showMessage(getString(R.string.wrong_identity));
            markIdentityError();
            mBtnNext.setEnabled(true);
            return;
        }
        ((SimpleActionListener) getActivity()).onAction();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        prepareView();
        bindListeners();
    }

    private void prepareView() {
    }

    private void markIdentityError() {
        mEdtIndentify.setBackgroundResource(R.drawable.register_phone_error_selector);
        mEdtIndentify.requestFocus();
        // This flag is set here and never cleared within this class. The watcher added in
        // bindListeners receives the fragment itself.
        isIdentityError = true;
    }

    private void bindListeners() {
        mEdtIndentify.addTextChangedListener(new IdentityTextWatcher(this));
    }
}
