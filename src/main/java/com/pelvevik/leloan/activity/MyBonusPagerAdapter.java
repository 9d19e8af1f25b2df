/*
 * Serves the bonus pager from the activity's fragments list, so page i is the i-th fragment of the
 * list and the page count is the list's size.
 */
package com.pelvevik.leloan.activity;

import android.support.v4.app.Fragment;

public class MyBonusPagerAdapter extends android.support.v4.app.FragmentPagerAdapter
{

    final MyBonusActivity activity;

    public Fragment getItem(int i)
    {
        return (Fragment)activity.fragments.get(i);
    }

    public int getCount()
    {
        return activity.fragments.size();
    }

    public MyBonusPagerAdapter(MyBonusActivity myBonusActivity, android.support.v4.app.FragmentManager fragmentManager)
    {
        super(fragmentManager);
        activity = myBonusActivity;
    }
}
