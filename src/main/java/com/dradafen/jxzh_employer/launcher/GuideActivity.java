package com.dradafen.jxzh_employer.launcher;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.nightonke.wowoviewpager.WoWoViewPager;
import com.nightonke.wowoviewpager.WoWoViewPagerAdapter;
import com.nightonke.wowoviewpager.a.c_2;
import com.nightonke.wowoviewpager.a.d_2;
import com.nightonke.wowoviewpager.a.f_2;
import com.nightonke.wowoviewpager.a.g_2;
import com.dradafen.jxzh_employer.MainActivity;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.RootActivity;
import com.dradafen.jxzh_employer.base.utils.ScreenUtils;
import com.dradafen.jxzh_employer.base.utils.SpUtils;
import com.dradafen.jxzh_employer.webview.PrivacyPolicyDialog;

/**
 * Four-page onboarding guide. A leftward fling on the last page records "first_open" and moves on
 * to MainActivity.
 */
public class GuideActivity extends RootActivity {

    @BindView(R.id.viewPager)
    WoWoViewPager viewPager;

    @BindView(R.id.onLineTradeRoot)
    RelativeLayout onLineTradeRoot;
    @BindView(R.id.onLineTradePic)
    RelativeLayout onLineTradePic;

    @BindView(R.id.lookContractRoot)
    RelativeLayout lookContractRoot;
    @BindView(R.id.contractDeskPic)
    ImageView contractDeskPic;
    @BindView(R.id.contractHandPic)
    ImageView contractHandPic;

    @BindView(R.id.saveDataRoot)
    RelativeLayout saveDataRoot;
    @BindView(R.id.saveDataSark)
    ImageView saveDataSark;
    @BindView(R.id.saveDataCloud)
    ImageView saveDataCloud;

    @BindView(R.id.leaderManageRoot)
    RelativeLayout leaderManageRoot;
    @BindView(R.id.manageBook)
    ImageView manageBook;
    @BindView(R.id.managePc)
    ImageView managePc;

    @BindView(R.id.indicate1)
    TextView indicate1;
    @BindView(R.id.indicate2)
    TextView indicate2;
    @BindView(R.id.indicate3)
    TextView indicate3;
    @BindView(R.id.indicate4)
    TextView indicate4;

    /**
     * Applied to the pager at the end of every setup method, so each call sets the same values
     * again.
     */
    protected int ease = 30;
    protected boolean useSameEaseBack = true;
    private int screenWidth;
    /**
     * Makes setupViewPager run its body at most once per instance, so animations are never
     * registered twice.
     */
    private boolean initialized;

    private int swipeThreshold;
    private GestureDetector gestureDetector;

    private int currentPage;

    @Override
    protected int getLayoutId() {
        return 2131492929;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A fling handled by the detector cancels the event for the views below
        if (gestureDetector.onTouchEvent(ev)) {
            ev.setAction(MotionEvent.ACTION_CANCEL);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be read before setupViewPager, because the slide offsets below are built from this
        // value when they are registered.
        screenWidth = ScreenUtils.getScreenWidth(this);

        // The adapter is given a page count of 4. getPageColors returns exactly four entries, and
        // SwipeListener treats index 3 as the last page.
        viewPager.setAdapter(WoWoViewPagerAdapter.a().a(getSupportFragmentManager()).a(4).a(getPageColors()).a());

        // 20dp converted to pixels. At a density of 3 this is 60px of leftward travel needed to
        // leave the guide.
        swipeThreshold = ScreenUtils.dp2pxApp(20);
        // dispatchTouchEvent uses this detector without a null check, so it has to exist before
        // touches arrive.
        gestureDetector = new GestureDetector(new SwipeListener());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Starts at 0 by default and only changes through this callback. SwipeListener
                // acts only when it is 3.
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        setupViewPager();
    }

    protected Integer[] getPageColors() {
        // One entry per page, all four the same.
        return new Integer[]{2131100093, 2131100093, 2131100093, 2131100093};
    }

    private void setupViewPager() {
        if (initialized) {
            return;
        }
        initialized = true;
        setupIndicators();
        setupOnLineTradeAnimations();
        setupContractAnimations();
        setupSaveDataAnimations();
        setupManageAnimations();
        viewPager.i();
        // The default is false, so when no flag is stored the dialog is shown. It is checked once
        // per instance, inside the initialized guard.
        boolean hadAgree = SpUtils.getNamed("device").getBooleanWithDefault("hadAgreeProtocol", false);
        if (!hadAgree) {
            PrivacyPolicyDialog dialog = new PrivacyPolicyDialog(2131493189, this);
            dialog.show();
        }
    }

    private void setupIndicators() {
        // Indicator k has an entry for page k-1 and indicator k+1 for page k. In those entries the
        // two colours are swapped, so while paging from p to p+1 the indicators exchange colours.
        // indicate1 has only page 0 and indicate4 has only page 2.
        c_2 indicatorAnimation1 = new c_2(indicate1);
        indicatorAnimation1.a(f_2.c()
                .a(0)
                .a(Integer.valueOf(ContextCompat.getColor(this, 2131099699)))
                .b(ContextCompat.getColor(this, 2131099847))
                .b()
        );

        c_2 indicatorAnimation2 = new c_2(indicate2);
        indicatorAnimation2.a(f_2.c()
                .a(0)
                .a(Integer.valueOf(ContextCompat.getColor(this, 2131099847)))
                .b(ContextCompat.getColor(this, 2131099699))
                .b()
        );
        indicatorAnimation2.a(f_2.c()
                .a(1)
                .a(Integer.valueOf(ContextCompat.getColor(this, 2131099699)))
                .b(ContextCompat.getColor(this, 2131099847))
                .b()
        );

        c_2 indicatorAnimation3 = new c_2(indicate3);
        indicatorAnimation3.a(f_2.c()
                .a(1)
                .a(Integer.valueOf(ContextCompat.getColor(this, 2131099847)))
                .b(ContextCompat.getColor(this, 2131099699))
                .b()
        );
        indicatorAnimation3.a(f_2.c()
                .a(2)
                .a(Integer.valueOf(ContextCompat.getColor(this, 2131099699)))
                .b(ContextCompat.getColor(this, 2131099847))
                .b()
        );

        c_2 indicatorAnimation4 = new c_2(indicate4);
        indicatorAnimation4.a(f_2.c()
                .a(2)
                .a(Integer.valueOf(ContextCompat.getColor(this, 2131099847)))
                .b(ContextCompat.getColor(this, 2131099699))
                .b()
        );

        viewPager.a(indicatorAnimation1);
        viewPager.a(indicatorAnimation2);
        viewPager.a(indicatorAnimation3);
        viewPager.a(indicatorAnimation4);

        viewPager.setEase(ease);
        viewPager.setUseSameEaseBack(useSameEaseBack);
    }

    public void setupContractAnimations() {
        c_2 rootAnimation = new c_2(lookContractRoot);
        // Mirrored value pairs: (0,1) on page 0, then (1,0) on page 1.
        rootAnimation.a(d_2.c()
                .a(0)
                .b(0.0F)
                .c(1.0F)
                .a()
        );
        rootAnimation.a(d_2.c()
                .a(1)
                .b(1.0F)
                .c(0.0F)
                .a()
        );
        viewPager.a(rootAnimation);

        c_2 deskPicAnimation = new c_2(contractDeskPic);
        c_2 handPicAnimation = new c_2(contractHandPic);
        // The desk and hand pictures share the same start and end values and differ only in the
        // 0.5 / 0.2 argument.
        deskPicAnimation.a(g_2.c()
                .a(0)
                .b(screenWidth)
                .e(0.0F)
                .a(0.5)
                .d(0.0F)
                .b()
        );
        handPicAnimation.a(g_2.c()
                .a(0)
                .b(screenWidth)
                .e(0.0F)
                .a(0.2)
                .d(0.0F)
                .b()
        );
        // This continues from where the page-0 entry ends (0) and goes on to -screenWidth.
        deskPicAnimation.a(g_2.c()
                .a(1)
                .b(0.0F)
                .e(-screenWidth)
                .a(0.5)
                .d(0.0F)
                .b()
        );
        handPicAnimation.a(g_2.c()
                .a(1)
                .b(0.0F)
                .e(-screenWidth)
                .a(0.2)
                .d(0.0F)
                .b()
        );

        viewPager.a(deskPicAnimation);
        viewPager.a(handPicAnimation);

        viewPager.setEase(ease);
        viewPager.setUseSameEaseBack(useSameEaseBack);
    }

    private void setupOnLineTradeAnimations() {
        c_2 rootAnimation = new c_2(onLineTradeRoot);
        // Only a page-0 entry. Nothing is registered for later pages.
        rootAnimation.a(d_2.c()
                .a(0)
                .b(1.0F)
                .c(0.0F)
                .a()
        );
        viewPager.a(rootAnimation);

        c_2 picAnimation = new c_2(onLineTradePic);
        picAnimation.a(g_2.c()
                .a(0)
                .b(0.0F)
                .e(-screenWidth)
                .d(0.0F)
                .b()
        );
        viewPager.a(picAnimation);

        viewPager.setEase(ease);
        viewPager.setUseSameEaseBack(useSameEaseBack);
    }

    private void setupSaveDataAnimations() {
        c_2 rootAnimation = new c_2(saveDataRoot);
        // Page 0 holds (0,0), page 1 goes (0,1) and page 2 goes (1,0).
        rootAnimation.a(d_2.c()
                .a(0)
                .b(0.0F)
                .c(0.0F)
                .a()
        );
        rootAnimation.a(d_2.c()
                .a(1)
                .b(0.0F)
                .c(1.0F)
                .a()
        );
        rootAnimation.a(d_2.c()
                .a(2)
                .b(1.0F)
                .c(0.0F)
                .a()
        );
        viewPager.a(rootAnimation);

        c_2 sarkAnimation = new c_2(saveDataSark);
        c_2 cloudAnimation = new c_2(saveDataCloud);

        // Worked example for a 1080px screen: page 0 holds 1080 to 1080, page 1 goes 1080 to 0 and
        // page 2 goes 0 to -1080. Each entry starts where the previous one ended.
        sarkAnimation.a(g_2.c()
                .a(0)
                .b(screenWidth)
                .e(screenWidth)
                .a(0.5)
                .d(0.0F)
                .b()
        );

        cloudAnimation.a(g_2.c()
                .a(0)
                .b(screenWidth)
                .e(screenWidth)
                .a(0.2)
                .d(0.0F)
                .b()
        );

        sarkAnimation.a(g_2.c()
                .a(1)
                .b(screenWidth)
                .e(0.0F)
                .a(0.5)
                .d(0.0F)
                .b()
        );

        cloudAnimation.a(g_2.c()
                .a(1)
                .b(screenWidth)
                .e(0.0F)
                .a(0.2)
                .d(0.0F)
                .b()
        );

        sarkAnimation.a(g_2.c()
                .a(2)
                .b(0.0F)
                .e(-screenWidth)
                .a(0.5)
                .d(0.0F)
                .b()
        );

        cloudAnimation.a(g_2.c()
                .a(2)
                .b(0.0F)
                .e(-screenWidth)
                .a(0.2)
                .d(0.0F)
                .b()
        );

        viewPager.a(sarkAnimation);
        viewPager.a(cloudAnimation);

        viewPager.setEase(ease);
        viewPager.setUseSameEaseBack(useSameEaseBack);
    }

    private void setupManageAnimations() {
        c_2 rootAnimation = new c_2(leaderManageRoot);
        // Unchanged through pages 0 and 1 and changing only on page 2. There is no page-3 entry.
        rootAnimation.a(d_2.c()
                .a(0)
                .b(0.0F)
                .c(0.0F)
                .a()
        );
        rootAnimation.a(d_2.c()
                .a(1)
                .b(0.0F)
                .c(0.0F)
                .a()
        );
        rootAnimation.a(d_2.c()
                .a(2)
                .b(0.0F)
                .c(1.0F)
                .a()
        );
        viewPager.a(rootAnimation);

        c_2 bookAnimation = new c_2(manageBook);
        c_2 pcAnimation = new c_2(managePc);

        // Stays at screenWidth through pages 0 and 1 and goes to 0 on page 2.
        pcAnimation.a(g_2.c()
                .a(0)
                .b(screenWidth)
                .e(screenWidth)
                .a(0.5)
                .d(0.0F)
                .b()
        );

        bookAnimation.a(g_2.c()
                .a(0)
                .b(screenWidth)
                .e(screenWidth)
                .a(0.2)
                .d(0.0F)
                .b()
        );

        pcAnimation.a(g_2.c()
                .a(1)
                .b(screenWidth)
                .e(screenWidth)
                .a(0.5)
                .d(0.0F)
                .b()
        );

        bookAnimation.a(g_2.c()
                .a(1)
                .b(screenWidth)
                .e(screenWidth)
                .a(0.2)
                .d(0.0F)
                .b()
        );

        pcAnimation.a(g_2.c()
                .a(2)
                .b(screenWidth)
                .e(0.0F)
                .a(0.5)
                .d(0.0F)
                .b()
        );

        bookAnimation.a(g_2.c()
                .a(2)
                .b(screenWidth)
                .e(0.0F)
                .a(0.2)
                .d(0.0F)
                .b()
        );

        viewPager.a(bookAnimation);
        viewPager.a(pcAnimation);

        viewPager.setEase(ease);
        viewPager.setUseSameEaseBack(useSameEaseBack);
    }

    private class SwipeListener extends GestureDetector.SimpleOnGestureListener {

        // A leftward horizontal fling on the last page leaves the guide
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            if (currentPage != 3) {
                return false;
            }
            // e1 is the down event and e2 the up event of the fling.
            final float yDistance = Math.abs(e1.getY() - e2.getY());
            final float xDistance = Math.abs(e1.getX() - e2.getX());
            // Only horizontally dominant flings count. A mostly vertical movement falls through to
            // false.
            if (xDistance > yDistance) {
                if (Math.abs(e1.getX() - e2.getX()) > swipeThreshold || Math.abs(e1.getX() - e2.getX()) >= swipeThreshold) {
                    // A positive difference means the finger moved left. The travel must be at
                    // least swipeThreshold pixels.
                    if (e1.getX() - e2.getX() >= swipeThreshold) {
                        // Written asynchronously before the next screen starts, so the write is
                        // not awaited here.
                        SpUtils.getDefault().putBooleanAsync("first_open", true);
                        Intent intent = new Intent(GuideActivity.this, MainActivity.class);
                        startActivity(intent);
                        // Removes the guide from the back stack, so Back from MainActivity does
                        // not return here.
                        finish();
                        // Returning true makes dispatchTouchEvent cancel the event for the views
                        // below.
                        return true;
                    }
                }
            }
            return false;
        }
    }
}
