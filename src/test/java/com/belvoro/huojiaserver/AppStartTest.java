package com.belvoro.huojiaserver;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.belvoro.huojiaserver.activity.MainActivity;
import com.belvoro.huojiaserver.activity.StartActivity;
import com.belvoro.huojiaserver.activity.login.LoginActivity;
import com.belvoro.huojiaserver.backend.Store;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The app's start, as the README's run command runs it: the launcher's splash counts down to the login
 * screen (the seed has no guide pages), and a seeded driver signs in to the main screen. It saves a picture of
 * each screen that the app shows on the way under target/screenshots.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class AppStartTest extends JobTest {

    @Test
    public void splashGuideLoginMain() throws Exception {
        Activity start = launch();
        assertTrue(start instanceof StartActivity);
        pass(3000);
        assertTrue(start.isFinishing());
        Activity login = follow(start);
        assertEquals(LoginActivity.class, login.getClass());
        screenshot(login);

        LoginActivity signedIn = signIn(Store.DRIVER_PHONE, Store.DRIVER_PASSWORD);
        Activity main = follow(signedIn);
        assertEquals(MainActivity.class, main.getClass());
        assertEquals(String.valueOf(store.user(Store.DRIVER_PHONE).id), pref("userId"));
        screenshot(main);
    }

    private static void screenshot(Activity a) throws Exception {
        View decor = a.getWindow().getDecorView();
        Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bmp));
        File f = new File("target/screenshots/" + a.getClass().getSimpleName() + ".png");
        f.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(f)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("screen: " + a.getClass().getSimpleName() + " -> " + f.getPath());
    }
}
