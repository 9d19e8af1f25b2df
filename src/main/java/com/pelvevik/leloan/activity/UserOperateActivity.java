/*
 * Shows a paged list of the user's business records, with pull-to-refresh and loading of further
 * pages while scrolling. Both refresh and loadMore end in loadPage, which requests one page of 10
 * items for the session user and hands the result to a callback built around this activity. The
 * fields page, noMoreData and loadingMore hold the shared paging state that those helpers write.
 * When the screen is opened with needBackToAccount, the back key and toolbar navigation go to
 * HomeActivity instead of the previous screen.
 */
package com.pelvevik.leloan.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.adapter.BusinessInfoAdapter;
import com.pelvevik.leloan.model.userinvest.UserOperateResponse.UserOperateModel;
import com.pelvevik.leloan.util.UserSession;
import com.pelvevik.leloan.util.okhttp.OkHttpApi;
import com.pelvevik.leloan.view.PullRefreshHeader;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class UserOperateActivity extends BaseActivity {

  private static final String EXTRA_NEED_BACK_TO_ACCOUNT = "needBackToAccount";
  @Bind(R.id.toolbar) Toolbar mToolbar;
  @Bind(R.id.ll_loading) LinearLayout mLlLoading;
  @Bind(R.id.ptr_frame) PtrFrameLayout mPtrFrameLayout;
  @Bind(R.id.lv_user_operate) ListView mListView;
  @Bind(R.id.ll_network_error) LinearLayout mLlNetworkError;
  List<UserOperateModel.BusinessInfo> businessInfos = new ArrayList<>();
  int page;
  View footerView;
  boolean noMoreData;
  boolean loadingMore;
  private boolean needBackToAccount;
  BusinessInfoAdapter adapter;

  /**
   * The page number and the fixed page size of 10 are both sent as strings. The parameter shadows
   * the field, so the caller decides which page is requested.
   */
  private void loadPage(int page) {
    OkHttpApi.getInstance()
        .getUserOperateList(UserSession.getUserId(), String.valueOf(page), String.valueOf(10),
            new UserOperateListCallback(this), this);
  }

  /**
   * Stores the flag that readIntent reads back; when the extra is absent, the flag defaults to
   * false.
   */
  public static void start(Context context, boolean needBackToAccount) {
    final Intent intent = new Intent();
    intent.putExtra(EXTRA_NEED_BACK_TO_ACCOUNT, needBackToAccount);
    intent.setClass(context, UserOperateActivity.class);
    context.startActivity(intent);
  }

  final void backToHome() {
    HomeActivity.start(this, 4);
    finish();
  }

  private void readIntent() {
    final Intent intent = getIntent();
    if (intent != null) {
      needBackToAccount = intent.getBooleanExtra(EXTRA_NEED_BACK_TO_ACCOUNT, false);
    }
  }

  /**
   * The footer is added hidden and is shown only by loadMore; paging starts at page 1.
   */
  private void initListView() {
    footerView = getLayoutInflater().inflate(R.layout.item_project_footer, null);
    footerView.setVisibility(View.GONE);
    mListView.addFooterView(footerView);
    mListView.setDividerHeight(0);
    page = 1;
    loadingMore = false;
  }

  private void initScrollListener() {
    initRefresh();
    mListView.setOnScrollListener(new UserOperateScrollListener(this));
  }

  private void showLoading() {
    mLlLoading.setVisibility(View.VISIBLE);
    refresh();
  }

  private void initRefresh() {
    mPtrFrameLayout.addPtrUIHandler(new PullRefreshHeader(mPtrFrameLayout));
    mPtrFrameLayout.setPtrHandler(new UserOperateRefreshHandler(this));
  }

  /**
   * Resets paging to the first page and clears noMoreData before requesting page 1.
   */
  final void refresh() {
    page = 1;
    noMoreData = false;
    loadPage(page);
  }

  /**
   * page is incremented before the request, so from page 1 this asks for page 2, and page then
   * stays at 2. This method sets loadingMore and shows the footer; nothing in this class clears
   * them.
   */
  final void loadMore() {
    loadingMore = true;
    footerView.setVisibility(View.VISIBLE);
    loadPage(++page);
  }

  /**
   * Relies on readIntent having already set needBackToAccount, which the call order in onCreate
   * ensures; otherwise the default navigation stays in place.
   */
  @Override protected void setupToolbar(Toolbar toolbar, String title) {
    super.setupToolbar(toolbar, title);
    if (needBackToAccount) {
      toolbar.setNavigationOnClickListener(new UserOperateClickListener2(this));
    }
  }

  @Override public void onBackPressed() {
    if (needBackToAccount) {
      backToHome();
      return;
    }
    super.onBackPressed();
  }

  @OnClick(R.id.ll_network_error) public void onClick() {
    mLlNetworkError.setVisibility(View.GONE);
    mLlLoading.setVisibility(View.VISIBLE);
    refresh();
  }

  /**
   * Order matters: the intent is read first for the flag, binding happens before any view is used,
   * and list setup completes before showLoading fires the first request.
   */
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_user_operate);
    readIntent();
    ButterKnife.bind(this);
    setupToolbar(mToolbar, getString(R.string.tips_user_operate_title));
    initListView();
    initScrollListener();
    showLoading();
  }
}
