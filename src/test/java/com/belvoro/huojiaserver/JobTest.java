package com.belvoro.huojiaserver;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.belvoro.huojiaserver.activity.login.LoginActivity;
import com.belvoro.huojiaserver.backend.BackendServer;
import com.belvoro.huojiaserver.backend.Store;
import com.belvoro.huojiaserver.utils.SharedPreferenceUtil;
import com.belvoro.huojiaserver.utils.UtilBox;
import com.alipay.sdk.app.PayTask;
import com.squareup.okhttp.Dispatcher;
import com.zhy.http.okhttp.OkHttpUtils;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: a fresh replacement backend for each test, reached through the JVM proxy
 * settings, and helpers that let the app's network callbacks arrive on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {
    protected BackendServer backend;
    protected Store store;

    @Before
    public void startBackend() throws Exception {
        // The bus outlives each test's activities: start every test with a new one.
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // So do the app's double-tap guard and ButterKnife's click guard, and the Alipay stand-in answers unpaid.
        outwaitClickGuard();
        PayTask.setResultStatus("6001");
        java.lang.reflect.Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.setBoolean(null, true);
        backend = BackendServer.start();
        store = backend.store;
    }

    @After
    public void stopBackend() {
        settle();
        backend.stop();
    }

    /** As if a second had passed since the last tap: the app's double-tap guard reads the wall clock. */
    protected static void outwaitClickGuard() {
        try {
            java.lang.reflect.Field lastClick = UtilBox.class.getDeclaredField("lastClickTime");
            lastClick.setAccessible(true);
            lastClick.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until no request is in flight and nothing is left to do now. */
    protected static void settle() {
        Dispatcher d = OkHttpUtils.getInstance().getOkHttpClient().getDispatcher();
        long end = System.currentTimeMillis() + 15000;
        int quiet = 0;
        while (quiet < 3 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean busy = d.getRunningCallCount() + d.getQueuedCallCount() > 0
                    || !shadowOf(Looper.getMainLooper()).isIdle();
            quiet = busy ? 0 : quiet + 1;
            try {
                Thread.sleep(busy ? 20 : 30);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Lets the clock run for the given time, settling after each step. */
    protected static void pass(long millis) {
        for (long t = 0; t < millis; t += 500) {
            ShadowLooper.idleMainLooper(Math.min(500, millis - t), java.util.concurrent.TimeUnit.MILLISECONDS);
            settle();
        }
    }

    protected static <T extends Activity> T open(Class<T> cls) {
        return open(cls, null);
    }

    protected static <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> c = intent == null ? Robolectric.buildActivity(cls)
                : Robolectric.buildActivity(cls, intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), cls));
        T a = c.setup().get();
        settle();
        return a;
    }

    /** The activity that the given one started last, or fails. */
    protected static Intent next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertNotNull("no activity started", i);
        return i;
    }

    /** Opens the activity that the given one started last, with the Intent it was started with. */
    @SuppressWarnings("unchecked")
    protected static Activity follow(Activity a) {
        Intent i = next(a);
        try {
            return open((Class<Activity>) Class.forName(i.getComponent().getClassName()), i);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the app as the launcher does: the MAIN/LAUNCHER activity of the manifest. */
    protected static Activity launch() {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        Intent i = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no launcher activity", i);
        try {
            @SuppressWarnings("unchecked")
            Class<Activity> cls = (Class<Activity>) Class.forName(i.getComponent().getClassName());
            return open(cls, i);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    protected static void click(Activity a, int id) {
        View v = a.findViewById(id);
        assertNotNull("no view " + a.getResources().getResourceEntryName(id), v);
        v.performClick();
        settle();
    }

    /** Signs in through the login screen, as a user does, and returns the screen. */
    protected static LoginActivity signIn(String phone, String password) {
        LoginActivity a = open(LoginActivity.class);
        type(a, R.id.et_login_phone, phone);
        type(a, R.id.et_login_password, password);
        click(a, R.id.btn_login);
        outwaitClickGuard();
        return a;
    }

    protected static String pref(String key) {
        return SharedPreferenceUtil.getStringData(key);
    }
}
