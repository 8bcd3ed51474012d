/*
 * Binds the toolbar and list view of ConstructionPersonActivity by view id when constructed, and
 * clears them again in unbind.
 */
package com.dradafen.jxzh_employer.orders._o_person_join;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.jxzh_employer.R;

public class ConstructionPersonActivity_ViewBinding implements Unbinder
{
  private ConstructionPersonActivity target;

  public ConstructionPersonActivity_ViewBinding(ConstructionPersonActivity target, View source)
  {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is absent from source or the view
    // has a different type.
    target.cpToolbar = Utils.findRequiredViewAsType(source, R.id.cp_toolbar, "field 'cpToolbar'", Toolbar.class);
    target.cpLv = Utils.findRequiredViewAsType(source, R.id.cp_lv, "field 'cpLv'", ListView.class);
  }

  @Override
  public void unbind()
  {
    ConstructionPersonActivity target = this.target;
    // unbind works once: the first call sets target to null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cpToolbar = null;
    target.cpLv = null;
  }
}
