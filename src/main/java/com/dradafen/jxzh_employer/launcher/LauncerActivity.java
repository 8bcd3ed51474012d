/*
 * Splash screen that shows a full-screen launcher layout, waits three seconds, then opens either
 * the guide pages or the main screen depending on a stored "first_open" flag, finishing itself in
 * both cases so Back does not return to it.
 */
package com.dradafen.jxzh_employer.launcher;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.dradafen.jxzh_employer.MainActivity;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.utils.SpUtils;
import com.dradafen.jxzh_employer.base.utils.ThreadUtils;

import java.util.concurrent.TimeUnit;

public class LauncerActivity extends BaseNetActivity {
    /**
     * Schedules the routing with ThreadUtils.executeDelayed at 3000 ms; the flag check and the
     * screen switch both happen inside doInBackground, and onSuccess stays empty because the
     * result is always null.
     */
    private void navigateNext() {
        ThreadUtils.executeDelayed(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                boolean getBoolean = SpUtils.getDefault().getBoolean("first_open");
                // When the flag reads false the guide opens through the base class's animated
                // start; otherwise MainActivity opens with a plain startActivity.
                if (!getBoolean){
                    Intent intent = new Intent(LauncerActivity.this, GuideActivity.class);
                    startIntentWithAnim(intent);//进入引导页
                    finish();
                }else {
                    Intent intent = new Intent(LauncerActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }
                return null;
            }

            @Override
            public void onSuccess(String result) {
            }
        }, 3000, TimeUnit.MILLISECONDS);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires window features to be requested before content is set, so removing the
        // title and forcing full screen come before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        navigateNext();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void initViews() {
    }

}
