/*
 * Keeps the invest screen's tabs in step with its pager: only page selection is handled, and the
 * new page index goes to the activity's selectTab.
 */
package com.pelvevik.leloan.activity;

class MyInvestPageChangeListener
    implements android.support.v4.view.ViewPager.OnPageChangeListener
{

    final MyInvestActivity activity;

    public void onPageScrollStateChanged(int i)
    {
    }

    public void onPageScrolled(int i, float f, int j)
    {
    }

    public void onPageSelected(int i)
    {
        activity.selectTab(i);
    }

    MyInvestPageChangeListener(MyInvestActivity myInvestActivity)
    {
        activity = myInvestActivity;
    }
}
