/*
 * Product list screen with three pages in a ViewPager and a custom tab strip above it. newInstance
 * passes a start position that onCreate reads. onViewCreated sets the title, builds the pages,
 * highlights the starting tab and then listens for page changes. Tab taps only move the pager, and
 * every page change restyles the strip through selectTab. Selecting tab 2 runs an ad check for a
 * logged-in user, which sends a register-state or factoring-state request depending on the
 * session's user state and per-user flags in PrefsHelper. The two show methods display
 * non-cancelable ad dialogs and record per user that they were shown.
 */
package com.pelvevik.leloan.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.util.PrefsHelper;
import com.pelvevik.leloan.util.UserSession;
import com.pelvevik.leloan.util.okhttp.OkHttpApi;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品列表 fragment
 */
public class ProductFragment extends BaseFragment {



    @Bind(R.id.tv_toolbar_title)
    TextView mTvToolbarTitle;


    @Bind(R.id.viewPager)
    ViewPager mViewPager;
    @Bind(R.id.tv_tab_lecunbao)
    TextView mTvTabLecunbao;
    @Bind(R.id.view_tab_lecunbao)
    View mViewTabLecunbao;
    @Bind(R.id.tv_tab_sanbiao)
    TextView mTvTabSanbiao;
    @Bind(R.id.view_tab_sanbiao)
    View mViewTabSanbiao;
    @Bind(R.id.tv_tab_lebaoli)
    TextView mTvTabLebaoli;
    @Bind(R.id.view_tab_lebaoli)
    View mViewTabLebaoli;
    @Bind(R.id.ll_tab_lecunbao)
    LinearLayout mLlTabLecunbao;
    @Bind(R.id.ll_tab_sanbiao)
    LinearLayout mLlTabSanbiao;
    @Bind(R.id.ll_tab_lebaoli)
    LinearLayout mLlTabLebaoli;


    /**
     * Initial page index. onCreate resets it to 0 and replaces it with the position argument when
     * arguments exist; Bundle.getInt also returns 0 when the key is absent.
     */
    private int selectedTab = 0;


    /**
     * Page fragments in tab order 0, 1, 2. setupPager adds them after creating the adapter that
     * receives this fragment, but before setting that adapter on the pager.
     */
    List<BaseFragment> fragments = new ArrayList<>();

    public ProductFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product, container, false);
        // Binding here pairs with ButterKnife.unbind in onDestroyView, which nulls the fields
        // again.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        selectedTab = 0;
        if (arguments != null) {
            selectedTab = arguments.getInt("position");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Order matters: setupPager moves the pager to selectedTab before bindPageListener adds
        // the listener. That first move raises no onPageSelected, so setupPager calls selectTab
        // itself. With position 2, this already runs the ad check when the view is created.
        setToolbarTitle();
        setupPager();
        bindPageListener();
    }


    /**
     * Callable only once the view exists, since it uses the bound pager. The strip is restyled by
     * onPageSelected, which ViewPager raises only when the page actually changes.
     */
    public void setCurrentTab(int tab) {
        mViewPager.setCurrentItem(tab);
    }


    private void setupPager() {
        // One page per tab, in tab order: 0 lecunbao, 1 sanbiao, 2 lebaoli.
        ProductPagerAdapter pagerAdapter = new ProductPagerAdapter(this, getActivity().getSupportFragmentManager());
        ProductSanbiaoFragment sanbiaoFragment = new ProductSanbiaoFragment();

        fragments.add(new ProductLecunbaoFragment());
        fragments.add(sanbiaoFragment);
        fragments.add(new ProductLebaoliFragment());
        mViewPager.setAdapter(pagerAdapter);

        mViewPager.setCurrentItem(selectedTab);
        selectTab(selectedTab);
    }

    private void bindPageListener() {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Both swipes and tab taps end here, which keeps the strip in step with the
                // visible page.
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void setToolbarTitle() {
        mTvToolbarTitle.setText(getString(R.string.tab_product));
    }


    private void checkAdsOnLoad() {
        checkAds();
    }

    /**
     * Does nothing for a logged-out user. A user state of 4 or less requests the register state,
     * and anything higher goes to the factoring check: state 3 calls requestRegisterState, while
     * state 5 calls checkFactoringAd.
     */
    private void checkAds() {
        if (UserSession.isLoggedIn()) {
            int company = UserSession.getUserState();
            if (company <= 4) {
                requestRegisterState();
            } else {
                checkFactoringAd();
            }
        }
    }

    /**
     * Requests the factoring state only when the stored lebaoli-state flag and the
     * lebaoli-ad-shown flag are both false for the current user id. PrefsHelper keeps both flags
     * per user.
     */
    final void checkFactoringAd() {
        if (UserSession.isLoggedIn()) {
            // 未开户
            if (!PrefsHelper.isLebaoliState(getActivity(), UserSession.getUserId())) {
                // 用户首次进入该页面，应弹出提示
                if (!PrefsHelper.isLebaoliAdShown(getActivity(), UserSession.getUserId())) {
                    requestFactoringState();
                }
            }
        }
    }

    /**
     * The dialog cannot be cancelled, and the shown flag is saved for the current user as soon as
     * the dialog is displayed.
     */
    final void showSanbiaoAd() {
        SanbiaoAdDialogFragment sanbiaoAdDialogFragment = new SanbiaoAdDialogFragment();
        sanbiaoAdDialogFragment.setCancelable(false);
        sanbiaoAdDialogFragment.show(getActivity().getSupportFragmentManager(), null);

        PrefsHelper.saveSanbiaoAdShown(getActivity(), UserSession.getUserId());
    }

    /**
     * msg is handed to the dialog through newInstance. checkFactoringAd reads the lebaoli-ad-shown
     * flag saved here, so once this runs that user gets no more factoring requests.
     */
    void showFactoringAd(String msg) {
        FactoringAdDialogFragment adDialogFragment = FactoringAdDialogFragment.newInstance(msg);
        adDialogFragment.setCancelable(false);
        adDialogFragment.show(getActivity().getSupportFragmentManager(), null);

        PrefsHelper.saveLebaoliAdShown(getActivity(), UserSession.getUserId());
    }

    private void requestFactoringState() {
        // A loading dialog is shown before the request goes out; the callback is built on this
        // fragment.
        showLoadingDialog();
        OkHttpApi.getInstance().getFactoringUserState(UserSession.getUserId(), new ProductFactoringStateCallback(this), this);
    }

    private void requestRegisterState() {
        showLoadingDialog();
        OkHttpApi.getInstance().getUserRegisterState(UserSession.getUserId(), new ProductRegisterStateCallback(this), this);
    }


    /**
     * 选Tab
     */

    void selectTab(int tab) {
        // Resetting all three tabs first leaves exactly one tab highlighted. A tab index outside 0
        // to 2 leaves all three dimmed, and onTabSelected still runs.
        resetTabColors();
        switch (tab) {
            case 0: // 乐存宝
                mTvTabLecunbao.setTextColor(getResources().getColor(R.color.white));
                mViewTabLecunbao.setVisibility(View.VISIBLE);
                break;
            case 1: // 散标
                mTvTabSanbiao.setTextColor(getResources().getColor(R.color.white));
                mViewTabSanbiao.setVisibility(View.VISIBLE);
                break;
            case 2: // 乐保理

                mTvTabLebaoli.setTextColor(getResources().getColor(R.color.white));
                mViewTabLebaoli.setVisibility(View.VISIBLE);
                break;
        }
        onTabSelected(tab);
    }

    /**
     * Only tab 2 has work here. The ad check reruns every time that tab is selected, and on the
     * factoring path the shown flag stops repeat requests.
     */
    private void onTabSelected(int tab) {
        switch (tab) {
            case 0:

                break;
            case 1:

                break;
            case 2: // 乐保理
                checkAdsOnLoad();
                break;
        }
    }

    private void resetTabColors() {
        mTvTabLecunbao.setTextColor(getResources().getColor(R.color.tab_text_light));
        mTvTabSanbiao.setTextColor(getResources().getColor(R.color.tab_text_light));
        mTvTabLebaoli.setTextColor(getResources().getColor(R.color.tab_text_light));

        // INVISIBLE rather than GONE keeps each underline's space, so the strip does not shift
        // when the selection moves.
        mViewTabLecunbao.setVisibility(View.INVISIBLE);
        mViewTabSanbiao.setVisibility(View.INVISIBLE);
        mViewTabLebaoli.setVisibility(View.INVISIBLE);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * 切换Tab
     */

    @OnClick({R.id.ll_tab_lecunbao, R.id.ll_tab_sanbiao, R.id.ll_tab_lebaoli})
    public void onClick(View view) {
        // Only moves the pager; the tab colors and the ad check follow from onPageSelected.
        switch (view.getId()) {
            case R.id.ll_tab_lecunbao: // 乐存宝
                mViewPager.setCurrentItem(0);

                break;
            case R.id.ll_tab_sanbiao: // 散标
                mViewPager.setCurrentItem(1);

                break;
            case R.id.ll_tab_lebaoli: // 乐保理
                mViewPager.setCurrentItem(2);

                break;
        }
    }

    /**
     * Stores position under the key that onCreate reads as the initial tab.
     */
    public static ProductFragment newInstance(int position) {
        ProductFragment productFragment = new ProductFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        productFragment.setArguments(args);
        return productFragment;
    }


}
