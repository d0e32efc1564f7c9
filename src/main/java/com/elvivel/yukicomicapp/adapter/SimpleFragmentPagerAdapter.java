/*
 * Serves a fixed set of fragments to a ViewPager and their tab titles by the same index; the page
 * count comes from the fragment list alone.
 */
package com.elvivel.yukicomicapp.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages and tab titles of a tab strip, index for index.
 */
public class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {
    /**
     * Must hold an entry for every fragment index, or getPageTitle throws for the positions it
     * lacks.
     */
    private final List<String> titles;
    private final ArrayList<Fragment> fragments;

    /**
     * context is accepted but not stored. Both lists are kept as passed, so later changes to them
     * show through.
     */
    public SimpleFragmentPagerAdapter(FragmentManager fm, Context context, List<String> titles, ArrayList<Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when it holds no fragment for the position yet;
        // after that the FragmentManager keeps it.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
