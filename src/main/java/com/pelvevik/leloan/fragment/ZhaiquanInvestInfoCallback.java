/*
 * Fills ZhaiquanInvestInfoFragment from the investment info response through bindInfo. It hides
 * the loading view and, depending on the contract flag, the lend-deal row. Both failure paths show
 * the network error view.
 */
package com.pelvevik.leloan.fragment;

import android.text.TextUtils;
import android.view.View;

import com.pelvevik.leloan.model.userinvest.InvestInfoResponse;
import com.pelvevik.leloan.util.ApiCallback;
import com.pelvevik.leloan.util.AppLogger;

class ZhaiquanInvestInfoCallback implements ApiCallback<InvestInfoResponse> {
  final ZhaiquanInvestInfoFragment fragment;

  ZhaiquanInvestInfoCallback(ZhaiquanInvestInfoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onNetworkFailure() {
    fragment.mLlNetworkError.setVisibility(View.VISIBLE);
  }

  @Override
  public void onSuccess(InvestInfoResponse responseModel) {
    AppLogger.log("ZhaiquanInvestInfoFragment", "getMyInvestInfo :" + responseModel.successMsg);
    if (fragment.mLlLoading.getVisibility() == View.VISIBLE) {
      fragment.mLlLoading.setVisibility(View.GONE);
    }
    // An empty or "0" isContractShow hides the row. Any other value, such as "1", leaves the row's
    // visibility as it was; this code never makes it visible.
    if (TextUtils.isEmpty(responseModel.data.isContractShow) || responseModel.data.isContractShow.equals("0")) {//不展示出借协议
      fragment.mLlLendDeal.setVisibility(View.GONE);
    }
    fragment.bindInfo(responseModel.data);
  }

  @Override
  public void onError(String msg) {
    AppLogger.log("ZhaiquanInvestInfoFragment", msg);
    fragment.showMessage(msg);
    // A server error also shows its message as a toast before the network error view appears.
    fragment.mLlNetworkError.setVisibility(View.VISIBLE);
  }
}
