/*
 * Checks rules of GalleryDatabaseHelper and of the shadow.view button shadow with no activity on
 * screen. Deleting returns how many rows held that picture, and an upgrade leaves an empty table
 * that still takes inserts. ShadowConfig.computeSize adds the shadow extent on each side of the
 * content size in pixels, and CircleShadowDrawable's radius is read after bounds are set.
 */
package com.welritec.mehndidesigns2020offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.adapter.GalleryDatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shadow.view.CircleShadowDrawable;
import shadow.view.ShadowConfig;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void deletingAFavouriteRemovesEveryRowOfThatPicture() {
        GalleryDatabaseHelper favourites = new GalleryDatabaseHelper(RuntimeEnvironment.getApplication());
        // insertPicture gives true on success, and a second "5" is stored as a separate row.
        assertTrue(favourites.insertPicture("5"));
        favourites.insertPicture("5");
        favourites.insertPicture("6");
        // Both "5" rows go in one call, so a repeat finds 0 and "6" still finds its 1.
        assertEquals(2, (int) favourites.deletePicture("5"));
        assertEquals(0, (int) favourites.deletePicture("5"));
        assertEquals(1, (int) favourites.deletePicture("6"));
    }

    @Test
    public void anUpgradeStartsTheFavouritesAfresh() {
        GalleryDatabaseHelper favourites = new GalleryDatabaseHelper(RuntimeEnvironment.getApplication());
        favourites.insertPicture("5");
        // onUpgrade is called directly, from version 1 to 2; afterwards "5" is gone and inserting
        // still works.
        favourites.onUpgrade(favourites.getWritableDatabase(), 1, 2);
        assertEquals(0, (int) favourites.deletePicture("5"));
        assertTrue(favourites.insertPicture("6"));
    }

    @Test
    public void theButtonsShadowWidensItOnBothSides() {
        Context context = RuntimeEnvironment.getApplication();
        float density = context.getResources().getDisplayMetrics().density;
        ShadowConfig config = new ShadowConfig();
        config.contentSize = 56;
        // With no shadow set, the size is just 56 dp in pixels, for example 112 at density 2.
        assertEquals(Math.round(56 * density), config.computeSize(context));
        config.shadowRadius = 8;
        config.offsetX = 2;
        config.offsetY = 4;
        // For radius 8 with offsets 2 and 4, the extent is 12.
        assertEquals(12, config.getShadowExtent());
        // The extent is added on both sides: 56 dp in pixels plus 2 × 12 = 24.
        assertEquals(Math.round(56 * density) + 24, config.computeSize(context));
    }

    @Test
    public void theCircleTakesHalfTheShorterSideOfItsBounds() {
        CircleShadowDrawable circle = new CircleShadowDrawable(RuntimeEnvironment.getApplication(), new ShadowConfig(), 0xff000000);
        circle.setBounds(0, 0, 120, 100);
        // 120 × 100 bounds give a radius of 50, half the shorter side, compared with zero
        // tolerance.
        assertEquals(50, circle.radius, 0);
        circle.setBounds(0, 0, 0, 100);
        // A zero width still leaves the radius at 50.
        assertEquals(50, circle.radius, 0);
    }
}
