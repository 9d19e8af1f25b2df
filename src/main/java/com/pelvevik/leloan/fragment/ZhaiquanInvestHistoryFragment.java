/*
 * Shows a paged list of investments for one product, kept in investList behind a single adapter.
 * onCreate reads the product model from the arguments. onViewCreated adds the footers and adapter
 * and ties list scrolling to the host activity's scroll view, then shows the loading view and, if
 * the user is logged in, requests page 1. Each request asks for 10 items by the model's product
 * and project ids and hands the result to ZhaiquanInvestHistoryCallback. Later pages come through
 * loadNextPage; the retry view and setDetailModel restart from page 1.
 */
package com.pelvevik.leloan.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.activity.ZhaiquanDetailActivity;
import com.pelvevik.leloan.adapter.ZhaiquanInvestHistoryAdapter;
import com.pelvevik.leloan.model.product.LoanInvestmentResponse;
import com.pelvevik.leloan.model.product.SanbiaoDetailResponse;
import com.pelvevik.leloan.util.UserSession;
import com.pelvevik.leloan.util.okhttp.OkHttpApi;
import com.pelvevik.leloan.view.ChildListView;

import java.util.ArrayList;
import java.util.List;

public class ZhaiquanInvestHistoryFragment extends BaseFragment {

    private static final String ARG_PARAM_DATA = "ARG_PARAM_DATA";

    private SanbiaoDetailResponse.SanbiaoDetailModel detailModel;

    @Bind(R.id.listView)
    ChildListView mListView;
    @Bind(R.id.ll_network_error)
    LinearLayout mLlNetworkError;
    @Bind(R.id.ll_loading)
    LinearLayout mLlLoading;
    @Bind(R.id.ll_empty_data)
    LinearLayout mLlEmptyData;
    @Bind(R.id.ll_unLogin_view)
    LinearLayout mLlUnLoginView;

    View footerLoadingView;
    ZhaiquanInvestHistoryAdapter adapter;

    boolean isRefreshing;
    boolean isLoadingMore;

    /**
     * Page number last requested; reset to 1 on every fresh load and pre-incremented by
     * loadNextPage.
     */
    int pageIndex;

    /**
     * List passed to the adapter when it is first built.
     */
    List<LoanInvestmentResponse.LoanInvestmentData.LoanInvestmentModel> investList = new ArrayList<>();

    public static ZhaiquanInvestHistoryFragment newInstance(SanbiaoDetailResponse.SanbiaoDetailModel data) {
        ZhaiquanInvestHistoryFragment fragment = new ZhaiquanInvestHistoryFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM_DATA, data);
        fragment.setArguments(args);
        return fragment;
    }

    public ZhaiquanInvestHistoryFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_zhaiquan_invest_history, container, false);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            detailModel = (SanbiaoDetailResponse.SanbiaoDetailModel) getArguments().getSerializable(ARG_PARAM_DATA);
        }
        // A missing model only produces a message; the fragment stays open.
        if (detailModel == null) {
            showMessage(getString(R.string.value_error));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initFooterAndAdapter(getLayoutInflater(savedInstanceState));
        setupScrollListener();
        showLoadingAndLoad();
    }

    private void setupScrollListener() {
        // Assumes the host is a ZhaiquanDetailActivity; any other host fails this cast.
        mListView.setParentScrollView(((ZhaiquanDetailActivity) getActivity()).getScrollView());
        mListView.setOnListScrollListener(new ZhaiquanInvestHistoryScrollListener(this));
    }

    private void initFooterAndAdapter(LayoutInflater layoutInflater) {
        footerLoadingView = layoutInflater.inflate(R.layout.footer_loading_more, null);
        footerLoadingView.setBackgroundColor(getResources().getColor(R.color.list_footer_background));
        View footerView = layoutInflater.inflate(R.layout.footer_zhaiquan_invest_history, null);
        // The loading footer starts hidden and is shown only by loadNextPage.
        footerLoadingView.setVisibility(View.GONE);
        // Both footers are added before setAdapter, which older ListView versions require.
        mListView.addFooterView(footerLoadingView);
        mListView.addFooterView(footerView);
        mListView.setDividerHeight(0);
        pageIndex = 1;
        isLoadingMore = false;
        // Reusing an existing adapter keeps it tied to the same investList when the view is
        // recreated.
        if (adapter == null) {
            adapter = new ZhaiquanInvestHistoryAdapter(investList);
        }
        mListView.setAdapter(adapter);
    }

    private void showLoadingAndLoad() {
        mLlLoading.setVisibility(View.VISIBLE);
        checkLoginAndLoad();
    }

    private void checkLoginAndLoad() {
        if (UserSession.isLoggedIn()) {
            mLlUnLoginView.setVisibility(View.GONE);
            isRefreshing = false;
            pageIndex = 1;
            requestInvestments(pageIndex);
        } else {
            // Without a login, no request is made.
            mLlUnLoginView.setVisibility(View.VISIBLE);
        }
    }

    final void loadNextPage() {
        isLoadingMore = true;
        footerLoadingView.setVisibility(View.VISIBLE);
        // Pre-increment: after page 1, the next call requests page 2 and stores 2 in pageIndex.
        requestInvestments(++pageIndex);
    }

    private void requestInvestments(int pageIndex) {
        // Page size is fixed at 10 and both numbers are sent as strings; the callback gets this
        // fragment to deliver results to.
        OkHttpApi.getInstance().getLoanInvestments(detailModel.productId, detailModel.projectId, String.valueOf(10), String.valueOf(pageIndex), new ZhaiquanInvestHistoryCallback(this), this);
    }

    @OnClick(R.id.ll_network_error)
    public void onClick() {
        mLlNetworkError.setVisibility(View.GONE);
        mLlLoading.setVisibility(View.VISIBLE);
        checkLoginAndLoad();
    }

    /**
     * Replaces the model and reloads from page 1 through the login check.
     */
    public void setDetailModel(SanbiaoDetailResponse.SanbiaoDetailModel detailModel) {
        this.detailModel = detailModel;
        checkLoginAndLoad();
    }
}
