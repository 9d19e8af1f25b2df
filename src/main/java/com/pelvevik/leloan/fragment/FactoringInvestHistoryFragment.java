/*
 * Shows a paged list of factoring investment history records, fetched ten per page through
 * OkHttpApi using the string passed to newInstance. When its view is created, it adds footer and
 * header views, binds an adapter over mItems, links the list to the host activity's scroll view,
 * then shows the loading view and requests page 1. Tapping the error view reloads from page 1, and
 * loadMore requests the next page with the footer visible. The request callback and the scroll
 * listener both get this fragment and work with its paging fields.
 */
package com.pelvevik.leloan.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.activity.LebaoliDetailActivity;
import com.pelvevik.leloan.adapter.FactoringInvestHistoryAdapter;
import com.pelvevik.leloan.model.factoring.FactoringInvestHistoryResponse;
import com.pelvevik.leloan.util.okhttp.OkHttpApi;
import com.pelvevik.leloan.view.ChildListView;

import java.util.ArrayList;
import java.util.List;

public class FactoringInvestHistoryFragment extends BaseFragment{

    private static final String ARG_PARAM_DATA = "ARG_PARAM_DATA";

    @Bind(R.id.list_view)
    ChildListView mListView;

    @Bind(R.id.err_view)
    LinearLayout mLlNetworkError;
    @Bind(R.id.loading_view)
    LinearLayout mLlLoading;

    /**
     * Pages start at 1: resetPage sets 1, and loadMore pre-increments, so the first loadMore asks
     * for page 2.
     */
    int pageIndex;
    boolean isEnd;
    boolean isLoadingMore;
    View footerView;

    private String paramData;
    FactoringInvestHistoryAdapter mAdapter;
    List<FactoringInvestHistoryResponse.FactoringInvestHistoryData.FactoringInvestHistoryModel> mItems
            = new ArrayList<>();

    public FactoringInvestHistoryFragment() {
    }

    /**
     * Clears isEnd and restarts at page 1, but leaves mItems as they are.
     */
    private void resetPage() {
        pageIndex = 1;
        isEnd = false;
        requestHistory(pageIndex);
    }

    private void showLoadingAndReload() {
        mLlLoading.setVisibility(View.VISIBLE);
        resetPage();
    }

    @OnClick(R.id.err_view)
    public void onClick() {
        mLlNetworkError.setVisibility(View.GONE);
        mLlLoading.setVisibility(View.VISIBLE);
        resetPage();
    }

    /**
     * Sets isLoadingMore and shows the footer before the request, so the footer is visible while
     * the page loads.
     */
    final void loadMore() {
        isLoadingMore = true;
        footerView.setVisibility(View.VISIBLE);
        requestHistory(++pageIndex);
    }

    private void initListView() {
        // The host must be a LebaoliDetailActivity, or this cast throws ClassCastException.
        mListView.setParentScrollView(((LebaoliDetailActivity) getActivity()).getScrollView());
        mListView.setOnListScrollListener(new FactoringInvestHistoryScrollListener(this));
    }

    private void initFooter(LayoutInflater inflater) {
        // The footer stays hidden until loadMore makes it visible.
        footerView = inflater.inflate(R.layout.layout_listview_footer, null);
        footerView.setBackgroundColor(getResources().getColor(R.color.theme_background));
        View header = inflater.inflate(R.layout.layout_listview_header, null);
        footerView.setVisibility(View.GONE);
        mListView.addFooterView(footerView);
        mListView.addFooterView(header);
        mListView.setDividerHeight(0);
        pageIndex = 1;
        isLoadingMore = false;
        // An existing adapter is reused when the view is recreated, so it stays bound to the same
        // mItems list.
        if (mAdapter == null) {
            mAdapter = new FactoringInvestHistoryAdapter(mItems);
        }
        mListView.setAdapter(mAdapter);
    }

    /**
     * Page size is fixed at 10, and both numbers are sent as strings.
     */
    private void requestHistory(int page) {
        OkHttpApi.getInstance().getFactoringInvestHistory(
                paramData,
                String.valueOf(page),
                String.valueOf(10),
                new FactoringInvestHistoryCallback(this),
                this);
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment FactoringInvestHistoryFragment.
     */
    public static FactoringInvestHistoryFragment newInstance(String param) {
        FactoringInvestHistoryFragment fragment = new FactoringInvestHistoryFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM_DATA, param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_factoring_invest_history, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            paramData = getArguments().getString(ARG_PARAM_DATA);
        }
        // A missing or empty argument only shows a message; onViewCreated still sends the request
        // with that value.
        if(TextUtils.isEmpty(paramData)) {
            showMessage(getString(R.string.serve_error_inf));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Footers are added before setAdapter inside initFooter, and the adapter exists before the
        // first request is sent by showLoadingAndReload.
        initFooter(getLayoutInflater(savedInstanceState));
        initListView();
        showLoadingAndReload();
    }
}
