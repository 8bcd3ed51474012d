// Stand-in for the JPush Android SDK (not served): a notification as handed to JPushMessageReceiver.
package cn.jpush.android.api;

/**
 * Only four of the SDK class's public fields are kept here; the SDK's NotificationMessage carries
 * more, such as notificationId.
 */
public class NotificationMessage {

    public String msgId;
    public String notificationTitle;
    public String notificationContent;
    /** The notification's custom extras, as a JSON object string. */
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{msgId='" + msgId + "', notificationTitle='" + notificationTitle
                + "', notificationContent='" + notificationContent + "', notificationExtras='" + notificationExtras + "'}";
    }
}
