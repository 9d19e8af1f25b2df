/*
 * Shows the logged-in user's yesterday profit and a recharge button. After the view is created, it
 * requests yesterday's profit from OkHttpApi for the current session user, giving the request an
 * IsLoginProfitCallback built on this fragment, and then attaches a debounced click listener to
 * the recharge button. The fragment is also a DoneCallback, and onDone just repeats the profit
 * request. Whatever holds it in that role, including the API call that receives it as an argument,
 * can therefore trigger a refresh.
 */
package com.pelvevik.leloan.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.util.AmountTicker;
import com.pelvevik.leloan.util.DebouncedClickListener;
import com.pelvevik.leloan.util.DoneCallback;
import com.pelvevik.leloan.util.UserSession;
import com.pelvevik.leloan.util.okhttp.OkHttpApi;

public class IsLoginFragment extends BaseFragment implements DoneCallback {

    @Bind(R.id.tv_yesterday_profit)
    TextView mTvYesterdayProfit;
    @Bind(R.id.btn_recharge)
    Button mBtnRecharge;
    RefreshCallback listener;
    /**
     * Built together with the fragment and given this fragment, so the listener already exists
     * when initListeners attaches it.
     */
    private DebouncedClickListener clickListener = new IsLoginClickListener(this);

    AmountTicker presenter = new AmountTicker();

    public IsLoginFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_islogin, container, false);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadInitialData();
        initListeners();
    }

    private void loadInitialData() {
        // The first load goes through onDone, so the initial display and every later refresh use
        // the same request path.
        onDone();
    }


    private void initListeners() {
        // Runs after super.onViewCreated; mBtnRecharge must already be non-null at this point or
        // attaching the listener throws.
        mBtnRecharge.setOnClickListener(clickListener);
    }


    @Override
    public void onDone() {
        requestYesterdayProfit();
    }

    private void requestYesterdayProfit() {
        // The fragment is passed twice: wrapped inside the result callback, and on its own as the
        // last argument, where the API receives it in its DoneCallback role.
        OkHttpApi.getInstance().accountBrowseYesterdayProfit(UserSession.getUserId(), new IsLoginProfitCallback(this), this);
    }

    public void setListener(RefreshCallback listener) {
        this.listener = listener;
    }
}
