// Stand-in for the JPush Android SDK (not served): receiver base class; turns the SDK's broadcast
// (ACTION_RECEIVE_MESSAGE, with EXTRA_EVENT a notification arrived or opened) into the onNotifyMessageArrived /
// onNotifyMessageOpened callbacks.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    /**
     * Only the notification-arrived and notification-opened events are dispatched. The SDK's
     * receiver also delivers custom messages and registration and connection callbacks, which this
     * stub neither declares nor calls.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        String event = intent == null || !JPushInterface.ACTION_RECEIVE_MESSAGE.equals(intent.getAction())
                ? null : intent.getStringExtra(JPushInterface.EXTRA_EVENT);
        if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(event)) {
            onNotifyMessageArrived(context, toMessage(intent));
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(event)) {
            onNotifyMessageOpened(context, toMessage(intent));
        }
    }

    private static NotificationMessage toMessage(Intent intent) {
        NotificationMessage message = new NotificationMessage();
        message.msgId = intent.getStringExtra(JPushInterface.EXTRA_MSG_ID);
        message.notificationTitle = intent.getStringExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE);
        message.notificationContent = intent.getStringExtra(JPushInterface.EXTRA_ALERT);
        message.notificationExtras = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
        return message;
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }
}
