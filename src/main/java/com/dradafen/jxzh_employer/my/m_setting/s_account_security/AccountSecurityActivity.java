/*
 * Shows the account and security screen: personal real-name verification status, company
 * certification status, the bound phone number, and rows leading to the pay-password, phone-change
 * and certification pages. On creation it asks PersonalSettingPresenter for personal info.
 * onPersonalInfoLoaded passes a valid response to refreshVerifyStatus, which sets the status texts
 * and icons. The "check_verified" value cached in the "userInfo" preferences is shared between
 * that cache and the server: a cached 1 skips the check, otherwise a fresh load decides whether to
 * show a toast, redraw the status or open AuthPhoneActivity. The company status text drawn by
 * refreshVerifyStatus later decides whether the company row opens CroCertificationActivity.
 */
package com.dradafen.jxzh_employer.my.m_setting.s_account_security;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.bean.BaseResponseBean;
import com.dradafen.jxzh_employer.base.utils.SpUtils;
import com.dradafen.jxzh_employer.base.utils.StringUtils;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.my.m_personal_setting.PersonBean;
import com.dradafen.jxzh_employer.my.m_personal_setting.PersonalSettingPresenter;
import com.dradafen.jxzh_employer.my.m_personal_setting.PersonalSettingView;
import com.dradafen.jxzh_employer.my.m_setting.s_account_security.a_company_certification.CroCertificationActivity;
import com.dradafen.jxzh_employer.my.m_setting.s_account_security.a_pay_set.SettingPayPwdActivity;
import com.dradafen.jxzh_employer.my.m_setting.s_account_security.a_update_phone.UpdateCellActivity;
import com.dradafen.jxzh_employer.my.m_setting.s_account_security.aliyun_rp.RpVerifyActivity;
import com.dradafen.jxzh_employer.my.m_setting.s_account_security.aliyun_rp.RpView;
import com.dradafen.jxzh_employer.tencent_auth.phone.AuthPhoneActivity;

/**
 * 账号与安全
 *
 */
public class AccountSecurityActivity extends BaseNetActivity
        implements PersonalSettingView, RpView {

    @BindView(R.id.as_certification_tv)
    TextView asCertificationTv;
    @BindView(R.id.as_corpor_tv)
    TextView asCorporTv;
    @BindView(R.id.as_cell_tv)
    TextView asCellTv;
    @BindView(R.id.as_certification_rl)
    RelativeLayout asCertificationRl;
    @BindView(R.id.as_toolbar)
    Toolbar asToolbar;

    /**
     * Both presenters are created in initViews and handed to setComponents; they stay null until
     * then.
     */
    private RpVerifyActivity rpPresenter;
    private PersonalSettingPresenter personPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_security;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(asToolbar);
        // personPresenter is only assigned in initViews, so initViews must have run before this
        // line or the call throws a NullPointerException.
        personPresenter.loadPersonalInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The number is read again on every resume rather than once in onCreate, so a number
        // changed on UpdateCellActivity shows when the user comes back. A blank or empty stored
        // value shows the "去修改" prompt instead of a formatted number.
        String mobile = SpUtils.getNamed("userInfo").getStringOrEmpty("mobile");
        if (StringUtils.isBlank(mobile))
            asCellTv.setText("去修改");
        else
            asCellTv.setText(StringUtils.formatPhone(mobile));
    }

    @OnClick({R.id.as_certification_rl, R.id.pay_pwd_rl, R.id.update_cell_rl, R.id.as_company_rl})
    @Override
    protected void onClickView(View view) {
        super.onClickView(view);
        Intent intent;
        switch (view.getId()) {
            case R.id.as_certification_rl:
                // 实名认证
                final int checkVerified = SpUtils.getNamed("userInfo").getInt("check_verified", -1);
                // A cached 1 means verification already passed, so the tap does nothing and sends
                // no request.
                if(1 == checkVerified)
                    break;
                personPresenter.loadInfo(new BaseObserver<BaseDataBean<PersonBean>>() {
                    @Override
                    public void onSuccess(BaseDataBean<PersonBean> bean) {
                        if (bean.getCode() != 200 || bean.getData() == null)
                            return;
                        // The server value must be numeric text; a null or non-numeric value
                        // is ignored.
                        int type;
                        try {
                            type = Integer.parseInt(bean.getData().getCheckVerified());
                        } catch (NumberFormatException e) {
                            return;
                        }
                        // The status is only redrawn when the server value differs from the cached
                        // one. Example: cached -1 and server "0" give type 0, which differs, so
                        // the status is refreshed, 0 is cached and the pending toast shows.
                        if(type != checkVerified)
                            refreshVerifyStatus(bean);    // update ui

                        // The server value is stored so that a later tap can skip the request once
                        // the value is 1.
                        SpUtils.getNamed("userInfo").putIntAsync("check_verified", type);
                        switch (type){
                            case 0:
                                ToastUtils.show("当前账号已在雇主端提交过认证，请耐心等待");
                                break;
                            case 1:
                                ToastUtils.show("当前账号已在雇主端通过认证，无需重复认证");
                                break;
                            // Any value other than 0 or 1 sends the user to AuthPhoneActivity.
                            // This includes 2, which refreshVerifyStatus shows as "未通过".
                            default:
                                openActivity(AuthPhoneActivity.class);
                                break;
                        }
                    }

                    @Override
                    public void onError2(String s) {
                        ToastUtils.show(s);
                    }
                });
                break;
            case R.id.pay_pwd_rl:       //设置支付密码
                openActivity(SettingPayPwdActivity.class);
                break;
            case R.id.update_cell_rl:   //修改手机
                openActivity(UpdateCellActivity.class);
                break;
            case R.id.as_company_rl:    //企业认证
                // The comparison uses the exact texts that refreshVerifyStatus writes. Only "未认证"
                // and "未通过" open the certification page, and that text is passed on as the
                // "status" extra, so the strings in both places must stay identical. A company
                // name or "待审核" makes the tap do nothing.
                if (asCorporTv.getText().toString().equals("未认证") ||
                        asCorporTv.getText().toString().equals("未通过")) {
                    intent = new Intent(this, CroCertificationActivity.class);
                    intent.putExtra("status", asCorporTv.getText().toString());
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    protected void initViews() {
        rpPresenter = new RpVerifyActivity();
        personPresenter = new PersonalSettingPresenter();
        // Registers both presenters with the base activity through setComponents.
        setComponents(personPresenter, rpPresenter);
    }

    @Override
    public void onSaveResult(BaseResponseBean data) {}

    @Override
    public void onPersonalInfoLoaded(BaseDataBean<PersonBean> bean) {
        // A non-200 code or missing data leaves the current status texts unchanged.
        if (bean.getCode() != 200 || bean.getData() == null)
            return;
        refreshVerifyStatus(bean);
    }

    /** 刷新认证状态 */
    private void refreshVerifyStatus(BaseDataBean<PersonBean> bean){
        // The status shows as verified only when checkVerified is "1" and reapalUser is 1. For
        // example, "1" with reapalUser 0 matches none of the first three branches and falls into
        // the final else.
        if ("1".equals(bean.getData().getCheckVerified()) && bean.getData().getReapalUser() == 1) {
            Drawable drawable = getResources().getDrawable(R.drawable.img_green_selection);
            // 表示一个可绘制对象的原始宽度和高度
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            asCertificationTv.setCompoundDrawables(drawable, null, null, null);
            asCertificationTv.setText("已认证");
        } else if ("2".equals(bean.getData().getCheckVerified())) {
            Drawable cross = getResources().getDrawable(R.drawable.icon_cross);
            int intrinsicWidth = cross.getMinimumWidth();
            int intrinsicHeight = cross.getMinimumHeight();
            cross.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
            Drawable orangeSelection = getResources().getDrawable(R.mipmap.img_orange_selection);
            orangeSelection.setBounds(0, 0, intrinsicWidth, intrinsicHeight);

            asCertificationTv.setCompoundDrawables(null, null, cross, null);
            asCertificationTv.setText("未通过");
        } else if("0".equals(bean.getData().getCheckVerified())){
            Drawable drawable = getResources().getDrawable(R.mipmap.img_certification_line);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            asCertificationTv.setCompoundDrawables(drawable, null, null, null);
            asCertificationTv.setText("待审核");
        } else {
            // In this branch an existing "已认证" text is kept, so an unknown or null value does not
            // replace an already shown verified state. Otherwise it shows "未认证" with a cross on
            // the right.
            if ("已认证".equals(asCertificationTv.getText()))
                return;
            Drawable drawable = getResources().getDrawable(R.drawable.icon_cross);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            asCertificationTv.setCompoundDrawables(null, null, drawable, null);
            asCertificationTv.setText("未认证");
        }

        // Company status comes from checkAeo: "1" shows the company name with a green tick, "0"
        // shows pending, "2" shows not passed, and any other value, including null, shows "未认证".
        if ("1".equals(bean.getData().getCheckAeo())) {
            Drawable drawable = getResources().getDrawable(R.drawable.img_green_selection);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            asCorporTv.setCompoundDrawables(drawable, null, null, null);
            asCorporTv.setText(bean.getData().getCompanyName());
        } else if ("0".equals(bean.getData().getCheckAeo())) {
            Drawable drawable = getResources().getDrawable(R.mipmap.img_certification_line);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            asCorporTv.setCompoundDrawables(drawable, null, null, null);
            asCorporTv.setText("待审核");
        } else if ("2".equals(bean.getData().getCheckAeo())) {
            Drawable orangeSelection = getResources().getDrawable(R.mipmap.img_orange_selection);
            int intrinsicWidth = orangeSelection.getMinimumWidth();
            int intrinsicHeight = orangeSelection.getMinimumHeight();
            orangeSelection.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
            asCorporTv.setCompoundDrawables(orangeSelection, null, null, null);
            asCorporTv.setText("未通过");
        } else {
            Drawable drawable = getResources().getDrawable(R.drawable.icon_cross);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            asCorporTv.setCompoundDrawables(null, null, drawable, null);
            asCorporTv.setText("未认证");
        }
    }
}
