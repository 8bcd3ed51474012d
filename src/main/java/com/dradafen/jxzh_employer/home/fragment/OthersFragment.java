/*
 * Drives a three-step machine picker: category (root), type, then attribute, then a quantity. The
 * chosen item is handed to the host activity, and a ball animation plays toward the cart. The
 * presenters created in initData call back into the CartView, TypeView and AttrView methods here.
 * Each callback fills the shared OptionPickerDialog, whose confirm listener stores the choice and
 * advances currentIndex through the three tasks registered in initView2. For the other category
 * the user picks the root; otherwise the root row is hidden and the first top-level type is taken
 * silently.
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
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.bean.OptionBean;
import com.dradafen.jxzh_employer.base.net.event.ClearCart;
import com.dradafen.jxzh_employer.base.utils.ListUtils;
import com.dradafen.jxzh_employer.base.utils.NumberFormatUtils;
import com.dradafen.jxzh_employer.base.utils.ScreenUtils;
import com.dradafen.jxzh_employer.base.utils.SpUtils;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.base.widget.AddMinusView;
import com.dradafen.jxzh_employer.base.widget.MessageDialog;
import com.dradafen.jxzh_employer.base.widget.ConfirmDialog;
import com.dradafen.jxzh_employer.base.widget.rCustom.RTextView;
import com.dradafen.jxzh_employer.cart.CartLayout;
import com.dradafen.jxzh_employer.home.bean.BaseOptionBean;
import com.dradafen.jxzh_employer.home.m_attr.AttrBean;
import com.dradafen.jxzh_employer.home.m_attr.AttrRangePresenter;
import com.dradafen.jxzh_employer.home.m_attr.AttrView;
import com.dradafen.jxzh_employer.home.m_cart.AddAppointPresenter;
import com.dradafen.jxzh_employer.home.m_cart.CartItemBean;
import com.dradafen.jxzh_employer.home.m_cart.CartView;
import com.dradafen.jxzh_employer.home.m_type.TypeBean;
import com.dradafen.jxzh_employer.home.m_type.TypePresenterImpl;
import com.dradafen.jxzh_employer.home.m_type.TypeView;
import com.dradafen.jxzh_employer.home.view.OptionPickerDialog;
import com.dradafen.jxzh_employer.aop_single_click.ClickInterval;
import com.dradafen.jxzh_employer.my.m_setting.s_account_security.AccountSecurityActivity;
import com.dradafen.jxzh_employer.orders.o_list.OrderListActivity;
import com.dradafen.jxzh_employer.subscribe.s_subscribe.SubscribeActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The host activity must implement CartLayout.ItemConsumer, because addToCart casts it to that
 * type. The base class supplies machineCategory, machineCategoryName, currentIndex, pendingTasks
 * and runCurrentTask used below.
 */
@SuppressLint("ValidFragment")
public class OthersFragment extends BaseMachineFragment implements
        CartView,
        TypeView,
        AttrView {
    @BindView(R.id.main_machine_attr_tag)
    TextView attrTagTv;
    @BindView(R.id.main_machine_count_tag)
    TextView countTagTv;
    @BindView(R.id.machine_place_view)
    View machinePlaceView;
    @BindView(R.id.main_machine_root_tag)
    TextView rootTagTv;
    @BindView(R.id.main_machine_type_tag)
    TextView typeTagTv;
    @BindView(R.id.main_machine_type_rl)
    RelativeLayout mainMachineTypeRl;
    @BindView(R.id.main_machine_sum_rl)
    RelativeLayout mainMachineSumRl;
    @BindView(R.id.main_machine_type)
    TextView mainMachineType;
    @BindView(R.id.main_machine_add_subscribe_rtv)
    RTextView mainMachineAddSubscribeRtv;
    @BindView(R.id.main_machine_root)
    TextView mainMachineRoot;
    @BindView(R.id.machine_blurRoot)
    RelativeLayout machineBlurRoot;
    /**
     * Photo address of the last confirmed attribute option, copied into each cart item.
     */
    private String imageUrl;
    //选择属性范围
    @BindView(R.id.main_machine_attr)
    TextView mainMachineAttr;
    @BindView(R.id.main_addminus_view)
    AddMinusView mainAddMinusView;

    /**
     * Root type value from the chosen TypeBean, set either by the root picker or by the automatic
     * first-root choice in onTopTypesLoaded.
     */
    private int mainType;
    /**
     * The selected ids use 0 for nothing chosen; onClickView checks for 0 before loading the next
     * level.
     */
    private long selectedTypeId;
    private long selectedRootId;
    private long selectedAttrId;
    @BindView(R.id.main_machine_root_rl)
    ViewGroup mainMachineRootContainer;
    /**
     * Which level the dialog is showing. The confirm listener switches on it to know how to cast
     * and store the picked option, so each loader sets it before show().
     */
    private OptionPickerDialog.PickerType pickerMode;
    private OptionPickerDialog optionDialog;

    private TypePresenterImpl typePresenter;
    private AddAppointPresenter cartPresenter;

    //购物车逻辑
    private List<CartItemBean> cartItems = new ArrayList<>();
    /**
     * Holds the overlay most recently created by flyToCart.
     */
    private ViewGroup overlayLayer;
    /**
     * Cleared by clearPendingReset, which resetSelection and onPause call.
     */
    public boolean needsReset;
    private AttrRangePresenter attrPresenter;

    private String attrRangeText = "";     //属性范围文案（如 "4000~5500L/min"）

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_others;
    }

    /**
     * Uses typePresenter in the non-other branch, so initData must have created it before this
     * runs.
     */
    private void initView() {
        //平衡各机型适配
        double inches = ScreenUtils.getScreenInches(getActivity());
        // Shows the spacer only on screens under six inches diagonal: 5.5 gives VISIBLE, 6.0 gives
        // GONE.
        if (inches < 6.0) {
            machinePlaceView.setVisibility(View.VISIBLE);
        } else {
            machinePlaceView.setVisibility(View.GONE);
        }
        int buymun = 1;
        // Quantity starts at 1. The change listener does nothing, so the count is only read back
        // in addToCart.
        mainAddMinusView.setNum(buymun).setOnNumChangeListener(new AddMinusView.onNumChangeListener() {
            @Override
            public void numChange(int num) {
            }
        });
        optionDialog = new OptionPickerDialog(getContext());

        // 返回上一步：重新执行上一个选择任务
        optionDialog.setOnPrevListener(option -> {
            // Steps currentIndex back one before running, so from the attribute step (2) the type
            // list (1) is requested again.
            runCurrentTask(--currentIndex);
            updateSubmitButton();
        });
        optionDialog.setOnConfirmListener(option -> {
            // A null option leaves the selection and currentIndex unchanged.
            if (option == null) {
                return;
            }
            // Every branch resets the quantity to 1. Choosing a higher level clears the levels
            // below it, so a stale type or attribute cannot be combined with a new root.
            switch (pickerMode) {
                case MachineAttr:
                    mainAddMinusView.setBuynum(1);
                    AttrBean options = (AttrBean) option;
                    // With name Flow, min 4000, max 5500 and unit L/min, and formatBigDecimal
                    // printing the plain numbers, the label reads Flow(4000-5500L/min).
                    // attrRangeText below joins the raw values with ~ instead.
                    String showName = String.format("%s(%s-%s%s)", options.getAttributeName(),
                            NumberFormatUtils.formatBigDecimal(options.getMinValue()),
                            NumberFormatUtils.formatBigDecimal(options.getMaxValue())
                            , options.getAttributeUnit());
                    mainMachineAttr.setText(showName);
                    selectedAttrId = options.getId();
                    imageUrl = options.getPhotoUrl();

                    this.attrRangeText = options.getMinValue() + "~" + options.getMaxValue()
                            + options.getAttributeUnit();
                    break;
                case MachineRoot:
                    mainAddMinusView.setBuynum(1);
                    mainMachineRoot.setText(((TypeBean) option).getName());
                    mainMachineType.setText("");
                    mainMachineAttr.setText("");

                    selectedRootId = ((TypeBean) option).getId();
                    // Zeroing type and attribute here makes the attribute row refuse to open until
                    // a type is picked again.
                    selectedTypeId = 0;
                    selectedAttrId = 0;
                    mainType = ((TypeBean) option).getType();

                    break;
                case MachineType:
                    selectedAttrId = 0;
                    mainMachineAttr.setText("");
                    mainAddMinusView.setBuynum(1);
                    mainMachineType.setText(((TypeBean) option).getName());
                    selectedTypeId = ((TypeBean) option).getId();
                    break;
                default:
                    break;
            }
            // Passes the next index to runCurrentTask. initView2 registered the tasks as top
            // types, child types, attributes, so confirming a root at index 0 leads to the
            // child-type task.
            runCurrentTask(++currentIndex);
            // Re-evaluated after every step: only a non-empty attribute label enables the add
            // button, so picking a root or type disables it.
            updateSubmitButton();
        });

        // For the other category the user picks the root, so the row labels are replaced. For any
        // other category the root row is hidden and top types load at once, letting
        // onTopTypesLoaded take the first root without a dialog.
        if (isOtherCategory()) {

            rootTagTv.setText("车机类别");
            typeTagTv.setText("车机类型");
            attrTagTv.setText("车机属性");
            countTagTv.setText("车机台数");
        } else {
            mainMachineRootContainer.setVisibility(View.GONE);
            typePresenter.loadTopTypes(machineCategory);
        }

    }

    /**
     * The root id is narrowed to int for setType. The root text comes from the root row only when
     * that row is in use; otherwise it comes from the category name.
     */
    private void addToCart() {

        CartItemBean cartItemBean = new CartItemBean();
        cartItemBean.setMainType(mainType);
        cartItemBean.setType((int) selectedRootId);
        cartItemBean.setMachineType(selectedTypeId);
        cartItemBean.setMachineAttr(selectedAttrId);
        if (isOtherCategory()) {
            cartItemBean.setMachineRootStr(mainMachineRoot.getText().toString().trim());
        } else {
            cartItemBean.setMachineRootStr(machineCategoryName);
        }
        cartItemBean.setMachineTypeStr(mainMachineType.getText().toString().trim());
        cartItemBean.setMachineAttrStr(mainMachineAttr.getText().toString().trim());
        cartItemBean.setImgUrl(imageUrl);
        cartItemBean.setMachineAttrStrExtra(attrRangeText);
        cartItemBean.setQuantity(mainAddMinusView.getBuynum());

        ((CartLayout.ItemConsumer) getActivity()).accept(cartItemBean);

        //添加至购物车
        int[] src = new int[2];
        // The add button's window position is the ball's starting point.
        mainMachineAddSubscribeRtv.getLocationInWindow(src);
        ImageView ivBall = new ImageView(getContext());
        ivBall.setImageResource(R.drawable.ic_cart_ball);

        flyToCart(ivBall, src);
        hasCartItems();
    }

    @Override
    public void showAttrRange(BaseDataBean listBaseDataBean) {
        // Responses with a code other than 200, or with null data, are dropped without a message.
        // An empty list shows a toast instead of the dialog.
        if (listBaseDataBean.getCode() == 200) {
            OptionBean dataBean = (OptionBean) listBaseDataBean.getData();
            if (dataBean == null) {
                return;
            }
            if (ListUtils.isNotEmpty(dataBean.getList())) {
                pickerMode = OptionPickerDialog.PickerType.MachineAttr;
                optionDialog.setPickerType(pickerMode);
                optionDialog.setOptions(dataBean.getList());
                // The back button appears only after the first step, since index 0 has no earlier
                // task.
                optionDialog.setPrevVisible(currentIndex > 0);
                optionDialog.show();
            } else {
                ToastUtils.showToast("暂无机械属性");
            }
        }
    }

    @Override
    public void onChildTypesLoaded(BaseDataBean<OptionBean<TypeBean>> twoTypeBean) {
        // Turns the type row back on because onClickView disables it while loading. This runs
        // before the code check, so any response re-enables it.
        mainMachineTypeRl.setClickable(true);
        if (twoTypeBean.getCode() == 200) {
            OptionBean<TypeBean> dataBean = twoTypeBean.getData();
            if (dataBean == null) {
                return;
            }
            if (ListUtils.isNotEmpty(dataBean.getList())) {
                pickerMode = OptionPickerDialog.PickerType.MachineType;
                optionDialog.setPickerType(pickerMode);
                // The raw List cast lets the TypeBean list be passed where BaseOptionBean options
                // are expected.
                optionDialog.setOptions((List<BaseOptionBean>) (List) dataBean.getList());
                optionDialog.setPrevVisible(currentIndex > 0);
                optionDialog.show();

            } else {
                ToastUtils.showToast("暂无机械类型");
            }
        }
    }

    @Override
    public void onTopTypesLoaded(BaseDataBean<OptionBean<TypeBean>> listBaseDataBean) {
        if (listBaseDataBean.getCode() == 200) {
            OptionBean<TypeBean> dataBean = listBaseDataBean.getData();
            if (dataBean == null) {
                return;
            }
            if (ListUtils.isNotEmpty(dataBean.getList())) {
                if (isOtherCategory()) {
                    pickerMode = OptionPickerDialog.PickerType.MachineRoot;
                    optionDialog.setPickerType(pickerMode);
                    optionDialog.setOptions((List<BaseOptionBean>) (List) dataBean.getList());
                    optionDialog.setPrevVisible(currentIndex > 0);
                    optionDialog.show();
                } else {
                    // The root row is hidden here, so the first entry becomes the root with no
                    // dialog. For a list [A, B], selectedRootId and mainType come from A.
                    selectedRootId = dataBean.getList().get(0).getId();
                    mainType = dataBean.getList().get(0).getType();
                }
            } else {
                ToastUtils.showToast("暂无机械类别");
            }
        }
    }

    @Override
    public void showAppointResult(BaseDataBean listDataBaseDataBean) {
        if (listDataBaseDataBean.getCode() == 200) {
            // The flag is read from the userInfo preferences, and a missing value defaults to -1,
            // so only a stored 1 counts as verified.
            int check_verified = SpUtils.getNamed("userInfo").getInt("check_verified", -1);

            if (1 != check_verified) {
                ConfirmDialog confirmDialog = new ConfirmDialog(getActivity());
                confirmDialog.setTitle("您尚未实名认证，认证通过后可进行预约");

                confirmDialog.setConfirmText("去认证");
                confirmDialog.setCanceledOnTouchOutside(false);

                confirmDialog.setOnGoListener(() -> {
                    Intent aintent = new Intent(getActivity(), AccountSecurityActivity.class);
                    getActivity().startActivity(aintent);
                    confirmDialog.dismiss();
                });
                confirmDialog.setOnCancelListener(dialog -> {
                    confirmDialog.dismiss();
                });
                confirmDialog.show();
                // Unverified users stop here: the dialog offers the account security screen and
                // the subscribe screen does not open.
                return;
            }
            // The response data is unboxed to long, so it must be a Long for this cast to succeed.
            long id = (long) listDataBaseDataBean.getData();

            Intent intent = new Intent(getContext(), SubscribeActivity.class);
            intent.putExtra("id", id);
            // Passes the constant 2 as mainType, independent of the mainType field.
            intent.putExtra("mainType", 2);
            startActivity(intent);
        }

    }

    @Override
    public void showError(String listDataBaseDataBean) {
        // Only error text containing the unpaid marker opens a dialog, which leads to the order
        // list. Null or other messages produce nothing.
        if (listDataBaseDataBean != null && listDataBaseDataBean.contains("未支付")) {
            String message = "预约提醒";
            MessageDialog HintDialog = new MessageDialog(getActivity());
            HintDialog.setMessage(message);
            HintDialog.setTitle(getResources().getString(R.string.notice_hint_title));
            HintDialog.setCanceledOnTouchOutside(false);
            HintDialog.setOnGoListener(() -> {
                Intent intent = new Intent(getActivity(), OrderListActivity.class);
                startActivity(intent);
                HintDialog.dismiss();
            });
            HintDialog.setOnCancelListener(dialog -> {
                HintDialog.dismiss();
            });
            HintDialog.show();
        }
    }

    /**
     * With a sticky subscription, a ClearCart event posted before this fragment registered is
     * still delivered on registration. Main-thread delivery is needed because the reset changes
     * views.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void clearJx(ClearCart clearCart) {
        resetSelection();
    }

    @Override
    protected void initView2() {
        // Tasks are added in step order, top types, child types and attributes, matching the
        // indices 0, 1 and 2 that onClickView and the dialog listeners set.
        PendingTask loadTopType = new PendingTask() {
            @Override
            void execute() {
                typePresenter.loadTopTypes(machineCategory);
            }
        };
        PendingTask loadChildType = new PendingTask() {
            @Override
            void execute() {
                // Reads selectedRootId when run, not when created, so the root just confirmed is
                // the one used.
                typePresenter.loadChildTypes(selectedRootId);
            }
        };
        PendingTask loadAttrs = new PendingTask() {
            @Override
            void execute() {
                attrPresenter.loadAttrRange(selectedTypeId);
            }
        };

        pendingTasks.add(loadTopType);
        pendingTasks.add(loadChildType);
        pendingTasks.add(loadAttrs);

        currentIndex = 0;
    }

    @Override
    protected void initView3() {
        initView();
    }

    @Override
    protected void initData() {
        //基础数据接口调用
        typePresenter = new TypePresenterImpl();
        //添加购物车
        cartPresenter = new AddAppointPresenter();
        //选择属性范围
        attrPresenter = new AttrRangePresenter();
        super.setHooks(typePresenter, cartPresenter, attrPresenter);

    }

    public boolean hasCartItems() {
        return cartItems.size() > 0;
    }

    /**
     * For a non-other category selectedRootId is kept, because it came from onTopTypesLoaded and
     * the hidden root row cannot choose it again.
     */
    public void resetSelection() {
        selectedTypeId = 0;
        if (isOtherCategory()) {
            selectedRootId = 0;
        }
        selectedAttrId = 0;
        mainMachineRoot.setText("");
        mainMachineAttr.setText("");
        mainAddMinusView.setBuynum(1);
        mainMachineType.setText("");
        mainMachineAddSubscribeRtv.setEnabled(false);
        if (ListUtils.isNotEmpty(cartItems)) {
            cartItems.clear();
        }

        clearPendingReset();
        hasCartItems();
    }

    public void clearPendingReset() {
        needsReset = false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        MainActivity mainActivity = (MainActivity) context;
    }

    @OnClick({R.id.main_machine_type_rl, R.id.main_machine_add_subscribe_rtv, R.id.main_machine_root_rl, R.id.main_machine_attr_rl})
    @ClickInterval
    protected void onClickView(View view) {
        // Each row sets currentIndex to its own step before loading, so the dialog's back and
        // confirm listeners move relative to the row that was tapped.
        switch (view.getId()) {
            case R.id.main_machine_root_rl:
                currentIndex = 0;
                typePresenter.loadTopTypes(machineCategory);
                break;
            case R.id.main_machine_type_rl:
                if (selectedRootId == 0) {
                    ToastUtils.showToast("请选择机械类别");
                    return;
                }
                currentIndex = 1;
                typePresenter.loadChildTypes(selectedRootId);
                // Stays unclickable until onChildTypesLoaded re-enables it, which blocks repeat
                // requests from fast taps.
                mainMachineTypeRl.setClickable(false);
                break;

            case R.id.main_machine_attr_rl:
                // The attribute row needs both higher levels chosen, and the first missing one is
                // reported.
                if (selectedRootId == 0) {
                    ToastUtils.showToast("请选择机械类别");
                    return;
                }
                if (selectedTypeId == 0) {
                    ToastUtils.showToast("请选择机械类型");
                    return;
                }
                currentIndex = 2;
                attrPresenter.loadAttrRange(selectedTypeId);
                break;

            case R.id.main_machine_add_subscribe_rtv:
                //添加至购物车
                addToCart();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (needsReset) {
            clearPendingReset();
        }
    }

    private void updateSubmitButton() {
        if (!TextUtils.isEmpty(mainMachineAttr.getText().toString())) {
            //可以添加购物车，进行预约
            mainMachineAddSubscribeRtv.setEnabled(true);
        } else {
            mainMachineAddSubscribeRtv.setEnabled(false);
        }
    }

    private ViewGroup createOverlayLayer() {
        // Adds a full-screen transparent LinearLayout on the window's decor view, so the ball
        // draws above all activity content. Margins inside this layer then equal window
        // coordinates.
        ViewGroup decorView = (ViewGroup) getActivity().getWindow().getDecorView();
        LinearLayout overlay = new LinearLayout(getContext());
        LinearLayout.LayoutParams overlayParams =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
        overlay.setLayoutParams(overlayParams);
        overlay.setId(Integer.MAX_VALUE - 1);
        overlay.setBackgroundResource(android.R.color.transparent);
        decorView.addView(overlay);
        return overlay;
    }

    public void flyToCart(View ivBall, int[] src) {
        overlayLayer = null;
        //创建下落覆盖层
        overlayLayer = createOverlayLayer();
        overlayLayer.addView(ivBall);
        View ball = placeViewAt(overlayLayer, ivBall, src);
        // The target y is 70 dp above the bottom edge of the screen.
        int[] target = {ScreenUtils.dp2pxApp(30), ScreenUtils.getScreenHeight(getContext())
                - ScreenUtils.dp2pxApp(70)};

        // Take a start of (600, 1500) on a 2000 px tall screen at 3 px per dp. Target y is 2000 -
        // 210 = 1790, so disX = -600 + 40 = -560 and disY = 290, and the ball ends at x 40, y
        // 1790.
        int disX = (0 - src[0]) + 40;
        int disY = target[1] - src[1];
        TranslateAnimation anim0 = new TranslateAnimation(0f, disX, 0f, 0f);
        anim0.setInterpolator(new LinearInterpolator());
        anim0.setRepeatCount(0);//动画重复执行的次数
        anim0.setFillAfter(true);

        TranslateAnimation anim1 = new TranslateAnimation(0f, 0f, 0f, disY);
        anim1.setInterpolator(new AccelerateInterpolator());
        anim1.setRepeatCount(0);//动画重复执行的次数
        anim1.setFillAfter(true);

        // Passing false lets each child keep its own interpolator, so linear sideways motion and
        // accelerating downward motion combine into a falling curve. The 800 ms duration applies
        // to both children.
        AnimationSet animSet = new AnimationSet(false);

        // With fillAfter false on the set, the listener hides the ball at the end instead of
        // leaving it drawn at the target.
        animSet.setFillAfter(false);
        animSet.addAnimation(anim1);
        animSet.addAnimation(anim0);
        animSet.setDuration(800);

        ball.startAnimation(animSet);
        animSet.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                ball.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                ball.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Places the view by setting its left and top margins to the given window coordinates. This
     * relies on the parent being the full-screen overlay, so the two line up. Returns the same
     * view.
     */
    private View placeViewAt(ViewGroup parent, View view, int[] location) {
        int x = location[0];
        int y = location[1];
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = x;
        params.topMargin = y;
        view.setLayoutParams(params);
        return view;
    }

    private boolean isOtherCategory() {
        // equals is called on the literal, so a null machineCategoryName yields false and the
        // non-other layout.
        return "其他".equals(machineCategoryName);
    }

}
