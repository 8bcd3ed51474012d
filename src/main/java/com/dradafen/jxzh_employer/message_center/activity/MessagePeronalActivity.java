/*
 * Fills a user's profile page from two server loads started in onCreate. FriendInfoPresenter
 * answers in showFriendInfo, which fills the header views and stores the phone, display name and
 * chat id. CommentListPresenter answers in showComments. The dial and chat clicks read those
 * stored fields, so the chat click does nothing until the profile has arrived.
 */
package com.dradafen.jxzh_employer.message_center.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.easeui.domain.EaseUser;
import com.dradafen.jxzh_employer.JxzhApplication;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.GlideUtils;
import com.dradafen.jxzh_employer.base.utils.StringUtils;
import com.dradafen.jxzh_employer.chat.user.AppCore;
import com.dradafen.jxzh_employer.comment.CommentListPresenter;
import com.dradafen.jxzh_employer.comment.FriendInfoPresenter;
import com.dradafen.jxzh_employer.message_center.chat_Module.activity.ChatActivity;
import com.dradafen.jxzh_employer.message_center.chat_Module.db.ContactDao;
import com.dradafen.jxzh_employer.personalinfo.adapter.CommentAdapter;
import com.dradafen.jxzh_employer.personalinfo.adapter.MachineInfoAdapter;
import com.dradafen.jxzh_employer.personalinfo.bean.CommentBean;
import com.dradafen.jxzh_employer.personalinfo.bean.FriendInFoBean;
import com.dradafen.jxzh_employer.userdetail.view.CommentView;
import com.dradafen.jxzh_employer.userdetail.view.FriendInfoView;

import java.util.List;

/**
 * Profile of another user, identified by the "userId" intent extra. It shows info, machines and
 * comments, and offers dialing and chatting (with the chat id the profile answers as username).
 */
public class MessagePeronalActivity extends BaseNetActivity implements FriendInfoView, CommentView {

    @BindView(R.id.user_phone_tv)
    TextView userPhoneTv;
    @BindView(R.id.user_auth_sex_iv)
    ImageView userAuthSexIv;
    @BindView(R.id.project_count_tv)
    TextView projectCountTv;
    @BindView(R.id.good_comment_count_tv)
    TextView goodCommentCountTv;
    @BindView(R.id.signature_tv)
    TextView signatureTv;
    @BindView(R.id.my_user_avatar)
    ImageView mpUserAvatar;
    @BindView(R.id.my_user_name_tv)
    TextView myUserNameTv;
    @BindView(R.id.user_address_tv)
    TextView userAddressTv;
    @BindView(R.id.my_user_go)
    ImageView myUserGo;
    @BindView(R.id.mp_chat_iv)
    ImageView mpChatIv;
    @BindView(R.id.mpNoData_tv)
    TextView mpNoDataTv;
    @BindView(R.id.mp_toolbar)
    Toolbar mpToolbar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.comment_tag)
    TextView commentTag;
    @BindView(R.id.mpRecycleVIew)
    RecyclerView mpRecycleVIew;
    @BindView(R.id.machine_info_rv)
    RecyclerView machineInfoRv;
    @BindView(R.id.machine_tag_tv)
    TextView machineTagTv;
    @BindView(R.id.my_user_info_rl)
    RelativeLayout myUserInfoRl;
    /**
     * Loads the profile that arrives in showFriendInfo; personalInfoPresenter below loads the
     * comments that arrive in showComments.
     */
    private FriendInfoPresenter commentPresenter;
    private CommentListPresenter personalInfoPresenter;
    private CommentAdapter commentAdapter;
    private String userId;
    private String phone;
    private String avatarUrl;
    private String displayName;
    private String chatId;
    /**
     * Intent extra read in onCreate; initView uses it to choose the title.
     */
    private String from;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_peronal;
    }

    @Override
    protected void initViews() {
        commentPresenter = new FriendInfoPresenter();
        personalInfoPresenter = new CommentListPresenter();
        setComponents(commentPresenter, personalInfoPresenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // from must be read before initView runs, because initView reads it.
        from = getIntent().getStringExtra("from");

        initView();
        initToolbar(mpToolbar);
        userId = getIntent().getStringExtra("userId");
        commentPresenter.loadFriendInfo(userId);
        // userId must be a decimal integer string; Integer.valueOf throws a NumberFormatException
        // on null or any other text.
        personalInfoPresenter.loadComments(Integer.valueOf(userId), 0);
    }


    @Override
    @OnClick({R.id.mp_chat_iv, R.id.my_user_go})
    protected void onClickView(View view) {
        super.onClickView(view);
        switch (view.getId()) {
            case R.id.my_user_go:
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + phone);
                intent.setData(data);
                startActivity(intent);
                break;
            case R.id.mp_chat_iv:
                // The lowercased chatId is the one key used for the user map, the saved contact
                // and ChatActivity's "userId" extra.
                if (chatId == null) {
                    break;
                }
                String toChatUsername = chatId.toLowerCase();
                EaseUser user = new EaseUser(toChatUsername);
                user.setNickname(displayName);
                AppCore.getInstance().getUserMap();
                AppCore.getInstance().getUserMap().put(toChatUsername, user);
                // The user is stored both in the in-memory map and in the contact database, and
                // contacts are marked as changed, before ChatActivity opens.
                new ContactDao(JxzhApplication.appContext).saveContact(user);
                AppCore.getInstance().getChatOptions().setNotifyEnabled(true);
                AppCore.getInstance().setContactsChanged(true);

                Intent chatIntent = new Intent(this, ChatActivity.class);
                chatIntent.putExtra("userId", toChatUsername);
                chatIntent.putExtra("userName", displayName);
                chatIntent.putExtra("userAvatar", avatarUrl);
                startActivity(chatIntent);
                break;
        }
    }

    @Override
    public void showFriendInfo(BaseDataBean<FriendInFoBean> result) {
        // Results other than 200, and null data, leave the page untouched. The display name and
        // chat id are stored for the click handlers.
        if (result.getCode() == 200) {
            if (result.getData() != null) {
                displayName = resolveDisplayName(result.getData());
                chatId = result.getData().getUsername();
                if (!TextUtils.isEmpty(result.getData().getPhone())) {
                    phone = result.getData().getPhone();
                    // With a real name, the name view shows it and the phone view shows " | " plus
                    // the last four digits, so "13912345678" gives " | 5678". Without a phone, the
                    // name view shows the display name.
                    if (StringUtils.isNotEmpty(result.getData().getRealName())) {
                        userPhoneTv.setText(" | " + phone.substring(phone.length() - 4));
                        userPhoneTv.setVisibility(View.VISIBLE);
                        myUserNameTv.setText(result.getData().getRealName());
                        userAuthSexIv.setVisibility(View.VISIBLE);
                    } else {
                        userPhoneTv.setVisibility(View.GONE);
                        myUserNameTv.setText(displayName);
                        userAuthSexIv.setVisibility(View.GONE);
                    }
                } else {
                    // Without a phone, userPhoneTv and the sex icon keep whatever visibility they
                    // already had.
                    myUserNameTv.setText(displayName);
                }
                // Sex 1 selects the male icon; any other value, including 0, selects the female
                // one.
                if (result.getData().getSex() == 1) {
                    userAuthSexIv.setBackgroundResource(R.mipmap.jnz_male);
                } else {
                    userAuthSexIv.setBackgroundResource(R.mipmap.jnz_female);
                }
                if (StringUtils.isEmpty(result.getData().getSignature())) {
                    signatureTv.setVisibility(View.GONE);
                }
                // The address shows as "city-area", so city "A" and area "B" give "A-B". It
                // appears only when both parts are non-empty.
                if (StringUtils.isNotEmpty(result.getData().getCity()) && StringUtils.isNotEmpty(result.getData().getArea())) {
                    userAddressTv.setVisibility(View.VISIBLE);
                    userAddressTv.setText(String.format("%s-%s", result.getData().getCity(), result.getData().getArea()));
                } else {
                    userAddressTv.setVisibility(View.GONE);
                }
                if (StringUtils.isEmpty(result.getData().getSignature())) {
                    signatureTv.setVisibility(View.GONE);
                }
                signatureTv.setText(result.getData().getSignature());
                projectCountTv.setText(String.valueOf(result.getData().getWorkCount()));
                goodCommentCountTv.setText(String.valueOf(result.getData().getScore()));
                MachineInfoAdapter machineInfoAdapter = new MachineInfoAdapter(MessagePeronalActivity.this, R.layout.item_machine_info, result.getData().getEquipmentList());
                machineInfoRv.setAdapter(machineInfoAdapter);
                // getEquipmentList must not be null. When it is empty, the machine heading is
                // hidden, although the adapter is still set.
                if (result.getData().getEquipmentList().size() == 0) {
                    machineTagTv.setVisibility(View.GONE);
                }
                GlideUtils.loadUrlWithPlaceholder(this, result.getData().getIconUrl(), mpUserAvatar);

            }
        }
    }

    @Override
    public void showComments(BaseDataBean<List<CommentBean>> result) {
        if (result.getCode() == 200) {
            if (result.getData() != null && result.getData().size() > 0) {
                commentAdapter = new CommentAdapter(this, R.layout.itme_comment, result.getData());
                mpRecycleVIew.setAdapter(commentAdapter);
                mpNoDataTv.setVisibility(View.GONE);
            } else {
                mpNoDataTv.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Comments scroll vertically and machines scroll horizontally. The title is replaced only when
     * from is "friends" or "billDetails"; otherwise the layout's own title stays.
     */
    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mpRecycleVIew.setLayoutManager(layoutManager);

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        machineInfoRv.setLayoutManager(layoutManager1);

        if (StringUtils.isNotEmpty(from)) {
            if (from.equals("friends") || from.equals("billDetails")) {
                titleTv.setText("个人详情");
            }
        }
    }

    /**
     * Tries the real name first, then "尾号" plus the last four phone characters, then the username.
     * With no real name, "0123456" gives "尾号3456". The phone fallback needs at least four
     * characters.
     */
    private String resolveDisplayName(FriendInFoBean friendInfoBean) {
        String name = friendInfoBean.getRealName();
        String mobile = friendInfoBean.getPhone();
        if (TextUtils.isEmpty(name)) {
            if (TextUtils.isEmpty(mobile)) {
                name = friendInfoBean.getUsername();
            } else {
                int len = mobile.length();
                name = "尾号" + mobile.substring(len - 4);
            }
        }
        return name;
    }

}
