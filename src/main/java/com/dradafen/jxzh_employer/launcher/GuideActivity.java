/*
 * Runs a four-page onboarding pager whose scroll position drives fade and slide animations on each
 * page's root layout and pictures, plus color changes on four indicator labels. onCreate reads the
 * screen width, installs a four-page adapter, records the selected page and then calls
 * setupViewPager once, which registers every animation before calling viewPager.ready() and shows
 * a privacy dialog unless a stored flag says it was accepted. Every touch first passes through a
 * gesture detector in dispatchTouchEvent. A leftward fling on the last page stores a flag, opens
 * MainActivity and finishes this screen.
 */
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
import com.nightonke.wowoviewpager.Animation.ViewAnimation;
import com.nightonke.wowoviewpager.Animation.WoWoAlphaAnimation;
import com.nightonke.wowoviewpager.Animation.WoWoTextViewColorAnimation;
import com.nightonke.wowoviewpager.Animation.WoWoTranslationAnimation;
import com.dradafen.jxzh_employer.MainActivity;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.RootActivity;
import com.dradafen.jxzh_employer.base.utils.ScreenUtils;
import com.dradafen.jxzh_employer.base.utils.SpUtils;
import com.dradafen.jxzh_employer.webview.PrivacyPolicyDialog;

public class GuideActivity extends RootActivity {

    @BindView(R.id.guide_view_pager)
    WoWoViewPager viewPager;

    @BindView(R.id.guide_1_root)
    RelativeLayout onLineTradeRoot;
    @BindView(R.id.onLine_trade_pic)
    RelativeLayout onLineTradePic;

    @BindView(R.id.guide_2_root)
    RelativeLayout lookContractRoot;
    @BindView(R.id.contract_desk_pic)
    ImageView contractDeskPic;
    @BindView(R.id.contract_hand_pic)
    ImageView contractHandPic;

    @BindView(R.id.guide_3_root)
    RelativeLayout saveDataRoot;
    @BindView(R.id.save_data_sark)
    ImageView saveDataSark;
    @BindView(R.id.save_data_cloud)
    ImageView saveDataCloud;

    @BindView(R.id.guide_4_root)
    RelativeLayout leaderManageRoot;
    @BindView(R.id.manage_book)
    ImageView manageBook;
    @BindView(R.id.manage_pc)
    ImageView managePc;

    @BindView(R.id.indicate_1)
    TextView indicate1;
    @BindView(R.id.indicate_2)
    TextView indicate2;
    @BindView(R.id.indicate_3)
    TextView indicate3;
    @BindView(R.id.indicate_4)
    TextView indicate4;

    /**
     * Easing value passed to setEase by every setup method; it is protected, so a subclass can
     * change it before onCreate runs the setup.
     */
    protected int ease = 30;
    protected boolean useSameEaseBack = true;
    /**
     * Pixel distance used as the off-screen offset for all slide animations; it must be set before
     * setupViewPager reads it.
     */
    private int screenWidth;
    /**
     * Stays true after the first setup so that animations are never registered twice on the same
     * pager.
     */
    private boolean initialized;

    /**
     * Minimum leftward travel, in the pixel units of MotionEvent coordinates, that a fling on the
     * last page needs to leave the guide.
     */
    private int swipeThreshold;
    private GestureDetector gestureDetector;

    /**
     * Set only by onPageSelected; it starts at 0, so the fling exit stays disabled until page 3
     * has been selected.
     */
    private int currentPage;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    /**
     * Depends on gestureDetector having been created in onCreate, because every touch event is fed
     * to it before normal dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A fling handled by the detector cancels the event for the views below
        if (gestureDetector.onTouchEvent(ev)) {
            ev.setAction(MotionEvent.ACTION_CANCEL);
        }
        // The event is still dispatched after being cancelled, so the pager receives ACTION_CANCEL
        // and stops its drag instead of also scrolling.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before setupViewPager, because each translation animation uses this width as its
        // start or end X.
        screenWidth = ScreenUtils.getScreenWidth(this);

        // The count of 4 matches page indices 0 to 3 in the animations and the currentPage == 3
        // check; the colors array has one entry per page.
        viewPager.setAdapter(WoWoViewPagerAdapter.builder().fragmentManager(getSupportFragmentManager()).count(4).colorsRes(getPageColors()).build());

        // Compared against raw differences of MotionEvent X values in SwipeListener.onFling.
        swipeThreshold = ScreenUtils.dp2pxApp(20);
        gestureDetector = new GestureDetector(new SwipeListener());
        // Only onPageSelected does work; it keeps currentPage current for the fling check.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Runs last, after the adapter is set and screenWidth is known.
        setupViewPager();
    }

    /**
     * One color resource per page for the adapter; all four are the same, so the page background
     * does not change while swiping.
     */
    protected Integer[] getPageColors() {
        return new Integer[]{R.color.guide_page_bg, R.color.guide_page_bg, R.color.guide_page_bg, R.color.guide_page_bg};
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
        // Called only after all five setup methods have added their animations.
        viewPager.ready();
        // Defaults to false when the key is absent, so the privacy dialog appears on top of the
        // guide until something stores true under this key.
        boolean hadAgree = SpUtils.getNamed("device").getBooleanWithDefault("hadAgreeProtocol", false);
        if (!hadAgree) {
            PrivacyPolicyDialog dialog = new PrivacyPolicyDialog(R.layout.dialog_privacy_policy, this);
            dialog.show();
        }
    }

    /**
     * In this setup, an animation added for page p plays while the pager moves between page p and
     * page p+1. Scrolling from 0 to 1 dims indicate1 and lights indicate2, and each later pair
     * works the same way. indicate4 is lit during the move from 2 to 3 and is never dimmed, since
     * there is no page after it.
     */
    private void setupIndicators() {
        ViewAnimation indicatorAnimation1 = new ViewAnimation(indicate1);
        indicatorAnimation1.addPageAnimation(WoWoTextViewColorAnimation.builder()
                .page(0)
                .from(Integer.valueOf(ContextCompat.getColor(this, R.color.indicator_active)))
                .to(ContextCompat.getColor(this, R.color.indicator_inactive))
                .build()
        );

        ViewAnimation indicatorAnimation2 = new ViewAnimation(indicate2);
        indicatorAnimation2.addPageAnimation(WoWoTextViewColorAnimation.builder()
                .page(0)
                .from(Integer.valueOf(ContextCompat.getColor(this, R.color.indicator_inactive)))
                .to(ContextCompat.getColor(this, R.color.indicator_active))
                .build()
        );
        indicatorAnimation2.addPageAnimation(WoWoTextViewColorAnimation.builder()
                .page(1)
                .from(Integer.valueOf(ContextCompat.getColor(this, R.color.indicator_active)))
                .to(ContextCompat.getColor(this, R.color.indicator_inactive))
                .build()
        );

        ViewAnimation indicatorAnimation3 = new ViewAnimation(indicate3);
        indicatorAnimation3.addPageAnimation(WoWoTextViewColorAnimation.builder()
                .page(1)
                .from(Integer.valueOf(ContextCompat.getColor(this, R.color.indicator_inactive)))
                .to(ContextCompat.getColor(this, R.color.indicator_active))
                .build()
        );
        indicatorAnimation3.addPageAnimation(WoWoTextViewColorAnimation.builder()
                .page(2)
                .from(Integer.valueOf(ContextCompat.getColor(this, R.color.indicator_active)))
                .to(ContextCompat.getColor(this, R.color.indicator_inactive))
                .build()
        );

        ViewAnimation indicatorAnimation4 = new ViewAnimation(indicate4);
        indicatorAnimation4.addPageAnimation(WoWoTextViewColorAnimation.builder()
                .page(2)
                .from(Integer.valueOf(ContextCompat.getColor(this, R.color.indicator_inactive)))
                .to(ContextCompat.getColor(this, R.color.indicator_active))
                .build()
        );

        viewPager.addAnimation(indicatorAnimation1);
        viewPager.addAnimation(indicatorAnimation2);
        viewPager.addAnimation(indicatorAnimation3);
        viewPager.addAnimation(indicatorAnimation4);

        // Each setup method sets the same ease values again, so their call order does not matter
        // for easing.
        viewPager.setEase(ease);
        viewPager.setUseSameEaseBack(useSameEaseBack);
    }

    /**
     * Animations for the second page (index 1). The root fades in while moving from page 0 to 1
     * and fades out while moving from 1 to 2. Both pictures slide from one screen width to the
     * right into place, then one width to the left. end(0.2) makes the hand finish within the
     * first 20% of the swipe and end(0.5) makes the desk finish at halfway. On a 1080 px screen,
     * the hand is at X 0 while the desk is still travelling.
     */
    public void setupContractAnimations() {
        ViewAnimation rootAnimation = new ViewAnimation(lookContractRoot);
        rootAnimation.addPageAnimation(WoWoAlphaAnimation.builder()
                .page(0)
                .from(0.0F)
                .to(1.0F)
                .build()
        );
        rootAnimation.addPageAnimation(WoWoAlphaAnimation.builder()
                .page(1)
                .from(1.0F)
                .to(0.0F)
                .build()
        );
        viewPager.addAnimation(rootAnimation);

        ViewAnimation deskPicAnimation = new ViewAnimation(contractDeskPic);
        ViewAnimation handPicAnimation = new ViewAnimation(contractHandPic);
        // The keepY(0.0F) calls on these animations hold Y at 0, so only X moves.
        deskPicAnimation.addPageAnimation(WoWoTranslationAnimation.builder()
                .page(0)
                .fromX(screenWidth)
                .toX(0.0F)
                .end(0.5)
                .keepY(0.0F)
                .build()
        );
        handPicAnimation.addPageAnimation(WoWoTranslationAnimation.builder()
                .page(0)
                .fromX(screenWidth)
                .toX(0.0F)
                .end(0.2)
                .keepY(0.0F)
                .build()
        );
        deskPicAnimation.addPageAnimation(WoWoTranslationAnimation.builder()
                .page(1)
                .fromX(0.0F)
                .toX(-screenWidth)
                .end(0.5)
                .keepY(0.0F)
                .build()
        );
        handPicAnimation.addPageAnimation(WoWoTranslationAnimation.builder()
                .page(1)
                .fromX(0.0F)
                .toX(-screenWidth)
                .end(0.2)
                .keepY(0.0F)
                .build()
        );

        viewPager.addAnimation(deskPicAnimation);
        viewPager.addAnimation(handPicAnimation);

        viewPager.setEase(ease);
        viewPager.setUseSameEaseBack(useSameEaseBack);
    }

    /**
     * Animations for the first page (index 0). Its root starts fully visible and fades out as the
     * user leaves page 0. The picture moves from 0 to minus one screen width over the whole swipe,
     * because no end fraction is given.
     */
    private void setupOnLineTradeAnimations() {
        ViewAnimation rootAnimation = new ViewAnimation(onLineTradeRoot);
        rootAnimation.addPageAnimation(WoWoAlphaAnimation.builder()
                .page(0)
                .from(1.0F)
                .to(0.0F)
                .build()
        );
        viewPager.addAnimation(rootAnimation);

        ViewAnimation picAnimation = new ViewAnimation(onLineTradePic);
        picAnimation.addPageAnimation(WoWoTranslationAnimation.builder()
                .page(0)
                .fromX(0.0F)
                .toX(-screenWidth)
                .keepY(0.0F)
                .build()
        );
        viewPager.addAnimation(picAnimation);

        viewPager.setEase(ease);
        viewPager.setUseSameEaseBack(useSameEaseBack);
    }

    /**
     * Animations for the third page (index 2). The page-0 alpha from 0 to 0 keeps the root hidden
     * during the first transition. It fades in from page 1 to 2 and fades out from 2 to 3.
     */
    private void setupSaveDataAnimations() {
        ViewAnimation rootAnimation = new ViewAnimation(saveDataRoot);
        rootAnimation.addPageAnimation(WoWoAlphaAnimation.builder()
                .page(0)
                .from(0.0F)
                .to(0.0F)
                .build()
        );
        rootAnimation.addPageAnimation(WoWoAlphaAnimation.builder()
                .page(1)
                .from(0.0F)
                .to(1.0F)
                .build()
        );
        rootAnimation.addPageAnimation(WoWoAlphaAnimation.builder()
                .page(2)
                .from(1.0F)
                .to(0.0F)
                .build()
        );
        viewPager.addAnimation(rootAnimation);

        ViewAnimation sarkAnimation = new ViewAnimation(saveDataSark);
        ViewAnimation cloudAnimation = new ViewAnimation(saveDataCloud);

        // Both pictures are held at one screen width, off to the right, during the move from page
        // 0 to 1. They slide in on the next move and slide out on the one after.
        sarkAnimation.addPageAnimation(WoWoTranslationAnimation.builder()
                .page(0)
                .fromX(screenWidth)
                .toX(screenWidth)
                .end(0.5)
                .keepY(0.0F)
                .build()
        );

        cloudAnimation.addPageAnimation(WoWoTranslationAnimation.builder()
                .page(0)
                .fromX(screenWidth)
                .toX(screenWidth)
                .end(0.2)
                .keepY(0.0F)
                .build()
        );

        sarkAnimation.addPageAnimation(WoWoTranslationAnimation.builder()
                .page(1)
                .fromX(screenWidth)
                .toX(0.0F)
                .end(0.5)
                .keepY(0.0F)
                .build()
        );

        cloudAnimation.addPageAnimation(WoWoTranslationAnimation.builder()
                .page(1)
                .fromX(screenWidth)
                .toX(0.0F)
                .end(0.2)
                .keepY(0.0F)
                .build()
        );

        sarkAnimation.addPageAnimation(WoWoTranslationAnimation.builder()
                .page(2)
                .fromX(0.0F)
                .toX(-screenWidth)
                .end(0.5)
                .keepY(0.0F)
                .build()
        );

        cloudAnimation.addPageAnimation(WoWoTranslationAnimation.builder()
                .page(2)
                .fromX(0.0F)
                .toX(-screenWidth)
                .end(0.2)
                .keepY(0.0F)
                .build()
        );

        viewPager.addAnimation(sarkAnimation);
        viewPager.addAnimation(cloudAnimation);

        viewPager.setEase(ease);
        viewPager.setUseSameEaseBack(useSameEaseBack);
    }

    /**
     * Animations for the last page (index 3). Alpha stays 0 through the first two transitions and
     * rises to 1 only while moving from page 2 to 3. There is no fade-out, because no page
     * follows.
     */
    private void setupManageAnimations() {
        ViewAnimation rootAnimation = new ViewAnimation(leaderManageRoot);
        rootAnimation.addPageAnimation(WoWoAlphaAnimation.builder()
                .page(0)
                .from(0.0F)
                .to(0.0F)
                .build()
        );
        rootAnimation.addPageAnimation(WoWoAlphaAnimation.builder()
                .page(1)
                .from(0.0F)
                .to(0.0F)
                .build()
        );
        rootAnimation.addPageAnimation(WoWoAlphaAnimation.builder()
                .page(2)
                .from(0.0F)
                .to(1.0F)
                .build()
        );
        viewPager.addAnimation(rootAnimation);

        ViewAnimation bookAnimation = new ViewAnimation(manageBook);
        ViewAnimation pcAnimation = new ViewAnimation(managePc);

        // The pc and book pictures are held one screen width to the right for pages 0 and 1, then
        // slide to 0 on page 2. As on the other pages, 0.2 makes the book settle before the pc,
        // which uses 0.5.
        pcAnimation.addPageAnimation(WoWoTranslationAnimation.builder()
                .page(0)
                .fromX(screenWidth)
                .toX(screenWidth)
                .end(0.5)
                .keepY(0.0F)
                .build()
        );

        bookAnimation.addPageAnimation(WoWoTranslationAnimation.builder()
                .page(0)
                .fromX(screenWidth)
                .toX(screenWidth)
                .end(0.2)
                .keepY(0.0F)
                .build()
        );

        pcAnimation.addPageAnimation(WoWoTranslationAnimation.builder()
                .page(1)
                .fromX(screenWidth)
                .toX(screenWidth)
                .end(0.5)
                .keepY(0.0F)
                .build()
        );

        bookAnimation.addPageAnimation(WoWoTranslationAnimation.builder()
                .page(1)
                .fromX(screenWidth)
                .toX(screenWidth)
                .end(0.2)
                .keepY(0.0F)
                .build()
        );

        pcAnimation.addPageAnimation(WoWoTranslationAnimation.builder()
                .page(2)
                .fromX(screenWidth)
                .toX(0.0F)
                .end(0.5)
                .keepY(0.0F)
                .build()
        );

        bookAnimation.addPageAnimation(WoWoTranslationAnimation.builder()
                .page(2)
                .fromX(screenWidth)
                .toX(0.0F)
                .end(0.2)
                .keepY(0.0F)
                .build()
        );

        viewPager.addAnimation(bookAnimation);
        viewPager.addAnimation(pcAnimation);

        viewPager.setEase(ease);
        viewPager.setUseSameEaseBack(useSameEaseBack);
    }

    /**
     * Attached through the gestureDetector in dispatchTouchEvent, so it sees touches before the
     * pager does.
     */
    private class SwipeListener extends GestureDetector.SimpleOnGestureListener {

        // A leftward horizontal fling on the last page leaves the guide
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Only the last page (index 3) can end the guide by flinging; on other pages the fling
            // is left to the pager.
            if (currentPage != 3) {
                return false;
            }
            final float yDistance = Math.abs(e1.getY() - e2.getY());
            final float xDistance = Math.abs(e1.getX() - e2.getX());
            // Requires mostly horizontal movement; a diagonal fling with more vertical than
            // horizontal travel returns false.
            if (xDistance > yDistance) {
                if (Math.abs(e1.getX() - e2.getX()) > swipeThreshold || Math.abs(e1.getX() - e2.getX()) >= swipeThreshold) {
                    // The difference is positive only when the finger moved left. For example, a
                    // start X of 900 and an end X of 700 give 200, which leaves if swipeThreshold
                    // is at most 200. A rightward fling gives a negative value and falls through
                    // to false.
                    if (e1.getX() - e2.getX() >= swipeThreshold) {
                        // Stored in the default preferences with an asynchronous write before the
                        // next screen starts.
                        SpUtils.getDefault().putBooleanAsync("first_open", true);
                        Intent intent = new Intent(GuideActivity.this, MainActivity.class);
                        startActivity(intent);
                        // Finishing removes the guide, so Back from MainActivity does not return
                        // to it.
                        finish();
                        // Returning true makes dispatchTouchEvent turn this event into
                        // ACTION_CANCEL for the pager.
                        return true;
                    }
                }
            }
            return false;
        }
    }
}
