/*
 * Separate handler for the same kind of info response, used only to open the agreement when
 * isContractShow is exactly "1". Network failure is ignored, and an error only logs and shows a
 * toast.
 */
package com.pelvevik.leloan.fragment;

import android.text.TextUtils;

import com.pelvevik.leloan.model.userinvest.InvestInfoResponse;
import com.pelvevik.leloan.util.ApiCallback;
import com.pelvevik.leloan.util.AppLogger;

class ZhaiquanInvestInfoContractCallback implements ApiCallback<InvestInfoResponse> {
  final ZhaiquanInvestInfoFragment fragment;

  ZhaiquanInvestInfoContractCallback(ZhaiquanInvestInfoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onNetworkFailure() {
  }

  @Override
  public void onSuccess(InvestInfoResponse responseModel) {
    AppLogger.log("ZhaiquanInvestInfoFragment", "getMyInvestInfo :" + responseModel.successMsg);
    // isEmpty is checked first, so a null flag never reaches equals.
    if (!TextUtils.isEmpty(responseModel.data.isContractShow) && responseModel.data.isContractShow.equals("1")) {
      fragment.openAgreement();
    }
  }

  @Override
  public void onError(String msg) {
    AppLogger.log("ZhaiquanInvestInfoFragment", msg);
    fragment.showMessage(msg);
  }
}
