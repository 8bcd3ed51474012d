/*
 * Builds ListView rows from WorkBean items using the item_work_count_jx layout, showing transport
 * and machine prices and sums next to the confirmed, unconfirmed and total amounts. setList
 * supplies the data that getCount and getView read. Tapping a row's record-count text opens
 * WorkNewRecordActivity for that row's store, with mainType 2 and the order id given to the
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

import java.util.List;

public class TransportWorkAdapter extends BaseAdapter {
  public Context context;
  protected List<WorkBean> list;

  private long orderId;
  private int status;

  /**
   * Only swaps the reference; call notifyDataSetChanged afterwards so the list refreshes.
   */
  public void setList(List<WorkBean> list) {
    this.list = list;
  }

  @Override
  public int getCount() {
    // With no list set, the adapter reports zero rows instead of throwing.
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


  public TransportWorkAdapter(Context context, long orderId) {
    this.context = context;
    this.orderId = orderId;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    // Every call inflates a new row and ignores convertView, so no row view is reused while
    // scrolling.
    convertView = LayoutInflater.from(context).inflate(R.layout.item_work_count_jx, null);
    WorkBean workBean = list.get(position);
    ImageView imgPhotoUrl = convertView.findViewById(R.id.iv_pic_count_jx);
    TextView tvTypeRootName = convertView.findViewById(R.id.tv_name_count_jx);
    TextView tvTypeName = convertView.findViewById(R.id.tv_type_count_jx);
    TextView brand = convertView.findViewById(R.id.tv_tag1_content_count_jx);
    TextView tvTransportPrice = convertView.findViewById(R.id.tv_trans_price_count_jx);
    TextView tvMachinePrice = convertView.findViewById(R.id.tv_machine_price_count_jx);
    TextView tvRecordSum = convertView.findViewById(R.id.tv_work_sum_count_jx);
    TextView tvTransportSum = convertView.findViewById(R.id.tv_trans_sum_count_jx);
    TextView tvMachineSum = convertView.findViewById(R.id.tv_machine_sum_count_jx);
    //已确认
    TextView tvMachineTeamConFirm = convertView.findViewById(R.id.tv_work_checked);
    //未确认
    TextView tvMachineTeamRefuse = convertView.findViewById(R.id.tv_work_unchecked);

    TextView all = convertView.findViewById(R.id.tv_all_sum);
    // allSum, transportSum, transportPrice and machineSum are all printed with toString, so each
    // must be non-null in every bean this adapter shows.
    all.setText("¥" + workBean.getAllSum().toString());
    tvMachineTeamConFirm.setText("" + workBean.getChecked());
    tvMachineTeamRefuse.setText("" + workBean.getUnchecked());

    TextView tvWorkCount = convertView.findViewById(R.id.tv_record_count_jx);
    tvWorkCount.setOnClickListener(v -> {
      Intent intent = new Intent(this.context, WorkNewRecordActivity.class);
      intent.putExtra("orderID", orderId);
      intent.putExtra("storeID", workBean.getStoreId());
      // mainType 2 here, against 1 in MachineWorkAdapter, is the only difference in the extras the
      // two adapters send.
      intent.putExtra("mainType", 2);
      intent.putExtra("status", status);
      this.context.startActivity(intent);
    });


    GlideUtils.loadUrl(context, workBean.getPhotoUrl(), imgPhotoUrl);
    tvTypeRootName.setText(workBean.getTypeRootName());
    tvTypeName.setText(workBean.getTypeName());
    tvTransportSum.setText(workBean.getTransportSum().toString());

    brand.setText(workBean.getModelName());
    // getRecordSum returns the bean's checked amount, so this shows the same number as
    // tvMachineTeamConFirm above.
    tvRecordSum.setText(String.valueOf(workBean.getRecordSum()));
    tvMachinePrice.setText(String.valueOf(workBean.getMachinePrice()));
    tvTransportPrice.setText(workBean.getTransportPrice().toString());
    tvMachineSum.setText(workBean.getMachineSum().toString());
    // The red dot is visible only when waitCheck is 1; INVISIBLE rather than GONE keeps the layout
    // fixed.
    convertView.findViewById(R.id.red_point).setVisibility(workBean.getWaitCheck() == 1 ? View.VISIBLE : View.INVISIBLE);
    return convertView;
  }
}
