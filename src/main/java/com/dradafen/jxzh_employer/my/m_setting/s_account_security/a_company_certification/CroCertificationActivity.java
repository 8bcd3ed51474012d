/*
 * Company certification form: the user picks a business license image, which is uploaded at once,
 * then enters a company name and organization code and submits. initViews creates
 * OssUploadPresenter for the image and CompanyAuthPresenter for submitting and for loading earlier
 * rejected data, and registers both with setComponents. The upload result stores the object key in
 * ossLicenseKey, which submit requires. A rejected record loaded on start refills the fields and
 * sets that key as well. A successful submit shows a dialog whose button closes the screen.
 */
package com.dradafen.jxzh_employer.my.m_setting.s_account_security.a_company_certification;

import android.net.Uri;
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
import com.dradafen.jxzh_employer.base.utils.GlideUtils;
import com.dradafen.jxzh_employer.base.utils.SpUtils;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.base.widget.rCustom.RTextView;
import com.dradafen.jxzh_employer.status.AuthType;
import com.dradafen.jxzh_employer.oss_upload.OssImageKey;
import com.dradafen.jxzh_employer.oss_upload.OssUploadPresenter;
import com.dradafen.jxzh_employer.oss_upload.OssUploadView;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CroCertificationActivity extends BaseUploadPicActivity implements CompanyAuthView, OssUploadView {

    @BindView(R.id.cro_toolbar)
    Toolbar croToolbar;
    @BindView(R.id.cro_pic)
    ImageView croPic;
    @BindView(R.id.cro_company_et)
    EditText croCompanyEt;
    @BindView(R.id.cro_number_et)
    EditText croNumberEt;
    @BindView(R.id.cro_submit)
    RTextView croSubmit;

    private CompanyAuthPresenter presenter;
    private OssUploadPresenter ossUploadPresenter;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_cro_certification;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(croToolbar);
        // The earlier record is fetched for this user only when the launching intent's "status"
        // extra equals the rejected status text. presenter must already have been set by initViews
        // at this point.
        if ("未通过".equals(getIntent().getStringExtra("status"))){
            presenter.loadFailInfo(AuthType.AuthTypeCompany.getValue(), SpUtils.getUserInfo().getIntDefault("uid"));
        }
    }

    @Override
    protected void initViews() {
        presenter = new CompanyAuthPresenter();
        ossUploadPresenter = new OssUploadPresenter();
        setComponents(presenter, ossUploadPresenter);
    }

    @Override
    public void onImagesSelected(List<Uri> uriList) {

    }

    @Override
    public void onImageFileReady(File file) {
        // Kept so the preview can show the local file once the server confirms the upload.
        licenseFile = file;
        RequestBody fileRequest = RequestBody.create(MediaType.parse("multipart/form-data"), file);//构建文件上传请求体
        // The form has three parts: the file itself under "file", with its path as the file name;
        // the fixed upload type; and the user id from the stored user info, sent as text.
        MultipartBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getPath(), fileRequest)
                .addFormDataPart("uploadType", "BUSINESS_LICENSE")
                .addFormDataPart("userId", String.valueOf(SpUtils.getNamed("userInfo").getIntDefault("uid")))
                .build();
        ossUploadPresenter.uploadSingle(multipartBody);
    }

    @Override
    public void onSingleUploaded(BaseDataBean<OssImageKey> data) {
        // Only code 200 counts as success. Any other code shows the server message and leaves the
        // previous key and preview in place.
        if (data.getCode() == 200) {
            ossLicenseKey = data.getData().getObjectKey();
            GlideUtils.loadFile(this, licenseFile, croPic);
        } else {
            ToastUtils.show(data.getMsg());
        }
    }

    @Override
    public void onMultipleUploaded(BaseDataBean data) {

    }

    @OnClick({R.id.cro_pic, R.id.cro_submit})
    @Override
    protected void onClickView(View v) {
       super.onClickView(v);
        switch (v.getId()) {
            case R.id.cro_pic://上传营业执照图片
                imageName = "corporate_certification";
                showPhotoPicker(1);
                break;
            case R.id.cro_submit://提交公司认证信息
                // Both inputs are trimmed, so a name made only of spaces becomes empty and fails
                // the check below.
                String companyName = croCompanyEt.getText().toString().trim();
                String orgCode = croNumberEt.getText().toString().trim();
                // The checks run in this order and stop at the first failure. With no image key
                // and an empty name, only the image message appears.
                if (TextUtils.isEmpty(ossLicenseKey)) {
                    ToastUtils.show("上传图片不能为空,请重新上传");
                    return;
                }
                if (TextUtils.isEmpty(companyName)) {
                    ToastUtils.show("公司名称不能为空");
                    return;
                }
                if (TextUtils.isEmpty(orgCode)) {
                    ToastUtils.show("组织代码不能为空");
                    return;
                }
                RequestParams params = new RequestParams();
                params.put("ossLicense", ossLicenseKey);
                params.put("orgCode", orgCode);
                params.put("name", companyName);
                params.put("userId", SpUtils.getNamed("userInfo").getIntDefault("uid"));
                presenter.submitCompanyAuth(params.build());
                break;
        }
    }


    @Override
    public void onSubmitResult(BaseDataBean result) {
        // The dialog appears only for code 200; any other code produces no message and no change
        // on screen.
        if (result.getCode() == 200) {
            SuperDialog.Builder builder = new SuperDialog.Builder(this);
            builder.setTitle("提交成功");
            builder.setMessage("企业资料已提交审核\n请耐心等待1-2个工作日");
            // Touching outside the dialog does not dismiss it; its button finishes the screen.
            builder.setCanceledOnTouchOutside(false);
            builder.setNegativeButton("我知道了", new SuperDialog.OnClickNegativeListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            builder.build();
        }
    }

    @BindView(R.id.tv_reason_company_auth)
    TextView tvReasonCompanyAuth;
    @BindView(R.id.ll_note_company_auth)
    LinearLayout llNoteCompanyAuth;
    /**
     * Object key of the license image. It stays empty until an upload succeeds or a rejected
     * record is loaded, and submit refuses to run while it is empty.
     */
    private String ossLicenseKey;
    private File licenseFile;

    @Override
    public void showCompanyAuthInfo(BaseDataBean dataBean) {
        if (dataBean.getCode() == 200) {
            DetailBean data = (DetailBean) dataBean.getData();
            if (data != null){
                List<ReasonBean> list = data.getList();
                AuthInfo model = data.getModel();
                if (list != null){
                    // Only the first rejection reason is shown. When the list is null or empty,
                    // the note area keeps its layout visibility.
                    if (list.size() > 0){
                        llNoteCompanyAuth.setVisibility(View.VISIBLE);
                        tvReasonCompanyAuth.setText(list.get(0).getReason());
                    }
                }
                if (model != null){
                    croCompanyEt.setText(model.getName());
                    croNumberEt.setText(model.getOrgCode());
                    PathBean ossLicenseOnly = model.getOssLicense();
                    // Reusing the stored relative path as the key lets a resubmit pass the image
                    // check without a new upload.
                    ossLicenseKey = ossLicenseOnly.getRelative();
                    // The address is the prefix, then the relative path, then the sign, joined
                    // with no separator; for example "p/" + "a.jpg" + "?s=1" gives "p/a.jpg?s=1".
                    GlideUtils.loadUrl(this, model.getOssPrefix() + ossLicenseOnly.getRelative() + ossLicenseOnly.getSign(), croPic);
                }
            }

        } else {
            ToastUtils.show(dataBean.getMsg());
        }
    }
}
