// Stand-in for the WoWoViewPager library (not served): the pager's adapter: plain pages, one background
// colour each.
package com.nightonke.wowoviewpager;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class WoWoViewPagerAdapter extends FragmentStatePagerAdapter {

    private final int count;
    private final Integer[] colorsRes;

    private WoWoViewPagerAdapter(Builder builder) {
        super(builder.fragmentManager);
        this.count = builder.count;
        this.colorsRes = builder.colorsRes;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        if (colorsRes != null && position < colorsRes.length && colorsRes[position] != null) {
            args.putInt(WoWoViewPagerFragment.COLOR_RES, colorsRes[position]);
        }
        WoWoViewPagerFragment fragment = new WoWoViewPagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return count;
    }

    /** A page: an empty view in the page's colour. */
    public static class WoWoViewPagerFragment extends Fragment {
        static final String COLOR_RES = "colorRes";

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = new View(inflater.getContext());
            Bundle args = getArguments();
            if (args != null && args.containsKey(COLOR_RES)) {
                view.setBackgroundColor(ContextCompat.getColor(inflater.getContext(), args.getInt(COLOR_RES)));
            }
            return view;
        }
    }

    public static class Builder {
        private FragmentManager fragmentManager;
        private int count;
        private Integer[] colorsRes;

        public Builder fragmentManager(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
            return this;
        }

        public Builder count(int count) {
            this.count = count;
            return this;
        }

        /** Colour resources of the pages, in order. */
        public Builder colorsRes(Integer... colorsRes) {
            this.colorsRes = colorsRes;
            return this;
        }

        public WoWoViewPagerAdapter build() {
            return new WoWoViewPagerAdapter(this);
        }
    }
}
