// Stand-in for the hongyang FlowLayout library (not served): a flow of tags from a TagAdapter; tapping a
// tag toggles its selection (up to max_select, -1 = no limit, 0 = none) and reports the tap.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.dradafen.jxzh_employer.R;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Selection changes only by taps and is cleared on every setAdapter or onChanged. Unlike
 * hongyang's TagFlowLayout, it has no OnSelectListener or setMaxSelectCount and never applies an
 * adapter's preselected positions. It also saves no selection in onSaveInstanceState, so selected
 * positions are lost when the view's state is restored.
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    private TagAdapter tagAdapter;
    private int selectedMax = -1;
    private final Set<Integer> selectedView = new LinkedHashSet<>();
    private OnTagClickListener onTagClickListener;

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TagFlowLayout);
            selectedMax = a.getInt(R.styleable.TagFlowLayout_max_select, -1);
            a.recycle();
        }
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    public void setAdapter(TagAdapter adapter) {
        this.tagAdapter = adapter;
        adapter.setOnDataChangedListener(this);
        selectedView.clear();
        changeAdapter();
    }

    /** Positions of the selected tags. */
    public Set<Integer> getSelectedList() {
        return new HashSet<>(selectedView);
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        TagAdapter adapter = tagAdapter;
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            if (tagView.getParent() instanceof ViewGroup) {
                ((ViewGroup) tagView.getParent()).removeView(tagView);
            }
            final TagView container = new TagView(getContext());
            tagView.setDuplicateParentStateEnabled(true);
            ViewGroup.LayoutParams tagLp = tagView.getLayoutParams();
            MarginLayoutParams lp = tagLp instanceof MarginLayoutParams
                    ? new MarginLayoutParams((MarginLayoutParams) tagLp)
                    : new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            if (tagLp != null && !(tagLp instanceof MarginLayoutParams)) {
                lp.width = tagLp.width;
                lp.height = tagLp.height;
            }
            if (!(tagLp instanceof MarginLayoutParams)) {
                int margin = (int) (5 * getResources().getDisplayMetrics().density);
                lp.setMargins(margin, margin, margin, margin);
            }
            container.setLayoutParams(lp);
            container.addView(tagView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            addView(container);
            adapter.unSelected(i, tagView);
            final int position = i;
            container.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    doSelect(container, position);
                    if (onTagClickListener != null) {
                        onTagClickListener.onTagClick(container, position, TagFlowLayout.this);
                    }
                }
            });
        }
    }

    private void select(int position, TagView container) {
        container.setChecked(true);
        selectedView.add(position);
        tagAdapter.onSelected(position, container.getChildAt(0));
    }

    private void unselect(int position, TagView container) {
        container.setChecked(false);
        selectedView.remove(position);
        tagAdapter.unSelected(position, container.getChildAt(0));
    }

    private void doSelect(TagView container, int position) {
        if (!container.isChecked()) {
            if (selectedMax == 0) {
                return;
            }
            if (selectedMax == 1 && selectedView.size() == 1) {
                int previous = selectedView.iterator().next();
                unselect(previous, (TagView) getChildAt(previous));
            } else if (selectedMax > 0 && selectedView.size() >= selectedMax) {
                return;
            }
            select(position, container);
        } else {
            unselect(position, container);
        }
    }

    /** Rebuilds the tags after the adapter's data changed. */
    @Override
    public void onChanged() {
        selectedView.clear();
        changeAdapter();
    }
}
