// Stand-in for the JPush Android SDK (a push service, not served): init hands the device a registration id,
// kept for the install in the SDK's own preferences; there is no push connection, so a notification reaches the
// app only as the broadcast the SDK sends (ACTION_RECEIVE_MESSAGE, see JPushMessageReceiver).
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.SecureRandom;

public final class JPushInterface {

    /** The broadcast the SDK sends to the app's receiver; EXTRA_EVENT says what happened. */
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String EXTRA_EVENT = "cn.jpush.android.EVENT";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";

    private JPushInterface() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("cn.jpush.android", Context.MODE_PRIVATE);
    }

    /** Registers the device once per install. */
    public static void init(Context context) {
        if (prefs(context).getString("registration_id", null) == null) {
            // The registration id is made here from a local random number and kept in preferences,
            // while the JPush SDK gets it from its own servers after init, so this stub makes no
            // network call.
            String id = Long.toHexString(new SecureRandom().nextLong() & Long.MAX_VALUE);
            prefs(context).edit().putString("registration_id", id).commit();
        }
    }

    /** The device's registration id, or "" before init. */
    public static String getRegistrationID(Context context) {
        return prefs(context).getString("registration_id", "");
    }
}
