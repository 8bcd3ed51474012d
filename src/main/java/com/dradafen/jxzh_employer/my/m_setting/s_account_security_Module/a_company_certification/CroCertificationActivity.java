/*
 * Collects a business-license picture, a company name and an organization code, and submits them
 * for company certification. uploadLicense sends the picked file as a multipart form to the upload
 * presenter. On success, onImageUploaded stores the returned object key in ossKey and shows the
 * local file. The submit click checks ossKey and both text fields before posting them through the
 * certification presenter. When started with the rejected status, the previous submission is
 * loaded first. That prefills the fields, ossKey and the picture, so the user can resubmit without
 * picking a new image.
 */
package com.dradafen.jxzh_employer.my.m_setting.s_account_security_Module.a_company_certification;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mylhyl.superdialog.SuperDialog;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseUploadPicActivity;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.bean.RequestParams;
import com.dradafen.jxzh_employer.base.utils.ImageLoader;
import com.dradafen.jxzh_employer.base.utils.SpUtils;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.base.widget.R_custom.RTextView;
import com.dradafen.jxzh_employer.enums.AuthTypes;
import com.dradafen.jxzh_employer.oss_upload.OssImageKey;
import com.dradafen.jxzh_employer.oss_upload.OssUploadContract;
import com.dradafen.jxzh_employer.oss_upload.OssUploadPresenter;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CroCertificationActivity extends BaseUploadPicActivity
        implements CertificationContract.CertificationView, OssUploadContract.OssUploadCallback {

    /**
     * Loads the earlier detail and posts the submission; results come back through onDetailLoaded
     * and onSubmitSuccess.
     */
    private CertificationPresenter presenter;
    private OssUploadPresenter ossUploadPresenter;

    @BindView(R.id.cro_certification_toolbar)
    Toolbar croToolbar;
    @BindView(R.id.cro_certification_pic)
    ImageView croPic;
    @BindView(R.id.cro_certification_company)
    EditText croCompanyEt;
    @BindView(R.id.cro_certification_number)
    EditText croNumberEt;
    @BindView(R.id.cro_submit)
    RTextView croSubmit;
    @BindView(R.id.tv_reason_company_auth)
    TextView tvReasonCompanyAuth;
    @BindView(R.id.ll_note_company_auth)
    LinearLayout llNoteCompanyAuth;

    /**
     * Object key of the license image. It is set by a successful upload or from a reloaded detail,
     * and it must be non-empty before submit sends anything.
     */
    private String ossKey;
    /**
     * File from the most recent pick, kept so onImageUploaded can display it once the server has
     * accepted it.
     */
    private File licenseFile;

    @Override
    protected void initPresenter() {
        presenter = new CertificationPresenter();
        ossUploadPresenter = new OssUploadPresenter();
        addPresenters(presenter, ossUploadPresenter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cro_certification;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initToolbar(croToolbar);

        // A rejected certification is reloaded so the user can see the reason and resubmit
        if ("未通过".equals(getIntent().getStringExtra("status"))) {
            presenter.loadAuthDetail(AuthTypes.AuthTypeCompany.getValue(), SpUtils.getInstance().get("uid"));
        }

    }

    @OnClick({R.id.cro_certification_pic, R.id.cro_submit})
    @Override
    protected void onClickView(View view) {
        super.onClickView(view);

        switch (view.getId()) {
            case R.id.cro_certification_pic:
                pictureType = "corporate_certification";
                choosePicture();
                break;

            case R.id.cro_submit:
                String company = croCompanyEt.getText().toString().trim();
                String number = croNumberEt.getText().toString().trim();

                // The checks run in order: image, then company name, then code. Only the first
                // failure is toasted, and nothing is sent until all three pass.
                if (TextUtils.isEmpty(ossKey)) {
                    ToastUtils.showToast("上传图片不能为空,请重新上传");
                    return;
                }
                if (TextUtils.isEmpty(company)) {
                    ToastUtils.showToast("公司名称不能为空");
                    return;
                }
                if (TextUtils.isEmpty(number)) {
                    ToastUtils.showToast("组织代码不能为空");
                    return;
                }

                RequestParams params = new RequestParams();
                params.put("ossLicense", ossKey);
                params.put("orgCode", number);
                params.put("name", company);
                // The stored uid is sent here as a number but as text in the upload form.
                params.put("userId", Integer.valueOf(SpUtils.getInstance("userInfo").get("uid")));

                presenter.submit(params.build());

                break;
            default:
                break;
        }

    }

    /**
     * Only records the file and starts the upload; ossKey is unchanged until onImageUploaded
     * reports success. Submitting in between therefore uses the previous key, or stops at the
     * empty-image check.
     */
    @Override
    public void uploadLicense(File bitmapPath) {
        this.licenseFile = bitmapPath;
        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", bitmapPath.getPath(),
                        RequestBody.create(MediaType.parse("multipart/form-data"), bitmapPath))
                .addFormDataPart("uploadType", "BUSINESS_LICENSE")
                .addFormDataPart("userId", String.valueOf(SpUtils.getInstance("userInfo").get("uid")))
                .build();

        ossUploadPresenter.upload(requestBody);
    }

    @Override
    public void onSubmitSuccess(BaseDataBean baseDataBean) {
        // Unlike the other two callbacks, a non-200 code here shows no message.
        if (baseDataBean.getCode() == 200) {
            new SuperDialog.a_2(this)
                    .a("提交成功")
                    .b("企业资料已提交审核\n请耐心等待1-2个工作日")
                    .a(false)
                    .a("我知道了", new SuperDialog.c_2() {
                        @Override
                        public void a(View v) {
                            // Closing the screen happens only from the dialog's button, after a
                            // successful submit.
                            finish();
                        }
                    })
                    .b();
        }
    }

    @Override
    public void onDetailLoaded(BaseDataBean baseDataBean) {
        if (baseDataBean.getCode() == 200) {
            // The cast assumes the detail response carries a DetailBean as its data.
            DetailBean detailBean = (DetailBean) baseDataBean.getData();
            if (detailBean != null) {
                List<ReasonBean> reasons = detailBean.getList();
                AuthInfo authInfo = detailBean.getModel();
                // Only the first reason is displayed; with no reasons the note block keeps the
                // visibility set in the layout.
                if (reasons != null && reasons.size() > 0) {
                    llNoteCompanyAuth.setVisibility(View.VISIBLE);
                    tvReasonCompanyAuth.setText(reasons.get(0).getReason());
                }
                if (authInfo != null) {
                    croCompanyEt.setText(authInfo.getName());
                    croNumberEt.setText(authInfo.getOrgCode());

                    PathBean license = authInfo.getOssLicense();
                    // Reusing the stored relative key lets a resubmit skip the upload. The picture
                    // address is prefix, then relative, then sign, so "p/", "a.jpg" and "?s" give
                    // "p/a.jpg?s".
                    ossKey = license.getRelative();
                    ImageLoader.load(this, authInfo.getOssPrefix() + license.getRelative() + license.getSign(), croPic);
                }
            }
        } else {
            ToastUtils.showToast(baseDataBean.getMsg());
        }
    }


    @Override
    public void onImageUploaded(BaseDataBean<OssImageKey> baseDataBean) {
        if (baseDataBean.getCode() == 200) {
            // A new upload replaces any key loaded from the earlier detail.
            ossKey = baseDataBean.getData().getObjectKey();
            ImageLoader.load(this, licenseFile, croPic);
        } else {
            ToastUtils.showToast(baseDataBean.getMsg());
        }
    }

}
