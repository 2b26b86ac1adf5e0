/*
 * Shows a full-screen app-open ad each time the app process comes back to the foreground, with a
 * configurable fallback when no app-open ad can be loaded. The constructor registers for activity
 * callbacks, which keep currentActivity up to date, and for process lifecycle events, which arrive
 * through onStart. While the splash activity is current, onStart only prefetches; otherwise it
 * calls showAdIfAvailable. fetchAd loads an ad using a unit id read from Preference, and sets
 * isOpenAppFail when the id is blank or loading fails. While that flag is set, showAdIfAvailable
 * reads the "openapp_fail" type and routes to a Google, Facebook or TopOn interstitial, or to a
 * custom tab.
 */
package com.zenbevio.venture.somi.Ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.anythink.core.api.ATAdInfo;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.zenbevio.venture.somi.Utils.AppController;
import com.zenbevio.venture.somi.Utils.Glob;
import com.zenbevio.venture.somi.Utils.Preference;
import com.zenbevio.venture.somi.activity.splashsomi;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    private static final String TAG = "OpenAppOpenManager";
    /**
     * Static, so it is shared by every instance; set when the app-open ad appears on screen and
     * cleared on dismiss, on show failure, and by the splash and fallback paths, so a second ad is
     * not shown over one already visible.
     */
    private static boolean isShowingAd = false;
    /**
     * The one loaded but unshown ad; non-null is exactly what isAdAvailable reports, and it is
     * cleared after dismissal or show failure so the same ad is never shown twice.
     */
    private AppOpenAd appOpenAd = null;
    private final AppController myApplication;
    /**
     * Ads and fallback interstitials are shown over this activity; it is set on start and resume,
     * and any activity's destroy sets it to null until another activity starts or resumes.
     */
    private Activity currentActivity;
    Preference appPreference;
    /**
     * Set when the unit id is blank or a load fails, and cleared by a successful load; while true,
     * showAdIfAvailable takes the fallback branch instead of showing an app-open ad.
     */
    boolean isOpenAppFail = false;

    /**
     * Both registrations happen here, so this manager sees activity changes and foreground events
     * only from the moment it is constructed with the application.
     */
    public AppOpenManager(AppController myApplication) {
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        appPreference = new Preference(myApplication);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * At most one ad is cached, because an early return skips loading while one is held. The unit
     * id is re-read from Preference on every call, and the result arrives later through the load
     * callback rather than being returned.
     */
    public void fetchAd() {
        // Have unused ad, no need to fetch another.
        if (isAdAvailable()) {
            return;
        }
        appPreference = new Preference(myApplication);
        String openAppId = appPreference.getString("google_open_ads");
        // A missing or empty id marks failure without sending any request, so the next foreground
        // goes to the fallback path.
        if(openAppId == null || openAppId.equals(""))
        {
            isOpenAppFail = true;
            return;
        }
        AdRequest request = getAdRequest();
        AppOpenAd.load(
                myApplication, openAppId, request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        super.onAdLoaded(appOpenAd);
                        // Clearing the flag here means the next showAdIfAvailable takes the normal
                        // branch and shows this ad.
                        isOpenAppFail = false;
                        appOpenAd = ad;
                        Glob.log(TAG, "onAdLoaded");
                    }
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // Handle the error.
                        isOpenAppFail = true;
                        Glob.log(TAG+"onAdFailedToLoad", loadAdError.toString());
                    }
                });

    }

    /**
     * Runs on each foreground event that is not the splash screen, choosing between the fallback
     * interstitial and the cached app-open ad.
     */
    public void showAdIfAvailable()
    {
        if(isOpenAppFail == true)
        {
            appPreference = new Preference(currentActivity);
            String openapp_fail = appPreference.getString("openapp_fail");
            // With no fallback type configured, nothing is shown and the app-open ad is fetched
            // again; a successful load clears isOpenAppFail.
            if(openapp_fail == null || openapp_fail.equals(""))
            {
                fetchAd();
                return;
            }
            Glob.log(TAG,"Will Show Interstitial");
            // Both flags are reset before the fallback runs. With isOpenAppFail now false and no
            // ad cached, the next foreground takes the else branch below, logs "Can not show ad."
            // and starts a new fetch.
            isShowingAd = false;
            isOpenAppFail = false;

            onAppOpenInterstitialShow(openapp_fail);
        }
        else {
            // Needs both no ad already on screen and a cached ad; otherwise nothing is shown on
            // this foreground.
            if (!isShowingAd && isAdAvailable()) {
                Glob.log(TAG, "Will show ad.");

                        FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                Glob.log("AdDismiss", "Dismiss");
                                // Drops the used ad and prefetches the next one straight away, so
                                // an ad can be ready for the following foreground.
                                appOpenAd = null;
                                isShowingAd = false;
                                fetchAd();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                super.onAdFailedToShowFullScreenContent(adError);
                                // Called when fullscreen content failed to show.
                                // Don't forget to set the ad reference to null so you
                                // don't show the ad a second time.
                                Glob.log(TAG, "Failed To Show FullScreen Content: " + adError);
                                appOpenAd = null;
                                isShowingAd = false;

                                fetchAd();

                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                super.onAdShowedFullScreenContent();
                                // Called when fullscreen content is shown.
                                isShowingAd = true;

                            }
                        };
                        // The callback is attached before show so that dismiss and failure events
                        // reach it and reset the state.
                        appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                        appOpenAd.show(currentActivity);

            } else {
                Glob.log(TAG, "Can not show ad.");
                // Reached when an ad is on screen or none is cached; fetchAd returns at once if
                // one is already cached.
                fetchAd();
            }
        }
    }
    /**
     * Builds a fresh default request with no extra targeting on every call.
     */
    public AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }


    public boolean isAdAvailable() {
        return appOpenAd != null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;

    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clears the reference on any activity's destroy, even if a different activity is current.
        currentActivity = null;

    }

    /**
     * ProcessLifecycleOwner sends ON_START when the app's first activity starts, so this runs once
     * per return to the foreground rather than once per activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        Glob.log(TAG, "onStart");
        try {
            // While the splash screen is current nothing is shown; the showing flag is reset and a
            // load is started instead.
            if(currentActivity instanceof splashsomi)
            {
                isShowingAd = false;
                fetchAd();
            }
            else {

                appPreference = new Preference(myApplication);
                showAdIfAvailable();
            }
        }
        catch (Exception ex)
        {
            // Any exception from loading or showing is logged here and not rethrown, so it never
            // propagates out of the lifecycle dispatch.
            ex.printStackTrace();
            Glob.log(TAG,ex.getMessage());
        }
    }

    /**
     * Routes on the configured fallback type. "imgbanner" and "custom_tab" both open the custom
     * tab, and an unknown type does nothing. appPreference is rebuilt here because each helper
     * reads its unit id from it.
     */
    public void onAppOpenInterstitialShow(String ads_type) {
        appPreference = new Preference(currentActivity);
        switch (ads_type) {
            case "google":
                GoogleInterstitial();
                break;
            case "facebook":
                showFacebookAdAppOpen();
                break;
            case "toponad":
                showToponadAppOpen();
                break;
            case "imgbanner":
                openCustomTab();
                break;
            case "custom_tab":
                openCustomTab();
                break;
        }
    }

    public void openCustomTab()
    {
        Glob.openCustomTab(myApplication);
    }

    /**
     * Reads the unit from "google_interstial_fail" and opens the custom tab when it is blank;
     * otherwise it loads against currentActivity and shows as soon as the ad loads. A load failure
     * is only logged.
     */
    public void GoogleInterstitial() {
        String googleInter = appPreference.getString("google_interstial_fail");

        AdRequest request = new AdRequest.Builder().build();
        if(googleInter == null || googleInter.equals(""))
        {
            openCustomTab();
            return;
        }
        InterstitialAd.load(currentActivity, googleInter, request, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {

                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                        // After the interstitial closes, an app-open fetch starts only if no
                        // app-open ad is cached.
                        if (!isAdAvailable()) {
                            appOpenAd = null;
                            fetchAd();
                        }
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        super.onAdFailedToShowFullScreenContent(adError);
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent();
                    }
                });
                interstitialAd.show(currentActivity);
                Glob.log("GoogleInterstitial_AppOpen", "onAdLoaded:");
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Glob.log("GoogleInterstitial_AppOpen", "onAdFailedToLoad: " + loadAdError);
            }
        });
    }


    /**
     * A blank unit id or a load error both end in the custom tab, and a successful load shows the
     * interstitial at once; the listener is attached through the load config.
     */
    public void showFacebookAdAppOpen() {
        String fbinter = appPreference.getString("facebook_interstial_fail");
        if(fbinter == null || fbinter.equals(""))
        {
            Glob.log("showFacebookAdAppOpen","Blank");
            openCustomTab();
            return;
        }
        com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(currentActivity, fbinter);
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Glob.log("showFacebookAdAppOpen","onInterstitialDisplayed");
            }
            @Override
            public void onInterstitialDismissed(Ad ad) {
                Glob.log("showFacebookAdAppOpen","onInterstitialDismissed");
            }

            @Override
            public void onError(Ad ad, com.facebook.ads.AdError adError) {

                Glob.log("showFacebookAdAppOpen","onError: "+adError.getErrorMessage());
                openCustomTab();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Glob.log("showFacebookAdAppOpen","onAdLoaded");
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
            }
            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }

    /**
     * With a blank unit id nothing happens at all. Otherwise the ad is shown over currentActivity
     * as soon as it loads, and load or video errors are only logged.
     */
    private void showToponadAppOpen()
    {
            String openapp = appPreference.getString("toponad_interstial_fail");
            if(openapp != null && !openapp.isEmpty()) {
                ATInterstitial mInterstitialAd = new ATInterstitial(currentActivity, openapp);
                mInterstitialAd.setAdListener(new ATInterstitialListener() {
                    @Override
                    public void onInterstitialAdLoaded() {
                        Glob.log("showToponadAppOpen", "onAdLoaded");
                        mInterstitialAd.show(currentActivity);
                    }

                    @Override
                    public void onInterstitialAdLoadFail(com.anythink.core.api.AdError adError) {
                        Glob.log("showToponadAppOpen", "onInterstitialAdLoadFail " + adError);

                    }

                    @Override
                    public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
                    }

                    @Override
                    public void onInterstitialAdShow(ATAdInfo atAdInfo) {
                        Glob.log("showToponadAppOpen", "onInterstitialAdShow");
                    }

                    @Override
                    public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                        Glob.log("showToponadAppOpen", "onInterstitialAdClose");

                    }

                    @Override
                    public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
                    }

                    @Override
                    public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
                    }

                    @Override
                    public void onInterstitialAdVideoError(com.anythink.core.api.AdError adError) {
                        Glob.log("showToponadAppOpen", "onInterstitialAdVideoError " + adError);

                    }
                });
                mInterstitialAd.load();
            }
    }
}
