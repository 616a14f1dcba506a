package com.belvoro.huojiaserver;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belvoro.huojiaserver.activity.login.LoginActivity;
import com.belvoro.huojiaserver.backend.BackendServer;
import com.belvoro.huojiaserver.backend.Store;
import com.belvoro.huojiaserver.utils.SharedPreferenceUtil;
import com.belvoro.huojiaserver.utils.UtilBox;
import com.alipay.sdk.app.PayTask;
import com.squareup.okhttp.Dispatcher;
import com.squareup.okhttp.Interceptor;
import com.zhy.http.okhttp.OkHttpUtils;

import androidx.test.platform.app.InstrumentationRegistry;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.FakeMediaProvider;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: a fresh replacement backend for each test, reached through the JVM proxy
 * settings, and helpers that let the app's network callbacks arrive on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {
    protected BackendServer backend;
    protected Store store;
    /** The URL of every request the app sent in this test. */
    private final List<String> sent = Collections.synchronizedList(new ArrayList<>());
    private final Interceptor recordUrls = chain -> {
        sent.add(chain.request().urlString());
        return chain.proceed(chain.request());
    };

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
        OkHttpUtils.getInstance().getOkHttpClient().interceptors().add(recordUrls);
    }

    @After
    public void stopBackend() {
        settle();
        OkHttpUtils.getInstance().getOkHttpClient().interceptors().remove(recordUrls);
        backend.stop();
        // The AMap stand-in reports the location set in these; a test that sets one leaves none behind.
        for (String k : new String[]{"lat", "lng", "address"}) System.clearProperty("amap.location." + k);
    }

    /** Fails unless the app sent the endpoint at the given path, and only over TLS. */
    protected void assertSentOverTls(String path) {
        List<String> urls = new ArrayList<>();
        synchronized (sent) {
            for (String u : sent) if (u.endsWith("/" + path)) urls.add(u);
        }
        assertTrue(path + " not sent", !urls.isEmpty());
        for (String u : urls) assertTrue(u, u.startsWith("https://"));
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
                : Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls));
        T a = c.setup().get();
        settle();
        return a;
    }

    /** Opens the activity that the Intent names, with the Intent. */
    @SuppressWarnings("unchecked")
    protected static Activity start(Intent i) {
        try {
            return open((Class<Activity>) Class.forName(i.getComponent().getClassName()), i);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The activity that the given one started last, or fails. */
    protected static Intent next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertNotNull("no activity started", i);
        return i;
    }

    /** The Intent that a started last, which must open cls. */
    protected static Intent started(Activity a, Class<?> cls) {
        Intent i = next(a);
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return i;
    }

    /** Opens the activity that the given one started last, with the Intent it was started with. */
    protected static Activity follow(Activity a) {
        return start(next(a));
    }

    /** Starts the app as the launcher does: the MAIN/LAUNCHER activity of the manifest. */
    protected static Activity launch() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent i = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no launcher activity", i);
        return start(i);
    }

    /** A screen opened for a result (a picker) as the app would see it. */
    protected interface Step {
        void on(Activity p) throws Exception;
    }

    /** Opens the picker that a started for result, lets pick use it, and hands its result back. */
    protected static Activity picker(Activity a, Step pick) throws Exception {
        Intent req = next(a);
        Activity p = start(req);
        pick.on(p);
        assertTrue(p.isFinishing());
        shadowOf(a).receiveResult(req, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
        settle();
        return p;
    }

    /** Taps province, city and town in their lists of a place picker (CityActivity, City1Activity) and confirms. */
    protected static void city(Activity p, String... names) {
        int[] lists = {R.id.rv_city_province, R.id.rv_city_city, R.id.rv_city_town};
        for (int i = 0; i < names.length; i++) tapText(p.findViewById(lists[i]), names[i]);
        click(p, R.id.tv_base_more);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps button and waits for the toast it leads to (the Alipay stand-in answers on a worker thread). */
    protected static String payResult(Activity a, int button) {
        int shown = ShadowToast.shownToastCount();
        click(a, button);
        for (int i = 0; i < 100 && ShadowToast.shownToastCount() == shown; i++) settle();
        return toast();
    }

    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    protected static void click(Activity a, int id) {
        click(a.getWindow().getDecorView(), id);
    }

    protected static void click(View root, int id) {
        View v = root.findViewById(id);
        assertNotNull("no view " + root.getResources().getResourceEntryName(id), v);
        v.performClick();
        settle();
    }

    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String html(Activity a, int id) {
        return shadowOf((WebView) a.findViewById(id)).getLastLoadDataWithBaseURL().data;
    }

    protected static View find(View root, Predicate<View> p) {
        if (p.test(root)) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View v = find(((ViewGroup) root).getChildAt(i), p);
            if (v != null) return v;
        }
        return null;
    }

    /** The shown label (not an input box) with exactly this text. */
    protected static View withText(View root, String text) {
        return find(root, v -> v instanceof TextView && !(v instanceof EditText)
                && text.equals(((TextView) v).getText().toString()) && v.isShown());
    }

    /** Clicks the view showing text, or its nearest ancestor that listens for clicks, as a user does. */
    protected static void tapText(View root, String text) {
        View v = withText(root, text);
        assertNotNull("no view with text " + text, v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        settle();
    }

    /** Lays the list out in full so that every row has its view. */
    protected static RecyclerView laidOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv;
    }

    /** The view of the row at position, with the list laid out in full. */
    protected static View row(RecyclerView rv, int position) {
        RecyclerView.ViewHolder h = laidOut(rv).findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, h);
        return h.itemView;
    }

    /** The popup shown last. */
    protected static PopupWindow popupWindow() {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no popup", p);
        return p;
    }

    /** The content of the popup shown last, which must still be showing. */
    protected static View popup() {
        PopupWindow p = popupWindow();
        assertTrue("popup closed", p.isShowing());
        return p.getContentView();
    }

    /** Confirms the showing confirm popup, checking its message unless that is null. */
    protected static void confirm(String message) {
        if (message != null) assertEquals(message, text(popup(), R.id.pw_dialog_msg));
        click(popup(), R.id.pw_dialog_confirm);
    }

    /** Types the pay password on the keypad dialog that is showing. */
    protected static void keypad(String password) {
        View keys = ShadowDialog.getLatestDialog().findViewById(R.id.ll_keyboard_keys);
        for (char c : password.toCharArray()) tapText(keys, String.valueOf(c));
    }

    protected static boolean shown(FragmentActivity a, Class<? extends Fragment> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (cls.isInstance(f)) return f.isAdded() && !f.isHidden();
        return false;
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

    /** Signs the seeded driver in and returns his store record. */
    protected Store.User signInDriver() {
        signIn(Store.DRIVER_PHONE, Store.DRIVER_PASSWORD);
        return store.user(Store.DRIVER_PHONE);
    }

    /** Signs the seeded driver in and returns the main screen the login opens. */
    protected static Activity mainScreen() {
        return follow(signIn(Store.DRIVER_PHONE, Store.DRIVER_PASSWORD));
    }

    /** Opens the screen that a button of the mine tab starts. */
    protected static Activity fromMine(Activity main, int button) {
        click(main, R.id.ly3);
        click(main, button);
        return follow(main);
    }

    /** Grants the permissions that the main screen asks for. */
    protected static void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE);
    }

    /** Puts a new picture, after those already there, in the device album (MediaStore); returns its path. */
    protected static String albumPicture() throws IOException {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentProviderClient album = resolver.acquireContentProviderClient(MediaStore.AUTHORITY);
        if (album == null) Robolectric.setupContentProvider(FakeMediaProvider.class, MediaStore.AUTHORITY);
        else album.close();
        ContentValues picture = new ContentValues();
        picture.put(MediaStore.Images.Media.DISPLAY_NAME, "road" + System.nanoTime() + ".png");
        picture.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, picture);
        File file;
        try (Cursor c = resolver.query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            c.moveToFirst();
            file = new File(c.getString(0));
        }
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), ("\u0089PNG " + uri).getBytes(StandardCharsets.ISO_8859_1));
        return file.getPath();
    }

    /**
     * Answers the photo picker (UpLoadPicActivity) that a started from the album; the picker must close on its own
     * once the user is back from the album screen.
     */
    protected static Activity fromAlbum(Activity a, String... pictures) throws Exception {
        return picker(a, up -> {
            click(up, R.id.tv_uploadPic_picture);
            album(follow(up), pictures);
            InstrumentationRegistry.getInstrumentation().callActivityOnRestart(up); // back on the picker
        });
    }

    /** Taps the pictures on the album screen, and 确定 when it takes several; the screen must close. */
    protected static void album(Activity album, String... pictures) {
        GridView grid = (GridView) find(album.getWindow().getDecorView(), v -> v instanceof GridView);
        for (String picture : pictures)
            for (int i = 0; i < grid.getCount(); i++)
                if (picture.equals(grid.getItemAtPosition(i))) grid.performItemClick(null, i, i);
        if (!album.isFinishing()) tapText(album.getWindow().getDecorView(), "确定");
        assertTrue(album.isFinishing());
        settle();
    }

    protected static String pref(String key) {
        return SharedPreferenceUtil.getStringData(key);
    }
}
