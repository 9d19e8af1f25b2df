/*
 * Takes the transaction password delivered through the message consumer interface and submits the
 * investment with it. The product, purchase count, user id, purchase password and loan info id are
 * read from the purchase screen at that moment.
 */
package com.pelvevik.leloan.activity;

import com.pelvevik.leloan.fragment.MessageConsumer;
import com.pelvevik.leloan.util.UserSession;

class PurchasePasswordListener implements MessageConsumer {
    final PurchaseActivity activity;

    PurchasePasswordListener(PurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void showError(String transPassword) {
        // The string arriving through showError is used as the transaction password, and the count
        // and purchase password are trimmed before sending.
        activity.invest(activity.productId, activity.mEdtPurchaseCount.getText().toString().trim(),
            UserSession.getUserId(), activity.mEdtPurchasePassword.getText().toString().trim(), activity.loanInfoId, transPassword);
    }
}
