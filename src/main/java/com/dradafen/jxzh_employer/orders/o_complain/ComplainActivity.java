/*
 * Lets the user file a complaint: pick a person, write text and attach up to four photos. Picking
 * opens ComplainListActivity with request code 111 and stores the returned ids in
 * onActivityResult. Each batch of chosen images is compressed, uploaded as one multipart request
 * and previewed at once; onMultipleUploaded appends the returned keys to photoKeys, whose indices
 * match the ids of the preview delete badges. Submit requires a picked person, skips "tag"
 * placeholders and sends the rest through ComplainPresenter, and a 200 reply closes the screen.
 */
package com.dradafen.jxzh_employer.orders.o_complain;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseUploadPicActivity;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.bean.RequestParams;
import com.dradafen.jxzh_employer.base.utils.BitmapUtils;
import com.dradafen.jxzh_employer.base.utils.GlideUtils;
import com.dradafen.jxzh_employer.base.utils.ScreenUtils;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.base.widget.rCustom.RTextView;
import com.dradafen.jxzh_employer.orders.o_complain.person_list.ComplainListActivity;
import com.dradafen.jxzh_employer.oss_upload.OssImageKey;
import com.dradafen.jxzh_employer.oss_upload.OssImageKeyList;
import com.dradafen.jxzh_employer.oss_upload.OssUploadPresenter;
import com.dradafen.jxzh_employer.oss_upload.OssUploadView;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;

public class ComplainActivity
        extends BaseUploadPicActivity
        implements OssUploadView,
        ComplainView {
    @BindView(R.id.complain_toolbar)
    Toolbar complainToolbar;
    @BindView(R.id.select_photos_lin)
    LinearLayout photosLin;
    @BindView(R.id.add_photos)
    ImageView addPhotosIv;
    @BindView(R.id.person_name_tv)
    TextView nameTv;
    @BindView(R.id.ed_complain_content)
    EditText contentTv;
    @BindView(R.id.submit)
    RTextView submit;
    @BindView(R.id.pic_num_tv)
    TextView picNum;

    private OssUploadPresenter uploader;
    private ComplainPresenter presenter;

    /**
     * These three come from the picker result; oneId stays 0 until a pick returns it, which blocks
     * submit.
     */
    private String ownerName;
    private long ownerId;
    private long oneId;
    /**
     * Read from the launch intent and only passed on to the picker.
     */
    private long orderId;
    private ProgressDialog progressDialog;
    /**
     * Index i holds the object key of the i-th preview ever created, or "tag" when that preview
     * was deleted or its upload failed.
     */
    private LinkedList<String> photoKeys;
    /**
     * Counts previews ever created and never goes down, so badge ids stay distinct after
     * deletions.
     */
    private int photoCount;

    /**
     * Reads the MediaStore DATA column of the first row for a content URI; the cursor is closed in
     * finally even when a read throws.
     */
    private String getRealPathFromUri(Context context, Uri contentUri) {
        Cursor cursor = null;

        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Adds one preview per URI: a 70dp square container with 15dp left padding, holding the image
     * and a delete badge pinned top-right with 5dp margins. Afterwards the add button hides at
     * four previews and the counter shows the count, e.g. three previews give "3/4" with the
     * button still visible.
     */
    private void showPhotos(List<Uri> list) {
        photosLin.setVisibility(View.VISIBLE);
        for (int i = 0; i < list.size(); i++) {
            RelativeLayout oldView = new RelativeLayout(this);
            photosLin.addView(oldView);
            oldView.setLayoutParams(new LinearLayout.LayoutParams(ScreenUtils.dp2pxApp(70), ScreenUtils.dp2pxApp(70)));
            oldView.setPadding(ScreenUtils.dp2pxApp(15), 0, 0, 0);
            ImageView uploadImageView = new ImageView(this);
            oldView.addView(uploadImageView);
            uploadImageView.setLayoutParams(new RelativeLayout.LayoutParams(ScreenUtils.dp2pxApp(70), ScreenUtils.dp2pxApp(70)));
            uploadImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            if (list.get(i).toString().contains("file:///")) {
                File file = new File(list.get(i).getPath());
                GlideUtils.loadFile(this, file, uploadImageView);
            } else {
                Glide.with(this).load(list.get(i)).into(uploadImageView);
            }
            ImageView delView = new ImageView(this);
            // The badge id is the photo's position in upload order, which is its index in
            // photoKeys (deleted photos keep their "tag" slot). The delete handler uses this id.
            delView.setId(photoCount++);
            delView.setBackgroundResource(R.mipmap.ic_del);
            oldView.addView(delView);
            RelativeLayout.LayoutParams btnParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            btnParam.rightMargin = ScreenUtils.dp2pxApp(5);
            btnParam.topMargin = ScreenUtils.dp2pxApp(5);
            btnParam.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            btnParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            delView.setLayoutParams(btnParam);
            delView.setOnClickListener(v -> {
                // Removing and reinserting at the badge's index swaps that key for "tag" without
                // shifting later keys, so the other badges still point at their own slots.
                photosLin.removeView(oldView);
                photoKeys.remove(v.getId());
                photoKeys.add(v.getId(), "tag");
                // Visibility and the counter are recomputed from the child count after removal,
                // e.g. deleting one of four previews leaves three, shows the add button again and
                // sets "3/4".
                if (photosLin.getChildCount() > 0)
                    photosLin.setVisibility(View.VISIBLE);
                else
                    photosLin.setVisibility(View.GONE);
                if (photosLin.getChildCount() >= 4) {
                    addPhotosIv.setVisibility(View.GONE);
                } else
                    addPhotosIv.setVisibility(View.VISIBLE);
                picNum.setText(photosLin.getChildCount() + "/4");
            });
        }
        if (photosLin.getChildCount() >= 4) {
            addPhotosIv.setVisibility(View.GONE);
        } else
            addPhotosIv.setVisibility(View.VISIBLE);
        picNum.setText(photosLin.getChildCount() + "/4");
    }

    @Override
    public void onSingleUploaded(BaseDataBean<OssImageKey> response) {

    }

    @Override
    public void onMultipleUploaded(BaseDataBean response) {
        // The dialog is dismissed first on every outcome.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        // On 200 the returned keys are appended in order after those of earlier batches. On
        // failure, e.g. two keys stored and photoCount at 5 after a batch of three, three "tag"
        // entries are added.
        if (response.getCode() == 200) {
            OssImageKeyList data = (OssImageKeyList) response.getData();
            photoKeys.addAll(data.getObjectKey());
        } else {
            // The previews of a failed upload get "tag" slots, so later badges still match theirs.
            while (photoKeys.size() < photoCount) photoKeys.add("tag");
        }
    }

    @Override
    public void onImagesSelected(List<Uri> imageUri) {
        // The spinner can't be cancelled, so it stays until the upload reports back or a
        // compression fails.
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setTitle("友情提示");
        progressDialog.setMessage("图片上传中，请稍后...");
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        progressDialog.show();
        MultipartBody.Builder builder = new MultipartBody.Builder();
        for (Uri uri : imageUri) {
            File file;
            if (uri.toString().contains("file:///")) {
                file = BitmapUtils.compressImage(uri.getPath());
            } else
                file = BitmapUtils.compressImage(getRealPathFromUri(this, uri));
            // The first image that fails to compress aborts the whole batch: the dialog goes, a
            // toast shows, and nothing is uploaded or previewed.
            if (file == null) {
                progressDialog.dismiss();
                progressDialog = null;
                ToastUtils.show("图片上传失败");
                return;
            }
            builder.addFormDataPart("file", file.getPath(),
                    RequestBody.create(MediaType.parse("multipart/form-data"), file));
        }
        // FORM sets the multipart/form-data type on the whole body; each image went in as a "file"
        // part above.
        MultipartBody body = builder.setType(MultipartBody.FORM).addFormDataPart("uploadType", "USER_COMPLAIN").build();
        uploader.uploadMultiple(body);
        // Previews are made right after the upload starts, so photoCount already counts this batch
        // when onMultipleUploaded pads against it.
        showPhotos(imageUri);
    }

    @Override
    public void onImageFileReady(File file) {
    }


    @Override
    public void onComplainSubmitted(BaseDataBean response) {
        // Any other code leaves the screen open with its input intact.
        if (response.getCode() == 200) {
            finish();
            ToastUtils.show("投诉提交成功");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 111 matches the picker launch below. Missing extras read as 0, so a result without
        // "oneID" keeps submit blocked; note the key's capital "ID".
        if (resultCode == Activity.RESULT_OK && requestCode == 111) {
            ownerName = data.getStringExtra("ownerName");
            ownerId = data.getLongExtra("ownerId", 0);
            oneId = data.getLongExtra("oneID", 0);
            nameTv.setText(ownerName);
        }
    }

    @OnClick({R.id.add_photos, R.id.submit, R.id.person_name_tv})
    @Override
    protected void onClickView(View view) {
        super.onClickView(view);
        switch (view.getId()) {
            case R.id.add_photos:
                // Asks only for the free slots, e.g. one preview allows three more.
                showPhotoPicker(4 - photosLin.getChildCount());
                break;
            case R.id.person_name_tv:
                Intent choosePerson = new Intent(this, ComplainListActivity.class);
                choosePerson.putExtra("orderID", orderId);
                startActivityForResult(choosePerson, 111);
                break;
            case R.id.submit:
                // oneId is 0 until a person is picked.
                if (oneId <= 0) {
                    ToastUtils.show("请选择投诉对象");
                    return;
                }
                RequestParams params = new RequestParams();
                params.put("complainedId", ownerId);
                // The request's orderId field carries oneId from the picker result, not the
                // orderId this screen was opened with.
                params.put("orderId", oneId);
                params.put("content", contentTv.getText().toString());
                // Only real keys are sent: [k0, tag, k2] becomes [k0, k2], so deleted and failed
                // photos are left out.
                JSONArray arr = new JSONArray();
                for (String key : photoKeys)
                    if (!key.equals("tag"))
                        arr.put(key);
                params.put("imgList", arr);
                presenter.submitComplaint(params.build());
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(complainToolbar);
        // Must exist before any upload result or delete badge touches it.
        photoKeys = new LinkedList<>();
        setMultiSelect(true);
        setUseRandomName(true);
        // Stays 0 when the launching intent has no "orderID".
        orderId = getIntent().getLongExtra("orderID", 0);
        nameTv.setText(ownerName);
        contentTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Submit is enabled only while the complaint text is non-empty.
                if (s.toString().length() > 0)
                    submit.setEnabled(true);
                else
                    submit.setEnabled(false);
            }
        });
    }

    @Override
    protected void initViews() {
        // Both presenters are handed to the base class through setComponents.
        uploader = new OssUploadPresenter();
        presenter = new ComplainPresenter();
        setComponents(uploader, presenter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_complain;
    }
}
