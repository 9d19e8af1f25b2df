/*
 * Shows a paged list fetched with myBonusList for the current user id, with pull-to-refresh and a
 * loading footer. onViewCreated sets up the list and listeners, then shows the loading view and
 * asks for page 1. resetPaging restarts at page 1 and loadNextPage asks for the following page,
 * both through requestBonusList, whose reply goes to a BonusOtherCallback holding this fragment.
 * The package-private fields are the state those helper classes can reach.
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
import com.pelvevik.leloan.adapter.BonusOtherAdapter;
import com.pelvevik.leloan.model.bonus.MyBonusResponse;
import com.pelvevik.leloan.util.UserSession;
import com.pelvevik.leloan.util.okhttp.OkHttpApi;
import com.pelvevik.leloan.view.PullRefreshHeader;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class BonusOtherFragment extends BaseFragment {


    @Bind(R.id.ptr_frameLayout)
    PtrFrameLayout mPtrFrameLayout;
    @Bind(R.id.listView)
    ListView mListView;
    @Bind(R.id.ll_network_error)
    LinearLayout mLlNetworkError;
    @Bind(R.id.ll_bonus_empty)
    LinearLayout mLlBonusEmpty;
    @Bind(R.id.tv_bonus_empty)
    TextView mTvBonusEmpty;
    @Bind(R.id.ll_loading)
    LinearLayout mLlLoading;

    List<MyBonusResponse.MyBonusData.OtherModel> dataList = new ArrayList<>();

    BonusOtherAdapter adapter;
    View footerView;
    /**
     * Page number of the latest request: 1 after resetPaging, then 2, 3 and so on with each
     * loadNextPage.
     */
    int pageIndex;
    boolean isLoadingMore, isRefreshing;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bonus_tab, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initListView(getLayoutInflater(savedInstanceState));
        initListeners();

        showLoadingAndReload();
    }

    final void resetPaging(){
        pageIndex = 1;
        isRefreshing = false;
        requestBonusList(pageIndex);
    }

    private void showLoadingAndReload(){
        mLlLoading.setVisibility(View.VISIBLE);
        resetPaging();
    }

    private void initPullToRefresh() {
        PullRefreshHeader header = new PullRefreshHeader(mPtrFrameLayout);
        mPtrFrameLayout.addPtrUIHandler(header);
        mPtrFrameLayout.setPtrHandler(new BonusOtherRefreshHandler(this));
    }

    final void loadNextPage(){
        // pageIndex is raised before the request is sent, so from page 1 the first call asks for
        // "2".
        isLoadingMore = true;
        footerView.setVisibility(View.VISIBLE);
        pageIndex++;
        requestBonusList(pageIndex);
    }

    private void initListeners(){
        initPullToRefresh();
        mListView.setOnScrollListener(new BonusOtherScrollListener(this));
    }

    private void initListView(LayoutInflater inflater){
        // The footer is added before any adapter is set and starts hidden; loadNextPage is what
        // shows it.
        footerView = inflater.inflate(R.layout.footer_loading_more, null);
        footerView.setVisibility(View.GONE);
        mListView.addFooterView(footerView);
        mListView.setDividerHeight(0);
        mListView.setVerticalScrollBarEnabled(false);

        mTvBonusEmpty.setText(getString(R.string.bonus_other_empty));
        pageIndex = 1;
        isLoadingMore = false;
    }

    private void requestBonusList(int page){
        // Only the sixth argument, "4" here, and the callback class differ from the other two
        // bonus fragments; the page number goes out as a string.
        OkHttpApi.getInstance().myBonusList(
                UserSession.getUserId(), String.valueOf(page), String.valueOf(6), "-1", "-1", "4", new BonusOtherCallback(this), this);
    }

    @OnClick(R.id.ll_network_error)
    public void onClick() {
        mLlNetworkError.setVisibility(View.GONE);
        mLlLoading.setVisibility(View.VISIBLE);
        resetPaging();
    }
}
