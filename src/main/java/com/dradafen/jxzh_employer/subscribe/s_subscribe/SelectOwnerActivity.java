/*
 * Screen that shows the current chat contacts as an indexed, letter-grouped list and opens an
 * input dialog when the ok button is tapped. onCreate sets up the toolbar and then calls
 * initFriendList. initFriendList copies the contact map, turns each contact into a FriendBean
 * holding its nickname, and switches the throw layout to its empty state when there are no
 * contacts. It then wraps the friend adapter in a header adapter and gives the same FriendBean
 * list to the adapter, the sticky-header decoration and the index bar, so all three describe the
 * same rows.
 */
package com.dradafen.jxzh_employer.subscribe.s_subscribe;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.easeui.domain.EaseUser;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.net.throwLayot.ThrowLayout;
import com.dradafen.jxzh_employer.base.utils.ScreenUtils;
import com.dradafen.jxzh_employer.base.widget.InputDialog;
import com.dradafen.jxzh_employer.chat.user.AppCore;
import com.dradafen.jxzh_employer.message_center.adapter.MessageFriendAdapter;
import com.dradafen.jxzh_employer.message_center.bean.FriendBean;
import com.dradafen.jxzh_employer.subscribe.s_destination.utils.HeaderRecyclerAndFooterWrapperAdapter;
import com.dradafen.jxzh_employer.subscribe.s_destination.utils.ViewHolder;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class SelectOwnerActivity extends BaseNetActivity {
    /**
     * Looked up by id in initFriendList rather than bound, and used to show the empty or normal
     * state of the list.
     */
    private ThrowLayout throwLayout;
    /**
     * Shared by the RecyclerView and the index bar, so the bar can move the same list it indexes.
     */
    private LinearLayoutManager layoutManager;
    private MessageFriendAdapter friendAdapter;
    /**
     * This wrapper is the RecyclerView's actual adapter, so change notifications must go to it and
     * not to friendAdapter.
     */
    private HeaderRecyclerAndFooterWrapperAdapter headerAdapter;
    private SuspensionDecoration suspensionDecoration;
    @BindView(R.id.mf_toolbar)
    Toolbar mfToolbar;
    @BindView(R.id.mf_rv)
    RecyclerView mfRv;
    @BindView(R.id.mf_indexBar)
    IndexBar mfIndexBar;
    @BindView(R.id.mf_hint)
    TextView mfHint;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_owner;
    }

    @Override
    protected void initViews() {

    }

    @Override
    @OnClick({R.id.ok})
    protected void onClickView(View v) {
        super.onClickView(v);
        switch (v.getId()) {
            case R.id.ok:
                InputDialog inputDialog = new InputDialog(this);
                inputDialog.show();
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initToolbar(mfToolbar);
        initFriendList();
    }

    /**
     * @function 初始化好友列表数据
     */
    private void initFriendList() {
        throwLayout = findViewById(R.id.throw_layout);

        mfRv.setLayoutManager(layoutManager = new LinearLayoutManager(this));
        Map<String, EaseUser> wxBeans = AppCore.getInstance().getContactList();
        // A Hashtable is shallow-copied so that later changes to the shared contact map do not
        // affect the list built here; other map types are read directly.
        if (wxBeans instanceof Hashtable) {
            wxBeans = (Map<String, EaseUser>) ((Hashtable<String, EaseUser>) wxBeans).clone();
        }
        List<EaseUser> contactList = new ArrayList<>(wxBeans.values());
        List<FriendBean> friendBeans = new ArrayList<>();
        // Only the nickname is carried over, so each FriendBean row has a name and no other
        // contact data.
        for (EaseUser user : contactList) {
            FriendBean friendBean = new FriendBean();
            friendBean.setName(user.getNickname());
            friendBeans.add(friendBean);
        }
        // With no contacts, a retry message and icon are shown and status 1003 is set; any
        // non-empty list sets status 1001 instead.
        if (contactList.size() == 0) {
            throwLayout.showRetry("暂无可指定好友，请点击右上角添加", R.drawable.ic_none);
            throwLayout.setEmptyStatus(1003);
        } else {
            throwLayout.setEmptyStatus(1001);
        }

        friendAdapter = new MessageFriendAdapter(this, R.layout.item_friend, friendBeans);
        // No header content is bound, but the wrapper's header count is still passed to the index
        // bar below.
        headerAdapter = new HeaderRecyclerAndFooterWrapperAdapter(friendAdapter) {
            @Override
            protected void onBindHeader(ViewHolder holder, int headerPos, int itemCount, Object o) {


            }
        };

        mfRv.setAdapter(headerAdapter);
        // The decoration gets the same friendBeans list as the adapter. Its dp and sp sizes are
        // converted to pixels for the current display before they are passed in.
        mfRv.addItemDecoration(suspensionDecoration = new SuspensionDecoration(this, friendBeans)
                .f((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics()))
                .a(0xfff5f5f5)
                .d(ScreenUtils.dp2pxApp(20))
                .e((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13f, getResources().getDisplayMetrics()))
                .b(getResources().getColor(R.color.textColorB4))
                .c(0));
        mfIndexBar
                .a(mfHint)//HintTextView
                .a(false)
                .a(layoutManager);
        // The index bar gets the list and the header count, then invalidate redraws it with that
        // data.
        mfIndexBar.a(friendBeans).a(headerAdapter.getHeaderCount()).invalidate();
        // The same list is set again on the adapter and the decoration, and the wrapper is then
        // notified so the RecyclerView redraws.
        friendAdapter.setData(friendBeans);
        suspensionDecoration.a(friendBeans);
        headerAdapter.notifyDataSetChanged();
    }

}
