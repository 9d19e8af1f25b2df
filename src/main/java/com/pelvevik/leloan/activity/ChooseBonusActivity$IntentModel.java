/*
 * Carries the chooser's arguments as one Serializable value so they can travel as a single Intent
 * extra. The constructor sets all six values and nothing changes them afterwards. The request code
 * is the one that ChooseBonusActivity.start passes to startActivityForResult.
 */
package com.pelvevik.leloan.activity;

import java.io.Serializable;

public class ChooseBonusActivity$IntentModel implements Serializable {
    private String productId;
    private String investAmount;
    private String userId;
    private String loanInfoId;
    private int requestCode;
    private String userBonusId;

    public ChooseBonusActivity$IntentModel(String productId, String investAmount, String userId, String loanInfoId, int requestCode, String userBonusId) {
        this.productId = productId;
        this.investAmount = investAmount;
        this.userId = userId;
        this.loanInfoId = loanInfoId;
        this.requestCode = requestCode;
        this.userBonusId = userBonusId;
    }

    public String getInvestAmount() {
        return investAmount;
    }

    public String getLoanInfoId() {
        return loanInfoId;
    }

    public String getProductId() {
        return productId;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public String getUserBonusId() {
        return userBonusId;
    }

    public String getUserId() {
        return userId;
    }
}
