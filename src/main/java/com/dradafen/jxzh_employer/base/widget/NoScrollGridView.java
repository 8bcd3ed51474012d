/*
 * A GridView measured with AT_MOST and Integer.MAX_VALUE >> 2, a size that fits the spec's size
 * bits. It therefore takes its full content height and leaves scrolling to a parent.
 */
package com.dradafen.jxzh_employer.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class NoScrollGridView extends GridView {

	public NoScrollGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
				MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}

}
