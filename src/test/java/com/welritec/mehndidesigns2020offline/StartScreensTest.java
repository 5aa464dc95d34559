/*
 * Tests the screens before the main one. Splash holds an interstitial ad and, after five seconds,
 * starts FirstActivity and finishes. FirstActivity opens MainActivity from its first button and
 * starts Back when back is pressed, and Back's buttons open a link, the store page, MainActivity,
 * two share choosers, or finish it. The static helpers nextStarted, wait and press are shared with
 * the other test classes; wait moves the paused main looper's clock forward, which is how the
 * five-second timer is reached without sleeping.
 */
package com.welritec.mehndidesigns2020offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import app.adapter.AdLoadCallback;

import com.google.android.gms.ads.LoadAdError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {

    public static Intent nextStarted() {
        // Takes the oldest started intent off Robolectric's queue, or null when none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * A static overload beside Object's wait(long): instead of blocking, it runs every main-looper
     * task due within the given number of seconds.
     */
    public static void wait(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Clicks the nth button of a screen whose layout is one column of buttons. */
    public static void press(Activity activity, int n) {
        ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(n).performClick();
    }

    @Test
    public void splashShowsTheLoadedAdThenOpensFirstActivity() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        assertNotNull(splash.interstitialAd);
        // At 4 s nothing has started yet; the extra second at 5 s brings FirstActivity.
        wait(4);
        assertNull(nextStarted());
        wait(1);
        assertEquals(FirstActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Once it moves on, the splash no longer holds the ad.
        assertNull(splash.interstitialAd);
    }

    @Test
    public void splashOpensFirstActivityAfterFiveSecondsWhenTheAdFailsToLoad() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // The failure is delivered by calling the callback directly with a new LoadAdError, as the
        // ad library would.
        new AdLoadCallback(splash).onAdFailedToLoad(new LoadAdError());
        wait(5);
        assertEquals(FirstActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void leavingTheSplashCancelsItsTimer() {
        ActivityController<Splash> splash = Robolectric.buildActivity(Splash.class).setup();
        splash.get().onBackPressed();
        // Destroying after back must remove the pending timer, so five seconds later nothing
        // starts.
        splash.pause().stop().destroy();
        wait(5);
        assertNull(nextStarted());
    }

    @Test
    public void firstActivityStartsMainAndBackOpensTheBackScreen() {
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        press(first, 0);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        first.onBackPressed();
        assertEquals(Back.class.getName(), nextStarted().getComponent().getClassName());
        // Back is only started on top; FirstActivity itself does not finish.
        assertFalse(first.isFinishing());
    }

    @Test
    public void backScreenButtonsStartTheirIntents() {
        Back back = Robolectric.buildActivity(Back.class).setup().get();
        // The store path is shared by the market link and by the text of both shares.
        String store = "details?id=" + back.getPackageName();
        press(back, 0);
        assertEquals("https://site.example/apps", nextStarted().getDataString());
        press(back, 1);
        assertEquals("market://" + store, nextStarted().getDataString());
        press(back, 3);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Buttons 4 and 5 both start choosers whose shared text ends with the store path.
        for (int n : new int[] {4, 5}) {
            press(back, n);
            Intent chooser = nextStarted();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(store));
        }
        // Button 2 comes last because it finishes the activity.
        press(back, 2);
        assertTrue(back.isFinishing());
    }
}
