/*
 * A plain data holder filled from the server's JSON, which @Keep shields from renaming by code
 * shrinking. The id and name have only getters, so checked is the one field callers change after
 * loading.
 */
package com.dradafen.jxzh_employer.subscribe.s_subscribe;

import android.support.annotation.Keep;

/**
 * One of the user's engineering projects (project/listMyPro); checked marks the picked row.
 */
@Keep
public class ProjectBean {

    private long id;
    private String name;
    private boolean checked;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
