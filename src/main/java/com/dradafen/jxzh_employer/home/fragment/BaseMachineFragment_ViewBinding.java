/*
 * Sets the fragment's count TextView from the source view when constructed, failing if the view is
 * missing or is not a TextView. unbind clears the field and nulls the target first, so a second
 * call throws IllegalStateException.
 */
package com.dradafen.jxzh_employer.home.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.jxzh_employer.R;

public class BaseMachineFragment_ViewBinding implements Unbinder {
    private BaseMachineFragment target;

    @UiThread
    public BaseMachineFragment_ViewBinding(BaseMachineFragment target, View source) {
        this.target = target;

        target.nearbyMachineCountTv = Utils.findRequiredViewAsType(source, R.id.nearby_machine_count_tv, "field 'nearbyMachineCountTv'", TextView.class);
    }

    @Override
    public void unbind() {
        BaseMachineFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nearbyMachineCountTv = null;
    }
}
