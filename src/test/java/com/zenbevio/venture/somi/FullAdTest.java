/*
 * Tests the two full-screen image ad screens, which load an image, open a link when tapped, and
 * move on when closed or when there is no image. One loop drives both screens from the cases
 * table, with links coming from the seeded database values. resetDb after each test restores the
 * keys a test changed, so later tests see the seed again.
 */
package com.zenbevio.venture.somi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The full-screen image ads fulladstart and fulladclose. */
@RunWith(RobolectricTestRunner.class)
public class FullAdTest {

    @Before
    public void setUp() {
        Sys.start();
    }

    @After
    public void tearDown() throws Exception {
        Sys.resetDb();
    }

    @Test
    public void imageAdShowsItsImageOpensItsLinkAndCloses() {
        // screen, link (seed adlinkstratmain / adlinkcloseall), screen that close opens, link node
        Object[][] cases = {{fulladstart.class, "https://apps.example/start", null, "adlinkstratmain"},
                {fulladclose.class, "https://apps.example/close", thanks.class, "adlinkcloseall"}};
        // Each row holds the screen class, the link it must open, the screen close must start
        // (null for none), and the key whose value is changed after the tap.
        for (Object[] c : cases) {
            @SuppressWarnings("unchecked")
            Activity ad = Robolectric.buildActivity((Class<? extends Activity>) c[0]).setup().get();
            ImageView image = ad.findViewById(R.id.rImage);
            // The image arrives asynchronously, so the test waits for a drawable before checking
            // that nothing has been started yet.
            assertTrue(Sys.waitFor(() -> image.getDrawable() != null));
            assertNull(shadowOf(ad).getNextStartedActivity());

            image.performClick();
            // The tap opens the stored link as a VIEW intent.
            Intent tab = Sys.next(ad);
            assertEquals(Intent.ACTION_VIEW, tab.getAction());
            assertEquals(c[1], tab.getDataString());
            // a tap reads the link once: a later change opens nothing
            Sys.setDb((String) c[3], "https://apps.example/changed");
            Sys.idle(1000);
            assertNull(shadowOf(ad).getNextStartedActivity());

            ad.findViewById(R.id.close).performClick();
            assertTrue(ad.isFinishing());
            Intent next = shadowOf(ad).getNextStartedActivity();
            // fulladstart closes without starting anything, while fulladclose starts thanks; both
            // sides are compared as nullable class names.
            assertEquals(c[2] == null ? null : ((Class<?>) c[2]).getName(), next == null ? null : next.getComponent().getClassName());
        }
    }

    @Test
    public void noImageGoesOnToMainActivityOrThanks() {
        // Blanking these two keys leaves both screens without an image, so each moves straight on
        // and finishes.
        Sys.setDb("3qksmistartint", "");
        Sys.setDb("3qksmicloseint", "");
        Activity start = Robolectric.buildActivity(fulladstart.class).setup().get();
        Intent next = Sys.next(start);
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(start.isFinishing());

        Activity close = Robolectric.buildActivity(fulladclose.class).setup().get();
        next = Sys.next(close);
        assertNotNull(next);
        assertEquals(thanks.class.getName(), next.getComponent().getClassName());
        assertTrue(close.isFinishing());
    }
}
