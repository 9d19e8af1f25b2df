/*
 * Shows four bonus lists in a ViewPager under a row of custom tabs. onCreate binds the views and
 * sets the toolbar title. initPager then fills the fragment list, attaches the adapter and page
 * listener, and highlights tab 0. A tab click only moves the pager with setCurrentItem; the
 * highlight itself is drawn by selectTab.
 */
package com.pelvevik.leloan.activity;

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
import com.pelvevik.leloan.fragment.BonusOtherFragment;
import com.pelvevik.leloan.fragment.BonusPrivilegeCapitalFragment;
import com.pelvevik.leloan.fragment.BonusRateTicketFragment;
import com.pelvevik.leloan.fragment.BonusRedBaoFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's bonuses in four tabs: red packets, rate tickets, privilege capital and others. The
 * tab positions in selectTab and onClick follow the fragment order in initPager.
 */
public class MyBonusActivity extends BaseActivity {

  @Bind(R.id.toolbar) Toolbar mToolbar;
  @Bind(R.id.viewPager) ViewPager mViewPager;
  @Bind(R.id.tv_tab_redBao) TextView mTvTabRedBao;
  @Bind(R.id.view_tab_redBao) View mViewTabRedBao;
  @Bind(R.id.tv_tab_rateTicket) TextView mTvTabRateTicket;
  @Bind(R.id.view_tab_rateTicket) View mViewTabRateTicket;
  @Bind(R.id.tv_tab_privilegeCapital) TextView mTvTabPrivilegeCapital;
  @Bind(R.id.view_tab_privilegeCapital) View mViewTabPrivilegeCapital;
  @Bind(R.id.tv_tab_other) TextView mTvTabOther;
  @Bind(R.id.view_tab_other) View mViewTabOther;

  /**
   * Pager pages, read by MyBonusPagerAdapter: 0 red packets, 1 rate tickets, 2 privilege capital,
   * 3 others.
   */
  List<BaseFragment> fragments = new ArrayList<>();

  /**
   * Highlights one tab. It first resets all four to the plain text color with a hidden indicator,
   * then gives the tab at position white text and a visible indicator. A position outside 0 to 3
   * leaves every tab unselected.
   */
  void selectTab(int position) {
    resetTabs();
    switch (position) {
      case 0:
        mTvTabRedBao.setTextColor(getResources().getColor(R.color.theme_white));
        mViewTabRedBao.setVisibility(View.VISIBLE);
        break;
      case 1:
        mTvTabRateTicket.setTextColor(getResources().getColor(R.color.theme_white));
        mViewTabRateTicket.setVisibility(View.VISIBLE);
        break;
      case 2:
        mTvTabPrivilegeCapital.setTextColor(getResources().getColor(R.color.theme_white));
        mViewTabPrivilegeCapital.setVisibility(View.VISIBLE);
        break;
      case 3:
        mTvTabOther.setTextColor(getResources().getColor(R.color.theme_white));
        mViewTabOther.setVisibility(View.VISIBLE);
        break;
    }
  }

  /**
   * Indicators use INVISIBLE rather than GONE, so they keep their space and the tab row does not
   * shift when the selection moves.
   */
  private void resetTabs() {
    mTvTabRedBao.setTextColor(getResources().getColor(R.color.theme_text_weight));
    mTvTabRateTicket.setTextColor(getResources().getColor(R.color.theme_text_weight));
    mTvTabPrivilegeCapital.setTextColor(getResources().getColor(R.color.theme_text_weight));
    mTvTabOther.setTextColor(getResources().getColor(R.color.theme_text_weight));

    mViewTabRedBao.setVisibility(View.INVISIBLE);
    mViewTabRateTicket.setVisibility(View.INVISIBLE);
    mViewTabPrivilegeCapital.setVisibility(View.INVISIBLE);
    mViewTabOther.setVisibility(View.INVISIBLE);
  }

  private void initPager() {
    // The list is filled before the adapter is created, so the adapter sees all four fragments
    // from the start.
    fragments.add(new BonusRedBaoFragment());
    fragments.add(new BonusRateTicketFragment());
    fragments.add(new BonusPrivilegeCapitalFragment());
    fragments.add(new BonusOtherFragment());

    // With four pages, a limit of 3 keeps every page alive once it is created. From any page the
    // other three are within reach, so no bonus fragment is destroyed while swiping.
    mViewPager.setOffscreenPageLimit(3);
    mViewPager.setAdapter(new MyBonusPagerAdapter(this, getSupportFragmentManager()));
    mViewPager.addOnPageChangeListener(new MyBonusPageChangeListener(this));
    // The pager starts on page 0 without a page-change event for it, so tab 0 is highlighted by
    // hand.
    selectTab(0);
  }

  @OnClick({
      R.id.ll_tab_redBao, R.id.ll_tab_rateTicket, R.id.ll_tab_privilegeCapital, R.id.ll_tab_other
  }) public void onClick(View view) {
    // Only moves the pager; selectTab is not called from here.
    switch (view.getId()) {
      case R.id.ll_tab_redBao:
        mViewPager.setCurrentItem(0);
        break;
      case R.id.ll_tab_rateTicket:
        mViewPager.setCurrentItem(1);
        break;
      case R.id.ll_tab_privilegeCapital:
        mViewPager.setCurrentItem(2);
        break;
      case R.id.ll_tab_other:
        mViewPager.setCurrentItem(3);
        break;
    }
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_my_bonus);
    // Binding must come before setupToolbar and initPager, which both use the bound views.
    ButterKnife.bind(this);
    setupToolbar(mToolbar, getString(R.string.my_bonus));
    initPager();
  }

  @Override protected void onDestroy() {
    ButterKnife.unbind(this);
    super.onDestroy();
  }
}
