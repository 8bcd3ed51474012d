/*
 * Shows the signed-in user's friends as a letter-indexed list and lets the user add or delete
 * friends. initView starts the load with the chat id stored under "userInfo". onFriendsLoaded
 * copies each returned friend, with a display name, into the friends list. It then builds the
 * adapter, its header/footer wrapper, the sticky section decoration and the index bar around that
 * one list. An add request arrives as a Tag event on EventBus and goes to AddFriendPresenter,
 * which answers in onInviteResult; a successful add and a confirmed delete both empty the adapters
 * and friends and reload from the server.
 */
package com.dradafen.jxzh_employer.message_center.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;
import com.mylhyl.superdialog.SuperDialog;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.bean.RequestParams;
import com.dradafen.jxzh_employer.base.net.throwLayot.ThrowLayout;
import com.dradafen.jxzh_employer.base.utils.GsonUtils;
import com.dradafen.jxzh_employer.base.utils.Logger;
import com.dradafen.jxzh_employer.base.utils.ScreenUtils;
import com.dradafen.jxzh_employer.base.utils.SpUtils;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.base.widget.InputDialog;
import com.dradafen.jxzh_employer.chat.contract.FriendListView;
import com.dradafen.jxzh_employer.chat.contract.InviteResultView;
import com.dradafen.jxzh_employer.friend.presenter.AddFriendPresenter;
import com.dradafen.jxzh_employer.friend.presenter.FriendListPresenter;
import com.dradafen.jxzh_employer.message_center.adapter.MessageFriendAdapter;
import com.dradafen.jxzh_employer.message_center.bean.FriendBean;
import com.dradafen.jxzh_employer.message_center.bean.Tag;
import com.dradafen.jxzh_employer.subscribe.s_destination.utils.CommonAdapter;
import com.dradafen.jxzh_employer.subscribe.s_destination.utils.HeaderRecyclerAndFooterWrapperAdapter;
import com.dradafen.jxzh_employer.subscribe.s_destination.utils.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MessageFriendsActivity extends BaseNetActivity implements FriendListView, InviteResultView
{
    @BindView(R.id.mf_hint)
    TextView mfHint;
    @BindView(R.id.mf_indexBar)
    IndexBar mfIndexBar;
    @BindView(R.id.mf_toolbar)
    Toolbar mfToolbar;
    @BindView(R.id.mf_rv)
    RecyclerView mfRv;
    /**
     * Sends the add request built in onEvent; its answer arrives in onInviteResult.
     */
    private AddFriendPresenter friendAddPresenter;
    private FriendListPresenter friendListPresenter;
    private LinearLayoutManager layoutManager;
    private ThrowLayout throwLayout;
    private InputDialog loadingDialog;
    private SuspensionDecoration suspensionDecoration;
    /**
     * The adapter, the section decoration and the index bar all share this list. onFriendsLoaded
     * appends to it, so every reload first replaces it with an empty list, or entries would appear
     * twice.
     */
    private List<FriendBean> friends = new ArrayList<>();

    private MessageFriendAdapter friendAdapter;
    private HeaderRecyclerAndFooterWrapperAdapter headerFooterAdapter;

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_message_friends;
    }

    /**
     * friendListPresenter must already exist, because initViews creates it. throwLayout is looked
     * up after the load is started, yet onFriendsLoaded uses it, so the result has to be delivered
     * after this method returns.
     */
    private void initView()
    {
        friendListPresenter.loadFriends(SpUtils.getNamed("userInfo").getStringOrEmpty("chatId"), 0);
        throwLayout = (ThrowLayout) findViewById(R.id.throw_layout);
        layoutManager = new LinearLayoutManager(this);
        // The same layoutManager is later handed to the index bar, so a touched letter scrolls
        // this list.
        mfRv.setLayoutManager(layoutManager);
    }

    @Override
    public void onInviteResult(BaseDataBean dataBean) {
        if (dataBean.getCode() == 200)
        {
            loadingDialog.dismiss();
            ToastUtils.show("添加成功");
            // Both adapters stay null until the first non-empty load, so these checks skip
            // clearing when no list was ever built.
            if (headerFooterAdapter != null)
            {
                headerFooterAdapter.clearHeaders();
                headerFooterAdapter.clearFooters();
                headerFooterAdapter.notifyDataSetChanged();
            }
            if (friendAdapter != null) {
                friendAdapter.setData(new ArrayList());
                friendAdapter.notifyDataSetChanged();
            }
            friends = new ArrayList<>();
            friendListPresenter.loadFriends(SpUtils.getNamed("userInfo").getStringOrEmpty("chatId"), 0);
        }else{
            ToastUtils.show(dataBean.getMsg());
        }

    }

    @Override
    @OnClick({R.id.mf_right_iv})
    protected void onClickView(View view)
    {
        super.onClickView(view);
        int id = view.getId();
        // The dialog is kept in loadingDialog so that onInviteResult can dismiss it after a
        // successful add.
        if (id == R.id.mf_right_iv)
        {
            loadingDialog = new InputDialog(this);
            loadingDialog.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // This registration pairs with the unregister in onDestroy; onEvent receives Tag events
        // only between the two.
        EventBus.getDefault().register(this);
        initToolbar(mfToolbar);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    // Sends a friend request for the phone number carried by the event
    @Subscribe
    public void onEvent(Tag tagBean) {
        // The body carries the signed-in user's chat id as fromId and the event's value as phone.
        // It is logged as JSON before being sent.
        RequestParams params = new RequestParams();
        params.put("fromId", SpUtils.getNamed("userInfo").getStringOrEmpty("chatId"));
        params.put("phone", tagBean.getValue());
        Logger.log(GsonUtils.toJson(params));
        this.friendAddPresenter.addFriend(params.toRequestBody());
    }

    @Override
    protected void initViews()
    {
        // Both presenters are created here and passed to setComponents. initView and onEvent
        // depend on them existing.
        friendListPresenter = new FriendListPresenter();
        friendAddPresenter = new AddFriendPresenter();
        this.setComponents(friendListPresenter, friendAddPresenter);
    }

    /**
     * Uses the friend's name, or "尾号" plus the last four characters of the phone when the name is
     * null or empty. For example, "0123456" gives "尾号3456". The fallback needs a phone of at least
     * four characters.
     */
    private String getDisplayName(FriendBean friendBean)
    {
        String name = friendBean.getName();
        if (TextUtils.isEmpty(name))
        {
            String mobile = friendBean.getPhone();
            int len = mobile.length();
            name = "尾号" + mobile.substring(len - 4, len);
        }
        return name;
    }

    @Override
    public void onFriendsLoaded(BaseDataBean<List<FriendBean>> result)
    {
        if (result.getCode() == 200)
        {
            List<FriendBean> friendBeans = result.getData();
            if (friendBeans == null || friendBeans.isEmpty())
            {
                throwLayout.showWithRetry("暂无好友，请点击右上角添加", R.mipmap.nodata_warn);
                throwLayout.setEmptyStatus(1003);
            }
            else
            {
                throwLayout.setEmptyStatus(1001);
                for (FriendBean userFriend : friendBeans)
                {
                    // Each entry is copied into a new bean with only the fields set below, and
                    // getDisplayName supplies the name. The phone is not carried over.
                    FriendBean friendBean = new FriendBean();
                    friendBean.setName(this.getDisplayName(userFriend));
                    friendBean.setUserId(userFriend.getUserId());
                    friendBean.setChatId(userFriend.getChatId());
                    friendBean.setMachines(userFriend.getMachines());
                    friendBean.setIconUrl(userFriend.getIconUrl());
                    friendBean.setArea(userFriend.getArea());
                    friendBean.setDeleteChatId(userFriend.getDeleteChatId());
                    friends.add(friendBean);
                }
                // A new adapter and wrapper are built on every load. The wrapper's header binding
                // does nothing because no headers are added.
                friendAdapter = new MessageFriendAdapter(this,R.layout.item_message_friend,friends);
                headerFooterAdapter = new HeaderRecyclerAndFooterWrapperAdapter(friendAdapter)
                {
                    @Override
                    protected void onBindHeader(ViewHolder holder, int headerPos, int layoutId, Object model)
                    {
                    }
                };

                friendAdapter.setOnItemLongClickListener(new CommonAdapter.OnItemLongClickListener() {
                    @Override
                    public void onItemLongClick(final int position) {

                        SuperDialog.Builder builder = new SuperDialog.Builder(MessageFriendsActivity.this);
                        builder.setRadius(10)
                            .setAlpha(1.0f)
                                .setMessage("是否删除该好友", Color.BLACK)
                                .setNegativeButton("取消", Color.BLACK, new SuperDialog.OnClickNegativeListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                })
                                .setPositiveButton("删除", new SuperDialog.OnClickPositiveListener() {
                                    @Override
                                    public void onClick(View v) {
                                        try {
                                            // The contact is removed through the chat SDK using
                                            // the entry's deleteChatId; a HyphenateException is
                                            // only printed.
                                            EMClient.getInstance().contactManager().deleteContact(friends.get(position).getDeleteChatId().toString());
                                        } catch (HyphenateException e) {
                                            e.printStackTrace();
                                        }
                                        ToastUtils.showShort("删除成功");
                                        // The whole list is emptied and reloaded from the server
                                        // rather than one row being removed, so the index bar and
                                        // section titles are rebuilt from the same data.
                                        headerFooterAdapter.clearHeaders();
                                        headerFooterAdapter.clearFooters();
                                        headerFooterAdapter.notifyDataSetChanged();
                                        friendAdapter.setData(new ArrayList());
                                        friendAdapter.notifyDataSetChanged();
                                        friends = new ArrayList<>();
                                        friendListPresenter.loadFriends(SpUtils.getNamed("userInfo").getStringOrEmpty("chatId"), 0);
                                    }
                                }).build();

                    }
                });
                mfRv.setAdapter(headerFooterAdapter);
                // The previous decoration is removed first; otherwise each reload would add
                // another one and draw the section titles again.
                if (suspensionDecoration != null) {
                    mfRv.removeItemDecoration(suspensionDecoration);
                }
                // Section titles are 40 dp high on a 0xFFF5F5F5 background, with 13 sp text and 20
                // dp left padding. A header count of 0 matches a wrapper that has no headers.
                mfRv.addItemDecoration(suspensionDecoration = new SuspensionDecoration(this, friends)
                        .setmTitleHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources()
                                .getDisplayMetrics()))
                        .setColorTitleBg(0xFFF5F5F5)
                        .setTitleLeftPadding(ScreenUtils.dp2pxApp(20))
                        .setTitleFontSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, getResources()
                                .getDisplayMetrics()))
                        .setColorTitleFont(getResources().getColor(R.color.hong))
                        .setHeaderViewCount(0));

                // Pressing the index bar shows the letter in mfHint and scrolls through
                // layoutManager.
                mfIndexBar
                        .setmPressedShowTextView(mfHint)
                        .setNeedRealIndex(true)
                        .setmLayoutManager(layoutManager);
                // Taking the header count from the wrapper keeps index positions aligned with
                // adapter positions.
                mfIndexBar
                        .setmSourceDatas(friends)
                        .setHeaderViewCount(headerFooterAdapter.getHeaderCount())
                        .invalidate();

                // The adapter and the decoration are pointed at the same friends list before the
                // wrapper refreshes.
                friendAdapter.setData(friends);
                suspensionDecoration.setmDatas(friends);
                headerFooterAdapter.notifyDataSetChanged();
            }
        }
    }

}
