/*
 * Back action of the withdraw success screen: it reopens the withdraw screen, then finishes the
 * success screen so it is not left behind on the back stack.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

class LecunbaoWithdrawSuccessBackListener
    implements android.view.View.OnClickListener
{

    final LecunbaoWithdrawSuccessActivity activity;

    LecunbaoWithdrawSuccessBackListener(LecunbaoWithdrawSuccessActivity lecunbaoWithdrawSuccessActivity)
    {
        activity = lecunbaoWithdrawSuccessActivity;
    }

    public void onClick(View view)
    {
        activity.openActivity(LecunbaoWithdrawActivity.class);
        activity.finish();
    }
}
