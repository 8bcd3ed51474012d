/*
 * A waiting indicator: a row of four small dots that fill one by one, once per second, before the
 * row clears and the cycle restarts. An inner Handler carries the index of the next dot in
 * Message.what. It fills that child and reposts itself with the following index after 1000 ms. The
 * loop is started in init, restarted on attach and stopped on detach.
 */
package com.dradafen.jxzh_employer.base.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.utils.ScreenUtils;

import java.lang.ref.WeakReference;

public class PointWaitBar extends LinearLayout {

    private Context context;
    private WaitHandler handler;

    public PointWaitBar(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public PointWaitBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public PointWaitBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER);
        handler = new WaitHandler(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtils.dp2pxApp(3),ScreenUtils.dp2pxApp(3));
        // These margins are raw pixels, unlike the 3 dp dot size.
        params.leftMargin = 5;
        params.rightMargin = 5;
        for(int i=0;i<4;i++){
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(params);
            // The first dot starts filled, and the message sent below fills index 0 again
            // immediately.
            if(i == 0){
                imageView.setBackgroundResource(R.drawable.point_wait_filled);
            }else {
                imageView.setBackgroundResource(R.drawable.point_wait_empty);
            }
            addView(imageView);
        }
        WaitHandler waitHandler = handler;
        waitHandler.sendEmptyMessage(0);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Pending messages are cleared first so reattaching does not run two loops at once.
        handler.removeCallbacksAndMessages(null);
        handler.sendEmptyMessage(0);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing every message stops the loop after the view leaves the window.
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    class WaitHandler extends Handler {

        public WaitHandler(Context context) {
            new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int pos = msg.what;
            ImageView image = (ImageView) PointWaitBar.this.getChildAt(pos);
            image.setBackgroundResource(R.drawable.point_wait_filled);
            // Example: msg.what 3 fills the last dot, then pos reaches 4. All dots are cleared in
            // the same step and index 0 is posted, so the row stays empty for a second before dot
            // 0 fills again.
            pos++;
            if(pos == 4){
                for (int i = 0 ; i < PointWaitBar.this.getChildCount(); i++){
                    PointWaitBar.this.getChildAt(i).setBackgroundResource(R.drawable.point_wait_empty);
                }
                pos = 0;
            }
            sendEmptyMessageDelayed(pos,1000);
        }
    }



}
