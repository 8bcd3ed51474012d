// Stand-in for the JPush Android SDK (not served): the SDK's common service; with no push connection it
// has nothing to run.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
