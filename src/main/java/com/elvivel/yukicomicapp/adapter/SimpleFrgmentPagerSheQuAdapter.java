/*
 * Behaves exactly like SimpleFragmentPagerAdapter: the constructor only hands its arguments to the
 * parent.
 */
package com.elvivel.yukicomicapp.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

public class SimpleFrgmentPagerSheQuAdapter extends SimpleFragmentPagerAdapter {
    public SimpleFrgmentPagerSheQuAdapter(FragmentManager fm, Context context, List<String> titles, ArrayList<Fragment> fragments) {
        super(fm, context, titles, fragments);
    }
}
