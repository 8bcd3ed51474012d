/*
 * Connects ItemDetailActivity's three view fields to the views with matching ids inside the given
 * root view, and clears them again on unbind.
 */
package com.dradafen.jxzh_employer.orders._o_going.item;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.jxzh_employer.R;

public class ItemDetailActivity_ViewBinding implements Unbinder {
    private ItemDetailActivity target;

    public ItemDetailActivity_ViewBinding(ItemDetailActivity target, View source) {
        this.target = target;

        // Each lookup is required and typed, so a missing id or a view of the wrong class fails
        // here instead of at first use.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.lvDriver = Utils.findRequiredViewAsType(source, R.id.lv_driver, "field 'lvDriver'", ListView.class);
        target.tvTitleDriver = Utils.findRequiredViewAsType(source, R.id.tv_title_driver, "field 'tvTitleDriver'", TextView.class);
    }

    @Override
    public void unbind() {
        ItemDetailActivity target = this.target;
        // Setting target to null first means unbind works only once: a second call finds null and
        // throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.lvDriver = null;
        target.tvTitleDriver = null;
    }
}
