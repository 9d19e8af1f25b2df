/*
 * Recalculates the expected return on the purchase screen each time the amount field changes. Only
 * afterTextChanged does any work: it parses the trimmed text as a BigDecimal, then shows either
 * zero, when the amount is below the minimum, or the activity's calculated return formatted as
 * money.
 */
package com.pelvevik.leloan.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.util.TimeFormatUtil;

import java.math.BigDecimal;

class ProductPurchaseAmountWatcher implements TextWatcher {
    final ProductPurchaseActivity activity;

    ProductPurchaseAmountWatcher(ProductPurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String amt = s.toString().trim();
        // Empty input, or input that starts with a dot, is skipped and leaves the previous
        // expected amount on screen.
        if (!TextUtils.isEmpty(amt) && !amt.startsWith(".")) {
            BigDecimal purchaseAmt = new BigDecimal(amt);
            // compareTo returns 1 when the minimum is larger. With a minimum of 100, typing 50
            // shows zero, while 100 or 200 goes to calcExpectReturn. A null minimum always goes to
            // the calculation.
            if (activity.minInvestAmount != null && activity.minInvestAmount.compareTo(purchaseAmt) == 1) {
                activity.mTvExpectAmount.setText(activity.getString(R.string.zero));
            } else {
                String profit = activity.calcExpectReturn(purchaseAmt);
                activity.mTvExpectAmount.setText(TimeFormatUtil.formatMoney(profit));
            }
        }
    }
}
