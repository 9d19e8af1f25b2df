/*
 * Shows an unpaged list of Lejihua items beneath a header that can be tapped. onViewCreated builds
 * the list with its header and adapter, attaches pull-to-refresh and then requests data through
 * reload. reload issues one getLejihua request, answered by a LejihuaCallback built with this
 * fragment. The header's arrow shows an explanation icon, and taps on the header go to a
 * LejihuaTodoClickListener.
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
import com.pelvevik.leloan.adapter.ProductLejihuaAdapter;
import com.pelvevik.leloan.model.product.LejihuaResponse;
import com.pelvevik.leloan.util.okhttp.OkHttpApi;
import com.pelvevik.leloan.view.PullRefreshHeader;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ProductLejihuaFragment extends BaseFragment {

    @Bind(R.id.ll_loading)
    LinearLayout mLlLoading;
    @Bind(R.id.ptr_frameLayout)
    PtrFrameLayout mPtrFrameLayout;
    @Bind(R.id.listView)
    ListView mListView;
    @Bind(R.id.ll_network_error)
    LinearLayout mLlNetworkError;

    ProductLejihuaAdapter adapter;
    List<LejihuaResponse.LejihuaData.LejihuaModel> items = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_product_lejihua, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LayoutInflater inflater = getLayoutInflater(savedInstanceState);

        setupList(inflater);
        setupViews();

        fetchOnStart();
    }

    private void setupViews() {
        setupRefresh();
    }

    /**
     * Unlike the error-panel retry, the first load does not make mLlLoading visible, so the
     * loading panel keeps the visibility the layout gives it.
     */
    private void fetchOnStart() {
        reload();
    }

    private void setupRefresh() {
        mPtrFrameLayout.addPtrUIHandler(new PullRefreshHeader(mPtrFrameLayout));
        mPtrFrameLayout.setPtrHandler(new LejihuaRefreshListener(this));
    }

    private void fetchData() {
        OkHttpApi.getInstance().getLejihua(new LejihuaCallback(this), this);
    }

    final void reload() {
        fetchData();
    }

    private void setupList(LayoutInflater inflater) {
        // The header goes in before setAdapter because older ListView versions reject headers
        // added after an adapter. Inflating with a null parent lets the list provide the layout
        // params.
        View headerView = inflater.inflate(R.layout.view_risk_header, null);
        bindHeader(headerView);
        mListView.addHeaderView(headerView);

        mListView.setDividerHeight(0);

        // Built once per fragment instance, so a recreated view gets the same adapter back.
        if (adapter == null) {
            adapter = new ProductLejihuaAdapter(items);
        }
        mListView.setAdapter(adapter);
    }

    private void bindHeader(View headerView) {
        TextView tvTitle = (TextView) ButterKnife.findById(headerView, R.id.mTvTitle);
        TextView tvDesc = (TextView) ButterKnife.findById(headerView, R.id.mTvDesc);
        ImageView ivArrow = (ImageView) ButterKnife.findById(headerView, R.id.mIvArrow);

        tvTitle.setText(getString(R.string.lejihua_desc));
        tvDesc.setText("");
        ivArrow.setImageResource(R.drawable.explain);

        tvTitle.setVisibility(View.VISIBLE);
        // The description stays INVISIBLE and keeps its space, while the arrow is shown with the
        // explain icon set above.
        tvDesc.setVisibility(View.INVISIBLE);
        ivArrow.setVisibility(View.VISIBLE);

        // Taps anywhere on the header view go to this listener, which receives this fragment.
        headerView.setOnClickListener(new LejihuaTodoClickListener(this));
    }

    /**
     * Retry from the error panel: hides it, shows loading and requests the data again.
     */
    @OnClick(R.id.ll_network_error)
    public void onClick() {
        mLlNetworkError.setVisibility(View.GONE);
        mLlLoading.setVisibility(View.VISIBLE);
        reload();
    }
}
