package com.pelvevik.leloan.activity;

class MyBonusPageChangeListener
    implements android.support.v4.view.ed
{

    final MyBonusActivity activity;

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

    MyBonusPageChangeListener(MyBonusActivity mybonusactivity)
    {
        activity = mybonusactivity;
    }
}
