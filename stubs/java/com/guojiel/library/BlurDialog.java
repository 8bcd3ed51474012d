// Stand-in for the "guojiel" blur library (not served, no public coordinates): a dialog that blurs its
// activity's window behind it while it is shown.
package com.guojiel.library;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;

public class BlurDialog extends Dialog {

    private BlurView blurView;

    public BlurDialog(Context context) {
        super(context);
    }

    public BlurDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Activity activity = BlurView.findActivity(getContext());
        if (activity == null) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (blurView == null) {
            blurView = new BlurView(activity);
            blurView.setAlpha(0f);
            decor.addView(blurView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        blurView.prepare();
        blurView.show();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (blurView != null) {
            blurView.hide();
        }
    }
}
