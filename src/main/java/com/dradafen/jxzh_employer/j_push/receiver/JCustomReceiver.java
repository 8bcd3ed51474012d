/*
 * Receives push events from the JPush library. A notification arriving gets only the library's
 * default handling. When the user opens a notification, its extras are parsed into an ExtraBean,
 * the sub-type is mapped to an OrderMessageType, and each order-related type listed in the switch
 * opens the order list screen.
 */
package com.dradafen.jxzh_employer.j_push.receiver;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.dradafen.jxzh_employer.base.utils.GsonUtils;
import com.dradafen.jxzh_employer.msg_bean.ExtraBean;
import com.dradafen.jxzh_employer.msg_bean.OrderMessageType;
import com.dradafen.jxzh_employer.orders.o_list.OrderListActivity;

public class JCustomReceiver extends JPushMessageReceiver {

  public JCustomReceiver() {
  }

  @Override
  public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    // Only the library's own handling runs; nothing is added when a notification arrives.
    super.onNotifyMessageArrived(context, message);
  }

  @Override
  public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    // The library's handling runs first, before this method looks at the extras.
    super.onNotifyMessageOpened(context, message);
    // The extras JSON is parsed into ExtraBean; no extras or no type skips navigation entirely.
    ExtraBean extra = GsonUtils.fromJson(message.notificationExtras, ExtraBean.class);
    if (extra != null && extra.getTypeSub() != null) {
      // A code that fromCode does not recognize comes back null and the switch is skipped.
      OrderMessageType messageType = OrderMessageType.fromCode(extra.getTypeSub());
      // All listed types share one branch that opens OrderListActivity; any type not listed does
      // nothing.
      if (messageType != null) switch (messageType) {
        case OWNER_CANCEL_ORDER:
        case EMPLOYER_CANCEL_ORDER:
        case EMPLOYER_UNLINE_PAY:
        case OWNER_CONFIRM_UNLINE_PAY:
        case OWNER_UNCONFIRM_UNLINE_PAY:
        case EMPLOYER_DELAY_PAY:
        case OWNER_AGREE_DELAY_PAY:
        case OWNER_REFUSE_DELAY_PAY:
        case DELAY_PAY_WILL_EXPIRE:
        case DELAY_PAY_EXPIRE:
        case OWNER_ACCEPT_ORDER:
        case OWNER_ARRIVE_DESTINATIONN:
        case OWNER_FINISH_PROJECT:
        case OWNER_SUBMIT_COUNTS:
        case OWNER_SUBMIT_WORK:
        case EMPLOYER_ACCEPT_COUNTS:
        case EMPLOYER_ACCEPT_WORK:
        case EMPLOYER_REFUSE_COUNTS:
        case EMPLOYER_REFUSE_WORK:
        case EMPLOYER_PAY_ORDER:
        case CANCEL_ORDER:
        case COMPLETE_APPOINTMENT:
        case EMPLOYER_REFUSE_OWNER:
        case OWNER_CONFIRM_START_WORK:
        case OWNER_TAKEORDER_REFUSED:
        case EMPLOYER_AGREE_ORDER:
          Intent intent = new Intent(context, OrderListActivity.class);
          //从广播中启动Activity需要新任务标志
          intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          context.startActivity(intent);
          break;
      }
    }
  }
}
