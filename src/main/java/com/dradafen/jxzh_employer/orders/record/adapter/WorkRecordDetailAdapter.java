/*
 * Binds one worker's daily record to a list row: name, avatar, phone tail, work count with its
 * unit, start and end time, remark, checkout badge and up to six photo thumbnails. convert first
 * calls classifyFiles to sort the worker's file URLs into two maps keyed by slot. It then walks
 * the same file list again to show each matching thumbnail. Each thumbnail's click opens
 * PhotoCheckActivity with the map that holds its photo and an index equal to that photo's key, so
 * both passes must agree on the key each file type gets. The shift type given to the constructor
 * only picks the unit label.
 */
package com.dradafen.jxzh_employer.orders.record.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.jxzh_employer.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.jxzh_employer.base.utils.DateUtils;
import com.dradafen.jxzh_employer.base.utils.NumberFormatUtils;
import com.dradafen.jxzh_employer.base.utils.StringUtils;
import com.dradafen.jxzh_employer.orders.record.PhotoCheckActivity;
import com.dradafen.jxzh_employer.orders.record.bean.FileListBean;
import com.dradafen.jxzh_employer.orders.record.bean.WorkPersonRecordBean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * convert is the per-row hook overridden from CommonAdapter, and mContext is inherited from it.
 */
public class WorkRecordDetailAdapter extends CommonAdapter<WorkPersonRecordBean> {
    /**
     * Only ever compared with 1 in convert, so any other value, not just 2, gets the 台班 unit.
     */
    private int shiftType;//1次工 2台班

    public WorkRecordDetailAdapter(Context context, int layoutId, List<WorkPersonRecordBean> datas, int shiftType) {
        super(context, layoutId, datas);
        this.shiftType = shiftType;
    }

    @Override
    protected void convert(ViewHolder holder, WorkPersonRecordBean personBean, int position) {
        // Holds photo URLs for types 1 to 4, keyed by the index the viewer should open at. It is
        // final so the anonymous click listeners below can capture it.
        final Map<Integer, String> map = new HashMap<>();//照片
        // Holds URLs for types 11 and 12, under keys 0 and 1. Only the thumbnails for those two
        // types hand this map to the viewer.
        final Map<Integer, String> idMap = new HashMap<>();//证件照
        // Both maps are rebuilt on every bind, so each listener set up below sees only this
        // worker's photos. A null file list leaves both maps empty.
        classifyFiles(personBean.getFileList(),map,idMap);

        // End time falls back to firstCommitTime when endTime is 0. For example, a worker with
        // endTime 0 shows the first commit time instead. The remark row hides when the remark is
        // null or empty.
        holder.setText(R.id.id_tv_work_name, personBean.getName())
                .setImageUrl(R.id.id_iv_work_head, personBean.getIconUrl(), R.drawable.work_default_head_icon)
                .setText(R.id.id_tv_work_iphone_last, " | 尾号" + StringUtils.phoneTail(personBean.getPhone()))
                .setText(R.id.id_tv_work_num, "" + NumberFormatUtils.formatDoublePlain(personBean.getWorkSum()))
                .setText(R.id.id_tv_work_start_time, DateUtils.formatTime(personBean.getStartTime()))
                .setText(R.id.id_tv_work_end_time, (0 == personBean.getEndTime()) ? DateUtils.formatTime(personBean.getFirstCommitTime()) : DateUtils.formatTime(personBean.getEndTime()))
                .setText(R.id.id_tv_work_remark, personBean.getDriverRemark())
                .setVisible(R.id.id_ll_remark, !TextUtils.isEmpty(personBean.getDriverRemark()))
                .setText(R.id.id_tv_work_num_symbol, shiftType == 1 ? "次" : "台班");
        //签退状态
        TextView tvCheckout = holder.getView(R.id.id_tv_check_out);
        // Only status 0 gets the not-checked-out badge, and every other value shows as checked
        // out. Text and background colours are set in both branches, so a recycled row never keeps
        // the other state's colours.
        if (personBean.getWorkStatus() == 0) {
            tvCheckout.setText("未签退");
            tvCheckout.setTextColor(mContext.getResources().getColor(R.color.function_not_yet_text_colors));
            tvCheckout.setBackgroundColor(mContext.getResources().getColor(R.color.function_not_yet_bg_colors));
        } else {
            tvCheckout.setText("签退");
            tvCheckout.setTextColor(mContext.getResources().getColor(R.color.function_has_been_put_text_colors));
            tvCheckout.setBackgroundColor(mContext.getResources().getColor(R.color.function_has_been_put_bg_colors));
        }

        // 先隐藏全部缩略图，复用的行只显示本行的照片
        holder.setVisible(R.id.id_iv_car_front, false)
                .setVisible(R.id.id_iv_car_back, false)
                .setVisible(R.id.id_iv_driving_front, false)
                .setVisible(R.id.id_iv_id_card_front, false)
                .setVisible(R.id.id_iv_id_card_back, false)
                .setVisible(R.id.id_iv_id_card_head, false);

        // This must be known before the display loop, because a type 3 file's slot depends on
        // whether any type 2 file exists anywhere in the list, even after it. classifyFiles runs
        // the same check so the keys match.
        boolean hasTypeTwoPic = false;//是否有类型为2的照片
        // A null file list leaves all six thumbnails hidden.
        if(personBean.getFileList() != null) {
            for (int j = 0; j < personBean.getFileList().size(); j++) {
                if (personBean.getFileList().get(j).getType() == 2) {
                    hasTypeTwoPic = true;
                    break;
                }
            }

            // If two files share a type, the later one in the list wins the thumbnail, just as its
            // later put overwrites the map key. The same happens when type 1 and type 3 both land
            // in the ID-front slot.
            for (FileListBean fileListBean : personBean.getFileList()) {
                // Types with no case here, such as 5 or 13, stay hidden, and classifyFiles stores
                // none of them either.
                switch (fileListBean.getType()) {
                    // Type 11 is stored under key 0 of the card map, so the viewer opens at index
                    // 0.
                    case 11:
                        holder.setVisible(R.id.id_iv_car_front, true)
                                .setImageUrl(R.id.id_iv_car_front, fileListBean.getUrl(), 0)
                                .setOnClickListener(R.id.id_iv_car_front, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(mContext, PhotoCheckActivity.class);
                                        intent.putExtra("index",0);
                                        // HashMap is Serializable, and the cast selects the
                                        // Serializable overload of putExtra.
                                        intent.putExtra("map", (Serializable) idMap);
                                        mContext.startActivity(intent);
                                    }
                                });
                        break;
                    // Type 12 sits at key 1 of the card map, hence index 1.
                    case 12:
                        holder.setVisible(R.id.id_iv_car_back, true)
                                .setImageUrl(R.id.id_iv_car_back, fileListBean.getUrl(), 0)
                                .setOnClickListener(R.id.id_iv_car_back, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(mContext, PhotoCheckActivity.class);
                                        intent.putExtra("index",1);
                                        intent.putExtra("map", (Serializable) idMap);
                                        mContext.startActivity(intent);
                                    }
                                });
                        break;
                    case 3:
                        // With a type 2 present, type 3 gets the driving thumbnail and key 3.
                        // Without one, it takes the ID-front thumbnail and key 1, as type 1 would.
                        // For example, files of types 2 and 3 show two thumbnails at keys 2 and 3,
                        // while a lone type 3 shows one at key 1.
                        if (hasTypeTwoPic) {
                            holder.setVisible(R.id.id_iv_driving_front, true)
                                    .setImageUrl(R.id.id_iv_driving_front, fileListBean.getUrl(), 0)
                                    .setOnClickListener(R.id.id_iv_driving_front, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent(mContext, PhotoCheckActivity.class);
                                            intent.putExtra("index",3);
                                            intent.putExtra("map", (Serializable) map);
                                            mContext.startActivity(intent);
                                        }
                                    });
                        } else {
                            holder.setVisible(R.id.id_iv_id_card_front, true)
                                    .setImageUrl(R.id.id_iv_id_card_front, fileListBean.getUrl(), 0)
                                    .setOnClickListener(R.id.id_iv_id_card_front, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent(mContext, PhotoCheckActivity.class);
                                            intent.putExtra("index",1);
                                            intent.putExtra("map", (Serializable) map);
                                            mContext.startActivity(intent);
                                        }
                                    });
                        }

                        break;
                    case 2:
                        holder.setVisible(R.id.id_iv_id_card_back, true)
                                .setImageUrl(R.id.id_iv_id_card_back, fileListBean.getUrl(), 0)
                                .setOnClickListener(R.id.id_iv_id_card_back, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(mContext, PhotoCheckActivity.class);
                                        intent.putExtra("index",2);
                                        intent.putExtra("map", (Serializable) map);
                                        mContext.startActivity(intent);
                                    }
                                });
                        break;
                    // Type 1 shares the ID-front thumbnail and key 1 with type 3 whenever no type
                    // 2 file exists.
                    case 1:
                        holder.setVisible(R.id.id_iv_id_card_front, true).setImageUrl(R.id.id_iv_id_card_front, fileListBean.getUrl(), 0)
                                .setOnClickListener(R.id.id_iv_id_card_front, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(mContext, PhotoCheckActivity.class);
                                        intent.putExtra("index",1);
                                        intent.putExtra("map", (Serializable) map);

                                        mContext.startActivity(intent);
                                    }
                                });

                        break;
                    // Type 4 is stored under key 0 of the photo map, which is why its viewer index
                    // is 0.
                    case 4:

                        holder.setVisible(R.id.id_iv_id_card_head, true).setImageUrl(R.id.id_iv_id_card_head, fileListBean.getUrl(), 0)
                                .setOnClickListener(R.id.id_iv_id_card_head, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(mContext, PhotoCheckActivity.class);
                                        intent.putExtra("index",0);
                                        intent.putExtra("map", (Serializable) map);
                                        mContext.startActivity(intent);
                                    }
                                });
                        break;

                }
            }
        }
    }

    /**
     * Only adds entries and never clears the maps, so each call needs fresh maps. A null list
     * returns at once and leaves both maps untouched.
     */
    private void classifyFiles(List<FileListBean> fileList, Map<Integer, String> mapPhoto, Map<Integer, String> mapCard) {
        // 类型11及以上为证件照，放入mapCard；其余照片放入mapPhoto
        if (fileList == null) {
            return;
        }
        // Same test as in convert; it decides whether type 3 goes to key 3 or key 1.
        boolean hasTypeTwoPic = false;
        // This is never incremented, so type 11 and type 4 are both stored under key 0, each in
        // its own map.
        int count = 0;
        for (int i = 0; i < fileList.size(); i++) {
            if (fileList.get(i).getType() == 2) {
                hasTypeTwoPic = true;
                break;
            }
        }

        for (FileListBean fileListBean : fileList) {
            // Types 11 and up go to the card map, but only 11 and 12 have a case; any higher type
            // is dropped.
            if (fileListBean.getType() >= 11) {
                switch (fileListBean.getType()) {
                    case 11:
                        mapCard.put(count, fileListBean.getUrl());//证件照首页
                        break;

                    case 12:
                        mapCard.put(1, fileListBean.getUrl());//证件照第二页
                        break;
                }
            } else {
                switch (fileListBean.getType()) {
                    case 1:
                        mapPhoto.put(1, fileListBean.getUrl());
                        break;
                    case 2:
                        mapPhoto.put(2, fileListBean.getUrl());
                        break;
                    case 3:
                        if (hasTypeTwoPic){
                            mapPhoto.put(3,fileListBean.getUrl());
                        }else {
                            mapPhoto.put(1,fileListBean.getUrl());
                        }
                        break;
                    case 4:
                        mapPhoto.put(count, fileListBean.getUrl());
                        break;
                }

            }
        }

    }

}
