/*
 * Robolectric checks of the category menu: each tile click, from a new allinonesmi, starts its
 * grid and then the interstitial screen and finishes the menu. The home menu item starts startview
 * plus the interstitial; back starts startview with no ad.
 */
package com.zenbevio.venture.somi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.zenbevio.venture.somi.Ads.InterstitialAdActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/** The category menu. */
@RunWith(RobolectricTestRunner.class)
public class AllinonesmiTest {
    /**
     * The interstitial screen expected after each target screen.
     */
    private static final String AD = InterstitialAdActivity.class.getName();

    @Before
    public void setUp() {
        // Sys.start prepares the test app before each test.
        Sys.start();
    }


    @Test
    public void tilesOpenTheirGridsAndHomeAndBackOpenStartview() {
        // Each tile gets a new activity, since a click finishes the menu; Map.of gives no order,
        // which the test does not need.
        Map<Integer, Class<?>> tiles = Map.of(R.id.shopping, shoppingsmi.class, R.id.dating, datingsmi.class,
                R.id.email, emailsmi.class, R.id.food, foodsmi.class);
        for (Map.Entry<Integer, Class<?>> tile : tiles.entrySet()) {
            Activity a = Robolectric.buildActivity(allinonesmi.class).setup().get();
            a.findViewById(tile.getKey()).performClick();
            assertEquals(List.of(tile.getValue().getName(), AD), Sys.screens(a));
            assertTrue(a.isFinishing());
        }

        Activity a = Robolectric.buildActivity(allinonesmi.class).setup().get();
        // Runs pending main-thread work so the options menu exists before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shadowOf(a).getOptionsMenu().findItem(R.id.all_home));
        shadowOf(a).clickMenuItem(R.id.all_home);
        assertEquals(List.of(startview.class.getName(), AD), Sys.screens(a));
        assertTrue(a.isFinishing());

        a = Robolectric.buildActivity(allinonesmi.class).setup().get();
        a.onBackPressed();
        // Back leads to startview alone, with no interstitial.
        assertEquals(List.of(startview.class.getName()), Sys.screens(a));
        assertTrue(a.isFinishing());
    }
}
