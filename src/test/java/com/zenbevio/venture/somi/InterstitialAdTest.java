/*
 * Tests InterstitialAdActivity, the step that decides whether to show an ad and which network to
 * use, and that ends with RESULT_OK and the caller's where extra. setUp writes the settings to
 * Preference. The shared Glob.interstitial_priority_count keeps the round-robin position across
 * steps, and a SharedPrefs timestamp records the last show for the interval check. everyStepShows
 * sets interval 0 and skip 0, so no step is closed early by the gate. Preloaded ads are swapped in
 * through Glob's static fields.
 */
package com.zenbevio.venture.somi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.zenbevio.venture.somi.Ads.AdLoad;
import com.zenbevio.venture.somi.Ads.InterstitialAdActivity;
import com.zenbevio.venture.somi.Utils.Glob;
import com.zenbevio.venture.somi.Utils.Interface;
import com.zenbevio.venture.somi.Utils.Preference;
import com.zenbevio.venture.somi.Utils.SharedPrefs;
import com.zenbevio.venture.somi.activity.webviewad;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The interstitial step. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialAdTest {
    /**
     * URL the link path is expected to open in webviewad.
     */
    private static final String WEB = "https://apps.example/more";
    private Preference p;

    @Before
    public void setUp() {
        Sys.start();
        p = Sys.prefs();
        // the settings as the splash stores them from the seed
        p.setJsonArray("interstitial_priority", new JSONArray().put("google").put("facebook").put("toponad"));
        p.setJsonArray("common_interstial", new JSONArray().put("g-id").put("f-id").put("t-id"));
        p.setString("fail_priority", "imgbanner");
        // 30 s interval: a second step within that time ends at once.
        p.setString("ad_interval_time", "30");
        p.setJsonArray("img_url_splash", new JSONArray().put("file:///splash.png"));
        p.setString("weblink", WEB);
        p.setString("package_name", "com.example.moreapps");
        p.setString("is_image_playstore", "n");
        p.setString("webview_custom_tab", "n");
    }

    /**
     * Builds a step whose intent carries where and runs it through setup; the result must echo
     * where back.
     */
    private static ActivityController<InterstitialAdActivity> step(String where) {
        return Robolectric.buildActivity(InterstitialAdActivity.class,
                new Intent(Sys.context(), InterstitialAdActivity.class).putExtra("where", where)).setup();
    }

    private static boolean bannerShown(Activity a) {
        // The banner counts as shown only while the step is still open.
        return a.findViewById(R.id.rl_splash_banner).getVisibility() == View.VISIBLE && !a.isFinishing();
    }

    /**
     * A finished step is finishing, has RESULT_OK, and returns the same where in its result
     * intent.
     */
    private static void assertDone(Activity a, String where) {
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(where, shadowOf(a).getResultIntent().getStringExtra("where"));
    }

    /** Every step shows an ad, taking the networks in this order. */
    private static void everyStepShows(Preference p, String... priority) {
        JSONArray list = new JSONArray();
        for (String s : priority) list.put(s);
        p.setJsonArray("interstitial_priority", list);
        // Interval 0 hands the decision to the skip counter, and skip 0 shows an ad on every step.
        p.setString("ad_interval_time", "0");
        p.setInt("interstitial_skip", 0);
    }

    /** The link path opened webviewad; coming back ends the step. */
    private static void assertLinkPathThenDone(ActivityController<InterstitialAdActivity> c, String where) {
        Intent web = Sys.next(c.get());
        assertEquals(webviewad.class.getName(), web.getComponent().getClassName());
        assertEquals(WEB, web.getStringExtra("loadurl"));
        // Pausing, stopping and restarting stands for returning from webviewad; the restart ends
        // the step.
        c.pause().stop().restart();
        assertDone(c.get(), where);
    }

    @Test
    public void failedAdShowsImageBannerAndCloseEndsTheStepThenTheIntervalSkips() {
        InterstitialAdActivity a = step("quiz").get();
        assertTrue(bannerShown(a));
        // The position moved from 0 to 1 after this step used the first entry.
        assertEquals(1, Glob.interstitial_priority_count);
        // The show time is stamped in SharedPrefs; the next step compares it with the interval.
        assertTrue(new SharedPrefs(a).getLong("INTERSTITIAL_LOAD_TIME", 0) > 0);
        a.findViewById(R.id.img_splash_close).performClick();
        assertDone(a, "quiz");

        // a second step inside the 30 s closes at once and keeps the position
        assertDone(step("next").get(), "next");
        // A step closed by the interval leaves the position unchanged.
        assertEquals(1, Glob.interstitial_priority_count);
    }

    @Test
    public void intervalDefaultsToThirtySecondsAndZeroUsesTheSkipCounter() {
        // A blank interval falls back to 30 s: 29 s after the stamp the step closes at once, and
        // 31 s after it the banner shows.
        p.setString("ad_interval_time", "");
        p.setJsonArray("interstitial_priority", new JSONArray().put("imgbanner"));
        SharedPrefs stamps = new SharedPrefs(Sys.context());
        stamps.putLong("INTERSTITIAL_LOAD_TIME", System.currentTimeMillis() - 29000);
        assertDone(step("a").get(), "a");
        stamps.putLong("INTERSTITIAL_LOAD_TIME", System.currentTimeMillis() - 31000);
        assertTrue(bannerShown(step("b").get()));

        // interval 0 with interstitial_skip 2: show, skip, skip, show
        p.setString("ad_interval_time", "0");
        p.setInt("interstitial_skip", 2);
        // With skip 2 the counter cycles over skip + 1 = 3 steps, so steps 1 and 4 show and steps
        // 2 and 3 are skipped.
        boolean[] shown = new boolean[4];
        for (int i = 0; i < 4; i++) {
            shown[i] = bannerShown(step("s").get());
        }
        assertTrue(shown[0]);
        assertFalse(shown[1]);
        assertFalse(shown[2]);
        assertTrue(shown[3]);
    }

    @Test
    public void roundRobinWalksThePriorityListAndWraps() {
        // Position 0 (imgbanner) shows the banner. Position 1 (custom_tab) takes the link path.
        // Position 2 (google) has no ad loaded, falls back to the banner, and wraps the position
        // to 0. Position 0 then gives 1 again.
        everyStepShows(p, "imgbanner", "custom_tab", "google");
        assertTrue(bannerShown(step("1").get()));
        assertEquals(1, Glob.interstitial_priority_count);
        assertLinkPathThenDone(step("2"), "2");
        assertEquals(2, Glob.interstitial_priority_count);
        assertTrue(bannerShown(step("3").get()));
        assertEquals(0, Glob.interstitial_priority_count);
        assertTrue(bannerShown(step("4").get()));
        assertEquals(1, Glob.interstitial_priority_count);
    }

    @Test
    public void listsThatDoNotFitThePositionStillEndTheStep() {
        // the list shrank to the stored position: it starts again from its first entry
        everyStepShows(p, "imgbanner");
        // Position 1 lies past the end of a one-entry list.
        Glob.interstitial_priority_count = 1;
        assertTrue(bannerShown(step("shrunk").get()));
        // no ad unit at the position: the link path, as for a blank id
        everyStepShows(p, "google", "toponad");
        // Only one ad id remains, so position 1 (toponad) has no id.
        p.setJsonArray("common_interstial", new JSONArray().put("g-id"));
        Glob.interstitial_priority_count = 1;
        assertLinkPathThenDone(step("short"), "short");
        // an empty list cannot be read at all
        everyStepShows(p);
        assertDone(step("empty").get(), "empty");
    }

    @Test
    public void failRoutesEndOnTheLinkPathOrTheImageBanner() {
        everyStepShows(p, "google");
        // Each network gets a fail id. Every fail route listed below, including the unknown name
        // other, is expected to end on the link path.
        p.setString("google_interstial_fail", "g-fail");
        p.setString("facebook_interstial_fail", "f-fail");
        p.setString("toponad_interstial_fail", "t-fail");
        for (String fail : new String[]{"google", "facebook", "toponad", "custom_tab", "other"}) {
            p.setString("fail_priority", fail);
            assertLinkPathThenDone(step(fail), fail);
        }
        // imgbanner with no stored image ends the step at once
        p.setString("fail_priority", "imgbanner");
        p.setJsonArray("img_url_splash", new JSONArray());
        assertDone(step("none").get(), "none");
    }

    @Test
    public void linkPathOpensStoreCustomTabOrWebview() {
        everyStepShows(p, "custom_tab");
        // With is_image_playstore set to y, the link path opens the store page for package_name
        // instead of the web link.
        p.setString("is_image_playstore", "y");
        ActivityController<InterstitialAdActivity> store = step("store");
        Intent market = shadowOf(store.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.example.moreapps", market.getDataString());
        // Returning from the store ends the step.
        store.pause().stop().restart();
        assertDone(store.get(), "store");

        // custom tab wanted but the browser is missing: webviewad
        p.setString("is_image_playstore", "n");
        p.setString("webview_custom_tab", "y");
        assertLinkPathThenDone(step("web"), "web");

        // Installing a package named Glob.packageName makes the custom-tab browser present, so the
        // link opens as a custom tab started for a result.
        PackageInfo browser = new PackageInfo();
        browser.packageName = Glob.packageName;
        browser.applicationInfo = new ApplicationInfo();
        browser.applicationInfo.packageName = Glob.packageName;
        shadowOf(Sys.context().getPackageManager()).installPackage(browser);
        InterstitialAdActivity tab = step("tab").get();
        Intent custom = shadowOf(tab).getNextStartedActivityForResult().intent;
        assertEquals(WEB, custom.getDataString());
        // The session extra marks the intent as a custom-tabs launch.
        assertTrue(custom.hasExtra("android.support.customtabs.extra.SESSION"));
        // Any result from the tab, even a cancelled one, ends the step.
        shadowOf(tab).receiveResult(custom, Activity.RESULT_CANCELED, null);
        assertDone(tab, "tab");
    }

    @Test
    public void preloadedInterstitialsShowAndTheirDismissalEndsTheStep() {
        everyStepShows(p, "google", "facebook");
        boolean[] shown = new boolean[2];
        // A stub ad that keeps its callback and reports dismissal as soon as it is shown, so the
        // step ends inside show.
        Glob.interstitialAd = new InterstitialAd() {
            FullScreenContentCallback callback;

            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback c) {
                callback = c;
            }

            @Override
            public void show(Activity activity) {
                shown[0] = true;
                callback.onAdDismissedFullScreenContent();
            }
        };
        assertDone(step("g").get(), "g");
        assertTrue(shown[0]);
        // Showing consumes the preloaded ad, and the field is cleared.
        assertNull(Glob.interstitialAd);

        // A stub ad that always reports itself loaded.
        com.facebook.ads.InterstitialAd fb = new com.facebook.ads.InterstitialAd(Sys.context(), "f-id") {
            @Override
            public boolean isAdLoaded() {
                return true;
            }

            @Override
            public boolean show() {
                return shown[1] = true;
            }
        };
        Glob.fbInterstitialAd = fb;
        Interface.isAdFbAdStatus[] dismissal = new Interface.isAdFbAdStatus[1];
        // This AdLoad keeps the status callback passed when the ad is shown, so the test can
        // report the dismissal later.
        Glob.adLoad = new AdLoad(Sys.context()) {
            @Override
            public void show_fb_interstitial(Interface.isAdFbAdStatus status) {
                super.show_fb_interstitial(status);
                dismissal[0] = status;
            }
        };
        InterstitialAdActivity a = step("f").get();
        assertTrue(shown[1]);
        // While the ad is up, the step neither shows the banner nor finishes.
        assertFalse(bannerShown(a) || a.isFinishing());
        dismissal[0].isAdDismissed();
        assertDone(a, "f");
        // After dismissal the field no longer holds the ad that was shown.
        assertNotSame(fb, Glob.fbInterstitialAd);
    }
}
