/*
 * Drives the home tab: an auto-turning banner, a header fragment chosen by login state, and three
 * product cards filled from separate requests. onCreateView inflates and binds the views, and
 * onViewCreated then sets up the banner and pull-to-refresh before starting the first load.
 * refreshData clears five package-visible loaded flags and fires the requests; isAllLoaded reports
 * true only once every flag is set again. The bind methods each fill one card from one model and
 * record the id that a later tap on that card needs. Banner turning pauses on pause and on every
 * refresh, and resumes on resume. A refresh asked for while the fragment is hidden is deferred
 * until the next onResume.
 */
package com.pelvevik.leloan.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.activity.LebaoliDetailActivity;
import com.pelvevik.leloan.activity.ProductDetailActivity;
import com.pelvevik.leloan.activity.SignInActivity;
import com.pelvevik.leloan.activity.WebViewActivity;
import com.pelvevik.leloan.activity.ZhaiquanDetailActivity;
import com.pelvevik.leloan.model.factoring.FactoringListResponse.FactoringListData.FactoringModel;
import com.pelvevik.leloan.model.product.LecunbaoResponse.LecunbaoData.LecunbaoModel;
import com.pelvevik.leloan.model.product.SanbiaoResponse.SanbiaoData.SanbiaoModel;
import com.pelvevik.leloan.util.AmountTicker;
import com.pelvevik.leloan.util.DoneCallback;
import com.pelvevik.leloan.util.UserSession;
import com.pelvevik.leloan.util.okhttp.OkHttpApi;
import com.pelvevik.leloan.view.PullRefreshHeader;
import com.pelvevik.leloan.view.RoundProgressBar;
import com.pelvevik.leloan.view.banner.FengyunBanner;
import com.pelvevik.leloan.view.banner.hintview.IconHintView;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * As a DoneCallback, the fragment answers onDone by refreshing, either now or on its next resume.
 */
public class HomeFragment extends BaseFragment implements DoneCallback {

    /**
     * The fields from here to mBtnBuyHome are filled by the generated binder in onCreateView and
     * set back to null in onDestroyView, so they are only usable between those two calls.
     */
    @Bind(R.id.ll_network_error)
    LinearLayout mLlNetworkError;
    @Bind(R.id.ll_loading)
    LinearLayout mLlLoading;
    @Bind(R.id.fengyun_banner)
    FengyunBanner mFengyunBanner;
    @Bind(R.id.iv_icon_sign_in)
    ImageView mIvIconSignIn;
    @Bind(R.id.ll_header_container)
    LinearLayout mLlHeaderContainer;

    @Bind(R.id.tv_sanbiao_hot)
    TextView mTvSanbiaoHot;
    @Bind(R.id.fl_sanbiao_hot)
    FrameLayout mFlSanbiaoHot;
    @Bind(R.id.tv_sanibiao_min_invest_amount)
    TextView mTvSanibiaoMinInvestAmount;
    @Bind(R.id.tv_sanibiao_close_days)
    TextView mTvSanibiaoCloseDays;
    @Bind(R.id.tv_sanibiao_percent)
    TextView mTvSanibiaoPercent;
    @Bind(R.id.ll_product_sanbiao)
    LinearLayout mLlProductSanbiao;


    @Bind(R.id.tv_lebaoli_title)
    TextView mTvLebaoliTitle;
    @Bind(R.id.tv_lebaoli_hot)
    TextView mTvLebaoliHot;
    @Bind(R.id.tv_lebaoli_min_invest_amount)
    TextView mTvLebaoliMinInvestAmount;
    @Bind(R.id.tv_lebaoli_close_days)
    TextView mTvLebaoliCloseDays;
    @Bind(R.id.tv_lebaoli_percent)
    TextView mTvLebaoliPercent;
    @Bind(R.id.ll_product_lebaoli)
    LinearLayout mLlProductLebaoli;


    @Bind(R.id.tv_lecunbao_periods)
    TextView mTvLecunbaoPeriods;
    @Bind(R.id.tv_lecunbao_min_invest_amount)
    TextView mTvLecunbaoMinInvestAmount;
    @Bind(R.id.tv_lecunbao_close_days)
    TextView mTvLecunbaoCloseDays;
    @Bind(R.id.tv_lecunbao_percent)
    TextView mTvLecunbaoPercent;
    @Bind(R.id.ll_product_lecunbao)
    LinearLayout mLlProductLecunbao;

    @Bind(R.id.ll_why_choose_pelvevik)
    LinearLayout mLlWhyChoosePelvevik;

    @Bind(R.id.ptr_frame_layout)
    PtrFrameLayout mPtrFrameLayout;



    @Bind(R.id.roundProgressBar1)
    RoundProgressBar mRoundProgressBar1;
    @Bind(R.id.roundProgressBar2)
    RoundProgressBar mRoundProgressBar2;
    @Bind(R.id.roundProgressBar3)
    RoundProgressBar mRoundProgressBar3;

    @Bind(R.id.couldtx1)
    TextView mCoundTx1;
    @Bind(R.id.couldtx2)
    TextView mCoundTx2;
    @Bind(R.id.couldtx3)
    TextView mCoundTx3;
    @Bind(R.id.textView)
    TextView mTextView;
    @Bind(R.id.btn_buy_home)
    Button mBtnBuyHome;



    /**
     * Created once while a user is logged in and then reused on later refreshes. It is reset to
     * null on logout, so the next login builds a new one with a new listener.
     */
    private IsLoginFragment loginFragment;

    List<String> bannerImageUrls = new ArrayList<>();
    List<String> bannerLinkUrls = new ArrayList<>();



    HomeBannerAdapter bannerAdapter;

    /**
     * Set in initBanner so the first onResume after the view is created does not resume the
     * banner; that onResume clears it.
     */
    private boolean skipBannerResume;
    /**
     * Set when a refresh is requested while the fragment is not visible. onResume consumes it.
     */
    private boolean needRefresh;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_home, container, false);
        // Binding must happen here, before onViewCreated, because initViews and setupPullRefresh
        // read the bound fields.
        ButterKnife.bind(this, contentView);

        return contentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initPullRefresh();
        // Runs last so the requests start only after the banner adapter and the pull-refresh
        // handler exist.
        showLoadingAndRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call every bound view field is null again.
        ButterKnife.unbind(this);
    }

    private void initViews() {
        // This listener replaces the one the binder attached to the same button, because binding
        // ran earlier in onCreateView.
        mBtnBuyHome.setOnClickListener(new HomeZhaiquanDetailClick(this));
        initBanner();
    }

    private void initPullRefresh() {
        setupPullRefresh();
    }

    private void showLoadingAndRefresh() {
        // The loading layout is shown here. Nothing in this class hides it.
        mLlLoading.setVisibility(View.VISIBLE);
        refreshData();
    }

    public final void refreshData() {
        // Banner turning stays paused while new banner data is requested.
        stopBanner();
        bannerLoaded = false;
        requestBannerPics();
        lecunbaoLoaded = false;
        requestLecunbao();
        // sanbiaoLoaded has three outcomes. A logged-out user sees the card and its request
        // starts. A logged-in user with state 5 gets the card hidden and the flag set at once,
        // with no request. A user with state 4 or lower triggers a register-state request first,
        // and this method makes no sanbiao request.
        sanbiaoLoaded = false;

        // Logged-in users above register state 4 don't get the sanbiao product
        if (!UserSession.isLoggedIn()) {
            mLlProductSanbiao.setVisibility(View.VISIBLE);
            requestSanbiao();
        } else if (UserSession.getUserState() > 4) {
            mLlProductSanbiao.setVisibility(View.GONE);
            sanbiaoLoaded = true;
        } else {
            requestUserState();
        }

        factoringLoaded = false;
        // Always asks for page 1 of the factoring list.
        requestFactoringList(1);
        // Cleared just before updateLoginFragment, which sets it back to true at once only in the
        // logged-out branch.
        userStateLoaded = false;
        updateLoginFragment();
    }

    boolean userStateLoaded;
    private void requestUserState() {
        // Shows a loading dialog before the register-state request. The fragment itself is passed
        // as the call's last argument, as in every request here.
        showLoadingDialog();
        OkHttpApi.getInstance().getUserRegisterState(UserSession.getUserId(), new HomeRegisterStateCallback(this), this);
    }

    boolean bannerLoaded;
    boolean lecunbaoLoaded;
    boolean sanbiaoLoaded;
    boolean factoringLoaded;

    /**
     * All five flags must be true; any request still outstanding keeps this false.
     */
    final boolean isAllLoaded() {
        return userStateLoaded && bannerLoaded && lecunbaoLoaded && sanbiaoLoaded && factoringLoaded;
    }

    /**
     * A transaction is committed on every call, even when the only action is notifying an existing
     * login fragment. commit schedules the change rather than applying it immediately.
     */
    private void updateLoginFragment() {
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();

        if (UserSession.isLoggedIn()) {
            if (loginFragment == null) {
                loginFragment = new IsLoginFragment();
                loginFragment.setListener(new HomeRefreshCallbackImpl(this));
                ft.replace(R.id.ll_header_container, loginFragment);
            } else {
                loginFragment.onDone();
            }
        } else {
            loginFragment = null;
            // A fresh UnLoginFragment replaces whatever header is present each time a logged-out
            // refresh runs.
            ft.replace(R.id.ll_header_container, new UnLoginFragment());
            userStateLoaded = true;
        }
        ft.commit();
    }


    private void setupPullRefresh() {

        final PullRefreshHeader header = new PullRefreshHeader(mPtrFrameLayout);
        mPtrFrameLayout.addPtrUIHandler(header);
        // Stops a mostly horizontal drag from starting a pull, so swiping the banner does not
        // trigger a refresh.
        mPtrFrameLayout.disableWhenHorizontalMove(true);

        // The handler gets the banner's ViewPager along with the fragment.
        mPtrFrameLayout.setPtrHandler(new HomePullRefreshListener(this, mFengyunBanner.getViewPager()));
    }


    /**
     * The switch handles the error retry, sign-in, the three product cards and the info page.
     * btn_buy_home and any other id fall to default and do nothing here.
     */
    @OnClick({R.id.ll_network_error, R.id.iv_icon_sign_in, R.id.ll_product_sanbiao, R.id.ll_product_lecunbao, R.id.ll_product_lebaoli, R.id.ll_why_choose_pelvevik, R.id.btn_buy_home})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_network_error:
                // Retrying hides the error panel and shows the loading panel before the same full
                // refresh.
                mLlNetworkError.setVisibility(View.GONE);
                mLlLoading.setVisibility(View.VISIBLE);
                refreshData();
                break;
            case R.id.iv_icon_sign_in:
                startActivity(SignInActivity.class);
                break;
            case R.id.ll_product_sanbiao:
                // Each card id stays null until its bind method runs, so a tap before that card's
                // data arrives opens nothing.
                if (!TextUtils.isEmpty(sanbiaoLoanInfoId)) {
                    ZhaiquanDetailActivity.start(getActivity(), sanbiaoLoanInfoId, false);
                }
                break;
            case R.id.ll_product_lecunbao:
                if (!TextUtils.isEmpty(lecunbaoId)) {
                    ProductDetailActivity.start(getActivity(), lecunbaoId, getString(R.string.product_type_lecunbao));
                }
                break;
            case R.id.ll_product_lebaoli:
                if (!TextUtils.isEmpty(lebaoliId)) {
                    LebaoliDetailActivity.start(getActivity(), lebaoliId, false);
                }
                break;
            case R.id.ll_why_choose_pelvevik:
                // Opens a fixed page in WebViewActivity, titled with the why_choose string.
                WebViewActivity.start(getActivity(), "http://app.example/other/safeProtect", getString(R.string.why_choose_pelvevik), true);
                break;
            default:
                break;
        }
    }

    private void initBanner() {

        // The banner turns every 3000 ms with a 500 ms slide animation.
        mFengyunBanner.setTurningDelay(3000L);
        skipBannerResume = true;
        mFengyunBanner.setAnimationDurtion(500);
        bannerAdapter = new HomeBannerAdapter(this, mFengyunBanner);
        mFengyunBanner.setAdapter(bannerAdapter);
        mFengyunBanner.setHintView(new IconHintView(getActivity(), R.drawable.hint_view_icon_current, R.drawable.hint_view_icon));
    }


    private void requestBannerPics() {

        OkHttpApi.getInstance().getBannerPics("app", new HomeBannerCallback(this), this);
    }

    private void requestLecunbao() {
        OkHttpApi.getInstance().getLecunbao(new HomeLecunbaoCallback(this), this);
    }

    String sanbiaoLoanInfoId;
    final void requestSanbiao() {

        // Calls getSanbiao with fixed arguments and a callback bound to this fragment.
        OkHttpApi.getInstance().getSanbiao(String.valueOf(1), String.valueOf(1), "2", "0", "0", "0", new HomeSanbiaoCallback(this), this);
    }

    private void requestFactoringList(int pageNum) {
        OkHttpApi.getInstance().getFactoringList("", "", "", "", String.valueOf(pageNum), String.valueOf(1), new HomeFactoringListCallback(this), this);
    }


    /**
     * Fields that are empty or null leave their text views as they were. The only exception is the
     * tag, which hides its label instead.
     */
    void bindFactoring(FactoringModel data) {
        // Stored before any formatting so a tap on the lebaoli card can open this item even if a
        // later step fails.
        lebaoliId = data.id;

        if (!TextUtils.isEmpty(data.targetName)) {
            mTvLebaoliTitle.setText(String.format(getString(R.string.tv_lebaoli_title), data.targetName));
        }

        if (!TextUtils.isEmpty(data.tag)) {
            mTvLebaoliHot.setVisibility(View.VISIBLE);
            mTvLebaoliHot.setText(data.tag);
        } else {
            // INVISIBLE rather than GONE keeps the label's space, so the card layout does not
            // shift.
            mTvLebaoliHot.setVisibility(View.INVISIBLE);
        }

        // Any fraction is dropped by cutting at the first dot, so "5000.00" becomes "5000";
        // nothing is rounded.
        if (!TextUtils.isEmpty(data.startCollectAmt)) {
            String minInvestAmount = data.startCollectAmt;
            if (minInvestAmount.contains(".")) {
                minInvestAmount = minInvestAmount.substring(0, minInvestAmount.indexOf("."));
            }
            mTvLebaoliMinInvestAmount.setText(String.format(getString(R.string.tv_lebaoli_min_invest_amount), minInvestAmount));
        }

        if (!TextUtils.isEmpty(data.deadline)) {
            String deadline = data.deadline;
            // Every 天 is removed, so "30天" becomes "30" before it is put into the days format.
            if (deadline.contains("天")) {
                deadline = deadline.replace("天", "");
            }
            mTvLebaoliCloseDays.setText(String.format(getString(R.string.tv_sanbiao_close_days), deadline));
        }

        // The sold share of the financing amount, e.g. 700000 left of 1000000 shows "30.0%". A
        // NumberFormatException is only logged and leaves the figure as it was.
        if (!TextUtils.isEmpty(data.surplusAmount) && !TextUtils.isEmpty(data.financingAmount)) {
            try {
                float surplus = Float.parseFloat(data.surplusAmount);
                float financing = Float.parseFloat(data.financingAmount);
                mTvLebaoliPercent.setText(String.format(getString(R.string.tv_sanbiao_percent),
                        AmountTicker.format((financing - surplus) * 100 / financing, 1)));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Unlike the other two cards, these values go into their format strings unchanged, with no
     * trimming of fractions or 天.
     */
    void bindLecunbao(LecunbaoModel data) {
        lecunbaoId = data.id;

        if (!TextUtils.isEmpty(data.periods)) {
            mTvLecunbaoPeriods.setText(String.format(getString(R.string.tv_lecunbao_periods), data.periods));
        }

        if (!TextUtils.isEmpty(data.minInvestAmount)) {
            mTvLecunbaoMinInvestAmount.setText(String.format(getString(R.string.tv_lebaoli_min_invest_amount), data.minInvestAmount));
        }

        if (!TextUtils.isEmpty(data.closeDays)) {
            mTvLecunbaoCloseDays.setText(String.format(getString(R.string.tv_sanbiao_close_days), data.closeDays));
        }

        if (!TextUtils.isEmpty(data.percent)) {
            mTvLecunbaoPercent.setText(String.format(getString(R.string.tv_sanbiao_percent), data.percent));
        }
    }

    /**
     * Reuses the min-amount trimming from bindFactoring, so "100.5" shows as "100".
     */
    void bindSanbiao(SanbiaoModel data) {
        sanbiaoLoanInfoId = data.loanInfoId;

        if (!TextUtils.isEmpty(data.minInvestAmount)) {
            String minInvestAmount = data.minInvestAmount;
            if (minInvestAmount.contains(".")) {
                minInvestAmount = minInvestAmount.substring(0, minInvestAmount.indexOf("."));
            }
            mTvSanibiaoMinInvestAmount.setText(String.format(getString(R.string.tv_lebaoli_min_invest_amount), minInvestAmount));
        }

        if (!TextUtils.isEmpty(data.closeDays)) {
            // The presence of 天 chooses the unit. "30天" becomes "30" and uses the days format;
            // "12" has no 天 and uses the months format.
            String closeDays = data.closeDays;
            if (closeDays.contains("天")) {
                closeDays = closeDays.replace("天", "");
                mTvSanibiaoCloseDays.setText(String.format(getString(R.string.tv_sanbiao_close_days), closeDays));
            } else {
                mTvSanibiaoCloseDays.setText(String.format(getString(R.string.tv_sanbiao_close_monthes), closeDays));
            }
        }

        if (!TextUtils.isEmpty(data.percent)) {
            mTvSanibiaoPercent.setText(String.format(getString(R.string.tv_sanbiao_percent), data.percent));
        }
    }

    public void stopBanner() {
        // Called from refreshData and onPause; pausing is the only action.
        mFengyunBanner.pause();
    }

    public void startBanner() {
        mFengyunBanner.resume();
    }

    private String lecunbaoId;
    private String lebaoliId;
    /**
     * HomeActivity calls this when it is sent back to the home tab.
     */
    @Override
    public void onDone() {
        // Routes through refreshWhenVisible, so a call made while the tab is hidden waits for the
        // next onResume.
        refreshWhenVisible();
    }

    public void refreshWhenVisible() {
        // isVisible is false while the fragment is hidden or detached, so the refresh is only
        // recorded for later.
        if (isVisible()) {
            refreshData();
        } else {
            needRefresh = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume after initBanner is skipped and every later one resumes turning,
        // matching the pause in onPause.
        if (!skipBannerResume) {
            startBanner();
        } else {
            skipBannerResume = false;
        }

        // A refresh recorded while hidden runs here, and the flag is cleared afterwards so it runs
        // just once.
        if (needRefresh) {
            refreshData();
            needRefresh = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paused here, so the banner does not turn while the fragment is not in the foreground.
        stopBanner();
    }


}
