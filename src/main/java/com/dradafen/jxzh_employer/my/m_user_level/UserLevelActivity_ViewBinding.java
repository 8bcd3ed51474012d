/*
 * Binds UserLevelActivity's toolbar field to the view with id user_level_toolbar under the source
 * view, and sets it back to null on unbind.
 */
package com.dradafen.jxzh_employer.my.m_user_level;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.jxzh_employer.R;

public class UserLevelActivity_ViewBinding implements Unbinder {
    private UserLevelActivity target;

    public UserLevelActivity_ViewBinding(UserLevelActivity target, View source) {
        this.target = target;

        target.userLevelToolbar = Utils.findRequiredViewAsType(source, R.id.user_level_toolbar, "field 'userLevelToolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        UserLevelActivity target = this.target;
        // Each binding can be cleared only once; a second unbind finds target null and throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.userLevelToolbar = null;
    }
}
