/*
 * Binds PersonalSettingActivity through ButterKnife: the constructor looks up each view in the
 * given root, stores it in the activity's fields, and wires four click targets to onViewClicked.
 * It keeps those four views so unbind can detach their listeners and then null every bound field.
 * unbind may run once per binding; a second call throws.
 */
package com.dradafen.jxzh_employer.my.m_personal_setting;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.widget.AvatarView;

public class PersonalSettingActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which is how a repeated unbind is detected.
     */
    private PersonalSettingActivity target;

    /**
     * The four click views are kept only so unbind can clear their listeners.
     */
    private View saveView;
    private View areaView;
    private View avatarView;
    private View signView;

    /**
     * Each findRequired lookup throws when the id is missing from the view tree, so a layout that
     * lacks one of these ids fails here instead of leaving a null field; the string argument names
     * the field or method in that error.
     */
    public PersonalSettingActivity_ViewBinding(final PersonalSettingActivity target, View view) {
        this.target = target;

        target.pesonalSettingToolbar = Utils.findRequiredViewAsType(view, R.id.pesonal_setting_toolbar, "field 'pesonalSettingToolbar'", Toolbar.class);
        target.tvSexPersonalSetting = Utils.findRequiredViewAsType(view, R.id.tv_sex_personal_setting, "field 'tvSexPersonalSetting'", TextView.class);
        target.tvAgePersonalSetting = Utils.findRequiredViewAsType(view, R.id.tv_age_personal_setting, "field 'tvAgePersonalSetting'", TextView.class);
        target.etTradePersonalSetting = Utils.findRequiredViewAsType(view, R.id.et_trade_personal_setting, "field 'etTradePersonalSetting'", EditText.class);
        target.etCompanyPersonalSetting = Utils.findRequiredViewAsType(view, R.id.et_company_personal_setting, "field 'etCompanyPersonalSetting'", EditText.class);
        target.etJobPersonalSetting = Utils.findRequiredViewAsType(view, R.id.et_job_personal_setting, "field 'etJobPersonalSetting'", EditText.class);
        target.etSignPersonalSetting = Utils.findRequiredViewAsType(view, R.id.et_sign_personal_setting, "field 'etSignPersonalSetting'", TextView.class);
        // The save view is both a bound field and a click target, so it is found once and then
        // cast, and one lookup serves both uses.
        View clickView = Utils.findRequiredView(view, R.id.tv_save_personal_setting, "field 'tvSavePersonalSetting' and method 'onViewClicked'");
        target.tvSavePersonalSetting = Utils.castView(clickView, R.id.tv_save_personal_setting, "field 'tvSavePersonalSetting'", TextView.class);
        saveView = clickView;
        // DebouncingOnClickListener drops clicks that come in before the main thread has run the
        // re-enable step it posts, so a fast double tap calls onViewClicked once; the clicked view
        // is passed so onViewClicked can switch on its id.
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.areaTv = Utils.findRequiredViewAsType(view, R.id.area_tv, "field 'areaTv'", TextView.class);
        target.avatarIv = Utils.findRequiredViewAsType(view, R.id.avatar_iv, "field 'avatarIv'", AvatarView.class);
        clickView = Utils.findRequiredView(view, R.id.ll_area_select_container, "method 'onViewClicked'");
        areaView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        clickView = Utils.findRequiredView(view, R.id.ll_avatar_container, "method 'onViewClicked'");
        avatarView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        clickView = Utils.findRequiredView(view, R.id.etSignPersonalSetting, "method 'onViewClicked'");
        signView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * target is cleared before anything else, so a second call throws IllegalStateException
     * instead of clearing the fields twice.
     */
    @Override
    public void unbind() {
        PersonalSettingActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.pesonalSettingToolbar = null;
        target.tvSexPersonalSetting = null;
        target.tvAgePersonalSetting = null;
        target.etTradePersonalSetting = null;
        target.etCompanyPersonalSetting = null;
        target.etJobPersonalSetting = null;
        target.etSignPersonalSetting = null;
        target.tvSavePersonalSetting = null;
        target.areaTv = null;
        target.avatarIv = null;

        // Each listener is removed before its reference is dropped, so the views stop calling into
        // the activity after unbind.
        saveView.setOnClickListener(null);
        saveView = null;
        areaView.setOnClickListener(null);
        areaView = null;
        avatarView.setOnClickListener(null);
        avatarView = null;
        signView.setOnClickListener(null);
        signView = null;
    }
}
