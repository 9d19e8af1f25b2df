/*
 * Screen for a user who is not logged in. It offers two buttons that open LoginActivity or
 * RegisterActivity through the base class's startActivity overload that takes a class.
 */
package com.pelvevik.leloan.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.Bind;
import butterknife.OnClick;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.activity.LoginActivity;
import com.pelvevik.leloan.activity.RegisterActivity;

public class UnLoginFragment extends BaseFragment {

    @Bind(R.id.btn_login)
    Button mBtnLogin;
    @Bind(R.id.btn_register)
    Button mBtnRegister;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, so the container only supplies layout parameters and
        // the fragment manager attaches the view.
        View view = inflater.inflate(R.layout.fragment_un_login, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.btn_login,
            R.id.btn_register})
    public void onClick(View view) {
        // Dispatch is by view id, so one handler serves both buttons; any other id does nothing.
        switch (view.getId()) {
            case R.id.btn_login:
                startActivity(LoginActivity.class);
                break;
            case R.id.btn_register:
                startActivity(RegisterActivity.class);
                break;
        }
    }
}
