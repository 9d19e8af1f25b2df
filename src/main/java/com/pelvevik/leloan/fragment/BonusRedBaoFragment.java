/*
 * Shows the current user's bonus list page by page, with pull-to-refresh and a scroll listener for
 * loading further pages. After the view exists it adds a footer, attaches the pull-refresh header
 * and handler and a scroll listener, then shows the loading panel and requests page 1. Each
 * request goes through OkHttpApi with a BonusRedBaoCallback built around this fragment. refresh()
 * sets page back to 1, and loadMore() advances it before asking, so page always holds the number
 * of the last page requested.
 */
package com.pelvevik.leloan.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.adapter.BonusRedBaoAdapter;
import com.pelvevik.leloan.model.bonus.MyBonusResponse;
import com.pelvevik.leloan.util.UserSession;
import com.pelvevik.leloan.util.okhttp.OkHttpApi;
import com.pelvevik.leloan.view.PullRefreshHeader;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class BonusRedBaoFragment extends BaseFragment {


    @Bind(R.id.pullRefreshLayout)
    PtrFrameLayout mPtrFrameLayout;
    @Bind(R.id.listview)
    ListView mListView;


    /**
     * One-based number of the last requested page. It is set to 1 by initViews and refresh and
     * raised by one in loadMore.
     */
    int page;
    /**
     * Set true when loadMore starts a next-page request. Within this class only initViews sets it
     * back to false.
     */
    boolean isLoadingMore;
    List<MyBonusResponse.MyBonusData.RedBaoModel> bonusList = new ArrayList<>();
    BonusRedBaoAdapter adapter;
    @Bind(R.id.ll_bonus_empty)
    LinearLayout mLlBonusEmpty;
    @Bind(R.id.ll_loading)
    LinearLayout mLlLoading;
    @Bind(R.id.ll_network_error)
    LinearLayout mLlNetworkError;
    @Bind(R.id.tv_bonus_empty)
    TextView mTvBonusEmpty;


    /**
     * "Show more" row kept at the bottom of the list. It is hidden at start and made visible while
     * a next page is requested.
     */
    View footerView;

    boolean isRefreshing;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bonus, container, false);
    }



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LayoutInflater inflater = getLayoutInflater(savedInstanceState);
        // initViews must run first because it creates footerView, which loadMore uses once the
        // scroll listener is attached. The first request is sent last, after both the list and its
        // listeners are ready.
        initViews(inflater);
        initListeners();
        showLoadingAndRefresh();
    }

    private void showLoadingAndRefresh(){
        mLlLoading.setVisibility(View.VISIBLE);
        refresh();
    }

    /**
     * Retry from the network-error panel: it hides the panel, shows the loading panel and asks for
     * page 1 again.
     */
    @OnClick(R.id.ll_network_error)
    public void onClick() {
        mLlNetworkError.setVisibility(View.GONE);
        mLlLoading.setVisibility(View.VISIBLE);
        refresh();
    }

    final void refresh(){
        // Starts over at page 1. bonusList is not cleared here.
        page = 1;
        isRefreshing = false;
        requestBonusList(page);
    }

    final void loadMore(){
        isLoadingMore = true;
        footerView.setVisibility(View.VISIBLE);
        // The pre-increment changes the field before the request is sent. For example, with page 2
        // loaded, page becomes 3 and page 3 is requested.
        requestBonusList(++page);
    }

    private void initListeners(){
        initPullRefresh();
        mListView.setOnScrollListener(new RedBaoScrollListener(this));
    }

    private void initPullRefresh(){
        mPtrFrameLayout.addPtrUIHandler(new PullRefreshHeader(mPtrFrameLayout));
        mPtrFrameLayout.setPtrHandler(new BonusRedBaoRefreshListener(this));
    }

    private void initViews(LayoutInflater inflater){
        // Inflated without a parent, so the ListView supplies the footer's layout params when the
        // footer is added.
        footerView = inflater.inflate(R.layout.layout_show_more, null);
        footerView.setVisibility(View.GONE);
        mListView.addFooterView(footerView);
        mListView.setDividerHeight(0);
        mListView.setVerticalScrollBarEnabled(false);
        mTvBonusEmpty.setText(getString(R.string.empty_bonus));
        page = 1;
        isLoadingMore = false;
    }

    private void requestBonusList(int page){
        // Asks for the given page with a page size of 6. The three remaining strings are passed as
        // fixed values. The callback and this fragment go to OkHttpApi with the request.
        OkHttpApi.getInstance().myBonusList(UserSession.getUserId(), String.valueOf(page), String.valueOf(6),
            "-1", "-1", "1", new BonusRedBaoCallback(this), this);
    }

}
