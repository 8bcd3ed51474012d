/*
 * Shows the account-security screen: the masked phone number, plus the real-name and company
 * certification states taken from person info that is reloaded on every resume. The text on the
 * two status labels also serves as state, because onClickView reads it to decide whether a tap
 * starts real-name verification or opens company certification. Real-name verification goes in
 * this order: requestToken, onTokenLoaded launching RPVerify, submitVerifyResult on a pass, and
 * finally onVerifiedResult. The label is set to verified at both the pass and the confirmation
 * step.
 */
package com.dradafen.jxzh_employer.my.m_setting.s_account_security_Module;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.security.realidentity.RPEventListener;
import com.alibaba.security.realidentity.RPResult;
import com.alibaba.security.realidentity.RPVerify;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.bean.BaseResponseBean;
import com.dradafen.jxzh_employer.base.bean.RequestParams;
import com.dradafen.jxzh_employer.base.utils.PhoneUtils;
import com.dradafen.jxzh_employer.base.utils.SpUtils;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.my.m_personal_setting.PersonBean;
import com.dradafen.jxzh_employer.my.m_personal_setting.PersonInfoPresenter;
import com.dradafen.jxzh_employer.my.m_personal_setting.PersonInfoContract.PersonInfoView;
import com.dradafen.jxzh_employer.my.m_setting.s_account_security_Module.a_company_certification.CroCertificationActivity;
import com.dradafen.jxzh_employer.my.m_setting.s_account_security_Module.a_pay_set.SettingPayPwdActivity;
import com.dradafen.jxzh_employer.my.m_setting.s_account_security_Module.a_update_phone.UpdateCellActivity;
import com.dradafen.jxzh_employer.my.m_setting.s_account_security_Module.aliyun_rp.RealNameContract;
import com.dradafen.jxzh_employer.my.m_setting.s_account_security_Module.aliyun_rp.RealNamePresenter;
import com.dradafen.jxzh_employer.my.m_setting.s_account_security_Module.aliyun_rp.TokenBean;

public class AccountSecurityActivity extends BaseNetActivity implements PersonInfoView, RealNameContract.RealNameVerifyView {
    @BindView(R.id.as_toolbar)
    Toolbar asToolbar;
    @BindView(R.id.as_certification_tv)
    TextView asCertificationTv;
    @BindView(R.id.as_corpor_certification_tv)
    TextView asCorporTv;
    @BindView(R.id.as_cell_tv)
    TextView asCellTv;
    @BindView(R.id.as_certification_rl)
    RelativeLayout asCertificationRl;
    /**
     * Both presenters are created in initPresenter and registered with the base activity through
     * addPresenters.
     */
    private PersonInfoPresenter personPresenter;
    private RealNamePresenter verifyPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(asToolbar);
    }

    @Override
    protected void onResume() {
        super.onResume();
        String mobile = SpUtils.getInstance("userInfo").getString("mobile");
        // With no stored mobile, the row shows 去修改 instead of a masked number.
        if (PhoneUtils.isEmpty(mobile)) {
            asCellTv.setText("去修改");
        } else {
            asCellTv.setText(PhoneUtils.maskPhone(mobile));
        }

        personPresenter.loadPersonInfo();
    }

    @OnClick({R.id.as_certification_rl, R.id.as_pay_pwd_rl, R.id.as_phone_rl, R.id.as_corpor_certification_rl})
    @Override
    protected void onClickView(View view) {
        super.onClickView(view);
        // The clicked view's id picks the branch; ids with no case fall through without action.
        switch (view.getId()) {
            case R.id.as_certification_rl://实名认证
                // The verified (已认证) and pending (待审核) labels make a tap do nothing. Any other
                // label starts the token request, and the flow continues in onTokenLoaded.
                if ("已认证".equals(asCertificationTv.getText().toString()) ||
                        "待审核".equals(asCertificationTv.getText().toString())) {
                    return;
                }
                verifyPresenter.requestToken();
                break;
            case R.id.as_corpor_certification_rl://企业资质认证
                // Only the unverified (未认证) or rejected (未通过) labels open company certification,
                // and the current label goes along as "status". Once verified, the label holds the
                // company name, so it matches neither value.
                if ("未认证".equals(asCorporTv.getText().toString()) ||
                        "未通过".equals(asCorporTv.getText().toString())) {
                    Intent intent = new Intent(this, CroCertificationActivity.class);
                    intent.putExtra("status", asCorporTv.getText().toString());
                    startActivity(intent);
                }
                break;
            case R.id.as_pay_pwd_rl://修改支付密码
                openActivity(SettingPayPwdActivity.class);
                break;
            case R.id.as_phone_rl://修改手机号
                openActivity(UpdateCellActivity.class);
                break;
        }
    }

    @Override
    protected void initPresenter() {
        verifyPresenter = new RealNamePresenter();
        personPresenter = new PersonInfoPresenter();
        addPresenters(personPresenter, verifyPresenter);
    }

    @Override
    public void onPersonInfoLoaded(BaseDataBean<PersonBean> dataBean) {
        if (dataBean.getCode() == 200) {
            if (dataBean.getData() != null) {
                // Verified and pending states put the icon on the left. The rejected and
                // unverified states put the arrow on the right, which matches the states where a
                // tap does something.
                if ("1".equals(dataBean.getData().getCheckVerified())) {//已认证
                    Drawable drawable = getResources().getDrawable(R.drawable.icon_cerificationed);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    asCertificationTv.setCompoundDrawables(drawable, null, null, null);
                    asCertificationTv.setText("已认证");
                } else if ("2".equals(dataBean.getData().getCheckVerified())) {//审核未通过
                    Drawable drawable = getResources().getDrawable(R.drawable.icon_go);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    Drawable failDrawable = getResources().getDrawable(R.mipmap.icon_auth_failed);
                    failDrawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    asCertificationTv.setCompoundDrawables(null, null, drawable, null);
                    asCertificationTv.setText("未通过");
                } else if ("0".equals(dataBean.getData().getCheckVerified())) {//待审核
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_auth_waiting);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    asCertificationTv.setCompoundDrawables(drawable, null, null, null);
                    asCertificationTv.setText("待审核");
                } else {//未认证
                    // If this comparison matches, the early return also skips the company-status
                    // update below for this load.
                    if ("已认证".equals(asCertificationTv.getText())) {
                        return;
                    }
                    Drawable drawable = getResources().getDrawable(R.drawable.icon_go);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    asCertificationTv.setCompoundDrawables(null, null, drawable, null);
                    asCertificationTv.setText("未认证");
                }
                if ("1".equals(dataBean.getData().getCheckAeo())) {//企业认证 已认证
                    Drawable drawable = getResources().getDrawable(R.drawable.icon_cerificationed);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    asCorporTv.setCompoundDrawables(drawable, null, null, null);
                    // A verified company shows its name rather than a status word.
                    asCorporTv.setText(dataBean.getData().getCompanyName());
                } else if ("0".equals(dataBean.getData().getCheckAeo())) {//待审核
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_auth_waiting);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    asCorporTv.setCompoundDrawables(drawable, null, null, null);
                    asCorporTv.setText("待审核");
                } else if ("2".equals(dataBean.getData().getCheckAeo())) {//未通过
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_auth_failed);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    asCorporTv.setCompoundDrawables(drawable, null, null, null);
                    asCorporTv.setText("未通过");
                } else {//未认证
                    Drawable drawable = getResources().getDrawable(R.drawable.icon_go);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    asCorporTv.setCompoundDrawables(null, null, drawable, null);
                    asCorporTv.setText("未认证");
                }
            }
        }
    }

    //阿里云身份认证  =========================================================================================================================
    @Override
    public void onTokenLoaded(BaseDataBean<TokenBean> dataBean) {
        if (dataBean.getCode() == 200) {
            // tokenBean is final because the listener below reads its bizId.
            final TokenBean tokenBean = dataBean.getData();
            RPVerify.start(this, tokenBean.getToken(), new RPEventListener() {
                @Override
                public void onFinish(RPResult auditResult, String code, String message) {
                    if (auditResult == RPResult.AUDIT_PASS) {
                        RequestParams params = new RequestParams();
                        // The uid comes from the same "userInfo" store as the mobile number in
                        // onResume.
                        params.put("userId", Integer.valueOf(SpUtils.getInstance("userInfo").getInt("uid")));
                        params.put("bizId", tokenBean.getBizId());
                        verifyPresenter.submitVerifyResult(params.build());
                        Drawable drawable = getResources().getDrawable(R.drawable.icon_cerificationed);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        asCertificationTv.setCompoundDrawables(drawable, null, null, null);
                        asCertificationTv.setText("已认证");
                    } else if (auditResult == RPResult.AUDIT_FAIL) {
                    } else if (auditResult == RPResult.AUDIT_NOT) {
                    }
                }
            });
        } else {
            ToastUtils.show(dataBean.getMsg());
        }
    }

    @Override
    public void onBaseResponse(BaseResponseBean responseBean) {

    }

    @Override
    public void onVerifiedResult(BaseDataBean<Object> dataBean) {
        if (dataBean.getCode() == 200) {
            Drawable drawable = getResources().getDrawable(R.drawable.icon_cerificationed);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            asCertificationTv.setCompoundDrawables(drawable, null, null, null);
            asCertificationTv.setText("已认证");
            SpUtils.getInstance("userInfo").put("check_verified", 1);
        } else {
            ToastUtils.show(dataBean.getMsg());
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_account_security;
    }
}
