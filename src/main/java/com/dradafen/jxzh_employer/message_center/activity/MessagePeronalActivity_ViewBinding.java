/*
 * Butter Knife binding for MessagePeronalActivity. The constructor assigns every view field from
 * the layout by id. For my_user_go and mp_chat_iv it also attaches a debounced listener that calls
 * onClickView, which then tells the two apart by view id. unbind nulls the fields and detaches
 * both listeners, after which the activity no longer holds its views.
 */
package com.dradafen.jxzh_employer.message_center.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.jxzh_employer.R;

public class MessagePeronalActivity_ViewBinding implements Unbinder {
  private MessagePeronalActivity target;

  private View userGoView;

  private View chatView;

  public MessagePeronalActivity_ViewBinding(final MessagePeronalActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted description if the id is missing or the view has another
    // type, so the layout must contain every id listed here.
    target.mpToolbar = Utils.findRequiredViewAsType(source, R.id.mp_toolbar, "field 'mpToolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.mpRecycleVIew = Utils.findRequiredViewAsType(source, R.id.mpRecycleVIew, "field 'mpRecycleVIew'", RecyclerView.class);
    target.mpNoDataTv = Utils.findRequiredViewAsType(source, R.id.mpNoData_tv, "field 'mpNoDataTv'", TextView.class);
    target.mpUserAvatar = Utils.findRequiredViewAsType(source, R.id.my_user_avatar, "field 'mpUserAvatar'", ImageView.class);
    target.myUserNameTv = Utils.findRequiredViewAsType(source, R.id.my_user_name_tv, "field 'myUserNameTv'", TextView.class);
    target.userPhoneTv = Utils.findRequiredViewAsType(source, R.id.user_phone_tv, "field 'userPhoneTv'", TextView.class);
    target.userAddressTv = Utils.findRequiredViewAsType(source, R.id.user_address_tv, "field 'userAddressTv'", TextView.class);
    target.userAuthSexIv = Utils.findRequiredViewAsType(source, R.id.user_auth_sex_iv, "field 'userAuthSexIv'", ImageView.class);
    target.signatureTv = Utils.findRequiredViewAsType(source, R.id.signature_tv, "field 'signatureTv'", TextView.class);
    target.projectCountTv = Utils.findRequiredViewAsType(source, R.id.project_count_tv, "field 'projectCountTv'", TextView.class);
    target.goodCommentCountTv = Utils.findRequiredViewAsType(source, R.id.good_comment_count_tv, "field 'goodCommentCountTv'", TextView.class);
    target.machineInfoRv = Utils.findRequiredViewAsType(source, R.id.machine_info_rv, "field 'machineInfoRv'", RecyclerView.class);
    target.machineTagTv = Utils.findRequiredViewAsType(source, R.id.machine_tag_tv, "field 'machineTagTv'", TextView.class);
    target.commentTag = Utils.findRequiredViewAsType(source, R.id.comment_tag, "field 'commentTag'", TextView.class);
    // findRequiredView followed by castView lets a single lookup serve both the field and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.my_user_go, "field 'myUserGo' and method 'onClickView'");
    target.myUserGo = Utils.castView(view, R.id.my_user_go, "field 'myUserGo'", ImageView.class);
    // userGoView and chatView are kept only so that unbind can remove their listeners.
    userGoView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, then forwards to
    // onClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mp_chat_iv, "field 'mpChatIv' and method 'onClickView'");
    target.mpChatIv = Utils.castView(view, R.id.mp_chat_iv, "field 'mpChatIv'", ImageView.class);
    chatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.myUserInfoRl = Utils.findRequiredViewAsType(source, R.id.my_user_info_rl, "field 'myUserInfoRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MessagePeronalActivity target = this.target;
    // Calling unbind twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views.
    target.mpToolbar = null;
    target.titleTv = null;
    target.mpRecycleVIew = null;
    target.mpNoDataTv = null;
    target.mpUserAvatar = null;
    target.myUserNameTv = null;
    target.userPhoneTv = null;
    target.userAddressTv = null;
    target.userAuthSexIv = null;
    target.signatureTv = null;
    target.projectCountTv = null;
    target.goodCommentCountTv = null;
    target.machineInfoRv = null;
    target.machineTagTv = null;
    target.commentTag = null;
    target.myUserGo = null;
    target.mpChatIv = null;
    target.myUserInfoRl = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    userGoView.setOnClickListener(null);
    userGoView = null;
    chatView.setOnClickListener(null);
    chatView = null;
  }
}
