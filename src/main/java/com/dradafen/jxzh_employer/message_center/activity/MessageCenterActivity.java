/*
 * Hosts the dialogue and system-message tabs and builds the chat member list in EaseGlobal from
 * the friend list and the user's own profile. onCreate starts both loads together, and their
 * replies may come back in either order. realName and selfMember carry data between the two
 * callbacks: whichever reply comes second finishes the user's own nickname. The friends entry
 * opens MessageFriendsActivity.
 */
package com.dradafen.jxzh_employer.message_center.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.hyphenate.easeui.model.EaseMember;
import com.hyphenate.easeui.utils.EaseGlobal;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.bean.BaseResponseBean;
import com.dradafen.jxzh_employer.base.common.adapter.fragmentAdapter.FragmentAdapter;
import com.dradafen.jxzh_employer.base.utils.GsonUtils;
import com.dradafen.jxzh_employer.base.utils.Logger;
import com.dradafen.jxzh_employer.base.utils.SpUtils;
import com.dradafen.jxzh_employer.base.utils.StatusBarUtils;
import com.dradafen.jxzh_employer.chat.contract.FriendListView;
import com.dradafen.jxzh_employer.friend.presenter.FriendListPresenter;
import com.dradafen.jxzh_employer.message_center.bean.FriendBean;
import com.dradafen.jxzh_employer.message_center.fragment.DialoguesFragment;
import com.dradafen.jxzh_employer.message_center.system_top.SystemFragment;
import com.dradafen.jxzh_employer.my.m_personal_setting.PersonBean;
import com.dradafen.jxzh_employer.my.m_personal_setting.PersonalSettingPresenter;
import com.dradafen.jxzh_employer.my.m_personal_setting.PersonalSettingView;

import java.util.ArrayList;
import java.util.List;

/**
 * FriendListView supplies the friends for the member list; PersonalSettingView supplies the user's
 * real name.
 */
public class MessageCenterActivity extends BaseNetActivity implements FriendListView, PersonalSettingView {

    @BindView(R.id.message_view_pager)
    ViewPager messageViewPager;
    @BindView(R.id.message_toolbar)
    Toolbar messageToolbar;
    @BindView(R.id.message_tab_layout)
    XTabLayout messageTabLayout;

    private FriendListPresenter presenter;
    private PersonalSettingPresenter friendPresenter;
    /**
     * Real name from the profile reply; null until that reply succeeds.
     */
    private String realName;
    /**
     * The user's own member entry, kept so a later profile reply can set its nickname.
     */
    private EaseMember selfMember;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_center;
    }

    @Override
    protected void initViews() {

        presenter = new FriendListPresenter();
        friendPresenter = new PersonalSettingPresenter();
        setComponents(presenter,friendPresenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(messageToolbar);
        // Passes 0 as the second argument, where DesignatedOwnerActivity passes 1.
        presenter.loadFriends(SpUtils.getNamed("userInfo").getStringOrEmpty("chatId"),0);
        friendPresenter.loadPersonalInfo();
        initTabs();
    }

    @Override
    @OnClick({R.id.message_linearlayout_friends})
    protected void onClickView(View view){
        super.onClickView(view);
        switch (view.getId()){

            case R.id.message_linearlayout_friends:
                openActivity(MessageFriendsActivity.class);
                break;
        }
    }

    @Override
    protected void initStatusBar() {
        // Makes the status bar transparent for this screen.
        StatusBarUtils.setTransparentStatusBar(this);
    }

    private void initTabs() {
        // Titles and fragments are paired by index, so both lists must stay in the same order.
        List<String> titles = new ArrayList<>();
        titles.add("对话");
        titles.add("系统消息");
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new DialoguesFragment());
        fragments.add(new SystemFragment());
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments, titles);
        messageViewPager.setAdapter(fragmentAdapter);

        messageTabLayout.setupWithViewPager(messageViewPager);
    }


    @Override
    public void onFriendsLoaded(BaseDataBean<List<FriendBean>> listBaseDataBean) {

        // A code other than 200, or null data, leaves EaseGlobal.memberList as it was.
        if (listBaseDataBean.getCode() == 200){
            List<FriendBean> friends = listBaseDataBean.getData();
            List<EaseMember> memberList = new ArrayList<>();
            if (friends != null){
                for (FriendBean friend : friends) {
                    EaseMember easeMember = new EaseMember();
                    // Each friend becomes a member keyed by chat id with the friend's name as
                    // nickname.
                    easeMember.member_hxid = friend.getChatId();
                    easeMember.member_nickname = friend.getName();
                    memberList.add(easeMember);
                }
                EaseMember easeMember = new EaseMember();
                easeMember.member_hxid = SpUtils.getNamed("userInfo").getStringOrEmpty("chatId");
                // Uses the loaded realName if the profile reply came first, else the stored one;
                // a later profile reply updates this member.
                easeMember.member_nickname = realName != null ? realName
                        : SpUtils.getNamed("userInfo").getStringOrEmpty("realName");
                memberList.add(easeMember);
                selfMember = easeMember;

                // Replaces the global list as a whole.
                EaseGlobal.memberList = memberList;

                Logger.logJson(GsonUtils.toJson(EaseGlobal.memberList));
            }
        }
    }

    @Override
    public void onPersonalInfoLoaded(BaseDataBean<PersonBean> personDataBean) {
        if (personDataBean.getCode() == 200) {
            // Stores the name for later fallback reads; the field and selfMember get it at once.
            SpUtils.getNamed("userInfo").putStringAsync("realName", personDataBean.getData().getRealName());
            realName = personDataBean.getData().getRealName();
            if (selfMember != null) {
                selfMember.member_nickname = realName;
            }
        }
    }

    @Override
    public void onSaveResult(BaseResponseBean baseResponseBean) {

    }
}
