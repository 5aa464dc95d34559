/*
 * Walks the app's start-up chain one activity at a time: the intent last started is turned back
 * into its activity class and built through setup, its decor view is drawn into a bitmap and saved
 * as a PNG, and then the main looper is advanced so the next activity gets started. NATIVE
 * graphics mode is what makes the drawing produce real pixels.
 */
package com.welritec.mehndidesigns2020offline;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as the system would: the launcher, then each activity that the app asks for,
 * printing each screen's name and writing its picture to target/screens/. It presses nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void start() throws Exception {
        new File("target/screens").mkdirs();
        Intent next = new Intent(RuntimeEnvironment.getApplication(), Splash.class);
        // The walk stops when nothing more was started, or at an intent with no component, such as
        // a chooser or a link, since that cannot be mapped to an activity class.
        while (next != null && next.getComponent() != null) {
            // asSubclass throws ClassCastException if the named class is not an Activity.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, next).setup().get();
            System.out.println(type.getSimpleName());
            View window = activity.getWindow().getDecorView();
            // The decor view has to be laid out by setup; a width or height of zero would make
            // createBitmap throw.
            Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
            window.draw(new Canvas(picture));
            try (FileOutputStream out = new FileOutputStream("target/screens/" + type.getSimpleName() + ".png")) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // Five seconds covers the Splash delay, which StartScreensTest shows firing at 5 s, so
            // its next activity is started before it is looked for.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            // Each call removes one intent from Robolectric's queue, so every started intent is
            // visited once, in the order it was started.
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
    }
}
