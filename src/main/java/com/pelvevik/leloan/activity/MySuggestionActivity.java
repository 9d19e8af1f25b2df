/*
 * Lists the user's submitted opinions with pull-to-refresh, a loading view, and empty, non-empty
 * and network-error layouts. onCreate binds the views, adds a list footer, sets up the refresh
 * frame and then shows the loading view and requests the data. Each load calls OkHttpApi.myOpinion
 * with the current user id and a MySuggestionCallback, and the same load runs again from
 * onNewIntent and from a click on the network-error view. Two buttons open SuggestionActivity to
 * write a new opinion.
 */
package com.pelvevik.leloan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.adapter.MyOpinionAdapter;
import com.pelvevik.leloan.model.userinfo.MyOpinionResponse;
import com.pelvevik.leloan.util.UserSession;
import com.pelvevik.leloan.util.okhttp.OkHttpApi;
import com.pelvevik.leloan.view.PullRefreshHeader;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class MySuggestionActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.listView)
    ListView mListView;

    @Bind(R.id.ll_my_suggest_empty)
    LinearLayout mLlMySuggestEmpty;
    @Bind(R.id.rl_my_suggest_not_empty)
    RelativeLayout mRlMySuggestNotEmpty;
    @Bind(R.id.ll_network_error)
    LinearLayout mLlNetworkError;

    @Bind(R.id.ll_loading)
    LinearLayout mLlLoading;
    @Bind(R.id.ptr_frameLayout)
    PtrFrameLayout mPtrFrameLayout;

    MyOpinionAdapter adapter;
    List<MyOpinionResponse.MyOpinionData.MyOpinionModel> opinions = new ArrayList<>();

    /**
     * The request gets a MySuggestionCallback holding this activity and also gets the activity
     * itself as the last argument.
     */
    private void loadOpinions(String userId) {
        OkHttpApi.getInstance().myOpinion(userId, new MySuggestionCallback(this), this);
    }

    /**
     * The footer is inflated with no parent and added before any adapter is set on the list.
     */
    private void initListView() {
        View view = getLayoutInflater().inflate(R.layout.ll_footview, null);
        mListView.addFooterView(view);

        mListView.setDividerHeight(0);
        mListView.setVerticalScrollBarEnabled(false);
    }

    private void initViews() {
        initRefresh();
    }
    private void showLoadingAndLoad() {
        mLlLoading.setVisibility(View.VISIBLE);
        loadData();
    }

    /**
     * PullRefreshHeader is registered as the frame's UI handler for pull feedback, and
     * MySuggestionRefreshHandler decides the refresh behavior.
     */
    private void initRefresh() {
        mPtrFrameLayout.addPtrUIHandler(new PullRefreshHeader(mPtrFrameLayout));
        mPtrFrameLayout.setPtrHandler(new MySuggestionRefreshHandler(this));
    }

    /**
     * A new intent reaching this existing activity shows the loading view and requests the list
     * again.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mLlLoading.setVisibility(View.VISIBLE);
        loadData();
    }

    /**
     * Reads the user id from UserSession on every call, so each reload uses the current session's
     * id.
     */
    final void loadData() {
        loadOpinions(UserSession.getUserId());
    }

    @OnClick({R.id.ll_network_error, R.id.btn_i_want_suggest_empty, R.id.btn_i_want_suggest})
    public void onClick(View view) {
        // Retrying from the error view hides it and shows loading before the request; both suggest
        // buttons, in the empty and the non-empty layout, open the same screen.
        switch (view.getId()) {
            case R.id.ll_network_error:
                mLlNetworkError.setVisibility(View.GONE);
                mLlLoading.setVisibility(View.VISIBLE);
                loadData();
                break;
            case R.id.btn_i_want_suggest_empty:
            case R.id.btn_i_want_suggest:
                 openActivity(SuggestionActivity.class);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_suggestion);
        ButterKnife.bind(this);
        setupToolbar(mToolbar, getString(R.string.my_opinion));
        initListView();
        initViews();
        showLoadingAndLoad();
    }
}
