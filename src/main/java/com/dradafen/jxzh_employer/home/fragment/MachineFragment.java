/*
 * Lets the user pick a machine category, type and attribute through one shared picker dialog,
 * choose a quantity, and add the result to the host activity's cart with a fly-in animation.
 * Presenters load the options (top types on every resume, child types on demand, attribute ranges
 * on demand) and call back into the view methods, which configure and show optionDialog. The
 * dialog's confirm handler stores the choice through onOptionPicked, then advances currentIndex
 * and runs a pending task, while its back handler steps the index back instead. The three ids form
 * a chain where picking a level clears the levels below it, and the add button is enabled only
 * while an attribute label is shown. Outside the "其他" category the root row is hidden and the root
 * id is taken from the first top type. A successful appointment result opens the booking screen
 * only for verified users.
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
import com.dradafen.jxzh_employer.base.utils.ListUtils;
import com.dradafen.jxzh_employer.base.utils.NumberFormatUtils;
import com.dradafen.jxzh_employer.base.utils.ScreenUtils;
import com.dradafen.jxzh_employer.base.utils.SpUtils;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.base.widget.AddMinusView;
import com.dradafen.jxzh_employer.base.widget.ConfirmDialog;
import com.dradafen.jxzh_employer.base.widget.MessageDialog;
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
import com.dradafen.jxzh_employer.my.m_setting.s_account_security.AccountSecurityActivity;
import com.dradafen.jxzh_employer.orders.o_list.OrderListActivity;
import com.dradafen.jxzh_employer.subscribe.s_subscribe.SubscribeActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ValidFragment")
public class MachineFragment extends BaseMachineFragment implements CartView, TypeView, AttrView {

    /**
     * Presenters are created in initData and handed to the base class through setHooks; they stay
     * null until then, yet onResume, onClickView and both pending tasks call them.
     */
    private TypePresenterImpl typePresenter;
    private AddAppointPresenter cartPresenter;
    private AttrRangePresenter attrPresenter;

    /**
     * One dialog instance serves all three levels; pickerType records which level it is showing so
     * onOptionPicked knows how to cast and store the chosen option.
     */
    private OptionPickerDialog optionDialog;
    private OptionPickerDialog.PickerType pickerType;

    /**
     * A value of 0 means "not chosen": picking a level zeroes every level below it, and
     * onClickView refuses to open a level whose parent id is still 0.
     */
    private long machineRootId;//父级id
    private long machineTypeId;//子级id
    private long machineAttrId;//属性id
    private String imgUrl;
    /**
     * Stored on the cart item as min~max plus unit, separate from the formatted label shown in
     * mainMachineAttr.
     */
    private String attrExtra = "";//属性待选项（属性范围）

    private List<CartItemBean> cartItems = new ArrayList<>();


    @BindView(R.id.machine_blur_root)
    RelativeLayout machineBlurRoot;
    @BindView(R.id.main_machine_root)
    TextView mainMachineRoot;
    @BindView(R.id.main_machine_attr)
    TextView mainMachineAttr;
    @BindView(R.id.main_add_minus_view)
    AddMinusView mainAddMinusView;
    @BindView(R.id.main_machine_type)
    TextView mainMachineType;
    @BindView(R.id.main_machine_add_subscribe_rtv)
    RTextView mainMachineAddSubscribeRtv;
    @BindView(R.id.main_machine_root_container)
    ViewGroup mainMachineRootContainer;
    @BindView(R.id.main_machine_type_rl)
    RelativeLayout mainMachineTypeRl;
    @BindView(R.id.root_tag_tv)
    TextView rootTagTv;
    @BindView(R.id.type_tag_tv)
    TextView typeTagTv;
    @BindView(R.id.attr_tag_tv)
    TextView attrTagTv;
    @BindView(R.id.count_tag_tv)
    TextView countTagTv;
    @BindView(R.id.main_machine_sum_rl)
    RelativeLayout mainMachineSumRl;
    @BindView(R.id.machine_place_view)
    View machinePlaceView;

    private void initView() {
        // Screens reported as under 6 inches show the spacer view; larger ones set it GONE so it
        // takes no layout space at all.
        if (ScreenUtils.getScreenInches(getActivity()) < 6) {
            machinePlaceView.setVisibility(View.VISIBLE);
        } else {
            machinePlaceView.setVisibility(View.GONE);
        }

        int random = 1;
        // Quantity starts at 1, the same value resetSelection and onOptionPicked restore; the
        // change listener is empty, so the count is only read when addToCart runs.
        mainAddMinusView.setNum(random).setOnNumChangeListener(num -> {

        });

        optionDialog = new OptionPickerDialog<>(getContext());

        // Back: currentIndex is stepped down before it goes to runCurrentTask; with the tasks
        // registered in initView2, index 0 is the child-type load and index 1 the attribute load.
        optionDialog.setOnPrevListener(new OptionPickerDialog.OnOptionChosenListener() {
            @Override
            public void onChosen(BaseOptionBean baseOptionBean) {
                runCurrentTask(--currentIndex);
                updateSubscribeButton();
            }
        });

        // The choice is stored first so the task run with the incremented index reads the new
        // machineRootId or machineTypeId; e.g. confirming a root from index -1 moves to 0, the
        // child-type slot.
        optionDialog.setOnConfirmListener(selected -> {
            onOptionPicked(selected);

            runCurrentTask(++currentIndex);

            updateSubscribeButton();
        });

        //当前是否显示“其他”选项
        boolean root = isOtherRoot();

        // Only the "其他" category shows the root row and relabels the four headers; any other
        // category hides the root container, and onTopTypesLoaded then fills machineRootId by
        // itself.
        if (root) {
            rootTagTv.setText("车机类别");
            typeTagTv.setText("车机类型");
            attrTagTv.setText("车机属性");
            countTagTv.setText("车机台数");
        } else {
            mainMachineRootContainer.setVisibility(View.GONE);
        }

    }

    private void addToCart() {
        CartItemBean cartItem = new CartItemBean();
        // The root id is narrowed to int for the item's type field.
        cartItem.setType((int) machineRootId);
        cartItem.setMachineType(machineTypeId);
        cartItem.setMachineAttr(machineAttrId);
        // In "其他" mode the root name is the one the user picked; otherwise the row is hidden and
        // the base class's category name is used.
        cartItem.setMachineRootStr(isOtherRoot() ? mainMachineRoot.getText().toString().trim() : machineCategoryName);
        cartItem.setMachineTypeStr(mainMachineType.getText().toString().trim());
        cartItem.setMachineAttrStr(mainMachineAttr.getText().toString().trim());
        cartItem.setImgUrl(imgUrl);
        cartItem.setMachineAttrStrExtra(attrExtra);
        cartItem.setQuantity(mainAddMinusView.getBuynum());

        // The host activity must implement CartLayout.ItemConsumer or this cast throws
        // ClassCastException; the item goes to the activity, not into cartItems.
        CartLayout.ItemConsumer consumer = (CartLayout.ItemConsumer) getActivity();
        consumer.accept(cartItem);

        int[] location = new int[2];
        // The add button's window coordinates become the start point of the flying icon.
        mainMachineAddSubscribeRtv.getLocationInWindow(location);
        ImageView imageView = new ImageView(getContext());
        imageView.setImageResource(R.drawable.jx);
        flyToCart(imageView, location);

        hasCartItems();
    }

    private boolean isOtherRoot() {
        return "其他".equals(machineCategoryName);
    }

    private void updateSubscribeButton() {
        // The attribute label is set only by the MachineAttr branch of onOptionPicked and cleared
        // whenever a root or type is picked or the selection resets, so the button turns on only
        // after all levels are chosen.
        boolean textEmpty = TextUtils.isEmpty(mainMachineAttr.getText().toString());
        if (textEmpty) {
            mainMachineAddSubscribeRtv.setEnabled(false);
        } else {
            mainMachineAddSubscribeRtv.setEnabled(true);
        }
    }

    //飞入动画部分
    private ViewGroup flyLayer;

    /**
     * Adds a full-screen (MATCH_PARENT), transparent layer on top of the window's decor view so
     * the icon can move across everything on screen; a new layer is added on every call.
     */
    private ViewGroup createFlyLayer() {
        ViewGroup activityDecorView = (ViewGroup) getActivity().getWindow().getDecorView();
        LinearLayout flyLayer = new LinearLayout(getContext());
        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(-1, -1);
        flyLayer.setLayoutParams(layoutParam);
        flyLayer.setId(Integer.MAX_VALUE - 1);
        flyLayer.setBackgroundResource(android.R.color.transparent);
        activityDecorView.addView(flyLayer);
        return flyLayer;
    }

    /**
     * Left and top margins equal to the window coordinates put the view over its start point,
     * since the layer covers the whole decor view.
     */
    private View positionView(ViewGroup viewGroup, View view, int[] location) {
        int x = location[0];
        int y = location[1];

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
        layoutParams.leftMargin = x;
        layoutParams.topMargin = y;
        view.setLayoutParams(layoutParams);

        return view;
    }

    public void flyToCart(View imageView, int[] location) {
        flyLayer = null;

        flyLayer = createFlyLayer();

        flyLayer.addView(imageView);

        View cloneView = positionView(flyLayer, imageView, location);

        // The landing point is 70dp above the bottom edge of the screen.
        int[] targetLocation = {ScreenUtils.dp2pxApp(30), ScreenUtils.getScreenHeight(getContext()) - ScreenUtils.dp2pxApp(70)};

        // dx brings the icon's left edge to x = 40 px and dy reaches the landing y; e.g. start
        // (300, 900), screen 1920 px high at density 3 (70dp = 210 px): target y 1710, dx -260, dy
        // 810.
        int dx = 0 - location[0] + 40;
        int dy = targetLocation[1] - location[1];

        TranslateAnimation translateX = new TranslateAnimation(0f, dx, 0f, 0f);
        translateX.setInterpolator(new LinearInterpolator());
        translateX.setRepeatCount(0);
        translateX.setFillAfter(true);

        TranslateAnimation translateY = new TranslateAnimation(0f, 0f, 0, dy);
        translateY.setInterpolator(new AccelerateInterpolator());
        translateY.setRepeatCount(0);
        translateY.setFillAfter(true);

        // With shareInterpolator false each child keeps its own interpolator, linear in x and
        // accelerating in y, which bends the path into a falling curve; the 800 ms duration set
        // here applies to both children.
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.setFillAfter(false);
        animationSet.addAnimation(translateY);
        animationSet.addAnimation(translateX);
        animationSet.setDuration(800);
        cloneView.startAnimation(animationSet);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                imageView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hiding the icon at the end keeps it from lingering at the landing point.
                imageView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }


    public boolean pendingReset;

    /**
     * Sticky delivery on the main thread: a ClearCart posted before this subscriber registers is
     * still handed over at registration, and the view updates run on the UI thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void clearJx(ClearCart clearCart) {
        resetSelection();
    }

    public void resetSelection() {
        machineTypeId = machineAttrId = 0;
        // Outside "其他" mode the root id was filled automatically from the first top type, so it is
        // kept; only a user-picked root is cleared.
        if (isOtherRoot()) {
            machineRootId = 0;
        }
        mainMachineRoot.setText("");
        mainMachineAttr.setText("");
        mainAddMinusView.setBuynum(1);
        mainMachineType.setText("");
        // Matches what updateSubscribeButton would decide for the now-empty attribute label.
        mainMachineAddSubscribeRtv.setEnabled(false);

        if (ListUtils.isNotEmpty(cartItems)) {
            cartItems.clear();
        }

        clearPending();

        hasCartItems();
    }

    public boolean hasCartItems() {
        return cartItems.size() > 0;
    }

    public void clearPending() {
        pendingReset = false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        MainActivity activity = (MainActivity) context;
    }

    @ClickInterval
    @OnClick({R.id.main_machine_type_rl, R.id.main_machine_add_subscribe_rtv,
            R.id.main_machine_root_container, R.id.main_machine_attr_rl})
    protected void onClickView(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.main_machine_type_rl:
                // The type list needs a root; outside "其他" mode that id exists only after
                // onTopTypesLoaded has succeeded.
                if (0 == machineRootId) {
                    ToastUtils.showToast("请选择机械类别");
                    return;
                }
                // Index 0 is treated as the first step here, so onChildTypesLoaded keeps the
                // picker's back button hidden.
                currentIndex = 0;
                typePresenter.loadChildTypes(machineRootId);
                // The row stays unclickable until onChildTypesLoaded re-enables it, blocking
                // repeat requests while one is pending.
                mainMachineTypeRl.setClickable(false);
                break;
            case R.id.main_machine_add_subscribe_rtv:
                addToCart();
                break;
            case R.id.main_machine_root_container:
                typePresenter.loadTopTypes(machineCategory);
                break;
            case R.id.main_machine_attr_rl:
                if (0 == machineRootId) {
                    ToastUtils.showToast("请选择机械类别");
                    return;
                }
                if (0 == machineTypeId) {
                    ToastUtils.showToast("请选择机械类型");
                    return;
                }
                // Index 1 makes the attribute picker show its back button, which steps down to
                // index 0, the child-type task.
                currentIndex = 1;
                attrPresenter.loadAttrRange(machineTypeId);
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (pendingReset) {
            clearPending();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Top types reload on every resume: in "其他" mode this opens the root picker each time;
        // otherwise machineRootId is reset to the first top type.
        typePresenter.loadTopTypes(machineCategory);
    }

    private void onOptionPicked(BaseOptionBean selected) {
        // pickerType decides the cast; each branch resets quantity to 1 and clears the levels
        // below the one picked.
        if (null == selected) return;
        switch (pickerType) {
            case MachineRoot:
                mainAddMinusView.setBuynum(1);
                mainMachineRoot.setText(((TypeBean) selected).getName());
                mainMachineType.setText("");
                mainMachineAttr.setText("");
                machineRootId = ((TypeBean) selected).getId();
                machineTypeId = machineAttrId = 0;
                break;
            case MachineType:
                machineAttrId = 0;
                mainMachineAttr.setText("");
                mainAddMinusView.setBuynum(1);
                mainMachineType.setText(((TypeBean) selected).getName());
                machineTypeId = ((TypeBean) selected).getId();
                break;
            case MachineAttr:
                mainAddMinusView.setBuynum(1);
                // Display text is name(min-max unit), with min and max passed through
                // formatBigDecimal. For example: Weight(1.5-3t).
                String attrStr = String.format("%s(%s-%s%s)",
                        ((AttrBean) selected).getAttributeName(),
                        NumberFormatUtils.formatBigDecimal(((AttrBean) selected).getMinValue()),
                        NumberFormatUtils.formatBigDecimal(((AttrBean) selected).getMaxValue()),
                        ((AttrBean) selected).getAttributeUnit()
                );
                mainMachineAttr.setText(attrStr);
                machineAttrId = ((AttrBean) selected).getId();
                imgUrl = ((AttrBean) selected).getPhotoUrl();

                // Unlike the label, this joins the values' own string forms with "~"; e.g. min
                // 1.5, max 3, unit t gives "1.5~3t".
                attrExtra = ((AttrBean) selected).getMinValue() + "~" + ((AttrBean) selected).getMaxValue() + ((AttrBean) selected).getAttributeUnit();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_machine;
    }

    @Override
    protected void initView2() {
        // Tasks are ordered by position in pendingTasks (0: child types for the current root, 1:
        // attribute ranges for the current type); each reads the ids when it runs, not when it is
        // created.
        PendingTask typePending = new PendingTask() {
            @Override
            void execute() {
                typePresenter.loadChildTypes(machineRootId);
            }
        };

        PendingTask attrPending = new PendingTask() {
            @Override
            void execute() {
                attrPresenter.loadAttrRange(machineTypeId);
            }
        };

        pendingTasks.add(typePending);
        pendingTasks.add(attrPending);

        currentIndex = 0;
    }

    @Override
    protected void initView3() {
        initView();
    }

    @Override
    protected void initData() {
        // These must exist before onResume or a click reaches the presenters.
        typePresenter = new TypePresenterImpl();
        cartPresenter = new AddAppointPresenter();
        attrPresenter = new AttrRangePresenter();

        super.setHooks(typePresenter, cartPresenter, attrPresenter);
    }

    public void setBlurVisible(boolean visible) {
        // Bound views are null before binding and after unbind, so the check lets this be called
        // at any time.
        if (null == machineBlurRoot) return;
        if (visible) {
            machineBlurRoot.setVisibility(View.VISIBLE);
        } else {
            machineBlurRoot.setVisibility(View.GONE);
        }
    }


    @Override
    public void showError(String err) {
        // Only an error whose text contains "未支付" is shown, as a dialog whose go button opens the
        // order list; every other error, and null, is dropped.
        if (null != err && err.contains("未支付")) {
            MessageDialog messageDialog = new MessageDialog(getActivity());
            messageDialog.setMessage("预约提醒");
            messageDialog.setTitle(getResources().getString(R.string.app_name));
            messageDialog.setCanceledOnTouchOutside(false);
            messageDialog.setOnGoListener(() -> {
                startActivity(new Intent(getActivity(), OrderListActivity.class));
                messageDialog.dismiss();
            });

            messageDialog.setOnCancelListener(dialog -> {
                messageDialog.dismiss();
            });

            messageDialog.show();
        }
    }

    @Override
    public void onTopTypesLoaded(BaseDataBean<OptionBean<TypeBean>> response) {
        // A non-200 code or missing data does nothing; an empty list only shows a toast.
        if (response.getCode() == 200 && response.getData() != null) {
            OptionBean<TypeBean> data = response.getData();

            if (ListUtils.isNotEmpty(data.getList())) {
                //当前是否显示“其他”选项
                boolean root = isOtherRoot();

                if (root) {
                    // Set to -1 so the confirm handler's pre-increment lands on 0, the child-type
                    // task.
                    currentIndex = -1;
                    pickerType = OptionPickerDialog.PickerType.MachineRoot;
                    optionDialog.setPickerType(pickerType);
                    optionDialog.setOptions((List<BaseOptionBean>) (List) data.getList());
                    optionDialog.show();
                } else {
                    // With no root picker, the first top type silently becomes the root.
                    machineRootId = data.getList().get(0).getId();
                }
            } else {
                ToastUtils.showToast("暂无机械类别");
            }
        }
    }

    @Override
    public void onChildTypesLoaded(BaseDataBean<OptionBean<TypeBean>> response) {
        // Re-enabled before the response is checked, so a failed or empty load still unlocks the
        // type row.
        mainMachineTypeRl.setClickable(true);
        if (response.getCode() == 200 && response.getData() != null) {
            OptionBean<TypeBean> data = response.getData();
            if (ListUtils.isNotEmpty(data.getList())) {
                pickerType = OptionPickerDialog.PickerType.MachineType;
                optionDialog.setPickerType(pickerType);
                optionDialog.setOptions((List<BaseOptionBean>) (List) data.getList());
                // The back button appears only past the first step; opening from the type row sets
                // index 0 and hides it.
                optionDialog.setPrevVisible(currentIndex > 0);
                optionDialog.show();
            } else {
                ToastUtils.showToast("暂无机械类型");
            }
        }

    }

    @Override
    public void showAttrRange(BaseDataBean response) {
        if (response.getCode() == 200 && response.getData() != null) {
            // Raw types here; onOptionPicked casts every chosen option to AttrBean under
            // MachineAttr, so the list is expected to hold AttrBean items.
            OptionBean data = (OptionBean) response.getData();
            if (ListUtils.isNotEmpty(data.getList())) {
                pickerType = OptionPickerDialog.PickerType.MachineAttr;
                optionDialog.setPickerType(pickerType);
                optionDialog.setOptions((List<BaseOptionBean>) (List) data.getList());
                optionDialog.setPrevVisible(currentIndex > 0);
                optionDialog.show();
            } else {
                ToastUtils.showToast("暂无机械属性");
            }
        }
    }

    @Override
    public void showAppointResult(BaseDataBean response) {
        if (response.getCode() == 200) {
            // A missing flag reads as -1 and, like any value other than 1, leads to the
            // verification prompt.
            int check_verified = SpUtils.getNamed("userInfo").getInt("check_verified", -1);

            if (1 == check_verified) {
                // The response data is cast to long as the appointment id and sent with mainType 2
                // to the booking screen.
                long appointId = (long) response.getData();
                Intent intent = new Intent(getContext(), SubscribeActivity.class);
                intent.putExtra("id", appointId);
                intent.putExtra("mainType", 2);
                startActivity(intent);
            } else {
                ConfirmDialog confirmDialog = new ConfirmDialog(getActivity());
                confirmDialog.setTitle("您尚未实名认证，认证通过后可进行预约");
                confirmDialog.setConfirmText("去认证");
                confirmDialog.setCanceledOnTouchOutside(false);
                confirmDialog.setOnGoListener(() -> {
                    getActivity().startActivity(new Intent(getActivity(), AccountSecurityActivity.class));
                    confirmDialog.dismiss();
                });

                confirmDialog.setOnCancelListener(dialog -> {
                    confirmDialog.dismiss();
                });

                confirmDialog.show();
            }


        }
    }

}
