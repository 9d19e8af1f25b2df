/*
 * Shows a paged list of factoring items under a fixed text header. onViewCreated builds the list
 * with its header, a hidden footer and the adapter, attaches pull-to-refresh and scroll handlers,
 * then shows the loading panel and requests page 1. refresh restarts at page 1 and loadNextPage
 * asks for the next page; both go through requestPage, which hands the response to a
 * FactoringListCallback built with this fragment. page, loadingMore and endReached are
 * package-private, so the helper classes in this package can reach them.
 */
package com.pelvevik.leloan.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.adapter.ProductLebaoliAdapter;
import com.pelvevik.leloan.model.factoring.FactoringListResponse;
import com.pelvevik.leloan.util.DoneCallback;
import com.pelvevik.leloan.util.okhttp.OkHttpApi;
import com.pelvevik.leloan.view.PullRefreshHeader;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ProductLebaoliFragment extends BaseFragment implements DoneCallback {

    @Bind(R.id.ll_loading)
    LinearLayout mLlLoading;
    @Bind(R.id.ptr_frameLayout)
    PtrFrameLayout mPtrFrameLayout;
    @Bind(R.id.listView)
    ListView mListView;
    @Bind(R.id.ll_network_error)
    LinearLayout mLlNetworkError;

    ProductLebaoliAdapter adapter;
    List<FactoringListResponse.FactoringListData.FactoringModel> items = new ArrayList<>();
    /**
     * Number of the most recently requested page: 1 after refresh, then one higher for each
     * loadNextPage.
     */
    int page;
    View footerView;
    boolean loadingMore;
    boolean endReached;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_product_lebaoli, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LayoutInflater inflater = getLayoutInflater(savedInstanceState);

        // setupList must run first because it assigns footerView, which loadNextPage dereferences,
        // and it attaches the adapter before any request is made.
        setupList(inflater);
        setupListeners();

        showLoadingAndRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the adapter's one-second clock, which would otherwise keep the closed screen alive.
        if (adapter != null) {
            adapter.handler.removeCallbacksAndMessages(null);
        }
    }

    private void setupListeners() {
        setupRefresh();
        mListView.setOnScrollListener(new ProductLebaoliScrollListener(this));
    }

    private void setupRefresh() {
        mPtrFrameLayout.addPtrUIHandler(new PullRefreshHeader(mPtrFrameLayout));
        mPtrFrameLayout.setPtrHandler(new ProductLebaoliRefreshHandler(this));
    }

    final void refresh() {
        page = 1;
        endReached = false;
        requestPage(page);
    }

    private void showLoadingAndRefresh() {
        mLlLoading.setVisibility(View.VISIBLE);

        refresh();
    }

    final void loadNextPage() {
        loadingMore = true;
        footerView.setVisibility(View.VISIBLE);
        // The pre-increment stores the new number before the request, so from page 1 this asks for
        // page 2 and page then holds 2.
        requestPage(++page);
    }

    private void setupList(LayoutInflater inflater) {
        // Inflating with a null parent lets the list supply the layout params. The header and
        // footer are added before setAdapter because older ListView versions throw if a header is
        // added once an adapter is set.
        View headerView = inflater.inflate(R.layout.view_risk_header, null);
        footerView = inflater.inflate(R.layout.loading_more, null);
        footerView.setVisibility(View.GONE);
        bindHeader(headerView);
        mListView.addHeaderView(headerView);
        mListView.addFooterView(footerView);
        mListView.setDividerHeight(0);

        page = 1;
        loadingMore = false;

        // The adapter is built once per fragment instance, so a recreated view reattaches the
        // existing adapter instead of making a new one.
        if (adapter == null) {
            adapter = new ProductLebaoliAdapter(items, this);
        }
        mListView.setAdapter(adapter);
    }

    private void bindHeader(View headerView) {
        TextView tvTitle = (TextView) ButterKnife.findById(headerView, R.id.mTvTitle);
        TextView tvDesc = (TextView) ButterKnife.findById(headerView, R.id.mTvDesc);
        ImageView ivArrow = (ImageView) ButterKnife.findById(headerView, R.id.mIvArrow);

        tvTitle.setText(getString(R.string.lebaoli_desc));
        tvDesc.setText("");
        tvTitle.setVisibility(View.VISIBLE);
        tvDesc.setVisibility(View.INVISIBLE);
        ivArrow.setVisibility(View.INVISIBLE);
        headerView.setBackgroundResource(R.color.white);
    }

    private void requestPage(int page) {
        // Pages hold 10 items, so page 3 is sent as the strings "3" and "10". The four empty
        // strings fill the leading parameters of getFactoringList.
        OkHttpApi.getInstance().getFactoringList("", "", "", "", String.valueOf(page), String.valueOf(10),
                new FactoringListCallback(this), this);
    }

    /**
     * When a DoneCallback signal arrives, shows the loading panel and reloads the list from page
     * 1.
     */
    @Override
    public void onDone() {
        mLlLoading.setVisibility(View.VISIBLE);

        refresh();
    }

    /**
     * A tap on the error panel hides it, shows loading and starts again at page 1 with endReached
     * cleared.
     */
    @OnClick(R.id.ll_network_error)
    public void onClick() {
        mLlNetworkError.setVisibility(View.GONE);
        mLlLoading.setVisibility(View.VISIBLE);

        refresh();
    }
}
