/*
 * Displays a dialog pinned to the bottom of the screen and as wide as the display, with cancel,
 * album and photo buttons. Each button dismisses the dialog first and then, if a listener is set,
 * reports the choice. The listener is read at click time, so setOnClickPhotosListener() may be
 * called before or after show().
 */
package com.dradafen.jxzh_employer.base.widget.photo;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dradafen.jxzh_employer.R;

public class PhotoPickDialog extends Dialog {

    private Context context;

    private PhotoPickListener listener;
    /**
     * Both constructors overwrite this default with the caller's value, which the album button
     * hands back unchanged.
     */
    private int pickType = 1;

    public PhotoPickDialog(Context context, int pickType) {
        this(context, R.style.Dialog_Fullscreen, pickType);
    }

    public PhotoPickDialog(Context context, int themeResId, int pickType) {
        super(context, themeResId);
        this.context = context;
        this.pickType = pickType;
    }

    /**
     * 初始化取消、相册和拍照按钮的点击监听
     */
    private void bindClickListeners() {
        //取消
        TextView btnCancel = findViewById(R.id.btn_popfrompic_layo_cancel);
        //相册
        TextView btnAlbum = findViewById(R.id.btn_popfrompic_layo_album);
        //拍照
        TextView btnPhoto = findViewById(R.id.btn_popfrompic_layo_photo);
        btnCancel.setOnClickListener(v -> {
            dismiss();
        });
        // The album button returns the stored pickType through onPickTypeSelected, while the photo
        // button below calls onAlbumSelected.
        btnAlbum.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onPickTypeSelected(pickType);
            }
        });
        btnPhoto.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onAlbumSelected();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bindClickListeners(), because its findViewById calls look
        // up the buttons in this content.
        this.setContentView(R.layout.layo_dialog_pop_photo);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        // The width comes from the display width in pixels. The changed attributes only take
        // effect once setAttributes writes them back.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics();
        lp.width = d.widthPixels; // 设置宽度
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setAttributes(lp);
        setCanceledOnTouchOutside(false);//点击Dialog外部区域不关闭Dialog
        bindClickListeners();
    }

    public void setOnClickPhotosListener(PhotoPickListener listener) {
        this.listener = listener;
    }

    public interface PhotoPickListener {
        void onPickTypeSelected(int pickType);
        void onAlbumSelected();
    }
}
