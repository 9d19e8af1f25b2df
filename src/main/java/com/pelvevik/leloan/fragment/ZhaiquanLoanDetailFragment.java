/*
 * Displays the text fields of one loan detail model, but only while a user session is logged in.
 * newInstance stores the model in the arguments bundle, onCreate reads it back, and onViewCreated
 * binds it to the views if it is present; setModel later swaps in a new model and rebinds at once.
 * Both paths go through refreshLoginView, which checks the session each time and either shows the
 * login placeholder or fills the text views. The joiner and pledge sections appear only when their
 * leading field has text.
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
import com.pelvevik.leloan.activity.ZhaiquanDetailActivity;
import com.pelvevik.leloan.model.product.SanbiaoDetailResponse;
import com.pelvevik.leloan.util.TimeFormatUtil;
import com.pelvevik.leloan.util.UserSession;
import com.pelvevik.leloan.view.ChildScrollView;

public class ZhaiquanLoanDetailFragment extends BaseFragment {

    /**
     * Bundle key shared by newInstance and onCreate; both must use the same key for the model to
     * come back out of the arguments.
     */
    private static final String ARG_PARAM_DATA = "ARG_PARAM_DATA";

    @Bind(R.id.ll_unLogin_view)
    LinearLayout mLlUnLoginView;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_name)
    TextView mTvName;
    @Bind(R.id.tv_sex)
    TextView mTvSex;
    @Bind(R.id.tv_how_old)
    TextView mTvHowOld;
    @Bind(R.id.tv_identity)
    TextView mTvIdentity;
    @Bind(R.id.tv_loan_telephone)
    TextView mTvLoanTelephone;
    @Bind(R.id.tv_education)
    TextView mTvEducation;
    @Bind(R.id.tv_loanerMarriage)
    TextView mTvLoanerMarriage;

    @Bind(R.id.tv_loanerRegisterPlace)
    TextView mTvLoanerRegisterPlace;
    @Bind(R.id.tv_loan_current_place)
    TextView mTvLoanCurrentPlace;

    @Bind(R.id.tv_residenceTime)
    TextView mTvResidenceTime;
    @Bind(R.id.tv_houseProperty)
    TextView mTvHouseProperty;
    @Bind(R.id.tv_loanerCar)
    TextView mTvLoanerCar;
    @Bind(R.id.tv_loanerCareer)
    TextView mTvLoanerCareer;
    @Bind(R.id.tv_loanerMonthIncome)
    TextView mTvLoanerMonthIncome;
    @Bind(R.id.tv_loanerMonthlyPayAmt)
    TextView mTvLoanerMonthlyPayAmt;
    @Bind(R.id.tv_loanerFamilyIncome)
    TextView mTvLoanerFamilyIncome;


    @Bind(R.id.tv_joiner_name)
    TextView mTvJoinerName;
    @Bind(R.id.tv_joiner_sex)
    TextView mTvJoinerSex;
    @Bind(R.id.tv_joiner_how_old)
    TextView mTvJoinerHowOld;
    @Bind(R.id.tv_joiner_identity)
    TextView mTvJoinerIdentity;
    @Bind(R.id.tv_joiner_loanerCareer)
    TextView mTvJoinerLoanerCareer;
    @Bind(R.id.tv_joinerRelation)
    TextView mTvJoinerRelation;
    @Bind(R.id.ll_joiner)
    LinearLayout mLlJoiner;

    @Bind(R.id.tv_payDesc)
    TextView mTvPayDesc;
    @Bind(R.id.scrollView)
    ChildScrollView mScrollView;


    @Bind(R.id.tv_pledge)
    TextView mTvPledge;
    @Bind(R.id.tv_pledgeDetail)
    TextView mTvPledgeDetail;
    @Bind(R.id.tv_evaluateCompany)
    TextView mTvEvaluateCompany;
    @Bind(R.id.tv_evaluateAmt)
    TextView mTvEvaluateAmt;
    @Bind(R.id.ll_pledge)
    LinearLayout mLlPledge;


    /**
     * Null until onCreate reads the arguments or setModel is called; bindDetails dereferences it
     * with no null check.
     */
    private SanbiaoDetailResponse.SanbiaoDetailModel model;


    private void initView() {

    }

    /**
     * The session is read only when this runs, from onViewCreated and setModel, so logging in
     * while the fragment is shown changes nothing until one of those runs again. When logged out,
     * the detail views are left as they were.
     */
    private void refreshLoginView() {
        if (UserSession.isLoggedIn()) {
            mLlUnLoginView.setVisibility(View.GONE);
            bindDetails();
        } else {
            mLlUnLoginView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each text view is written only when its source string is non-empty; a null or empty value
     * leaves the view's current text, so after setModel a field missing from the new model keeps
     * the old model's value.
     */
    private void bindDetails() {
        if (!TextUtils.isEmpty(model.loanUsername)) {
            mTvName.setText(model.loanUsername);
        }
        if (!TextUtils.isEmpty(model.sex)) {
            mTvSex.setText(model.sex);
        }
        if (!TextUtils.isEmpty(model.loanerAge)) {
            mTvHowOld.setText(model.loanerAge);
        }
        if (!TextUtils.isEmpty(model.loanerIdentity)) {
            mTvIdentity.setText(model.loanerIdentity);
        }
        if (!TextUtils.isEmpty(model.loanTele)) {
            mTvLoanTelephone.setText(model.loanTele);
        }
        if (!TextUtils.isEmpty(model.education)) {
            mTvEducation.setText(model.education);
        }
        if (!TextUtils.isEmpty(model.loanerMarriage)) {
            mTvLoanerMarriage.setText(model.loanerMarriage);
        }
        if (!TextUtils.isEmpty(model.loanerRegisterPlace)) {
            mTvLoanerRegisterPlace.setText(model.loanerRegisterPlace);
        }
        if (!TextUtils.isEmpty(model.loanerLivePlace)) {
            mTvLoanCurrentPlace.setText(model.loanerLivePlace);
        }
        if (!TextUtils.isEmpty(model.residenceTime)) {
            mTvResidenceTime.setText(model.residenceTime);
        }
        if (!TextUtils.isEmpty(model.houseProperty)) {
            mTvHouseProperty.setText(model.houseProperty);
        }
        if (!TextUtils.isEmpty(model.loanerCar)) {
            mTvLoanerCar.setText(model.loanerCar);
        }
        if (!TextUtils.isEmpty(model.loanerCareer)) {
            mTvLoanerCareer.setText(model.loanerCareer);
        }

        // The three money fields pass through TimeFormatUtil.formatMoney before display; the
        // fields above are shown exactly as received.
        if (!TextUtils.isEmpty(model.loanerMonthIncome)) {
            mTvLoanerMonthIncome.setText(TimeFormatUtil.formatMoney(model.loanerMonthIncome));
        }
        if (!TextUtils.isEmpty(model.loanerMonthlyPayAmt)) {
            mTvLoanerMonthlyPayAmt.setText(TimeFormatUtil.formatMoney(model.loanerMonthlyPayAmt));
        }
        if (!TextUtils.isEmpty(model.loanerFamilyIncome)) {
            mTvLoanerFamilyIncome.setText(TimeFormatUtil.formatMoney(model.loanerFamilyIncome));
        }


        // joinerName decides the whole joiner block: with a name, the container is shown and its
        // other fields filled when present; without one, the container is hidden and the other
        // joiner fields are ignored even if set.
        if (!TextUtils.isEmpty(model.joinerName)) {
            mLlJoiner.setVisibility(View.VISIBLE);
            mTvJoinerName.setText(model.joinerName);
            if (!TextUtils.isEmpty(model.joinerSex)) {
                mTvJoinerSex.setText(model.joinerSex);
            }
            if (!TextUtils.isEmpty(model.joinerAge)) {
                mTvJoinerHowOld.setText(model.joinerAge);
            }
            if (!TextUtils.isEmpty(model.joinerIDentity)) {
                mTvJoinerIdentity.setText(model.joinerIDentity);
            }
            if (!TextUtils.isEmpty(model.joinerCarrer)) {
                mTvJoinerLoanerCareer.setText(model.joinerCarrer);
            }
            if (!TextUtils.isEmpty(model.joinerRelation)) {
                mTvJoinerRelation.setText(model.joinerRelation);
            }
        } else {
            mLlJoiner.setVisibility(View.GONE);
        }
        // The pledge block follows the same rule keyed on pledge, and evaluateAmt is formatted as
        // money like the income fields.
        if (!TextUtils.isEmpty(model.pledge)) {
            mLlPledge.setVisibility(View.VISIBLE);
            mTvPledge.setText(model.pledge);
            if (!TextUtils.isEmpty(model.pledgeDetail)) {
                mTvPledgeDetail.setText(model.pledgeDetail);
            }
            if (!TextUtils.isEmpty(model.evaluateCompany)) {
                mTvEvaluateCompany.setText(model.evaluateCompany);
            }
            if (!TextUtils.isEmpty(model.evaluateAmt)) {
                mTvEvaluateAmt.setText(TimeFormatUtil.formatMoney(model.evaluateAmt));
            }
        } else {
            mLlPledge.setVisibility(View.GONE);
        }
        // payDesc is set outside both optional blocks, so it shows whether or not joiner or pledge
        // data exists.
        if (!TextUtils.isEmpty(model.payDesc)) {
            mTvPayDesc.setText(model.payDesc);
        }
    }

    private void initScroll() {
        bindParentScrollView();
    }

    /**
     * Use this instead of the constructor: the model is stored as a Serializable argument, so its
     * class must implement Serializable, and onCreate reads it back from the arguments when the
     * fragment is recreated.
     */
    public static ZhaiquanLoanDetailFragment newInstance(SanbiaoDetailResponse.SanbiaoDetailModel model) {
        ZhaiquanLoanDetailFragment fragment = new ZhaiquanLoanDetailFragment();

        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM_DATA, model);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_zhaiquan_loan_detail, container, false);
    }

    /**
     * Links the inner scroll view to the host's scroll view; the cast means the fragment must be
     * attached to a ZhaiquanDetailActivity, otherwise this throws.
     */
    public void bindParentScrollView() {
        mScrollView.setParentScrollView(((ZhaiquanDetailActivity) getActivity()).getScrollView());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing bundle or key leaves model null; the error message is shown but the fragment
        // carries on, and onViewCreated then skips all binding.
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
        // Without a model the views keep their layout defaults and the two scroll views stay
        // unlinked.
        if (model != null) {
            initView();
            refreshLoginView();
            initScroll();
        }
    }

    /**
     * Precondition: the view must already be created and bound, since refreshLoginView touches
     * mLlUnLoginView directly; a null model with a logged-in session fails inside bindDetails.
     * Unlike onViewCreated, it does not relink the scroll views.
     */
    public void setModel(SanbiaoDetailResponse.SanbiaoDetailModel model) {
        this.model = model;
        refreshLoginView();
    }

}
