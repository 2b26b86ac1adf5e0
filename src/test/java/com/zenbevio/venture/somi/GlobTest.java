/*
 * Checks Glob.getBanner: it returns any entry of the array, a single entry as it is, and an empty
 * string for an empty or null array.
 */
package com.zenbevio.venture.somi;

import static org.junit.Assert.assertEquals;

import com.zenbevio.venture.somi.Utils.Glob;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** The image-banner pick that every ad slot and the interstitial rest on. */
@RunWith(RobolectricTestRunner.class)
public class GlobTest {

    @Test
    public void getBannerPicksAnyEntryAndBlankForNone() {
        JSONArray two = new JSONArray(Arrays.asList("first", "last"));
        Set<String> seen = new HashSet<>();
        // If each pick is even, 200 draws from two entries miss one of them with probability 2 ×
        // 0.5^200, so both are expected to appear.
        for (int i = 0; i < 200; i++) {
            seen.add(Glob.getBanner(two));
        }
        assertEquals(new HashSet<>(Arrays.asList("first", "last")), seen);
        assertEquals("only", Glob.getBanner(new JSONArray(Arrays.asList("only"))));
        assertEquals("", Glob.getBanner(new JSONArray()));
        assertEquals("", Glob.getBanner(null));
    }
}
