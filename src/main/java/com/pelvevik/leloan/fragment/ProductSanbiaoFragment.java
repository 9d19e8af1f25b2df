/*
 * Shows a paged list of Sanbiao items under a header with a title, detail text and a tappable
 * explain icon. onViewCreated builds the list with its header, a hidden footer and a
 * ProductZhaiquanAdapter, attaches pull-to-refresh and scroll handlers, then shows the loading
 * panel and requests page 1. refresh restarts at page 1 and loadNextPage requests the next page;
 * both go through requestPage to a SanbiaoCallback built with this fragment. page, loadingMore and
 * endReached are package-private, so the helper classes in this package can reach them.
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
import com.pelvevik.leloan.adapter.ProductZhaiquanAdapter;
import com.pelvevik.leloan.model.product.SanbiaoResponse;
import com.pelvevik.leloan.util.DoneCallback;
import com.pelvevik.leloan.util.okhttp.OkHttpApi;
import com.pelvevik.leloan.view.PullRefreshHeader;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ProductSanbiaoFragment extends BaseFragment implements DoneCallback {

    @Bind(R.id.ll_loading)
    LinearLayout mLlLoading;
    @Bind(R.id.ptr_frameLayout)
    PtrFrameLayout mPtrFrameLayout;
    @Bind(R.id.listView)
    ListView mListView;
    @Bind(R.id.ll_network_error)
    LinearLayout mLlNetworkError;

    ProductZhaiquanAdapter adapter;
    List<SanbiaoResponse.SanbiaoData.SanbiaoModel> items = new ArrayList<>();

    View footerView;

    int page;

    boolean loadingMore;
    boolean endReached;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the same layout file as ProductLebaoliFragment, and its binder looks up the
        // same four view ids.
        return inflater.inflate(R.layout.fragment_product_lebaoli, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LayoutInflater inflater = getLayoutInflater(savedInstanceState);

        // setupList runs first because it assigns footerView, which loadNextPage dereferences, and
        // it attaches the adapter before any request.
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
        mListView.setOnScrollListener(new SanbiaoScrollListener(this));
    }

    private void setupRefresh() {
        mPtrFrameLayout.addPtrUIHandler(new PullRefreshHeader(mPtrFrameLayout));
        mPtrFrameLayout.setPtrHandler(new SanbiaoRefreshListener(this));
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
        // Marks a page load as running and shows the loading_more footer while the request is out.
        loadingMore = true;
        footerView.setVisibility(View.VISIBLE);

        // From page 2 this requests page 3 and leaves page at 3.
        requestPage(++page);
    }

    private void setupList(LayoutInflater inflater) {
        // A null parent lets the list give the header and footer their layout params. The
        // header-and-footer-before-adapter order matters because older ListView versions throw if
        // a header is added once an adapter is set.
        View headerView = inflater.inflate(R.layout.view_risk_header, null);
        footerView = inflater.inflate(R.layout.loading_more, null);
        footerView.setVisibility(View.GONE);
        bindHeader(headerView);
        // The header and footer are added before setAdapter below.
        mListView.addHeaderView(headerView);
        mListView.addFooterView(footerView);

        mListView.setDividerHeight(0);
        page = 1;
        loadingMore = false;

        // Built only once per fragment instance, so a recreated view reattaches the same adapter.
        if (adapter == null) {
            adapter = new ProductZhaiquanAdapter(items, this);
        }
        mListView.setAdapter(adapter);
    }

    private void bindHeader(View headerView) {
        TextView tvTitle = (TextView) ButterKnife.findById(headerView, R.id.mTvTitle);
        TextView tvDesc = (TextView) ButterKnife.findById(headerView, R.id.mTvDesc);
        ImageView ivArrow = (ImageView) ButterKnife.findById(headerView, R.id.mIvArrow);

        tvTitle.setText(getString(R.string.sanbiao_desc));
        tvDesc.setText(R.string.dingqi_desc_detail);
        ivArrow.setImageResource(R.drawable.explain);

        tvTitle.setVisibility(View.VISIBLE);
        tvDesc.setVisibility(View.VISIBLE);
        ivArrow.setVisibility(View.VISIBLE);

        headerView.setOnClickListener(new SanbiaoRewardRuleClickListener(this));
    }

    private void requestPage(int page) {
        // Requests 10 items per page, so page 2 is sent as "2" and "10", followed by four fixed
        // "0" arguments.
        OkHttpApi.getInstance().getSanbiao(
                String.valueOf(page),
                String.valueOf(10),
                "0",
                "0",
                "0",
                "0",
                new SanbiaoCallback(this), this);
    }

    /**
     * When a DoneCallback signal arrives, shows the loading panel and restarts the list at page 1.
     */
    @Override
    public void onDone() {
        mLlLoading.setVisibility(View.VISIBLE);

        refresh();
    }

    /**
     * A tap on the error panel hides it, shows loading and reloads from page 1 with endReached
     * cleared.
     */
    @OnClick(R.id.ll_network_error)
    public void onClick() {
        mLlNetworkError.setVisibility(View.GONE);
        mLlLoading.setVisibility(View.VISIBLE);

        refresh();
    }
}
