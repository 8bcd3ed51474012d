/*
 * Lets the employer view and edit their profile: on start it loads the profile through
 * PersonalSettingPresenter and fills the sex, age, trade, company, job, signature, area and avatar
 * views from it. The save button gathers the visible fields plus the stored uid and the sex code
 * into one request, and a success reply closes the screen. Picking an avatar shows the file at
 * once, uploads it through OssUploadPresenter, and then sends the returned object key on through
 * AvatarPresenter. Area and signature text also follow LiveData in an activity-scoped
 * SettingsViewModel.
 */
package com.dradafen.jxzh_employer.my.m_personal_setting;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseUploadPicActivity;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.bean.BaseResponseBean;
import com.dradafen.jxzh_employer.base.bean.RequestParams;
import com.dradafen.jxzh_employer.base.utils.SpUtils;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.base.widget.AvatarView;
import com.dradafen.jxzh_employer.my.avatar.AvatarPresenter;
import com.dradafen.jxzh_employer.my.avatar.AvatarView2;
import com.dradafen.jxzh_employer.my.m_personal_setting.area.AreaDialog;
import com.dradafen.jxzh_employer.my.m_personal_setting.signature.SignFragment;
import com.dradafen.jxzh_employer.oss_upload.OssImageKey;
import com.dradafen.jxzh_employer.oss_upload.OssUploadPresenter;
import com.dradafen.jxzh_employer.oss_upload.OssUploadView;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PersonalSettingActivity extends BaseUploadPicActivity implements
        PersonalSettingView,
        OssUploadView,
        AvatarView2,
        AreaDialog.OnSelectAreaListener {

    @BindView(R.id.pesonal_setting_toolbar)
    Toolbar pesonalSettingToolbar;
    @BindView(R.id.tv_sex_personal_setting)
    TextView tvSexPersonalSetting;
    @BindView(R.id.tv_age_personal_setting)
    TextView tvAgePersonalSetting;
    @BindView(R.id.et_trade_personal_setting)
    EditText etTradePersonalSetting;
    @BindView(R.id.et_company_personal_setting)
    EditText etCompanyPersonalSetting;
    @BindView(R.id.et_job_personal_setting)
    EditText etJobPersonalSetting;
    @BindView(R.id.et_sign_personal_setting)
    TextView etSignPersonalSetting;
    @BindView(R.id.tv_save_personal_setting)
    TextView tvSavePersonalSetting;
    @BindView(R.id.area_tv)
    TextView areaTv;
    @BindView(R.id.avatar_iv)
    AvatarView avatarIv;
    private PersonalSettingPresenter presenter;
    /**
     * Sex code sent on save; it stays -1 until a profile loads, so saving before that sends -1.
     */
    int sex = -1;
    /**
     * Last loaded profile; null until onPersonalInfoLoaded gets a code-200 reply that carries
     * data.
     */
    private PersonBean person;
    private OssUploadPresenter ossUploader;
    private AvatarPresenter avatarPresenter;
    /**
     * Scoped to this activity through ViewModelProvider, so a fragment that asks for
     * SettingsViewModel with this activity as owner gets the same instance.
     */
    private SettingsViewModel viewModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(pesonalSettingToolbar);
        viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(SettingsViewModel.class);
        // Both observers are tied to this activity's lifecycle, so area and signature updates
        // reach the views only while it is at least started.
        viewModel.areaText.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String area) {
                areaTv.setText(area);
            }
        });
        viewModel.signature.observe(this, s -> {
            etSignPersonalSetting.setText(s);
        });
        // presenter is assigned only in initViews, so that method must have run before this call.
        presenter.loadPersonalInfo();
    }

    /**
     * One handler for four click targets, told apart by view id: save builds the update body, the
     * area row opens a picker dialog, the avatar row opens the photo picker, and the signature
     * view pushes SignFragment.
     */
    @OnClick({R.id.tv_save_personal_setting, R.id.ll_area_select_container, R.id.ll_avatar_container, R.id.etSignPersonalSetting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_save_personal_setting: {
                // Every value is read from the views at click time and trimmed; age goes in as the
                // text of its view, not as a number.
                RequestParams requestParams = new RequestParams();
                // id comes from the uid read through SpUtils.getNamed("userInfo"), not from the
                // loaded profile.
                requestParams.put("id", SpUtils.getNamed("userInfo").getIntDefault("uid"));
                // Uses the field set in onPersonalInfoLoaded, not the sex text view, so the shown
                // label cannot change what is sent.
                requestParams.put("sex", sex);
                requestParams.put("age", tvAgePersonalSetting.getText().toString().trim());
                requestParams.put("industry", etTradePersonalSetting.getText().toString().trim());
                requestParams.put("companyName", etCompanyPersonalSetting.getText().toString().trim());
                requestParams.put("occupation", etJobPersonalSetting.getText().toString().trim());
                requestParams.put("signature", etSignPersonalSetting.getText().toString().trim());
                presenter.saveInfo(requestParams.build());
                break;
            }
            case R.id.ll_area_select_container: {
                AreaDialog areaDialog = new AreaDialog(this, R.style.AlertDialog_area, R.layout.dialog_area);
                areaDialog.setCanceledOnTouchOutside(true);
                areaDialog.setCancelable(true);
                // The dialog is preset with the current text only when there is some, for example
                // "A-B-C" after a load or a selection.
                if (!TextUtils.isEmpty(areaTv.getText().toString())) {
                    areaDialog.setAreaText(areaTv.getText().toString());
                }
                // The selection comes back through onAreaSelected, which only updates the text
                // view.
                areaDialog.setOnSelectAreaListener(this::onAreaSelected);
                areaDialog.show();
                break;
            }
            case R.id.ll_avatar_container:
                showPhotoPicker(1);
                break;
            case R.id.etSignPersonalSetting:
                showSignFragment();
                break;
            default:
                break;
        }
    }

    /**
     * Shows a new SignFragment through showFragment, which puts it on the back stack so Back
     * removes it.
     */
    private void showSignFragment() {
        SignFragment signFragment = new SignFragment();
        showFragment(signFragment);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_setting;
    }

    @Override
    protected void initViews() {
        // All three presenters are created here and passed together to setComponents; the rest of
        // the activity calls them through these fields.
        presenter = new PersonalSettingPresenter();
        ossUploader = new OssUploadPresenter();
        avatarPresenter = new AvatarPresenter();
        setComponents(presenter, ossUploader, avatarPresenter);
    }

    @Override
    public void onPersonalInfoLoaded(BaseDataBean response) {
        // Only code 200 counts as success; any other code shows the reply's message and leaves the
        // views as they were, and a 200 reply without data changes nothing either.
        if (response.getCode() == 200) {
            person = (PersonBean) response.getData();
            if (person != null) {
                // The local value picks the label: codes 1 and 2 each get a fixed label and any
                // other value clears the text, and the field is then updated for saving.
                int sex = person.getSex();
                switch (sex) {
                    case 1:
                        tvSexPersonalSetting.setText("男");
                        break;
                    case 2:
                        tvSexPersonalSetting.setText("女");
                        break;
                    default:
                        tvSexPersonalSetting.setText("");
                        break;
                }
                this.sex = person.getSex();
                // A null or non-positive age leaves the view empty, so null gives "" and 34 gives
                // "34".
                int age = 0;
                if (person.getAge() != null) {
                    age = person.getAge();
                }
                tvAgePersonalSetting.setText(age > 0 ? String.valueOf(age) : "");
                etCompanyPersonalSetting.setText(person.getCompanyName());
                etJobPersonalSetting.setText(person.getOccupation());
                etSignPersonalSetting.setText(person.getSignature());
                etTradePersonalSetting.setText(person.getIndustry());
                avatarIv.loadUrl(person.getIconUrl());
                // Sets the shared signature LiveData, which the observer set up in onCreate copies
                // into the same text view; a null signature becomes "" here.
                viewModel.signature.setValue(person.getSignature() != null ? person.getSignature() : "");
                areaTv.setText(formatArea(person));
            }
        } else {
            ToastUtils.show(response.getMsg());
        }
    }

    /**
     * Returns "" only when province, city and area are all empty or null; otherwise it joins the
     * three with dashes, so "A", "B", "C" gives "A-B-C" and "A", "", "" gives "A--".
     */
    private String formatArea(PersonBean person) {
        if (TextUtils.isEmpty(person.getProvince())
                && TextUtils.isEmpty(person.getCity())
                && TextUtils.isEmpty(person.getArea())) {
            return "";
        }
        return person.getProvince() + "-" + person.getCity() + "-" + person.getArea();
    }

    @Override
    public void onSaveResult(BaseResponseBean response) {
        // On success it shows a toast and closes the screen with finish; on failure it shows the
        // server message and keeps the edits on screen.
        if (response.getCode() == 200) {
            ToastUtils.show("保存成功");
            finish();
        } else ToastUtils.show(response.getMsg());
    }

    @Override
    public void onImageFileReady(File compressed) {
        // The local file is shown before the upload, so the new avatar appears while the upload is
        // still running and stays shown if it fails.
        avatarIv.loadFile(compressed);
        // Multipart form with the image under "file", a fixed "uploadType" value and the uid as
        // "userId"; the file part's filename is the file's full path.
        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", compressed.getPath(),
                        RequestBody.create(MediaType.parse("multipart/form-data"), compressed))
                .addFormDataPart("uploadType", "APP_MEMBER_AVATAR")
                .addFormDataPart("userId", String.valueOf(SpUtils.getNamed("userInfo").getIntDefault("uid")))
                .build();
        ossUploader.uploadSingle(body);
    }

    @Override
    public void onImagesSelected(List<Uri> images) {
    }

    @Override
    public void onSingleUploaded(BaseDataBean<OssImageKey> response) {
        // An empty object key sends nothing; a non-empty key is posted as "url" through
        // avatarPresenter, whose success reaches onIconSaved.
        String key = response.getData().getObjectKey();
        if (!TextUtils.isEmpty(key)) {
            RequestParams params = new RequestParams();
            params.put("url", key);
            avatarPresenter.saveAvatar(params.build());
        }
    }

    @Override
    public void onMultipleUploaded(BaseDataBean response) {

    }

    private void showFragment(Fragment mFragment) {
        // Adds the fragment over main_frame_layout instead of replacing what is there, sets enter,
        // exit and pop animations, and records the step on the back stack so Back removes it.
        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.amap_navi_img_icon_strategy_tab_avoid_jam, R.anim.amap_navi_img_icon_strategy_tab_avoid_fee, R.anim.amap_navi_img_icon_strategy_tab_avoid_jam, R.anim.amap_navi_img_icon_strategy_tab_avoid_fee)
                .add(R.id.main_frame_layout, mFragment)
                .addToBackStack((String) null)
                .commit();
    }

    @Override
    public void onIconSaved(BaseDataBean<String> response) {
        // Shows only a toast, because avatarIv already shows the file set in onImageFileReady.
        ToastUtils.showMessage("保存成功");
    }

    @Override
    public void onAreaSelected(String province, String city, String district) {
        // Joins the three parts with dashes in the same shape formatArea produces, so "A", "B",
        // "C" gives "A-B-C".
        areaTv.setText(province + "-" + city + "-" + district);
    }
}
