/*
 * Shows the user's sign-in state and lets them sign in. onCreate registers a local broadcast
 * receiver for login-state changes, then either shows a logged-out prompt or shows the loading
 * panel and queries the server. Results come back through SignInStateCallback and SignInCallback,
 * and each is handed this activity. A logged-out user who presses the button is sent to
 * LoginActivity instead. onDestroy unregisters the receiver that onCreate registered.
 */
package com.pelvevik.leloan.activity;

import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.util.UserSession;
import com.pelvevik.leloan.util.okhttp.OkHttpApi;

/**
 * 签到页
 */
public class SignInActivity extends BaseActivity
{


    @Bind(R.id.btn_sign_in)
    Button mBtnSignIn;

    @Bind(R.id.tv_sign_state)
    TextView mTvSignState;

    @Bind(R.id.ll_network_error)
    LinearLayout mLlNetworkError;
    @Bind(R.id.ll_loading)
    LinearLayout mLlLoading;

    /**
     * Set in registerLoginReceiver and passed to unregisterReceiver in onDestroy, so it must keep
     * the same instance for the activity's whole life.
     */
    private SignInRefreshReceiver loginStateReceiver;

    /**
     * One handler serves all three ids. The click wiring lives in SignInActivity$$ViewBinder.
     */
    @OnClick({R.id.ll_network_error, R.id.ll_back, R.id.btn_sign_in })
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.ll_back:
                this.finish();
                break;
            case R.id.btn_sign_in:
                handleSignInClick();
                break;
            // Retry after a network failure: the error panel is hidden, loading is shown and the
            // state is queried again for the session's user id, with no login check on this path.
            case R.id.ll_network_error:
                mLlNetworkError.setVisibility(View.GONE);
                mLlLoading.setVisibility(View.VISIBLE);
                querySignState(UserSession.getUserId());
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);
        // Must come after setContentView, because binding looks the views up in the inflated
        // layout. The calls below use the bound fields.
        ButterKnife.bind(this);

        registerLoginReceiver();
        refreshSignInState();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(loginStateReceiver);
    }

    private void registerLoginReceiver()
    {
        // This action string must match the one sent when the login state changes, or the receiver
        // never fires.
        IntentFilter filter = new IntentFilter("com.pelvevik.pelvevik.BROADCAST_ACTION_LOGIN_STATE_CHANGE");
        loginStateReceiver = new SignInRefreshReceiver(this);
        LocalBroadcastManager.getInstance(this).registerReceiver(loginStateReceiver, filter);
    }

    private void handleSignInClick()
    {
        if (UserSession.isLoggedIn())
        {
            signInAndFetchRedPackage(UserSession.getUserId());
        } else
        {
            openActivity(LoginActivity.class);
        }
    }

    /**
     * When logged out, the button shows its default text, the state text says not logged in and
     * any visible loading panel is hidden. When logged in, only the loading panel is shown here,
     * and the query result fills in the rest.
     */
    private void refreshSignInState()
    {
        if (!UserSession.isLoggedIn())
        {
            mBtnSignIn.setVisibility(View.VISIBLE);
            mBtnSignIn.setText(R.string.user_signin_btn);
            mTvSignState.setText(R.string.user_not_logged_in);
            if (mLlLoading.getVisibility() == View.VISIBLE)
            {
                mLlLoading.setVisibility(View.GONE);
            }
        } else
        {
            mLlLoading.setVisibility(View.VISIBLE);
            querySignState(UserSession.getUserId());
        }
    }

    /**
     * The activity is passed both into the callback and as the request's last argument.
     */
    final void querySignState(String userId)
    {
        OkHttpApi.getInstance().queryUserSignState(userId, new SignInStateCallback(this), this);
    }

    private void signInAndFetchRedPackage(String userId)
    {
        // The sign-in request uses a blocking dialog, not the inline loading panel used for the
        // state query.
        showDefaultLoadingDialog();
        OkHttpApi.getInstance().signInFetchRedPackage(userId, new SignInCallback(this), this);
    }
}
