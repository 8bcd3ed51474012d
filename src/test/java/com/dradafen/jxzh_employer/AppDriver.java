/*
 * A test helper that stands in for the user and the system around the app under Robolectric.
 * launch() and home() reset static state as a fresh process would, and install an RxJava hook that
 * puts an Answer in front of each BaseObserver, so awaitAnswers() can wait until every request has
 * reached the app. nextStarted() and follow() poll the shadow application's started intents while
 * idle() runs the main looper, and start() builds the named activity through its lifecycle.
 * login(), tapInDialog() and leaveGuide() compose these into gestures, and visibleTexts() and
 * screenshot() read back what the screen shows.
 */
package com.dradafen.jxzh_employer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dradafen.jxzh_employer.base.utils.SpUtils;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.plugins.RxJavaPlugins;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.Backend;

/** Drives the app as a person and the system would: the launcher, the screens it opens, taps and flings. */
public final class AppDriver {

    /** The app's requests whose answers have not reached its screens yet. */
    private static final Set<Answer> ASKED = ConcurrentHashMap.newKeySet();

    /** Hands each request's BaseObserver (the app's end of every call) an {@link Answer} in front of it. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final BiFunction<io.reactivex.Observable, Observer, Observer> COUNT =
            (source, observer) -> observer instanceof BaseObserver ? new Answer(observer) : observer;

    private AppDriver() {
    }

    /** The launcher activity of the manifest, started as the home screen starts it. */
    public static Activity launch() {
        // The reset comes before the launch intent is built, so the hook is in place before the
        // first activity subscribes to anything.
        newProcess();
        // The intent comes from the package manager, so it follows whichever activity the manifest
        // marks as the launcher.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return start(launch);
    }

    /**
     * A later start of the app (guide seen, terms agreed): launcher, then the home screen it opens.
     */
    public static MainActivity home() {
        newProcess();
        // launch() clears the same static state again before starting, so these two flags must
        // outlast that clear for the guide and the terms prompt to be skipped.
        SpUtils.getDefault().putBoolean2("first_open", true, true);
        SpUtils.getNamed("device").putBoolean2("hadAgreeProtocol", true, true);
        launch();
        // If follow returns null within 6 s, null is returned. If another screen comes first, the
        // cast throws ClassCastException.
        return (MainActivity) follow(6000);
    }

    /**
     * Logs in from the home screen as a person does: a tap that needs a login (the message icon)
     * opens LoginSmsActivity; the phone is typed, the code is asked for and read from the SMS the
     * backend logged, then "登录". Returns the home screen that the login opens.
     */
    public static MainActivity login(MainActivity home, Backend backend, String mobile) {
        // The message icon needs a login, so tapping it while logged out is what opens the login
        // screen.
        home.findViewById(R.id.toolbar_notify_img_tv).performClick();
        Activity login = follow(2000);
        ((EditText) login.findViewById(R.id.et_phone_verification_login)).setText(mobile);
        // The SMS count is taken before the tap, so the wait below ends only on a new message and
        // not on one an earlier call left.
        int sent = backend.smsLog.size();
        login.findViewById(R.id.verification_code_go).performClick();
        TestServer.await(() -> backend.smsLog.size() > sent);
        ((EditText) login.findViewById(R.id.et_code_verification_login)).setText(backend.lastCode(mobile));
        login.findViewById(R.id.login_tv).performClick();
        // The home screen is followed only after the login screen finishes, by which time the
        // login answer has been handled.
        TestServer.await(login::isFinishing);
        return (MainActivity) follow(2000);
    }

    /**
     * A start of the app is a new process: the static state the last test's app kept (SpUtils'
     * stores, ButterKnife's click debounce, EventBus subscribers other than this test's
     * application) is dropped, as the system drops it with the process. The app's requests are
     * counted from here on, for {@link #awaitAnswers()}.
     */
    @SuppressWarnings("unchecked")
    private static void newProcess() {
        try {
            // Clearing the instance map makes each SpUtils getter build a new object, instead of
            // returning one kept from an earlier test.
            Field stores = SpUtils.class.getDeclaredField("instances");
            stores.setAccessible(true);
            ((Map<?, ?>) stores.get(null)).clear();
            // ButterKnife's debounce sets a static enabled flag false on a click and re-enables it
            // from a posted task. If that task never ran, every later click would be swallowed, so
            // the flag is forced back to true.
            Field debounce = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            debounce.setAccessible(true);
            debounce.setBoolean(null, true);
            Field subscribers = EventBus.class.getDeclaredField("typesBySubscriber");
            subscribers.setAccessible(true);
            // The subscriber keys are copied to a new list first, because unregister removes them
            // from the very map being iterated.
            for (Object s : new ArrayList<>(((Map<Object, ?>) subscribers.get(EventBus.getDefault())).keySet())) {
                if (s != RuntimeEnvironment.getApplication()) {
                    EventBus.getDefault().unregister(s);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Answers left from a previous start are dropped, so awaitAnswers waits only for requests
        // made after this one.
        ASKED.clear();
        // The hook is global to the JVM and applies to every Observable subscribed from now on,
        // until it is replaced.
        RxJavaPlugins.setOnObservableSubscribe(COUNT);
    }

    /**
     * Waits as a person waits for a screen to load: until every answer the app asked for has
     * reached it on the main thread (or its request was cancelled), and the requests those answers
     * made in turn.
     */
    public static void awaitAnswers() {
        // Without the hook no Answer is ever registered, so the wait would end at once and prove
        // nothing; hence the hard failure.
        if (RxJavaPlugins.getOnObservableSubscribe() != COUNT) {
            throw new IllegalStateException("the app's requests are not counted: start it with launch() or home()");
        }
        // An empty set passes at once. An Answer leaves the set on completion or error, and a
        // disposed one counts as done, so a cancelled request cannot hold the wait;
        // TestServer.await gives up after 10 s.
        TestServer.await(() -> ASKED.stream().allMatch(Answer::cancelled));
    }

    /** One request of the app, asked until its answer has gone through to the app's observer. */
    private static final class Answer implements Observer<Object> {
        /**
         * The app's own observer. Every callback is passed on to it unchanged.
         */
        private final Observer<Object> app;
        /**
         * Set in onSubscribe. cancelled() relies on it being set, which holds because an Answer
         * enters ASKED only there.
         */
        private Disposable request;

        Answer(Observer<Object> app) {
            this.app = app;
        }

        boolean cancelled() {
            return request.isDisposed();
        }

        @Override
        public void onSubscribe(Disposable d) {
            request = d;
            // It is registered before the app sees onSubscribe, so a request the app disposes at
            // once is still known and reads as cancelled.
            ASKED.add(this);
            app.onSubscribe(d);
        }

        @Override
        public void onNext(Object answer) {
            app.onNext(answer);
        }

        @Override
        public void onError(Throwable e) {
            // The app handles the error before this Answer leaves the set. Any request the handler
            // starts is therefore registered before this one stops counting, which is how the wait
            // covers chained requests.
            app.onError(e);
            ASKED.remove(this);
        }

        @Override
        public void onComplete() {
            // Same order as onError: the app's completion handling, and any follow-up request it
            // subscribes, come before removal.
            app.onComplete();
            ASKED.remove(this);
        }
    }

    /** Starts the activity an intent names, as the system would. */
    public static Activity start(Intent intent) {
        try {
            // The class comes from the intent's component, so an implicit intent with no component
            // throws NullPointerException here; follow skips those first.
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() runs create, start, post-create, resume and visible in turn, so the returned
            // activity is fully shown.
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The next activity the app asked for within waitMillis, or null. */
    public static Intent nextStarted(long waitMillis) {
        long end = System.currentTimeMillis() + waitMillis;
        Intent next;
        // getNextStartedActivity removes the intent it returns, so each started activity is handed
        // to exactly one caller.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) == null) {
            if (System.currentTimeMillis() > end) {
                return null;
            }
            // Between polls the looper runs for 20 ms, so posted work that starts the activity
            // gets to execute.
            idle(20);
        }
        return next;
    }

    /**
     * Starts the app's activity it asked for next (waiting up to waitMillis), or returns null.
     * Intents for other apps (settings, dialer...) are printed and passed over.
     */
    public static Activity follow(long waitMillis) {
        Intent next;
        // An intent without a component is aimed at another app. It is skipped, and polling goes
        // on with a fresh waitMillis for each round.
        while ((next = nextStarted(waitMillis)) != null && next.getComponent() == null) {
            System.out.println("[app] asked another app for: " + next);
        }
        return next == null ? null : start(next);
    }

    /** Runs the main looper for a while, its clock with it, so that answers from the backend arrive. */
    public static void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            // Each step advances the looper clock by at most 10 ms, and by 0 for idle(0), which
            // still runs tasks already due. The real sleep lets network threads deliver their
            // answers, and wall time bounds the loop: idle(200) makes about 20 steps, idle(0)
            // exactly one.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(Math.min(10, millis)));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
    }

    /** Taps the view with this id in the latest dialog. */
    public static void tapInDialog(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        // getLatestDialog is the most recently shown dialog, so the id must belong to the dialog
        // that opened last.
        d.findViewById(id).performClick();
        // idle(0) runs the work the click posted before returning.
        idle(0);
    }

    /** Pages the guide to its last page and flings left there, as a person leaves it. */
    public static void leaveGuide(Activity guide, int pagerId) {
        ViewPager pager = guide.findViewById(pagerId);
        // Indexes 1 to 3 are shown in turn, so the fling below happens on index 3, which is taken
        // as the guide's last page.
        for (int i = 1; i <= 3; i++) {
            pager.setCurrentItem(i, false);
            idle(0);
        }
        View root = guide.getWindow().getDecorView();
        // All three events share one down time and come 20 ms apart: a quick swipe along the
        // vertical middle from 80% to 10% of the width. On a 720 px wide screen that runs from x
        // 576 to 72.
        long t = SystemClock.uptimeMillis();
        float y = root.getHeight() / 2f;
        float from = root.getWidth() * 0.8f;
        float to = root.getWidth() * 0.1f;
        guide.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
        guide.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, (from + to) / 2, y, 0));
        guide.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, to, y, 0));
        idle(0);
    }

    /** The texts a person sees on the screen. */
    public static List<String> visibleTexts(Activity a) {
        List<String> out = new ArrayList<>();
        collect(a.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown() || !v.getGlobalVisibleRect(new android.graphics.Rect())) {
            return; // hidden, or off screen (e.g. a pager's neighbouring page)
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            // Texts are trimmed and blank ones skipped, so spacer or empty views add nothing to
            // the list.
            if (t != null && t.toString().trim().length() > 0) {
                out.add(t.toString().trim());
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Children are visited depth first in child index order, so a parent's text comes
            // before its children's.
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    /** Saves what the screen shows as a PNG (Robolectric's native graphics). */
    public static void screenshot(Activity a, File file) throws Exception {
        View root = a.getWindow().getDecorView();
        // Both sizes are at least 1 because createBitmap rejects zero, which a view that is not
        // yet laid out reports.
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        // The file needs a parent path, since getParentFile is used to create the folders before
        // writing.
        file.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
    }
}
