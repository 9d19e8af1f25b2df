package com.pelvevik.leloan.activity;

class MyInvestPageChangeListener
    implements android.support.v4.view.ed
{

    final MyInvestActivity activity;

    public void a(int i)
    {
    }

    public void a(int i, float f, int j)
    {
    }

    /**
     * Keeps the tab highlight in step with the page index.
     */
    public void b(int i)
    {
        activity.selectTab(i);
    }

    MyInvestPageChangeListener(MyInvestActivity myinvestactivity)
    {
        activity = myinvestactivity;
    }
}
