/*
 * Runs a step-by-step vehicle picker and adds the chosen vehicle to the host activity's cart. On
 * resume the top-level types load and the first one becomes machineRootId. Tapping the type or
 * attribute row loads options through a presenter; its callback fills and shows the one shared
 * OptionPickerDialog. Confirming stores the id and label, moves currentIndex forward and calls
 * runCurrentTask with it. The add button turns on only once an attribute label is shown, and
 * adding builds a CartItemBean and plays a falling-dot animation on a window overlay.
 */
package com.dradafen.jxzh_employer.home.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradafen.jxzh_employer.MainActivity;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.aop_single_click.ClickInterval;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.bean.OptionBean;
import com.dradafen.jxzh_employer.base.net.event.ClearCart;
import com.dradafen.jxzh_employer.base.utils.NumberFormatUtils;
import com.dradafen.jxzh_employer.base.utils.SpUtils;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.base.utils.ListUtils;
import com.dradafen.jxzh_employer.base.utils.ScreenUtils;
import com.dradafen.jxzh_employer.base.widget.AddMinusView;
import com.dradafen.jxzh_employer.base.widget.MessageDialog;
import com.dradafen.jxzh_employer.base.widget.ConfirmDialog;
import com.dradafen.jxzh_employer.base.widget.rCustom.RTextView;
import com.dradafen.jxzh_employer.cart.CartLayout;
import com.dradafen.jxzh_employer.home.bean.BaseOptionBean;
import com.dradafen.jxzh_employer.home.m_attr.AttrBean;
import com.dradafen.jxzh_employer.home.m_attr.AttrRangePresenter;
import com.dradafen.jxzh_employer.home.m_attr.AttrView;
import com.dradafen.jxzh_employer.home.m_cart.CartItemBean;
import com.dradafen.jxzh_employer.home.m_cart.AddAppointPresenter;
import com.dradafen.jxzh_employer.home.m_cart.CartView;
import com.dradafen.jxzh_employer.home.m_type.TypeBean;
import com.dradafen.jxzh_employer.home.m_type.TypePresenterImpl;
import com.dradafen.jxzh_employer.home.m_type.TypeView;
import com.dradafen.jxzh_employer.home.view.OptionPickerDialog;
import com.dradafen.jxzh_employer.my.m_setting.s_account_security.AccountSecurityActivity;
import com.dradafen.jxzh_employer.orders.o_list.OrderListActivity;
import com.dradafen.jxzh_employer.subscribe.s_subscribe.SubscribeActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Extends BaseMachineFragment, which supplies currentIndex, pendingTasks, runCurrentTask,
 * machineCategory and setHooks used below; the three view interfaces are the callbacks through
 * which the presenters made in initData report back.
 */
@SuppressLint("ValidFragment")
public class VehicleFragment extends BaseMachineFragment implements TypeView, AttrView, CartView{

    @BindView(R.id.vehicle_addminus_view)
    AddMinusView vehicleAddMinusView;// 车辆数
    @BindView(R.id.main_vehicle_root)
    TextView mainVehicleRootTv;// 车辆 一级类别
    @BindView(R.id.vehicle_place_view)
    View vehiclePlaceView;
    @BindView(R.id.main_vehicle_sum_rl)
    RelativeLayout mainVehicleSumRl;// 数量 行
    @BindView(R.id.main_vehicle_type_rl)
    RelativeLayout mainVehicleTypeRl; // 车辆 二级类别 行
    @BindView(R.id.main_vehicle_type)
    TextView mainVehicleTypeTv; // 车辆 二级类别
    @BindView(R.id.main_vehicle_add_subscribe_rtv)
    RTextView mainVehicleAddSubscribeRtv; // 加入预约
    @BindView(R.id.vehicle_blurRoot)
    RelativeLayout vehicleBlurRoot;
    @BindView(R.id.main_machine_attr)
    TextView mainVehicleAttr;//车辆 机械属性


    @BindView(R.id.main_vehicle_root_rl)
    ViewGroup mainMachineRootContainer;

    /**
     * Selected ids, where 0 means nothing chosen. Confirming a root clears type and attribute, and
     * confirming a type clears attribute, so a lower id is kept only while its parent choice is
     * unchanged.
     */
    private long machineTypeId;
    private long machineRootId;
    private long machineAttrId;
    private TypePresenterImpl typePresenter;// 类型表现层处理
    private AddAppointPresenter cartPresenter;// 添加预约处理
    /**
     * Range text such as 20~100T, built when an attribute is confirmed and copied into the cart
     * item as its extra attribute string.
     */
    private String attrRange = "";
    private AttrRangePresenter attrPresenter;// 机械属性 解析表现层处理
    private OptionPickerDialog picker;//自定义的弹窗的实现
    /**
     * Tells the shared confirm listener which step the picker is showing, and so how to cast and
     * store the chosen item; it is set just before each show().
     */
    private OptionPickerDialog.PickerType pickerType;//弹窗的类型
    private String imgUrl;
    private List<CartItemBean> cartItems = new ArrayList<>(); // 购物车 Data
    public boolean cartExpanded;// 购物车是否展开
    /**
     * Latest full-screen overlay made by animateToCart; each add replaces it with a new one.
     */
    private ViewGroup overlayLayout; //渲染层

    /**
     * Sets up the place view, the counter and the shared picker with its Prev and Confirm
     * listeners; it is reached through initView3.
     */
    private void initView() {


        // Below 6 inches the transparent place view is shown so a tap on it can toggle the cart;
        // on larger screens it takes no space.
        if (ScreenUtils.getScreenInches(getActivity()) < 6) {
            vehiclePlaceView.setVisibility(View.VISIBLE);
        } else {
            vehiclePlaceView.setVisibility(View.GONE);
        }
        // The count starts at 1; the change listener does nothing, and the count is read only when
        // addToCart builds the item.
        int randominitBuynum = 1;

        /*购物车的数量*/
        vehicleAddMinusView.init(randominitBuynum).setOnBuynumChangeListener(buynum -> {
        });

        /*Picker  弹窗的初始化*/
        picker = new OptionPickerDialog(getContext());
        /*设置上一步的监听事件*/
        picker.setOnPrevListener(new OptionPickerDialog.OnOptionChosenListener() {
            @Override
            public void onChosen(BaseOptionBean item) {
                // Prev steps back one index and calls runCurrentTask with it; initView2 put the
                // child-type load at 0 and the attribute load at 1. The submit state is checked
                // again because the attribute label may already be filled.
                currentIndex--;
                runCurrentTask(currentIndex);
                updateSubmitEnabled();
            }
        });
        /*下一步的监听*/
        picker.setOnConfirmListener(item -> {
            // pickerType decides the cast: TypeBean for the two category steps, AttrBean for the
            // attribute step. Each branch resets the quantity to 1 and clears the labels and ids
            // below the level just chosen.
            switch (pickerType) {
                case VechileRoot:
                    vehicleAddMinusView.setBuynum(1);
                    mainVehicleRootTv.setText(((TypeBean)item).getName());
                    mainVehicleTypeTv.setText("");
                    mainVehicleAttr.setText("");
                    machineRootId = ((TypeBean)item).getId();
                    machineTypeId = 0;
                    machineAttrId = 0;
                    break;
                case VechileType:
                    machineAttrId = 0;
                    mainVehicleAttr.setText("");
                    vehicleAddMinusView.setBuynum(1);
                    mainVehicleTypeTv.setText(((TypeBean)item).getName());
                    machineTypeId = ((TypeBean)item).getId();
                    break;
                case MachineAttr:
                    vehicleAddMinusView.setBuynum(1);
                    // Example: name Load, min 20, max 100, unit T gives Load(20-100T), with min
                    // and max passed through formatBigDecimal first.
                    String str = String.format("%s(%s-%s%s)", ((AttrBean)item).getAttributeName(),
                            NumberFormatUtils.formatBigDecimal(((AttrBean)item).getMinValue()),
                            NumberFormatUtils.formatBigDecimal(((AttrBean)item).getMaxValue()),
                            ((AttrBean)item).getAttributeUnit());
                    mainVehicleAttr.setText(str);
                    machineAttrId = ((AttrBean)item).getId();
                    imgUrl = ((AttrBean)item).getPhotoUrl();
                    // Unlike the label, this string joins the min and max values by plain string
                    // conversion, without formatBigDecimal.
                    attrRange = ((AttrBean)item).getMinValue() + "~" + ((AttrBean)item).getMaxValue() + ((AttrBean)item).getAttributeUnit();
                    break;

            }
            // After any confirm the index moves forward one step: confirming a type at index 0
            // leads to 1, the attribute load.
            currentIndex++;
            runCurrentTask(currentIndex);
            updateSubmitEnabled();
        });
        //隐藏一级类别容器
        mainMachineRootContainer.setVisibility(View.GONE);

    }

    //是否可以添加到列表
    public boolean canAddToCart() {
        return false;
    }

    //添加到列表
    private void addToCart() {
        // Copies the current selection into a new item; the labels are read from the on-screen
        // text views, so they match what was last confirmed.
        CartItemBean itemBean = new CartItemBean();
        itemBean.setMainType(1);//1是车辆类型
        // machineRootId is narrowed to int here, while the type and attribute ids are passed as
        // long.
        itemBean.setType((int) machineRootId);// 机械一级类别
        itemBean.setMachineRootStr(machineCategoryName);//名字
        itemBean.setMachineType(machineTypeId);// 机械二级类别
        itemBean.setMachineAttr(machineAttrId);// 机械属性
        itemBean.setMachineTypeStr(mainVehicleTypeTv.getText().toString().trim());// 机械二级类别
        itemBean.setMachineAttrStr(mainVehicleAttr.getText().toString().trim());// 机械属性
        itemBean.setMachineAttrStrExtra(attrRange);// 附加属性：20T-100T
        itemBean.setImgUrl(imgUrl);
        // After the quantity is set, the item goes to the host activity, which must implement
        // CartLayout.ItemConsumer or the cast throws ClassCastException.
        itemBean.setQuantity(vehicleAddMinusView.getBuynum());//数量
        ((CartLayout.ItemConsumer)getActivity()).accept(itemBean);//将该item添加过去
        // 购物车 item 添加动画
        int[] location = new int[2];
        // The button's window position is the dot's start point; animateToCart uses it both to
        // place the dot and to work out the offset to the end point.
        mainVehicleAddSubscribeRtv.getLocationInWindow(location);//获取加入预约的坐标
        ImageView balloon = new ImageView(getContext());//添加一个点
        balloon.setImageResource(R.drawable.shape_round_theme_primary);
        animateToCart(balloon, location);
        canAddToCart();

    }

    @OnClick({R.id.main_vehicle_type_rl, R.id.main_vehicle_add_subscribe_rtv, R.id.main_vehicle_root_rl, R.id.vehicle_place_view,R.id.main_machine_attr_rl})
    @ClickInterval
    protected void onClickView(View view) {
        // Each branch starts a presenter load whose result arrives later in a callback that opens
        // the picker, so currentIndex is set before the load to tell that callback which step it
        // is.
        switch (view.getId()) {
            case R.id.main_machine_root_container:
                //点击一级类别
                typePresenter.loadTopTypes(machineCategory);
                break;
            case R.id.main_vehicle_add_subscribe_rtv://车 添加到购物车
                addToCart();
                break;
            case R.id.main_vehicle_attr_rl:
                //点击属性
                if (machineRootId == 0) {
                    ToastUtils.showToast("请选择车辆类别");
                    return;
                }
                if (machineTypeId == 0) {
                    ToastUtils.showToast("请选择车辆类型");
                    return;
                } else {
                    // Index 1 marks the attribute step, which shows the Prev button in the picker.
                    currentIndex = 1;
                    attrPresenter.loadAttrRange(machineTypeId);
                }
                break;
            case R.id.main_vehicle_type_rl:
                if (machineRootId == 0) {
                    ToastUtils.showToast("请选择车辆类别");
                    return;
                } else {
                    // Index 0 hides Prev, because the child-type picker is the first step.
                    currentIndex = 0;
                    typePresenter.loadChildTypes(machineRootId);
                }
                break;
            case R.id.vehicle_place_view://透明区域点击切换购物车展开状态
                // Toggles only when the cart list has entries; with an empty list the tap does
                // nothing.
                if (cartItems.size() > 0)
                    cartExpanded = !cartExpanded;
                break;
        }
    }

    //是否禁止提交
    private void updateSubmitEnabled() {
        // Enabled only while an attribute label is shown; confirming a root or type clears that
        // label, so the button stays off until an attribute is chosen again.
        if (TextUtils.isEmpty(mainVehicleAttr.getText().toString())) {
            mainVehicleAddSubscribeRtv.setEnabled(false);
        }
        else{
            mainVehicleAddSubscribeRtv.setEnabled(true);
        }
    }

    //初始化添加渲染层
    private ViewGroup createOverlayLayout() {
        //添加购物车的时候产生的小球
        final ViewGroup decorView = (ViewGroup) getActivity().getWindow().getDecorView();
        //没有布局的线性布局
        final LinearLayout overlayLayout = new LinearLayout(getContext());
        //添加布局参数
        overlayLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        //id最大化
        overlayLayout.setId(Integer.MAX_VALUE - 1);
        overlayLayout.setBackgroundResource(android.R.color.transparent);
        decorView.addView(overlayLayout);
        return overlayLayout;
    }
    @Override
    public void showAppointResult(BaseDataBean baseDataBean) {
        // Responses with any code other than 200 are ignored here.
        if (baseDataBean.getCode() == 200) {
            // 实名认证状态
            if (1 != SpUtils.getNamed("userInfo").getInt("check_verified", -1)) {
                final ConfirmDialog noticeDialog = new ConfirmDialog(getActivity());
                noticeDialog.setTitle("您尚未实名认证，认证通过后可进行预约");
                noticeDialog.setConfirmText("去认证");
                noticeDialog.setOnGoListener(() -> {
                    getActivity().startActivity(new Intent(getActivity(), AccountSecurityActivity.class));
                    noticeDialog.dismiss();
                });
                noticeDialog.setOnCancelListener(dialog -> noticeDialog.dismiss());
                noticeDialog.show();
                return;
            }
            // 添加预订
            long orderId = (Long) baseDataBean.getData();
            Intent intent = new Intent(getContext(), SubscribeActivity.class);
            intent.putExtra("id", orderId);
            intent.putExtra("mainType", 1);
            startActivity(intent);
        }
    }


    //下订单 清除全部数据
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void clearVehicle(ClearCart clearCart) {
        // sticky = true lets EventBus deliver the last posted ClearCart when the subscriber
        // registers, so a clear posted while it was not registered still resets the selection.
        resetSelection();
    }

    @Override
    protected void initView2() {
        //初始化 预处理数据   加载子类
        PendingTask typePendingTask = new PendingTask() {// 点击一级分类, 获取二级分类
            @Override
            void execute() {
                typePresenter.loadChildTypes(machineRootId);
            }
        };
        PendingTask attrRangeTask = new PendingTask() {// 点击二级分类, 获取attr
            @Override
            void execute() {
                attrPresenter.loadAttrRange(machineTypeId);
            }
        };
        pendingTasks.add(typePendingTask);
        pendingTasks.add(attrRangeTask);
        currentIndex = 0;
    }
//重置全部
    public void resetSelection() {
        // machineRootId is kept, so after a reset the type row still opens without a new top-level
        // load.
        machineTypeId = 0;
        machineAttrId = 0;
        mainVehicleRootTv.setText("");// 一级分类
        mainVehicleAttr.setText("");
        vehicleAddMinusView.setBuynum(1);
        mainVehicleTypeTv.setText("");
        mainVehicleAddSubscribeRtv.setEnabled(false);
        if (ListUtils.isNotEmpty(cartItems)) {
            cartItems.clear();
        }
        clearCartExpanded();
        canAddToCart();
    }

    public void clearCartExpanded() {
        cartExpanded = false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to any other activity.
        MainActivity activity = (MainActivity) context;//获取上下文
    }


    @Override
    public void onPause() {
        super.onPause();
        // The cart is collapsed whenever the fragment leaves the foreground.
        if (cartExpanded)
            clearCartExpanded();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Top-level types reload on every resume, and onTopTypesLoaded overwrites machineRootId
        // with the first entry's id.
        typePresenter.loadTopTypes(machineCategory);
    }

    @Override
    public void onChildTypesLoaded(BaseDataBean<OptionBean<TypeBean>> baseDataBean) {
        // Non-200 codes and null data are dropped without feedback; only an empty list shows a
        // toast.
        if (baseDataBean.getCode() == 200) {
            if (baseDataBean.getData() != null) {
                OptionBean<TypeBean> data = baseDataBean.getData();
                if (ListUtils.isNotEmpty(data.getList())) {
                    pickerType = OptionPickerDialog.PickerType.VechileType;
                    picker.setPickerType(pickerType);
                    // Goes through the raw List type because Java generics do not allow a direct
                    // cast from List<TypeBean> to List<BaseOptionBean>.
                    picker.setOptions((List<BaseOptionBean>) (List) data.getList());
                    // Prev shows only when this step is reached from a later index; from the type
                    // row currentIndex is 0, so it stays hidden.
                    picker.setPrevVisible(currentIndex>0);
                    picker.show();
                } else {
                    ToastUtils.showToast("暂无车辆类型");
                }
            }
        }
    }

    @Override
    public void onTopTypesLoaded(BaseDataBean<OptionBean<TypeBean>> baseDataBean) {
        if (baseDataBean.getCode() == 200) {
            if (baseDataBean.getData() != null) {
                OptionBean<TypeBean> data = baseDataBean.getData();
                if (ListUtils.isNotEmpty(data.getList())) {
                    // No picker is shown for roots; the first entry is taken as the selection.
                    // Example: a list whose first item has id 5 sets machineRootId to 5.
                    machineRootId = data.getList().get(0).getId();
                } else {
                    ToastUtils.showToast("暂无机车辆类别");
                }

            }
        }
    }

    @Override
    protected void initView3() {
        initView();
    }
    @Override
    protected void initData() {
        // The presenters are created here and passed to setHooks; the click handlers, pending
        // tasks and onResume all call through these fields.
        typePresenter = new TypePresenterImpl();
        cartPresenter = new AddAppointPresenter();
        attrPresenter = new AttrRangePresenter();
        super.setHooks(typePresenter, cartPresenter, attrPresenter);

    }
    public void setBlurVisible(boolean visible) {
        if (visible)
            vehicleBlurRoot.setVisibility(View.VISIBLE);
        else
            vehicleBlurRoot.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vehicle;
    }

    @Override
    public void showError(String msg) {
        // Only messages containing 未支付 open the dialog, whose Go button opens the order list; all
        // other messages, and null, are dropped silently.
        if (msg != null && msg.contains("未支付")) {
            final MessageDialog messageDialog = new MessageDialog(getActivity());
            messageDialog.setMessage("预约提醒");
            messageDialog.setTitle(getResources().getString(R.string.notice));
            messageDialog.setCanceledOnTouchOutside(false);
            messageDialog.setOnGoListener(() -> {
                startActivity(new Intent(getActivity(), OrderListActivity.class));
                messageDialog.dismiss();
            });
            messageDialog.setOnCancelListener(dialog -> messageDialog.dismiss());
            messageDialog.show();
        }
    }

    //填充数据
    @Override
    public void showAttrRange(BaseDataBean baseDataBean) {
        //初始化解析属性范围
        if (baseDataBean.getCode() == 200) {
            if (baseDataBean.getData() != null) {
                // The data is handled as a raw OptionBean, so its list goes to setOptions without
                // the cast needed in onChildTypesLoaded.
                OptionBean data = (OptionBean) baseDataBean.getData();
                if (ListUtils.isNotEmpty(data.getList())) {
                    pickerType = OptionPickerDialog.PickerType.MachineAttr;
                    picker.setPickerType(pickerType);
                    picker.setOptions(data.getList());
                    picker.setPrevVisible(currentIndex>0);
                    picker.show();
                } else {
                    ToastUtils.showToast("暂无机械属性");

                }

            }
        }
    }

    //放置view
    private View positionView(ViewGroup overlayLayout, View balloon, int[] location) {
        // Margins equal to the window coordinates put the dot where the button is, because the
        // overlay fills the window from its top-left corner.
        int locationX = location[0];
        int locationY = location[1];
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = locationX;
        layoutParams.topMargin = locationY;
        balloon.setLayoutParams(layoutParams);
        return balloon;
    }


    //添加到购物车的动画
    public void animateToCart(View balloon, final int[] location) {
        // Each call builds and attaches a new overlay and keeps only the latest one in the field.
        this.overlayLayout = null;
        overlayLayout = createOverlayLayout();
        overlayLayout.addView(balloon);
        positionView(overlayLayout, balloon, location);
        //动画终点坐标
        int[] mLocation = new int[2];
        // End point: 30dp from the left and 70dp above the bottom of the screen.
        mLocation[0] = ScreenUtils.dp2pxApp(30);
        mLocation[1] = ScreenUtils.getScreenHeight(getContext()) - ScreenUtils.dp2pxApp(70);
        // Horizontal travel ends 40 pixels from the window's left edge: a button at x 600 gives
        // galX -560.
        int galX = 0 - location[0] + 40;// 横向 移动形成的偏移差
        // Example: screen height 1920 and 70dp as 210px put the end at y 1710, so a button at y
        // 1500 gives galY 210.
        int galY = mLocation[1] - location[1];// 纵向 移动形成的偏移差

        TranslateAnimation translateAnimationX = new TranslateAnimation(0, galX, 0, 0);
        //线性插值
        translateAnimationX.setInterpolator(new LinearInterpolator());
        //重复
        translateAnimationX.setRepeatCount(0);
        //动画结束后保存保持动画
        translateAnimationX.setFillAfter(true);

        // Y speeds up while X moves at a steady rate, so the dot drifts sideways first and then
        // drops along a curve.
        TranslateAnimation translateAnimationY = new TranslateAnimation(0, 0, 0, galY);
        translateAnimationY.setInterpolator(new AccelerateInterpolator());
        translateAnimationY.setRepeatCount(0);
        translateAnimationY.setFillAfter(true);

        // false lets each child keep its own interpolator instead of sharing one; the set's 800 ms
        // duration applies to both children.
        AnimationSet animationSet = new AnimationSet(false);
        //动画结束后不保留最终位置
        animationSet.setFillAfter(false);
        animationSet.addAnimation(translateAnimationY);
        animationSet.addAnimation(translateAnimationX);
        animationSet.setDuration(800);
        balloon.startAnimation(animationSet);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                balloon.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The set's fillAfter is false, so the view would snap back to its start spot at
                // the end; hiding it here prevents that jump.
                balloon.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

}
