/*
 * Runs splashsomi against the backing remote data. It checks what splashsomi stores in the
 * Preference store and in Glob, and which screen it opens: the intro on a first run, or startview
 * once is_intro is set. tearDown resets the data because one test overwrites a node. The offline
 * test drives the retry dialog, which relaunches splash once the network is back.
 */
package com.zenbevio.venture.somi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Button;

import com.zenbevio.venture.somi.Utils.Glob;
import com.zenbevio.venture.somi.Utils.SharedPrefs;
import com.zenbevio.venture.somi.activity.splashsomi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Launch and remote setup. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Before
    public void setUp() {
        Sys.start();
    }

    @After
    public void tearDown() throws Exception {
        Sys.resetDb();
    }

    @Test
    public void firstRunStoresRemoteSettingsAndOpensTheIntro() {
        splashsomi splash = Robolectric.buildActivity(splashsomi.class).setup().get();
        Intent next = Sys.next(splash);
        assertEquals(introonesomi.class.getName(), next.getComponent().getClassName());
        // These values come from the remote data and are read back under the keys the app writes.
        assertEquals("imgbanner", Sys.prefs().getString("fail_priority"));
        assertEquals(3, Sys.prefs().getJsonArray("interstitial_priority").length());
        // This is the ad count that QuizTest sets by hand in its setUp.
        assertEquals(2, Glob.adCountInCategory);
        assertEquals("https://apps.example/more", Sys.prefs().getString("weblink"));
        // the link path reads is_image_playstore under its own name
        assertEquals("n", Sys.prefs().getString("is_image_playstore"));
        // The key is checked with the spelling the app writes it under.
        assertEquals("demo-google-interstitial-splash-fail", Sys.prefs().getString("google_interstial_splash_fail"));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void laterRunOpensStartview() {
        // A stored is_intro of 1 marks the intro as already seen.
        new SharedPrefs(Sys.context()).putLong("is_intro", 1);
        splashsomi splash = Robolectric.buildActivity(splashsomi.class).setup().get();
        assertEquals(startview.class.getName(), Sys.next(splash).getComponent().getClassName());
    }

    @Test
    public void nonNumericAdCountStillRoutesAfterOneSecond() {
        // Puts a non-numeric value where splash reads the ad count.
        Sys.setDb("smiad/data/0/adCountInCategory", "many");
        splashsomi splash = Robolectric.buildActivity(splashsomi.class).setup().get();
        assertEquals(introonesomi.class.getName(), Sys.next(splash).getComponent().getClassName());
        // the catch stops before the keys after adCountInCategory
        assertEquals("", Sys.prefs().getString("ad_interval_time"));
    }

    @Test
    public void offlineShowsRetryDialogThatRestartsOnceOnline() {
        Sys.offline();
        splashsomi splash = Robolectric.buildActivity(splashsomi.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        Button retry = dialog.findViewById(R.id.btn_retry);
        retry.performClick();
        // Offline, retry keeps the dialog open and starts nothing.
        assertTrue(dialog.isShowing());
        assertEquals(null, shadowOf(splash).getNextStartedActivity());

        Sys.online();
        // Once online, retry starts splashsomi again and finishes the current one.
        retry.performClick();
        assertTrue(splash.isFinishing());
        assertEquals(splashsomi.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
