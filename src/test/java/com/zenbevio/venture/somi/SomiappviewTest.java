/*
 * Checks the in-app web viewer, which somiappview opens with a URL passed under
 * emailsmi.EXTRA_MESSAGE. The tests call the WebView's chrome and view clients and the options
 * menu through ShadowWebView. They read back the loads, reloads and history steps, and the intents
 * each menu item starts. The open helper builds a new activity on each call and idles the main
 * looper so the work posted during setup has run.
 */
package com.zenbevio.venture.somi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/** The in-app site viewer. */
@RunWith(RobolectricTestRunner.class)
public class SomiappviewTest {
    /**
     * Link URLs in the tests are built from this page, so the share and history checks can tell
     * the two pages apart.
     */
    private static final String PAGE = "https://site.example/home";

    @Before
    public void setUp() {
        Sys.start();
    }

    private static somiappview open(String url) {
        Intent intent = new Intent(Sys.context(), somiappview.class);
        // A null url leaves the extra out entirely, which differs from an empty string;
        // emptyOrMissingUrlLoadsNothing covers both.
        if (url != null) {
            intent.putExtra(emailsmi.EXTRA_MESSAGE, url);
        }
        somiappview view = Robolectric.buildActivity(somiappview.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    @Test
    public void loadsTheUrlAndTheMenuActs() {
        somiappview view = open(PAGE);
        WebView web = view.findViewById(R.id.myWebView);
        ShadowWebView shadow = shadowOf(web);
        assertEquals(PAGE, shadow.getLastLoadedUrl());
        // the banner stand-in fails: its container hides
        assertEquals(View.GONE, view.findViewById(R.id.banner_container).getVisibility());
        // the page's progress drives myProgressBar, and links stay inside the view
        ProgressBar progress = view.findViewById(R.id.myProgressBar);
        shadow.getWebChromeClient().onProgressChanged(web, 40);
        // The chrome client copies the page's progress straight into the bar.
        assertEquals(40, progress.getProgress());
        shadow.getWebViewClient().onPageFinished(web, PAGE);
        assertEquals(View.GONE, progress.getVisibility());
        // Returning true means the client handled the link itself, by loading it in the same
        // WebView, as the last loaded URL shows.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(web, PAGE + "/link"));
        assertEquals(PAGE + "/link", shadow.getLastLoadedUrl());
        shadow.getWebViewClient().onPageStarted(web, PAGE + "/link", null);
        // onPageStarted shows the bar again after onPageFinished hid it.
        assertEquals(View.VISIBLE, progress.getVisibility());

        assertEquals(6, shadowOf(view).getOptionsMenu().size());
        shadowOf(view).clickMenuItem(R.id.menu_refresh);
        assertEquals(1, shadow.getReloadInvocations());
        shadow.pushEntryToHistory(PAGE);
        // Two history entries give back and forward a page to step between.
        shadow.pushEntryToHistory(PAGE + "/link");
        shadowOf(view).clickMenuItem(R.id.menu_back);
        assertEquals(1, shadow.getGoBackInvocations());
        shadowOf(view).clickMenuItem(R.id.menu_forward);
        assertEquals(1, shadow.getGoForwardInvocations());

        shadowOf(view).clickMenuItem(R.id.menu_shared);
        Intent chooser = shadowOf(view).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Share sends the URL last loaded, the link, not the first page.
        assertEquals(PAGE + "/link", send.getStringExtra(Intent.EXTRA_TEXT));
        // Sharing keeps the viewer open, unlike the allinone and home items, which finish it.
        assertFalse(view.isFinishing());

        shadowOf(view).clickMenuItem(R.id.menu_allinone);
        assertEquals(allinonesmi.class.getName(), shadowOf(view).getNextStartedActivity().getComponent().getClassName());
        assertTrue(view.isFinishing());
        // The viewer is reopened because the allinone item finished the previous one.
        view = open(PAGE);
        shadowOf(view).clickMenuItem(R.id.menu_home);
        assertEquals(startview.class.getName(), shadowOf(view).getNextStartedActivity().getComponent().getClassName());
        assertTrue(view.isFinishing());
    }

    @Test
    public void backStepsBackInThePageHistoryBeforeLeaving() {
        somiappview view = open(PAGE);
        ShadowWebView web = shadowOf((WebView) view.findViewById(R.id.myWebView));
        // Back steps back through the page history while the WebView can go back; once it can't,
        // back finishes the activity and the go-back count stays at 1.
        web.setCanGoBack(true);
        view.onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(view.isFinishing());
        web.setCanGoBack(false);
        view.onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        assertTrue(view.isFinishing());
    }

    @Test
    public void emptyOrMissingUrlLoadsNothing() {
        for (String url : new String[] {"", null}) {
            somiappview view = open(url);
            ShadowWebView shadow = shadowOf((WebView) view.findViewById(R.id.myWebView));
            // With no URL nothing loads, so no page ever starts and the progress bar stays hidden.
            assertNull(shadow.getLastLoadedUrl());
            assertEquals(View.GONE, view.findViewById(R.id.myProgressBar).getVisibility());
            // Refresh and share must still work with no page loaded, and share still opens a
            // chooser.
            shadowOf(view).clickMenuItem(R.id.menu_refresh);
            shadowOf(view).clickMenuItem(R.id.menu_shared);
            assertEquals(Intent.ACTION_CHOOSER, shadowOf(view).getNextStartedActivity().getAction());
            view.onBackPressed();
            assertTrue(view.isFinishing());
        }
    }
}
