/*
 * Each public entry point picks a network and ad unit id from Preference and hands them to
 * loadBanner or loadNative with a chain of Runnables: the first id, then the fail id, then
 * imageBanner. The loaders choose an SDK by network name and attach its listener. A successful
 * load is rendered by showGoogleNative, showFacebookNative or showToponNative, and each of these
 * ends in fill; a failed load runs the next Runnable. The native round-robin positions live in
 * static Glob counters, which every instance and screen share. Preloaded natives are read from
 * static AdLoad fields, which are cleared once used.
 */
package com.zenbevio.venture.somi.Ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeMaterial;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.facebook.ads.Ad;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.zenbevio.venture.somi.Utils.Glob;
import com.zenbevio.venture.somi.Utils.Preference;
import com.zenbevio.venture.somi.databinding.AdFacebookNativeCardBinding;
import com.zenbevio.venture.somi.databinding.AdFacebookNativeMediumBinding;
import com.zenbevio.venture.somi.databinding.AdGoogleNativeCardBinding;
import com.zenbevio.venture.somi.databinding.AdSmallunifiedBinding;
import com.zenbevio.venture.somi.databinding.AdToponNativeCardBinding;
import com.zenbevio.venture.somi.databinding.AdToponNativeMediumBinding;
import com.zenbevio.venture.somi.databinding.NativeCustomBinding;

import org.json.JSONArray;

import java.util.Collections;

/**
 * Fills an ad slot. The network and ad unit id come from the stored priority lists; when that ad
 * fails, the network's stored fail id is tried once; when that fails too, or the network is
 * "imgbanner", the image banner that the screen put into the slot stays, and the slot is hidden
 * when there is no stored image for it.
 */
public class ShowAd {

    /**
     * Used to build the SDK ad views and to inflate every binding.
     */
    Context context;
    /**
     * Read at each call, so values stored after construction are still picked up.
     */
    Preference appPreference;

    public ShowAd(Context context) {
        this.context = context;
        appPreference = new Preference(context);
    }

    /**
     * Banner from "banner_priority" with the network's "*_banner" id, then its "*_banner_fail" id.
     */
    public void bannerAds(RelativeLayout slot) {
        // For example "google" leads to the keys "google_banner" and then "google_banner_fail".
        String network = appPreference.getString("banner_priority");
        // Built once and given only to the last try, so the image check runs after both ids have
        // failed.
        Runnable imageBanner = () -> imageBanner(slot, "img_banner_ad");
        // The fail id is read inside the lambda, so it is looked up only if the first load fails;
        // the second try gets imageBanner as its onFail, which ends the chain after two tries.
        loadBanner(slot, network, appPreference.getString(network + "_banner"),
                () -> loadBanner(slot, network, appPreference.getString(network + "_banner_fail"), imageBanner));
    }

    /**
     * Native card from "native_banner_priority" and "common_native_banner".
     */
    public void nativeCardlAd(RelativeLayout slot) {
        // false selects the card keys and the small layouts; "img_native_500_150" is the image
        // list checked when every try fails.
        nativeAd(slot, false, "img_native_500_150");
    }

    /**
     * Large native from "native_priority" and "common_native".
     */
    public void nativeLargeAd(RelativeLayout slot) {
        // true selects the large layouts; "img_url_splash" is checked when every try fails.
        nativeAd(slot, true, "img_url_splash");
    }

    /**
     * Shows the large native that AdLoad preloaded and starts the next preload; without one it
     * loads as nativeLargeAd does.
     */
    public void nativeLargeAdPreLoad(RelativeLayout slot) {
        // A preloaded Google ad wins over a preloaded Facebook one.
        if (AdLoad.googleNativeAd != null) {
            showGoogleNative(slot, AdLoad.googleNativeAd, true);
            // Cleared right after use so one preloaded ad fills one slot only, then a replacement
            // preload starts.
            AdLoad.googleNativeAd = null;
            new AdLoad(context).load_google_native_large();
        } else if (AdLoad.facebookNativeAd != null && AdLoad.facebookNativeAd.isAdLoaded()) {
            // This path uses the NativeCustomBinding layout, not the medium layout that loadNative
            // uses.
            NativeCustomBinding b = NativeCustomBinding.inflate(LayoutInflater.from(context));
            showFacebookNative(slot, AdLoad.facebookNativeAd, b.getRoot(), b.nativeAdTitle, b.nativeAdBody,
                    b.nativeAdSocialContext, b.nativeAdSponsoredLabel, b.nativeAdCallToAction, b.nativeAdMedia, b.nativeAdIcon);
            AdLoad.facebookNativeAd = null;
            new AdLoad(context).load_facebook_native_large();
        } else {
            // Falls back with "img_native_500_350", unlike nativeLargeAd, which uses
            // "img_url_splash".
            nativeAd(slot, true, "img_native_500_350");
        }
    }

    /**
     * Round robin over the priority list, as InterstitialAdActivity walks interstitial_priority:
     * each call takes the network and id at the current position and moves the position on.
     */
    private void nativeAd(RelativeLayout slot, boolean large, String imageKey) {
        // The priority and id arrays are parallel: the same position gives a network and its ad
        // unit id.
        JSONArray priority = appPreference.getJsonArray(large ? "native_priority" : "native_banner_priority");
        JSONArray ids = appPreference.getJsonArray(large ? "common_native" : "common_native_banner");
        int count = large ? Glob.native_priority_count : Glob.native_banner_priority_count;
        // Keeps the position in range, for example a counter of 5 with a list of length 2 restarts
        // at 0; an empty list also gives 0.
        if (count >= priority.length()) {
            count = 0;
        }
        // Example: length 3, count 2 gives next 0; length 3, count 0 gives next 1. The counter
        // moves before the load, so a failed ad still moves the next call on.
        int next = count + 1 < priority.length() ? count + 1 : 0;
        if (large) {
            Glob.native_priority_count = next;
        } else {
            Glob.native_banner_priority_count = next;
        }
        // optString returns "" past the end, so an empty list gives network "", which matches no
        // loader branch and ends in imageBanner.
        String network = priority.optString(count);
        // The Facebook card reads network + "_native_banner_fail"; every other case reads network
        // + "_native_fail". The key is read now, not lazily as in bannerAds.
        String failId = appPreference.getString(network + (!large && network.equals(Glob.native_priority_facebook) ? "_native_banner_fail" : "_native_fail"));
        Runnable imageBanner = () -> imageBanner(slot, imageKey);
        loadNative(slot, network, ids.optString(count), large,
                () -> loadNative(slot, network, failId, large, imageBanner));
    }

    /**
     * onFail runs on an empty id, on an unknown network or when the SDK reports a load failure.
     */
    private void loadBanner(RelativeLayout slot, String network, String id, Runnable onFail) {
        // An empty id skips the request and moves straight to the next try.
        if (id.isEmpty()) {
            onFail.run();
        } else if (network.equals("google")) {
            AdView adView = new AdView(context);
            adView.setAdUnitId(id);
            adView.setAdSize(AdSize.BANNER);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // fill runs only when the ad has loaded, so the image banner stays until then.
                    fill(slot, adView);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    onFail.run();
                }
            });
            adView.loadAd(new AdRequest.Builder().build());
        } else if (network.equals("facebook")) {
            // Facebook banner with a height of 50dp.
            com.facebook.ads.AdView adView = new com.facebook.ads.AdView(context, id, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            // FacebookListener sends onError to onFail; only onAdLoaded is written here.
            adView.loadAd(adView.buildLoadAdConfig().withAdListener(new FacebookListener(onFail) {
                @Override
                public void onAdLoaded(Ad ad) {
                    fill(slot, adView);
                }
            }).build());
        } else if (network.equals("toponad")) {
            ATBannerView bannerView = new ATBannerView(context);
            bannerView.setPlacementId(id);
            bannerView.setBannerAdListener(new ATBannerListener() {
                @Override
                public void onBannerLoaded() {
                    fill(slot, bannerView);
                }

                @Override
                public void onBannerFailed(com.anythink.core.api.AdError adError) {
                    onFail.run();
                }
            });
            bannerView.loadAd();
        } else {
            // Any name other than the three literals, such as "imgbanner", moves on without a
            // request.
            onFail.run();
        }
    }

    /**
     * Networks are compared against the Glob constants here, not against literals as in
     * loadBanner.
     */
    private void loadNative(RelativeLayout slot, String network, String id, boolean large, Runnable onFail) {
        if (id.isEmpty()) {
            onFail.run();
        } else if (network.equals(Glob.native_priority_google)) {
            // A loaded ad arrives through the forNativeAd callback; only the failure callback is
            // overridden.
            new AdLoader.Builder(context, id)
                    .forNativeAd(nativeAd -> showGoogleNative(slot, nativeAd, large))
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            onFail.run();
                        }
                    })
                    .build()
                    .loadAd(new AdRequest.Builder().build());
        } else if (network.equals(Glob.native_priority_facebook)) {
            // Large makes a NativeAd and the card makes a NativeBannerAd; the casts below rely on
            // this pairing.
            NativeAdBase nativeAd = large ? new com.facebook.ads.NativeAd(context, id) : new NativeBannerAd(context, id);
            nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new FacebookListener(onFail) {
                @Override
                public void onAdLoaded(Ad ad) {
                    if (large) {
                        AdFacebookNativeMediumBinding b = AdFacebookNativeMediumBinding.inflate(LayoutInflater.from(context));
                        showFacebookNative(slot, (com.facebook.ads.NativeAd) nativeAd, b.getRoot(), b.nativeAdTitle, b.nativeAdBody,
                                b.nativeAdSocialContext, b.nativeAdSponsoredLabel, b.nativeAdCallToAction, b.nativeAdMedia, b.nativeAdIcon);
                    } else {
                        AdFacebookNativeCardBinding b = AdFacebookNativeCardBinding.inflate(LayoutInflater.from(context));
                        // The card shows no body text; its icon goes to nativeIconView at
                        // registration.
                        b.nativeAdTitle.setText(nativeAd.getAdvertiserName());
                        b.nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
                        b.nativeAdSponsoredLabel.setText(nativeAd.getSponsoredTranslation());
                        b.nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
                        ((NativeBannerAd) nativeAd).registerViewForInteraction(b.getRoot(), b.nativeIconView,
                                Collections.singletonList(b.nativeAdCallToAction));
                        fill(slot, b.getRoot());
                    }
                }
            }).build());
        } else if (network.equals(Glob.native_priority_toponad)) {
            // A one-element array lets the listener reach the ATNative it is passed into, since an
            // anonymous class cannot read a local from inside that local's own initializer.
            ATNative[] atNative = new ATNative[1];
            atNative[0] = new ATNative(context, id, new ATNativeNetworkListener() {
                @Override
                public void onNativeAdLoaded() {
                    // The material is read from the ad that has just loaded.
                    showToponNative(slot, atNative[0].getNativeAd().getAdMaterial(), large);
                }

                @Override
                public void onNativeAdLoadFail(com.anythink.core.api.AdError adError) {
                    onFail.run();
                }
            });
            atNative[0].makeAdRequest();
        } else {
            onFail.run();
        }
    }

    /**
     * The large layout adds a media view; the card layout has none.
     */
    private void showGoogleNative(RelativeLayout slot, NativeAd nativeAd, boolean large) {
        NativeAdView adView;
        TextView headline, body;
        Button callToAction;
        if (large) {
            AdSmallunifiedBinding b = AdSmallunifiedBinding.inflate(LayoutInflater.from(context));
            adView = b.getRoot();
            headline = b.adHeadline;
            body = b.adBody;
            callToAction = b.adCallToAction;
            adView.setMediaView(b.adMedia);
        } else {
            AdGoogleNativeCardBinding b = AdGoogleNativeCardBinding.inflate(LayoutInflater.from(context));
            adView = b.getRoot();
            headline = b.adHeadline;
            body = b.adBody;
            callToAction = b.adCallToAction;
        }
        headline.setText(nativeAd.getHeadline());
        body.setText(nativeAd.getBody());
        callToAction.setText(nativeAd.getCallToAction());
        adView.setHeadlineView(headline);
        adView.setBodyView(body);
        adView.setCallToActionView(callToAction);
        // Called after the asset views are assigned, so the SDK binds the ad to them.
        adView.setNativeAd(nativeAd);
        fill(slot, adView);
    }

    private void showFacebookNative(RelativeLayout slot, com.facebook.ads.NativeAd nativeAd, View root, TextView title, TextView body,
                                    TextView socialContext, TextView sponsored, Button callToAction, MediaView media, MediaView icon) {
        title.setText(nativeAd.getAdvertiserName());
        body.setText(nativeAd.getAdBodyText());
        socialContext.setText(nativeAd.getAdSocialContext());
        sponsored.setText(nativeAd.getSponsoredTranslation());
        callToAction.setText(nativeAd.getAdCallToAction());
        // Registers the media and icon views; clicks are taken only on the call-to-action button.
        nativeAd.registerViewForInteraction(root, media, icon, Collections.singletonList(callToAction));
        fill(slot, root);
    }

    private void showToponNative(RelativeLayout slot, ATNativeMaterial material, boolean large) {
        // Only texts are set; the large layout adds the description.
        if (large) {
            AdToponNativeMediumBinding b = AdToponNativeMediumBinding.inflate(LayoutInflater.from(context));
            b.nativeAdTitle.setText(material.getTitle());
            b.nativeAdDesc.setText(material.getDescriptionText());
            b.nativeAdInstallBtn.setText(material.getCallToActionText());
            b.nativeAdFrom.setText(material.getAdFrom());
            fill(slot, b.getRoot());
        } else {
            AdToponNativeCardBinding b = AdToponNativeCardBinding.inflate(LayoutInflater.from(context));
            b.nativeAdTitle.setText(material.getTitle());
            b.nativeAdInstallBtn.setText(material.getCallToActionText());
            b.nativeAdFrom.setText(material.getAdFrom());
            fill(slot, b.getRoot());
        }
    }

    /**
     * A loaded ad takes the place of the image banner.
     */
    private void fill(RelativeLayout slot, View ad) {
        // Removes the image banner or an earlier ad, so the slot holds one view, and VISIBLE
        // undoes an earlier GONE.
        slot.removeAllViews();
        slot.addView(ad);
        slot.setVisibility(View.VISIBLE);
    }

    /**
     * Every try failed: the image banner stays, or the slot hides when no image is stored.
     */
    private void imageBanner(RelativeLayout slot, String imageKey) {
        // Glob.getBanner picks from the stored JSON list. When it gives a URL nothing changes, so
        // the image the screen already placed stays.
        String banner = Glob.getBanner(appPreference.getJsonArray(imageKey));
        if (banner == null || banner.isEmpty()) {
            slot.setVisibility(View.GONE);
        }
    }

    /**
     * A Facebook ad listener whose error takes the next try.
     */
    private abstract static class FacebookListener implements NativeAdListener {
        /**
         * Runs at most once per load, when the SDK reports an error.
         */
        final Runnable onFail;

        FacebookListener(Runnable onFail) {
            this.onFail = onFail;
        }

        @Override
        public void onError(Ad ad, com.facebook.ads.AdError adError) {
            // Logs the SDK message under the tag "ShowAd", then continues the chain.
            Glob.log("ShowAd", adError.getErrorMessage());
            onFail.run();
        }

        @Override
        public void onMediaDownloaded(Ad ad) {
        }

        @Override
        public void onAdClicked(Ad ad) {
        }

        @Override
        public void onLoggingImpression(Ad ad) {
        }
    }
}
