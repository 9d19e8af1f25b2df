/*
 * Shows the detail page of one debt-transfer listing. It reads the listing id from the launching
 * Intent, requests the detail through OkHttpApi, and fills the header, countdown, amount and
 * buy-button views from a SanbiaoDetailResponse. onCreate parses the Intent and closes the page
 * when there is no id; it then binds views, registers a local login-state receiver, attaches
 * listeners and starts the request. bindDetail stores the model, which the three tab fragments
 * receive when each is first created. Tab switches hide all existing fragments and show or add one
 * in a single transaction, and container heights are adjusted once, when window focus first
 * changes.
 */
package com.pelvevik.leloan.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.fragment.ZhaiquanInvestHistoryFragment;
import com.pelvevik.leloan.fragment.ZhaiquanLoanDetailFragment;
import com.pelvevik.leloan.fragment.ZhaiquanVerifyDetailFragment;
import com.pelvevik.leloan.model.product.SanbiaoDetailResponse;
import com.pelvevik.leloan.model.product.SanbiaoDetailResponse.SanbiaoDetailModel;
import com.pelvevik.leloan.util.AppLogger;
import com.pelvevik.leloan.util.ScreenUtils;
import com.pelvevik.leloan.util.TimeFormatUtil;
import com.pelvevik.leloan.util.UserSession;
import com.pelvevik.leloan.util.okhttp.OkHttpApi;
import com.pelvevik.leloan.view.CustomScrollView;

/**
 * 债权转让标的详情页
 * 
 */
public class ZhaiquanDetailActivity extends BaseActivity {
	
	@Bind(R.id.toolbar)
	Toolbar mToolbar;
	
	/**
	 * Fragment的容器
	 */
	@Bind(R.id.ll_container)
	LinearLayout mLlContainer;
	
	/**
	 * The scroll view is also handed out through getScrollView and given a scroll listener in
	 * bindListeners. scrollToTop moves it vertically by the height of mLlTop.
	 */
	@Bind(R.id.scrollView)
	CustomScrollView mScrollView;
	
	@Bind(R.id.ll_network_error) 
    LinearLayout mLlNetworkError;
	
	@Bind(R.id.ll_loading)
	LinearLayout mLlLoading;
	
	@Bind(R.id.tv_title)
	TextView mTvTitle;
	
	@Bind(R.id.tv_targetCode)
	TextView mTvTargetCode;
	
	@Bind(R.id.tv_protectCompany)
	TextView mTvProtectCompany;
	
	@Bind(R.id.tv_expectYearRate)
	TextView mTvExpectYearRate;
	
	@Bind(R.id.tv_addRates)
	TextView mTvAddRates;
	
	@Bind(R.id.tv_valueLine)
	TextView mTvValueLine;
	
	@Bind(R.id.tv_closeDays_key)
	TextView mTvCloseDaysKey;
	
	@Bind(R.id.tv_closeDays)
	TextView mTvCloseDays;
	
	@Bind(R.id.ll_closeDay)
	LinearLayout mLlCloseDay;
	
	@Bind(R.id.tv_surplusAmount_key)
	TextView mTvSurplusAmountKey;
	
	@Bind(R.id.tv_surplusAmount)
	TextView mTvSurplusAmount;
	
	@Bind(R.id.ll_financingAmount)
	LinearLayout mLlFinancingAmount;
	
	@Bind(R.id.ll_header2)
	LinearLayout mLlHeader2;
	
	@Bind(R.id.ll_header1)
	LinearLayout mLlHeader1;
	
	@Bind(R.id.ll_header3)
	LinearLayout mLlHeader3;
	
	@Bind(R.id.ll_header4)
	LinearLayout mLlHeader4;
	
	@Bind(R.id.tv_collectType)
	TextView mTvCollectType;
	
	@Bind(R.id.tv_countdown_day1)
	TextView mTvCountdownDay1;
	@Bind(R.id.view_day1_top)
	View mViewDay1Top;
	@Bind(R.id.view_day1_bottom)
	View mViewDay1Bottom;
	
	@Bind(R.id.tv_countdown_day2)
	TextView mTvCountdownDay2;
	@Bind(R.id.view_day2_top)
	View mViewDay2Top;
	@Bind(R.id.view_day2_bottom)
	View mViewDay2Bottom;
	
	@Bind(R.id.tv_day)
	TextView mTvDay;
	
	@Bind(R.id.tv_countdown_hour1)
	TextView mTvCountdownHour1;
	@Bind(R.id.view_hour1_top)
	View mViewHour1Top;
	@Bind(R.id.view_hour1_bottom)
	View mViewHour1Bottom;
	@Bind(R.id.tv_countdown_hour2)
	TextView mTvCountdownHour2;
	@Bind(R.id.view_hour2_top)
	View mViewHour2Top;
	@Bind(R.id.view_hour2_bottom)
	View mViewHour2Bottom;
	@Bind(R.id.tv_hour)
	TextView mTvHour;
	
	@Bind(R.id.tv_countdown_min1)
	TextView mTvCountdownMin1;
	@Bind(R.id.view_min1_top)
	View mViewMin1Top;
	@Bind(R.id.view_min1_bottom)
	View mViewMin1Bottom;
	@Bind(R.id.tv_countdown_min2)
	TextView mTvCountdownMin2;
	@Bind(R.id.view_min2_top)
	View mViewMin2Top;
	@Bind(R.id.view_min2_bottom)
	View mViewMin2Bottom;
	@Bind(R.id.tv_minute)
	TextView mTvMinute;
	
	@Bind(R.id.tv_countdown_sec1)
	TextView mTvCountdownSec1;
	@Bind(R.id.view_sec1_top)
	View mViewSec1Top;
	@Bind(R.id.view_sec1_bottom)
	View mViewSec1Bottom;
	@Bind(R.id.tv_countdown_sec2)
	TextView mTvCountdownSec2;
	@Bind(R.id.view_sec2_top)
	View mViewSec2Top;
	@Bind(R.id.view_sec2_bottom)
	View mViewSec2Bottom;
	@Bind(R.id.tv_second)
	TextView mTvSecond;
	
	/**
	 * 投资倒计时
	 */
	@Bind(R.id.ll_header1_1)
	LinearLayout mLlHeader11;
	
	@Bind(R.id.tv_financingAmount)
	TextView mTvFinancingAmount;
	
	@Bind(R.id.tv_startCollectAmt)
	TextView mTvStartCollectAmt;
	
	@Bind(R.id.tv_refundDay)
	TextView mTvRefundDay;
	
	@Bind(R.id.tv_refundWay)
	TextView mTvRefundWay;
	
	/**
	 * 贴士
	 */
	@Bind(R.id.ll_pelvevik_tip)
	LinearLayout mLlPelvevikTip;
	
	/**
	 * 头部布局
	 */
	@Bind(R.id.ll_top)
	LinearLayout mLlTop;
	
	/**
	 * 项目详情
	 */
	@Bind(R.id.tv_title_product_detail)
	TextView mTvTitleProductDetail;
	@Bind(R.id.view_title_product_detail)
	View mViewTitleProductDetail;
	@Bind(R.id.ll_project_detail)
	LinearLayout mLlProjectDetail;
	
	/**
	 * 审核信息
	 */
	@Bind(R.id.tv_title_examine_info)
	TextView mTvTitleExamineInfo;
	@Bind(R.id.view_title_examine_info)
	View mViewTitleExamineInfo;
	@Bind(R.id.ll_examine_info)
	LinearLayout mLlExamineInfo;
	
	/**
	 * 投资记录
	 */
	@Bind(R.id.tv_title_invest_record)
	TextView mTvTitleInvestRecord;
	@Bind(R.id.view_title_invest_record)
	View mViewTitleInvestRecord;
	@Bind(R.id.ll_invest_record)
	LinearLayout mLlInvestRecord;
	
	/**
	 * 底部布局（项目详情、审核信息、投资记录）
	 */
	@Bind(R.id.ll_zhaiquan_footer_title)
	LinearLayout mLlZhaiquanFooterTitle;
	
	/**
	 * 立即购买布局
	 */
	@Bind(R.id.btn_buy_now)
	Button mBtnBuyNow;
	@Bind(R.id.ll_button)
	LinearLayout mLlButton;
	
	/**
	 * 传给Fragment的数据
	 */
	SanbiaoDetailModel detailModel;
	
	/**
	 * 指向【贷款详情】页签
	 */
	ZhaiquanLoanDetailFragment loanDetailFragment;

	/**
	 * 指向【审核信息】页签
	 */
	ZhaiquanVerifyDetailFragment verifyDetailFragment;
	
	/**
	 * 指向【投资记录】页签
	 */
	ZhaiquanInvestHistoryFragment investHistoryFragment;

	/**
	 * 出借合同
	 */
	@Bind(R.id.ll_lendDeal)
	LinearLayout mLlLendDeal;
	
	// 上个页面传过来的数据，标的的ID
	private String loanInfoId;
	
	// 上个页面传过来的数据，返回时是否回到列表页
	private boolean needBackToList;
	
	// 当前处于何种状态
	// -1默认  0项目详情  1审核信息  2投资记录
	private int currentTab = -1;
	
	// 是否已经调整过布局
	private boolean layoutAdjusted;
	
	/**
	 * 动态广播
	 */
	private ZhaiquanBroadcastReceiver loginStateReceiver;
	/**
	 * Created only for listings in state 100 that have an investStartTime, then posted to handler.
	 * onDestroy removes all of handler's pending callbacks, which drops any pending run of this
	 * task.
	 */
	private CountdownTask2 countdownTask;
	
	/**
	 * 切换到某个页签
	 * @param switchPoint
	 */
	private void switchTab(int switchPoint) {
		
		// 1显示选中的标题
		highlightTab(switchPoint);
		// 2显示选中的内容
		showTabFragment(switchPoint, detailModel);
		
		// currentTab is recorded after the fragment transaction is committed, so onClick can skip
		// a switch to the tab already shown. Its initial value is -1, so the first switch to any
		// tab is always carried out.
		currentTab = switchPoint;
	}
	
	/**
	 * 显示页签内容
	 */
	private void showTabFragment(int switchPoint, SanbiaoDetailModel model) {
		
		// Hiding, showing and adding all go into this one transaction, so the visible fragment
		// changes in a single commit.
		FragmentTransaction fm = getSupportFragmentManager().beginTransaction();
		// 1隐藏所有已有的
		hideFragments(fm);
		
		// 2显示指定的
		switch (switchPoint) {
		
		case 0:
			if (loanDetailFragment == null) {
				// Each fragment is created the first time its tab is selected, using the model
				// passed in at that moment. Later selections only call show, so a fragment keeps
				// the model it was created with.
				loanDetailFragment = ZhaiquanLoanDetailFragment.newInstance(model);
				fm.add(R.id.ll_container, loanDetailFragment);
			} else {
				fm.show(loanDetailFragment);
			}
			break;
			
		case 1:
			if (verifyDetailFragment == null) {
				verifyDetailFragment = ZhaiquanVerifyDetailFragment.newInstance(model);
				fm.add(R.id.ll_container, verifyDetailFragment);
			} else {
				fm.show(verifyDetailFragment);
			}
			break;
			
		case 2:
			if (investHistoryFragment == null) {
				investHistoryFragment = ZhaiquanInvestHistoryFragment.newInstance(model);
				fm.add(R.id.ll_container, investHistoryFragment);
			} else {
				fm.show(investHistoryFragment);
			}
			break;
		}

		// commit schedules the transaction rather than running it at once. An index outside 0 to 2
		// still commits, which leaves every existing fragment hidden.
		fm.commit();
	}
	/**
	 * 高亮选中的标题
	 * @param switchPoint
	 */
	private void highlightTab(int switchPoint) {
		
		// All three titles are reset first, so that only the selected one ends up red with a
		// visible underline. An index outside 0 to 2 leaves all three in the reset state.
		resetTabColors();
		
		// 设置选中的颜色和可见性
		switch (switchPoint) {
		case 0:
			// 项目详情
			mTvTitleProductDetail.setTextColor(getResources().getColor(R.color.textColorNormalRed));
			mViewTitleProductDetail.setVisibility(View.VISIBLE);
			break;
		case 1:
			// 审核信息
			mTvTitleExamineInfo.setTextColor(getResources().getColor(R.color.textColorNormalRed));
			mViewTitleExamineInfo.setVisibility(View.VISIBLE);
			break;
		case 2:
			// 投资记录
			mTvTitleInvestRecord.setTextColor(getResources().getColor(R.color.textColorNormalRed));
			mViewTitleInvestRecord.setVisibility(View.VISIBLE);
			break;

		}
	}

	/**
	 * 不显示已有的
	 * 
	 * @param ft
	 */
	private void hideFragments(FragmentTransaction ft) {

		// Only fragments that already exist are hidden. A tab that was never selected still has a
		// null field and was never added to the container.
		if (loanDetailFragment != null) {
			ft.hide(loanDetailFragment);
		}

		if (verifyDetailFragment != null) {
			ft.hide(verifyDetailFragment);
		}
		
		if (investHistoryFragment != null) {
			ft.hide(investHistoryFragment);
		}
	}
	
	/**
	 * 倒计时
	 */
	Handler handler = new Handler();

	/**
	 * Splits each remaining-time field into a tens digit and a ones digit and writes them to
	 * separate views. The TimeFormatUtil helpers are called with endTime first. Each result must
	 * have at least two characters, or substring(1, 2) throws. A day count longer than two
	 * characters is capped: 123 becomes 99 and both day digits show 9, while an hour value of 07
	 * shows 0 and 7.
	 */
	void updateCountdown(long startTime, long endTime) {
		
		// 不足两位数用0补齐
		String day = TimeFormatUtil.twoDigitDays(endTime, startTime);
		String hour = TimeFormatUtil.twoDigitHours(endTime, startTime);
		String min = TimeFormatUtil.twoDigitMinutes(endTime, startTime);
		String sec = TimeFormatUtil.twoDigitSeconds(endTime, startTime);
		
		if (day.length() > 2) {
			day = "99";
		}
		
		// 为每一位赋值
		mTvCountdownDay1.setText(day.substring(0, 1));		// 10位
		mTvCountdownDay2.setText(day.substring(1, 2));		// 个位
		
		mTvCountdownHour1.setText(hour.substring(0, 1));	// 10位
		mTvCountdownHour2.setText(hour.substring(1, 2));	// 个位
		
		mTvCountdownMin1.setText(min.substring(0, 1)); 		// 十分位
		mTvCountdownMin2.setText(min.substring(1, 2));		// 个分位
		
		mTvCountdownSec1.setText(sec.substring(0, 1));	 	// 十秒位
		mTvCountdownSec2.setText(sec.substring(1, 2));		// 个秒位
	}
	
	/**
	 * 启动该Activity 
	 * @param context
	 * @param loanInfoId 标的ID
	 * @param needBackToList 返回时是否回到列表页
	 */
	public static void start(Context context, String loanInfoId, boolean needBackToList) {
		
		// The extra keys loanInfoId and needBackToList must match the keys read in parseIntent.
		// Otherwise the new page finds no id and closes itself.
		Intent intent = new Intent();
		intent.putExtra("loanInfoId", loanInfoId);
		intent.putExtra("needBackToList", needBackToList);
		intent.setClass(context, ZhaiquanDetailActivity.class);
		context.startActivity(intent);
	}
	
	/**
	 * 绑定控件的数据
	 * @param response
	 */
	void bindDetail(SanbiaoDetailResponse response) {
		
		SanbiaoDetailModel data = response.data;
		// A response without data closes the page instead of leaving it in the loading state with
		// empty views.
		if (data == null) {
			finish();
			return;
		}
		
		// 记住它，好让Fragment使用
		detailModel = data;
		
		// 打开第一栏
		selectProductTab();
		
		// 0、标题
		if (!TextUtils.isEmpty(data.name)) {
			// Each text view is set only when its server value is non-empty. An empty or null
			// value leaves whatever text the view already had.
			mTvTitle.setText(data.name);
		}
		// 0.1标的编号
		if (!TextUtils.isEmpty(data.projectId)) {
			mTvTargetCode.setText(String.format(getString(R.string.zhaiquan_zhuanrang_target_code), data.projectId));
		}
		// 0.2担保公司
		if (!TextUtils.isEmpty(data.guaranteeCompany)) {
			mTvProtectCompany.setText(String.format(getString(R.string.zhaiquan_zhuanrang_protect_company), data.guaranteeCompany));
		}
		
		// 0.3预期年化利率
		if (!TextUtils.isEmpty(data.maxYearRate)) {
			mTvExpectYearRate.setText(data.maxYearRate);
		}
		// 0.4加息
		if (!TextUtils.isEmpty(data.profitPlus) && !"0".equals(data.profitPlus)) {
			// The extra-rate label is shown only when the value is non-empty and not exactly the
			// string 0. A value written as 0.0 would still be shown.
			mTvAddRates.setVisibility(View.VISIBLE);
			mTvAddRates.setText(String.format(getString(R.string.zhaiquan_zhuanrang_rate_add), data.profitPlus));
		} else {
			mTvAddRates.setVisibility(View.GONE);
		}
		
		// 1融资金额
		if (!TextUtils.isEmpty(data.totalAmount)) {
			mTvFinancingAmount.setText(TimeFormatUtil.formatMoney(data.totalAmount));
		}
		// 2起投金额
		if (!TextUtils.isEmpty(data.minInvestAmount)) {
			mTvStartCollectAmt.setText(TimeFormatUtil.formatMoney(data.minInvestAmount));
		}
		
		// 3.1还款时间
		if (!TextUtils.isEmpty(data.payTime)) {
			mTvRefundDay.setText(data.payTime);
		}
		// 3.2还款方式
		// 数字枚举需要转为字符串
		if (!TextUtils.isEmpty(data.paybackWay)) {
			// Only the repayment code 1 is replaced by a localized string resource. Any other code
			// is shown as its raw text.
			if ("1".equals(data.paybackWay)) {
				mTvRefundWay.setText(R.string.zhaiquan_borrow_way_equal_month_value);
			} else {
				mTvRefundWay.setText(data.paybackWay);
			}
		}
		
		// 根据标的状态更新一系列View
		// 1) 倒计时布局的可见性
		// 2) 融资金额的布局内容
		// 3) 价值线的内容
		// 4) 投资按钮的状态
		updateStateViews(response);
		// This runs after updateStateViews. Both read the same state string, but the button also
		// depends on whether the user is logged in.
		updateBuyButton(data);
	}
	
	/**
	 * 操作倒计时和融资金额对应的Views
	 * @param response
	 */
	private void updateStateViews(SanbiaoDetailResponse response) {

		SanbiaoDetailModel data = response.data;
		
		// 状态100：显示投资倒计时
		if ("100".equals(data.state)) {
			
			// The countdown block is visible only in state 100. The task is built from the
			// response's date and the listing's investStartTime. When there is no start time,
			// every digit shows the default placeholder instead.
			mLlHeader11.setVisibility(View.VISIBLE);
			
			if (!TextUtils.isEmpty(response.data.investStartTime)) {
				// 设置倒计时
				countdownTask = new CountdownTask2(this, response.date, data.investStartTime);
				handler.post(countdownTask);
			} else {
				showEmptyCountdown();
			}
			
		} else {
			mLlHeader11.setVisibility(View.GONE);
		}
		
		boolean isSpecialType = "200".equals(data.projectType);
		// The close-day row appears only for state 1 when projectType is not 200. In that case
		// mTvCloseDays shows the life cycle and mTvValueLine shows the close days. In every other
		// case the row is hidden, mTvValueLine shows the life cycle, and the key text switches to
		// the loan date label.
		if ( "1".equals(data.state) && !isSpecialType) { 
			mLlCloseDay.setVisibility(View.VISIBLE);
			
			// 周期期限
			if (!TextUtils.isEmpty(data.lifeCycle)) {
				mTvCloseDays.setText(String.format(getString(R.string.zhaiquan_zhuanrang_date_value2), data.lifeCycle));
			}
			
			// 关闭天数，去掉"天"再格式化
			mTvCloseDaysKey.setText(R.string.zhaiquan_zhuanrang_close_days);
			String str_close_day = data.closeDays;
			// A value of 30天 becomes 30 before it is formatted with
			// zhaiquan_zhuanrang_date_value2. A null closeDays skips both the replacement and the
			// text update.
			if (str_close_day != null && str_close_day.contains("天")) {
				str_close_day = str_close_day.replace("天", "");
			}
			if (!TextUtils.isEmpty(str_close_day)) {
				mTvValueLine.setText(String.format(getString(R.string.zhaiquan_zhuanrang_date_value2), str_close_day));
			}
		} else {
			mLlCloseDay.setVisibility(View.GONE);
			
			// 周期期限
			if (!TextUtils.isEmpty(data.lifeCycle)) {
				mTvValueLine.setText(String.format(getString(R.string.zhaiquan_zhuanrang_date_value2), data.lifeCycle));
			}
			
			mTvCloseDaysKey.setText(R.string.loan_detail_key_date);
		}
		
		// 状态1：显示剩余金额
		if ("1".equals(data.state)) {
			// States 1 and 100 show the row and the remaining amount. States 2, 3 and 4 hide
			// mLlFinancingAmount and show the total amount under the amount key. Any other state
			// leaves these views unchanged.
			mLlFinancingAmount.setVisibility(View.VISIBLE);
			mTvSurplusAmountKey.setText(R.string.zhaiquan_zhuanrang_surplus_amount);
			if (!TextUtils.isEmpty(data.leftAmount)) {
				mTvSurplusAmount.setText(TimeFormatUtil.formatMoney(data.leftAmount));
			}
		}
		
		// 状态2：显示总金额
		else if ("2".equals(data.state)) {
			mLlFinancingAmount.setVisibility(View.GONE);
			mTvSurplusAmountKey.setText(R.string.zhaiquan_zhuanrang_key_amount);
			if (!TextUtils.isEmpty(data.totalAmount)) {
				mTvSurplusAmount.setText(TimeFormatUtil.formatMoney(data.totalAmount));
			}
		}
		
		// 状态3：显示总金额
		else if ("3".equals(data.state)) {
			mLlFinancingAmount.setVisibility(View.GONE);
			mTvSurplusAmountKey.setText(R.string.zhaiquan_zhuanrang_key_amount);
			if (!TextUtils.isEmpty(data.totalAmount)) {
				mTvSurplusAmount.setText(TimeFormatUtil.formatMoney(data.totalAmount));
			}
		}
		
		// 状态4：显示总金额
		else if ("4".equals(data.state)) {
			mLlFinancingAmount.setVisibility(View.GONE);
			mTvSurplusAmountKey.setText(R.string.zhaiquan_zhuanrang_key_amount);
			if (!TextUtils.isEmpty(data.totalAmount)) {
				mTvSurplusAmount.setText(TimeFormatUtil.formatMoney(data.totalAmount));
			}
		}
		
		// 状态100：显示剩余金额
		else if ("100".equals(data.state)) {
			mLlFinancingAmount.setVisibility(View.VISIBLE);
			mTvSurplusAmountKey.setText(R.string.zhaiquan_zhuanrang_surplus_amount);
			if (!TextUtils.isEmpty(data.leftAmount)) {
				mTvSurplusAmount.setText(TimeFormatUtil.formatMoney(data.leftAmount));
			}
		}
		
	}
	
	/**
	 * 根据登录状态和标的状态设置购买按钮
	 * @param model
	 */
	void updateBuyButton(SanbiaoDetailModel model) {
		
		// Login is checked before state, so a logged-out user sees an enabled login button
		// whatever state the listing is in.
		if (!UserSession.isLoggedIn()) {
			mBtnBuyNow.setEnabled(true);
			mBtnBuyNow.setBackgroundResource(R.drawable.btn_buy_red);
			mBtnBuyNow.setOnClickListener(new LoginClickListener8(this));
			mBtnBuyNow.setText(getString(R.string.login_now));
		} else if ("1".equals(model.state)) {
			// Only state 1 gets a buy listener. States 2, 3, 4 and 100 disable the button with a
			// different background and label, and an unlisted state leaves the button as it was.
			mBtnBuyNow.setEnabled(true);
			mBtnBuyNow.setBackgroundResource(R.drawable.btn_buy_red);
			mBtnBuyNow.setOnClickListener(new BuyNowClickListener(this, model));
			mBtnBuyNow.setText(getString(R.string.invest_now));
		} else if ("2".equals(model.state)) {
			mBtnBuyNow.setEnabled(false);
			mBtnBuyNow.setBackgroundResource(R.drawable.btn_disabled_gray);
			mBtnBuyNow.setText(getString(R.string.full_scale));
		} else if ("3".equals(model.state)) {
			mBtnBuyNow.setEnabled(false);
			mBtnBuyNow.setBackgroundResource(R.drawable.btn_disabled_gray);
			mBtnBuyNow.setText(getString(R.string.repayment_doing));
		} else if ("4".equals(model.state)) {
			mBtnBuyNow.setEnabled(false);
			mBtnBuyNow.setBackgroundResource(R.drawable.btn_disabled_gray);
			mBtnBuyNow.setText(getString(R.string.repayment_done));
		} else if ("100".equals(model.state)) {
			mBtnBuyNow.setEnabled(false);
			mBtnBuyNow.setBackgroundResource(R.drawable.btn_will_open);
			mBtnBuyNow.setText(getString(R.string.will_open));
		}
	}
	
	/**
	 * 请求投资信息
	 */
	private void loadInvestInfo(String loanInfoId) {
		
		// The request is keyed by the listing id read from the Intent. The callback is built on
		// this activity, and the activity is also passed as the last argument.
		OkHttpApi.getInstance().getSanbiaoInvestInfo(loanInfoId, new SanbiaoDetailCallback3(this), this);
	}
	
	private void bindListeners() {
		
		// 1贴士
		mLlPelvevikTip.setOnClickListener(new PromptBookClickListener(this));
		
		// 2ScrollView的滑动监听
		mScrollView.setOnScrollListener(new ZhaiquanScrollListener(this));
		
		// 3出借合同布局的点击监听
		mLlLendDeal.setOnClickListener(new AgreementClickListener(this));
	}
	
	/**
	 * 回到首页的列表
	 */
	final void backToList() {
		
		// Opens HomeActivity with the argument 2 and closes this page. onBackPressed uses it when
		// needBackToList is set.
		HomeActivity.start(this, 2);
		finish();
	}
	
	/**
	 * Returns true only when a non-empty loanInfoId extra is present. needBackToList defaults to
	 * false when the extra is missing.
	 */
	private boolean parseIntent() {
		
		boolean result = false;
		
		Intent intent = getIntent();
		if (intent != null) {
			
			loanInfoId = intent.getStringExtra("loanInfoId");
			needBackToList = intent.getBooleanExtra("needBackToList", false);
			
			if (!TextUtils.isEmpty(loanInfoId)) {
				result = true;
			}
		}
		
		return result;
	}

	private void logButtonHeight() {
		
		AppLogger.log("ZhaiquanDetailActivity", "mLlButton.getHeight() = " + mLlButton.getHeight());
	}
	
	private void showLoading() {
		// The loading layout is shown before the request starts. The network-error retry in
		// onClick does the same before calling requestDetail.
		mLlLoading.setVisibility(View.VISIBLE);
		
		requestDetail();
	}
	
	/**
	 * 请求详情
	 */
    final void requestDetail() {
		
    	loadInvestInfo(loanInfoId);
	}
    
    /**
     * 【项目详情】这个选项卡的切换
     */
	private void selectProductTab() {
		
		switchTab(0);
	}
	
	private void resetTabColors() {

		// 标题的颜色
		mTvTitleProductDetail.setTextColor(getResources().getColor(R.color.textColorNormal));
		mTvTitleExamineInfo.setTextColor(getResources().getColor(R.color.textColorNormal));
		mTvTitleInvestRecord.setTextColor(getResources().getColor(R.color.textColorNormal));

		// 标题下的线条
		mViewTitleProductDetail.setVisibility(View.INVISIBLE);
		mViewTitleExamineInfo.setVisibility(View.INVISIBLE);
		mViewTitleInvestRecord.setVisibility(View.INVISIBLE);
	}
	
	/**
	 * 滚动到头部布局的下方
	 */
	private void scrollToTop() {
		
		int top = 0;
		// smoothScrollTo takes x first and then y. The horizontal target is therefore 0, and the
		// vertical target is mLlTop's height, so the content below that header reaches the top of
		// the scroll view.
		mScrollView.smoothScrollTo(top, mLlTop.getHeight());
	}
	
	/**
	 * 调整header4的高度
	 */
	private void adjustHeader4Height() {

		int windowHeight = ScreenUtils.getScreenHeight(this);
		// 状态栏高度
		int statusHeight = ScreenUtils.getStatusBarHeight(this);

		int toolbar = mToolbar.getHeight();
		int h1 = mLlHeader1.getHeight();
		int h3 = mLlHeader3.getHeight();
		int h4 = ScreenUtils.dp2px(this, 60.0F) + 1; // 预留给button
		
		// For example, a 1920 screen with a 72 status bar, a 168 toolbar, h1 of 600, h3 of 300 and
		// h4 of 181 gives 1920 - 72 - 168 - 600 - 300 - 181 = 599.
		int scrollHeight = windowHeight - statusHeight - toolbar - h1 - h3 - h4;
		
		// Header4 is resized only when at least 20dp remain after the other heights are
		// subtracted. Otherwise it keeps the height from its layout.
		if (scrollHeight >= ScreenUtils.dp2px(this, 20.0F)) {
			ViewGroup.LayoutParams params4 = mLlHeader4.getLayoutParams();
			params4.height = scrollHeight;
			mLlHeader4.setLayoutParams(params4);
		}
	}

	/**
	 * 调整内容的高度
	 */
	private void adjustContainerHeight() {

		ViewGroup.LayoutParams params = mLlContainer.getLayoutParams();
		// For example, a 1920 screen minus a 72 status bar, a 168 toolbar and a 150 footer gives
		// the container a height of 1530. It is then fixed at that value.
		params.height = ScreenUtils.getScreenHeight(this) 	// 屏幕高度
				- ScreenUtils.getStatusBarHeight(this) 		// 状态栏高度
				- mToolbar.getHeight()						// Toolbar的高度
				- mLlZhaiquanFooterTitle.getHeight();		// footer的高度
		
		mLlContainer.setLayoutParams(params);
	}

	/**
	 * 注册登录状态变化的广播
	 */
	private void registerLoginReceiver() {
		
		IntentFilter intentFilter = new IntentFilter("com.pelvevik.pelvevik.BROADCAST_ACTION_LOGIN_STATE_CHANGE");
		loginStateReceiver = new ZhaiquanBroadcastReceiver(this);
		// Registered with LocalBroadcastManager, so it receives only local broadcasts that carry
		// exactly this action. onDestroy unregisters the same receiver instance.
		LocalBroadcastManager.getInstance(this).registerReceiver(loginStateReceiver, intentFilter);
	}
	
	/**
	 * 设置一堆初始化的空倒计时
	 */
	private void showEmptyCountdown() {
		
		mTvCountdownDay1.setText(R.string.zhaiquan_countdown_default);		// 10位
	    mTvCountdownDay2.setText(R.string.zhaiquan_countdown_default);		// 个位
	    
	    mTvCountdownHour1.setText(R.string.zhaiquan_countdown_default);	// 10位
	    mTvCountdownHour2.setText(R.string.zhaiquan_countdown_default);	// 个位
	    
	    mTvCountdownMin1.setText(R.string.zhaiquan_countdown_default); 		// 十分位
	    mTvCountdownMin2.setText(R.string.zhaiquan_countdown_default);		// 个分位
	    
	    mTvCountdownSec1.setText(R.string.zhaiquan_countdown_default);	 	// 十秒位
	    mTvCountdownSec2.setText(R.string.zhaiquan_countdown_default);		// 个秒位
	}
	
	/**
	 * 工具栏左侧的按钮
	 */
	@Override
	protected void setupToolbar(Toolbar toolbar, String title) {

		super.setupToolbar(toolbar, title);
		
		// A custom navigation listener is attached only when needBackToList is set. Otherwise the
		// navigation handling from super.setupToolbar stays in place.
		if (needBackToList) {
			toolbar.setNavigationOnClickListener(new ZhaiquanPayClickListener(this));
		}
	}
	
	/**
	 * 滚动视图
	 * @return
	 */
	public CustomScrollView getScrollView() {
		return mScrollView;
	}
	
	/**
	 * 返回键
	 */
	@Override
	public void onBackPressed() {
		
		if (needBackToList) {
			backToList();
		} else {
			super.onBackPressed();
		}
	}
	
	@OnClick({R.id.ll_network_error, R.id.ll_project_detail, R.id.ll_examine_info, R.id.ll_invest_record, R.id.ll_button})
	public void onClick(View view) {
		
		switch (view.getId()) {
		
		case R.id.ll_network_error:
			mLlNetworkError.setVisibility(View.GONE);
			mLlLoading.setVisibility(View.VISIBLE);
			
			// Retrying hides the error layout and shows the loading layout before requesting the
			// same listing id again.
			requestDetail();
			break;

		case R.id.ll_project_detail:
			// The scroll runs on every tab click, but the fragment switch happens only when a
			// different tab is chosen. This avoids an empty transaction for the tab already on
			// screen.
			scrollToTop();
			if (currentTab != 0) {
				switchTab(0);
			}
			break;
		
		case R.id.ll_examine_info:
			scrollToTop();
			if (currentTab != 1) {
				switchTab(1);
			}
			break;
		
		case R.id.ll_invest_record:
			scrollToTop();
			if (currentTab != 2) {
				switchTab(2);
			}
			break;
			
		// Listing this id in @OnClick gives the button layout a click listener, so taps on its
		// empty area are handled here and nothing more happens.
		case R.id.ll_button:
			// 点击的是按钮布局，什么都不做
			break;
		
		}
    }
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		// The content view must be set before ButterKnife.bind, because binding looks the views up
		// in this layout.
		setContentView(R.layout.activity_zhaiquan_detail);
		
		// Without a listing id, the page closes before any views are bound, listeners attached or
		// the receiver registered.
		if (!parseIntent()) {
			finish();
			return;
		}
		
		ButterKnife.bind(this);
		setupToolbar(mToolbar, getString(R.string.zhaiquan_zhuanrang_product_detail));
		
		registerLoginReceiver();
		
		logButtonHeight();
		bindListeners();
		
		// showLoading also starts the detail request, so it is called last, after the views,
		// toolbar, receiver and listeners are ready.
		showLoading();
	}
	
	/**
	 * 动态广播的注销
	 */
	@Override
	protected void onDestroy() {
		
		super.onDestroy();
		
		LocalBroadcastManager.getInstance(this).unregisterReceiver(loginStateReceiver);
		// Passing null removes every pending callback and message of handler, including any posted
		// countdown task.
		handler.removeCallbacksAndMessages(null);
	}	
	
	@Override
	protected void onNewIntent(Intent intent) {
		
		super.onNewIntent(intent);
		
		if (intent != null) {
			// The current page closes and a new instance starts with the incoming Intent, so a new
			// listing id goes through onCreate and parseIntent again.
			finish();
			startActivity(intent);
		}
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {

		super.onWindowFocusChanged(hasFocus);
		
		AppLogger.log("ZhaiquanDetailActivity", "onWindowFocusChanged = " + hasFocus);

		int windowHeight = ScreenUtils.getScreenHeight(this);
		// 屏幕高度
		AppLogger.log("ZhaiquanDetailActivity", "windowHeight = " + windowHeight);
		
		AppLogger.log("ZhaiquanDetailActivity", "WindowWidth = " + ScreenUtils.getScreenWidth(this));
		
		// 状态栏高度
		AppLogger.log("ZhaiquanDetailActivity", "getStatusHeight = " + ScreenUtils.getStatusBarHeight(this));
		// 标题栏高度
		AppLogger.log("ZhaiquanDetailActivity", "toolbar = " + mToolbar.getHeight());
		AppLogger.log("ZhaiquanDetailActivity", "toolbar(dp) = " + ScreenUtils.px2dp(this, mToolbar.getHeight()));
		
		// 底部布局的高度
		AppLogger.log("ZhaiquanDetailActivity", "mLlZhaiquanFooterTitle = " + mLlZhaiquanFooterTitle.getHeight());
		
		AppLogger.log("ZhaiquanDetailActivity", "mLlHeader1.getHeight()" + mLlHeader1.getHeight());
		AppLogger.log("ZhaiquanDetailActivity", "mLlHeader2.getHeight()" + mLlHeader2.getHeight());
		AppLogger.log("ZhaiquanDetailActivity", "mLlHeader3.getHeight()" + mLlHeader3.getHeight());
		AppLogger.log("ZhaiquanDetailActivity", "mLlHeader4.getHeight()" + mLlHeader4.getHeight());
		
		AppLogger.log("ZhaiquanDetailActivity", "mLlHeader11.getHeight()" + mLlHeader11.getHeight());
		AppLogger.log("ZhaiquanDetailActivity", "mLlButton.getHeight()" + mLlButton.getHeight());
		
		// Heights are read here because the views have been laid out by the time window focus
		// changes. The flag limits the resizing to the first call, so later focus changes do not
		// recalculate it.
		if (!layoutAdjusted) {
			// 调整容器的高度，使footer贴合底部
			adjustContainerHeight();
			adjustHeader4Height();

			AppLogger.log("ZhaiquanDetailActivity", "mLlHeader4.getHeight()" + mLlHeader4.getHeight());
			layoutAdjusted = true;
		}
	}
}
