/*
 * Shows one full-screen ad step between screens and then hands control back to the caller with
 * RESULT_OK and the "where" extra it was started with. On start it decides whether to show
 * anything at all, either by the seconds since the last stored ad time or by a skip counter shared
 * through Glob. When it does show, it takes the next network name from the "interstitial_priority"
 * list and advances a shared position so the next call rotates onward. It then dispatches to
 * Google Mobile Ads, Facebook Audience Network, AnyThink, an image banner or an external link. If
 * the chosen source fails, showOnFail tries the single fallback named by "fail_priority", and
 * failures inside those fallbacks go to the link path instead of back into showOnFail. A
 * non-cancelable loading dialog covers the wait and is dismissed when an ad appears or a link
 * opens; finish only happens in onBackPressed, so every exit returns the same result.
 */
package com.zenbevio.venture.somi.Ads;

import static com.zenbevio.venture.somi.Utils.Glob.*;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.bumptech.glide.Glide;
import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.zenbevio.venture.somi.R;
import com.zenbevio.venture.somi.Utils.Interface;
import com.zenbevio.venture.somi.Utils.Preference;
import com.zenbevio.venture.somi.Utils.SharedPrefs;
import com.zenbevio.venture.somi.activity.webviewad;

import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

/**
 * Activity started for a result. The caller gets control back only through onBackPressed, which
 * echoes the "where" extra.
 */
public class InterstitialAdActivity extends AppCompatActivity {


    /**
     * Remote-config style store read for every decision here: priority lists, ad ids, fallback
     * name, interval, skip count and link settings.
     */
    Preference appPreference;

    /**
     * Ordered network names such as "google", "toponad", "facebook" or "imgbanner". The shared
     * interstitial_priority_count picks the entry used on this call.
     */
    JSONArray interstitial_priority;


    /**
     * Loading dialog shown while an ad loads. It is nulled in onDestroy, so every use checks for
     * null first.
     */
    private Dialog AdDialog;

    private ImageView img_splash, img_splash_close;
    RelativeLayout rl_splash_banner;
    /**
     * Replaced in onCreate by the caller's "where" extra. It becomes null if the caller sent none,
     * and is passed back unchanged.
     */
    String where = " ";

    /**
     * Holds INTERSTITIAL_LOAD_TIME, the millisecond stamp that getdiff measures the ad interval
     * from.
     */
    SharedPrefs sharedPrefs;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interstitial_ad);

        // Only shows the no-internet dialog and carries on; onShowInterstitial checks connectivity
        // again and takes the link path when offline.
        if (!isOnline(InterstitialAdActivity.this)) {
            noInternetDialogShowActivity(InterstitialAdActivity.this);
        }

        sharedPrefs = new SharedPrefs(InterstitialAdActivity.this);
        appPreference = new Preference(InterstitialAdActivity.this);

        where = getIntent().getStringExtra("where");

        AdDialog = new Dialog(InterstitialAdActivity.this);
        AdDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so the back key cannot close it while a load is pending. It goes away
        // only through dismissDialog or onDestroy.
        AdDialog.setCancelable(false);
        AdDialog.setContentView(R.layout.ad_load_dialog);

        rl_splash_banner = findViewById(R.id.rl_splash_banner);
        img_splash = findViewById(R.id.img_splash);
        img_splash_close = findViewById(R.id.img_splash_close);

        // The banner image is loaded now even though the banner layout stays hidden until
        // openImageBanner makes it visible.
        String link = getBanner(appPreference.getJsonArray("img_url_splash"));


        if (link != null && !link.matches("")) {
            Glide.with(InterstitialAdActivity.this).load(link).placeholder(R.drawable.fullplacehold).fitCenter().into(img_splash);
        } else {
            Glide.with(InterstitialAdActivity.this).load(R.drawable.fullplacehold).placeholder(R.drawable.fullplacehold).fitCenter().into(img_splash);
        }
        // Tapping the banner image takes the same link path used when no ad is available.
        img_splash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openGoogle();
            }
        });

        // The close button ends the step with the normal result, like the system back key.
        img_splash_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        // The list and the views must be ready before FUnctionAd_Load, because any branch of it
        // may read them synchronously.
        interstitial_priority = appPreference.getJsonArray("interstitial_priority");

        FUnctionAd_Load();
    }


    /**
     * Entry point for the banner tap; it delegates to the context-taking link method without
     * stamping the load time.
     */
    public void openGoogle() {
        openCustomeTab(InterstitialAdActivity.this);
    }

    /**
     * Used both as a priority entry and as a fallback. It stamps the load time even when there is
     * no banner, in which case it finishes at once.
     */
    private void openImageBanner() {

        dismissDialog();

        sharedPrefs.putLong("INTERSTITIAL_LOAD_TIME", System.currentTimeMillis());

        String link = getBanner(appPreference.getJsonArray("img_url_splash"));
        if (link != null && !link.matches("")) {
            rl_splash_banner.setVisibility(View.VISIBLE);
        } else {
            onBackPressed();
        }
    }

    /**
     * Decides whether this call shows an ad or returns at once, then runs onShowInterstitial or
     * onBackPressed. A missing or empty "ad_interval_time" means 30 seconds.
     */
    private void FUnctionAd_Load() {
        long diff = getdiff();
        String ad_interval_time = appPreference.getString("ad_interval_time");
        int ad_interval_time_count;
        if (ad_interval_time != null && !ad_interval_time.equals("")) {
            ad_interval_time_count = Integer.parseInt(ad_interval_time);
        } else {
            ad_interval_time_count = 30;
        }

        // Number of calls to skip after each shown ad, used only when the interval is 0.
        int interstitial_skip = appPreference.getInt("interstitial_skip");

        // With no interval, ads are throttled by the skip count instead
        if (ad_interval_time_count == 0) {

            // Trace with interstitial_skip 2: call 1 sees count 0, sets it to 1 and shows. Call 2
            // sees 1, which is neither above 2 nor equal, so count becomes 2 and it returns. Call
            // 3 sees 2, equal, so count resets to 0 and it returns. Call 4 shows again. With
            // interstitial_skip 0, the count goes 1, 0, 1, 0 and every call shows.
            if (interstitial_skip_count == 0) {
                interstitial_skip_count++;
                onShowInterstitial();
            } else if (interstitial_skip < interstitial_skip_count) {
                interstitial_skip_count = 0;
                onShowInterstitial();
            } else {
                if (interstitial_skip == interstitial_skip_count) {
                    interstitial_skip_count = 0;
                } else {
                    interstitial_skip_count++;

                }
                onBackPressed();
            }
        } else {
            // Example: with an interval of 30 and the last ad stamped 12 seconds ago, diff is 12,
            // so the step finishes without an ad. At 30 seconds or more it shows.
            if (diff < ad_interval_time_count) {
                onBackPressed();
            } else {
                onShowInterstitial();
            }
        }
    }

    /**
     * Shows the loading dialog, then runs the source at the current priority position. Every case
     * in the switch then calls priorityHandle, so the next activity start uses the following
     * entry. Sources load asynchronously, so priorityHandle runs before their callbacks fire.
     */
    public void onShowInterstitial() {
        try {
            // When offline the link path runs directly: no dialog, no network attempt, and the
            // position does not advance.
            if (!isOnline(InterstitialAdActivity.this)) {
                openCustomeTab();
            } else {

                if (AdDialog != null) {
                    AdDialog.show();
                }

                // A list that has shrunk below the stored position starts again from its first
                // entry.
                if (interstitial_priority_count >= interstitial_priority.length())
                    interstitial_priority_count = 0;

                // Any JSONException here, for example a non-string entry, jumps to the outer
                // catch, which finishes the step.
                switch (interstitial_priority.getString(interstitial_priority_count)) {
                    case "google":
                        GoogleInterstitial();
                        priorityHandle();
                        break;
                    case "toponad":
                        try {
                            // Shadows the field with a fresh read from preferences; the matches
                            // check below compares that entry with the shared
                            // interstitial_priority_toponad value.
                            JSONArray interstitial_priority = appPreference.getJsonArray("interstitial_priority");
                            JSONArray common_interstial = appPreference.getJsonArray("common_interstial");

                            // Index equal to the length still passes this test; getString then
                            // throws, the inner catch logs it, and priorityHandle still runs.
                            if (interstitial_priority_count <= interstitial_priority.length()) {
                                if (!interstitial_priority.getString(interstitial_priority_count).matches(interstitial_priority_toponad)) {
                                    // This return leaves onShowInterstitial without calling
                                    // priorityHandle, so the position stays where it was.
                                    return;
                                }
                                // Acts only when i equals the current position, so this is a
                                // lookup of that one index. If "common_interstial" is shorter than
                                // that, the link path runs as for a blank id.
                                for (int i = interstitial_priority_count; i < common_interstial.length(); i++) {
                                    if (interstitial_priority_count == i) {
                                        showToponad(common_interstial.get(i).toString());
                                    }
                                }
                                // Lookup by position: "common_interstial" holds per-position ad
                                // ids aligned with the priority list. If it is too short, nothing
                                // was shown and the link path runs.
                                if (interstitial_priority_count >= common_interstial.length())
                                    openCustomeTab();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        priorityHandle();
                        break;
                    case "appopen_google":
                        try {
                            // Same lookup as the "toponad" case, but it hands the id at this
                            // position to the app open ad loader.
                            JSONArray interstitial_priority = appPreference.getJsonArray("interstitial_priority");
                            JSONArray common_interstial = appPreference.getJsonArray("common_interstial");

                            if (interstitial_priority_count <= interstitial_priority.length()) {
                                if (!interstitial_priority.getString(interstitial_priority_count).matches("appopen_google")) {
                                    return;
                                }
                                for (int i = interstitial_priority_count; i < common_interstial.length(); i++) {
                                    if (interstitial_priority_count == i) {
                                        showSplashAppOpenAd(common_interstial.get(i).toString());
                                    }
                                }
                                if (interstitial_priority_count >= common_interstial.length())
                                    openCustomeTab();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        priorityHandle();
                        break;
                    case "facebook":
                        showFacebookAd();
                        priorityHandle();
                        break;
                    case "imgbanner":
                        openImageBanner();
                        priorityHandle();
                        break;
                    // An empty entry takes the same path as "custom_tab" and unknown names.
                    case "":
                        openCustomeTab();
                        priorityHandle();
                        break;
                    case "custom_tab":
                        openCustomeTab();
                        priorityHandle();
                        break;
                    default:
                        openCustomeTab();
                        priorityHandle();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            // An unreadable priority list still ends the step.
            onBackPressed();
        }
    }

    /**
     * Advances the rotation and wraps. Example with three entries: 0 to 1, 1 to 2, 2 back to 0.
     * The position lives in Glob, so it carries over to the next activity start.
     */
    public void priorityHandle() {
        if (interstitial_priority.length() == interstitial_priority_count + 1)
            interstitial_priority_count = 0;
        else interstitial_priority_count++;
    }

    /**
     * Common end for failures and blank ids: clear the dialog, stamp the time so the interval
     * restarts from now, then open the configured link.
     */
    private void openCustomeTab() {
        dismissDialog();
        sharedPrefs.putLong("INTERSTITIAL_LOAD_TIME", System.currentTimeMillis());
        openCustomeTab(InterstitialAdActivity.this);
    }

    /**
     * Posted through runOnUiThread because SDK callbacks may arrive off the main thread. On the
     * main thread the Runnable runs at once.
     */
    private void dismissDialog() {
        if (AdDialog != null) {
            runOnUiThread(new Runnable() {
                public void run() {
                    AdDialog.dismiss();
                }
            });
        }
    }

    /**
     * Uses the interstitial preloaded into Glob's shared interstitialAd. The load time is stamped
     * before showing, so a failed show still counts toward the interval.
     */
    public void GoogleInterstitial() {

        sharedPrefs.putLong("INTERSTITIAL_LOAD_TIME", System.currentTimeMillis());

        if (interstitialAd != null) {
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    Log.d("GoogleInterstitialInApp", "onAdFailedToShowFullScreenContent: " + adError);

                    dismissDialog();

                    // The shared ad is single-use. It is cleared and a new load is started before
                    // the fallback runs, so the next step has one ready.
                    interstitialAd = null;
                    adLoad.load_google_interstitial();

                    showOnFail();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent();
                    Log.d("GoogleInterstitialInApp", "onAdShowedFullScreenContent");
                    dismissDialog();
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    dismissDialog();

                    interstitialAd = null;
                    adLoad.load_google_interstitial();
                    // Finishing only after dismissal keeps this activity under the ad until the
                    // user closes it.
                    onBackPressed();
                }
            });

            interstitialAd.show(InterstitialAdActivity.this);

        } else {

            // Nothing was preloaded. A reload is started for next time, and this step goes to the
            // fail_priority fallback.
            log("GoogleInterstitialInApp", "Blank");
            interstitialAd = null;
            adLoad.load_google_interstitial();

            showOnFail();
        }
    }

    /**
     * Shows the Facebook interstitial preloaded into Glob's fbInterstitialAd when it is ready;
     * otherwise it requests a reload and takes the fallback.
     */
    public void showFacebookAd() {

        if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded()) {
            dismissDialog();

            fbInterstitialAd.show();
        } else {
            adLoad.load_fb_interstitial();
            showOnFail();
        }

        // Registered in both branches. The callback finishes the step when the ad is dismissed and
        // then starts the next preload.
        adLoad.show_fb_interstitial(new Interface.isAdFbAdStatus() {
            @Override
            public void isAdDismissed() {
                log("showFacebookAd", "onInterstitialDismissed");

                onBackPressed();
                adLoad.load_fb_interstitial();
            }
        });
    }

    /**
     * Loads a fresh AnyThink interstitial for the given placement id and shows it as soon as it
     * loads. Closing it finishes the step. A load failure goes to showOnFail.
     */
    public void showToponad(String toponadInterstitial) {

        ATSDK.setNetworkLogDebug(true);

        // A null or empty id skips the SDK and goes straight to the link path, without touching
        // the priority list again.
        if (toponadInterstitial == null || toponadInterstitial.equals(""))
        {
            log("showToponadInterstitial", "Blank");
            openCustomeTab();
            return;
        }

        sharedPrefs.putLong("INTERSTITIAL_LOAD_TIME", System.currentTimeMillis());

        ATInterstitial mInterstitialAd = new ATInterstitial(this, toponadInterstitial);
        mInterstitialAd.setAdListener(new ATInterstitialListener() {
            @Override
            public void onInterstitialAdLoaded() {
                log("showToponadInterstitial", "onAdLoaded");
                // The listener calls the local mInterstitialAd, which Java allows because the
                // variable is effectively final.
                mInterstitialAd.show(InterstitialAdActivity.this);
            }

            @Override
            public void onInterstitialAdLoadFail(com.anythink.core.api.AdError adError) {
                log("showToponadInterstitial", "onInterstitialAdLoadFail " + adError);
                showOnFail();
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
                log("showToponadInterstitial", "onInterstitialAdShow");
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                log("showToponadInterstitial", "onInterstitialAdClose");
                onBackPressed();

            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoError(com.anythink.core.api.AdError adError) {
                log("showToponadInterstitial", "onInterstitialAdVideoError " + adError);
            }
        });
        mInterstitialAd.load();
    }

    /**
     * Loads a portrait Google app open ad for the given id and shows it on load. Show failure and
     * dismissal are handled by the fullScreenContentCallback field.
     */
    public void showSplashAppOpenAd(String googleAppopen) {

        AppOpenAd.AppOpenAdLoadCallback appOpenAdLoadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull AppOpenAd appOpenAd) {
                super.onAdLoaded(appOpenAd);
                Log.d("splashAppOpenAd", "onAdLoaded");

                appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                appOpenAd.show(InterstitialAdActivity.this);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                Log.d("splashAppOpenAd", "onAdLoaded");
                showOnFail();
            }
        };

        AdRequest request = new AdRequest.Builder().build();
        // The callback and request are built first, but with a blank id neither is used and the
        // link path runs.
        if (googleAppopen == null || googleAppopen.equals(""))
        {
            openCustomeTab();
            return;
        }

        AppOpenAd.load(InterstitialAdActivity.this, googleAppopen, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, appOpenAdLoadCallback);
    }

    /**
     * Runs the one fallback named by "fail_priority". Each fallback handles its own failure with
     * openCustomeTab instead of calling back here, so a chain of failures ends after one extra
     * attempt.
     */
    public void showOnFail() {

        String fail_priority = appPreference.getString("fail_priority");
        switch (fail_priority) {
            case "google":
                showGoogleFail();
                break;
            case "toponad":
                showToponadFail();
                break;
            case "facebook":
                showFacebookFail();
                break;
            case "imgbanner":
                openImageBanner();
                break;
            case "custom_tab":
                openCustomeTab();
                break;
            default:
                openCustomeTab();
        }
    }

    /**
     * Loads a fresh Google interstitial from "google_interstial_fail" instead of the preloaded
     * one, shows it on load, and finishes the step on dismissal.
     */
    private void showGoogleFail() {
        String admobinterstitialadid = appPreference.getString("google_interstial_fail");

        AdRequest adRequest = new AdRequest.Builder().build();

        if (admobinterstitialadid == null || admobinterstitialadid.equals(""))
        {
            log("showGoogleFail", "Blank");
            openCustomeTab();
            return;
        }

        // Stamped only once an id exists, so a blank id does not restart the interval here;
        // openCustomeTab stamps it instead.
        sharedPrefs.putLong("INTERSTITIAL_LOAD_TIME", System.currentTimeMillis());

        InterstitialAd.load(InterstitialAdActivity.this, admobinterstitialadid, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        log("showGoogleFail", "onAdLoaded");

                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                // Called when fullscreen content failed to show.
                                Log.d("showGoogleFail", "onAdFailedToShowFullScreenContent: " + adError);
                                openCustomeTab();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                super.onAdShowedFullScreenContent();
                                dismissDialog();
                                Log.d("showGoogleFail", "onAdShowedFullScreenContent");
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                onBackPressed();
                            }
                        });
                        interstitialAd.show(InterstitialAdActivity.this);
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        log("showGoogleFail", loadAdError.getMessage());
                        // Load failure goes to the link path, not back to showOnFail.
                        openCustomeTab();
                    }
                });
    }

    /**
     * Same pattern with a fresh Facebook interstitial for the "facebook_interstial_fail"
     * placement: load, show on load, finish on dismissal, link path on error.
     */
    public void showFacebookFail() {
        String facebookfail = appPreference.getString("facebook_interstial_fail");


        if (facebookfail == null || facebookfail.equals(""))
        {
            log("showFacebookFail", "Blank");
            openCustomeTab();
            return;
        }


        sharedPrefs.putLong("INTERSTITIAL_LOAD_TIME", System.currentTimeMillis());

        com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(InterstitialAdActivity.this, facebookfail);
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                dismissDialog();

                log("showFacebookFail", "onInterstitialDisplayed");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                log("showFacebookFail", "onInterstitialDismissed");
                onBackPressed();
            }

            @Override
            public void onError(Ad ad, com.facebook.ads.AdError adError) {
                log("showFacebookFail", "onError: " + adError.getErrorCode() + " " + adError.getErrorMessage());
                openCustomeTab();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                log("showFacebookFail", "onAdLoaded");
                // Captures the local interstitialAd, so the listener shows the same instance that
                // loadAd below starts loading.
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };

        // The listener is attached through the load config, so it only receives events once loadAd
        // runs.
        com.facebook.ads.InterstitialAd.InterstitialLoadAdConfig loadAdConfig = interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build();
        interstitialAd.loadAd(loadAdConfig);
    }

    /**
     * Initializes the AnyThink SDK with the stored app id and key before creating the fallback
     * interstitial. This runs even when the fallback id turns out to be blank.
     */
    private void showToponadFail() {
        ATSDK.init(getApplicationContext(), appPreference.getString("toponad_appid"), appPreference.getString("toponad_appkey"));

        String toponadfail = appPreference.getString("toponad_interstial_fail");

        if (toponadfail == null || toponadfail.equals(""))
        {
            log("showToponadFailInt", "Blank");
            openCustomeTab();
            return;
        }

        sharedPrefs.putLong("INTERSTITIAL_LOAD_TIME", System.currentTimeMillis());

        ATInterstitial mInterstitialAd = new ATInterstitial(this, toponadfail);
        mInterstitialAd.setAdListener(new ATInterstitialListener() {
            @Override
            public void onInterstitialAdLoaded() {
                log("showToponadFailInt", "onAdLoaded");
                mInterstitialAd.show(InterstitialAdActivity.this);
            }

            @Override
            public void onInterstitialAdLoadFail(com.anythink.core.api.AdError adError) {
                log("showToponadFailInt", "onInterstitialAdLoadFail " + adError);
                // Unlike showToponad, a load failure here goes to the link path instead of
                // showOnFail.
                openCustomeTab();
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
                log("showToponadFailInt", "onInterstitialAdShow");
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                log("showToponadFailInt", "onInterstitialAdClose");
                onBackPressed();

            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoError(com.anythink.core.api.AdError adError) {
                log("showToponadFailInt", "onInterstitialAdVideoError " + adError);
            }
        });
        mInterstitialAd.load();
    }


    /**
     * Every exit of this activity ends here, so the caller always receives RESULT_OK with its
     * "where" value, whether or not an ad was shown.
     */
    @Override
    public void onBackPressed() {
        Intent output = new Intent();
        output.putExtra("where", where);
        setResult(RESULT_OK, output);
        finish();
    }


    /**
     * Runs when the user comes back from something this activity launched, such as the Play Store,
     * the web view activity or a full-screen ad that left the activity. The step ends there
     * instead of staying on this screen.
     */
    @Override
    protected void onRestart() {
        super.onRestart();

        if (AdDialog != null) {
            AdDialog.show();
        }
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        dismissDialog();
        AdDialog = null;
    }

    /**
     * Returns whole seconds since INTERSTITIAL_LOAD_TIME, truncated. Example: stored 1,000,000 ms
     * and now 1,045,500 ms gives 45,500 ms, which is 45 seconds. With no stored time the default 0
     * makes the result the seconds since the epoch, so the first check always passes the interval.
     */
    public long getdiff() {
        long curTime = System.currentTimeMillis();
        long loadTime = sharedPrefs.getLong("INTERSTITIAL_LOAD_TIME", 0);
        long diff = curTime - loadTime;

        long seconds = TimeUnit.MILLISECONDS.toSeconds(diff);
        System.out.println("TIME DIFF :: " + seconds);
        return seconds;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Chooses the link target from preferences. "is_image_playstore" set to y opens the Play Store
     * page for package_name, or the Play website when it is empty. Otherwise a non-empty "weblink"
     * opens in a Custom Tab or the web view activity. With neither, the step ends at once.
     */
    public void openCustomeTab(Context context) {

        Preference appPreference = new Preference(context);

        String package_name = appPreference.getString("package_name");
        String is_image_playstore = appPreference.getString("is_image_playstore");
        String weblink = appPreference.getString("weblink");

        // The Play Store and web view launches do not finish here; onRestart finishes the step
        // when the user comes back.
        if (is_image_playstore != null && is_image_playstore.equalsIgnoreCase("y")) {
            if (package_name != null && !package_name.equalsIgnoreCase("")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + package_name));
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com"));
                context.startActivity(intent);
            }
        } else if (weblink != null && !weblink.matches("")) {
            Uri uri = Uri.parse(weblink);
            String is_custom_tab = appPreference.getString("webview_custom_tab");
            if (is_custom_tab != null && is_custom_tab.equals("y")) {
                // A Custom Tab is used only when "webview_custom_tab" is y and isPackageInstalled
                // accepts Glob's packageName; in every other case the link opens in the web view
                // activity.
                if (isPackageInstalled(packageName, context.getPackageManager())) {
                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                    CustomTabsIntent customTabsIntent = builder.build();
                    customTabsIntent.intent.setData(uri);
                    // Started for a result with request code 1010, so closing the tab ends the
                    // step in onActivityResult.
                    startActivityForResult(customTabsIntent.intent, 1010);
                } else {
                    onOpenWebViewActivity(weblink);
                }
            } else {
                onOpenWebViewActivity(weblink);
            }
        } else {
            onBackPressed();
        }
    }

    /**
     * Opens the link in the app's own web view activity, passing it under "loadurl".
     */
    public void onOpenWebViewActivity(String link) {
        Intent intent = new Intent(getApplicationContext(), webviewad.class);
        intent.putExtra("loadurl", link);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the Custom Tab request finishes the step; other results are ignored here.
        if (requestCode == 1010) {
            onBackPressed();
        }
    }

    /**
     * Shared by app open ads from showSplashAppOpenAd. A show failure goes to the fail_priority
     * fallback, and dismissal finishes the step.
     */
    FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
        @Override
        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
            super.onAdFailedToShowFullScreenContent(adError);
            Log.d("fullScreenContentCallback", "onAdFailedToShowFullScreenContent");
            showOnFail();
        }

        @Override
        public void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
            Log.d("fullScreenContentCallback", "onAdShowedFullScreenContent");
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            onBackPressed();
            Log.d("fullScreenContentCallback", "onAdDismissedFullScreenContent");
        }
    };
}
