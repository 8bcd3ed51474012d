/*
 * Settings screen that wires six rows to one click handler and refreshes the cache size and logout
 * visibility on every resume. Logout runs as a chain: the chat client logs out, the presenter
 * unbinds this device's registration id, and the finish callback clears user info and restarts at
 * login. Login state is re-read from the "userInfo" preferences whenever it is needed.
 */
package com.dradafen.jxzh_employer.my.m_setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.bean.RequestParams;
import com.dradafen.jxzh_employer.base.utils.GlideUtils;
import com.dradafen.jxzh_employer.base.utils.SpUtils;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.login_register.l_login.LoginSmsActivity;
import com.dradafen.jxzh_employer.my.m_setting.feedback.FeedBackActivity;
import com.dradafen.jxzh_employer.my.m_setting.s_account_security.AccountSecurityActivity;
import com.dradafen.jxzh_employer.my.m_setting.v_list.VersionListActivity;
import com.dradafen.jxzh_employer.push.unbind.UnbindPresenterImpl;
import com.dradafen.jxzh_employer.push.unbind.UnbindView;
import com.dradafen.jxzh_employer.webview.WebPreviewActivity;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

/**
 * 设置: account security, feedback, version history, the user agreement, image cache and logout.
 * Account security and feedback need a login, like the rows of MyActivity.
 */
public class SettingsActivity extends BaseNetActivity implements View.OnClickListener, UnbindView {

    private TextView cacheTv;
    private TextView logoutTv;
    private UnbindPresenterImpl unbindPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    protected void initViews() {
        // Created once and passed to setComponents; logout() relies on this field being set.
        unbindPresenter = new UnbindPresenterImpl();
        setComponents(unbindPresenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(findViewById(R.id.setting_toolbar));
        cacheTv = findViewById(R.id.settings_clear_cache_tv);
        logoutTv = findViewById(R.id.settings_loginout_tv);
        // Every row shares this activity as its listener and is told apart in onClick by view id,
        // so a new row needs an id here and a case there.
        int[] rows = {R.id.settings_as_rl, R.id.settings_feedback_rl, R.id.settings_about_rl,
                R.id.settings_protocol_rl, R.id.settings_clear_cache_rl, R.id.settings_loginout_tv};
        for (int row : rows) {
            findViewById(row).setOnClickListener(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recomputed on each resume, so the size and the logout button reflect a login or cache
        // change made while another screen was on top.
        cacheTv.setText(GlideUtils.getCacheSize(this));
        logoutTv.setVisibility(isLogin() ? View.VISIBLE : View.GONE);
    }

    private boolean isLogin() {
        return SpUtils.getNamed("userInfo").getBoolean("isLogin");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.settings_as_rl:
                // Without a login, account security and feedback open the SMS login screen instead
                // of their own page.
                openActivity(isLogin() ? AccountSecurityActivity.class : LoginSmsActivity.class);
                break;
            case R.id.settings_feedback_rl:
                openActivity(isLogin() ? FeedBackActivity.class : LoginSmsActivity.class);
                break;
            case R.id.settings_about_rl:
                openActivity(VersionListActivity.class);
                break;
            case R.id.settings_protocol_rl:
                Intent intent = new Intent(this, WebPreviewActivity.class);
                intent.putExtra("url", "http://www.app.example/privacy-policy/emp");
                startActivity(intent);
                break;
            case R.id.settings_clear_cache_rl:
                // The memory cache is cleared on the main thread. The worker's result comes back
                // through runOnUiThread because cacheTv may only be updated on the UI thread.
                GlideUtils.clearMemoryCache(this);
                // Off the main thread the disk cache is cleared in place, so the size read after it is the new one.
                new Thread(() -> {
                    GlideUtils.clearAllCache(this);
                    runOnUiThread(() -> {
                        cacheTv.setText(GlideUtils.getCacheSize(this));
                        ToastUtils.show("清除成功");
                    });
                }).start();
                break;
            case R.id.settings_loginout_tv:
                logout();
                break;
        }
    }

    /**
     * Leaves the chat service, then unbinds this device from push; onUnbindFinish ends the session.
     */
    private void logout() {
        // The chat logout is started without waiting; its callbacks are empty, so the unbind
        // request below is sent whatever its outcome.
        EMClient.getInstance().logout(true, new EMCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
        RequestParams params = new RequestParams();
        // The push registration id stored under "device" is sent as "regId".
        params.put("regId", SpUtils.getNamed("device").getStringOrEmpty("registrationID"));
        unbindPresenter.unbind(params.build());
    }

    @Override
    public void onUnbindSuccess(BaseDataBean bean) {
    }

    /**
     * Session teardown lives here, not in the empty onUnbindSuccess, so it runs whenever the
     * presenter reports the unbind as finished.
     */
    @Override
    public void onUnbindFinish() {
        SpUtils.getUserInfo().clearKeepMobile(true);
        Intent intent = new Intent(this, LoginSmsActivity.class);
        // CLEAR_TASK together with NEW_TASK removes every activity of the task, this one included,
        // so Back from the login screen cannot return to logged-in pages.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
