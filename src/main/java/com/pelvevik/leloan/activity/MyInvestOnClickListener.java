/*
 * Sends every click on its view to the invest activity's goHome, whichever view was clicked.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

class MyInvestOnClickListener
    implements android.view.View.OnClickListener
{

    final MyInvestActivity activity;

    public void onClick(View view)
    {
        activity.goHome();
    }

    MyInvestOnClickListener(MyInvestActivity myInvestActivity)
    {
        activity = myInvestActivity;
    }
}
