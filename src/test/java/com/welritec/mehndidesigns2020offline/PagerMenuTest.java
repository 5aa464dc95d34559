/*
 * Exercises the picture viewer activities that the grids open. Each viewer starts from a pos extra
 * and a pics_list of picture ids, and its floating menu offers, by row index, download (0), share
 * (1), and adding to or removing from favourites (2). open, tap and buildNext build a viewer,
 * press a menu row and prepare the next page, and favourites reads the details table straight from
 * GalleryDatabaseHelper's database. Each test then checks what Robolectric recorded: toasts,
 * content-resolver inserts, started intents and rows.
 */
package com.welritec.mehndidesigns2020offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;

import androidx.viewpager.widget.ViewPager;

import app.adapter.GalleryDatabaseHelper;

import com.Ellic.sone.mehandidesign.weddingdesign.newdesign.R;
import com.wangjie.rapidfloatingactionbutton.RapidFloatingActionLayout;

import hotchemi.android.rate.AppRate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PagerMenuTest {

    public static <T extends Activity> T open(Class<T> viewer, int pos, Integer... pictures) {
        // The extra names match those GridsTest reads from a cell tap; the list goes in as an
        // ArrayList, which is Serializable, as the grids send it.
        Intent intent = new Intent().putExtra("pos", pos).putExtra("pics_list", new ArrayList<>(Arrays.asList(pictures)));
        return Robolectric.buildActivity(viewer, intent).setup().get();
    }

    /** Opens the page's floating menu and taps the label (or the icon) of an item. */
    public static void tap(Activity viewer, int item, boolean label) {
        // Clicking the button opens the menu whose rows are then read from the layout's content
        // field.
        viewer.findViewById(R.id.activity_main_rfab).performClick();
        RapidFloatingActionLayout layout = viewer.findViewById(R.id.activity_main_rfal);
        ((ViewGroup) ((ViewGroup) layout.content).getChildAt(item)).getChildAt(label ? 0 : 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the tap the menu content must have been removed from the layout, that is, the menu
        // closed itself.
        assertNull(layout.content.getParent());
    }

    /** Builds the page after the shown one off screen, as a pager does ahead of a swipe. */
    public static void buildNext(Activity viewer) {
        ViewPager pager = viewer.findViewById(R.id.pager);
        // The pager's adapter and current fields are read directly, and the page after the shown
        // one is instantiated into a throwaway FrameLayout.
        pager.adapter.instantiateItem(new FrameLayout(viewer), pager.current + 1);
    }

    public static ArrayList<String> favourites() {
        ArrayList<String> rows = new ArrayList<>();
        // No ORDER BY, so the rows come back in SQLite's scan order; the helper itself is left
        // open and only the cursor is closed.
        Cursor cursor = new GalleryDatabaseHelper(RuntimeEnvironment.getApplication()).getReadableDatabase().rawQuery("select PIC from details", null);
        while (cursor.moveToNext()) {
            rows.add(cursor.getString(0));
        }
        cursor.close();
        return rows;
    }

    @Test
    public void downloadPutsThePictureInTheMediaStore() {
        // pos 2 in a four-picture list means the viewer opens on the third picture, a.
        Main2Activity viewer = open(Main2Activity.class, 2, R.drawable.g1, R.drawable.s1, R.drawable.a, R.drawable.p1);
        assertEquals(R.drawable.a, GridsTest.shownPicture(viewer));
        // With page pos + 1, holding p1, built before the download, a viewer that saved the last
        // page built rather than the one shown would store p1, and the DISPLAY_NAME check would
        // fail.
        buildNext(viewer);
        tap(viewer, 0, true);
        assertEquals("Image Saved", ShadowToast.getTextOfLatestToast());
        // Robolectric records every insert made through the viewer's resolver; the first one is
        // the download's.
        ShadowContentResolver.InsertStatement stored = shadowOf(viewer.getContentResolver()).getInsertStatements().get(0);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, stored.getUri());
        assertEquals(String.valueOf(R.drawable.a), stored.getContentValues().getAsString(MediaStore.Images.Media.DISPLAY_NAME));
    }

    @Test
    public void shareStartsAChooserWithTheImage() {
        pakistani viewer = open(pakistani.class, 0, R.drawable.p3, R.drawable.p4);
        tap(viewer, 1, false);
        Intent chooser = StartScreensTest.nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the share intent as its EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/jpeg", share.getType());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("Share", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addToFavouriteShowsThePictureInTheFavouritesGrid() {
        // pos 1 makes a5 the picture the favourite row acts on.
        arabic viewer = open(arabic.class, 1, R.drawable.a4, R.drawable.a5);
        tap(viewer, 2, true);
        assertEquals("Added To Favorite", ShadowToast.getTextOfLatestToast());
        // The table must hold exactly one row, a5's id as text.
        assertEquals(Arrays.asList(String.valueOf(R.drawable.a5)), favourites());

        // This class has no @Before reset, so the rating settings are cleared here before the only
        // MainActivity launch in the file.
        AppRate.singleton = null;
        MainActivity main = MainActivityTest.launch();
        MainActivityTest.choose(main, R.id.nav_saved);
        GridView grid = MainActivityTest.shown(main).getView().findViewById(R.id.grid_view);
        // assertEquals compares the boxed id with the adapter item, so this passes only if the
        // grid turns the stored text back into an Integer.
        assertEquals(R.drawable.a5, grid.getAdapter().getItem(0));
    }

    @Test
    public void aSwipeShowsTheNextPicture() {
        gernal viewer = open(gernal.class, 0, R.drawable.g7, R.drawable.g8);
        View pager = viewer.findViewById(R.id.pager);
        long now = SystemClock.uptimeMillis();
        // The down is 10 px from the right edge and the up 10 px from the left, 100 ms apart at
        // height 100, with no move events between them.
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, pager.getWidth() - 10, 100, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 10, 100, 0));
        assertEquals(R.drawable.g8, GridsTest.shownPicture(viewer));
    }

    @Test
    public void removeFromFavouritesDropsThePageAndTheRow() {
        GalleryDatabaseHelper helper = new GalleryDatabaseHelper(RuntimeEnvironment.getApplication());
        helper.insertPicture(String.valueOf(R.drawable.s2));
        helper.insertPicture(String.valueOf(R.drawable.s3));
        saved_f viewer = open(saved_f.class, 0, R.drawable.s2, R.drawable.s3);
        tap(viewer, 2, true);
        // showedToast looks at every toast shown, so a later toast does not hide the Removed one.
        assertTrue(ShadowToast.showedToast("Removed"));
        // Removing at pos 0 drops s2 from the viewer's own pics list, so s3 becomes both the only
        // page and the shown one.
        assertEquals(Arrays.asList(R.drawable.s3), viewer.pics);
        assertEquals(R.drawable.s3, GridsTest.shownPicture(viewer));
        assertEquals(Arrays.asList(String.valueOf(R.drawable.s3)), favourites());
    }

    @Test
    public void favouritesDownloadAndShareToast() {
        saved_f viewer = open(saved_f.class, 0, R.drawable.s2, R.drawable.s3);
        // Built ahead of the download for the same reason as in
        // downloadPutsThePictureInTheMediaStore.
        buildNext(viewer);
        tap(viewer, 0, true);
        assertEquals("Image Saved", ShadowToast.getTextOfLatestToast());
        tap(viewer, 1, false);
        assertEquals("Share", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRefusedMediaStoreInsertIsReportedAndSharesNothing() {
        // The store takes the row but not the picture, so insertImage gives null.
        for (int id = 1; id <= 4; id++) {
            // One supplier for each of ids 1 to 4 matches the four inserts below, a download and a
            // share in each of two viewers, and each of them throws SecurityException when its
            // stream is opened.
            shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStreamSupplier(
                    Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/" + id), () -> { throw new SecurityException(); });
        }
        // The simple viewer and the favourites viewer must report the failure the same way.
        for (Activity viewer : new Activity[] {open(simple.class, 0, R.drawable.s4), open(saved_f.class, 0, R.drawable.s5)}) {
            tap(viewer, 0, true);
            assertEquals("Image Not Saved", ShadowToast.getTextOfLatestToast());
            tap(viewer, 1, true);
            assertEquals("Image Not Shared", ShadowToast.getTextOfLatestToast());
            // A failed share starts no chooser.
            assertNull(StartScreensTest.nextStarted());
        }
    }
}
