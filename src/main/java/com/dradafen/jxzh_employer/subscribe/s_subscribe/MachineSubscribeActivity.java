/*
 * Builds a machine or vehicle appointment request from a form and sends it through
 * MachineSubscribePresenter. The intent supplies the appointment id, mainType and MachineKind; the
 * kind decides whether a start/final location pair or a single destination row is shown. Each
 * picker writes into shared fields: SelectDateDialog sets startTime and endTime, the time picker
 * sets enterTime, SelectDestinationActivity results set area ids and coordinates, and
 * DesignatedOwnerActivity results fill ownerList. The next button validates these fields, posts
 * them, and onSubscribeResult opens a subscribing screen chosen by mainType. The price list is
 * fetched on create and toggled as a panel that back presses close first.
 */
package com.dradafen.jxzh_employer.subscribe.s_subscribe;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.suke.widget.SwitchButton;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.aspect.SingleClick;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.bean.RequestParams;
import com.dradafen.jxzh_employer.base.net.NetRequest;
import com.dradafen.jxzh_employer.base.net.event.ShowMaskEvent;
import com.dradafen.jxzh_employer.base.net.event.SubscribeSuccessEvent;
import com.dradafen.jxzh_employer.base.utils.PhoneUtils;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.base.widget.OptionPickerDialog;
import com.dradafen.jxzh_employer.base.widget.R_custom.RTextView;
import com.dradafen.jxzh_employer.enums.MachineKind;
import com.dradafen.jxzh_employer.home.view.MachineSubscribeView;
import com.dradafen.jxzh_employer.message_center.activity.DesignatedOwnerActivity;
import com.dradafen.jxzh_employer.message_center.bean.FriendBean;
import com.dradafen.jxzh_employer.subscribe.dialog.SelectDateDialog;
import com.dradafen.jxzh_employer.subscribe.s_destination.activity.SelectDestinationActivity;
import com.dradafen.jxzh_employer.subscribe.s_subscribing.SubscribingActivity;
import com.dradafen.jxzh_employer.subscribe.s_subscribing.SubscribingMapActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MachineSubscribeActivity extends BaseNetActivity implements MachineSubscribeContract.SubscribeView {
  @BindView(R.id.ms_dates_tv)
  TextView msDatesTv;
  @BindView(R.id.ms_dates_sum_tv)
  TextView msDatesSumTv;
  @BindView(R.id.ms_enter_time)
  TextView msEnterTime;
  @BindView(R.id.ms_isNightWork)
  SwitchButton ms_isNightWork;
  @BindView(R.id.ms_machine_location)
  TextView msMachineLocationTv;
  @BindView(R.id.ms_final_location)
  TextView msFinalLocationTv;
  @BindView(R.id.ms_start_location)
  TextView msStartLocationTv;
  @BindView(R.id.ms_price_list_tag)
  RTextView msPriceListTag;
  @BindView(R.id.machine_price_list)
  MachineSubscribeView machinePriceList;
  @BindView(R.id.ms_machineUse)
  EditText msmachineUseEt;
  @BindView(R.id.subscribe_title)
  TextView subscribeTitleTv;
  @BindView(R.id.subscribe_tag)
  TextView subscribeTag;
  @BindView(R.id.subscribe_owner_go)
  TextView subscribeOwnerGo;
  @BindView(R.id.subscribe_owner_content)
  TextView subscribeOwnerContent;
  @BindView(R.id.subscribe_alpha_iv)
  ImageView subscribeAlphaIv;
  @BindView(R.id.ms_start_final_lin)
  LinearLayout msStartFinalLin;
  @BindView(R.id.ms_select_destination)
  RelativeLayout msDestinationRl;
  @BindView(R.id.subscribe_toolbar)
  Toolbar subscribeToolbar;
  /**
   * Set only from a "start" location result; destAreaId only from an "end" result.
   */
  private long startAreaId;
  private long destAreaId;
  /**
   * Tracks whether the price panel is open; toggled by the tag, and cleared by the overlay image,
   * hidePriceList and the back key.
   */
  private boolean priceListShown;
  /**
   * Both are set together by the date dialog, but only startTime is checked before submitting.
   */
  String startTime, endTime;
  /**
   * Defaults to 2; a value of 1 relabels the price tag and sends a successful submission to the
   * map screen.
   */
  private int mainType = 2;
  /**
   * Stored as "hh:mm:00", e.g. picker values "08" and "30" give "08:30:00".
   */
  private String enterTime;
  /**
   * Rebuilt from each owner-picker result; its size sets the "appoint" flag at submit.
   */
  private List<OwnerBean> ownerList;
  private ArrayList<FriendBean> owners;

  /**
   * Separates owner-picker results from location results, which use 1000.
   */
  private final int requestCode = 2222;
  /**
   * All four coordinates stay 0.0 until a location result arrives, and are sent as strings.
   */
  private double destLng;
  private double destLat;
  private double startLng;
  private double startLat;

  private MachineKind machineType;

  private MachineSubscribePresenter presenter;
  private String id;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_machine_subscribe;
  }

  @Override
  protected void initPresenter() {
    presenter = new MachineSubscribePresenter();
    registerNetRequests(new NetRequest[]{ presenter });
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initToolbar(subscribeToolbar);

    ownerList = new ArrayList<>();

    EventBus.getDefault().a(this);

    // The same id is used to fetch the price list and as appointmentId in the request.
    id = getIntent().getStringExtra("id");
    mainType = getIntent().getIntExtra("mainType", 2);
    if(mainType == 1){
      msPriceListTag.setText("车辆费用单价");
    }
    machineType = (MachineKind)getIntent().getSerializableExtra("machineType");
    // Must run after machineType is read, since it chooses which location rows are visible.
    updateViewsByType();
    presenter.getPriceList(id);

    machinePriceList.setOnShowListener(shown -> {

    });
  }

  /**
   * For PARTCAR, shows the start/final pair and hides the single destination row; for every other
   * kind, the reverse, with titles and hints changed to match.
   */
  private void updateViewsByType() {
    // 判断是否是车
    if (machineType == MachineKind.PARTCAR){
      msStartFinalLin.setVisibility(View.VISIBLE);
      msDestinationRl.setVisibility(View.GONE);
      subscribeTitleTv.setText("车辆预约");
      subscribeOwnerGo.setText("指定车主");
      msmachineUseEt.setHint("请填写您的车辆用途");
      subscribeTag.setText("可与您通讯录中的车主建立单独合作");
    }else{
      subscribeTitleTv.setText("机械预约");
      subscribeOwnerGo.setText("指定机主");
      msmachineUseEt.setHint("请填写您的机械用途");
      subscribeTag.setText("可与您通讯录中的机主主建立单独合作");
      msStartFinalLin.setVisibility(View.GONE);
      msDestinationRl.setVisibility(View.VISIBLE);
    }
  }

  @Override
  @OnClick({2131231356, 2131231339, 2131231355, 2131231354, 2131231350, 2131231357, 2131231358, 2131231340,
      2131231678, 2131231675})
  @SingleClick
  protected void onClickView(View view) {
    switch (view.getId()) {
      case R.id.ms_price_list_tag:
        priceListShown = !priceListShown;
        machinePriceList.show(priceListShown);
        break;
      case R.id.ms_start_location:
        goSelectDestination("start");
        break;
      // Both destination rows open the picker as "end"; the result handler chooses which text view
      // to fill from machineType.
      case R.id.ms_select_destination:
      case R.id.ms_final_location:
        goSelectDestination("end");
        break;
      case R.id.ms_enter_time_rl:
        showTimePicker();
        break;
      case R.id.ms_start_end_date_rl:

        // A new dialog is built per click; its listener shows the day count and the year range,
        // while the plain start/end strings are what get submitted.
        SelectDateDialog dialog = new SelectDateDialog(this);
        dialog.setOnSelectedDateListener(new SelectDateDialog.OnSelectedDateListener() {
          @Override
          public void onDaysCounted(int days) {
            msDatesSumTv.setText("共" + days + "天");
          }

          @Override
          public void onDateRangeSelected(String yearStart,String yearEnd, String start, String end) {
            MachineSubscribeActivity.this.startTime = start;
            MachineSubscribeActivity.this.endTime = end;
            msDatesTv.setText(yearStart + " - " + yearEnd);
          }
        });
        dialog.show();
        break;
      case R.id.ms_next:
        // Each failed check shows a tip and returns, so nothing is sent until the whole form is
        // valid.
        RequestParams params = new RequestParams();
        params.put("appointmentId", id);
        params.put("type", mainType);
        // PARTCAR needs both start and final text; other kinds need only the machine location.
        if (machineType == MachineKind.PARTCAR) {
          if (PhoneUtils.isEmpty(msStartLocationTv.getText().toString().trim())) {
            ToastUtils.showTip("请选择起始地");
            return;
          }
          if (PhoneUtils.isEmpty(msFinalLocationTv.getText().toString().trim())) {
            ToastUtils.showTip("请选择目的地");
            return;
          }
          params.put("startPlace", msStartLocationTv.getText().toString().trim());
          params.put("startAreaId", startAreaId);
          params.put("destPlace", msFinalLocationTv.getText().toString().trim());
          params.put("destAreaId", destAreaId);
        }else{
          if (PhoneUtils.isEmpty(msMachineLocationTv.getText().toString().trim())) {
            ToastUtils.showTip("请选择目的地");
            return;
          }
          params.put("destPlace", msMachineLocationTv.getText().toString().trim());
          params.put("destAreaId", destAreaId);
        }

        if (PhoneUtils.isEmpty(startTime)) {
          ToastUtils.showTip("请选择施工时间");
          return;
        }
        if (PhoneUtils.isEmpty(enterTime)) {
          ToastUtils.showTip("请选择进场时间");
          return;
        }

        params.put("intoTime", enterTime);
        params.put("nightWork", ms_isNightWork.isChecked() ? 1 : 0);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("machineTypeRoot", machineType.getRootType());
        // "lng" and "lat" carry the destination; concatenation turns 116.4 into "116.4".
        params.put("lng", destLng + "");
        params.put("lat", destLat + "");

        params.put("startLng",startLng+"");
        params.put("startLat",startLat+"");
        params.put("machineUse", msmachineUseEt.getText().toString().trim());
        // For example, two chosen owners give 1 and none give 0.
        params.put("appoint",ownerList.size()>0?1:0);
        params.put("ownerList",ownerList);
        presenter.subscribe(params.build());
        break;
      case R.id.subscribe_owner_root_lin:
        Intent intent = new Intent(this, DesignatedOwnerActivity.class);
        startActivityForResult(intent,requestCode);
        break;
      case R.id.subscribe_alpha_iv:
        priceListShown = false;
        machinePriceList.show(priceListShown);
        break;
    }
  }

  /**
   * 跳转起始地&目的地
   */
  private void goSelectDestination(String type) {
    // onActivityResult reads locationType back from the result data to decide whether start or
    // destination fields are updated.
    Intent intent = new Intent(this, SelectDestinationActivity.class);
    intent.putExtra("locationType", type);
    startActivityForResult(intent, 1000);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 1000 && resultCode == RESULT_OK) {
      if (data != null) {
        String start = data.getStringExtra("locationType");
        if (start.equals("start")) {
          // Missing extras fall back to 0 and 0.0.
          startAreaId = data.getLongExtra("cityId", 0);
          String location = data.getStringExtra("location");
          msStartLocationTv.setText(location);
          startLat = data.getDoubleExtra("lat",0.0);
          startLng = data.getDoubleExtra("lng",0.0);
        } else {
          destAreaId = data.getLongExtra("cityId", 0);
          String location = data.getStringExtra("location");
          // Writes to whichever destination view updateViewsByType left visible for this kind.
          if (machineType == MachineKind.PARTCAR) {
            msFinalLocationTv.setText(location);
          } else {
            msMachineLocationTv.setText(location);
          }
          destLat = data.getDoubleExtra("lat",0.0);
          destLng = data.getDoubleExtra("lng",0.0);
        }
      }
    }
    if(requestCode == this.requestCode  && resultCode == RESULT_OK){
      if(data != null){
        owners = (ArrayList<FriendBean>) data.getSerializableExtra("owners");
        if(owners!=null){
          StringBuffer buffer = new StringBuffer();
          // Cleared first, so a new selection replaces the previous one instead of adding to it.
          ownerList.clear();
          for(int i =0;i<owners.size();i++){
            OwnerBean ownerBean = new OwnerBean();
            FriendBean owner = owners.get(i);
            ownerBean.setChatId(owner.getChatId());
            ownerBean.setUserId(owner.getUserId());
            ownerList.add(ownerBean);
            // Names are joined with a separator, e.g. A, B and C become "A、B、C".
            if(i!=0){
              buffer.append("、");
            }
            buffer.append(owner.getName());
          }
        subscribeOwnerContent.setText(buffer.toString());
        }
      }
    }
  }

  /**
   * 时间选择器
   */
  private void showTimePicker() {
    // The picker opens at the current hour, minute and AM/PM.
    Calendar c = Calendar.getInstance();
    OptionPickerDialog.show(this,
        c.get(Calendar.HOUR_OF_DAY),
        c.get(Calendar.MINUTE),
        c.get(Calendar.AM_PM),
        (hh, mm, amPm, dialog) -> {
          // The entry time is refused until a date range has been chosen, since startTime is still
          // empty.
          if(PhoneUtils.isEmpty(startTime)){
            ToastUtils.showTip("请先选择施工时间");
            return;
          }
          // The label shows hh:mm, while enterTime stores the trimmed minute with seconds
          // appended.
          msEnterTime.setText(hh + ":" + mm + " ");
          enterTime = (hh + ":" + mm.trim()+":00");
        });
  }

  @Override
  public void onSubscribeResult(BaseDataBean<String> baseDataBean) {
    // Only code 200 counts as success; any other code shows the server message and keeps the form
    // open.
    if (baseDataBean.getCode() == 200) {
      String data = baseDataBean.getData();
      EventBus.getDefault().c(new SubscribeSuccessEvent());
      // The returned data is parsed as an int appointment id and passed to the map screen for
      // mainType 1, otherwise to the list screen.
      if(mainType == 1){
        Intent intent = new Intent(MachineSubscribeActivity.this, SubscribingMapActivity.class);
        intent.putExtra("appointID", Integer.parseInt(data));
        startActivity(intent);
      }else{
        Intent intent = new Intent(MachineSubscribeActivity.this, SubscribingActivity.class);
        intent.putExtra("appointID", Integer.parseInt(data));
        startActivity(intent);
      }
      // Finishing means going back from the next screen skips the submitted form.
      finish();
    } else {
      ToastUtils.showMessage(baseDataBean.getMsg());
    }
  }

  @Override
  public void onPriceListResult(BaseDataBean baseDataBean) {
    if (baseDataBean.getCode() == 200) {
      // The payload is cast to AppointPriceBean, and its item list fills the price view.
      AppointPriceBean appointPriceBean = (AppointPriceBean) baseDataBean.getData();
      List<AppointPriceItemBean> appointPriceItemBean = appointPriceBean.getList();
      machinePriceList.setData(appointPriceItemBean);
    } else {
      ToastUtils.showMessage(baseDataBean.getMsg());
    }
  }

  @Override
  public void onBackPressed() {
    // A back press closes an open price panel instead of leaving the activity.
    if (priceListShown) {
      hidePriceList();
    } else {
      super.onBackPressed();
    }
  }

  public void hidePriceList() {
    priceListShown = false;
    machinePriceList.show(priceListShown);
  }

  /**
   * Runs on the main thread and shows or hides the overlay image to match the event; tapping that
   * overlay closes the price panel.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void logout(ShowMaskEvent event) {
    if (event.isShow()) {
      subscribeAlphaIv.setVisibility(View.VISIBLE);
    } else {
      subscribeAlphaIv.setVisibility(View.GONE);
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().b(this);
  }
}
