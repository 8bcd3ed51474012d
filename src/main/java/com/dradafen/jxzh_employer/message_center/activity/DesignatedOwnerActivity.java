/*
 * Lets the user pick friends from a letter-indexed list and hands the picks back to the caller as
 * the "owners" extra. After onCreate the presenter loads friends. onFriendsLoaded copies them into
 * friends and ticks the rows whose name matches a preselected one. It then points the adapter,
 * header wrapper, sticky-title decoration and index bar at that same list. Picks are mirrored in
 * selectedFriends, which backs the removable chips; ticking a row or tapping a chip keeps both
 * sides in step by matching names. A Tag event sends an add-friend request, and a successful reply
 * keeps the current picks, empties the list and loads it again.
 */
package com.dradafen.jxzh_employer.message_center.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.bean.RequestParams;
import com.dradafen.jxzh_employer.base.net.throwLayot.ThrowLayout;
import com.dradafen.jxzh_employer.base.utils.GsonUtils;
import com.dradafen.jxzh_employer.base.utils.ListUtils;
import com.dradafen.jxzh_employer.base.utils.Logger;
import com.dradafen.jxzh_employer.base.utils.ScreenUtils;
import com.dradafen.jxzh_employer.base.utils.SpUtils;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.base.widget.InputDialog;
import com.dradafen.jxzh_employer.chat.contract.FriendListView;
import com.dradafen.jxzh_employer.chat.contract.InviteResultView;
import com.dradafen.jxzh_employer.friend.presenter.AddFriendPresenter;
import com.dradafen.jxzh_employer.friend.presenter.FriendListPresenter;
import com.dradafen.jxzh_employer.message_center.adapter.DesignatedOwnerAdapter;
import com.dradafen.jxzh_employer.message_center.bean.FriendBean;
import com.dradafen.jxzh_employer.message_center.bean.Tag;
import com.dradafen.jxzh_employer.subscribe.s_destination.utils.HeaderRecyclerAndFooterWrapperAdapter;
import com.dradafen.jxzh_employer.subscribe.s_destination.utils.ViewHolder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * FriendListView receives the loaded friends and InviteResultView receives the add-friend reply;
 * both replies rebuild the list.
 */
public class DesignatedOwnerActivity extends BaseNetActivity implements FriendListView, InviteResultView {

    @BindView(R.id.mf_toolbar)
    Toolbar mfToolbar;
    @BindView(R.id.mf_rv)
    RecyclerView mfRv;
    @BindView(R.id.mf_indexBar)
    IndexBar mfIndexBar;
    @BindView(R.id.mf_hint)
    TextView mfHint;
    @BindView(R.id.tv_sure_num)
    TextView tvSureNum;

    @BindView(R.id.designted_owner_tag_layout)
    TagFlowLayout designtedOwnerTagLayout;

    /**
     * Rows shown in the list; their check flags are what adapter.getCheckedFriends reads, and
     * onInviteResult swaps in a new empty list before reloading.
     */
    private List<FriendBean> friends = new ArrayList<>();
    /**
     * Chips shown above the list; tagAdapter wraps this same list object, so changes appear only
     * after notifyDataChanged, onChanged or setAdapter is called on the tag layout.
     */
    private ArrayList<FriendBean> selectedFriends = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    private HeaderRecyclerAndFooterWrapperAdapter headerWrapperAdapter;
    private SuspensionDecoration suspensionDecoration;
    private DesignatedOwnerAdapter adapter;

    private ThrowLayout throwLayout;
    private FriendListPresenter presenter;
    private AddFriendPresenter friendPresenter;
    private InputDialog loadingDialog;
    /**
     * Selection passed in by the caller under "chooseItems"; null when the extra is absent.
     */
    private ArrayList<FriendBean> chooseItems;

    /**
     * Draws one chip per selected friend: name in 13sp text plus a 7dp delete icon with a 4dp gap,
     * padded 10dp by 5dp. The icon has no listener of its own; a tap anywhere on the chip goes to
     * the tag click listener set in initViews3.
     */
    TagAdapter tagAdapter = new TagAdapter<FriendBean>(selectedFriends) {
        @Override
        public View getView(FlowLayout parent, int position, FriendBean friendBean) {
            LinearLayout linearLayout = new LinearLayout(DesignatedOwnerActivity.this);
            linearLayout.setBackgroundResource(R.drawable.designated_owner_selected);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setVerticalGravity(Gravity.CENTER_VERTICAL);
            linearLayout.setPadding(ScreenUtils.dp2pxApp(10), ScreenUtils.dp2pxApp(5), ScreenUtils.dp2pxApp(10), ScreenUtils.dp2pxApp(5));

            TextView textView = new TextView(DesignatedOwnerActivity.this);
            textView.setTextColor(ContextCompat.getColor(DesignatedOwnerActivity.this, R.color.black_333333));
            textView.setTextSize(13);
            textView.setText(friendBean.getName());
            linearLayout.addView(textView);

            ImageView imageView = new ImageView(DesignatedOwnerActivity.this);
            imageView.setBackgroundResource(R.mipmap.delete);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtils.dp2pxApp(7), ScreenUtils.dp2pxApp(7));
            layoutParams.leftMargin = ScreenUtils.dp2pxApp(4);
            imageView.setLayoutParams(layoutParams);
            linearLayout.addView(imageView);
            return linearLayout;
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_designated_owner;
    }

    @Override
    protected void initViews() {

        presenter = new FriendListPresenter();
        friendPresenter = new AddFriendPresenter();
        setComponents(presenter,friendPresenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onEvent to receive Tag posts; the matching unregister in onDestroy stops the
        // bus keeping the finished activity.
        EventBus.getDefault().register(this);
        initToolbar(mfToolbar);
        // Seeds the chips with the caller's picks; the rows are ticked later, once the list loads,
        // by matching names.
        chooseItems = (ArrayList<FriendBean>) getIntent().getSerializableExtra("chooseItems");
        if (ListUtils.isNotEmpty(chooseItems)){
            selectedFriends.addAll(chooseItems);
        }
        initViews3();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(Tag tag) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("fromId", SpUtils.getNamed("userInfo").getStringOrEmpty("chatId"));
        requestParams.put("phone", tag.getValue());
        Logger.log(GsonUtils.toJson(requestParams));
        friendPresenter.addFriend(requestParams.build());
    }

    @Override
    @OnClick({R.id.tv_sure_num, R.id.bottom})
    protected void onClickView(View view){
        super.onClickView(view);
        switch (view.getId()){
            case R.id.bottom:
                //新增好友
                loadingDialog = new InputDialog(DesignatedOwnerActivity.this);
                loadingDialog.show();
                break;
            case R.id.tv_sure_num:
                //确认选择的好友
                if (adapter != null){
                    ArrayList<FriendBean> checkedFriends = adapter.getCheckedFriends();
                    Logger.logJson(GsonUtils.toJson(checkedFriends));
                    Intent intent = new Intent();
                    intent.putExtra("owners", checkedFriends);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }

    /**
     * Starts the friend load with second argument 1 (MessageCenterActivity passes 0), then sets up
     * the list manager, the chips and their tap handling.
     */
    private void initViews3() {

        String chatId = SpUtils.getNamed("userInfo").getStringOrEmpty("chatId");
        presenter.loadFriends(chatId,1);

        throwLayout = findViewById(R.id.throwLayout);

        // 设置RecyclerView管理器
        layoutManager = new LinearLayoutManager(this);
        mfRv.setLayoutManager(layoutManager);
        designtedOwnerTagLayout.setAdapter(tagAdapter);

        // A chip tap unticks the first row with the same name and removes the chip at that
        // position. It then shows a count taken from the adapter and hides the chips when none
        // remain. The friend is read before remove(position) so the name match uses the tapped
        // chip.
        designtedOwnerTagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                FriendBean friendBean = selectedFriends.get(position);
                for (FriendBean bean : friends) {
                    if (bean.getName().equals(friendBean.getName())){
                        bean.setCheck(false);
                        break;
                    }
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    headerWrapperAdapter.notifyDataSetChanged();
                }
                selectedFriends.remove(position);
                designtedOwnerTagLayout.onChanged();
                if (adapter != null) {
                    tvSureNum.setText("确认(" + adapter.getCheckedFriends().size() + ")");
                }

                if (selectedFriends.size() > 0) {
                    designtedOwnerTagLayout.setVisibility(View.VISIBLE);
                } else {
                    designtedOwnerTagLayout.setVisibility(View.GONE);
                }
                return false;
            }
        });

        // Shows the chips only when the caller passed some; notifyDataChanged redraws the ones
        // added from chooseItems before this adapter was set.
        if (ListUtils.isNotEmpty(selectedFriends) && selectedFriends.size() > 0) {
            designtedOwnerTagLayout.setVisibility(View.VISIBLE);
            tagAdapter.notifyDataChanged();
        } else {
            designtedOwnerTagLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Falls back to the last four phone digits when the name is empty, e.g. phone "13800001234"
     * becomes "尾号1234"; this name is also the key used to match rows and chips.
     */
    private String getDisplayName(FriendBean friend) {
        String name = friend.getName();
        if (TextUtils.isEmpty(name)) {
            String phone = friend.getPhone();
            int length = phone.length();
            name = "尾号" + phone.substring(length - 4, length);
        }
        return name;
    }

    @Override
    public void onFriendsLoaded(BaseDataBean<List<FriendBean>> beanBaseDataBean) {

        if (beanBaseDataBean.getCode() == 200){
            List<FriendBean> items = beanBaseDataBean.getData();
            if (items != null && !items.isEmpty()) {
                throwLayout.setEmptyStatus(1001);
                for (FriendBean friend : items) {
                    // Only name, ids, area, icon and machines are copied, so each new row starts
                    // unticked until the name match below.
                    FriendBean newFriend = new FriendBean();
                    newFriend.setName(getDisplayName(friend));
                    newFriend.setUserId(friend.getUserId());
                    newFriend.setChatId(friend.getChatId());
                    newFriend.setArea(friend.getArea());
                    newFriend.setIconUrl(friend.getIconUrl());
                    newFriend.setMachines(friend.getMachines());
                    friends.add(newFriend);
                }

                adapter = new DesignatedOwnerAdapter(this, R.layout.item_my_franchises, friends);
                // Ticks every row whose name equals any preselected name, so two friends with the
                // same name are both ticked; the count here comes from selectedFriends.
                if(ListUtils.isNotEmpty(selectedFriends)){
                    tvSureNum.setText("确认("+ selectedFriends.size() + ")");
                    for (FriendBean friendBean : friends) {
                        for (FriendBean bean : selectedFriends) {
                            if (bean.getName().equals(friendBean.getName())){
                                friendBean.setCheck(true);
                            }
                        }
                    }
                }
                // Wraps the adapter without header content; its header count is what the index bar
                // is given below.
                headerWrapperAdapter = new HeaderRecyclerAndFooterWrapperAdapter(adapter) {
                    @Override
                    protected void onBindHeader(ViewHolder holder, int headerPos, int layoutId, Object o) {
                    }
                };

                // On each toggle: an unticked friend removes the first chip with the same name,
                // stopping at once because removing inside the for-each loop would otherwise fail
                // on the next step. A ticked friend adds that row object itself. Re-setting the
                // adapter redraws the chips, and the count comes from the adapter.
                adapter.setOnCountChangeListener(friend -> {
                    if (!friend.isCheck()){
                        for (FriendBean selectedFriend : selectedFriends) {
                            if (friend.getName().equals(selectedFriend.getName())){
                                selectedFriends.remove(selectedFriend);
                                break;
                            }
                        }
                    }else {
                        selectedFriends.add(friend);
                    }

                    designtedOwnerTagLayout.setAdapter(tagAdapter);
                    if (selectedFriends.size() > 0) {
                        designtedOwnerTagLayout.setVisibility(View.VISIBLE);
                    } else {
                        designtedOwnerTagLayout.setVisibility(View.GONE);
                    }
                    tvSureNum.setText("确认(" + adapter.getCheckedFriends().size() + ")");
                });
                mfRv.setAdapter(headerWrapperAdapter);
                // Removing the previous decoration stops a reload after onInviteResult from
                // stacking a second sticky title.
                if (suspensionDecoration != null) {
                    mfRv.removeItemDecoration(suspensionDecoration);
                }
                // Sticky letter titles 40dp high with a light background, 20dp left padding and
                // 13sp text, built over the same friends list with no header rows.
                mfRv.addItemDecoration(suspensionDecoration = (new SuspensionDecoration(this, friends))
                        .setmTitleHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics()))//设置悬停栏高
                        .setColorTitleBg(0xfff5f5f5)//设置悬停栏背景色
                        .setTitleLeftPadding(ScreenUtils.dp2pxApp(20))
                        .setTitleFontSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, getResources().getDisplayMetrics()))//设置悬停栏文字大小
                        .setColorTitleFont(getResources().getColor(R.color.black_333333))//悬停栏文字颜色
                        .setHeaderViewCount(0)
                );
                // Pressing the index bar shows the letter in mfHint and scrolls through
                // layoutManager.
                mfIndexBar.setmPressedShowTextView(mfHint)
                        .setNeedRealIndex(true)
                        .setmLayoutManager(layoutManager);

                mfIndexBar.setmSourceDatas(friends)
                        .setHeaderViewCount(headerWrapperAdapter.getHeaderCount())//设置HeaderView数量
                        .invalidate();
                // 初始化数据
                adapter.setData(friends);
                // The adapter and decoration share the friends list; both the inner adapter and
                // the wrapper are refreshed so the RecyclerView redraws.
                adapter.notifyDataSetChanged();
                suspensionDecoration.setmDatas(friends);
                headerWrapperAdapter.notifyDataSetChanged();
            }else {
                // An empty friend list shows a message with a retry action instead of rows.
                throwLayout.showWithRetry("尚无可选指定好友\n请添加好友后再选择指定", R.drawable.bg_no_machine);
                throwLayout.setEmptyStatus(1003);
            }

        }
    }

    @Override
    public void onInviteResult(BaseDataBean beanBaseDataBean) {
        if (beanBaseDataBean.getCode() == 200){
            loadingDialog.dismiss();
            ToastUtils.show("添加成功");
            if (selectedFriends.size() > 0){
                selectedFriends.clear();
            }
            if (adapter != null){
                selectedFriends.addAll(adapter.getCheckedFriends());
            }

            if (headerWrapperAdapter != null){
                headerWrapperAdapter.clearHeaders();
                headerWrapperAdapter.clearFooters();
                headerWrapperAdapter.notifyDataSetChanged();
            }

            if (adapter != null){
                adapter.setData(new ArrayList<>());
                adapter.notifyDataSetChanged();
            }
            // A fresh list, so the reload does not append rows after the old ones; the next
            // onFriendsLoaded hands it to a new adapter.
            friends = new ArrayList<>();

            String chatId = SpUtils.getNamed("userInfo").getStringOrEmpty("chatId");
            presenter.loadFriends(chatId,1);
        }else {
            ToastUtils.show(beanBaseDataBean.getMsg());
        }
    }
}
