/*
 * Binds CropActivity's crop view and save button from the inflated layout into its fields, and
 * nulls them on unbind. After the first unbind the target reference is dropped, so a second call
 * throws.
 */
package com.dradafen.jxzh_employer.base.activity;

import android.support.design.widget.FloatingActionButton;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kevin.crop.view.UCropView;
import com.dradafen.jxzh_employer.R;

public class CropActivity_ViewBinding implements Unbinder {
    private CropActivity target;

    public CropActivity_ViewBinding(CropActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the layout or the view has
        // another type.
        target.mUCropView = Utils.findRequiredViewAsType(source, R.id.ucrop, "field 'mUCropView'", UCropView.class);
        target.mSaveFab = Utils.findRequiredViewAsType(source, R.id.fabCheckCrop, "field 'mSaveFab'", FloatingActionButton.class);
    }

    @Override
    public void unbind() {
        CropActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mUCropView = null;
        target.mSaveFab = null;
    }
}
