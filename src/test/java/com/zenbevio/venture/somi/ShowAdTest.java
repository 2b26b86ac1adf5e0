/*
 * Exercises the ad slots that ShowAd fills, using priority lists and unit ids written to the
 * Preference store before each test. Native and native-banner requests walk a three-network
 * priority list through separate round-robin counters in Glob. For banners, a failed load tries a
 * per-network fail id before the slot hides, and a stored image banner keeps a card slot visible
 * when every network fails. A preloaded native in AdLoad fills the top slot and is cleared once
 * used. Results are read only through slot visibility, child views and the Glob counters.
 */
package com.zenbevio.venture.somi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.zenbevio.venture.somi.Ads.AdLoad;
import com.zenbevio.venture.somi.Ads.ShowAd;
import com.zenbevio.venture.somi.Utils.Glob;
import com.zenbevio.venture.somi.Utils.Preference;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The ad slots and the preloads. */
@RunWith(RobolectricTestRunner.class)
public class ShowAdTest {
    private Preference p;

    @Before
    public void setUp() {
        Sys.start();
        p = Sys.prefs();
        // The same three-network order serves both native and native-banner requests, so each
        // counter wraps at 3.
        JSONArray networks = new JSONArray().put("google").put("facebook").put("toponad");
        p.setJsonArray("native_priority", networks);
        p.setJsonArray("native_banner_priority", networks);
        p.setJsonArray("common_native", new JSONArray().put("g-native").put("f-native").put("t-native"));
        p.setJsonArray("common_native_banner", new JSONArray().put("g-card").put("f-card").put("t-card"));
        // Every network gets a native fail id, but only the second network gets a native-banner
        // fail id.
        for (String network : new String[]{"google", "facebook", "toponad"}) {
            p.setString(network + "_native_fail", network + "-native-fail");
        }
        p.setString("facebook_native_banner_fail", "f-card-fail");
        // One stored 500x150 image lets the bottom card slot stay visible when every network
        // fails; the first test empties this list to make the slot hide.
        p.setJsonArray("img_native_500_150", new JSONArray().put("file:///card.png"));
    }

    private static RelativeLayout bottomSlot() {
        // Each call builds a new MainActivity whose bottom slot makes one card request, moving
        // native_banner_priority_count on by one.
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        Sys.idle(1000);
        return a.findViewById(R.id.rl_ad_bottom);
    }

    @Test
    public void bottomSlotKeepsTheImageBannerWhenEveryNetworkFailsElseHides() {
        RelativeLayout slot = bottomSlot();
        assertEquals(View.VISIBLE, slot.getVisibility());
        assertNotNull(slot.findViewById(R.id.ad_banner));
        // One card request has moved the counter from 0 to 1.
        assertEquals(1, Glob.native_banner_priority_count);

        p.setJsonArray("img_native_500_150", new JSONArray());
        assertEquals(View.GONE, bottomSlot().getVisibility());
        // The second MainActivity moved the counter to 2, and with no stored image left the slot
        // hides.
        assertEquals(2, Glob.native_banner_priority_count);
    }

    @Test
    public void theFailIdIsTriedBeforeTheSlotHides() {
        p.setString("banner_priority", "facebook");
        p.setString("facebook_banner", "f-banner");
        p.setString("facebook_banner_fail", "f-banner-fail");
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // Draining the queue first leaves only the banner's own posted tasks, so each runOneTask
        // below runs one load result.
        main.idle();
        RelativeLayout slot = new RelativeLayout(Sys.context());
        new ShowAd(Sys.context()).bannerAds(slot);
        main.runOneTask();
        // After the first failure the slot stays visible while the fail id is tried.
        assertEquals(View.VISIBLE, slot.getVisibility());
        main.runOneTask();
        // The fail id fails too, so the slot hides.
        assertEquals(View.GONE, slot.getVisibility());

        // no fail id: the first failure hides it
        p.setString("facebook_banner_fail", "");
        slot = new RelativeLayout(Sys.context());
        new ShowAd(Sys.context()).bannerAds(slot);
        main.runOneTask();
        assertEquals(View.GONE, slot.getVisibility());

        // an image banner network keeps the stored image without any load
        p.setString("banner_priority", "imgbanner");
        p.setJsonArray("img_banner_ad", new JSONArray().put("file:///banner.png"));
        slot = new RelativeLayout(Sys.context());
        new ShowAd(Sys.context()).bannerAds(slot);
        main.idle();
        assertEquals(View.VISIBLE, slot.getVisibility());
    }

    @Test
    public void roundRobinCountersAdvanceAndWrapEachOnItsOwn() {
        ShowAd showAd = new ShowAd(Sys.context());
        RelativeLayout slot = new RelativeLayout(Sys.context());
        int[] cards = new int[3];
        // With a list of length 3 each request moves the counter by one and wraps: 0 to 1, 2, then
        // back to 0.
        for (int i = 0; i < 3; i++) {
            showAd.nativeCardlAd(slot);
            cards[i] = Glob.native_banner_priority_count;
        }
        assertEquals("[1, 2, 0]", java.util.Arrays.toString(cards));
        // A native request moves only the native counter; the card counter keeps its wrapped value
        // of 0.
        showAd.nativeLargeAd(slot);
        assertEquals(1, Glob.native_priority_count);
        assertEquals(0, Glob.native_banner_priority_count);
        // a position past a shortened list starts over
        Glob.native_priority_count = 5;
        showAd.nativeLargeAd(slot);
        assertEquals(1, Glob.native_priority_count);
    }

    @Test
    public void aPreloadedNativeFillsTheTopSlotAndIsUsedOnce() {
        // Only the headline, body and call-to-action text that the top slot shows are overridden.
        AdLoad.googleNativeAd = new NativeAd() {
            @Override
            public String getHeadline() {
                return "Headline";
            }

            @Override
            public String getBody() {
                return "Body";
            }

            @Override
            public String getCallToAction() {
                return "Install";
            }
        };
        startview a = Robolectric.buildActivity(startview.class).setup().get();
        Sys.idle(1000);
        RelativeLayout slot = a.findViewById(R.id.rl_ad_top);
        assertEquals(View.VISIBLE, slot.getVisibility());
        assertEquals("Headline", ((TextView) slot.findViewById(R.id.ad_headline)).getText().toString());
        // The preloaded ad is cleared once shown, so the next slot cannot reuse it.
        assertNull(AdLoad.googleNativeAd);
        // The native counter stays 0 because the preloaded ad fills the slot without walking the
        // priority list.
        assertEquals(0, Glob.native_priority_count);
    }
}
