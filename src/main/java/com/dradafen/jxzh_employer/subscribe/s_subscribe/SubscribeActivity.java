/*
 * Screen that builds an appointment order for one cart, whose id arrives as the "id" extra. Dates
 * come back through SelectedDateListener, and entry time through the time picker. Destination,
 * designated owners and note or night work come back from child activities through
 * onActivityResult, keyed by request codes 1000, 2222 and 1234. Loading personal info decides
 * whether the project name is typed freely or picked from ProjectDialog, which is filled by
 * loadProjectList. The tvNext click checks the inputs, gathers all this state into RequestParams
 * and calls startAppoint. A 200 result posts ClearCart and opens SubscribingListActivity, and a
 * 10402 result opens the contract page.
 */
package com.dradafen.jxzh_employer.subscribe.s_subscribe;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.help.Tip;
import com.suke.widget.SwitchButton;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.aop_single_click.ClickInterval;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.bean.BaseResponseBean;
import com.dradafen.jxzh_employer.base.bean.OptionBean;
import com.dradafen.jxzh_employer.base.bean.RequestParams;
import com.dradafen.jxzh_employer.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.jxzh_employer.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.jxzh_employer.base.net.event.BooleanEvent;
import com.dradafen.jxzh_employer.base.net.event.ClearCart;
import com.dradafen.jxzh_employer.base.utils.ListUtils;
import com.dradafen.jxzh_employer.base.utils.ScreenUtils;
import com.dradafen.jxzh_employer.base.utils.StringUtils;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.base.widget.EnhancedTextLayout;
import com.dradafen.jxzh_employer.base.widget.OptionPickerDialog;
import com.dradafen.jxzh_employer.base.widget.rCustom.RTextView;
import com.dradafen.jxzh_employer.home.view.MachineSubscribeView;
import com.dradafen.jxzh_employer.message_center.activity.DesignatedOwnerActivity;
import com.dradafen.jxzh_employer.message_center.bean.FriendBean;
import com.dradafen.jxzh_employer.my.m_personal_setting.PersonBean;
import com.dradafen.jxzh_employer.my.m_personal_setting.PersonalSettingPresenter;
import com.dradafen.jxzh_employer.my.m_personal_setting.PersonalSettingView;
import com.dradafen.jxzh_employer.subscribe.s_list_ing.SubscribingListActivity;
import com.dradafen.jxzh_employer.subscribe.s_map.MapActivity;
import com.dradafen.jxzh_employer.subscribe.s_note.SubscribeNoteActivity;
import com.dradafen.jxzh_employer.subscribe.view.CalendarDialog;
import com.dradafen.jxzh_employer.webview.WebPreviewActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** 预约下单 */
public class SubscribeActivity extends BaseNetActivity
    implements SubscribeView, PersonalSettingView {

  /**
   * Drives the price list, project list and order submission, and reports back through the
   * SubscribeView callbacks below.
   */
  private SubscribePresenter presenter;
  /**
   * Its only use here is loadPersonalInfo, whose result arrives in onPersonalInfoLoaded.
   */
  private PersonalSettingPresenter personPresenter;
  @BindView(R.id.subscribe_toolbar)
  Toolbar subscribeToolbar;

  @BindView(R.id.ms_datesTv)
  TextView msDatesTv;
  @BindView(R.id.ms_datesSumTv)
  TextView msDatesSumTv;
  @BindView(R.id.ms_machineLocationTv)
  TextView msMachineLocationTv;
  @BindView(R.id.subscribe_alpha_iv)
  ImageView subscribeAlphaIv;
  @BindView(R.id.subscribe_title_tv)
  TextView subscribeTitleTv;

  @BindView(R.id.ms_isNightWork)
  SwitchButton ms_isNightWork;

  @BindView(R.id.projectName_et)
  AppCompatEditText projectNameEt;

  @BindView(R.id.projectName_et_layout)
  EnhancedTextLayout projectNameEtLayout;

  @BindView(R.id.ms_enter_time)
  TextView msEnterTime;
  @BindView(R.id.subscribe_owner_go)
  TextView subscribeOwnerGo;
  @BindView(R.id.owner_content_tagLayout)
  TagFlowLayout ownerContentTagLayout;

  @BindView(R.id.ms_price_list_tag)
  RTextView msPriceListTag;

  @BindView(R.id.machine_subscribe_view)
  MachineSubscribeView machineSubscribeView;

  @BindView(R.id.ms_destinationRl)
  RelativeLayout msDestinationRl;
  @BindView(R.id.tvNext)
  TextView tvNext;
  /**
   * Package-private so SelectedDateListener can write the chosen range straight into them. An
   * empty startTime blocks both submission and the entry-time picker.
   */
  String startTime,endTime;
  /**
   * Set only by the time picker, as "hour:minute:00".
   */
  private String intoTime;

  private BottomSheetDialog bottomSheet;
  /**
   * Kept from the map result so that reopening the destination picker can pass the previous choice
   * back.
   */
  private Tip tip;
  private long cartId; // 购物车ID
  private long cityId;

  private boolean priceListExpanded; // 是否展开预约单价清单
  private boolean nightWork = false; // 是否需要夜班

  /**
   * Holds the OwnerBean form of owners, kept index-for-index with owners so that one position
   * removes the same person from both.
   */
  private List<OwnerBean> ownerList;

  private ArrayList<FriendBean> owners;
  /**
   * Destination coordinates. Both at 0 counts as "not chosen yet", and then no tip is passed to
   * the map.
   */
  private double lat, lng;
  private double startLng, startLat;
  private String location;
  private String locationAddress;
  private String note;
  private PersonBean person;
  @BindView(R.id.tvNoteContent)
  TextView tvNoteContent;

  //项目弹窗选择自用工程项目
  private ProjectDialog projectDialog;
  private List<ProjectBean> projectList;
  /**
   * Only a value above 0 is treated as a picked project at submit time. Otherwise the typed name,
   * if any, is sent.
   */
  private long projectId = -1;//-1没选择
  private String projectName;

  @Override
  protected int getLayoutId() {
    return R.layout.machine_subscribe;
  }

  @Override
  protected void initViews() {
    presenter = new SubscribePresenter();
    personPresenter = new PersonalSettingPresenter();
    // Both presenters are created here and handed to the base activity, and onCreate uses them
    // right after.
    setComponents(presenter,personPresenter);
  }

  @OnClick(
      value = {
        R.id.ms_dates,
        R.id.ms_enter_time_rl,
        R.id.ms_destinationRl,
        R.id.ms_price_list_tag,
        R.id.des_tv,
        R.id.tvNext,
        R.id.subscribe_owner_rl,
        R.id.subscribe_alpha_iv,
        R.id.note_iv,
        R.id.note_rl,
        R.id.left_iv
      })
  @Override
  @ClickInterval
  protected void onClickView(View v) {
    switch (v.getId()) {
      case R.id.ms_dates:
        CalendarDialog dialog = new CalendarDialog(this);
        // This caps the calendar selection separately from the 180-day message shown by
        // SelectedDateListener.
        dialog.setMaxDays(7);
        // Passes the current range so the dialog can open on it. Both values are null before the
        // first selection.
        dialog.setDateRange(startTime,endTime);
        dialog.setOnSelectedDateListener(new SelectedDateListener(this));
        dialog.show();
        break;
      case R.id.ms_enter_time_rl:
        showTimePicker();
        break;
      case R.id.ms_destinationRl:
        // 选择机械使用地址
        Intent intent = new Intent(this, MapActivity.class);
          intent.putExtra("locationType", "end");
          // Coordinates of 0 mean nothing has been chosen yet, so no tip is attached.
          if (lat != 0 && lng != 0) {
              intent.putExtra("tip", tip);
          }
        // Request code 1000 is shared with left_iv. onActivityResult tells start from end by the
        // returned "locationType".
        startActivityForResult(intent, 1000);
        break;

      case R.id.des_tv:
      case R.id.ms_price_list_tag:
        // 点击展开/收起预约单价清单
        priceListExpanded = !priceListExpanded;
        machineSubscribeView.setShown(priceListExpanded);
        msPriceListTag.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            priceListExpanded
                ? getResources().getDrawable(R.drawable.arrow_up2)
                : getResources().getDrawable(R.drawable.arrow_down_grey),
            null);
          break;
      case R.id.tvNext:
        //下单需要传参
        RequestParams params = new RequestParams();
        // cartId is 0 if the screen was opened without an "id" extra.
        params.put("cartId", cartId);
        //目的地区域 - 目的地名称
        if(StringUtils.isEmpty(msMachineLocationTv.getText().toString().trim())){
          ToastUtils.show("请选择目的地");
          return;
        }
        params.put("destPlaceName", msMachineLocationTv.getText().toString().trim());
        //目的地 - 区域ID
        params.put("destAreaId", cityId);
        // Only startTime is checked. endTime is sent as the listener left it, and intoTime is sent
        // as is, still null if the picker was never used.
        if(StringUtils.isEmpty(startTime)){
          ToastUtils.show("请选择施工时间");
          return ;
        }
        //进场时间
        params.put("intoTime", intoTime);
        params.put("nightWork", nightWork ? 1 : 0);
        //预计工期起始时间
        params.put("startTime", startTime);
        //预计工期结束时间
        params.put("endTime", endTime);
        // Coordinates go out as strings; an unchosen point is sent as "0.0".
        params.put("lng", lng+"");
        params.put("lat", lat+"");
        params.put("startLng", startLng+"");
        params.put("startLat", startLat+"");
        String noteText = tvNoteContent.getText().toString().trim();
        // Blank text, or either of the two placeholder prompts, is sent as "无". For example,
        // "请填写您的机械用途" becomes "无", while "挖地基" is sent unchanged.
        params.put("machineUse",TextUtils.isEmpty(noteText)?"无":("请填写您的机械用途".equals(noteText)||"请填写您的车辆用途".equals(noteText))?"无":noteText);

        //指派业主
        params.putList("ownerList",ownerList);
        params.put("destPlace",locationAddress);
        // A project picked from the dialog sends both id and name. For a free-text user only a
        // non-empty typed name is sent, and no id.
        if (projectId > 0) {
          params.put("projectId", projectId);
          params.put("projectName", projectName);
        } else {
          String projectName = projectNameEt.getText().toString();
          if (!TextUtils.isEmpty(projectName)) {
            params.put("projectName", projectName);
          }
        }
        // 进行下单
        presenter.startAppoint(params.build());
        break;
      case R.id.left_iv:
        // 选择机械使用地址
        Intent intent1 = new Intent(this, MapActivity.class);
        intent1.putExtra("locationType", "end");
        startActivityForResult(intent1, 1000);
        break;

      case R.id.subscribe_alpha_iv:
        // Tapping the overlay always collapses the price list rather than toggling it.
        priceListExpanded = false;
        machineSubscribeView.setShown(priceListExpanded);
        break;
      case R.id.subscribe_owner_rl:
        Intent ownerIntent = new Intent(this, DesignatedOwnerActivity.class);
        // Passes the current selection so the owner picker can start from it. Results return under
        // request code 2222.
        if (ListUtils.isNotEmpty(owners)) {
          ownerIntent.putExtra("chooseItems", owners);
        }
        startActivityForResult(ownerIntent, 2222);
        break;
      //备注
      case R.id.note_rl:
        Intent intent2 = new Intent(this, SubscribeNoteActivity.class);
        // The previous note and night-work flag go to the note screen, which sends both back under
        // 1234.
        if(!StringUtils.isEmpty(note)){
          intent2.putExtra("before", note);
        }
        intent2.putExtra("isNightWork", nightWork);
        startActivityForResult(intent2, 1234);
        break;
      case R.id.note_iv:
        // bottomSheet is built in onCreate, so this click relies on onCreate having run.
        if (bottomSheet.isShowing()) bottomSheet.dismiss();
        else bottomSheet.show();
        break;
        default:break;
    }
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initToolbar(subscribeToolbar);
    ownerList = new ArrayList<>();
    TextView viewById = (TextView) findViewById(R.id.title_tv);
    // Registered for BooleanEvent delivery; onDestroy unregisters it.
    EventBus.getDefault().register(this);
    cartId = getIntent().getLongExtra("id", 0);
    initData();
    // The price list loads right away for this cart, and its items reach machineSubscribeView
    // through onPriceListLoaded.
    presenter.loadPriceList(cartId);
    machineSubscribeView.setOnShowListener(
        isShowing -> {
        });

    bottomSheet = new BottomSheetDialog(this, R.style.TransBottomSheetDialogStyle);
    bottomSheet.setContentView(R.layout.item_bottom_sheet_selcet_location);
    bottomSheet.setCanceledOnTouchOutside(true);
    bottomSheet.setCancelable(true);
    // Its result decides how the project field behaves, so that field is set up only once
    // onPersonalInfoLoaded runs.
    personPresenter.loadPersonalInfo();
    // This list instance is the one later passed to ProjectDialog and refilled by
    // onProjectListLoaded.
    projectList = new ArrayList<>();
  }

  /**
   * Returns true when enterpriseUserId is -1, and that case turns the project field into free text
   * with a 50-character counter.
   */
  private boolean isEnterpriseUser(PersonBean person) {
    //个人设置的企业ID不存在 则是甲方用户
    return person.getEnterpriseUserId() == -1;
  }
  @Override
  public void onPersonalInfoLoaded(BaseDataBean<PersonBean> personBeanBaseDataBean) {
    person = personBeanBaseDataBean.getData();
    // 个人信息赋值
    if (isEnterpriseUser(person)) {
      projectNameEtLayout.setIconType(0);
      projectNameEtLayout.setIconDrawableResource(R.mipmap.input_engineering_icon);
      projectNameEtLayout.setCounterMaxLength(50);
      projectNameEt.setHint("请填写工程项目名称");
    } else {
      projectNameEtLayout.setIconType(1);
      projectNameEtLayout.setIconDrawableResource(R.mipmap.designate_owner_icon);
      projectNameEt.setHint("请选择工程项目");
      // Removing the key listener and disabling clicks and context actions makes the field
      // display-only. Its text is set only from the dialog selection.
      projectNameEt.setKeyListener(null);
      projectNameEt.setEnabled(false);
      projectNameEt.setClickable(false);
      projectNameEt.setLongClickable(false);
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        projectNameEt.setContextClickable(false);
      }
      projectNameEt.setSingleLine();
      projectNameEt.setEllipsize(TextUtils.TruncateAt.END);
      // The lambda reads projectDialog when tapped, so it is fine that the dialog is created on
      // the next line.
      projectNameEtLayout.setOnClickListener(v -> projectDialog.show());
      //机械用户需要选择项目
      projectDialog = new ProjectDialog(this, projectList, projectSelectListener);
      //加载项目列表数据
      presenter.loadProjectList();
    }
  }
  /**
   * Records the picked project's id and name for submission, shows the name and closes the dialog.
   */
  private ProjectSelectListener projectSelectListener = new ProjectSelectListener() {
    @Override
    public void onSelected(ProjectBean item) {
      projectId = item.getId();
      projectName = item.getName();
      projectNameEt.setText(item.getName());
      projectDialog.dismiss();
    }
  };


  @Override
  public void onAppointResult(BaseDataBean s) {
    if(s.getCode()==200){
      // On success the data is a numeric string order id, parsed to a long for
      // SubscribingListActivity.
      long orderid = Long.parseLong((String)s.getData());
      //通知前页把购物车移除
      EventBus.getDefault().post(new ClearCart(1));
      Intent intent = new Intent(SubscribeActivity.this,SubscribingListActivity.class);
      intent.putExtra("orderID",orderid);
      startActivity(intent);
      finish();
    }else{
      // The server message is shown for every failure code before 10402 gets its own handling.
      ToastUtils.showMessage(s.getMsg());
      if(s.getCode()==10402){
        //需要跳转签署合同
        String url =(String) s.getData();
        if(StringUtils.isNotEmpty(url)){
          //webview访问url
          Intent intent = new Intent(SubscribeActivity.this,WebPreviewActivity.class);
          intent.putExtra("url",url);
          intent.putExtra("title","签署协议");
          startActivity(intent);
        }else{
          ToastUtils.showMessage("没有可用的合同");
        }
      }
    }
  }

  @Override
  public void onSaveResult(BaseResponseBean response) {}

  @Override
  public void onProjectListLoaded(BaseDataBean response) {
        // Clears and refills, in place, the list that ProjectDialog's adapter was given, rather
        // than replacing it.
        List projectBeans = ((OptionBean) response.getData()).getList();
        projectList.clear();
        projectList.addAll(projectBeans);

  }
  @Override
  public void onPriceListLoaded(BaseDataBean appointPriceBeanBaseDataBean) {
    if (appointPriceBeanBaseDataBean.getCode() == 200) {
      // On success the data is an AppointPriceBean whose items go to the price view.
      List<AppointPriceItemBean> itemList = ((AppointPriceBean) appointPriceBeanBaseDataBean.getData()).getList();
      machineSubscribeView.setData(itemList);
    } else {
      ToastUtils.showMessage(appointPriceBeanBaseDataBean.getMsg());
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void logout(BooleanEvent event) {
    if (event.getFlag()) {
      // 显示
      subscribeAlphaIv.setVisibility(View.VISIBLE);
    } else {
      // 取消
      subscribeAlphaIv.setVisibility(View.GONE);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 1000 && resultCode == RESULT_OK) {
      if (data != null) {
        // A "start" result stores only the start coordinates. Any other type updates the
        // destination's city, label, address, coordinates and tip together.
        if (data.getStringExtra("locationType").equals("start")) {
          data.getLongExtra("cityId", 0);
          data.getStringExtra("location");
          startLat = data.getDoubleExtra("lat", 0);
          startLng = data.getDoubleExtra("lng", 0);
        } else {
          cityId = data.getLongExtra("cityId", 0);
          location = data.getStringExtra("location");
          locationAddress = data.getStringExtra("location_address");
          msMachineLocationTv.setText(location);
          lat = data.getDoubleExtra("lat", 0);
          lng = data.getDoubleExtra("lng", 0);
          tip = data.getParcelableExtra("tip");
        }
      }
    }
    if (requestCode == 2222 && resultCode == RESULT_OK) {
      if (data != null) {
        // Rebuilds ownerList from the returned owners, copying only chatId and userId, so the two
        // lists stay at equal length.
        owners = (ArrayList<FriendBean>) data.getSerializableExtra("owners");
        if (owners != null) {//选择了指派业主
          ownerList.clear();
          for(int i = 0; i<owners.size();i++){
            OwnerBean own = new OwnerBean();
            FriendBean item = owners.get(i);
            own.setChatId(item.getChatId());
            own.setUserId(item.getUserId());
            ownerList.add(own);
          }
          if(owners.size()>0){
            ownerContentTagLayout.setVisibility(View.VISIBLE);
            // Each tag is built in code as the owner's name followed by a 7dp close icon, inside a
            // padded tag background.
            ownerContentTagLayout.setAdapter(new TagAdapter<FriendBean>(owners) {
              @Override
              public View getView(
                  FlowLayout parent, int position, FriendBean item) {
                LinearLayout layout  = new LinearLayout(SubscribeActivity.this);
                layout.setBackgroundResource(R.drawable.shape_tag_bg);
                layout.setOrientation(LinearLayout.HORIZONTAL);
                layout.setVerticalGravity(Gravity.CENTER_VERTICAL);
                layout.setPadding(ScreenUtils.dp2pxApp(10),ScreenUtils.dp2pxApp(5),ScreenUtils.dp2pxApp(10),ScreenUtils.dp2pxApp(5));
                TextView textView = new TextView(SubscribeActivity.this);
                textView.setTextColor(ContextCompat.getColor(SubscribeActivity.this,R.color.black_333333));
                textView.setTextSize(13);
                textView.setText(item.getName());
                layout.addView(textView);

                ImageView imageView = new ImageView(SubscribeActivity.this);
                imageView.setBackgroundResource(R.drawable.close_subscribe2);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ScreenUtils.dp2pxApp(7),ScreenUtils.dp2pxApp(7));
                lp.leftMargin = ScreenUtils.dp2pxApp(4);
                imageView.setLayoutParams(lp);
                layout.addView(imageView);
                return layout;
              }
            });
            // Removal uses the same position in both lists, which relies on ownerList having been
            // rebuilt in owners' order.
            ownerContentTagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
              @Override
              public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Removes the tapped owner from owners and ownerList, then hides the tag row once none remain.
                owners.remove(position);
                ownerList.remove(position);
                ownerContentTagLayout.onChanged();
                if(owners.size()>0){
                  ownerContentTagLayout.setVisibility(View.VISIBLE);
                }else{
                  ownerContentTagLayout.setVisibility(View.GONE);
                }
                return false;
              }
            });
          }else{
            ownerContentTagLayout.setVisibility(View.GONE);
          }
        }
      }
    }
    //备注
    if(requestCode== 1234  && resultCode == RESULT_OK){
      if(data!=null){
        note = data.getStringExtra("note");
        // A missing flag reads as false. With night work on, for example, note "带灯" shows "需要夜班 |
        // 带灯" and an empty note shows "需要夜班".
        nightWork = data.getBooleanExtra("isNightWork",false);
        if(nightWork){
          if(TextUtils.isEmpty(note)){
            tvNoteContent.setText("需要夜班");
          }else{
            tvNoteContent.setText("需要夜班 | "+note);
          }
        }else{
          tvNoteContent.setText(note);
        }
      }
    }
  }

  @Override
  public void onBackPressed() {
    // While the price list is expanded, back only collapses it. A second back leaves the screen.
    if (priceListExpanded) {
      collapsePriceList();
      return;
    }
    super.onBackPressed();
  }

  public void collapsePriceList() {
    priceListExpanded = false;
    machineSubscribeView.setShown(priceListExpanded);
  }

  private void showTimePicker() {
    Calendar cal = Calendar.getInstance();
    // The picker opens at the current hour and minute. Its callback refuses to set a time until
    // startTime exists.
    OptionPickerDialog.showPreset(
        SubscribeActivity.this,
        cal.get(Calendar.HOUR_OF_DAY),
        cal.get(Calendar.MINUTE),
    cal.get(Calendar.AM_PM), (hour, minute, amPm, view) -> {
              if(StringUtils.isEmpty(startTime)){
                ToastUtils.show("请先选择施工时间");
                return ;
              }
              msEnterTime.setText(hour+ ":"+ minute+" ");
              // The label keeps the raw minute text, while intoTime trims it and adds seconds. For
              // example, hour 9 and minute "30" give "9:30:00".
              intoTime = hour+ ":"+ minute.trim()+":00";
            });
  }

  private void initData() {

  }

  /**
   * Bottom sheet listing projects for a single choice. Its content is sized to two-thirds of the
   * screen height, so 1920 px gives 1280 px.
   */
  private static final class ProjectDialog extends BottomSheetDialog {

    public ProjectDialog(@NonNull Context context, List<ProjectBean> list,
                         ProjectSelectListener listener) {
      super(context);
      View view = LayoutInflater.from(context).inflate(R.layout.item_dialog_project, null);
      setContentView(view);
      RecyclerView rv = view.findViewById(R.id.rv_list);
      rv.setLayoutManager(new LinearLayoutManager(context));
      rv.setAdapter(new ProjectAdapter(context, R.layout.item_rv_project, list, listener));

      View frameLayout = findViewById(R.id.design_bottom_sheet);
      // Clears the design_bottom_sheet container's background so only the inflated layout's own
      // background shows.
      frameLayout.setBackgroundResource(android.R.color.transparent);
      //代码实现布局
      ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
      BottomSheetBehavior behavior = BottomSheetBehavior.from(frameLayout);
      if (layoutParams != null) {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int screenHeight = metrics.heightPixels; // 总高度
        layoutParams.height = screenHeight * 2 / 3;
        view.setLayoutParams(layoutParams);
        // The collapsed state is skipped. The height and this flag are applied only when the
        // inflated view has layout params.
        behavior.setSkipCollapsed(true);
      }
    }
  }

  private static final class ProjectAdapter extends CommonAdapter<ProjectBean> {
    /**
     * Starts at 0, so the first tap also unchecks row 0 before checking the tapped row.
     */
    private int selectedPosition;
    private final ProjectSelectListener listener;

    public ProjectAdapter(
        Context context, int layoutId, List<ProjectBean> datas,
        ProjectSelectListener selectListener) {
      super(context, layoutId, datas);
      this.listener = selectListener;
    }

    @Override
    protected void convert(ViewHolder holder, ProjectBean item, int position) {
      CheckBox checkBox = holder.itemView.findViewById(R.id.checkbox);
      checkBox.setChecked(item.isChecked());
      holder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // The previous row is unchecked and redrawn first, so only one project stays checked at
          // a time.
          if (selectedPosition >= 0) {
            mDatas.get(selectedPosition).setChecked(false);
            notifyItemChanged(selectedPosition);
          }
          // The holder's current adapter position is read at click time, rather than the position
          // captured when the row was bound.
          int pos = holder.getAdapterPosition();
          ProjectBean data = mDatas.get(pos);
          data.setChecked(true);
          checkBox.setChecked(true);
          selectedPosition = pos;
          if (listener != null) {
            listener.onSelected(data);
          }
        }
      });
      holder.setText(R.id.tv_project_name, item.getName());
    }
  }

  /**
   * Callback from ProjectAdapter to the activity when a row is tapped, carrying the row's
   * ProjectBean.
   */
  private interface ProjectSelectListener {
    void onSelected(ProjectBean item);
  }

}
