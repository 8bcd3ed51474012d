/*
 * Builds the profile home screen, whose content depends on the "isLogin" flag in the "userInfo"
 * preferences. Each onResume either asks the personal-settings presenter for the profile or shows
 * a logged-out state. When the profile arrives, onPersonalInfoLoaded fills the name, avatar,
 * badge, area and enterprise views. It also stores the verification flag that the wallet entry
 * checks later. Changing the avatar runs as a chain of callbacks: picker, then multipart upload,
 * then saving the returned object key, then updating the avatar view.
 */
package com.dradafen.jxzh_employer.my;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradafen.jxzh_employer.AuthPhoneDialog;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseUploadPicActivity;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.bean.BaseResponseBean;
import com.dradafen.jxzh_employer.base.bean.RequestParams;
import com.dradafen.jxzh_employer.base.utils.ScreenUtils;
import com.dradafen.jxzh_employer.base.utils.SpUtils;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.base.widget.AvatarView;
import com.dradafen.jxzh_employer.enterprise.EnterPriseActivity;
import com.dradafen.jxzh_employer.login_register.l_login.LoginSmsActivity;
import com.dradafen.jxzh_employer.message_center.activity.MessageFriendsActivity;
import com.dradafen.jxzh_employer.my.account.AccountPresenter;
import com.dradafen.jxzh_employer.my.account.AccountView;
import com.dradafen.jxzh_employer.my.avatar.AvatarPresenter;
import com.dradafen.jxzh_employer.my.avatar.AvatarView2;
import com.dradafen.jxzh_employer.my.m_personal_setting.PersonBean;
import com.dradafen.jxzh_employer.my.m_personal_setting.PersonalSettingActivity;
import com.dradafen.jxzh_employer.my.m_personal_setting.PersonalSettingView;
import com.dradafen.jxzh_employer.my.m_personal_setting.PersonalSettingPresenter;
import com.dradafen.jxzh_employer.my.m_setting.SettingsActivity;
import com.dradafen.jxzh_employer.my.m_wallet.WalletActivity;
import com.dradafen.jxzh_employer.my.m_wallet.view.RepeatAuthDialog;
import com.dradafen.jxzh_employer.orders.o_list.OrderListActivity;
import com.dradafen.jxzh_employer.oss_upload.OssImageKey;
import com.dradafen.jxzh_employer.oss_upload.OssUploadPresenter;
import com.dradafen.jxzh_employer.oss_upload.OssUploadView;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

//我的首页
public class MyActivity extends BaseUploadPicActivity implements PersonalSettingView,
        OssUploadView, AvatarView2, AccountView {

    /**
     * The four presenters are created together in initViews and handed to setComponents; the
     * callbacks in this class receive their results.
     */
    private AvatarPresenter userInfoPresenter;
    private OssUploadPresenter ossPresenter;
    private PersonalSettingPresenter personalPresenter;
    private AccountPresenter accountPresenter;

    @BindView(R.id.my_toolbar)
    Toolbar myToolbar;
    @BindView(R.id.my_user_name)
    TextView myUserNameTv;
    @BindView(R.id.my_area_txt)
    TextView areaTv;
    @BindView(R.id.my_enterprise_txt)
    TextView enterpriseTv;
    @BindView(R.id.my_avatar_iv)
    AvatarView avatarIv;
    @BindView(R.id.my_auth_iv)
    ImageView authIv;

    /**
     * Set only from the last loaded profile, so it stays 0 until a load succeeds; the wallet opens
     * only when it equals 1.
     */
    private int reapalUserStatus; // 瑞派账户是否有本用户相关信息

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my;
    }

    @Override
    protected void initViews() {
        // The presenters are built here rather than in field initialisers, so they exist before
        // setComponents and any later refresh uses them.
        userInfoPresenter = new AvatarPresenter();
        ossPresenter = new OssUploadPresenter();
        personalPresenter = new PersonalSettingPresenter();
        accountPresenter = new AccountPresenter();

        setComponents(personalPresenter, ossPresenter, userInfoPresenter, accountPresenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //toolbar的左箭头的点击事件
        myToolbar.setNavigationOnClickListener(view -> finishWithAnim());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so edits made in the settings or personal-setting
        // screens show up without extra wiring.
        refreshLoginState();
    }

    /**
     * 设置登录态相关UI，刷新个人信息
     */
    private void refreshLoginState() {
        // The login flag is read fresh on each call rather than cached, so logging in or out
        // elsewhere is picked up on the next resume.
        if (SpUtils.getNamed("userInfo").getBoolean("isLogin")) {
            personalPresenter.loadPersonalInfo();
        } else {
            showNotLoggedIn();
        }
    }

    /**
     * This only hides or relabels views; bindPersonInfo turns them visible again when a profile
     * loads.
     */
    private void showNotLoggedIn() {
        myUserNameTv.setText("未登录");
        authIv.setVisibility(View.INVISIBLE);
        areaTv.setVisibility(View.INVISIBLE);
        enterpriseTv.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onBackPressed() {
        finishWithAnim();
    }

    @OnClick({R.id.my_settings, R.id.my_order_list, R.id.my_wallet,
            R.id.my_personal_setting, R.id.my_other, R.id.my_more,
            R.id.my_dial, R.id.my_message, R.id.my_avatar_iv})
    @Override
    protected void onClickView(View view) {
        super.onClickView(view);
        // Settings and dialing work without a login. Every other bound view sends a logged-out
        // user to the SMS login screen and stops there.
        if (!(view.getId() == R.id.my_settings
                || view.getId() == R.id.my_dial)) {
            if (!SpUtils.getNamed("userInfo").getBoolean("isLogin")) {
                Intent toLoginIntent = new Intent(this, LoginSmsActivity.class);
                startActivity(toLoginIntent);
                return;
            }
        }
        switch (view.getId()) {
            case R.id.my_avatar_iv:
                // Starts the avatar chain; the chosen file comes back through onImageFileReady.
                showPhotoPicker(1);
                break;
            case R.id.my_settings:
                openActivity(SettingsActivity.class);
                break;
            case R.id.my_order_list: //订单管理
                openActivity(OrderListActivity.class);
                break;
            case R.id.my_wallet: //钱包管理
                // The stored "check_verified" value comes from the last onPersonalInfoLoaded. A
                // missing value reads as 0, which shows the auth-phone dialog.
                int checkVerified = SpUtils.getNamed("userInfo").getInt("check_verified", 0);
                if (checkVerified != 1) {
                    new AuthPhoneDialog(this, true).show();
                    return;
                }
                // Both gates must pass in order, so a verified user whose reapalUserStatus is not
                // 1 gets the repeat-auth dialog instead of the wallet.
                int type = reapalUserStatus;
                if (type != 1) {
                    new RepeatAuthDialog(this).show();
                    return;
                }
                openActivity(WalletActivity.class);
                break;
            case R.id.my_personal_setting:
                openActivity(PersonalSettingActivity.class);
                break;
            case R.id.my_other:
                ToastUtils.showHint("暂未开放，敬请期待");
                break;
            case R.id.my_dial:
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + "400-000-0000");
                intent.setData(data);
                startActivity(intent);
                break;
            case R.id.my_message:
                openActivity(MessageFriendsActivity.class);
                break;
        }
    }

    @Override
    public void onImageFileReady(File imageFile) {
        // The user id comes from stored preferences rather than the loaded profile, so the upload
        // works even before the profile has loaded.
        int uid = SpUtils.getNamed("userInfo").getIntDefault("uid");
        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", imageFile.getPath(),
                        RequestBody.create(MediaType.parse("multipart/form-data"), imageFile))
                .addFormDataPart("uploadType", "APP_MEMBER_AVATAR")
                .addFormDataPart("userId", String.valueOf(uid))
                .build();
        // The result arrives in onSingleUploaded.
        ossPresenter.uploadSingle(requestBody);
    }

    @Override
    public void onImagesSelected(List<Uri> picList) {

    }

    @Override
    public void onSingleUploaded(BaseDataBean<OssImageKey> response) {
        // On code 200 with a non-empty object key, the key is sent to saveAvatar. An empty key
        // silently stops the chain, and any other code shows the server message.
        if (response.getCode() == 200) {
            String ossKey = response.getData().getObjectKey();
            if (!TextUtils.isEmpty(ossKey)) {
                RequestParams params = new RequestParams();
                params.put("url", ossKey);
                userInfoPresenter.saveAvatar(params.build());
            }
        } else {
            ToastUtils.show(response.getMsg());
        }
    }

    @Override
    public void onMultipleUploaded(BaseDataBean response) {
    }

    @Override
    public void onSaveResult(BaseResponseBean response) {
    }

    @Override
    public void onIconSaved(BaseDataBean response) {
        // The response data is cast straight to String and used as the new avatar URL.
        avatarIv.setAvatarUrl((String) response.getData());
        ToastUtils.show("保存成功");
    }

    @Override
    public void onPersonalInfoLoaded(BaseDataBean<PersonBean> response) {
        // Responses with other codes change nothing, so the views keep their previous state.
        if (response.getCode() == 200) {
            if (response.getData() == null) {
                myUserNameTv.setVisibility(View.GONE);
            } else {
                bindPersonInfo(response.getData());
                // Caching these values here is what feeds the wallet gate in onClickView and the
                // fields read from "userInfo" elsewhere.
                reapalUserStatus = response.getData().getReapalUser();
                response.getData().getHasBindCard();
                SpUtils.getNamed("userInfo").putStringAsync("mobile", response.getData().getMobile());
                SpUtils.getNamed("userInfo").putStringAsync("realName", response.getData().getRealName());
                SpUtils.getNamed("userInfo").putIntAsync("check_verified", Integer.parseInt(response.getData().getCheckVerified()));
            }
        }
    }

    /**
     * 与界面绑定，更新界面
     *
     * @param data 接口返回用户基本信息
     */
    private void bindPersonInfo(PersonBean data) {
        // Only the string "1" counts as verified. For example, "0" or null gives the greeting text
        // and leaves the badge untouched.
        boolean isVerified = "1".equals(data.getCheckVerified());
        //姓名：
        myUserNameTv.setText(isVerified ? buildNameSpan(data) : greetingText(data));
        //头像
        avatarIv.setAvatarUrl(data.getIconUrl());

        if (isVerified) {
            if (authIv.getVisibility() != View.VISIBLE) {
                authIv.setVisibility(View.VISIBLE);
            }
            authIv.setImageResource(isFemale(data) ? R.drawable.verified_female : R.drawable.verified_male);
        }

        String area = data.getArea();
        String city = data.getCity();
        // Both parts must be non-empty. For example, city "杭州" and area "西湖区" give "杭州-西湖区"; if
        // either is missing the view keeps its earlier text and visibility.
        if (!TextUtils.isEmpty(area) && !TextUtils.isEmpty(city)) {
            if (areaTv.getVisibility() != View.VISIBLE) {
                areaTv.setVisibility(View.VISIBLE);
            }
            areaTv.setText(city + "-" + area);
        }

        long enterpriseUserId = data.getEnterpriseUserId();
        // An id of 0 or less leaves the enterprise view as it was. Otherwise the click listener
        // captures this id, so each reload replaces it with the current one.
        if (enterpriseUserId > 0) {
            if (enterpriseTv.getVisibility() != View.VISIBLE) {
                enterpriseTv.setVisibility(View.VISIBLE);
            }
            String value = data.getCompanyNameShort();
            enterpriseTv.setText(value == null ? "" : value);
            enterpriseTv.setOnClickListener(view -> {
                Intent intent = new Intent(this, EnterPriseActivity.class);
                intent.putExtra("entr_id", enterpriseUserId);
                startActivity(intent);
            });
        }
    }

    private boolean isFemale(PersonBean data) {
        // A sex code of 2 picks the female badge; every other value, including unknown codes, gets
        // the male badge.
        return data.getSex() == 2;
    }

    private Spannable buildNameSpan(PersonBean data) {
        String name = data.getRealName();
        String mobile = data.getMobile();
        // Shows the real name and the last four digits of the mobile. For example, name "张三" and
        // mobile "13812345678" give "您好，张三 | 5678".
        String content = String.format("您好，%s | %s", name, mobile.substring(mobile.length() - 4));
        Spannable span = new SpannableStringBuilder(content);
        // The 14sp span covers the last six characters, so in "您好，张三 | 5678" it spans "| 5678" and
        // the space before the bar keeps the normal size.
        span.setSpan(new AbsoluteSizeSpan(ScreenUtils.sp2px(this, 14.0F)), content.length() - 6, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    private String greetingText(PersonBean data) {
        // For example, mobile "13812345678" gives "您好，尾号5678"; if the flag was cleared in the
        // meantime, this returns the logged-out label instead.
        if (SpUtils.getNamed("userInfo").getBoolean("isLogin")) {
            String mobile = data.getMobile();
            return "您好，尾号" + mobile.substring(mobile.length() - 4);
        } else {
            return "未登录";
        }
    }

}
