/*
 * Delayed task from the suggestion refresh handler; it reaches the activity through the handler's
 * field and calls loadData.
 */
package com.pelvevik.leloan.activity;

class MySuggestionRefreshRunnable
    implements Runnable
{

    final MySuggestionRefreshHandler handler;

    public void run()
    {
        handler.activity.loadData();
    }

    MySuggestionRefreshRunnable(MySuggestionRefreshHandler mySuggestionRefreshHandler)
    {
        handler = mySuggestionRefreshHandler;
    }
}
