/*
 * Checks under Robolectric that each drawer section's grid lists the expected number of pictures,
 * and that tapping a cell starts the matching viewer activity with the cell's position and the
 * grid's whole list, which then shows that picture. It also checks that the send section loads its
 * page in a WebView. MainActivity is driven only through MainActivityTest's static helpers
 * (launch, choose, shown), and started intents are read through StartScreensTest.nextStarted, so
 * changing those helpers changes these tests too.
 */
package com.welritec.mehndidesigns2020offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;

import app.adapter.GalleryDatabaseHelper;

import com.Ellic.sone.mehandidesign.weddingdesign.newdesign.R;

import hotchemi.android.rate.AppRate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class GridsTest {

    @Before
    public void freshRatingSettings() {
        // Cleared before each test so that every MainActivity launch sets up its rating settings
        // anew instead of reusing another test's instance.
        AppRate.singleton = null;
    }

    /** The drawable id that the current page of a viewer shows. */
    public static int shownPicture(Activity viewer) {
        // Robolectric's drawable shadow records the resource id a drawable was created from, so
        // comparing ids tells which picture the page shows without comparing pixels.
        return shadowOf(((ImageView) viewer.findViewById(R.id.picsss)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aTapOnACellOpensItsViewerAtThatPicture() {
        // Two rows are stored first so that the Favourites grid, checked last with a count of 2,
        // has a cell at index 1 to tap.
        GalleryDatabaseHelper favourites = new GalleryDatabaseHelper(RuntimeEnvironment.getApplication());
        favourites.insertPicture(String.valueOf(R.drawable.g5));
        favourites.insertPicture(String.valueOf(R.drawable.p2));
        // The three arrays are parallel: index 1, for example, pairs nav_gallery with 35 expected
        // cells and with the pakistani viewer that its cells must start.
        int[] items = {R.id.nav_home, R.id.nav_gallery, R.id.nav_slideshow, R.id.nav_tools, R.id.nav_share, R.id.nav_saved};
        int[] counts = {181, 35, 24, 34, 88, 2};
        Class<?>[] viewers = {Main2Activity.class, pakistani.class, arabic.class, simple.class, gernal.class, saved_f.class};
        MainActivity main = MainActivityTest.launch();
        // Drops any activity started during MainActivity's setup, so that nextStarted below
        // returns the intent from the cell tap rather than an older one.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        for (int i = 0; i < items.length; i++) {
            MainActivityTest.choose(main, items[i]);
            // The view is built again for the same fragment, as when it comes back from the back stack.
            Fragment shown = MainActivityTest.shown(main);
            // commitNow runs each transaction at once, so the grid read below comes from the
            // rebuilt view, not the one created by the first choice.
            shown.getFragmentManager().beginTransaction().detach(shown).commitNow();
            shown.getFragmentManager().beginTransaction().attach(shown).commitNow();
            GridView grid = MainActivityTest.shown(main).getView().findViewById(R.id.grid_view);
            assertEquals(counts[i], grid.getAdapter().getCount());
            // The items are collected as Integers in adapter order, because the intent's pics_list
            // must equal this list element for element.
            ArrayList<Integer> cells = new ArrayList<>();
            for (int n = 0; n < counts[i]; n++) {
                cells.add((Integer) grid.getAdapter().getItem(n));
            }

            // Asks the adapter for a fresh view at position 1 with no view to reuse, so no layout
            // pass of the grid is needed before clicking.
            ImageView cell = (ImageView) grid.getAdapter().getView(1, null, grid);
            assertEquals((int) cells.get(1), shadowOf(cell.getDrawable()).getCreatedFromResId());
            cell.performClick();
            // Runs whatever the click posted to the main looper, so the started intent is queued
            // before it is read.
            shadowOf(Looper.getMainLooper()).idle();
            Intent opened = StartScreensTest.nextStarted();
            assertEquals(viewers[i].getName(), opened.getComponent().getClassName());
            // A default of -1 makes a missing pos extra fail the check instead of passing as 0.
            assertEquals(1, opened.getIntExtra("pos", -1));
            assertEquals(cells, opened.getSerializableExtra("pics_list"));
            // Exactly one activity must start per tap; a second queued intent would show up here.
            assertNull(StartScreensTest.nextStarted());
            // The viewer is built from the very intent the tap produced, so its extras alone
            // decide which page it opens on.
            Activity viewer = Robolectric.buildActivity(viewers[i].asSubclass(Activity.class), opened).setup().get();
            assertEquals((int) cells.get(1), shownPicture(viewer));
        }
    }

    @Test
    public void sendShowsItsPage() {
        MainActivity main = MainActivityTest.launch();
        // Robolectric's WebView shadow only records the last URL asked for, so this checks the
        // request made by the send page, not any loaded content.
        MainActivityTest.choose(main, R.id.nav_send);
        WebView page = MainActivityTest.shown(main).getView().findViewById(R.id.webview);
        assertEquals("https://site.example/home", shadowOf(page).getLastLoadedUrl());
    }
}
