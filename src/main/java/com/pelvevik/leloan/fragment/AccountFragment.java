/*
 * Runs the account tab: a menu list with a header of asset figures, a footer that opens a
 * customer-service dialog, and a pull-to-refresh frame. onViewCreated builds the header, footer
 * and adapter, attaches listeners and starts a load. loadUserInfo either requests the home info
 * for the logged-in user through a callback object holding this fragment, or shows the logged-out
 * state at once. showUserInfo fills or clears the header views, which bindViews must have found
 * first; the network-error view and onDone reload through loadUserInfo.
 */
package com.pelvevik.leloan.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.adapter.SettingAdapter;
import com.pelvevik.leloan.model.SettingModel;
import com.pelvevik.leloan.model.userinfo.UserHomeInfoResponse;
import com.pelvevik.leloan.util.AmountTicker;
import com.pelvevik.leloan.util.AuthGuard;
import com.pelvevik.leloan.util.DebouncedClickListener;
import com.pelvevik.leloan.util.DoneCallback;
import com.pelvevik.leloan.util.TimeFormatUtil;
import com.pelvevik.leloan.util.UserSession;
import com.pelvevik.leloan.util.okhttp.OkHttpApi;
import com.pelvevik.leloan.view.PullRefreshHeader;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class AccountFragment extends BaseFragment implements DoneCallback{

    @Bind(R.id.ptr_frameLayout)
    PtrFrameLayout mPtrFrameLayout;
    @Bind(R.id.listView)
    ListView mListView;
    @Bind(R.id.tv_toolbar_title)
    TextView mTvToolbarTitle;
    @Bind(R.id.ll_network_error)
    LinearLayout mLlNetworkError;
    @Bind(R.id.ll_loading)
    LinearLayout mLlLoading;

    private TextView totalAssetView;
    private LinearLayout rechargeLayout;
    private LinearLayout withdrawLayout;
    private TextView yesterdayProfitView;
    private TextView totalProfitView;
    private TextView avalAmtView;
    private TextView financialAmtView;
    private TextView freezeAmtView;
    private Button loginButton;

    private LinearLayout assetsContainer;

    private SettingAdapter settingAdapter;
    /**
     * Used for the total asset figure alone; the other amounts are set directly as formatted text.
     */
    private AmountTicker assetAmountAnimator = new AmountTicker();
    /**
     * One listener instance is shared by the recharge, withdraw and login views of the header.
     */
    private DebouncedClickListener clickListener = new AccountClickListener(this);
    UserHomeInfoResponse.UserInfoModel userInfo;

    /**
     * getString(...) and the number are used as they stand; the result becomes the toolbar title text.
     */
    private void initToolbarTitle() {
        mTvToolbarTitle.setText(getString(R.string.tab_user));
    }

    /**
     * Calls settingAdapter, which initListView creates, so it must run after initListView.
     */
    private void loadData() {
        initPullToRefresh();
        settingAdapter.setListener(new AccountMenuItemClickListener(this));
    }

    /**
     * getActivity() is dereferenced, so this needs the fragment to be attached; the dialog is
     * shown through the support fragment manager under a fixed tag.
     */
    final void openCustomerServiceDialog() {
        CustomerServiceDialogFragment customerServiceDialogFragment = new CustomerServiceDialogFragment();
        customerServiceDialogFragment.show(getActivity().getSupportFragmentManager(), "CustomerServiceDialogFragment");
    }

    /**
     * A logged-out user gets no request; showUserInfo(null) runs synchronously.
     */
    final void loadUserInfo() {
        if (UserSession.isLoggedIn()) {
            requestUserHomeInfo(UserSession.getUserId());
        } else {
            showUserInfo(null);
        }
    }

    private void startLoading() {
        mLlLoading.setVisibility(View.VISIBLE);
        loadUserInfo();
    }

    /**
     * PullRefreshHeader is registered as a UI handler of the frame, while the refresh action comes
     * from AccountPullRefreshListener, which is handed this fragment.
     */
    private void initPullToRefresh() {
        PullRefreshHeader header = new PullRefreshHeader(mPtrFrameLayout);
        mPtrFrameLayout.addPtrUIHandler(header);
        mPtrFrameLayout.setPtrHandler(new AccountPullRefreshListener(this));
    }

    /**
     * Pairs icons and labels by index, icons[0] with descs[0] through icons[7] with descs[7],
     * giving eight entries; the account_menu array needs at least eight strings or descs[i]
     * throws, and any beyond the eighth are ignored.
     */
    private List<SettingModel> buildSettingItems() {
        List<SettingModel> settings = new ArrayList<>();
        int[] icons = {
                R.drawable.ic_account_detail,
                R.drawable.ic_account_invest,
                R.drawable.ic_account_operate,
                R.drawable.ic_account_bonus,
                R.drawable.ic_account_invite,
                R.drawable.ic_account_suggestion,
                R.drawable.ic_account_clear_cache,
                R.drawable.ic_account_setting
        };
        String[] descs = getResources().getStringArray(R.array.account_menu);
        for (int i = 0; i < icons.length; i++) {
            settings.add(new SettingModel(descs[i], icons[i]));
        }
        return settings;
    }

    /**
     * Nothing opens here directly; the next step is left to the listener handed to
     * AuthGuard.checkAuthState along with the activity.
     */
    final void openRechargePage() {
        AuthGuard.checkAuthState(getActivity(), new AccountRechargeListener(this));
    }

    final void openWithdrawPage() {
        AuthGuard.checkAuthState(getActivity(), new AccountWithdrawCallback(this));
    }

    private void initListView(LayoutInflater inflater) {
        View headerView = inflater.inflate(R.layout.header_account, null);
        View footerView = inflater.inflate(R.layout.footer_account, null);
        // Must run before any showUserInfo call, which reads the views it looks up.
        bindViews(headerView);
        // 添加顶部和底部
        mListView.addHeaderView(headerView);
        mListView.addFooterView(footerView);
        footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCustomerServiceDialog();
            }
        });
        // listView属性设置
        mListView.setDividerHeight(0);
        mListView.setVerticalScrollBarEnabled(false);
        // listView 设置数据
        if (settingAdapter == null) {
            settingAdapter = new SettingAdapter(buildSettingItems());
        }
        mListView.setAdapter(settingAdapter);
    }

    /**
     * ButterKnife.findById returns null for a missing id, so each id must exist in header_account
     * or the setOnClickListener calls below throw.
     */
    private void bindViews(View headerView) {
        totalAssetView = ButterKnife.findById(headerView, R.id.txtTotalAsset);
        rechargeLayout = ButterKnife.findById(headerView, R.id.ll_recharge);
        withdrawLayout = ButterKnife.findById(headerView, R.id.ll_withdraw);
        yesterdayProfitView = ButterKnife.findById(headerView, R.id.txtYesterdayProfit);
        totalProfitView = ButterKnife.findById(headerView, R.id.txtTotalProfit);
        avalAmtView = ButterKnife.findById(headerView, R.id.txtAvalAmt);
        financialAmtView = ButterKnife.findById(headerView, R.id.txtFinancialAmt);
        freezeAmtView = ButterKnife.findById(headerView, R.id.txtFreezeAmt);
        loginButton = ButterKnife.findById(headerView, R.id.btn_login_now);
        assetsContainer = ButterKnife.findById(headerView, R.id.layAsset);
        // 绑定事件
        rechargeLayout.setOnClickListener(clickListener);
        withdrawLayout.setOnClickListener(clickListener);
        loginButton.setOnClickListener(clickListener);
    }

    /**
     * null stands for the logged-out state: login button shown and enabled, asset block hidden and
     * the five amount views reset to the empty_money text. Otherwise the asset block is shown and
     * the login button hidden and disabled.
     */
    void showUserInfo(UserHomeInfoResponse.UserInfoModel userInfo) {
        if (userInfo == null) {
            loginButton.setVisibility(View.VISIBLE);
            loginButton.setEnabled(true);
            assetsContainer.setVisibility(View.GONE);
            yesterdayProfitView.setText(R.string.empty_money);
            totalProfitView.setText(R.string.empty_money);
            avalAmtView.setText(R.string.empty_money);
            financialAmtView.setText(R.string.empty_money);
            freezeAmtView.setText(R.string.empty_money);

            // Only the logged-out branch hides the loading view and calls refreshComplete() on the refresh frame
            // here; the logged-in branch leaves both as they are.
            if (mLlLoading.getVisibility() == View.VISIBLE) {
                mLlLoading.setVisibility(View.GONE);
            }
            mPtrFrameLayout.refreshComplete();
        } else {
            assetsContainer.setVisibility(View.VISIBLE);
            loginButton.setEnabled(false);
            loginButton.setVisibility(View.GONE);

            // TextUtils.isEmpty is true for null and for "", so a missing value keeps the view's
            // earlier text; for example yesterdayProfit "" after a logged-out pass leaves the
            // empty_money placeholder.
            if (!TextUtils.isEmpty(userInfo.totalAsset)) {
                assetAmountAnimator.setAnimatedText(totalAssetView, userInfo.totalAsset);
            }
            if (!TextUtils.isEmpty(userInfo.yesterdayProfit)) {
                yesterdayProfitView.setText(TimeFormatUtil.formatMoney(userInfo.yesterdayProfit));
            }
            if (!TextUtils.isEmpty(userInfo.totalProfit)) {
                totalProfitView.setText(TimeFormatUtil.formatMoney(userInfo.totalProfit));
            }
            if (!TextUtils.isEmpty(userInfo.avalAmt)) {
                avalAmtView.setText(TimeFormatUtil.formatMoney(userInfo.avalAmt));
            }
            if (!TextUtils.isEmpty(userInfo.financialAmt)) {
                financialAmtView.setText(TimeFormatUtil.formatMoney(userInfo.financialAmt));
            }
            if (!TextUtils.isEmpty(userInfo.freezeAmt)) {
                freezeAmtView.setText(TimeFormatUtil.formatMoney(userInfo.freezeAmt));
            }
        }
    }

    private void requestUserHomeInfo(String userId) {
        // The reply goes to AccountHomeInfoCallback, which receives this fragment; the fragment is
        // also passed as the last argument.
        OkHttpApi.getInstance().userHomeInfo(userId, new AccountHomeInfoCallback(this), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account, container, false);
        return view;
    }

    @Override
    public void onDone() {
        mLlLoading.setVisibility(View.VISIBLE);
        loadUserInfo();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Order matters: the @Bind fields must already be set for initToolbarTitle, and
        // initListView must create the header views and settingAdapter before loadData and
        // startLoading use them.
        super.onViewCreated(view, savedInstanceState);
        initToolbarTitle();
        initListView(getLayoutInflater(savedInstanceState));
        loadData();
        startLoading();
    }

    @OnClick(R.id.ll_network_error)
    public void onClick() {
        mLlNetworkError.setVisibility(View.GONE);
        mLlLoading.setVisibility(View.VISIBLE);
        loadUserInfo();
    }

    void showClearCacheDialog() {
        // Like openCustomerServiceDialog, this needs the fragment attached because getActivity()
        // is dereferenced.
        ClearCacheDialogFragment fragment = new ClearCacheDialogFragment();
        fragment.show(getActivity().getSupportFragmentManager(), "ClearCacheDialogFragment");
    }
}
