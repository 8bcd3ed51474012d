/*
 * Layers a single header view over an ExpandableListView so that the title of the group at the top
 * stays pinned while its rows scroll. Scrolling does nothing until setAdapter is called, which
 * expands every group, creates the header from the adapter and binds it to group 0. On each scroll
 * the first visible group is found and the header is rebound when that group changes. updateHeader
 * then slides the header up as the next group's title row pushes into it.
 */
package com.dradafen.jxzh_employer.my.m_wallet.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import com.dradafen.jxzh_employer.R;

/**
 * des   : 自定义吸顶式ListView
 */

public class HeaderPinnedExpandableListView extends FrameLayout {

    private ExpandableListView listView;
    private View headerView;
    private PinnedHeaderAdapter adapter;


    public HeaderPinnedExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The list is added first, so the header added later in setAdapter draws above it.
        listView = createListView(context);
        addView(listView);
    }

    public void setAdapter(PinnedHeaderAdapter adapter) {
        listView.setAdapter(adapter);

        expandAllGroups(adapter);

        // Creating and adding the header after the groups are expanded puts it on top of the list,
        // and group 0 fills it at once.
        headerView = adapter.createHeaderView(this);
        addView(headerView);

        this.adapter = adapter;
        if (adapter.getGroupCount() != 0) {
            this.adapter.bindHeaderView(0, headerView);
        }

    }

    private ExpandableListView createListView(Context context) {
        ExpandableListView listView = new ExpandableListView(context);
        listView.setDivider(null);
        listView.setGroupIndicator(null);
        listView.setVerticalScrollBarEnabled(false);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            // The group the header was last bound to. -1 forces a bind on the first scroll
            // callback.
            private int currentGroup = -1;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Skips callbacks that arrive before setAdapter has stored the adapter.
                if (adapter != null) {
                    int firstVisibleGroup = getGroupForPosition(firstVisibleItem);
                    if (currentGroup != firstVisibleGroup) {
                        adapter.bindHeaderView(firstVisibleGroup, headerView);
                        currentGroup = firstVisibleGroup;
                    }

                    // Runs on every callback, not only on group changes, because the header's
                    // offset follows each pixel of scrolling.
                    updateHeader(firstVisibleGroup);
                }
            }
        });
        // Consuming every group click keeps all groups expanded, because otherwise the list would
        // collapse the clicked group.
        listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {

                // 不允许点击
                return true;
            }
        });
        return listView;
    }

    private void updateHeader(int firstVisibleGroup) {
        View childView = getChildViewForGroup(listView, firstVisibleGroup + 1);
        // A null row means the next group's title is not on screen, so the header stays in place.
        if (childView == null) {
            headerView.setTranslationY(0);
        } else {
            int top = childView.getTop();
            int headerViewHeight = headerView.getHeight();
            // When the next title rises into the header's area, the header shifts up by the
            // overlap and the two swap background colours. For example, a 60-pixel header with the
            // next title at top 20 moves by -40.
            if (top < headerViewHeight) {
                headerView.setTranslationY(top - headerViewHeight);
                childView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorHint));
                headerView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.textColorBlack));
            } else {
                headerView.setTranslationY(0);
                childView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.textColorBlack));
                headerView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorHint));
            }
        }
    }

    private int getGroupForPosition(int position) {

        return ExpandableListView.getPackedPositionGroup(listView.getExpandableListPosition(position));
    }

    private View getChildViewForGroup(ExpandableListView listView, int groupPosition) {
        int flatPosition = listView.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(groupPosition));
        // Flat positions count from the top of the whole list, while child views count from the
        // first visible row. An index outside the visible rows makes getChildAt return null.
        int childPosition = flatPosition - listView.getFirstVisiblePosition();
        return listView.getChildAt(childPosition);
    }

    public void expandAllGroups(PinnedHeaderAdapter adapter) {
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            listView.expandGroup(i);
        }
    }

}
