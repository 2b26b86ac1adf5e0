/*
 * Checks the startview hub: which screens each button opens and whether an interstitial follows,
 * that back leads to exitview, the banner read from the smistartbanner node, and the top ad slot.
 * It also checks offline behaviour on several screens that show ads. The click helper builds a new
 * startview for each button, so one click's started intents never mix with another's. tearDown
 * resets the backing data because one test overwrites the banner node.
 */
package com.zenbevio.venture.somi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.zenbevio.venture.somi.Ads.InterstitialAdActivity;
import com.zenbevio.venture.somi.Utils.SharedPrefs;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The start hub. */
@RunWith(RobolectricTestRunner.class)
public class StartviewTest {
    private static final String AD = InterstitialAdActivity.class.getName();

    @Before
    public void setUp() {
        Sys.start();
    }

    @After
    public void tearDown() throws Exception {
        Sys.resetDb();
    }


    /** Clicks the view id on a new startview and gives the class names of the activities it started. */
    private static List<String> click(int id) {
        Activity a = Robolectric.buildActivity(startview.class).setup().get();
        a.findViewById(id).performClick();
        List<String> names = new ArrayList<>();
        // Sys.started lists the intents in the order they were started, which the two-element
        // expectations below rely on.
        for (Intent i : Sys.started(a)) {
            names.add(i.getComponent().getClassName());
        }
        return names;
    }

    @Test
    public void buttonsAndBackOpenTheirScreens() {
        startview a = Robolectric.buildActivity(startview.class).setup().get();
        // Opening startview sets is_intro to 1, which is what sends later splash runs past the
        // intro in SplashTest.
        assertEquals(1, new SharedPrefs(a).getLong("is_intro", 0));
        a.onBackPressed();
        assertEquals(exitview.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());

        // Only the start button adds an interstitial after its screen; the other three open their
        // screen alone.
        assertEquals(List.of(MainActivity.class.getName(), AD), click(R.id.str));
        assertEquals(List.of(allinonesmi.class.getName()), click(R.id.allapp));
        assertEquals(List.of(quizstart.class.getName()), click(R.id.quiz));
        assertEquals(List.of(introonesomi.class.getName()), click(R.id.help));

        // A new startview is needed because back finished the previous one.
        a = Robolectric.buildActivity(startview.class).setup().get();
        a.findViewById(R.id.privacey).performClick();
        List<Intent> privacy = Sys.started(a);
        assertEquals(somiappview.class.getName(), privacy.get(0).getComponent().getClassName());
        assertEquals("https://policy-pages.example/privacy-policy.html", privacy.get(0).getStringExtra(""));
        // Privacy opens the viewer with the policy URL, then the interstitial, and nothing else.
        assertEquals(AD, privacy.get(1).getComponent().getClassName());
        assertEquals(2, privacy.size());

        a.findViewById(R.id.mor).performClick();
        Intent more = shadowOf(a).getNextStartedActivity();
        // More opens a store page through ACTION_VIEW rather than an in-app screen.
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=Sample+Studio", more.getDataString());

        a.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The shared text ends with the app's own store details link, built from its package name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + Sys.PKG));
    }

    @Test
    public void bannerFromTheStartBannerNodeHidesWhenItFails() {
        startview a = Robolectric.buildActivity(startview.class).setup().get();
        LinearLayout banner = a.findViewById(R.id.banner_container);
        // Waits until the banner view has been added and then hidden after its load fails.
        assertTrue(Sys.waitFor(() -> banner.getChildCount() > 0 && banner.getVisibility() == View.GONE));
        assertEquals("demo-start-banner", ((AdView) banner.getChildAt(0)).getAdUnitId());
        // the node is read once: a later change adds no second banner
        Sys.setDb("smistartbanner", "demo-start-banner-2");
        Sys.idle(1000);
        // The node is read only once, so the later change adds no second banner.
        assertEquals(1, banner.getChildCount());
    }

    @Test
    public void topSlotKeepsTheStoredImageBanner() throws Exception {
        // A single network and a single unit id mean the top slot makes one native request.
        Sys.prefs().setJsonArray("native_priority", new JSONArray("[\"google\"]"));
        Sys.prefs().setJsonArray("common_native", new JSONArray("[\"demo-google-native\"]"));
        // An android.resource URI points at a drawable bundled in the app, so the stored image
        // loads without the network.
        Sys.prefs().setJsonArray("img_native_500_350", new JSONArray("[\"android.resource://" + Sys.PKG + "/drawable/oneintro\"]"));
        startview a = Robolectric.buildActivity(startview.class).setup().get();
        Sys.idle(1000);
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_ad_top).getVisibility());
    }

    /** Offline, every intro, start, category menu and exit screen hides its ad slot and shows the retry dialog instead of the interstitial. */
    @Test
    public void offlineScreensShowTheRetryDialogAndHideTheirAdSlot() {
        Sys.offline();
        // Each row gives the activity, its ad slot id and the button that would open an
        // interstitial. A fourth entry, where present, is the one screen that button is still
        // expected to start offline.
        Object[][] screens = {
                {introonesomi.class, R.id.rl_ad_bottom, R.id.img_next}, {introtwosomi.class, R.id.rl_ad_bottom, R.id.img_next},
                {introthreesomi.class, R.id.rl_ad_bottom, R.id.img_next}, {introfoursomi.class, R.id.rl_ad_bottom, R.id.img_next},
                {introfivesomi.class, R.id.rl_ad_bottom, R.id.img_next}, {startview.class, R.id.rl_ad_top, R.id.str, MainActivity.class},
                {allinonesmi.class, R.id.rl_ad_top, R.id.food, foodsmi.class}, {exitview.class, R.id.rl_ad_top, R.id.yes, thanks.class}};
        for (Object[] screen : screens) {
            Activity a = Robolectric.buildActivity(((Class<?>) screen[0]).asSubclass(Activity.class)).setup().get();
            assertEquals(View.GONE, a.findViewById((int) screen[1]).getVisibility());
            // ShadowDialog's list grows across the loop, so the count is taken before the click to
            // check exactly one new dialog for this screen.
            int shown = ShadowDialog.getShownDialogs().size();
            a.findViewById((int) screen[2]).performClick();
            assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btn_retry));
            List<Intent> intents = Sys.started(a);
            // Rows of length 3 expect no intent, and rows of length 4 expect exactly one, to the
            // class in the fourth entry.
            assertEquals(screen.length - 3, intents.size());
            for (Intent i : intents) {
                assertEquals(((Class<?>) screen[3]).getName(), i.getComponent().getClassName());
            }
        }
    }
}
