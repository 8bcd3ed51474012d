/*
 * Feeds a ViewPager from fragment and title lists that the caller owns.
 */
package com.dradafen.jxzh_employer.base.common.adapter.fragmentAdapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager pages from a list of fragments, with the tab titles of the same positions. The lists
 * are held, not copied: add to them and call notifyDataSetChanged().
 */
public class FragmentAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;
    private final List<String> titles;

    public FragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only for a position that has no fragment attached yet.
        // Replacing the list entry at a position that was already created therefore does not
        // change its page.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title list may be shorter than the fragment list: with three fragments and two
        // titles, the third tab gets null.
        return titles != null && position < titles.size() ? titles.get(position) : null;
    }
}
