/*
 * Lets the user pick one bonus for an investment and returns it to the activity that started this
 * one for a result. The caller packs its parameters into an IntentModel through start, and
 * onCreate reads the model back. onCreate then binds the views, builds the list with a
 * PurchaseBonusAdapter over bonusList, and requests the available bonuses using the model's
 * product, amount, user and loan values. Cancel and confirm both finish the activity. What they
 * return depends on whether the empty view is showing and on the adapter's selected position.
 */
package com.pelvevik.leloan.activity;

import android.app.Activity;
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
import com.pelvevik.leloan.adapter.PurchaseBonusAdapter;
import com.pelvevik.leloan.model.userinvest.NewAvalUserBonusResponse;
import com.pelvevik.leloan.util.okhttp.OkHttpApi;
import com.pelvevik.leloan.view.PullRefreshHeader;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ChooseBonusActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.ll_network_error)
    LinearLayout mLlNetworkError;
    @Bind(R.id.ll_loading)
    LinearLayout mLlLoading;
    @Bind(R.id.lv_bonus)
    ListView mListView;
    @Bind(R.id.ptr_bonus)
    PtrFrameLayout mPtrFrameLayout;
    @Bind(R.id.ll_bonus_empty)
    LinearLayout mLlBonusEmpty;

    PurchaseBonusAdapter adapter;
    /**
     * The same list object is handed to the adapter, and confirmSelection later reads it at the
     * adapter's selected position.
     */
    List<NewAvalUserBonusResponse.NewAvalUserBonusData.BonusModel> bonusList = new ArrayList<>();

    private ChooseBonusActivity$IntentModel intentModel;

    public static void start(Activity activity, ChooseBonusActivity$IntentModel intentModel) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // This key must match the one that loadIntentModel reads back.
        bundle.putSerializable("ARG_PARAM_DATA", intentModel);
        intent.putExtras(bundle);
        intent.setClass(activity, ChooseBonusActivity.class);
        activity.startActivityForResult(intent, intentModel.getRequestCode());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_bonus);
        if (!loadIntentModel()) {
            showMessage(getString(R.string.data_format_err));
            finish();
        }
        ButterKnife.bind(this);
        setupToolbar(mToolbar, getString(R.string.title_product_librarytiao_duo));
        setupListView();
        initViews();
        showLoadingAndLoad();
    }

    private boolean loadIntentModel() {
        Intent intent = getIntent();
        if (intent != null) {
            intentModel = (ChooseBonusActivity$IntentModel) intent.getSerializableExtra("ARG_PARAM_DATA");
        }
        return (intentModel != null);
    }

    private void setupListView() {
        View headerView = getLayoutInflater().inflate(R.layout.list_header_choose_bonus, null);
        View footerView = getLayoutInflater().inflate(R.layout.list_footer_margin, null);
        // The header and footer are added before setAdapter, because older ListView versions
        // reject headers added after an adapter is set.
        mListView.addHeaderView(headerView);
        mListView.addFooterView(footerView);
        mListView.setDividerHeight(0);
        mListView.setVerticalScrollBarEnabled(false);
        if (adapter == null) {
            // The adapter receives the userBonusId from the intent model, so intentModel must
            // already be loaded, which onCreate does before calling here.
            adapter = new PurchaseBonusAdapter(bonusList, intentModel.getUserBonusId());
            mListView.setAdapter(adapter);
        }
    }

    private void initViews() {
        setupPullToRefresh();
    }

    private void setupPullToRefresh() {
        PullRefreshHeader header = new PullRefreshHeader(mPtrFrameLayout);
        mPtrFrameLayout.addPtrUIHandler(header);
        mPtrFrameLayout.setPtrHandler(new ChooseBonusRefreshHandler(this));
    }

    final void loadData() {
        requestBonusList();
    }

    private void showLoadingAndLoad() {
        mLlLoading.setVisibility(View.VISIBLE);
        loadData();
    }

    private void requestBonusList() {
        OkHttpApi.getInstance().getNewAvalUserBonus(
                intentModel.getProductId(), intentModel.getInvestAmount(), intentModel.getUserId(), intentModel.getLoanInfoId(), new ChooseBonusCallback(this), this);
    }

    private void cancelSelection() {
        // With the empty view showing, the activity finishes without setResult, so the caller sees
        // RESULT_CANCELED. Otherwise the caller gets RESULT_OK with an Intent that carries no
        // bonus extra.
        if (mLlBonusEmpty.getVisibility() == View.VISIBLE) {
            finish();
        } else {
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }

    private void confirmSelection() {
        if (mLlBonusEmpty.getVisibility() == View.VISIBLE) {
            finish();
        } else {
            int selectedPosition = adapter.getSelectedPosition();
            // A position of -1 means nothing is selected and is handled like cancel, so the caller
            // gets RESULT_OK with no bonus.
            if (selectedPosition == -1) {
                cancelSelection();
            } else {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The whole selected BonusModel is stored under the key userBonusId, not just an
                // id.
                bundle.putSerializable("userBonusId", bonusList.get(selectedPosition));
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    @OnClick({R.id.ll_network_error, R.id.btn_cancel, R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_network_error:
                // Tapping the error row retries: it swaps the error view for the loading view and
                // runs the same request as the first load.
                mLlNetworkError.setVisibility(View.GONE);
                mLlLoading.setVisibility(View.VISIBLE);
                loadData();
                break;
            case R.id.btn_cancel:
                cancelSelection();
                break;
            case R.id.btn_confirm:
                confirmSelection();
                break;
            default:
                break;
        }
    }

}
