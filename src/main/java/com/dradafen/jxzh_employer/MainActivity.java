/*
 * Hosts the home screen, which combines a tabbed category pager, a shopping-style cart, a banner
 * for ongoing orders and in-app update handling. onCreate registers this instance with Aria and
 * EventBus, asks for permissions, prompts about notifications, wires the views, builds an empty
 * pager, binds the push registration ID and starts a version check. The presenters created in
 * initViews send their results back through the view callbacks: showCategoryList fills the pager,
 * showGoingNumber updates the banner, and showVersion can start the update dialog, Aria download
 * and install flow. The fields shared across these flows are fragments and titles (owned jointly
 * with the adapter), cartItems (saved by onSubmit) and downloadUrl (saved by showVersion).
 */
package com.dradafen.jxzh_employer;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.androidkun.xtablayout.XTabLayout;
import com.arialyy.annotations.Download;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.bean.BaseParams;
import com.dradafen.jxzh_employer.base.bean.OptionBean;
import com.dradafen.jxzh_employer.base.bean.RequestParams;
import com.dradafen.jxzh_employer.base.common.adapter.fragmentAdapter.FragmentAdapter;
import com.dradafen.jxzh_employer.base.net.event.BooleanEvent;
import com.dradafen.jxzh_employer.base.net.event.ClearCart;
import com.dradafen.jxzh_employer.base.utils.LocationUtils;
import com.dradafen.jxzh_employer.base.utils.ScreenUtils;
import com.dradafen.jxzh_employer.base.utils.Logger;
import com.dradafen.jxzh_employer.base.utils.PermissionUtils;
import com.dradafen.jxzh_employer.base.utils.SpUtils;
import com.dradafen.jxzh_employer.base.utils.StatusBarUtils;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.base.widget.MessageDialog;
import com.dradafen.jxzh_employer.base.widget.NoScrollViewPager;
import com.dradafen.jxzh_employer.base.widget.rCustom.RTextView;
import com.dradafen.jxzh_employer.cart.CartLayout;
import com.dradafen.jxzh_employer.home.SelectDestActivity;
import com.dradafen.jxzh_employer.home.fragment.MachineFragment;
import com.dradafen.jxzh_employer.home.fragment.OthersFragment;
import com.dradafen.jxzh_employer.home.fragment.VehicleFragment;
import com.dradafen.jxzh_employer.home.m_cart.AddAppointPresenter;
import com.dradafen.jxzh_employer.home.m_cart.CartItemBean;
import com.dradafen.jxzh_employer.home.m_cart.CartView;
import com.dradafen.jxzh_employer.home.m_category_list.CategoryListPresenterImpl;
import com.dradafen.jxzh_employer.home.m_category_list.CategoryListView;
import com.dradafen.jxzh_employer.home.m_category_list.MachineCategoryBean;
import com.dradafen.jxzh_employer.login_register.l_login.LoginSmsActivity;
import com.dradafen.jxzh_employer.message_center.activity.MessageCenterActivity;
import com.dradafen.jxzh_employer.my.MyActivity;
import com.dradafen.jxzh_employer.orders.o_going_number.GoingNumBean;
import com.dradafen.jxzh_employer.orders.o_going_number.GoingNumberPresenter;
import com.dradafen.jxzh_employer.orders.o_going_number.GoingNumberView;
import com.dradafen.jxzh_employer.orders.o_list.OrderListActivity;
import com.dradafen.jxzh_employer.orders.o_pay.PayingDepositActivity;
import com.dradafen.jxzh_employer.push.register.RegisterPresenterImpl;
import com.dradafen.jxzh_employer.push.register.RegisterView;
import com.dradafen.jxzh_employer.status.LocationHolder;
import com.dradafen.jxzh_employer.status.OrderState;
import com.dradafen.jxzh_employer.subscribe.s_subscribe.SubscribeActivity;
import com.dradafen.jxzh_employer.version_control.VersionBean;
import com.dradafen.jxzh_employer.version_control.VersionPresenter;
import com.dradafen.jxzh_employer.version_control.VersionView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

/**
 * Implements the view callbacks for five presenters and the two cart callbacks, so all network
 * results and cart actions for this screen end up in this one activity.
 */
public class MainActivity extends BaseNetActivity implements
        RegisterView, VersionView, CategoryListView, CartView, GoingNumberView, CartLayout.ItemConsumer, CartLayout.SelectCallback {

    /**
     * Tags the SelectDestActivity launch, so onActivityResult can pick out the destination result
     * from any other result.
     */
    private static final int REQUEST_CODE = 1000;
    /**
     * Shared by reference with the FragmentAdapter built in initViewPager. showCategoryList
     * appends to fragments and titles together, so index i of each list refers to the same tab,
     * and mainVp.getCurrentItem() indexes straight into fragments.
     */
    private List<Fragment> fragments;
    private List<String> titles;
    private FragmentAdapter adapter;
    @BindView(R.id.toolbar_title_tv)
    TextView mainTitle;
    @BindView(R.id.toolbar_main)
    Toolbar mainToolbar;
    /**
     * Overlay that isShowVague shows or hides. Tapping it collapses any pending or expanded state
     * in the current fragment.
     */
    @BindView(R.id.main_blur_root)
    RelativeLayout mainBlurRoot;
    @BindView(R.id.main_bottom_tips_lin)
    LinearLayout mainBottomTipsLin;
    @BindView(R.id.toolbar_pay_deposit)
    RTextView mainPayDeposit;
    @BindView(R.id.main_vp)
    NoScrollViewPager mainVp;
    @BindView(R.id.main_x_tab)
    XTabLayout mainXTab;
    private RegisterPresenterImpl bindPresenter;
    private String registrationId;
    private VersionPresenter versionPresenter;
    /**
     * Set by showVersion before the update dialog appears. getApkFilePath derives the file name
     * from it, and onDownloadComplete checks its extension, so it has to stay unchanged between
     * the download and the install.
     */
    private String downloadUrl;
    /**
     * Created only when the user confirms an update. The Aria progress and completion callbacks
     * then update and dismiss it.
     */
    private ProgressDialog downloadDialog;
    private CategoryListPresenterImpl categoryPresenter;
    private AddAppointPresenter cartPresenter;
    private GoingNumberPresenter goingNumPresenter;
    @BindView(R.id.tv_number_order_main)
    TextView tvNumberOrderMain;

    @BindView(R.id.ll_go_list_main)
    ViewGroup llGoListMain;
    /**
     * Items from the last onSubmit. showAppointResult reads its first entry, and a type-1
     * ClearCart event removes exactly these items from the cart.
     */
    private List<CartItemBean> cartItems;

    @BindView(R.id.cartLayout)
    CartLayout cartLayout;
    /**
     * The EditText that had focus at the last ACTION_DOWN. It is kept between touches so its
     * cursor can be shown again on a later tap inside it.
     */
    EditText focusedEditText = null;

    /**
     * Asks for the location and storage permissions. When the denial callback reports goRequest,
     * location is restarted through JxzhApplication if location services are on; otherwise the
     * user is sent to the location settings. The grant callback does nothing.
     */
    private void requestPermissions() {

        PermissionUtils.requestPermissions(this, true, true, new PermissionUtils.PermissionCallback() {
            @Override
            public void onGranted(List<String> grantedList, boolean isPermanentlyDenied) {

            }

            @Override
            public void onDenied(boolean goRequest, List<String> deniedList) {
                if (goRequest) {
                    if (LocationUtils.isLocationEnabled(MainActivity.this)) {
                        JxzhApplication.restartLocation();
                    } else {
                        LocationUtils.openLocationSettings(MainActivity.this);
                    }

                }
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }


    /**
     * Runs only when notifications are disabled for this app. "Go to settings" builds an intent
     * that depends on the API level. API 26 and up use the official app-notification action with
     * EXTRA_APP_PACKAGE. API 21 to 25 use the same action string with the "app_package" and
     * "app_uid" extras. API 19 exactly, and then any level from 15 upward that is not yet matched,
     * open the app details page. For example, API 20 is not KITKAT, so it takes the last branch.
     */
    private void showNotificationTip() {
        boolean isNotifyEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
        if (!isNotifyEnabled) {

            AlertDialog.Builder builder = new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("请在“通知”中打开通知权限")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    })
                    .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            Intent intent = new Intent();
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

                                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                                intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                            } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                                intent.putExtra("app_package", getPackageName());
                                intent.putExtra("app_uid", getApplicationInfo().uid);
                            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {    //4.4
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.addCategory(Intent.CATEGORY_DEFAULT);
                                intent.setData(Uri.parse("package:" + getPackageName()));
                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.fromParts("package", getPackageName(), null));
                            }
                            startActivity(intent);
                        }
                    });

            AlertDialog dialog = builder.create();

            dialog.show();
            // The dialog buttons exist only after the dialog has been created and shown, so
            // coloring them must come after show().
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);


        }

    }

    /**
     * Sends the installed version name to the version presenter; the reply arrives in showVersion.
     */
    private void initAnalytics() {
        versionPresenter.checkVersion(getVersionName(this), 1, 1);

    }


    /**
     * Starts with empty lists, so no tabs exist until showCategoryList fills them.
     * setupWithViewPager makes the tab strip follow the adapter's titles after each
     * notifyDataSetChanged.
     */
    private void initViewPager() {
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        adapter = new FragmentAdapter(getSupportFragmentManager(), fragments, titles);
        mainVp.setAdapter(adapter);
        mainXTab.setupWithViewPager(mainVp);


    }


    /**
     * Keeps the stored push registration ID under "device"/"registrationID" in step with JPush: it
     * is saved when nothing is stored or when the stored value differs. The server is then told
     * about the ID only while the "j_push_bind" flag is false; onRegisterSuccess sets that flag on
     * code 200, so a later launch skips the request. If JPush returns an empty ID, all of this is
     * skipped.
     */
    private void bindPushDevice() {
        registrationId = JPushInterface.getRegistrationID(this);
        String saveId = SpUtils.getNamed("device").getStringOrEmpty("registrationID");

        if (!TextUtils.isEmpty(registrationId)) {
            if (TextUtils.isEmpty(saveId)) {
                SpUtils.getNamed("device").putStringAsync("registrationID", registrationId);
            } else if (!TextUtils.isEmpty(saveId) && !registrationId.equals(saveId)) {
                SpUtils.getNamed("device").putStringAsync("registrationID", registrationId);
            }
        }
        if (!TextUtils.isEmpty(registrationId) && !SpUtils.getNamed("device").getBooleanWithDefault("j_push_bind", false)) {
            RequestParams requestParams = new RequestParams();
            requestParams.add("deviceSystem", 1);
            requestParams.add("regId", registrationId);
            requestParams.add("series", 1);
            bindPresenter.register(requestParams.build());
        }

    }

    /**
     * The navigation icon opens MyActivity. The title shows the current LocationHolder name, and
     * this activity becomes the cart's select callback.
     */
    private void initViews2() {
        initToolbar(mainToolbar);
        mainToolbar.setNavigationOnClickListener(v -> menuClick(v));

        mainBlurRoot.setOnClickListener(v -> {

            // The size check is needed because fragments stays empty until categories load, and
            // indexing it with the current page would throw.
            if (fragments.size() > 0) {
                if (fragments.get(mainVp.getCurrentItem()) instanceof MachineFragment) {
                    if (((MachineFragment) fragments.get(mainVp.getCurrentItem())).pendingReset) {
                        ((MachineFragment) fragments.get(mainVp.getCurrentItem())).clearPending();
                    }
                }
                if (fragments.get(mainVp.getCurrentItem()) instanceof VehicleFragment) {
                    if (((VehicleFragment) fragments.get(mainVp.getCurrentItem())).cartExpanded) {
                        ((VehicleFragment) fragments.get(mainVp.getCurrentItem())).clearCartExpanded();
                    }

                }

            }

        });

        mainTitle.setText(LocationHolder.locationName);
        cartLayout.setSelectCallback(this);


    }

    @Override
    public void onRegisterSuccess(BaseDataBean baseDataBean) {
        // Marks the device as bound only on code 200, so any other result leaves the flag false
        // and bindPushDevice tries again on the next launch.
        if (baseDataBean.getCode() == 200) {
            SpUtils.getNamed("device").putBooleanAsync("j_push_bind", true);
        }
    }

    /**
     * On code 200, the data is the ID of the new appointment, cast to Long. The main type comes
     * from the first item saved in onSubmit, and both values are passed to SubscribeActivity.
     */
    @Override
    public void showAppointResult(BaseDataBean baseDataBean) {
        if (baseDataBean.getCode() == 200) {
            long id = (Long) baseDataBean.getData();
            int typeInt = cartItems.get(0).getMainType();
            Intent intent = new Intent(this, SubscribeActivity.class);
            intent.putExtra("id", id);
            intent.putExtra("mainType", typeInt);
            startActivity(intent);
        }
    }

    /**
     * Builds the ongoing-orders banner text from the count and the OrderState label, then enlarges
     * the count to 19sp. For example, num=12 gives start=3 because "您有 " takes three characters,
     * and end=5. indexOf finds the count there because the template has no digits before it. A
     * count of zero or less hides the banner; a code other than 200 shows the server message.
     */
    @Override
    public void showGoingNumber(BaseDataBean baseDataBean) {
        if (baseDataBean.getCode() == 200) {
            GoingNumBean bean = (GoingNumBean) baseDataBean.getData();
            if (bean.getNum() > 0) {
                llGoListMain.setVisibility(View.VISIBLE);
                String numStr = String.valueOf(bean.getNum());
                String tipStr = OrderState.fromCode(bean.getType()).getLabel();
                String text = String.format("您有 %s 个%s的订单", numStr, tipStr);
                SpannableStringBuilder builder = new SpannableStringBuilder(text);
                int start = text.indexOf(numStr);
                int end = start + numStr.length();
                AbsoluteSizeSpan textSizeSpan = new AbsoluteSizeSpan(ScreenUtils.sp2px(JxzhApplication.appContext, 19.0f));
                builder.setSpan(textSizeSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvNumberOrderMain.setText(builder);

            } else {
                llGoListMain.setVisibility(View.GONE);
            }
        } else {
            ToastUtils.showLong(baseDataBean.getMsg());
        }
    }

    /**
     * Decides whether to prompt for an update, in this order. It stops when there is no data or
     * isLast is 1, and shows a toast when the URL is empty. A forced update always shows the
     * dialog. An optional update shows it only when lastVersion differs from "versionRecord",
     * which the dialog's cancel button saves, so turning down one version silences the prompt
     * until a different version is offered.
     */
    @Override
    public void showVersion(BaseDataBean baseDataBean) {
        if (baseDataBean.getCode() == 200) {
            VersionBean data = (VersionBean) baseDataBean.getData();
            if (data == null) {
                return;
            }
            if (data.getIsLast() == 1) {
                return;
            }
            downloadUrl = data.getUrl();
            if (TextUtils.isEmpty(downloadUrl)) {
                ToastUtils.showShort("下载地址为空");
                return;
            }
            if (data.getIsForce() == 1) {
                //强制更新
                showUpdateDialog(data, true, downloadUrl);

            } else {
                //非强制提醒
                if (data.getLastVersion() != null) {
                    if (!data.getLastVersion().equals(SpUtils.getNamed("device").getString("versionRecord", ""))) {
                        showUpdateDialog(data, false, downloadUrl);

                    }
                }
            }
        } else {
            ToastUtils.showShort(baseDataBean.getMsg());
        }


    }

    /**
     * Opens the personal page through the base class's animated start.
     */
    private void menuClick(View v) {
        startIntentThenAnim(new Intent(this, MyActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Creates the presenters and hands them to setComponents. bindPushDevice and initAnalytics in
     * onCreate call these presenters, so they must exist before those calls run.
     */
    @Override
    protected void initViews() {
        bindPresenter = new RegisterPresenterImpl();
        versionPresenter = new VersionPresenter();
        categoryPresenter = new CategoryListPresenterImpl();
        cartPresenter = new AddAppointPresenter();
        goingNumPresenter = new GoingNumberPresenter();
        setComponents(bindPresenter, versionPresenter, categoryPresenter, goingNumPresenter, cartPresenter);
    }

    /**
     * Login gate used by the cart: when logged out it opens the SMS login screen and returns
     * false.
     */
    @Override
    public boolean canShowDetail() {
        if (!SpUtils.getNamed("userInfo").getBoolean("isLogin")) {
            startActivity(new Intent(this, LoginSmsActivity.class));
            return false;
        }

        return true;
    }


    /**
     * Sticky event, so a ClearCart posted before this activity registers is still delivered on
     * registration. Type 0 empties the cart, type 1 removes only the items from the last submit,
     * and any other type just closes an open cart detail.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void clearJx(ClearCart clearCart) {
        if (clearCart.getType() == 0) {
            cartLayout.clearCart();
        } else if (clearCart.getType() == 1) {
            cartLayout.removeItems(cartItems);
        }
        if (cartLayout.isDetailShown()) {
            cartLayout.hideDetail();
        }
    }

    /**
     * Logged-in users submit an appointment; anyone else is sent to login. The request carries
     * machineCategory from the first item's main type, cid from LocationHolder.locationCode, and
     * itemList as a JSONArray holding one parameter object per cart item. For example, two items
     * give an itemList of two objects, each with type, machine type, attribute, the three display
     * names, the image and the quantity.
     */
    @Override
    public void onSubmit(List<CartItemBean> items) {
        if (SpUtils.getNamed("userInfo").getBoolean("isLogin")) {

            RequestParams requestParams = new RequestParams();
            // Saved before the request goes out, because showAppointResult and a later type-1
            // ClearCart both read these items.
            cartItems = items;
            if (items != null) {
                if (items.size() > 0) {
                    requestParams.add("machineCategory", items.get(0).getMainType());

                }
            }

            requestParams.add("cid", LocationHolder.locationCode);

            JSONArray array = new JSONArray();
            for (CartItemBean item : items) {
                BaseParams p = new RequestParams();
                p.add("typeId", item.getType());
                p.add("machineTypeId", item.getMachineType());
                p.add("attributeRangeId", item.getMachineAttr());
                p.add("typeName", item.getMachineRootStr());
                p.add("machineTypeName", item.getMachineTypeStr());
                p.add("attributeRangeInfo", item.getMachineAttrStr());
                p.add("machineTypeImg", item.getImgUrl());
                p.add("quantity", item.getQuantity());
                array.put(p);
            }
            requestParams.add("itemList", array);
            cartPresenter.submitAppoint(requestParams.build());
        } else {
            startActivity(new Intent(this, LoginSmsActivity.class));

        }
    }

    @Override
    protected void initStatusBar() {
        StatusBarUtils.setTransparentStatusBar(this);
    }

    /**
     * SelectDestActivity returns the place name in "location" and its code in "code". A missing
     * code reads as 0. The code is written to the shared LocationHolder, so later submissions in
     * onSubmit use the new place.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE:
                if (resultCode == RESULT_OK && data != null) {
                    String location = data.getStringExtra("location");
                    long code = data.getLongExtra("code", 0);
                    LocationHolder.locationCode = code;
                    mainTitle.setText(location);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Every bound view goes through the login check first. When logged out, any of the four views
     * opens login instead of its target.
     */
    @Override
    @OnClick({R.id.toolbar_notify_img_tv, R.id.toolbar_pay_deposit, R.id.toolbar_title_tv, R.id.ll_go_list_main})
    protected void onClickView(View v) {
        super.onClickView(v);
        if (!SpUtils.getNamed("userInfo").getBoolean("isLogin")) {
            startActivity(new Intent(this, LoginSmsActivity.class));
        } else {
            switch (v.getId()) {
                case R.id.toolbar_notify_img_tv:
                    openActivity( MessageCenterActivity.class);
                    break;
                case R.id.toolbar_pay_deposit:
                    openActivity( PayingDepositActivity.class);
                    break;
                case R.id.toolbar_title_tv:
                    // Paired with REQUEST_CODE so the chosen destination comes back to
                    // onActivityResult.
                    startActivityForResult(new Intent(this, SelectDestActivity.class), REQUEST_CODE);
                    break;
                case R.id.ll_go_list_main:
                    openActivity( OrderListActivity.class);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * A true flag asks the current Machine or Vehicle fragment to show its blur and shows the
     * overlay; a false flag turns both off.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isShowVague(BooleanEvent booleanEvent) {
        if (booleanEvent.getFlag()) {
            if (fragments.size() > 0) {
                if (fragments.get(mainVp.getCurrentItem()) instanceof MachineFragment) {
                    ((MachineFragment) fragments.get(mainVp.getCurrentItem())).setBlurVisible(true);
                }
                if (fragments.get(mainVp.getCurrentItem()) instanceof VehicleFragment) {
                    ((VehicleFragment) fragments.get(mainVp.getCurrentItem())).setBlurVisible(true);
                }
            }


            mainBlurRoot.setVisibility(View.VISIBLE);
        } else {
            if (fragments.size() > 0) {
                if (fragments.get(mainVp.getCurrentItem()) instanceof MachineFragment) {
                    ((MachineFragment) fragments.get(mainVp.getCurrentItem())).setBlurVisible(false);
                }
                if (fragments.get(mainVp.getCurrentItem()) instanceof VehicleFragment) {
                    ((VehicleFragment) fragments.get(mainVp.getCurrentItem())).setBlurVisible(false);
                }

                mainBlurRoot.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Aria registration has to come before any download starts so the annotated callbacks reach
     * this instance. EventBus registration here is what delivers a pending sticky ClearCart.
     * initViewPager must run before onResume, which reads titles.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Aria.download(this).register();
        EventBus.getDefault().register(this);


        requestPermissions();
        //检查是否开启通知
        showNotificationTip();
        initViews2();

        initViewPager();
        bindPushDevice();
        initAnalytics();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes both registrations from onCreate, so neither library keeps delivering events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
        Aria.download(this).unRegister();
    }


    /**
     * Back presses are consumed in priority order. An open cart detail is closed first, then a
     * pending reset on the current MachineFragment is cleared, then an expanded cart on the
     * current VehicleFragment is collapsed. Only when none of these apply does the default back
     * action run.
     */
    @Override
    public void onBackPressed() {
        if (cartLayout.isDetailShown()) {
            cartLayout.hideDetail();

        } else {
            if (fragments.size() > 0) {
                if (fragments.get(mainVp.getCurrentItem()) instanceof MachineFragment) {
                    if (((MachineFragment) fragments.get(mainVp.getCurrentItem())).pendingReset) {
                        ((MachineFragment) fragments.get(mainVp.getCurrentItem())).clearPending();
                        return;
                    }

                }
                if (fragments.get(mainVp.getCurrentItem()) instanceof VehicleFragment) {
                    if (((VehicleFragment) fragments.get(mainVp.getCurrentItem())).cartExpanded) {
                        ((VehicleFragment) fragments.get(mainVp.getCurrentItem())).clearCartExpanded();
                        return;
                    }

                }
            }

            super.onBackPressed();
        }

    }


    /**
     * When the new intent carries "conflict" or "kicked_by_another_device", the user is told about
     * the other login, the stored user info is cleared through clearKeepMobile(true), and the
     * login screen opens.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            if (intent.getBooleanExtra("conflict", false) ||
                    intent.getBooleanExtra("kicked_by_another_device", false)) {
                ToastUtils.showLong("您的账号已在其他设备上登录");
                SpUtils.getUserInfo().clearKeepMobile(true);
                startActivity(new Intent(this, LoginSmsActivity.class));
            }
        }

    }

    /**
     * Refreshes the ongoing-order count on every resume while logged in; logged-out users get the
     * banner hidden. Categories are requested only while titles is empty, so once tabs exist,
     * later resumes do not reload them. If every returned type is unsupported, titles stays empty
     * and the request is repeated on each resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (SpUtils.getNamed("userInfo").getBooleanWithDefault("isLogin", false)) {
            goingNumPresenter.requestGoingNumber();
        } else {
            llGoListMain.setVisibility(View.GONE);
        }
        if (titles.isEmpty()) {
            categoryPresenter.loadCategoryList();
        }


    }


    /**
     * Uses the last "/"-separated segment of downloadUrl as the file name, placed in the app's
     * external files directory when storage is mounted and in internal storage otherwise. For
     * example, a URL ending in "/pkg/app.apk" gives "<dir>/app.apk". The directory is created if
     * it is missing. The download and the install both call this, so they resolve to the same
     * file.
     */
    public String getApkFilePath() {
        if (downloadUrl == null) {
            return "";
        }
        String[] ss = downloadUrl.split("/");
        String apkFile = "";
        //存在sd卡
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            apkFile = getExternalFilesDir(null).getAbsolutePath();
        } else {
            apkFile = getFilesDir().getAbsolutePath();
        }
        File file = new File(apkFile);
        if (!file.exists()) {
            file.mkdirs();
        }
        return apkFile + File.separator + ss[ss.length - 1];
    }

    /**
     * Returns the installed versionName. An empty name, or a lookup failure, leaves the initial
     * empty string as the result.
     */
    private String getVersionName(Context context) {
        String versionName = "";
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = pInfo.versionName;
            if (TextUtils.isEmpty(versionName)) {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }


    /**
     * Returns true only when v is an EditText and the touch point falls outside its rectangle in
     * window coordinates. As a side effect, it records that EditText in focusedEditText. The
     * bounds are strict: with left=100 and width=200, right is 300, so x=300 counts as outside.
     */
    public boolean isTouchOutsideEditText(View v, MotionEvent event) {
        boolean flag = false;
        if (v != null && (v instanceof EditText)) {
            focusedEditText = (EditText) v;
            //int[]数组 left  top
            int leftTop[] = {0, 0};
            //获取控件在窗口中的位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0], top = leftTop[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            if ((event.getX() > left) && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                //当前事件为点击 edittext 区域
                flag = false;
            } else {
                flag = true;
            }
        }
        return flag;
    }

    /**
     * Only ACTION_DOWN is checked. A touch outside the focused EditText hides the keyboard, clears
     * focus and hides the cursor; a touch anywhere else turns the cursor back on. The event then
     * continues through the normal dispatch. Other actions follow the Activity's default path: the
     * window first, then onTouchEvent.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (isTouchOutsideEditText(getCurrentFocus(), ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    hideSoftKeyboard();
                    if (focusedEditText != null) {
                        focusedEditText.clearFocus();
                        focusedEditText.setCursorVisible(false);
                    }
                }
            } else {
                if (focusedEditText != null) {
                    focusedEditText.setCursorVisible(true);
                }
            }
            return super.dispatchTouchEvent(ev);

        } else if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        } else {
            return onTouchEvent(ev);
        }
    }

    /**
     * Runs when the Aria download finishes. It dismisses the progress dialog and refuses any URL
     * that does not end in ".apk", then opens the package installer on the downloaded file.
     */
    @Download.onTaskComplete
    void onDownloadComplete(DownloadTask task) {
        Logger.debug("onTaskComplete");
        downloadDialog.dismiss();
        if (!downloadUrl.endsWith(".apk")) {
            ToastUtils.showShort("下载文件不是安装包文件");
            return;
        }
        Intent install = new Intent(Intent.ACTION_VIEW);
        install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String path = getApkFilePath();
        File apkFile = new File(path);
        if (Build.VERSION.SDK_INT >= 24) {
            //参数1 上下文, 参数2 Provider主机地址 和配置文件中保持一致   参数3  共享的文件
            Uri fileUri = FileProvider.getUriForFile(this, "com.dradafen.jxzh_employer.fileprovider", apkFile);
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            install.setDataAndType(fileUri, "application/vnd.android.package-archive");
        } else {
            install.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        }
        startActivity(install);
        // Ends this app's process right after the installer is started.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * Inflates the custom update layout. A forced update cannot be closed with back or an outside
     * tap, and its cancel button is hidden, leaving confirm as the only way out. Cancel saves the
     * offered version to "versionRecord", which showVersion compares against later. Confirm starts
     * an Aria download to getApkFilePath and shows a non-cancelable horizontal progress dialog,
     * which onDownloadProgress and onDownloadComplete then drive.
     */
    public void showUpdateDialog(VersionBean bean, boolean isForce, String url) {

        android.support.v7.app.AlertDialog.Builder b = new android.support.v7.app.AlertDialog.Builder(this);
        View v = LayoutInflater.from(getBaseContext()).inflate(R.layout.dialog_update, null, false);
        b.setView(v);
        final android.support.v7.app.AlertDialog dialog = b.create();
        WindowManager.LayoutParams attributes = dialog.getWindow()
                .getAttributes();
        attributes.format = PixelFormat.TRANSLUCENT;//背景透明
        attributes.alpha = 1f;// 设置窗口自身的透明度
        dialog.getWindow().setAttributes(attributes);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(!isForce);
        TextView version = v.findViewById(R.id.version);
        TextView content = v.findViewById(R.id.content);
        RelativeLayout cancel = v.findViewById(R.id.cancel);
        RelativeLayout confirm = v.findViewById(R.id.confirm);
        version.setText("新版本：V "+ (bean.getLastVersion()==null? "":bean.getLastVersion()));
        content.setText(bean.getContent()+"");
        cancel.setOnClickListener(v1 -> {
            ToastUtils.showShort("取消下载");
            SpUtils.getNamed("device").putStringAsync("versionRecord", bean.getLastVersion());
            dialog.dismiss();
        });
        confirm.setOnClickListener(v2 -> {
            dialog.dismiss();
            if (!TextUtils.isEmpty(url)) {
                Aria.download(this)
                        .load(url)     //读取下载地址
                        .setFilePath(getApkFilePath()) //设置文件保存的完整路径
                        .create();   //启动下载
                downloadDialog = new ProgressDialog(this);
                downloadDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                downloadDialog.setTitle("正在下载");
                downloadDialog.setMessage("请稍候...");
                downloadDialog.setCancelable(false);
                downloadDialog.setCanceledOnTouchOutside(false);
                downloadDialog.show();
            }
        });
        if (isForce) {
            cancel.setVisibility(View.GONE);

        } else {
            cancel.setVisibility(View.VISIBLE);

        }

        dialog.show();


    }

    /**
     * Copies the task's percentage into the progress bar, which uses the ProgressDialog default
     * maximum of 100.
     */
    @Download.onTaskRunning
    protected void onDownloadProgress(DownloadTask task) {
        downloadDialog.setProgress(task.getPercent());


    }

    /**
     * Turns each category into a tab: type 1 becomes VehicleFragment, type 2 MachineFragment and
     * type 3 OthersFragment. Other types are skipped before any title or fragment is added, which
     * keeps the two lists the same length. For example, types [1 "A", 4 "B", 2 "C"] give the two
     * tabs A and C. A single category hides the tab strip. The id and name reach the fragment
     * through its arguments bundle.
     */
    @Override
    public void showCategoryList(BaseDataBean<OptionBean<MachineCategoryBean>> noDataBaseBean) {
        List<MachineCategoryBean> beans = noDataBaseBean.getData().getList();
        if (beans == null) {
            return;
        }
        if (beans.size() == 1) {
            mainXTab.setVisibility(View.GONE);
        }
        for (MachineCategoryBean b : beans
        ) {
            Fragment fragment = null;
            switch (b.getType()) {
                case 1:
                    fragment = new VehicleFragment();
                    break;
                case 2:
                    fragment = new MachineFragment();
                    break;
                case 3:
                    fragment = new OthersFragment();
                    break;
                default:
                    continue;
            }
            Bundle arguments = fragment.getArguments();
            if (arguments == null) {
                arguments = new Bundle();
            }
            arguments.putInt("machine_category", b.getId());
            arguments.putString("machine_category_name", b.getName());
            fragment.setArguments(arguments);
            titles.add(b.getName());
            fragments.add(fragment);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Entry point through which items are added to the cart layout.
     */
    @Override
    public void accept(CartItemBean item) {
        cartLayout.addToCart(item);
    }

    /**
     * Only error messages that contain the given substring open a notice dialog, whose "go" action
     * opens the order list. All other errors are ignored here.
     */
    @Override
    public void showError(String errorMsg) {
        if (errorMsg!=null) {
            if (errorMsg.contains("未支付")) {
                MessageDialog messageDialog = new MessageDialog(this);
                messageDialog.setMessage("预约提醒");
                messageDialog.setTitle(getResources().getString(R.string.notice));
                messageDialog.setCanceledOnTouchOutside(false);
                messageDialog.setOnGoListener(() -> {
                    startActivity(new Intent(this, OrderListActivity.class));
                    messageDialog.dismiss();
                });
                messageDialog.setOnCancelListener(dialog -> messageDialog.dismiss());

                messageDialog.show();

            }
        }
    }
}
