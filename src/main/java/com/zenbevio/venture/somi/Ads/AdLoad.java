/*
 * Preloads interstitial and large native ads from the Google and Facebook ad SDKs before a screen
 * needs them. For each network it looks up that network's ad unit id in two JSON arrays stored in
 * Preference, and makes no request when the network is not listed. Interstitials are kept in Glob
 * fields, natives in this class's static fields; a failed load sets the native or Google
 * interstitial to null and logs the error. The Facebook dismissal callback is read from this
 * instance when the ad closes, so show_fb_interstitial must be called on the same instance that
 * ran load_fb_interstitial.
 */
package com.zenbevio.venture.somi.Ads;

import android.content.Context;

import androidx.annotation.NonNull;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.zenbevio.venture.somi.Utils.Glob;
import com.zenbevio.venture.somi.Utils.Interface;
import com.zenbevio.venture.somi.Utils.Preference;

import org.json.JSONArray;

/**
 * Preloads ads so that a later screen can show them at once: interstitials into Glob and large
 * natives into this class, for ShowAd.nativeLargeAdPreLoad.
 */
public class AdLoad {

    /**
     * Static, so every instance and every screen sees the last ad loaded; a new success replaces
     * it, and a failure sets it to null.
     */
    public static NativeAd googleNativeAd;
    public static com.facebook.ads.NativeAd facebookNativeAd;

    Context context;
    Preference appPreference;
    /**
     * null until show_fb_interstitial sets it, and replaced by each later call to it.
     */
    Interface.isAdFbAdStatus fbAdStatus;

    public AdLoad(Context context) {
        this.context = context;
        appPreference = new Preference(context);
    }

    /**
     * The ad unit id stored in the ids list at the first position where the priority list names
     * this network, as InterstitialAdActivity pairs them; "" when the network is not listed.
     */
    private String adUnitId(String priorityKey, String idsKey, String network) {
        JSONArray priority = appPreference.getJsonArray(priorityKey);
        JSONArray ids = appPreference.getJsonArray(idsKey);
        // Looping up to the shorter list means a priority entry with no id at the same index gives
        // "". E.g. priority [x, y], ids [p, q], network y returns q.
        for (int i = 0; i < priority.length() && i < ids.length(); i++) {
            if (network.equals(priority.optString(i))) {
                return ids.optString(i);
            }
        }
        return "";
    }

    public void load_google_interstitial() {
        String id = adUnitId("interstitial_priority", "common_interstial", Glob.interstitial_priority_google);
        if (id.isEmpty()) {
            return;
        }
        // Loading is asynchronous; Glob.interstitialAd changes only when one of the callbacks
        // below runs.
        InterstitialAd.load(context, id, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                Glob.interstitialAd = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Glob.interstitialAd = null;
                Glob.log("load_google_interstitial", loadAdError.getMessage());
            }
        });
    }

    public void load_fb_interstitial() {
        String id = adUnitId("interstitial_priority", "common_interstial", Glob.interstitial_priority_facebook);
        if (id.isEmpty()) {
            return;
        }
        // Stored before loading finishes, so Glob.fbInterstitialAd can hold an ad that is still
        // loading or that failed to load.
        Glob.fbInterstitialAd = new com.facebook.ads.InterstitialAd(context, id);
        Glob.fbInterstitialAd.loadAd(Glob.fbInterstitialAd.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // The callback is read when the ad is dismissed, so it may be registered at any
                // time before that.
                if (fbAdStatus != null) {
                    fbAdStatus.isAdDismissed();
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Glob.log("load_fb_interstitial", adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        }).build());
    }

    /**
     * The callback runs when the preloaded Facebook interstitial is dismissed.
     */
    public void show_fb_interstitial(Interface.isAdFbAdStatus isAdFbAdStatus) {
        // Only stores the callback; no ad is shown by this method.
        fbAdStatus = isAdFbAdStatus;
    }

    public void load_google_native_large() {
        String id = adUnitId("native_priority", "common_native", Glob.native_priority_google);
        if (id.isEmpty()) {
            return;
        }
        // On success the lambda replaces googleNativeAd with the new ad.
        new AdLoader.Builder(context, id)
                .forNativeAd(nativeAd -> googleNativeAd = nativeAd)
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        googleNativeAd = null;
                        Glob.log("load_google_native_large", loadAdError.getMessage());
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    public void load_facebook_native_large() {
        String id = adUnitId("native_priority", "common_native", Glob.native_priority_facebook);
        if (id.isEmpty()) {
            return;
        }
        // Kept local and published to facebookNativeAd only in onAdLoaded, so readers never see an
        // ad that has not loaded.
        com.facebook.ads.NativeAd nativeAd = new com.facebook.ads.NativeAd(context, id);
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                facebookNativeAd = null;
                Glob.log("load_facebook_native_large", adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                facebookNativeAd = nativeAd;
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        }).build());
    }
}
