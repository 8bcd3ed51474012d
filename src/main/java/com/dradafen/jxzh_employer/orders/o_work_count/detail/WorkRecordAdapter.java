/*
 * Builds one ListView row per WorkBean using the item_work_count_ma layout, switching every label
 * and unit between trip wording and shift wording according to the bean's machineType. Amounts
 * pass through NumberFormatUtils before display. The status set through setStatus is sent to
 * WorkNewRecordActivity when a row's record link is tapped, and it also decides whether any row
 * may show its red reminder dot, so setStatus should be called before the list is drawn.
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
import com.dradafen.jxzh_employer.base.utils.NumberFormatUtils;
import com.dradafen.jxzh_employer.orders.record.WorkNewRecordActivity;
import com.dradafen.jxzh_employer.status.WorkStatus;

import java.util.List;

public class WorkRecordAdapter extends BaseAdapter {
  public Context context;
  protected List<WorkBean> list;

  private long orderId;
  /**
   * Stays 0 until setStatus runs; getView compares it with the code of
   * WorkStatus.WAIT_RECORD_WORK_CONFIRM.
   */
  private int status;

  public void setList(List<WorkBean> list) {
    this.list = list;
  }

  @Override
  public int getCount() {
    // No list yet means zero rows rather than an exception.
    return list == null ? 0 : list.size();
  }

  @Override
  public Object getItem(int position) {
    return list.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }


  public WorkRecordAdapter(Context context, long orderId) {
    this.context = context;
    this.orderId = orderId;

  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    // A new row is inflated for every position; convertView is overwritten, not reused.
    convertView = LayoutInflater.from(context).inflate(R.layout.item_work_count_ma, null);
    WorkBean workBean = this.list.get(position);

    ImageView machineImg = convertView.findViewById(R.id.iv_pic_count_ma);

    TextView machineTypeRootName = convertView.findViewById(R.id.tv_name_count_ma);

    TextView machineTypeName = convertView.findViewById(R.id.tv_type_count_ma);
    TextView machineModeName = convertView.findViewById(R.id.tv_model_content_count_ma);
    TextView machineUint = convertView.findViewById(R.id.tv_unit_count_ma);
    TextView machinePrice = convertView.findViewById(R.id.tv_price_count_ma);

    TextView machineConfirmType = convertView.findViewById(R.id.confirmed_work_ma);
    TextView machineConfirm = convertView.findViewById(R.id.tv_count_checked_ma);
    TextView machineConfirmUint = convertView.findViewById(R.id.confirm_unit);

    TextView machineNoConfirmType = convertView.findViewById(R.id.wait_confirm_time_ma);
    TextView machineNoConfirm = convertView.findViewById(R.id.tv_count_unchecked);
    TextView machineNoConfirmUin = convertView.findViewById(R.id.unchecked_unit);


    TextView machineSumType = convertView.findViewById(R.id.tv_type_label);
    TextView machineSum = convertView.findViewById(R.id.tv_all_sum);


    TextView workCount = convertView.findViewById(R.id.tv_record_count_ma);
    // machineType is unboxed for the == 1 test, so a null value throws here; 1 labels the link as
    // trip records (车次记录) and any other value as shift records (台班记录).
    workCount.setText(workBean.getMachineType() == 1 ? "车次记录" : "台班记录");
    workCount.setOnClickListener(v -> {
      Intent intent = new Intent(this.context, WorkNewRecordActivity.class);
      intent.putExtra("orderID", orderId);
      intent.putExtra("storeID", workBean.getStoreId());
      // Unlike the other two adapters, mainType comes from the bean, so the record screen receives
      // the row's own machine type.
      intent.putExtra("mainType", workBean.getMachineType());
      intent.putExtra("status", this.status);
      this.context.startActivity(intent);
    });


    GlideUtils.loadUrlBitmap(context, workBean.getPhotoUrl(), machineImg);

    machineTypeRootName.setText(workBean.getTypeRootName());
    machineTypeName.setText(workBean.getTypeName());
    machineModeName.setText(workBean.getModelName());
    // For example, machineType 1 gives the price unit (元/台/次), counts in 次 and the total label
    // 车辆合计, while any other value gives the 台班 variants and 机械合计.
    if (workBean.getMachineType() == 1) {
      machineUint.setText("(元/台/次)");
      machineConfirmType.setText("已确认车次");
      machineConfirmUint.setText("次");
      machineNoConfirmType.setText("待确认车次");
      machineNoConfirmUin.setText("次");
      machineSumType.setText("车辆合计");
    } else {
      machineUint.setText("(元/台/台班)");
      machineConfirmType.setText("已确认台班");
      machineConfirmUint.setText("台班");
      machineNoConfirmType.setText("待确认台班");
      machineNoConfirmUin.setText("台班");
      machineSumType.setText("机械合计");

    }
    // All four amounts go through the same formatter, whereas the other adapters print the raw
    // values.
    machinePrice.setText(NumberFormatUtils.formatBigDecimal(workBean.getMachinePrice()));
    machineConfirm.setText(NumberFormatUtils.formatBigDecimal(workBean.getChecked()));
    machineNoConfirm.setText(NumberFormatUtils.formatBigDecimal(workBean.getUnchecked()));
    machineSum.setText(NumberFormatUtils.formatBigDecimal(workBean.getMachineSum()));

    //状态超过待确认阶段后隐藏提醒点
    if (status <= WorkStatus.WAIT_RECORD_WORK_CONFIRM.getCode()) {
      // For instance, with status at or below that code, a row with waitCheck 1 shows its dot and
      // one with 0 hides it, while any higher status hides every dot.
      convertView.findViewById(R.id.red_point).setVisibility(workBean.getWaitCheck() == 1 ? View.VISIBLE : View.INVISIBLE);
    } else {
      convertView.findViewById(R.id.red_point).setVisibility(View.INVISIBLE);
    }
    return convertView;
  }

  /**
   * Only stores the value; the caller must refresh the list, for example with
   * notifyDataSetChanged, before visible rows pick up the new status.
   */
  public void setStatus(int status) {
    this.status = status;
  }
}
