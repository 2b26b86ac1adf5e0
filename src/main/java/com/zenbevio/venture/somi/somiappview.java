/*
 * Shows a site in a WebView: the bottom banner is requested first, then the view is set up with
 * JavaScript, a client that keeps navigation in the view and a progress bar fed by page events.
 * The menu moves through history, reloads, shares the current URL or leaves for another screen,
 * and back walks web history before leaving.
 */
package com.zenbevio.venture.somi;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.zenbevio.venture.somi.Utils.Preference;

/**
 * In-app site viewer. The URL arrives under the extra key "" (the grids' EXTRA_MESSAGE) and opens
 * in myWebView; links stay inside it.
 */
public class somiappview extends AppCompatActivity {

    /**
     * Shared with the menu and back handlers, which act on its history.
     */
    WebView myWebView;
    ProgressBar myProgressBar;
    LinearLayout banner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_somiappview);

        banner = findViewById(R.id.banner_container);
        bannerAds();

        myProgressBar = findViewById(R.id.myProgressBar);
        // Matches the 0 to 100 progress that onProgressChanged reports.
        myProgressBar.setMax(100);
        myWebView = findViewById(R.id.myWebView);
        myWebView.getSettings().setJavaScriptEnabled(true);
        myWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link here and returning true keeps navigation inside this WebView
                // instead of an external browser.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The bar shows for each page load and hides when that page finishes.
                myProgressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                myProgressBar.setVisibility(View.GONE);
            }
        });
        myWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                myProgressBar.setProgress(newProgress);
            }
        });

        String url = getIntent().getStringExtra(emailsmi.EXTRA_MESSAGE);
        // Without a URL the page stays blank and the bar is hidden, since no load will finish it.
        if (url != null && !url.isEmpty()) {
            myWebView.loadUrl(url);
        } else {
            myProgressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Banner with the ad unit stored under "google_banner"; the container hides when it fails.
     */
    private void bannerAds() {
        // Only the Google "google_banner" id is tried here, with no fail id or image fallback.
        AdView ads = new AdView(this);
        ads.setAdUnitId(new Preference(this).getString("google_banner"));
        ads.setAdSize(AdSize.BANNER);
        // Added before loading so the ad appears in place once loaded.
        banner.addView(ads);
        ads.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                banner.setVisibility(View.GONE);
            }
        });
        ads.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.somi_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_back) {
            // canGoBack and canGoForward checks make these items do nothing at either end of
            // history.
            if (myWebView.canGoBack()) {
                myWebView.goBack();
            }
        } else if (id == R.id.menu_forward) {
            if (myWebView.canGoForward()) {
                myWebView.goForward();
            }
        } else if (id == R.id.menu_refresh) {
            myWebView.reload();
        } else if (id == R.id.menu_shared) {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            // Shares whatever URL is current, which may be null before any page loads.
            sharingIntent.putExtra(Intent.EXTRA_TEXT, myWebView.getUrl());
            startActivity(Intent.createChooser(sharingIntent, "Share Using"));
        } else if (id == R.id.menu_home) {
            // Home and all-in-one start their screen and finish this one.
            startActivity(new Intent(this, startview.class));
            finish();
        } else if (id == R.id.menu_allinone) {
            startActivity(new Intent(this, allinonesmi.class));
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back walks web history first and leaves the screen only when none is left.
        if (myWebView.canGoBack()) {
            myWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
