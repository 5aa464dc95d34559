/*
 * Drives MainActivity under Robolectric: the storage permission request, the drawer choosing each
 * section's fragment and title, the toolbar's Up button, and the rating prompt that appears from
 * the third launch on. Its static helpers launch, shown, choose and up are also used by GridsTest
 * and PagerMenuTest, so changing how they find views or idle the looper changes those tests too.
 * Within one test, the launch counts and rating answers carry over from launch to launch, which is
 * why the rating tests launch several times and count dialogs instead of resetting anything
 * between launches.
 */
package com.welritec.mehndidesigns2020offline;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toolbar;

import com.Ellic.sone.mehandidesign.weddingdesign.newdesign.R;
import com.google.android.material.navigation.NavigationView;

import hotchemi.android.rate.AppRate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void freshRatingSettings() {
        // The rating settings are a process-wide instance that would keep a previous test's activity.
        AppRate.singleton = null;
    }

    public static MainActivity launch() {
        // setup takes the activity through create, start and resume and makes it visible, so its
        // views are attached and measured before a test reads them.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The fragment the navigation host shows now. */
    public static Fragment shown(MainActivity main) {
        // Idling first lets the work posted by the last click or launch run before the fragment is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment at nav_host_fragment is the host, and the page it shows is its child under
        // the same id; a host with no child gives null here.
        Fragment host = main.getFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    /** Taps the drawer row of a menu item, as a user would after opening the drawer. */
    public static void choose(MainActivity main, int itemId) {
        NavigationView drawer = main.findViewById(R.id.nav_view);
        // The drawer's menu field is read directly, and child i is taken to be the row of menu
        // item i, so rows and items must stay in the same order. An id that matches no item clicks
        // nothing.
        for (int i = 0; i < drawer.menu.size(); i++) {
            if (drawer.menu.getItem(i).getItemId() == itemId) {
                drawer.getChildAt(i).performClick();
            }
        }
    }

    /** Taps the toolbar's navigation button. */
    public static void up(MainActivity main) {
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        // Every ImageButton child of the toolbar is clicked, so this relies on the navigation
        // button being the only one.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
    }

    @Test
    public void requestsOnlyTheStoragePermissionsNotGranted() {
        // With READ already granted, only WRITE must be requested, and with request code 6.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
        MainActivity main = launch();
        assertArrayEquals(new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"}, shadowOf(main).getLastRequestedPermission().requestedPermissions);
        assertEquals(6, shadowOf(main).getLastRequestedPermission().requestCode);

        // Once both are granted, a new activity requests nothing, so its shadow has no last
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        assertNull(shadowOf(launch()).getLastRequestedPermission());
    }

    @Test
    public void opensOnHomeWithItsTitleAndTheDrawerClosed() {
        MainActivity main = launch();
        assertTrue(shown(main) instanceof HomeFragment);
        assertEquals("Home", main.getActionBar().getTitle());
        // The drawer starts closed, which shows as GONE.
        assertEquals(View.GONE, main.findViewById(R.id.nav_view).getVisibility());
    }

    @Test
    public void eachDrawerItemShowsItsFragmentAndTitle() {
        MainActivity main = launch();
        // Parallel arrays: index i gives the drawer item, the fragment class it must show and the
        // action bar title. Home comes last, so returning to the start is checked too.
        int[] items = {R.id.nav_gallery, R.id.nav_slideshow, R.id.nav_tools, R.id.nav_share, R.id.nav_send, R.id.nav_saved, R.id.nav_home};
        Class<?>[] fragments = {GalleryFragment.class, SlideshowFragment.class, ToolsFragment.class, ShareFragment.class, SendFragment.class, my_saved.class, HomeFragment.class};
        String[] titles = {"Pakistani", "Arabic", "Simple", "General", "Website", "Favourites", "Home"};
        NavigationView drawer = main.findViewById(R.id.nav_view);
        for (int i = 0; i < items.length; i++) {
            ((androidx.drawerlayout.widget.DrawerLayout) main.findViewById(R.id.drawer_layout)).open();
            choose(main, items[i]);
            assertEquals(fragments[i], shown(main).getClass());
            assertEquals(titles[i], main.getActionBar().getTitle());
            // The chosen item must also be the one checked in the drawer's menu.
            assertTrue(drawer.menu.findItem(items[i]).isChecked());
            assertEquals(View.GONE, drawer.getVisibility());
        }
    }

    @Test
    public void upOpensTheDrawerAtTopLevelAndReturnsHomeFromFavourites() {
        MainActivity main = launch();
        // Lets the start-up navigation finish before Up is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        up(main);
        // At the top level, Up opens the drawer instead of leaving the screen.
        assertEquals(View.VISIBLE, main.findViewById(R.id.nav_view).getVisibility());

        choose(main, R.id.nav_saved);
        assertTrue(shown(main) instanceof my_saved);
        // From Favourites, Up returns to Home instead of opening the drawer.
        up(main);
        assertTrue(shown(main) instanceof HomeFragment);
        assertEquals("Home", main.getActionBar().getTitle());
    }

    /** Launches MainActivity again and says whether it showed a new rating dialog. */
    public static boolean promptsOnLaunch() {
        // Counts all dialogs shown so far in the test; growth after the launch means that launch
        // showed one.
        int before = ShadowDialog.getShownDialogs().size();
        launch();
        return ShadowDialog.getShownDialogs().size() > before;
    }

    /**
     * Overload of choose told apart by its parameters: it clicks a button of the latest alert
     * dialog, then idles the looper so the click's effects, such as a started intent or saved
     * answer, are in place before the next check.
     */
    public static void choose(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void ratingPromptShowsFromTheThirdLaunchAndNotAfterRating() {
        // The first two launches show no prompt and the third one does.
        assertFalse(promptsOnLaunch());
        assertFalse(promptsOnLaunch());
        assertTrue(promptsOnLaunch());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.getButton(DialogInterface.BUTTON_NEUTRAL));
        assertNotNull(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        // The positive button must open the store page built from the package name.
        choose(DialogInterface.BUTTON_POSITIVE);
        Intent store = StartScreensTest.nextStarted();
        assertEquals("market://details?id=" + RuntimeEnvironment.getApplication().getPackageName(), store.getDataString());
        // After rating, a further launch shows no prompt.
        assertFalse(promptsOnLaunch());
    }

    @Test
    public void laterWaitsTheReminderDaysAndNoStopsThePrompt() {
        promptsOnLaunch();
        promptsOnLaunch();
        promptsOnLaunch();
        // Later defers the prompt, so the very next launch shows none.
        choose(DialogInterface.BUTTON_NEUTRAL);
        assertFalse(promptsOnLaunch());

        SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences("android_rate_pref_file", 0);
        // Three days in milliseconds is 3 × 24 × 60 × 60 × 1000 = 259,200,000; the L suffix keeps
        // the product a long.
        long threeDaysAgo = System.currentTimeMillis() - 3 * 24 * 60 * 60 * 1000L;
        // Back-dating the reminder time makes the wait look over, so the next launch prompts
        // again; commit writes it before that launch reads it.
        preferences.edit().putLong("android_rate_remind_interval", threeDaysAgo).commit();
        assertTrue(promptsOnLaunch());
        choose(DialogInterface.BUTTON_NEGATIVE);
        // After No, even a back-dated reminder brings no further prompt.
        preferences.edit().putLong("android_rate_remind_interval", threeDaysAgo).commit();
        assertFalse(promptsOnLaunch());
    }
}
