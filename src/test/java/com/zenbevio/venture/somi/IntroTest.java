/*
 * Tests the intro walk-through. On each intro screen, next starts the interstitial for a result
 * and moves on only on RESULT_OK. The skip menu item stores is_intro and opens startview. The
 * splash routes one way when the skip value is missing and another when it is blank. isIntro reads
 * the flag from SharedPrefs, and resetDb after each test restores the database keys the splash
 * tests change.
 */
package com.zenbevio.venture.somi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.zenbevio.venture.somi.Ads.InterstitialAdActivity;
import com.zenbevio.venture.somi.Utils.SharedPrefs;
import com.zenbevio.venture.somi.activity.splashsomi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.util.ArrayList;
import java.util.List;

/** The intro walk-through. */
@RunWith(RobolectricTestRunner.class)
public class IntroTest {

    @Before
    public void setUp() {
        Sys.start();
    }

    @After
    public void tearDown() throws Exception {
        Sys.resetDb();
    }

    /**
     * Returns 0 when the flag was never stored.
     */
    private static long isIntro() {
        return new SharedPrefs(Sys.context()).getLong("is_intro", 0);
    }


    /** Clicks next and answers the interstitial it launches for a result with resultCode. */
    private static void next(Activity a, int resultCode) {
        a.findViewById(R.id.img_next).performClick();
        // The interstitial is started for a result, and its intent also appears as the next plain
        // started activity. Consuming it here keeps the later check for the next screen from
        // seeing it.
        IntentForResult ad = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(InterstitialAdActivity.class.getName(), ad.intent.getComponent().getClassName());
        assertEquals(ad.intent, shadowOf(a).getNextStartedActivity());
        // Answers as the interstitial would, with an empty where.
        shadowOf(a).receiveResult(ad.intent, resultCode, new Intent().putExtra("where", ""));
    }

    @Test
    public void nextWalksThroughTheInterstitialToStartview() {
        // Each entry is the screen that next must open from the previous one; the last step, from
        // introfivesomi, opens startview.
        Class<?>[] walk = {introtwosomi.class, introthreesomi.class, introfoursomi.class, introfivesomi.class, startview.class};
        Activity a = Robolectric.buildActivity(introonesomi.class).setup().get();
        // any other result keeps the user on the screen
        next(a, Activity.RESULT_CANCELED);
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());
        for (Class<?> screen : walk) {
            // only introfivesomi stores is_intro, on creation
            assertEquals(screen == startview.class ? 1 : 0, isIntro());
            next(a, Activity.RESULT_OK);
            Intent intent = shadowOf(a).getNextStartedActivity();
            assertEquals(screen.getName(), intent.getComponent().getClassName());
            assertTrue(a.isFinishing());
            // The next screen is built from the started intent and becomes the one tapped on the
            // next pass.
            a = Robolectric.buildActivity(screen.asSubclass(Activity.class), intent).setup().get();
        }
    }

    @Test
    public void skipMenuStoresIsIntroAndOpensStartview() {
        for (Class<? extends Activity> screen : List.of(introtwosomi.class, introthreesomi.class, introfoursomi.class)) {
            // Resets the flag so that each screen's skip is seen to store it.
            new SharedPrefs(Sys.context()).putLong("is_intro", 0);
            Activity a = Robolectric.buildActivity(screen).setup().get();
            // Drains the looper so the options menu is built.
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull(shadowOf(a).getOptionsMenu().findItem(R.id.menu_skip));
            shadowOf(a).clickMenuItem(R.id.menu_skip);
            assertEquals(1, isIntro());
            // the interstitial asked for afterwards does not hold up the skip
            assertEquals(List.of(startview.class.getName(), InterstitialAdActivity.class.getName()), Sys.screens(a));
            assertTrue(a.isFinishing());
        }
    }

    @Test
    public void missingSkipValueKeepsTheIntro() {
        // With this key absent, the splash opens introonesomi and nothing else follows within 2 s.
        Sys.setDb("1skipsomiintro", null);
        splashsomi splash = Robolectric.buildActivity(splashsomi.class).setup().get();
        assertEquals(introonesomi.class.getName(), Sys.next(splash).getComponent().getClassName());
        long end = System.currentTimeMillis() + 2000;
        // A wait that ends only after 2 s, to show that no further screen appears in that time.
        Sys.waitFor(() -> System.currentTimeMillis() > end);
        assertEquals(List.of(), Sys.screens(splash));
    }

    @Test
    public void blankSkipValueOpensStartviewAfterTheIntro() {
        Sys.setDb("1skipsomiintro", "");
        splashsomi splash = Robolectric.buildActivity(splashsomi.class).setup().get();
        List<String> started = new ArrayList<>();
        // Screens are gathered across polls until two have been seen. addAll returns true only
        // when something was added, so the size check runs only after new screens arrive.
        Sys.waitFor(() -> started.addAll(Sys.screens(splash)) && started.size() == 2);
        assertEquals(List.of(introonesomi.class.getName(), startview.class.getName()), started);
    }
}
