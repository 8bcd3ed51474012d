/*
 * Supplies one ListView row per WorkBean using the item_work_count_car layout, showing prices, the
 * record count and the confirmed, unconfirmed and total amounts. The list is handed in through
 * setList and read on every getCount and getView call. Tapping the record-count text opens
 * WorkNewRecordActivity for the row's store, with mainType 1 and the order id given to the
 * constructor.
 */
package com.dradafen.jxzh_employer.orders.o_work_count.detail;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.utils.GlideUtils;
import com.dradafen.jxzh_employer.orders.record.WorkNewRecordActivity;

import java.math.BigDecimal;
import java.util.List;

public class MachineWorkAdapter extends BaseAdapter {
  public Context context;

  protected List<WorkBean> list;

  /**
   * Passed to every record screen this adapter opens, whichever row was tapped.
   */
  private long orderId;
  private int status;

  public MachineWorkAdapter(Context context, long orderId) {
    this.context = context;
    this.orderId = orderId;
  }

  /**
   * Replaces the backing list without calling notifyDataSetChanged, so the caller must do that
   * before the ListView redraws.
   */
  public void setList(List<WorkBean> list) {
    this.list = list;
  }

  @Override
  public int getCount() {
    // A null list counts as empty, so the ListView can be attached before setList is called.
    return list == null ? 0 : list.size();
  }

  @Override
  public Object getItem(int position) {
    // Assumes setList has supplied a list and that position lies within it; otherwise this throws.
    return list.get(position);
  }

  @Override
  public long getItemId(int position) {
    // Row ids are just positions, so they do not stay stable when the list changes.
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    // A fresh row is inflated on every call and the recycled convertView is discarded; inflating
    // with a null parent also means the layout params of the row's XML root are not applied.
    convertView = LayoutInflater.from(context).inflate(R.layout.item_work_count_car, null);
    WorkBean workBean = list.get(position);
    ImageView imgPhotoUrl = convertView.findViewById(R.id.iv_pic_count_car);
    TextView tvTypeRootName = convertView.findViewById(R.id.tv_name_count_car);
    TextView tvTypeName = convertView.findViewById(R.id.tv_type_count_car);
    TextView brandTv = convertView.findViewById(R.id.tv_tag1_content_count_car);
    TextView tvMachinePrice = convertView.findViewById(R.id.tv_price_count_car);
    TextView tvRecordSum = convertView.findViewById(R.id.tv_work_num_count_car);
    TextView tvMachineSum = convertView.findViewById(R.id.tv_sum_trans_count_car);

    //已确认
    TextView tvMachineTeamConFirm = convertView.findViewById(R.id.tv_work_checked);
    //未确认
    TextView tvMachineTeamRefuse = convertView.findViewById(R.id.tv_work_unchecked);

    TextView all = convertView.findViewById(R.id.tv_all_sum);
    // getAllSum must be non-null here because toString is called on it; a total of 1250.5 shows as
    // ¥1250.5.
    all.setText("¥" + workBean.getAllSum().toString());
    tvMachineTeamConFirm.setText("" + workBean.getChecked());
    tvMachineTeamRefuse.setText("" + workBean.getUnchecked());

    TextView tvWorkCount = convertView.findViewById(R.id.tv_record_count_car);
    // The lambda captures this row's workBean, so each row opens the records of its own store.
    tvWorkCount.setOnClickListener(v -> {
      Intent intent = new Intent(this.context, WorkNewRecordActivity.class);
      intent.putExtra("orderID", orderId);
      intent.putExtra("storeID", workBean.getStoreId());
      intent.putExtra("mainType", 1);
      intent.putExtra("status", status);
      this.context.startActivity(intent);
    });

    GlideUtils.loadUrl(context, workBean.getPhotoUrl(), imgPhotoUrl);
    tvTypeRootName.setText(workBean.getTypeRootName());
    tvTypeName.setText(workBean.getTypeName());
    brandTv.setText(workBean.getModelName());

    tvMachinePrice.setText(String.valueOf(workBean.getMachinePrice()));
    tvRecordSum.setText(String.valueOf(workBean.getRecordSum()));
    // Rebuilds the value from its string form, so a machine sum of 300.00 shows as 300.00; a null
    // sum turns into the text null, and the BigDecimal constructor throws NumberFormatException on
    // it.
    tvMachineSum.setText(new BigDecimal("" + workBean.getMachineSum()).toString());
    // The red dot shows only when waitCheck is exactly 1; INVISIBLE keeps its space so the row
    // layout does not shift.
    convertView.findViewById(R.id.red_point).setVisibility(workBean.getWaitCheck() == 1 ? View.VISIBLE : View.INVISIBLE);
    return convertView;
  }
}
