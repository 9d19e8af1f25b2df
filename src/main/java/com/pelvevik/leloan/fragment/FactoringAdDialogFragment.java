/*
 * Announcement dialog that shows one count string passed in through newInstance. onCreate reads
 * the string and dismisses the dialog when it is missing or empty. Otherwise onViewCreated puts it
 * into the bound text view, and the close icon dismisses the dialog.
 */
package com.pelvevik.leloan.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.pelvevik.leloan.R;

/**
 * 保理公告弹层
 */
public class FactoringAdDialogFragment extends BaseSupportFragment {

    /**
     * Count text read from the arguments in onCreate. It stays null when no arguments were set.
     */
    private String countText;
    private static final String ARG_PARAM_COUNT = "ARG_PARAM_COUNT";

    @Bind(R.id.tv_count)
    TextView mTvCount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        return inflater.inflate(R.layout.dialog_factoring_ad, container);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            countText = getArguments().getString(ARG_PARAM_COUNT);
        }
        // A null or empty count ends the dialog at once, because there is nothing to show.
        if(TextUtils.isEmpty(countText)) {
            dismiss();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setCountText();
    }

    private void setCountText(){
        // The check keeps an empty value from replacing the layout's own text in mTvCount.
        if(!TextUtils.isEmpty(countText)){
            mTvCount.setText(countText);
        }
    }

    /**
     * Stores the count in the argument bundle, which Android keeps when it recreates the fragment,
     * so onCreate can read it back.
     */
    public static FactoringAdDialogFragment newInstance(String count) {
        FactoringAdDialogFragment fragment = new FactoringAdDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM_COUNT, count);
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick(R.id.iv_close)
    public void onClick() {
        dismiss();
    }
}
