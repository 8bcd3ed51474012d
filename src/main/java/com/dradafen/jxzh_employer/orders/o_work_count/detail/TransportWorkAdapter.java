package com.dradafen.jxzh_employer.orders.o_work_count.detail;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradafen.jxzh_employer.base.utils.GlideUtils;
import com.dradafen.jxzh_employer.orders.record.WorkNewRecordActivity;

import java.util.List;

/**
 * Lists transport items; each row opens WorkNewRecordActivity with mainType 2.
 */
public class TransportWorkAdapter extends BaseAdapter {
  public Context context;
  protected List<WorkBean> list;

  private long orderId;
  private int status;

  public void setList(List<WorkBean> list) {
    this.list = list;
  }

  @Override
  public int getCount() {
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
    convertView = LayoutInflater.from(context).inflate(2131493048, null);
    WorkBean workBean = list.get(position);
    ImageView imgPhotoUrl = convertView.findViewById(2131296969);
    TextView tvTypeRootName = convertView.findViewById(2131297927);
    TextView tvTypeName = convertView.findViewById(2131298089);
    TextView brand = convertView.findViewById(2131298043);
    TextView tvTransportPrice = convertView.findViewById(2131298078);
    TextView tvMachinePrice = convertView.findViewById(2131297905);
    TextView tvRecordSum = convertView.findViewById(2131298191);
    TextView tvTransportSum = convertView.findViewById(2131298082);
    TextView tvMachineSum = convertView.findViewById(2131297907);
    //已确认
    TextView tvMachineTeamConFirm = convertView.findViewById(2131298121);
    //未确认
    TextView tvMachineTeamRefuse = convertView.findViewById(2131298193);

    TextView all = convertView.findViewById(2131297773);
    // allSum must be non-null, since toString() is called on it directly.
    all.setText("¥" + workBean.getAllSum().toString());
    tvMachineTeamConFirm.setText("" + workBean.getChecked());
    tvMachineTeamRefuse.setText("" + workBean.getUnchecked());

    TextView tvWorkCount = convertView.findViewById(2131297983);
    // Captures this row's workBean so the click opens that store's records.
    tvWorkCount.setOnClickListener(v -> {
      Intent intent = new Intent(this.context, WorkNewRecordActivity.class);
      intent.putExtra("orderID", orderId);
      intent.putExtra("storeID", workBean.getStoreId());
      intent.putExtra("mainType", 2);
      intent.putExtra("status", status);
      this.context.startActivity(intent);
    });


    GlideUtils.loadUrl(context, workBean.getPhotoUrl(), imgPhotoUrl);
    tvTypeRootName.setText(workBean.getTypeRootName());
    tvTypeName.setText(workBean.getTypeName());
    // transportSum, transportPrice and machineSum are rendered with toString() and must be
    // non-null; machinePrice goes through String.valueOf and shows "null" instead.
    tvTransportSum.setText(workBean.getTransportSum().toString());

    brand.setText(workBean.getModelName());
    tvRecordSum.setText(String.valueOf(workBean.getRecordSum()));
    tvMachinePrice.setText(String.valueOf(workBean.getMachinePrice()));
    tvTransportPrice.setText(workBean.getTransportPrice().toString());
    tvMachineSum.setText(workBean.getMachineSum().toString());
    // INVISIBLE keeps the dot's space so rows line up.
    convertView.findViewById(2131297434).setVisibility(workBean.getWaitCheck() == 1 ? View.VISIBLE : View.INVISIBLE);
    return convertView;
  }
}
