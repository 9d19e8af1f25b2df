/*
 * Lists the current user's Lejihua investments in a paged, pull-to-refresh ListView, with a header
 * showing summary amounts and a footer loader. onViewCreated first builds the header, footer and
 * adapter, then wires the refresh handler and scroll listener, and then loads page 1. Each request
 * asks OkHttpApi for six rows of one page and hands the result to a LejihuaInvestListCallback
 * built from this fragment. page, isLoadingMore, hasMore and investList are package-private, so
 * same-package helpers constructed with this fragment can reach them.
 */
package com.pelvevik.leloan.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.adapter.LejihuaInvestAdapter;
import com.pelvevik.leloan.model.userinvest.UserLejihuaInvestResponse.LejihuaInvestData;
import com.pelvevik.leloan.model.userinvest.UserLejihuaInvestResponse.LejihuaInvestData.LejihuaInvestModel;
import com.pelvevik.leloan.util.TimeFormatUtil;
import com.pelvevik.leloan.util.UserSession;
import com.pelvevik.leloan.util.okhttp.OkHttpApi;
import com.pelvevik.leloan.view.PullRefreshHeader;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class LejihuaInvestFragment extends BaseFragment {

    /**
     * 头布局
     */
    private View headerView;
    /**
     * Summary views found inside headerView by initHeaderViews, not through the fragment's
     * bindings.
     */
    private TextView yesterdayProfitView, totalProfitView, amountView;
    /**
     * Hidden at creation and made visible by loadNextPage while a further page is loading.
     */
    View footerView;
    LejihuaInvestAdapter adapter;
    /**
     * One-based page number. resetAndLoad sets it to 1, and loadNextPage increments it before
     * requesting, so after page 1 the next request asks for page 2.
     */
    int page;
    boolean isLoadingMore;
    /**
     * Cleared on every reset. Nothing in this class sets it to true.
     */
    boolean hasMore;
    /**
     * Created with the field, so the adapter built in initViews holds this same list.
     */
    List<LejihuaInvestModel> investList = new ArrayList<>();


    @Bind(R.id.ptr_frameLayout)
    PtrFrameLayout mPtrFrameLayout;
    /**
     * 投资列表
     */
    @Bind(R.id.listView)
    ListView mListView;

    @Bind(R.id.ll_network_error)
    LinearLayout mLlNetworkError;
    @Bind(R.id.ll_loading)
    LinearLayout mLlLoading;
    @OnClick(R.id.ll_network_error)
    public void onClick() {
        // Swaps the error panel for the loading panel, then restarts from page 1.
        mLlNetworkError.setVisibility(View.GONE);
        mLlLoading.setVisibility(View.VISIBLE);
        resetAndLoad();
    }

    //重置page，加载数据
    final void resetAndLoad() {
        // Restarting at page 1 with hasMore false drops any earlier paging state before the
        // request.
        page = 1;
        hasMore = false;
        loadInvestList(page);
    }

    //开始加载
    private void startLoading() {
        mLlLoading.setVisibility(View.VISIBLE);
        resetAndLoad();
    }

    private void initPullRefresh() {
        PullRefreshHeader header = new PullRefreshHeader(mPtrFrameLayout);
        mPtrFrameLayout.addPtrUIHandler(header);
        // Pull-to-refresh behaviour comes from LejihuaInvestRefreshHandler, built from this
        // fragment. The PullRefreshHeader only reacts to the frame's UI changes.
        mPtrFrameLayout.setPtrHandler(new LejihuaInvestRefreshHandler(this));
    }

    private void initHeaderViews() {
        // headerView must already be inflated. initViews inflates it just before calling this
        // method.
        yesterdayProfitView = (TextView) ButterKnife.findById(headerView, R.id.tv_yesterday_profit);
        totalProfitView = (TextView) ButterKnife.findById(headerView, R.id.tv_total_profit);
        amountView = (TextView) ButterKnife.findById(headerView, R.id.tv_yitou_amt);

        //点击提示事件
        View yesterdayProfitNoticeView = ButterKnife.findById(headerView, R.id.iv_yesterday_profit);
        // Only the yesterday-profit notice icon gets a click listener, a NoticeClickListener built
        // from this fragment.
        yesterdayProfitNoticeView.setOnClickListener(
                new NoticeClickListener(this));
    }

    final void loadNextPage() {
        // 加载更多
        isLoadingMore = true;
        footerView.setVisibility(View.VISIBLE);
        // The pre-increment updates the page field itself, so the stored page already points at
        // the page being requested.
        final int nexPage = ++page;
        loadInvestList(nexPage);
    }

    private void initListView() {
        initPullRefresh();
        mListView.setOnScrollListener(new LejihuaInvestScrollListener(this));
    }

    private void initViews(LayoutInflater inflater) {
        headerView = inflater.inflate(R.layout.ljhorder_top, null);
        initHeaderViews();
        footerView = inflater.inflate(R.layout.loader, null);
        footerView.setVisibility(View.GONE);
        // Header and footer are added before setAdapter, which older ListView releases require.
        mListView.addHeaderView(headerView);
        mListView.addFooterView(footerView);
        mListView.setDividerHeight(0);
        mListView.setVerticalScrollBarEnabled(false);

        adapter = new LejihuaInvestAdapter(investList);
        mListView.setAdapter(adapter);

        // Sets the paging state once here, before startLoading resets page again.
        page = 1;
        isLoadingMore = false;
    }

    //显示乐计划投资信息概览
    void showInvestSummary(LejihuaInvestData data) {
        // A null summary puts the placeholder in all three views. Otherwise each view changes only
        // when its value is non-empty.
        if (data == null) {
            yesterdayProfitView.setText(R.string.default_placeholder);
            totalProfitView.setText(R.string.default_placeholder);
            amountView.setText(R.string.default_placeholder);
        } else {
            if (!TextUtils.isEmpty(data.yesterdayProfit))
                yesterdayProfitView.setText(TimeFormatUtil.formatMoney(data.yesterdayProfit));
            if (!TextUtils.isEmpty(data.totalProfit))
                totalProfitView.setText(TimeFormatUtil.formatMoney(data.totalProfit));
            if (!TextUtils.isEmpty(data.amt))
                amountView.setText(TimeFormatUtil.formatMoney(data.amt));
        }


    }

    private void loadInvestList(final int pageNo) {
        final String userId = UserSession.getUserId();
        // Six rows per page. The fixed "-1" and null arguments are sent unchanged on every
        // request.
        final String rows = String.valueOf(6);
        final String pageNum = String.valueOf(pageNo);
        OkHttpApi.getInstance().getUserLejihuaInvests(userId, rows,
                pageNum,
                "-1",
                "-1",
                null,
                null,
                "-1",
                new LejihuaInvestListCallback(this),
                this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_lejihua_invest, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run before initListView and startLoading, because it creates the header,
        // footer and adapter they rely on.
        initViews(getLayoutInflater(savedInstanceState));
        initListView();
        startLoading();
    }
}
