/*
 * Closes the given activity when its view is clicked; the clicked view is ignored and finish is
 * called directly.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

class BaseActivityCloseListener
    implements android.view.View.OnClickListener
{

    final BaseActivity activity;

    BaseActivityCloseListener(BaseActivity baseActivity)
    {
        activity = baseActivity;
    }

    public void onClick(View view)
    {
        activity.finish();
    }
}
