/*
 * Shows the audit data types and the risk-control suggestion of one loan model, in a grid and a
 * text view. The model comes in through the arguments bundle and is read back in onCreate;
 * onViewCreated then creates the grid adapter over the dataTypes list and fills it, and setModel
 * refills it for a new model. The login placeholder is hidden without checking any session.
 */
package com.pelvevik.leloan.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.adapter.AuditInfosAdapter;
import com.pelvevik.leloan.model.product.SanbiaoDetailResponse;
import com.pelvevik.leloan.view.WrapGridView;

import java.util.ArrayList;
import java.util.List;

public class ZhaiquanVerifyDetailFragment extends BaseFragment {

    private static final String ARG_PARAM_DATA = "ARG_PARAM_DATA";

    @Bind(R.id.ll_unLogin_view)
    LinearLayout mLlUnLoginView;

    @Bind(R.id.gridView)
    WrapGridView mGridView;
    @Bind(R.id.tv_property_detail)
    TextView mTvPropertyDetail;


    /**
     * Backing list shared with the adapter by reference. It is cleared and refilled, then
     * followed by notifyDataSetChanged.
     */
    private List<String> dataTypes = new ArrayList<String>();
    /**
     * Read from the arguments in onCreate; fillDataTypes dereferences it without a check.
     */
    private SanbiaoDetailResponse.SanbiaoDetailModel model;
    private AuditInfosAdapter adapter;


    /**
     * Creates the adapter only on the first call, passing dataTypes; because the adapter holds
     * that list, dataTypes must never be reassigned.
     */
    private void initGridView() {
        mGridView.setVerticalScrollBarEnabled(false);
        if (adapter == null) {
            adapter = new AuditInfosAdapter(dataTypes);
            mGridView.setAdapter(adapter);
        }
    }

    /**
     * Hides the placeholder unconditionally, then fills the grid and the text view; there is no
     * login check here.
     */
    private void hideUnLoginView() {
        mLlUnLoginView.setVisibility(View.GONE);
        fillDataTypes();
    }

    /**
     * Needs the adapter to be non-null, so initGridView must run before this. The list is cleared
     * before the entries are added; a missing auditInfos list adds none.
     */
    private void fillDataTypes() {
        dataTypes.clear();
        if (model.auditInfos != null) {
            for (SanbiaoDetailResponse.SanbiaoDetailModel.AuditInfosModel auditInfosModel : model.auditInfos) {
                // One entry per audit info in list order, duplicates kept: three audit infos give
                // three entries even if two share a data type.
                dataTypes.add(auditInfosModel.dataType);
            }
        }
        adapter.notifyDataSetChanged();
        // An empty suggestion leaves the previous text in place, so a later setModel without one
        // keeps the old suggestion.
        if (!TextUtils.isEmpty(model.riskControlSuggest)) {
            mTvPropertyDetail.setText(model.riskControlSuggest);
        }

    }

    public static ZhaiquanVerifyDetailFragment newInstance(SanbiaoDetailResponse.SanbiaoDetailModel model) {
        ZhaiquanVerifyDetailFragment fragment = new ZhaiquanVerifyDetailFragment();

        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM_DATA, model);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_zhaiquan_verify_detail, container, false);
    }

    public void onDataLoaded() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            model = (SanbiaoDetailResponse.SanbiaoDetailModel) getArguments().getSerializable(ARG_PARAM_DATA);
        }
        if (model == null) {
            showMessage(getString(R.string.value_error));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (model != null) {
            // The adapter must exist before hideUnLoginView reaches fillDataTypes, so these two
            // calls cannot swap.
            initGridView();
            hideUnLoginView();
            loadDetail();
        }
    }

    private void loadDetail() {
        onDataLoaded();
    }


    /**
     * Needs onViewCreated to have run with a model so the grid, the text view and the adapter
     * exist; a null model throws inside fillDataTypes.
     */
    public void setModel(SanbiaoDetailResponse.SanbiaoDetailModel model) {
        this.model = model;
        hideUnLoginView();
    }
}
