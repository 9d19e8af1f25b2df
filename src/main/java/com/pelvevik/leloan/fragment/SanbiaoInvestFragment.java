/*
 * Shows the user's investment list with a summary header and pages through it. onViewCreated
 * builds the list with its header and footer, installs the pull-to-refresh and scroll listeners,
 * then shows the loading panel and requests page 1. refresh restarts from page 1, and loadNextPage
 * asks for the following page with the footer shown. Both go through requestInvests, whose
 * callback is built with this fragment. pageIndex, isEnd and isLoadingMore hold the paging state
 * these methods set.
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
import com.pelvevik.leloan.adapter.ZhaiquanInvestAdapter;
import com.pelvevik.leloan.model.userinvest.UserSanbiaoInvestResponse;
import com.pelvevik.leloan.util.TimeFormatUtil;
import com.pelvevik.leloan.util.UserSession;
import com.pelvevik.leloan.util.okhttp.OkHttpApi;
import com.pelvevik.leloan.view.PullRefreshHeader;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

//用户三标投资的界面
public class SanbiaoInvestFragment extends BaseFragment {

    @Bind(R.id.ptr_frame)
    PtrFrameLayout mPtrFrameLayout;
    @Bind(R.id.list_view)
    ListView mListView;
    @Bind(R.id.ll_loading)
    LinearLayout mLlLoading;
    @Bind(R.id.ll_network_error)
    LinearLayout mLlNetworkError;

    /**
     * The same list object is handed to the adapter in setupListView. It is created once and kept
     * across refreshes.
     */
    List<UserSanbiaoInvestResponse.SanbiaoInvestData.SanbiaoInvestModel> investList = new ArrayList<>();
    ZhaiquanInvestAdapter adapter;
    View headerView;
    View footerView;

    private TextView yesterdayProfitText;
    private TextView totalProfitText;
    private TextView canGetAmountText;

    /**
     * Page number of the latest request, starting at 1. refresh resets it and loadNextPage
     * advances it before each request.
     */
    int pageIndex;
    boolean isEnd;
    boolean isLoadingMore;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_sanbiao_invest, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters here. The list and header views must exist before the scroll and refresh
        // listeners are attached and before the first request is sent.
        setupListView(getLayoutInflater(savedInstanceState));
        setupListScroll();
        showLoadingAndRefresh();
    }

    private void showLoadingAndRefresh() {
        mLlLoading.setVisibility(View.VISIBLE);
        refresh();
    }

    private void setupPullRefresh() {
        PullRefreshHeader header = new PullRefreshHeader(mPtrFrameLayout);
        mPtrFrameLayout.addPtrUIHandler(header);
        // The header receives the frame's pull-state updates, while the handler built with this
        // fragment reacts to the pull itself.
        mPtrFrameLayout.setPtrHandler(new SanbiaoInvestRefreshListener(this));

    }

    private void findHeaderViews() {
        // These lookups search the inflated header, not the fragment's root. The header is not
        // part of the fragment layout; it is only added to the list.
        yesterdayProfitText = (TextView) ButterKnife.findById(headerView, R.id.tv_income);
        totalProfitText = (TextView) ButterKnife.findById(headerView, R.id.tv_total_money);
        canGetAmountText = (TextView) ButterKnife.findById(headerView, R.id.tv_redeem_money);
    }

    private void setupListScroll() {
        setupPullRefresh();
        mListView.setOnScrollListener(new SanbiaoInvestScrollListener(this));
    }

    private void setupListView(LayoutInflater inflater) {
        headerView = inflater.inflate(R.layout.zhaiquan_invest_header, null);
        findHeaderViews();
        footerView = inflater.inflate(R.layout.footer_view, null);
        // The footer is added now but kept hidden; loadNextPage shows it while a further page is
        // requested.
        footerView.setVisibility(View.GONE);
        // Header and footer are added before setAdapter, which older ListView versions require.
        mListView.addHeaderView(headerView);
        mListView.addFooterView(footerView);
        mListView.setDividerHeight(0);
        mListView.setVerticalScrollBarEnabled(false);
        adapter = new ZhaiquanInvestAdapter(investList);
        mListView.setAdapter(adapter);
        pageIndex = 1;
        isLoadingMore = false;
    }

    final void refresh() {
        pageIndex = 1;
        // isEnd is reset together with the page number so that a refresh starts a new paging run.
        isEnd = false;
        requestInvests(pageIndex);

    }

    final void loadNextPage() {
        // Example: after refresh, pageIndex is 1, so the first call requests page 2 and the next
        // one page 3. isLoadingMore and the visible footer mark the load in progress.
        isLoadingMore = true;
        footerView.setVisibility(View.VISIBLE);
        pageIndex += 1;
        requestInvests(pageIndex);
    }

    void bindSummary(UserSanbiaoInvestResponse.SanbiaoInvestData data) {
        // A null summary puts a dash in all three header texts. An empty single field leaves that
        // text as it was, for example as set by a previous response.
        if (data == null) {
            this.yesterdayProfitText.setText(R.string.dash);
            this.totalProfitText.setText(R.string.dash);
            this.canGetAmountText.setText(R.string.dash);
        } else {
            if (!TextUtils.isEmpty(data.yesterdayProfit)) {
                this.yesterdayProfitText.setText(TimeFormatUtil.formatMoney(data.yesterdayProfit));
            }
            if (!TextUtils.isEmpty(data.totalProfit)) {
                this.totalProfitText.setText(TimeFormatUtil.formatMoney(data.totalProfit));
            }
            if (!TextUtils.isEmpty(data.canGetAmt)) {
                this.canGetAmountText.setText(TimeFormatUtil.formatMoney(data.canGetAmt));
            }
        }
    }

    @OnClick(R.id.ll_network_error)
    public void onClick() {
        // Retries from the error panel: hides it, shows the loading panel instead and restarts at
        // page 1.
        mLlNetworkError.setVisibility(View.GONE);
        mLlLoading.setVisibility(View.VISIBLE);
        refresh();
    }


    // region request
    private void requestInvests(int pageIndex) {
        // The pageIndex parameter shadows the field. Both callers pass the field's current value,
        // which is sent as a string.
        OkHttpApi.getInstance().getUserSanbiaoInvests(UserSession.getUserId(),
                String.valueOf(6), String.valueOf(pageIndex),
                "-1", "-1", null, null,
                new UserSanbiaoInvestCallback(this), this);

    }
    // endregion

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the four bound view fields. The header text views found through findById are not
        // among them.
        ButterKnife.unbind(this);
    }
}
