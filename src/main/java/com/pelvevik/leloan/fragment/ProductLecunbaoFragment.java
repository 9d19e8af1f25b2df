/*
 * Shows a single, unpaged list of Lecunbao items beneath a text header. onViewCreated builds the
 * list with its header and adapter, attaches pull-to-refresh, then shows the loading panel and
 * fetches. reload is the one entry point to the getLecunbao request, and both the first load and
 * the error-panel retry use it. The refresh listener and the LecunbaoCallback that receives the
 * response are both built with this fragment.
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
import com.pelvevik.leloan.adapter.ProductLecunbaoAdapter;
import com.pelvevik.leloan.model.product.LecunbaoResponse;
import com.pelvevik.leloan.util.okhttp.OkHttpApi;
import com.pelvevik.leloan.view.PullRefreshHeader;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ProductLecunbaoFragment extends BaseFragment {

    @Bind(R.id.ll_loading)
    LinearLayout mLlLoading;
    @Bind(R.id.ptr_frameLayout)
    PtrFrameLayout mPtrFrameLayout;
    @Bind(R.id.listView)
    ListView mListView;
    @Bind(R.id.ll_network_error)
    LinearLayout mLlNetworkError;

    ProductLecunbaoAdapter adapter;
    List<LecunbaoResponse.LecunbaoData.LecunbaoModel> items = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_product_lecunbao, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LayoutInflater inflater = getLayoutInflater(savedInstanceState);

        setupList(inflater);
        setupViews();

        showLoadingAndFetch();
    }

    private void setupViews() {
        setupRefresh();
    }

    private void showLoadingAndFetch() {
        mLlLoading.setVisibility(View.VISIBLE);
        reload();
    }

    private void setupRefresh() {
        mPtrFrameLayout.addPtrUIHandler(new PullRefreshHeader(mPtrFrameLayout));
        mPtrFrameLayout.setPtrHandler(new LecunbaoRefreshListener(this));
    }

    private void fetchData() {
        OkHttpApi.getInstance().getLecunbao(new LecunbaoCallback(this), this);
    }

    /**
     * Package-private so helpers in this package can call it. Each call issues a fresh request and
     * keeps no page state.
     */
    final void reload() {
        fetchData();
    }

    private void setupList(LayoutInflater inflater) {
        // The header is added before setAdapter because older ListView versions throw when a
        // header follows an adapter. A null parent lets the list supply the header's layout
        // params.
        View headerView = inflater.inflate(R.layout.view_risk_header, null);
        bindHeader(headerView);
        mListView.addHeaderView(headerView);

        mListView.setDividerHeight(0);

        // Created only once per fragment instance, so a recreated view reuses the same adapter.
        if (adapter == null) {
            adapter = new ProductLecunbaoAdapter(items);
        }
        mListView.setAdapter(adapter);
    }

    private void bindHeader(View headerView) {
        TextView tvTitle = (TextView) ButterKnife.findById(headerView, R.id.mTvTitle);
        TextView tvDesc = (TextView) ButterKnife.findById(headerView, R.id.mTvDesc);
        ImageView ivArrow = (ImageView) ButterKnife.findById(headerView, R.id.mIvArrow);

        tvTitle.setText(getString(R.string.lecunbao_desc));
        tvDesc.setText("");
        tvTitle.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the description and arrow taking up their space, so the
        // header keeps the height it would have with them shown.
        tvDesc.setVisibility(View.INVISIBLE);
        ivArrow.setVisibility(View.INVISIBLE);
        headerView.setBackgroundResource(R.color.white);
    }

    /**
     * Retry from the error panel: hides the panel, shows the loading panel and sends the request
     * again.
     */
    @OnClick(R.id.ll_network_error)
    public void onClick() {
        mLlNetworkError.setVisibility(View.GONE);
        mLlLoading.setVisibility(View.VISIBLE);
        reload();
    }
}
