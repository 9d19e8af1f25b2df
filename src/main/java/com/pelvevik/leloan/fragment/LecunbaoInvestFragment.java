/*
 * Lists the user's investments of one product type page by page, under a header that shows profit
 * and amount totals. onViewCreated builds the list with a header, a hidden footer and the adapter,
 * installs pull-to-refresh and a scroll listener, then shows the loading row and requests page 1.
 * Pull-to-refresh and the network-error row both restart from page 1 through resetAndLoad, and
 * reaching the end of the list calls loadNextPage, guarded by hasMore and isLoading. Each page
 * request goes through OkHttpApi with a LecunbaoInvestListCallback built on this fragment, and
 * showSummary, package-private, fills the header.
 */
package com.pelvevik.leloan.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.adapter.LecunbaoInvestAdapter;
import com.pelvevik.leloan.model.userinvest.UserLecunbaoInvestResponse;
import com.pelvevik.leloan.util.AppLogger;
import com.pelvevik.leloan.util.AuthGuard;
import com.pelvevik.leloan.util.TimeFormatUtil;
import com.pelvevik.leloan.util.UserSession;
import com.pelvevik.leloan.util.okhttp.OkHttpApi;
import com.pelvevik.leloan.view.PullRefreshHeader;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

public class LecunbaoInvestFragment extends BaseFragment {

    @Bind(R.id.ll_loading)
    LinearLayout mLlLoading;
    @Bind(R.id.ptr_frameLayout)
    PtrFrameLayout mPtrFrameLayout;
    @Bind(R.id.listView)
    ListView mListView;
    @Bind(R.id.ll_network_error)
    LinearLayout mLlNetworkError;
    @Bind(R.id.btn_withdraw_out)
    Button mBtnWithdrawOut;

    /**
     * Load-more row added after the list items; it stays hidden until loadNextPage shows it.
     */
    View footerView;
    private View headerView;
    private TextView tvYesterdayProfit;//昨日收益
    private TextView tvTotalProfit;//累计收益
    private TextView tvAmount;//投资金额
    private TextView tvCanGetAmount;//可获取金额

    /**
     * Rows of the list; this list object is handed to the adapter in setupListView.
     */
    List<UserLecunbaoInvestResponse.LecunbaoInvestData.LecunbaoInvestModel> investList = new ArrayList<UserLecunbaoInvestResponse.LecunbaoInvestData.LecunbaoInvestModel>();
    LecunbaoInvestAdapter adapter;
    /**
     * Page number of the last request; resetAndLoad sets it to 1, and loadNextPage adds one before
     * each request.
     */
    int pageIndex;

    /**
     * hasMore is set once the last page has arrived and stops further paging. isLoading blocks a
     * second request while one is still pending.
     */
    boolean hasMore;
    boolean isLoading;

    public LecunbaoInvestFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lecunbao_invest, container, false);
        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupListView runs first because loadNextPage, reachable from the scroll listener
        // installed next, uses footerView, which is created there.
        setupListView(getLayoutInflater(savedInstanceState));
        initListeners();
        showLoadingAndRefresh();
    }

    private void showLoadingAndRefresh() {
        mLlLoading.setVisibility(View.VISIBLE);

        resetAndLoad();
    }

    /**
     * Starts again from page 1 and clears hasMore until a response reaches the last page again.
     */
    final void resetAndLoad() {
        // Reached from the first load, from pull-to-refresh and from the error-row retry, so after
        // any of them the next loadNextPage asks for page 2.
        pageIndex = 1;
        hasMore = false;
        requestInvests(pageIndex);
    }


    private void initListeners() {
        setupPullRefresh();
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    // The count includes the header and footer rows. With a header, 10 items and a
                    // footer the count is 12, so the test passes when position 11, the footer row,
                    // is visible once scrolling stops.
                    if (view.getLastVisiblePosition() == view.getCount() - 1) {
                        // The next page is requested only while hasMore is false and no next-page
                        // request is pending.
                        if (!hasMore) {
                            if (!isLoading) {
                                loadNextPage();
                            }
                        }

                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }


    private void setupPullRefresh() {
        PullRefreshHeader header = new PullRefreshHeader(mPtrFrameLayout);
        mPtrFrameLayout.addPtrUIHandler(header);
        mPtrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                resetAndLoad();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Lets a pull start only when mListView is already at its top, so a downward drag
                // anywhere else scrolls the list instead.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mListView, header);
            }
        });
    }


    private void setupListView(LayoutInflater inflater) {

        //head
        headerView = inflater.inflate(R.layout.lecunbao_invest_detail_fragment_header, null);
        bindHeaderViews();

        footerView = inflater.inflate(R.layout.listview_load_more, null);
        footerView.setVisibility(View.GONE);//先隐藏
        // Header and footer are added before setAdapter, which older Android versions require for
        // ListView.
        mListView.addHeaderView(headerView);
        mListView.addFooterView(footerView);
        mListView.setDividerHeight(0);
        mListView.setVerticalScrollBarEnabled(false);

        //adapter
        adapter = new LecunbaoInvestAdapter(investList);
        mListView.setAdapter(adapter);

        // Starting values before the first request; resetAndLoad, reached through
        // showLoadingAndRefresh, sets pageIndex to 1 again.
        pageIndex = 1;
        isLoading = false;
    }

    private void bindHeaderViews() {
        tvYesterdayProfit = ButterKnife.findById(headerView, R.id.tv_lecunbao_invest_title_yesterday_detail);//yesterday
        tvTotalProfit = ButterKnife.findById(headerView, R.id.tv_lecunbao_invest_title_all_profit);//total
        tvAmount = ButterKnife.findById(headerView, R.id.tv_myselfinvest_money_buy_amount_total);
        tvCanGetAmount = ButterKnife.findById(headerView, R.id.tv_lecunbao_usable_money);
    }

    final void loadNextPage() {
        // Raised before the request, so the scroll listener does not start a second page while
        // this one is pending.
        isLoading = true;
        footerView.setVisibility(View.VISIBLE);
        pageIndex++;
        requestInvests(pageIndex);
    }


    @OnClick({R.id.ll_network_error, R.id.btn_withdraw_out})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_network_error:
                mLlNetworkError.setVisibility(View.GONE);
                mLlLoading.setVisibility(View.VISIBLE);

                resetAndLoad();
                break;
            case R.id.btn_withdraw_out:
                // The withdraw click goes through AuthGuard.checkAuthState with a
                // LecunbaoInvestWithdrawCallback bound to this fragment; what follows depends on
                // that callback.
                AuthGuard.checkAuthState(getActivity(), new LecunbaoInvestWithdrawCallback(this));
                break;
        }
    }

    void showSummary(UserLecunbaoInvestResponse.LecunbaoInvestData data) {
        // A null summary resets all four header texts to the placeholder. With data, only
        // non-empty fields replace the text, so an empty one keeps its previous value.
        if (data == null) {
            tvYesterdayProfit.setText(R.string.lb_placeholder);
            tvTotalProfit.setText(R.string.lb_placeholder);
            tvAmount.setText(R.string.lb_placeholder);
            tvCanGetAmount.setText(R.string.lb_placeholder);
        } else {
            if (!TextUtils.isEmpty(data.yesterdayProfit)) {
                tvYesterdayProfit.setText(TimeFormatUtil.formatMoney(data.yesterdayProfit));
            }
            if (!TextUtils.isEmpty(data.totalProfit)) {
                tvTotalProfit.setText(TimeFormatUtil.formatMoney(data.totalProfit));
            }
            if (!TextUtils.isEmpty(data.amt)) {
                tvAmount.setText(TimeFormatUtil.formatMoney(data.amt));
            }
            if (!TextUtils.isEmpty(data.canGetAmt)) {
                tvCanGetAmount.setText(TimeFormatUtil.formatMoney(data.canGetAmt));
            }
        }
    }

    private void requestInvests(int pageIndex) {
        // 参数：用户id、产品类型、页码

        AppLogger.log("LecunbaoInvestFragment", UserSession.getUserId());
        // Sends the page number as a decimal string (2 becomes "2"), together with the user id
        // from UserSession and the fixed product type "6".
        OkHttpApi.getInstance().getUserLecunbaoInvests(UserSession.getUserId(), "6", String.valueOf(pageIndex), new LecunbaoInvestListCallback(LecunbaoInvestFragment.this), LecunbaoInvestFragment.this);

    }

}
