/*
 * Shows a paged list of investments below a header of four account amounts, with pull-to-refresh,
 * paging on scroll and a retry panel for network errors. onViewCreated builds the list with its
 * header and footer, installs the pull and scroll handlers, then shows the loading panel and calls
 * reload. reload resets the paging state and sends two requests side by side: the revenue summary
 * and page 1 of the list, six items per page. The callback classes are built on this fragment and
 * reach back through its package-visible members, such as bindRevenue, the loaded flags,
 * isBothLoaded and loadNextPage.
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
import com.pelvevik.leloan.adapter.LebaoliInvestAdapter;
import com.pelvevik.leloan.model.factoring.FactoringInvestListResponse;
import com.pelvevik.leloan.model.factoring.FactoringRevenueResponse;
import com.pelvevik.leloan.util.TimeFormatUtil;
import com.pelvevik.leloan.util.UserSession;
import com.pelvevik.leloan.util.okhttp.OkHttpApi;
import com.pelvevik.leloan.view.PullRefreshHeader;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class LebaoliInvestFragment extends BaseFragment {

    @Bind(R.id.ptr_frame)
    PtrFrameLayout mPtrFrameLayout;
    @Bind(R.id.list_view)
    ListView mListView;
    @Bind(R.id.ll_loading)
    LinearLayout mLlLoading;
    @Bind(R.id.ll_network_error)
    LinearLayout mLlNetworkError;

    LebaoliInvestAdapter adapter;
    /**
     * One-based number of the last requested page. reload sets it to 1 and loadNextPage
     * pre-increments it, so after a reload and two loadNextPage calls it is 3.
     */
    int page;

    /**
     * Created once with the fragment and given to LebaoliInvestAdapter as its data in
     * setupListView.
     */
    List<FactoringInvestListResponse.FactoringInvestListData.FactoringInvestListModel> investList = new ArrayList<>();

    /**
     * reload clears noMoreData. loadNextPage sets loadingMore, and within this class only
     * setupListView clears it.
     */
    boolean noMoreData;
    boolean loadingMore;

    View headerView;
    private TextView yesterdayProfitText;
    private TextView totalInterestText;
    private TextView withdrawableText;
    private TextView frozenText;

    View footerView;

    /**
     * reload clears both flags before sending its two requests; isBothLoaded is true only once
     * both have been set again, whichever response arrives first.
     */
    boolean revenueLoaded;
    boolean investLoaded;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_lebaoli_invest, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupListView must run first: it looks up the header TextViews that bindRevenue writes
        // into, and a response that arrived before the lookup would find them null.
        setupListView(getLayoutInflater(savedInstanceState));
        setupList();
        showLoadingAndReload();
    }

    private void showLoadingAndReload() {
        mLlLoading.setVisibility(View.VISIBLE);
        reload();
    }

    @OnClick(R.id.ll_network_error)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_network_error:
                // Swaps the error panel for the loading panel and then runs the same full reload
                // as the first load.
                mLlNetworkError.setVisibility(View.GONE);
                mLlLoading.setVisibility(View.VISIBLE);
                reload();
                break;
        }
    }

    /**
     * The flags and the page are reset before the requests go out, so a fast response cannot be
     * undone by the reset.
     */
    final void reload() {
        revenueLoaded = false;
        investLoaded = false;
        page = 1;
        noMoreData = false;
        requestRevenue();
        requestInvestList(page);
    }

    private void setupList() {
        setupPullRefresh();

        mListView.setOnScrollListener(new LebaoliInvestScrollListener(this));
    }

    private void setupPullRefresh() {
        final PullRefreshHeader header = new PullRefreshHeader(mPtrFrameLayout);
        mPtrFrameLayout.addPtrUIHandler(header);
        mPtrFrameLayout.setPtrHandler(new LebaoliInvestPullListener(this));
    }

    private void setupListView(LayoutInflater inflater) {
        // The header and footer are inflated without a parent because the ListView attaches them
        // itself. Both are added before setAdapter, which older ListView versions require.
        headerView = inflater.inflate(R.layout.item_list_item_asset, null);
        bindHeaderViews();
        footerView = inflater.inflate(R.layout.load_more, null);
        // The footer stays hidden until loadNextPage shows it while a further page is loading.
        footerView.setVisibility(View.GONE);
        mListView.addHeaderView(headerView);
        mListView.addFooterView(footerView);
        mListView.setDividerHeight(0);
        mListView.setVerticalScrollBarEnabled(false);
        adapter = new LebaoliInvestAdapter(investList);
        mListView.setAdapter(adapter);
        page = 1;
        loadingMore = false;
    }

    private void bindHeaderViews() {
        yesterdayProfitText = (TextView) ButterKnife.findById(headerView, R.id.tv_yesterday_profit);
        totalInterestText = (TextView) ButterKnife.findById(headerView, R.id.tv_total_interest);
        withdrawableText = (TextView) ButterKnife.findById(headerView, R.id.tv_withdrawable);
        frozenText = (TextView) ButterKnife.findById(headerView, R.id.tv_frozen);
    }

    private void requestRevenue() {
        OkHttpApi.getInstance().getFactoringRevenue(UserSession.getUserId(), new LebaoliInvestRevenueCallback(this), this);
    }

    private void requestInvestList(int page) {
        // The page number and the fixed page size of 6 are sent as strings.
        OkHttpApi.getInstance().getFactoringInvestList(UserSession.getUserId(), String.valueOf(page), String.valueOf(6), new LebaoliInvestListCallback(this), this);
    }

    void bindRevenue(FactoringRevenueResponse.FactoringRevenueModel data) {
        // A null model resets all four amounts to the default format. A non-null model updates
        // only the amounts with non-empty text, so a model with an empty yesterday value keeps the
        // yesterday figure already on screen.
        if (data == null) {
            yesterdayProfitText.setText(R.string.amount_format_default);
            totalInterestText.setText(R.string.amount_format_default);
            withdrawableText.setText(R.string.amount_format_default);
            frozenText.setText(R.string.amount_format_default);
        } else {
            if (!TextUtils.isEmpty(data.yesterday)) {
                yesterdayProfitText.setText(TimeFormatUtil.formatMoney(data.yesterday));
            }
            if (!TextUtils.isEmpty(data.totalinterest)) {
                totalInterestText.setText(TimeFormatUtil.formatMoney(data.totalinterest));
            }
            if (!TextUtils.isEmpty(data.orderCanWithdrawAmt)) {
                withdrawableText.setText(TimeFormatUtil.formatMoney(data.orderCanWithdrawAmt));
            }
            if (!TextUtils.isEmpty(data.freezeAmt)) {
                frozenText.setText(TimeFormatUtil.formatMoney(data.freezeAmt));
            }
        }
    }

    final boolean isBothLoaded() {
        return revenueLoaded && investLoaded;
    }

    /**
     * Pre-increments page, so the first call after a reload (page 1) requests page 2. loadingMore
     * and the visible footer mark that request as in flight.
     */
    final void loadNextPage() {
        loadingMore = true;
        footerView.setVisibility(View.VISIBLE);
        requestInvestList(++page);
    }
}
