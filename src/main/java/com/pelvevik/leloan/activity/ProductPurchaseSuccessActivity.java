/*
 * Shows the purchase result screen: a list header with the amount, dates and show type from the
 * ProductInvestModel passed to start, followed by recommended products. onCreate closes the screen
 * when the model is missing. Otherwise it binds views, builds the header and the adapter, then
 * shows the loading layout and requests recommendations. The header buttons open a tab of the main
 * screen, and the network-error layout gets its own click listener built with this activity.
 */
package com.pelvevik.leloan.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.adapter.RecommendFactoringAdapter;
import com.pelvevik.leloan.model.factoring.ProductInvestResponse.ProductInvestModel;
import com.pelvevik.leloan.model.factoring.RecommendProductResponse.RecommendProductData.RecommendProductModel;
import com.pelvevik.leloan.util.DebouncedClickListener;
import com.pelvevik.leloan.util.TimeFormatUtil;
import com.pelvevik.leloan.util.okhttp.OkHttpApi;

import java.util.ArrayList;
import java.util.List;

/**
 * 抢购成功页面
 * <p/>
 */
public class ProductPurchaseSuccessActivity extends BaseActivity {
    /**
     * The key that start writes the model under and readIntentModel reads it from.
     */
    private static final String KEY_DATA = "data";

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.listView)
    ListView mListView;
    @Bind(R.id.ll_network_error)
    LinearLayout mLlNetworkError;
    @Bind(R.id.ll_loading)
    LinearLayout mLlLoading;

    private ProductInvestModel investModel;
    /**
     * The backing list handed to the adapter when setupListView creates it.
     */
    List<RecommendProductModel> recommendList = new ArrayList<>();
    RecommendFactoringAdapter recommendAdapter;

    /**
     * Both header buttons share this listener and are told apart by id; each opens the main screen
     * on a different tab.
     */
    private DebouncedClickListener buttonClickListener = new DebouncedClickListener() {
        @Override
        public void onSingleClick(View v) {
            int id = v.getId();
            switch (id) {
                case R.id.btn_my_products:
                    OtherNotifyIntent.startActivityMainToTab(ProductPurchaseSuccessActivity.this,
                            R.id.menu_products);
                    break;
                case R.id.btn_invite_friends:
                    OtherNotifyIntent.startActivityMainToTab(ProductPurchaseSuccessActivity.this,
                            R.id.menu_promo);
                    break;
            }
        }
    };

    /**
     * 启动Activity
     *
     * @param context 上下文对象
     * @param data    活动数据
     */
    public static void start(Context context, ProductInvestModel data) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_DATA, data);
        intent.putExtras(bundle);
        intent.setClass(context, ProductPurchaseSuccessActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_purchase_success);
        // A missing model ends the screen before any view is bound, since the header needs its
        // values.
        if (!readIntentModel()) {
            showMessage(getString(R.string.data_error));
            finish();
            return;
        }

        ButterKnife.bind(this);
        setupToolbar(mToolbar, getString(R.string.order_success));
        setupListView(getLayoutInflater());
        initViews();
        // Runs last so the request starts only after the list and the adapter exist.
        showLoading();
    }

    private void initViews() {
        mLlNetworkError.setOnClickListener(new ProductPurchaseSuccessClickListener(this));
    }

    private void showLoading() {
        mLlLoading.setVisibility(View.VISIBLE);
        loadRecommendations();
    }

    final void loadRecommendations() {
        requestRecommendFactoring();
    }

    private boolean readIntentModel() {
        boolean succeed = false;
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            investModel = (ProductInvestModel) bundle.getSerializable(KEY_DATA);

            // Only the model's presence is checked; its fields may still be empty.
            succeed = investModel != null;
        }
        return succeed;
    }

    private void setupListView(LayoutInflater inflater) {
        // Inflated with no parent and added as a list header, so it scrolls with the
        // recommendations.
        View header = inflater.inflate(R.layout.product_purchase_success_header, null);
        bindHeaderViews(header);
        // The header is added before setAdapter, because older ListView versions reject headers
        // added after an adapter is set.
        mListView.addHeaderView(header);
        mListView.setDividerHeight(0);
        // The null check keeps a second call from replacing the adapter.
        if (recommendAdapter == null) {
            recommendAdapter = new RecommendFactoringAdapter(recommendList);
            mListView.setAdapter(recommendAdapter);
        }
    }

    private void bindHeaderViews(View header) {
        TextView tv_amount = (TextView) ButterKnife.findById(header, R.id.tv_purchase_amount);
        TextView tv_value_day = (TextView) ButterKnife.findById(header, R.id.tv_value_day);
        TextView tv_view_day = ButterKnife.findById(header, R.id.tv_view_day);
        TextView tv_type = ButterKnife.findById(header, R.id.tv_type);

        // Each header text is written only when its value is non-empty, so otherwise the layout
        // default stays.
        if (!TextUtils.isEmpty(investModel.amount)) {
            tv_amount.setText(String.format(getString(R.string.format_purchase_amount),
                    TimeFormatUtil.formatMoney(investModel.amount)));
        }

        if (!TextUtils.isEmpty(investModel.valueDay)) {
            tv_value_day.setText(investModel.valueDay);
        }

        if (!TextUtils.isEmpty(investModel.viewDay)) {
            tv_view_day.setText(investModel.viewDay);
        }

        // "1" and "2" pick one of two type labels, and any other value leaves the label as laid
        // out. The confirm screen's onUserInvestSuccess sets "1".
        if ("1".equals(investModel.type)) {
            tv_type.setText(R.string.product_show_type_free);
        } else if ("2".equals(investModel.type)) {
            tv_type.setText(R.string.product_show_type_freeze);
        }

        Button btnMyProducts = (Button) ButterKnife.findById(header, R.id.btn_my_products);
        Button btnInviteFriends = (Button) ButterKnife.findById(header, R.id.btn_invite_friends);
        btnMyProducts.setOnClickListener(buttonClickListener);
        btnInviteFriends.setOnClickListener(buttonClickListener);
    }

    private void requestRecommendFactoring() {
        OkHttpApi.getInstance().getRecommendFactoring(new RecommendProductCallback(this), this);
    }

}
