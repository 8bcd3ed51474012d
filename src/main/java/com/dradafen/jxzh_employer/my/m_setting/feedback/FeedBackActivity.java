/*
 * Collects a feedback text and up to four photos, then posts them to the server. Picked photos are
 * compressed and uploaded at once as one multipart batch. Their previews are added to photosLin at
 * the same time, before the reply arrives. onMultipleUploaded appends the returned object keys to
 * picPaths, whose index matches each preview's delete-button id; failed or deleted slots hold
 * "tag". On submit, the text and every non-"tag" key go to FeedBackPresenter, and onSubmitResult
 * closes the screen on a 200 reply.
 */
package com.dradafen.jxzh_employer.my.m_setting.feedback;

import android.app.ProgressDialog;
import android.content.Context;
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
import com.dradafen.jxzh_employer.oss_upload.OssImageKey;
import com.dradafen.jxzh_employer.oss_upload.OssImageKeyList;
import com.dradafen.jxzh_employer.oss_upload.OssUploadPresenter;
import com.dradafen.jxzh_employer.oss_upload.OssUploadView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;

public class FeedBackActivity extends BaseUploadPicActivity implements OssUploadView, FeedBackView {

    @BindView(R.id.feedback_tb)
    Toolbar feedbackTb;
    @BindView(R.id.feedback_content_tv)
    EditText feedbackContentTv;
    @BindView(R.id.add_photos_iv)
    ImageView addPhotosIv;
    @BindView(R.id.photos_lin)
    LinearLayout photosLin;
    @BindView(R.id.pic_num_tv)
    TextView picNumTv;
    @BindView(R.id.submit)
    RTextView submit;

    private OssUploadPresenter uploadPresenter;
    private FeedBackPresenter feedbackPresenter;
    /**
     * Non-null only while an upload batch is in flight; both the upload reply and a failed
     * compression dismiss and clear it.
     */
    private ProgressDialog progressDialog;

    /**
     * Uploaded object keys, one slot per preview in the order previews were added; a "tag" entry
     * marks a slot that failed to upload or was deleted, and submit skips it.
     */
    private ArrayList<String> picPaths;
    /**
     * Count of previews ever created, deleted ones included; it only grows, so it is both the next
     * preview's slot and the size picPaths must reach once every batch has replied.
     */
    private int addedCount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected void initViews() {
        uploadPresenter = new OssUploadPresenter();
        feedbackPresenter = new FeedBackPresenter();
        setComponents(uploadPresenter, feedbackPresenter);
    }


    @Override
    @OnClick({R.id.add_photos_iv, R.id.submit})
    protected void onClickView(View view) {
        super.onClickView(view);
        switch (view.getId()) {
            case R.id.add_photos_iv: {
                //选择图片
                showPhotoPicker(4 - photosLin.getChildCount());
                break;
            }
            case R.id.submit: {
                RequestParams params = new RequestParams();
                params.put("content", feedbackContentTv.getText().toString());
                JSONArray jsonArray = new JSONArray();
                // Deleted or failed slots are dropped here, so picPaths [k0, "tag", k2] sends [k0,
                // k2]; keys of a batch still uploading are not in the list yet.
                for (String path : picPaths) {
                    if (!path.equals("tag")) {
                        jsonArray.put(path);
                    }
                }
                params.put("filePaths", jsonArray);
                feedbackPresenter.submitFeedback(params.build());
                break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(feedbackTb);

        picPaths = new ArrayList<>();
        setMultiSelect(true);
        setUseRandomName(true);

        // Submit is enabled only while the text is non-empty; clearing the field disables it
        // again.
        feedbackContentTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(s.toString().length() > 0){
                    submit.setEnabled(true);
                }else {
                    submit.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void onImageFileReady(File file) {

    }

    @Override
    public void onMultipleUploaded(BaseDataBean dataBean) {
        // The spinner closes on every reply, success or not. Padding example: after two good
        // previews picPaths has size 2; if the next batch of two fails, addedCount is 4 and two
        // "tag" entries bring picPaths to size 4.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }

        // Keys are added only on a 200 reply. On a failure the previews shown get "tag" slots, so
        // later previews still match their slots and nothing is sent for these.
        if (dataBean.getCode() == 200) {
            // The cast relies on a 200 reply carrying an OssImageKeyList.
            OssImageKeyList imageKeyList = (OssImageKeyList) dataBean.getData();
            picPaths.addAll(imageKeyList.getObjectKey());
        } else {
            while (picPaths.size() < addedCount) picPaths.add("tag");
        }
    }

    @Override
    public void onSingleUploaded(BaseDataBean<OssImageKey> dataBean) {

    }

    @Override
    public void onImagesSelected(List<Uri> list) {
        //图片上传
        progressDialog = new ProgressDialog(this);
        // It can't be cancelled by the user, so it stays until the upload reply or a compression
        // failure dismisses it.
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setTitle("友情提示");
        progressDialog.setMessage("图片上传中，请稍后...");
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        progressDialog.show();

        MultipartBody.Builder builder = new MultipartBody.Builder();
        for (Uri uri : list) {
            File file;
            if (uri.toString().contains("file:///")) {
                //相机
                file = BitmapUtils.compressImage(uri.getPath());
            } else {
                //相册
                file = BitmapUtils.compressImage(getPathFromUri(this, uri));
            }
            // One failed compression aborts the whole batch: nothing is uploaded, no previews are
            // added and addedCount stays the same.
            if (file == null) {
                progressDialog.dismiss();
                progressDialog = null;
                ToastUtils.show("图片上传失败");
                return;
            }

            // Each image becomes its own "file" part, named by the path of its compressed file.
            builder.addFormDataPart("file", file.getPath(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
        }
        // The uploadType field goes after all file parts, and the body is sent as form data.
        MultipartBody build = builder.setType(MultipartBody.FORM)
                .addFormDataPart("uploadType", "FEEDBACK")
                .build();
        uploadPresenter.uploadMultiple(build);

        // Previews are added right after the upload starts, not when it ends, which is why
        // onMultipleUploaded pads picPaths up to addedCount on failure.
        showPhotos(list);
    }

    private void showPhotos(List<Uri> list) {
        photosLin.setVisibility(View.VISIBLE);
        for (int i = 0; i < list.size(); ++i) {
            final RelativeLayout relativeLayout = new RelativeLayout(this);
            photosLin.addView(relativeLayout);
            // Each preview cell is a 70dp square with 15dp left padding.
            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ScreenUtils.dp2pxApp(70), ScreenUtils.dp2pxApp(70));
            relativeLayout.setLayoutParams(params1);
            relativeLayout.setPadding(ScreenUtils.dp2pxApp(15), 0, 0, 0);

            ImageView imageView = new ImageView(this);
            relativeLayout.addView(imageView);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ScreenUtils.dp2pxApp(70), ScreenUtils.dp2pxApp(70));
            imageView.setLayoutParams(params);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            if (list.get(i).toString().contains("file:///")) {
                //相机
                GlideUtils.loadFile(FeedBackActivity.this, new File(list.get(i).getPath()), imageView);
            } else {
                //相册
                Glide.with(FeedBackActivity.this)
                        .load(list.get(i))
                        .into(imageView);
            }

            final ImageView delete = new ImageView(this);
            // The id counts every preview added so far, in upload order. The delete handler uses it
            // as the preview's slot in picPaths.
            delete.setId(addedCount++);
            delete.setBackgroundResource(R.drawable.ic_delete_red);
            relativeLayout.addView(delete);
            RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params2.rightMargin = ScreenUtils.dp2pxApp(5);
            params2.topMargin = ScreenUtils.dp2pxApp(5);
            params2.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            params2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            delete.setLayoutParams(params2);
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    photosLin.removeView(relativeLayout);
                    // Removing and then reinserting "tag" at the same index keeps later slots in
                    // place: with keys [k0, k1, k2], deleting the middle preview gives [k0, "tag",
                    // k2].
                    picPaths.remove(v.getId());
                    picPaths.add(v.getId(), "tag");
                    if (photosLin.getChildCount() > 0) {
                        photosLin.setVisibility(View.VISIBLE);
                    } else {
                        photosLin.setVisibility(View.GONE);
                    }
                    // The add button comes back once fewer than four previews remain.
                    if (photosLin.getChildCount() >= 4) {
                        addPhotosIv.setVisibility(View.GONE);
                    } else {
                        addPhotosIv.setVisibility(View.VISIBLE);
                    }
                    picNumTv.setText(photosLin.getChildCount() + "/4");
                }
            });
        }

        // After adding, the add button hides at four children and the counter shows the new total,
        // for example "3/4".
        if (photosLin.getChildCount() >= 4) {
            addPhotosIv.setVisibility(View.GONE);
        } else {
            addPhotosIv.setVisibility(View.VISIBLE);
        }
        picNumTv.setText(photosLin.getChildCount() + "/4");

    }

    //获取图片路径
    public String getPathFromUri(Context context, Uri uri) {
        String path = "";
        Cursor cursor = null;
        try {
            String[] arrayProjection = {MediaStore.MediaColumns.DATA};
            // Reads the DATA column of the first row the resolver returns for this content URI.
            cursor = context.getContentResolver().query(uri, arrayProjection, null, null, null);
            int col_index = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
            cursor.moveToFirst();
            path = cursor.getString(col_index);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return path;
    }

    @Override
    public void onSubmitResult(BaseDataBean dataBean) {
        // Only a 200 reply shows the toast and closes the screen; other codes leave it open, and
        // errors reported through onError2 are toasted by the presenter.
        if (dataBean.getCode() == 200) {
            ToastUtils.show("提交成功");
            finish();
        }
    }
}
