/*
 * Shows the user's investments as four swipeable pages with a matching row of tab labels and
 * underline indicators. onCreate reads the launch flag, binds the views, sets up the toolbar, then
 * builds the pager and attaches a page-change listener. Tab clicks move the pager to a page index,
 * and selectTab restyles the tabs for an index. The backToAccount flag from the launching intent
 * decides whether back presses return through the normal stack or jump to HomeActivity.
 */
package com.pelvevik.leloan.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.fragment.BaseFragment;
import com.pelvevik.leloan.fragment.LebaoliInvestFragment;
import com.pelvevik.leloan.fragment.LecunbaoInvestFragment;
import com.pelvevik.leloan.fragment.LejihuaInvestFragment;
import com.pelvevik.leloan.fragment.SanbiaoInvestFragment;

import java.util.ArrayList;
import java.util.List;

public class MyInvestActivity extends BaseActivity {

    /**
     * The views below come in pairs per product, a label TextView and an indicator View, and
     * selectTab and resetTabs must touch the same pairs to keep one tab highlighted.
     */
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_tab_lecunbao)
    TextView mTvTabLecunbao;
    @Bind(R.id.view_tab_lecunbao)
    View mViewTabLecunbao;
    @Bind(R.id.tv_tab_lejihua)
    TextView mTvTabLejihua;
    @Bind(R.id.view_tab_lejihua)
    View mViewTabLejihua;
    @Bind(R.id.tv_tab_sanbiao)
    TextView mTvTabSanbiao;
    @Bind(R.id.view_tab_sanbiao)
    View mViewTabSanbiao;
    @Bind(R.id.viewPager)
    ViewPager mViewPager;
    @Bind(R.id.tv_tab_lebaoli)
    TextView mTvTabLebaoli;
    @Bind(R.id.view_tab_lebaoli)
    View mViewTabLebaoli;

    /**
     * Clears every tab first and then highlights one, using the index order 0 lecunbao, 1 sanbiao,
     * 2 lebaoli, 3 lejihua, which matches the order of onClick and of the fragments list; for
     * example, 2 turns the lebaoli label white and shows its indicator. Any other value leaves all
     * four tabs in the reset state.
     */
    void selectTab(int position) {
        resetTabs();

        switch (position) {
            case 0:
                mTvTabLecunbao.setTextColor(getResources().getColor(R.color.theme_white));
                mViewTabLecunbao.setVisibility(View.VISIBLE);
                break;
            case 1:
                mTvTabSanbiao.setTextColor(getResources().getColor(R.color.theme_white));
                mViewTabSanbiao.setVisibility(View.VISIBLE);
                break;
            case 2:
                mTvTabLebaoli.setTextColor(getResources().getColor(R.color.theme_white));
                mViewTabLebaoli.setVisibility(View.VISIBLE);
                break;
            case 3:
                mTvTabLejihua.setTextColor(getResources().getColor(R.color.theme_white));
                mViewTabLejihua.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * False unless the launching intent set needBackToAccount to true; readIntent must run before
     * setupToolbar, which reads it.
     */
    private boolean backToAccount;

    public static void start(Context context, boolean needBackToAccount) {
        Intent intent = new Intent();
        intent.putExtra("needBackToAccount", needBackToAccount);
        intent.setClass(context, MyInvestActivity.class);
        context.startActivity(intent);
    }

    /**
     * Starts HomeActivity with argument 4 and finishes this screen so it is not left on the back
     * stack.
     */
    final void goHome() {
        HomeActivity.start(this, 4);
        finish();
    }

    /**
     * A missing extra or a null intent leaves the flag false.
     */
    private void readIntent() {
        Intent intent = getIntent();
        if(intent != null) {
            backToAccount = intent.getBooleanExtra("needBackToAccount", false);
        }
    }

    private void initPageListener() {
        mViewPager.addOnPageChangeListener(new MyInvestPageChangeListener(this));
    }

    /**
     * Holds one fragment per page in tab index order; it is filled only in initPager, so calling
     * initPager twice would append duplicates.
     */
    List<BaseFragment> fragments = new ArrayList<>();
    private void initPager() {
        MyInvestPagerAdapter mAdapter = new MyInvestPagerAdapter(this, getSupportFragmentManager());
        fragments.add(new LecunbaoInvestFragment());
        fragments.add(new SanbiaoInvestFragment());
        fragments.add(new LebaoliInvestFragment());
        fragments.add(new LejihuaInvestFragment());

        // With four pages a limit of 3 lets the current page plus every other page stay created
        // while swiping.
        mViewPager.setOffscreenPageLimit(3); //设置预加载
        mViewPager.setAdapter(mAdapter);
    }
    /**
     * Sets all labels to the weight text color and hides all indicators with INVISIBLE rather than
     * GONE, so the tab row keeps its layout when the selection changes.
     */
    private void resetTabs() {
        mTvTabLecunbao.setTextColor(getResources().getColor(R.color.theme_text_weight));
        mTvTabSanbiao.setTextColor(getResources().getColor(R.color.theme_text_weight));
        mTvTabLebaoli.setTextColor(getResources().getColor(R.color.theme_text_weight));
        mTvTabLejihua.setTextColor(getResources().getColor(R.color.theme_text_weight));

        mViewTabLecunbao.setVisibility(View.INVISIBLE);
        mViewTabSanbiao.setVisibility(View.INVISIBLE);
        mViewTabLebaoli.setVisibility(View.INVISIBLE);
        mViewTabLejihua.setVisibility(View.INVISIBLE);
    }

    /**
     * The navigation listener is installed after the base setup, and only when backToAccount is
     * true; otherwise the base toolbar behavior is kept.
     */
    @Override
    protected void setupToolbar(Toolbar toolbar, String title) {
        super.setupToolbar(toolbar, title);

        if(backToAccount) {
            toolbar.setNavigationOnClickListener(new MyInvestOnClickListener(this));
        }
    }

    /**
     * When the screen was opened with backToAccount, back goes to HomeActivity via goHome instead
     * of popping to the previous screen.
     */
    @Override
    public void onBackPressed() {
        if(backToAccount) {
            goHome();
        } else {
            super.onBackPressed();
        }
    }

    @OnClick({R.id.ll_tab_lecunbao, R.id.ll_tab_lejihua, R.id.ll_tab_sanbiao, R.id.ll_tab_lebaoli})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_tab_lecunbao:
                mViewPager.setCurrentItem(0);
                break;
            case R.id.ll_tab_sanbiao:
                mViewPager.setCurrentItem(1);
                break;
            case R.id.ll_tab_lebaoli:
                mViewPager.setCurrentItem(2);
                break;
            case R.id.ll_tab_lejihua:
                mViewPager.setCurrentItem(3);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: readIntent sets backToAccount before setupToolbar reads it, bind must
        // fill mToolbar and mViewPager before they are used, and the adapter is set before the
        // page listener is added.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invest);

        readIntent();

        ButterKnife.bind(this);
        setupToolbar(mToolbar, getString(R.string.my_invest));

        initPager();
        initPageListener();
    }
}
