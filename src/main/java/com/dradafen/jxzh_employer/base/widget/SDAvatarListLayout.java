/*
 * A horizontally scrolling row of overlapping avatar images. Count, size and overlap ratio come
 * from styled attributes, with defaults of 6, 50 dp and 0.3. The constructor inflates the
 * RImageViews into one RelativeLayout, each with a white 1 dp border and offset from the left by a
 * multiple of a fixed step. Callers fill the views either through a listener that receives them or
 * by passing drawable ids. Both paths hide all avatars first.
 */
package com.dradafen.jxzh_employer.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.utils.ScreenUtils;
import com.dradafen.jxzh_employer.base.widget.rCustom.RImageView;

import java.util.ArrayList;
import java.util.List;

public class SDAvatarListLayout extends HorizontalScrollView {

    public interface AvatarListListener {
        void onListReady(List<RImageView> avatarViews);
    }

    private int avatarSize = Math.round(ScreenUtils.dp2pxApp(50));
    private int avatarCount = 6;
    private float overlapRatio = 0.3f;
    private List<RImageView> avatarViews;

    private Context context;

    public SDAvatarListLayout(Context context) {
        this(context,null);
    }

    public SDAvatarListLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SDAvatarListLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SDAvatarListLayout);
        avatarCount = typedArray.getInt(0, this.avatarCount);
        avatarSize = (int) typedArray.getDimension(2, this.avatarSize);
        overlapRatio = typedArray.getFloat(1, this.overlapRatio);
        // Ratios above 1 are capped at 1, which gives a step of 0 and stacks every avatar at the
        // same spot.
        overlapRatio = overlapRatio > 1? 1f : overlapRatio;
        addAvatarViews();
        typedArray.recycle();
    }

    private void hideAvatars() {

        for (RImageView rImageView : avatarViews) {
            rImageView.setVisibility(GONE);
        }
    }

    private void addAvatarViews() {
        setHorizontalScrollBarEnabled(false);
        final RelativeLayout relativeLayout = new RelativeLayout(context);
        // Example: a 150 px avatar with ratio 0.3 gives 150 - 45 = 105 px between the left edges
        // of neighbours.
        int overlapHorizontal = avatarSize - (int) (avatarSize * overlapRatio);
        this.avatarViews = new ArrayList<>(avatarCount);
        for (int i = 0; i < this.avatarCount; i++) {
            RImageView avatarView = (RImageView) LayoutInflater.from(context).inflate(R.layout.item_avatar_list, null);
            // Each child gets a distinct id within the RelativeLayout, from its hash code plus its
            // index.
            avatarView.setId(avatarView.hashCode() + i);
            avatarView.getHelper().setBorderColor(-1);
            avatarView.getHelper().setBorderWidth(Math.round(ScreenUtils.dp2pxApp(1)));
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(avatarSize, avatarSize);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            // Index 0 gets the largest margin: with 6 avatars and a 105 px step, index 0 sits at
            // 525 px and index 5 at 0. Later children draw on top, so each avatar covers part of
            // the one to its right.
            layoutParams.setMargins((avatarCount - i - 1) * overlapHorizontal, 0, 0, 0);
            relativeLayout.addView(avatarView, layoutParams);
            avatarViews.add(avatarView);
        }
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
        relativeLayout.setLayoutParams(layoutParams);
        addView(relativeLayout);
    }

    public void setAvatarListListener(AvatarListListener listener) {
        // The listener gets the views already hidden, so it must set VISIBLE on the ones it fills.
        hideAvatars();
        listener.onListReady(avatarViews);
    }

    public void setAvatarListListener(List<Integer> imageRes) {
        if (imageRes == null) return;
        hideAvatars();
        // Filling starts at the last index, the leftmost view, so the first id shows on the left.
        // Three ids fill indices 5, 4 and 3. Ids beyond avatarCount are dropped once index 0 is
        // used.
        int index = avatarCount - 1;
        for (Integer integer : imageRes) {

            avatarViews.get(index).setImageResource(integer);
            avatarViews.get(index).setVisibility(VISIBLE);
            if (index == 0) {
                break;
            }
            index--;
        }
    }
}
