/*
 * Shows the detail page for one factoring product whose id comes from the launching intent.
 * onCreate checks the intent, sets up the toolbar, registers for login-state broadcasts and
 * requests the detail from the server through OkHttpApi. Given a detail response, bindDetail fills
 * the summary views, selects the product tab, starts or freezes the digit countdown according to
 * the product state and configures the buy button. Two fragments share ll_container and are shown
 * one at a time, each created the first time it is needed. The header layouts are resized once,
 * after the window first gains focus, and onDestroy unregisters the receiver and clears the
 * handler's pending posts.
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
import com.pelvevik.leloan.fragment.FactoringDetailFragment;
import com.pelvevik.leloan.fragment.FactoringInvestHistoryFragment;
import com.pelvevik.leloan.model.factoring.FactoringDetailResponse;
import com.pelvevik.leloan.util.AppLogger;
import com.pelvevik.leloan.util.ScreenUtils;
import com.pelvevik.leloan.util.TimeFormatUtil;
import com.pelvevik.leloan.util.UserSession;
import com.pelvevik.leloan.util.okhttp.OkHttpApi;
import com.pelvevik.leloan.view.CustomScrollView;

public class LebaoliDetailActivity extends BaseActivity
{
    /**
     * Kept in a field so that onDestroy can unregister the same instance that
     * registerLoginReceiver added.
     */
    private LebaoliDetailReceiver loginReceiver;
    /**
     * The no-argument Handler attaches to the looper of the thread that builds the activity, so
     * runnables posted here run on the main thread; onDestroy removes any that are still pending.
     */
    Handler handler = new Handler();
    /**
     * Reassigned by updateCountdownState each time a live countdown starts for state 1 or 2; its
     * posts are removed only by onDestroy.
     */
    private CountdownTask countdownRunnable;
    /**
     * Set by bindDetail before it selects a tab, because showFragment builds any new fragment from
     * this value.
     */
    FactoringDetailResponse.FactoringDetailData detailData;
    /**
     * Created on first display and afterwards only hidden or shown, never replaced.
     */
    private FactoringDetailFragment detailFragment; // 产品详情
    /**
     * Same lifecycle as detailFragment, but built from the product id alone.
     */
    private FactoringInvestHistoryFragment investHistoryFragment; // 投资记录

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_collect_type)
    TextView mTvCollectType; // 募集状态
    @Bind(R.id.tv_countdown_day_1)
    TextView mTvCountdownDay1;
    @Bind(R.id.view_day_1_top)
    View mViewDay1Top;
    @Bind(R.id.view_day_1_bottom)
    View mViewDay1Bottom;
    @Bind(R.id.tv_countdown_day_2)
    TextView mTvCountdownDay2;
    @Bind(R.id.view_day_2_top)
    View mViewDay2Top;
    @Bind(R.id.view_day_2_bottom)
    View mViewDay2Bottom;
    @Bind(R.id.tv_countdown_hour_1)
    TextView mTvCountdownHour1;
    @Bind(R.id.view_hour_1_top)
    View mViewHour1Top;
    @Bind(R.id.view_hour_1_bottom)
    View mViewHour1Bottom;
    @Bind(R.id.tv_countdown_hour_2)
    TextView mTvCountdownHour2;
    @Bind(R.id.view_hour_2_top)
    View mViewHour2Top;
    @Bind(R.id.view_hour_2_bottom)
    View mViewHour2Bottom;
    @Bind(R.id.tv_countdown_min_1)
    TextView mTvCountdownMin1;
    @Bind(R.id.view_min_1_top)
    View mViewMin1Top;
    @Bind(R.id.view_min_1_bottom)
    View mViewMin1Bottom;
    @Bind(R.id.tv_countdown_min_2)
    TextView mTvCountdownMin2;
    @Bind(R.id.view_min_2_top)
    View mViewMin2Top;
    @Bind(R.id.view_min_2_bottom)
    View mViewMin2Bottom;
    @Bind(R.id.tv_countdown_sec_1)
    TextView mTvCountdownSec1;
    @Bind(R.id.view_sec_1_top)
    View mViewSec1Top;
    @Bind(R.id.view_sec_1_bottom)
    View mViewSec1Bottom;
    @Bind(R.id.tv_countdown_sec_2)
    TextView mTvCountdownSec2;
    @Bind(R.id.view_sec_2_top)
    View mViewSec2Top;
    @Bind(R.id.view_sec_2_bottom)
    View mViewSec2Bottom;
    @Bind(R.id.tv_expect_year_rate)
    TextView mTvExpectYearRate;
    @Bind(R.id.tv_close_days)
    TextView mTvCloseDays;
    @Bind(R.id.tv_surplus_amount)
    TextView mTvSurplusAmount;
    @Bind(R.id.tv_financing_amount)
    TextView mTvFinancingAmount;
    @Bind(R.id.tv_start_collect_amt)
    TextView mTvStartCollectAmt;
    @Bind(R.id.tv_value_day)
    TextView mTvValueDay;
    @Bind(R.id.tv_refund_way)
    TextView mTvRefundWay;
    @Bind(R.id.tv_refund_day)
    TextView mTvRefundDay;
    @Bind(R.id.btn_buy_now)
    Button mBtnBuyNow;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_target_code)
    TextView mTvTargetCode;
    @Bind(R.id.tv_protect_company)
    TextView mTvProtectCompany;
    // title
    @Bind(R.id.tv_title_product_detail)
    TextView mTvTitleProductDetail;
    @Bind(R.id.view_title_product_detail)
    View mViewTitleProductDetail;
    @Bind(R.id.tv_title_invest_record)
    TextView mTvTitleInvestRecord;
    @Bind(R.id.view_title_invest_record)
    View mViewTitleInvestRecord;

    @Bind(R.id.scroll_view)
    CustomScrollView mScrollView;
    @Bind(R.id.ll_top)
    LinearLayout mLlTop;
    @Bind(R.id.ll_header11)
    LinearLayout mLlHeader11;
    @Bind(R.id.ll_header_1)
    LinearLayout mLlHeader1;
    @Bind(R.id.ll_header_2)
    LinearLayout mLlHeader2;
    @Bind(R.id.view_header_1)
    View mViewHeader1;
    @Bind(R.id.view_header_2)
    View mViewHeader2;
    @Bind(R.id.tv_add_rates)
    TextView mTvAddRates; // 加息
    @Bind(R.id.ll_pelvevik_tip)
    LinearLayout mLlPelvevikTip;
    @Bind(R.id.ll_header_4)
    LinearLayout mLlHeader4;
    @Bind(R.id.ll_header_3)
    LinearLayout mLlHeader3;
    @Bind(R.id.ll_button)
    LinearLayout mLlButton;
    @Bind(R.id.ll_lebaoli_footer_title)
    LinearLayout mLlLebaoliFooterTitle;
    @Bind(R.id.ll_container)
    LinearLayout mLlContainer;

    // network error
    @Bind(R.id.ll_network_error)
    LinearLayout mLlNetworkError;
    // 全局loading
    @Bind(R.id.ll_loading)
    LinearLayout mLlLoading;

    /** 返回时是否需要回到列表 */
    private boolean needBackToList;

    /** 当前产品id */
    private String lebaoliId;

    /** 当前页签索引 */
    private int currentTab = -1;

    /** activity标记 */
    private static final String TAG = "LebaoliDetailActivity";

    /**
     * Builds the intent with the exact extra keys that readIntentExtras reads back. A caller that
     * passes a null or empty id gets a page that finishes at once without loading anything.
     */
    public static void start(final Context context, final String lebaoliId, final boolean needBackToList)
    {
        Intent intent = new Intent();
        intent.putExtra("LebaoliId", lebaoliId);
        intent.putExtra("needBackToList", needBackToList);
        intent.setClass(context, LebaoliDetailActivity.class);
        context.startActivity(intent);
    }

    /**
     * The order matters. The layout and bindings must exist before any view is touched, and
     * readIntentExtras must set needBackToList before setupToolbar decides which navigation
     * listener to install.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lebaoli_detail);
        ButterKnife.bind(this);

        // Returning right after finish skips the remaining setup, so no receiver is registered and
        // no request is sent for a missing id.
        if (!readIntentExtras())
        {
            finish();
            return;
        }

        // 设置Toolbar
        setupToolbar(mToolbar, getString(R.string.title_lebaoli_detail));

        // 注册广播接收器
        registerLoginReceiver();

        // 预留的初始化步骤
        initPlaceholder();

        // 请求服务器数据
        showLoadingAndLoad();

        // 添加监听器
        bindListeners();
    }

    /**
     * A new intent delivered to a running instance restarts the page instead of reloading it in
     * place: this instance finishes and a fresh one starts, reading the new extras in its own
     * onCreate.
     */
    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        if (intent != null)
        {
            finish();
            startActivity(intent);
        }
    }

    /**
     * Removing every callback drops any countdown task still queued, so it does not run against a
     * destroyed page.
     */
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(loginReceiver);
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * With needBackToList set, back goes through backToList, which launches HomeActivity before
     * finishing. Otherwise the default behaviour finishes the page.
     */
    @Override
    public void onBackPressed()
    {
        if (needBackToList)
        {
            this.backToList();
        }
        else
        {
            super.onBackPressed();
        }
    }

    /**
     * 返回列表
     */
    final void backToList()
    {
        // HomeActivity is started first and this page is then finished, so it is not left on the
        // back stack behind the list.
        HomeActivity.start(this, 3);
        finish();
    }

    /**
     * 设置点击后退后返回列表
     */
    @Override
    protected void setupToolbar(final Toolbar toolbar, final String title)
    {
        // The base setup runs first, so the navigation listener set below replaces any the base
        // installed; it depends on needBackToList having been read already.
        super.setupToolbar(toolbar, title);
        if (this.needBackToList)
        {
            toolbar.setNavigationOnClickListener(new LebaoliDetailRefreshClickListener(this));
        }
    }

    /** 是否已经调整过头部尺寸 */
    private boolean headerLaidOut = false;

    /**
     * 当前页面窗口获得/失去焦点的时候被调用
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        // By the time the window first gains focus the views have normally been through a layout
        // pass, so getHeight returns measured sizes here, whereas in onCreate it would return 0.
        // The logging below repeats on every focus change; the resizing guarded by headerLaidOut
        // runs once.
        super.onWindowFocusChanged(hasFocus);
        AppLogger.log(TAG, "onWindowFocusChanged = " + hasFocus);
        AppLogger.log(TAG, "windowHeight = " + ScreenUtils.getWindowHeight(this)); // 窗口高度
        AppLogger.log(TAG, "WindowWidth = " + ScreenUtils.getWindowWidth(this)); // 窗口宽度
        AppLogger.log(TAG,
                "getStatusHeight = " + ScreenUtils.getStatusHeight(this)); // 状态栏高度
        AppLogger.log(TAG, "toolbar = " + mToolbar.getHeight()); // toolbar
        AppLogger.log(TAG,
                "toolbar(dp) = " + ScreenUtils.px2dp(this, mToolbar.getHeight())); // dp toolbar
        AppLogger.log(TAG, "mLlLebaoliFooterTitle = " + mLlLebaoliFooterTitle.getHeight()); // footer
        AppLogger.log(TAG, "mLlHeader1.getHeight()" + mLlHeader1.getHeight());
        AppLogger.log(TAG, "mLlHeader2.getHeight()" + mLlHeader2.getHeight());
        AppLogger.log(TAG, "mLlHeader11.getHeight()" + mLlHeader11.getHeight());

        // 只调整一次尺寸
        if (!headerLaidOut)
        {
            // 同步头部高度
            syncHeaderHeights();

            // 动态调整总容器的高度
            adjustContainerHeight();

            // 动态调整header4的高度
            adjustHeader4Height();

            // 切换标记
            headerLaidOut = true;
        }
    }

    /**
     * 同步header
     */
    private void syncHeaderHeights()
    {
        // 头部h1高度
        ViewGroup.LayoutParams viewHeader1Param = mViewHeader1.getLayoutParams();
        // Makes mViewHeader1 as tall as mLlHeader1 was in the last layout pass; a header not yet
        // laid out would report 0.
        viewHeader1Param.height = mLlHeader1.getHeight();
        mViewHeader1.setLayoutParams(viewHeader1Param);

        // 头部h2高度
        ViewGroup.LayoutParams viewHeader2Param = mViewHeader2.getLayoutParams();
        // Same for the second pair. The new heights take effect only in the next layout pass, so
        // the adjustments that follow in the same call still read the old sizes.
        viewHeader2Param.height = mLlHeader2.getHeight();
        mViewHeader2.setLayoutParams(viewHeader2Param);
    }

    /**
     * 调整header4高度，填满剩余空间
     */
    private void adjustHeader4Height()
    {
        // Gives header4 whatever window height the other fixed parts leave, minus a 60 dp
        // allowance and one more pixel. Example: with a 1920 px window, a 60 px status bar, a 168
        // px toolbar, headers 1, 11, 2 and 3 at 300, 200, 150 and 200 px, and 60 dp converting to
        // 180 px, the result is 661 px.
        int header4Height = ScreenUtils.getWindowHeight(this)
                - ScreenUtils.getStatusHeight(this)
                - mToolbar.getHeight()
                - mLlHeader1.getHeight()
                - mLlHeader11.getHeight()
                - mLlHeader2.getHeight()
                - mLlHeader3.getHeight()
                - ScreenUtils.dp2px(this, 60.0f)
                - 1;

        // A result under the 20 dp floor, negative ones on short screens included, is ignored, and
        // header4 keeps the height from its layout.
        if (header4Height >= ScreenUtils.dp2px(this, 20.0f))
        {
            ViewGroup.LayoutParams layoutParams = mLlHeader4.getLayoutParams();
            layoutParams.height = header4Height;
            mLlHeader4.setLayoutParams(layoutParams);
        }
    }

    /**
     * 调整整体container高度
     */
    private void adjustContainerHeight()
    {
        // Fills the window below the status bar and toolbar, less the footer title. For example,
        // 1920 - 60 - 168 - 150 leaves 1542 px for the fragment container. The value is applied
        // without any lower bound.
        int containerHeight = ScreenUtils.getWindowHeight(this)
                - ScreenUtils.getStatusHeight(this)
                - mToolbar.getHeight()
                - mLlLebaoliFooterTitle.getHeight();
        ViewGroup.LayoutParams layoutParams = mLlContainer.getLayoutParams();
        layoutParams.height = containerHeight;
        mLlContainer.setLayoutParams(layoutParams);
    }

    /**
     * 读取Intent中的信息
     */
    private boolean readIntentExtras()
    {
        // Succeeds only when the intent carries a non-empty LebaoliId. needBackToList falls back
        // to false when the extra is absent, and both fields are written even when the check
        // fails.
        boolean result = false;

        Intent intent = getIntent();
        if (intent != null)
        {
            lebaoliId = intent.getStringExtra("LebaoliId");
            needBackToList = intent.getBooleanExtra("needBackToList", false);

            // 判断
            if (!TextUtils.isEmpty(lebaoliId))
            {
                result = true;
            }
        }

        return result;
    }

    /**
     * 绑定监听器
     */
    private void bindListeners()
    {
        // 提示区域点击监听器
        mLlPelvevikTip.setOnClickListener(new LebaoliPromptBookClickListener(this));

        // 滚动监听器
        mScrollView.setOnScrollListener(new LebaoliDetailScrollListener(this));
    }

    /**
     * 预留的初始化步骤
     */
    private void initPlaceholder()
    {

    }

    /**
     * 展示loading并请求数据
     */
    private void showLoadingAndLoad()
    {
        // The loading panel is shown before the request so it is visible during the wait; nothing
        // in this method hides it again.
        mLlLoading.setVisibility(View.VISIBLE);

        // 请求服务器详情数据
        requestDetail();
    }

    /**
     * 请求数据
     */
    final void requestDetail()
    {
        // Also the retry entry point used by onClick; each call sends a new request for the stored
        // id.
        loadDetail(this.lebaoliId);
    }

    /**
     * 加载详细信息
     */
    private void loadDetail(final String id)
    {
        // Each call creates a fresh LebaoliDetailCallback tied to this activity, so overlapping
        // retries each get their own callback.
        OkHttpApi.getInstance().getFactoringDetail(id, new LebaoliDetailCallback(this), this);
    }

    /**
     * 渲染信息
     */
    public void bindDetail(final FactoringDetailResponse response)
    {
        // Requires response.data to be non-null. The data is stored before a tab is selected
        // because showFragment reads detailData when it creates a fragment.
        final FactoringDetailResponse.FactoringDetailData data = response.data;
        this.detailData = data;

        // 显示产品详情
        this.selectProductTab();

        // 标题
        if (!TextUtils.isEmpty(data.targetName))
        {
            // Each field below is written only when it is non-empty. An empty or missing value
            // leaves whatever the view already shows, including text from an earlier response.
            mTvTitle.setText(data.targetName);
        }

        // 编号
        if (!TextUtils.isEmpty(data.targetCode))
        {
            // The format string resources take the raw server value as their single argument.
            mTvTargetCode.setText(String.format(this.getString(R.string.whitecolor_target_code), data.targetCode));
        }

        // 担保
        if (!TextUtils.isEmpty(data.protectCompany))
        {
            mTvProtectCompany.setText(String.format(this.getString(R.string.whitecolor_protect_company), data.protectCompany));
        }

        // 年化
        if (!TextUtils.isEmpty(data.yield))
        {
            mTvExpectYearRate.setText(data.yield);
        }

        // 加息
        if (TextUtils.isEmpty(data.addRates) || "0".equals(data.addRates))
        {
            // An empty value and the literal "0" both hide the extra-rate label. Any other string,
            // such as "1.5", is shown through the add_rates format.
            mTvAddRates.setVisibility(View.GONE);
        }
        else
        {
            mTvAddRates.setVisibility(View.VISIBLE);
            mTvAddRates.setText(String.format(this.getString(R.string.add_rates), data.addRates));
        }

        // 闭口期(天)
        if (!TextUtils.isEmpty(data.deadline))
        {
            mTvCloseDays.setText(String.format(this.getString(R.string.close_days), data.deadline));
        }

        // 剩余额度(元)
        if (!TextUtils.isEmpty(data.surplusAmount))
        {
            // The three amounts go through formatMoney; the dates and the other fields show the
            // server strings unchanged.
            mTvSurplusAmount.setText(TimeFormatUtil.formatMoney(data.surplusAmount));
        }

        // 产品规模
        if (!TextUtils.isEmpty(data.financingAmount))
        {
            mTvFinancingAmount.setText(TimeFormatUtil.formatMoney(data.financingAmount));
        }

        // 起募金额(元)
        if (!TextUtils.isEmpty(data.startCollectAmt))
        {
            mTvStartCollectAmt.setText(TimeFormatUtil.formatMoney(data.startCollectAmt));
        }

        // 起息日
        if (!TextUtils.isEmpty(data.valueDay))
        {
            mTvValueDay.setText(data.valueDay);
        }

        // 到期还款日
        if (!TextUtils.isEmpty(data.refundDay))
        {
            mTvRefundDay.setText(data.refundDay);
        }

        // 还款方式
        if (!TextUtils.isEmpty(data.refundWay))
        {
            // Code "1" maps to a localized label; any other value is shown exactly as the server
            // sent it.
            if ("1".equals(data.refundWay))
            {
                mTvRefundWay.setText(R.string.refundway01);
            }
            else
            {
                mTvRefundWay.setText(data.refundWay);
            }
        }

        // 状态
        final String state = data.state;

        // 处理倒计时
        updateCountdownState(state, data.collectFinishDate, data.collectStartDate, data.collectEndDate, response.date);

        // 处理按钮
        updateBuyButton(data);

        // 显示
        if ("1".equals(state))
        {
            // Only state 2 shows the header views. State 1 shows the not-started label, states 3,
            // 4 and 5 share the end label, and an unknown state leaves the label and headers
            // untouched.
            setHeaderVisible(false);
            mTvCollectType.setText(this.getString(R.string.not_start));
        }
        else if ("2".equals(state))
        {
            mTvCollectType.setText(this.getString(R.string.start_collect));
            setHeaderVisible(true);
        }
        else if ("3".equals(state))
        {
            mTvCollectType.setText(this.getString(R.string.end_collect));
            setHeaderVisible(false);
        }
        else if ("4".equals(state))
        {
            mTvCollectType.setText(this.getString(R.string.end_collect));
            setHeaderVisible(false);
        }
        else if ("5".equals(state))
        {
            mTvCollectType.setText(this.getString(R.string.end_collect));
            setHeaderVisible(false);
        }
    }

    /**
     * 更新倒计时
     */
    private void updateCountdownState(final String state, final String collectFinishDate,
            final String collectStartDate, final String collectEndDate, final String date)
    {
        // States 1 and 2 run a live countdown from the server time in date toward a target date.
        // States 3 to 5 show a fixed span between the collection start and finish dates. Any other
        // state changes nothing, and a missing date in any branch shows placeholders instead.
        if ("1".equals(state))
        {
            applyActiveCountdownColors();
            if (!TextUtils.isEmpty(collectEndDate))
            {
                // 计算倒计时的时间
                countdownRunnable = new CountdownTask(this, date, collectEndDate);
                // Posted to the main-thread handler rather than run inline, so the task first runs
                // after bindDetail returns.
                handler.post(countdownRunnable);
            }
            else
            {
                // 全部清零
                resetCountdown();
            }
        }
        else if ("2".equals(state))
        {
            // State 2 counts toward collectStartDate, whereas state 1 counts toward
            // collectEndDate.
            applyActiveCountdownColors();
            if (!TextUtils.isEmpty(collectStartDate))
            {
                // 计算倒计时的时间
                countdownRunnable = new CountdownTask(this, date, collectStartDate);
                handler.post(countdownRunnable);
            }
            else
            {
                // 全部清零
                resetCountdown();
            }
        }
        else if ("3".equals(state))
        {
            applyEndedCountdownColors();
            // The fixed span needs both dates; if either is missing, all eight digits are reset.
            if (TextUtils.isEmpty(collectStartDate) || TextUtils.isEmpty(collectFinishDate))
            {
                // 全部清零
                resetCountdown();
            }
            else
            {
                // Arguments go as finish then start, matching updateCountdownByDate's (endTime,
                // startTime) order.
                this.updateCountdownByDate(collectFinishDate, collectStartDate); // 显示计算出来的结果
            }
        }
        else if ("4".equals(state))
        {
            applyEndedCountdownColors();
            if (TextUtils.isEmpty(collectStartDate) || TextUtils.isEmpty(collectFinishDate))
            {
                // 全部清零
                resetCountdown();
            }
            else
            {
                this.updateCountdownByDate(collectFinishDate, collectStartDate); // 显示计算出来的结果
            }
        }
        else if ("5".equals(state))
        {
            applyEndedCountdownColors();
            if (TextUtils.isEmpty(collectStartDate) || TextUtils.isEmpty(collectFinishDate))
            {
                // 全部清零
                resetCountdown();
            }
            else
            {
                this.updateCountdownByDate(collectFinishDate, collectStartDate); // 显示计算出来的结果
            }
        }
    }

    /**
     * 更新按钮状态
     */
    void updateBuyButton(final FactoringDetailResponse.FactoringDetailData data)
    {
        // A logged-out user always gets an enabled login button, whatever the product state.
        if (!UserSession.isLoggedIn())
        {
            mBtnBuyNow.setEnabled(true);
            mBtnBuyNow.setBackgroundResource(R.drawable.ic_button);
            mBtnBuyNow.setOnClickListener(new LebaoliLoginClickListener(this));
            mBtnBuyNow.setText(this.getString(R.string.loginOrRegister));
        }
        else
        {
            if ("1".equals(data.state))
            {
                // Only state 1 with a logged-in user gets a buy listener, which captures the data
                // object current at this call.
                mBtnBuyNow.setEnabled(true);
                mBtnBuyNow.setBackgroundResource(R.drawable.ic_button);
                mBtnBuyNow.setOnClickListener(new LebaoliBuyClickListener(this, data));
                mBtnBuyNow.setText(this.getString(R.string.buy));
            }
            else if ("2".equals(data.state))
            {
                // A disabled button delivers no clicks, so a listener left from an earlier state 1
                // call does not fire here.
                mBtnBuyNow.setEnabled(false);
                mBtnBuyNow.setBackgroundResource(R.drawable.ic_button_press);
                mBtnBuyNow.setText(this.getString(R.string.investing));
            }
            else if ("3".equals(data.state))
            {
                mBtnBuyNow.setEnabled(false);
                mBtnBuyNow.setBackgroundResource(R.drawable.ic_button_end);
                mBtnBuyNow.setText(this.getString(R.string.no_goods));
            }
            else if ("4".equals(data.state))
            {
                mBtnBuyNow.setEnabled(false);
                mBtnBuyNow.setBackgroundResource(R.drawable.ic_button_end);
                mBtnBuyNow.setText(this.getString(R.string.open_account));
            }
            else if ("5".equals(data.state))
            {
                // A logged-in user with a state outside 1 to 5 leaves the button as it was.
                mBtnBuyNow.setEnabled(false);
                mBtnBuyNow.setBackgroundResource(R.drawable.ic_button_end);
                mBtnBuyNow.setText(this.getString(R.string.bidOver));
            }
        }
    }

    /**
     * Dispatches on view id for the views wired by the view binder; an id without a case here is
     * ignored.
     */
    @OnClick({R.id.ll_network_error, R.id.ll_title_product_detail, R.id.ll_title_invest_record,
            R.id.ll_button})
    public void onClick(final View v)
    {
        switch (v.getId())
        {
            // Retry swaps the error panel for the loading panel and then repeats the request.
            case R.id.ll_network_error:
                // 重新加载
                mLlNetworkError.setVisibility(View.GONE);
                mLlLoading.setVisibility(View.VISIBLE);
                requestDetail();
                break;
            // A tab header always scrolls first and switches tabs only when a different tab is
            // chosen, so tapping the current tab only scrolls.
            case R.id.ll_title_product_detail:
                // 回到顶部
                this.scrollToTopSection();
                // 产品详情
                if (currentTab != 0)
                {
                    this.selectTab(0);
                }
                break;
            case R.id.ll_title_invest_record:
                // 回到顶部
                this.scrollToTopSection();
                // 投资记录
                if (currentTab != 1)
                {
                    this.selectTab(1);
                }
                break;
        }
    }

    /**
     * 滚动到顶部
     */
    private void scrollToTopSection()
    {
        // Scrolls to the height of mLlTop, which puts the content just below that block at the top
        // of the scroll view; if mLlTop is 600 px tall, the target is y = 600.
        this.mScrollView.smoothScrollTo(0, mLlTop.getHeight());
    }

    /**
     * 选择产品详情;默认情况
     */
    private void selectProductTab()
    {
        // Called for every bound response, so a reload always returns the page to the product tab.
        this.selectTab(0);
    }

    /**
     * 选择某一页签
     */
    private void selectTab(final int index)
    {
        // currentTab changes only after the fragments have been switched; onClick compares against
        // it to skip a switch to the tab already shown.
        this.updateTitleTabs(index);
        this.showFragment(index, detailData);
        currentTab = index;
    }

    /**
     * 显示内容，没有才会新建
     */
    private void showFragment(final int index, final FactoringDetailResponse.FactoringDetailData data)
    {
        // 事务
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();

        // 全部隐藏
        this.hideFragments(transaction);

        // For index 0 or 1, exactly one fragment ends up visible; any other index leaves both
        // hidden. data is used only when a fragment is first created, so later responses do not
        // reach an existing fragment by this path.
        switch (index)
        {
            case 0:
                if (detailFragment == null)
                {
                    detailFragment = FactoringDetailFragment.newInstance(data);
                    transaction.add(R.id.ll_container, detailFragment);
                }
                else
                {
                    transaction.show(detailFragment); // 显示
                }
                break;
            case 1:
                if (investHistoryFragment == null)
                {
                    // The history fragment receives only the product id from data.
                    investHistoryFragment = FactoringInvestHistoryFragment
                            .newInstance(data.id);
                    transaction.add(R.id.ll_container, investHistoryFragment);
                }
                else
                {
                    transaction.show(investHistoryFragment);
                }
                break;
        }

        // 提交
        transaction.commit();
    }

    /**
     * 全部隐藏
     */
    private void hideFragments(final FragmentTransaction transaction)
    {
        // A fragment not yet created is skipped, which lets showFragment call this before either
        // fragment exists.
        if (detailFragment != null)
        {
            transaction.hide(detailFragment);
        }

        if (investHistoryFragment != null)
        {
            transaction.hide(investHistoryFragment);
        }
    }

    /**
     * 更新页签状态
     */
    private void updateTitleTabs(final int index)
    {
        // 全部重置
        this.resetTitleTabs();

        // 切换
        switch (index)
        {
            case 0:
                // Only the selected tab gets the highlight color and its indicator, after
                // resetTitleTabs has dimmed both tabs.
                mTvTitleProductDetail.setTextColor(this.getResources()
                        .getColor(R.color.However_CC4331));
                mViewTitleProductDetail.setVisibility(View.VISIBLE);
                break;
            case 1:
                mTvTitleInvestRecord.setTextColor(this.getResources()
                        .getColor(R.color.However_CC4331));
                mViewTitleInvestRecord.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 重置
     */
    private void resetTitleTabs()
    {
        mTvTitleProductDetail.setTextColor(this.getResources()
                .getColor(R.color.However_666666));
        mTvTitleInvestRecord.setTextColor(this.getResources()
                .getColor(R.color.However_666666));

        // INVISIBLE rather than GONE keeps each indicator's space, so the tab row does not shift
        // when the selection changes.
        mViewTitleProductDetail.setVisibility(View.INVISIBLE);
        mViewTitleInvestRecord.setVisibility(View.INVISIBLE);
    }

    /**
     * 重置倒计时
     */
    private void resetCountdown()
    {
        // Puts the placeholder string in all eight digit views; used whenever a needed date is
        // missing.
        mTvCountdownDay1.setText(R.string.countdown_placeholder);
        mTvCountdownDay2.setText(R.string.countdown_placeholder);
        mTvCountdownHour1.setText(R.string.countdown_placeholder);
        mTvCountdownHour2.setText(R.string.countdown_placeholder);
        mTvCountdownMin1.setText(R.string.countdown_placeholder);
        mTvCountdownMin2.setText(R.string.countdown_placeholder);
        mTvCountdownSec1.setText(R.string.countdown_placeholder);
        mTvCountdownSec2.setText(R.string.countdown_placeholder);
    }

    /**
     * 配置倒计时颜色 - 活动
     */
    private void applyActiveCountdownColors()
    {
        // The live palette used for states 1 and 2: one color for the digit backgrounds, one for
        // the views above each digit and one for the views below.
        mTvCountdownDay1.setBackgroundColor(this.getResources().getColor(R.color.However_2B2828));
        mTvCountdownDay2.setBackgroundColor(this.getResources().getColor(R.color.However_2B2828));
        mTvCountdownHour1.setBackgroundColor(this.getResources().getColor(R.color.However_2B2828));
        mTvCountdownHour2.setBackgroundColor(this.getResources().getColor(R.color.However_2B2828));
        mTvCountdownMin1.setBackgroundColor(this.getResources().getColor(R.color.However_2B2828));
        mTvCountdownMin2.setBackgroundColor(this.getResources().getColor(R.color.However_2B2828));
        mTvCountdownSec1.setBackgroundColor(this.getResources().getColor(R.color.However_2B2828));
        mTvCountdownSec2.setBackgroundColor(this.getResources().getColor(R.color.However_2B2828));

        mViewDay1Top.setBackgroundColor(this.getResources().getColor(R.color.However_3E3A3A));
        mViewDay2Top.setBackgroundColor(this.getResources().getColor(R.color.However_3E3A3A));
        mViewHour1Top.setBackgroundColor(this.getResources().getColor(R.color.However_3E3A3A));
        mViewHour2Top.setBackgroundColor(this.getResources().getColor(R.color.However_3E3A3A));
        mViewMin1Top.setBackgroundColor(this.getResources().getColor(R.color.However_3E3A3A));
        mViewMin2Top.setBackgroundColor(this.getResources().getColor(R.color.However_3E3A3A));
        mViewSec1Top.setBackgroundColor(this.getResources().getColor(R.color.However_3E3A3A));
        mViewSec2Top.setBackgroundColor(this.getResources().getColor(R.color.However_3E3A3A));

        mViewDay1Bottom.setBackgroundColor(this.getResources().getColor(R.color.However_211E1E));
        mViewDay2Bottom.setBackgroundColor(this.getResources().getColor(R.color.However_211E1E));
        mViewHour1Bottom.setBackgroundColor(this.getResources().getColor(R.color.However_211E1E));
        mViewHour2Bottom.setBackgroundColor(this.getResources().getColor(R.color.However_211E1E));
        mViewMin1Bottom.setBackgroundColor(this.getResources().getColor(R.color.However_211E1E));
        mViewMin2Bottom.setBackgroundColor(this.getResources().getColor(R.color.However_211E1E));
        mViewSec1Bottom.setBackgroundColor(this.getResources().getColor(R.color.However_211E1E));
        mViewSec2Bottom.setBackgroundColor(this.getResources().getColor(R.color.However_211E1E));
    }

    /**
     * 配置倒计时颜色 - 结束
     */
    private void applyEndedCountdownColors()
    {
        // The ended palette used for states 3 to 5, applied to the same three groups of views as
        // the live palette.
        mTvCountdownDay1.setBackgroundColor(this.getResources().getColor(R.color.However_AEAEAE));
        mTvCountdownDay2.setBackgroundColor(this.getResources().getColor(R.color.However_AEAEAE));
        mTvCountdownHour1.setBackgroundColor(this.getResources().getColor(R.color.However_AEAEAE));
        mTvCountdownHour2.setBackgroundColor(this.getResources().getColor(R.color.However_AEAEAE));
        mTvCountdownMin1.setBackgroundColor(this.getResources().getColor(R.color.However_AEAEAE));
        mTvCountdownMin2.setBackgroundColor(this.getResources().getColor(R.color.However_AEAEAE));
        mTvCountdownSec1.setBackgroundColor(this.getResources().getColor(R.color.However_AEAEAE));
        mTvCountdownSec2.setBackgroundColor(this.getResources().getColor(R.color.However_AEAEAE));

        mViewDay1Top.setBackgroundColor(this.getResources().getColor(R.color.However_BBBBBB));
        mViewDay2Top.setBackgroundColor(this.getResources().getColor(R.color.However_BBBBBB));
        mViewHour1Top.setBackgroundColor(this.getResources().getColor(R.color.However_BBBBBB));
        mViewHour2Top.setBackgroundColor(this.getResources().getColor(R.color.However_BBBBBB));
        mViewMin1Top.setBackgroundColor(this.getResources().getColor(R.color.However_BBBBBB));
        mViewMin2Top.setBackgroundColor(this.getResources().getColor(R.color.However_BBBBBB));
        mViewSec1Top.setBackgroundColor(this.getResources().getColor(R.color.However_BBBBBB));
        mViewSec2Top.setBackgroundColor(this.getResources().getColor(R.color.However_BBBBBB));

        mViewDay1Bottom.setBackgroundColor(this.getResources().getColor(R.color.However_9E9E9E));
        mViewDay2Bottom.setBackgroundColor(this.getResources().getColor(R.color.However_9E9E9E));
        mViewHour1Bottom.setBackgroundColor(this.getResources().getColor(R.color.However_9E9E9E));
        mViewHour2Bottom.setBackgroundColor(this.getResources().getColor(R.color.However_9E9E9E));
        mViewMin1Bottom.setBackgroundColor(this.getResources().getColor(R.color.However_9E9E9E));
        mViewMin2Bottom.setBackgroundColor(this.getResources().getColor(R.color.However_9E9E9E));
        mViewSec1Bottom.setBackgroundColor(this.getResources().getColor(R.color.However_9E9E9E));
        mViewSec2Bottom.setBackgroundColor(this.getResources().getColor(R.color.However_9E9E9E));
    }

    /**
     * 显示/隐藏头部
     */
    private void setHeaderVisible(final boolean visible)
    {
        // Shown headers pair with the header_highlight background on mLlHeader11. When hidden, the
        // views become INVISIBLE and keep the heights set by syncHeaderHeights, so the layout does
        // not collapse.
        if (visible)
        {
            mViewHeader1.setVisibility(View.VISIBLE);
            mViewHeader2.setVisibility(View.VISIBLE);
            mLlHeader11.setBackgroundColor(this.getResources().getColor(R.color.header_highlight));
        }
        else
        {
            mViewHeader1.setVisibility(View.INVISIBLE);
            mViewHeader2.setVisibility(View.INVISIBLE);
            mLlHeader11.setBackgroundColor(this.getResources().getColor(R.color.However_CC4331));
        }
    }

    /**
     * 注册登录广播
     */
    private void registerLoginReceiver()
    {
        // The action string must match the sender's exactly. LocalBroadcastManager delivers only
        // within this app's process.
        IntentFilter myIntentFilter = new IntentFilter("com.pelvevik.pelvevik.BROADCAST_ACTION_LOGIN_STATE_CHANGE");
        loginReceiver = new LebaoliDetailReceiver(this);
        LocalBroadcastManager.getInstance(this).registerReceiver(loginReceiver, myIntentFilter);
    }

    /**
     * 更新倒计时
     */
    private void updateCountdownByDate(final String endTime, final String startTime)
    {
        // parseDateTime turns each string into a long timestamp. The start is passed as
        // currentTime and the finish as taskTime, so the digits show the length of the collection
        // period.
        this.updateCountdown(TimeFormatUtil.parseDateTime(startTime), TimeFormatUtil.parseDateTime(endTime));
    }

    /**
     * 更新倒计时
     */
    void updateCountdown(final long currentTime, final long taskTime)
    {
        // Each helper returns the text for one unit of the span between taskTime and currentTime.
        // Every result needs at least two characters, because two single-character substrings are
        // taken from it.
        String lastDayNum = TimeFormatUtil.twoDigitDays(taskTime, currentTime);
        String lastHourNum = TimeFormatUtil.twoDigitHours(taskTime, currentTime);
        String lastMinuteNum = TimeFormatUtil.twoDigitMinutes(taskTime, currentTime);
        String lastSecondNum = TimeFormatUtil.twoDigitSeconds(taskTime, currentTime);

        // A day count wider than two digits is capped, so "123" days shows as 9 and 9, while "05"
        // shows as 0 and 5.
        if (lastDayNum.length() > 2)
        {
            lastDayNum = "99";
        }
        mTvCountdownDay1.setText(lastDayNum.substring(0, 1));
        mTvCountdownDay2.setText(lastDayNum.substring(1, 2));
        mTvCountdownHour1.setText(lastHourNum.substring(0, 1));
        mTvCountdownHour2.setText(lastHourNum.substring(1, 2));
        mTvCountdownMin1.setText(lastMinuteNum.substring(0, 1));
        mTvCountdownMin2.setText(lastMinuteNum.substring(1, 2));
        mTvCountdownSec1.setText(lastSecondNum.substring(0, 1));
        mTvCountdownSec2.setText(lastSecondNum.substring(1, 2));
    }

    /**
     * Lets code that holds this activity reach the custom scroll view directly.
     */
    public CustomScrollView getScrollView()
    {
        return mScrollView;
    }
}
