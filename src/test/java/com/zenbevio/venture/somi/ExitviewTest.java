/*
 * Drives the exit screen and checks where each of its buttons, the back key, share and rate lead.
 * The yes path starts thanks and then the interstitial, and finishes the screen; thanks closes
 * itself after a delay that the test brackets with idle time. A new exitview is built for each
 * button because every click finishes the screen it is on. The rate test first sees the market
 * link, then makes unresolved intents throw and registers only a web browser, so the http fallback
 * is used.
 */
package com.zenbevio.venture.somi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import com.zenbevio.venture.somi.Ads.InterstitialAdActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/** The exit flow. */
@RunWith(RobolectricTestRunner.class)
public class ExitviewTest {
    /**
     * Class name the interstitial step is matched by in the expected screen lists.
     */
    private static final String AD = InterstitialAdActivity.class.getName();

    @Before
    public void setUp() {
        Sys.start();
    }



    @Test
    public void yesClosesTheTaskAfterThanksAndTheOtherButtonsOpenTheirScreens() {
        Activity a = Robolectric.buildActivity(exitview.class).setup().get();
        a.findViewById(R.id.yes).performClick();
        List<Intent> yes = Sys.started(a);
        assertEquals(List.of(thanks.class.getName(), AD), Sys.names(yes));
        assertTrue(a.isFinishing());
        // thanks is built from the intent that yes started, so it receives the same extras.
        Activity thanks = Robolectric.buildActivity(thanks.class, yes.get(0)).setup().get();
        // After 1400 ms thanks is still open and 200 ms later it is finishing, so its close delay
        // ends after 1400 ms and no later than 1600 ms.
        Sys.idle(1400);
        assertFalse(thanks.isFinishing());
        Sys.idle(200);
        assertTrue(thanks.isFinishing());

        // Maps each button to the screen names it must start, in order. no and home2 also request
        // the interstitial; allinone2, quizBtn2 and help2 do not.
        Map<Integer, List<String>> buttons = Map.of(
                R.id.no, List.of(MainActivity.class.getName(), AD),
                R.id.allinone2, List.of(allinonesmi.class.getName()),
                R.id.home2, List.of(startview.class.getName(), AD),
                R.id.quizBtn2, List.of(quizstart.class.getName()),
                R.id.help2, List.of(introonesomi.class.getName()));
        for (Map.Entry<Integer, List<String>> button : buttons.entrySet()) {
            // A fresh screen per button, since the previous click finished the one before.
            a = Robolectric.buildActivity(exitview.class).setup().get();
            a.findViewById(button.getKey()).performClick();
            assertEquals(button.getValue(), Sys.screens(a));
            assertTrue(a.isFinishing());
        }

        a = Robolectric.buildActivity(exitview.class).setup().get();
        // Back opens startview alone, with no interstitial; the same instance is then used for the
        // share check.
        a.onBackPressed();
        assertEquals(List.of(startview.class.getName()), Sys.screens(a));
        a.findViewById(R.id.share2).performClick();
        // Share goes through a chooser that wraps a plain-text intent, whose text ends with the
        // details link for this package.
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + Sys.PKG));
    }

    @Test
    public void rateOpensTheStoreAppOrElseTheWebPage() throws Exception {
        Activity a = Robolectric.buildActivity(exitview.class).setup().get();
        a.findViewById(R.id.rate).performClick();
        assertEquals("market://details?id=" + Sys.PKG, shadowOf(a).getNextStartedActivity().getDataString());

        // no store app: unresolved intents throw, and only web pages have a handler
        shadowOf(a.getApplication()).checkActivities(true);
        ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Browser");
        shadowOf(a.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        web.addDataScheme("https");
        shadowOf(a.getPackageManager()).addIntentFilterForActivity(browser, web);
        a.findViewById(R.id.rate).performClick();
        List<Intent> rate = Sys.started(a);
        // Only one intent is recorded: the market attempt threw and was not counted, and the click
        // fell back to the http details URL.
        assertEquals(1, rate.size());
        assertEquals(Uri.parse("http://play.google.com/store/apps/details?id=" + Sys.PKG), rate.get(0).getData());
    }
}
