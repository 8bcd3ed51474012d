/*
 * Collects an identity-verification submission: three card photos, a real name and an id number,
 * which are handed to AuthenticationPresenter. Before selectPicture() runs, the tapped image view
 * records its slot in picType, a field of the base upload activity, and onImageSelected later uses
 * it to route the chosen file. Only the front and back files are stored. Submit checks the front
 * file, the back file, the name and the id number in that order, and stops with a toast at the
 * first one missing. A 200 result or a back press finishes the screen, and when opened during
 * registration it then starts MainActivity.
 */
package com.dradafen.jxzh_employer.login_register.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradafen.jxzh_employer.MainActivity;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseUploadPicActivity;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.ImageLoader;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.login_register.contract.AuthenticationContract;
import com.dradafen.jxzh_employer.login_register.bean.UserBean;
import com.dradafen.jxzh_employer.login_register.presenter.AuthenticationPresenter;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * description:身份认证
 */

public class AuthenticationActivity extends BaseUploadPicActivity implements AuthenticationContract.View2 {


    @BindView(R.id.register_verification_toolbar)
    Toolbar registerVerificationToolbar;
    @BindView(R.id.register_certification_hold_card_iv)
    ImageView registerVerificationHoldCardIv;
    @BindView(R.id.register_certification_forward_card_iv)
    ImageView registerVerificationForwardCardIv;
    @BindView(R.id.register_certification_back_card_iv)
    ImageView registerVerificationBackCardIv;

    /**
     * Null until a photo is chosen for that slot; submit refuses to continue while either file is
     * null.
     */
    private File forwardCardFile;
    private File backCardFile;
    /**
     * 是否是注册流程
     */
    private boolean isRegister;
    /**
     * Assigned and registered with the base class in initPresenter; submit calls it.
     */
    private AuthenticationPresenter authPresenter;
    @BindView(R.id.rc_realname)
    EditText rcRealNameEt;
    @BindView(R.id.rc_idcard)
    EditText rcIdCardEt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(registerVerificationToolbar);
        // Absent extras default to false. The value decides whether leaving this screen also opens
        // MainActivity.
        isRegister = getIntent().getBooleanExtra("isRegister", false);
    }

    @Override
    @OnClick({R.id.register_certification_hold_card_iv,
            R.id.register_certification_forward_card_iv,
            R.id.register_certification_back_card_iv,
            R.id.rc_submit})
    protected void onClickView(View view) {
        // The base class handles the click first, then the switch acts on the view id.
        super.onClickView(view);

        switch (view.getId()) {
            case R.id.register_certification_hold_card_iv:
                // picType must be set before selectPicture(), because onImageSelected reads it to
                // pick the target view and field.
                picType = "hold";
                selectPicture();
                break;
            case R.id.register_certification_forward_card_iv:
                picType = "forward";
                selectPicture();
                break;
            case R.id.register_certification_back_card_iv:
                picType = "back";
                selectPicture();
                break;
            case R.id.rc_submit:
                // Each failed check returns after its toast, so at most one message shows per tap.
                if (forwardCardFile == null) {
                    ToastUtils.showMessage("\u8bf7\u4e0a\u4f20\u8eab\u4efd\u8bc1\u6b63\u9762\u7167");
                    return;
                }
                if (backCardFile == null) {
                    ToastUtils.showMessage("\u8bf7\u4e0a\u4f20\u8eab\u4efd\u8bc1\u80cc\u9762\u7167");
                    return;
                }
                // Trimmed, so a field holding only spaces counts as empty.
                String realName = rcRealNameEt.getText().toString().trim();
                String idCard = rcIdCardEt.getText().toString().trim();
                if (TextUtils.isEmpty(realName)) {
                    ToastUtils.showMessage("\u8bf7\u586b\u5199\u771f\u5b9e\u59d3\u540d");
                    return;
                }
                if (TextUtils.isEmpty(idCard)) {
                    ToastUtils.showMessage("\u8bf7\u586b\u5199\u8eab\u4efd\u8bc1\u53f7\u7801");
                    return;
                }

                // The File objects themselves go in under the Url keys, next to the trimmed text
                // values; the presenter receives them unchanged.
                Map<String, Object> params = new HashMap<>();
                params.put("idcardFrontUrl", forwardCardFile);
                params.put("idcardBackUrl", backCardFile);
                params.put("realname", realName);
                params.put("idcard", idCard);
                authPresenter.submitAuthentication(params);
                break;
        }
    }

    @Override
    protected void initPresenter() {
        authPresenter = new AuthenticationPresenter();
        addPresenters(authPresenter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_verification;
    }


    @Override
    public void onImageSelected(File imgFile) {
        // A "hold" file is only displayed and never kept, so it is not part of the submitted map.
        if (picType.equals("hold")) {
            ImageLoader.load(this, imgFile, registerVerificationHoldCardIv);


        } else if (picType.equals("forward")) {
            forwardCardFile = imgFile;
            ImageLoader.load(this, imgFile, registerVerificationForwardCardIv);


        } else if (picType.equals("back")) {
            backCardFile = imgFile;
            ImageLoader.load(this, imgFile, registerVerificationBackCardIv);
        }
    }

    @Override
    public void onBackPressed() {
        // The screen closes either way. During registration it also starts MainActivity, so
        // backing out does not return to the earlier registration screens.
        super.onBackPressed();
        AuthenticationActivity.this.finish();
        if (isRegister) {
            startActivityByClass(MainActivity.class);
        }
    }

    @Override
    public void onAuthResult(BaseDataBean<UserBean> data) {
        // Only code 200 acts; any other code leaves the screen open with no message from this
        // method.
        if (data.getCode() == 200) {
            ToastUtils.showMessage("\u8ba4\u8bc1\u6210\u529f");
            AuthenticationActivity.this.finish();

            if (isRegister) {
                startActivityByClass(MainActivity.class);
            }
        }

    }
}
