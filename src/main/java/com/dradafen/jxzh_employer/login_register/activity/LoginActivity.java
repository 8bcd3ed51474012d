/*
 * Handles phone-and-password sign-in. The click handler validates the two trimmed fields, builds a
 * request and hands it to LoginPresenter, whose answer arrives in onLoginResult. A 200 result
 * starts a second sign-in to the EMClient chat service. Only when that succeeds are the session
 * values written to the "userInfo" preferences and the user sent to MainActivity, which closes
 * this screen. A non-200 server code or a chat error is shown as a toast and leaves the user here,
 * while the register and code-login links just open their screens.
 */
package com.dradafen.jxzh_employer.login_register.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.dradafen.jxzh_employer.MainActivity;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.bean.RequestParams;
import com.dradafen.jxzh_employer.base.utils.LogUtils;
import com.dradafen.jxzh_employer.base.utils.SpUtils;
import com.dradafen.jxzh_employer.base.utils.PhoneUtils;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.login_register.contract.LoginContract;
import com.dradafen.jxzh_employer.login_register.bean.LoginPwdBean;
import com.dradafen.jxzh_employer.login_register.presenter.LoginPresenter;

/**
 * 登录界面
 */
public class LoginActivity extends BaseNetActivity implements LoginContract.ILoginView {

    @BindView(R.id.et_phone_login)
    EditText etPhoneLogin;
    @BindView(R.id.et_pwd_login)
    EditText etPwdLogin;

    /**
     * Set in initPresenters and registered with addPresenters; the login branch of onClickView
     * calls it, and its answer comes back in onLoginResult.
     */
    private LoginPresenter mPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initPresenters() {
        mPresenter = new LoginPresenter();
        addPresenters(mPresenter);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * All three clickable views route here; the base handler runs first, then the switch picks the
     * action by view ID.
     */
    @OnClick({R.id.login_go_rtv, R.id.login_register_go, R.id.login_verificationcode_go})
    @Override
    public void onClickView(View view) {
        super.onClickView(view);
        switch (view.getId()) {
            case R.id.login_go_rtv:
                String sPhone = etPhoneLogin.getText().toString().trim();
                String sPwd = etPwdLogin.getText().toString().trim();
                // The checks run in order and stop at the first failure with a toast, so no
                // request is sent until the phone, the non-empty password and the length check all
                // pass.
                if (!PhoneUtils.isMobile(sPhone)){
                    ToastUtils.show("手机号格式不正确！请重新输入");
                    return;
                }
                if (PhoneUtils.isEmpty(sPwd)){
                    ToastUtils.show("密码不能为空");
                    return;
                }
                // Example: a 7-character password stops here with a long toast, while 8 or more
                // characters pass this check.
                if (sPwd.length() < 8){
                    ToastUtils.showLong("密码在8-16位");
                    return;
                }
                RequestParams params = new RequestParams();
                params.put("loginType",1);//密码登录
                params.put("username", sPhone);
                params.put("password",sPwd);
                LogUtils.log("regist",JPushInterface.getRegistrationID(this));
                // Sends the device's JPush registration ID along with the credentials; the line
                // above logs the same value under the "regist" tag.
                params.put("regId", JPushInterface.getRegistrationID(this));
                params.put("os",1);
                mPresenter.login(params.build());


                break;
            case R.id.login_register_go:
                //注册
                jumpTo(RegisterActivity.class);
                break;
            case R.id.login_verificationcode_go:
                //验证码登录
                jumpTo(LoginCodeActivity.class);
                break;
        }
    }

    @Override
    public void onLoginResult(BaseDataBean<LoginPwdBean> bean) {
        // Only code 200 continues to the chat sign-in; any other code shows the server's message
        // and leaves the typed fields as they are.
        if (bean.getCode() == 200) {
            loginChat(bean);
        }else {
            ToastUtils.show(bean.getMsg());
        }
    }
    private void loginChat(BaseDataBean<LoginPwdBean> bean){
        // This is the second sign-in step. The server login has already succeeded, but nothing is
        // saved and the screen does not change until this chat login reports success.
        EMClient.getInstance().login("YOUR_CHAT_USERNAME", "YOUR_CHAT_PASSWORD", new EMCallBack() {
            @Override
            public void onSuccess() {

                // Session values go to the "userInfo" store and the mobile number goes to the
                // default store, so code that reads them must look in the matching store.
                SpUtils.getInstance("userInfo").put("isLogin",true);
                SpUtils.getInstance("userInfo").putInt("userType",bean.getData().getUserType());
                SpUtils.getInstance("userInfo").put("token",bean.getData().getToken());
                SpUtils.getInstance("userInfo").putInt("uid",bean.getData().getUid());
                SpUtils.getInstance("userInfo").putInt("expire",bean.getData().getExpire());

                SpUtils.getDefault().put("mobile",bean.getData().getMobile());


                // Loads the groups and conversations of the signed-in chat account before
                // MainActivity opens.
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                Intent intent =  new Intent(LoginActivity.this, MainActivity.class);
                startActivity(intent);
                // Finishing removes the login screen, so pressing Back from MainActivity does not
                // return here.
                finish();

            }

            @Override
            public void onError(int i, String s) {
                // The toast is posted with runOnUiThread so it is shown on the main thread
                // whichever thread delivers the callback. Its text is the localized failure string
                // followed by the chat service's message.
                runOnUiThread(new Runnable() {
                    public void run() {
                        Toast.makeText(getApplicationContext(), getString(R.string.Login_failed) + s,
                                Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
    }

}
