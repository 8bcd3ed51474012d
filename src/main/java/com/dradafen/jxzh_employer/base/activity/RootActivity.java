/*
 * Base for the app's activities. In onCreate it stores itself as activity, logs its class, sets a
 * transparent status bar in dark mode, inflates the layout from getLayoutId, binds ButterKnife
 * views and fetches the input method manager; onDestroy unbinds those views. The rest are helpers
 * for toolbars, keyboard hiding, click throttling, and starting or finishing activities with
 * transitions or a single typed extra.
 */
package com.dradafen.jxzh_employer.base.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.utils.ClickThrottle;
import com.dradafen.jxzh_employer.base.utils.Logger;
import com.dradafen.jxzh_employer.base.utils.StatusBarUtils;

import java.io.Serializable;

/**
 * Activity 基类
 */
public abstract class RootActivity extends AppCompatActivity {
    protected Activity activity;
    protected InputMethodManager inputMethodManager;

    /**
     * 绑定ButterKnife
     */
    protected Unbinder unbinder;

    public void openActivity(Class<?> clazz) {
        startActivity(new Intent(activity, clazz));
    }

    /**
     * 返回一个用于显示界面的布局id
     */
    protected abstract int getLayoutId();


    public void initToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void startIntent(Intent intent) {
        startActivity(intent);
    }

    public void startIntentWithAnim(Intent intent) {
        overridePendingTransition(R.anim.amap_navi_btn_tip_route_foot, R.anim.amap_navi_color_bg_btn_startNavi);
        startActivity(intent);
    }

    public void startIntentThenAnim(Intent intent) {
        startActivity(intent);
        overridePendingTransition(R.anim.amap_navi_color_text_strategy_tab_pressed, R.anim.nightModeBackGround);
    }

    /**
     * 方便按钮点击事件
     */
    protected void onClickView(View view) {
        // Returns early when less than 1000 ms have passed since the throttle last allowed a
        // click.
        if (!ClickThrottle.isIntervalElapsed(1000))
            return;
    }

    protected void hideSoftKeyboard() {
        // Skipped when the window's soft input mode is SOFT_INPUT_STATE_HIDDEN; a focused view is
        // needed to supply the window token.
        if (getWindow().getAttributes().softInputMode
                != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getCurrentFocus() != null)
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    protected void initStatusBar() {
        StatusBarUtils.setTransparentStatusBar(this);
        StatusBarUtils.setStatusBarDarkMode(this, true);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first because logActivityInfo and later helpers read activity instead of this.
        activity = this;
        logActivityInfo();
        initStatusBar();
        setContentView(getLayoutId());
        // Binding must follow setContentView so the annotated views exist.
        unbinder = ButterKnife.bind(this);
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when onCreate never reached the bind call.
        if (unbinder != null)
            unbinder.unbind();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    public void finishWithAnim() {
        finish();
        // Passing 0 as the enter animation means the returning screen appears without one.
        overridePendingTransition(0, R.anim.amap_navi_img_icon_strategy_tab_avoid_jam_pressed);
    }


    public void findAndInitToolbar() {
        // If the layout has no R.id.toolbar, findViewById returns null and initToolbar throws a
        // NullPointerException on the listener call; it is caught and printed here.
        try {
            Toolbar toolbar = activity.findViewById(R.id.toolbar);
            initToolbar(toolbar);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * activity继承情况以及打开的activity显示出来
     */
    protected void logActivityInfo() {
        Logger.debug("当activity是" + activity.getPackageName() + activity.getLocalClassName());
    }

    public void startActivityWithExtra(Class<?> clazz, String name, Object extra) {
        Intent intent = new Intent(activity, clazz);
        // Integer, Long and Boolean are tested before Serializable so they go in as primitive
        // extras. Anything unmatched is cast to String, so other types throw ClassCastException,
        // while null passes every test and is stored as a null String.
        if (extra instanceof Integer) {
            intent.putExtra(name, (int) extra);
        } else if (extra instanceof Long) {
            intent.putExtra(name, (long) extra);
        } else if (extra instanceof Boolean) {
            intent.putExtra(name, (boolean) extra);
        } else if (extra instanceof Parcelable) {
            intent.putExtra(name, (Parcelable) extra);
        } else if (extra instanceof Serializable) {
            intent.putExtra(name, (Serializable) extra);
        } else {
            intent.putExtra(name, (String) extra);
        }
        startActivity(intent);
    }
}
