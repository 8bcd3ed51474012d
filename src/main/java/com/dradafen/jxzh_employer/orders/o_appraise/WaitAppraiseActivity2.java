/*
 * Shows the same layout as WaitAppraiseActivity but has no presenter, bindings or behaviour:
 * onCreate only calls super, and initViews does nothing.
 */
package com.dradafen.jxzh_employer.orders.o_appraise;

import android.os.Bundle;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;

public class WaitAppraiseActivity2 extends BaseNetActivity
{

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.wait_appriase_activity;
    }

    @Override
    protected void initViews()
    {

    }
}
