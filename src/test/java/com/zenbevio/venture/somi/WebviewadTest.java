/*
 * Drives the webviewad screen under Robolectric, with a fresh activity in each test after
 * Sys.start has reset the providers and the ad state. Each test builds the activity through open,
 * with or without a "loadurl" extra. It then checks the shadow WebView's last loaded URL, the
 * toolbar's visibility, the dialogs taken from ShadowDialog, and whether the activity finishes or
 * starts itself again. Connection and SSL errors are passed straight to the activity's own
 * WebViewClient, so their dialogs appear without any real page load.
 */
package com.zenbevio.venture.somi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zenbevio.venture.somi.Utils.Glob;
import com.zenbevio.venture.somi.activity.webviewad;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Date;

/** The link and policy viewer. */
@RunWith(RobolectricTestRunner.class)
public class WebviewadTest {
    private static final String LINK = "https://apps.example/more";

    @Before
    public void setUp() {
        // Runs before every test so that the static counters and the Glob.adLoad left by an
        // earlier test don't carry over.
        Sys.start();
    }

    private static webviewad open(String loadurl) {
        Intent intent = new Intent(Sys.context(), webviewad.class);
        // A null loadurl leaves the extra out entirely, which sends the activity down its
        // privacy-policy path.
        if (loadurl != null) {
            intent.putExtra("loadurl", loadurl);
        }
        // setup() drives create, start and resume, so the WebView has already been asked to load
        // by the time this returns.
        return Robolectric.buildActivity(webviewad.class, intent).setup().get();
    }

    private static WebView web(webviewad a) {
        return a.findViewById(R.id.webview);
    }

    @Test
    public void withoutLinkShowsThePrivacyPolicyAndCloses() {
        webviewad a = open(null);
        assertEquals(Glob.privacy, shadowOf(web(a)).getLastLoadedUrl());
        assertEquals("Privacy Policy", ((TextView) a.findViewById(R.id.txt_toolbar_title)).getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_toolbar).getVisibility());
        a.findViewById(R.id.img_close).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void linkHidesTheToolbarAndItsOwnCloseFinishes() {
        webviewad a = open(LINK);
        assertEquals(LINK, shadowOf(web(a)).getLastLoadedUrl());
        // With a link the toolbar becomes INVISIBLE, not GONE, and a separate close button,
        // img_close_, takes over from img_close.
        assertEquals(View.INVISIBLE, a.findViewById(R.id.rl_toolbar).getVisibility());
        View close = a.findViewById(R.id.img_close_);
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void offlineOrALostConnectionShowsTheRetryDialog() {
        Sys.offline();
        webviewad off = open(LINK);
        // While offline nothing is loaded at all; the retry dialog is shown in place of the page.
        assertNull(shadowOf(web(off)).getLastLoadedUrl());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.btn_retry) != null);

        Sys.online();
        webviewad a = open(LINK);
        // The request argument is null; only the error code, a connect failure, and its
        // description are supplied.
        shadowOf(web(a)).getWebViewClient().onReceivedError(web(a), null, new WebResourceError() {
            @Override
            public int getErrorCode() {
                return WebViewClient.ERROR_CONNECT;
            }

            @Override
            public CharSequence getDescription() {
                return "net::ERR_INTERNET_DISCONNECTED";
            }
        });
        Dialog retry = ShadowDialog.getLatestDialog();
        assertTrue(retry.isShowing());
        retry.findViewById(R.id.btn_retry).performClick();
        // Retry finishes this activity and starts a new one carrying the same loadurl, so the link
        // survives the restart.
        assertTrue(a.isFinishing());
        assertEquals(LINK, shadowOf(a).getNextStartedActivity().getStringExtra("loadurl"));
    }

    @Test
    public void sslErrorAsksAndTheAnswerGoesToTheHandler() {
        webviewad a = open(LINK);
        // A one-slot array lets the anonymous handler record which answer the dialog chose.
        String[] answer = new String[1];
        SslErrorHandler handler = new SslErrorHandler() {
            @Override
            public void proceed() {
                answer[0] = "proceed";
            }

            @Override
            public void cancel() {
                answer[0] = "cancel";
            }
        };
        SslError error = new SslError(SslError.SSL_EXPIRED, new SslCertificate("to", "by", new Date(), new Date()), LINK);
        shadowOf(web(a)).getWebViewClient().onReceivedSslError(web(a), handler, error);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("The certificate has expired. Do you want to continue anyway?",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog delivers the button's click through the main looper, so a short idle has to
        // run before the handler's answer can be read.
        Sys.idle(10);
        assertEquals("proceed", answer[0]);
    }
}
