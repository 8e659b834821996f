/*
 * Serves a fixed list of fragments and their tab titles to a ViewPager, matched by position.
 */
package com.beltato.xylive.mxt.widget;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of fragments with a title each, index for index.
 */
public class CommonFragmentViewPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;
    private final List<String> titles;

    public CommonFragmentViewPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        // This behaviour makes the pager call setUserVisibleHint on pages as they become current,
        // instead of capping the lifecycle of off-screen pages.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles must hold at least as many entries as fragments, because the count comes from
        // fragments alone.
        return titles.get(position);
    }
}
