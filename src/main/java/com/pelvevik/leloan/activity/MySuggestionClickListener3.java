/*
 * Third debounced click forwarder of the suggestion screen, created with binder and activity;
 * doClick calls the activity's onClick with the view once the base class accepts the click.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MySuggestionClickListener3 extends DebouncingOnClickListener
{

    final MySuggestionActivity$$ViewBinder binder;
    final MySuggestionActivity activity;

    public void doClick(View view)
    {
        activity.onClick(view);
    }

    MySuggestionClickListener3(MySuggestionActivity$$ViewBinder viewBinder, MySuggestionActivity mySuggestionActivity)
    {
        binder = viewBinder;
        activity = mySuggestionActivity;
    }
}
