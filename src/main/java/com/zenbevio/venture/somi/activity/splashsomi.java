/*
 * Runs the launch screen: when online it reads remote settings from two Firebase nodes into
 * Preference, preloads ads, and after one second plays a splash ad chain before opening the intro
 * or main screen. The chain runs Google interstitial, Facebook interstitial, a second Google
 * interstitial, TopOn interstitial, Google app open ad and a custom tab, each moving on when its
 * id is blank or its ad fails. Dismissal, close, back and tab-return paths call init, which starts
 * the next activity and finishes this one. The ad steps read the ids that getSplashData stored, so
 * that read must come first.
 */
package com.zenbevio.venture.somi.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.DeviceInfoCallback;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAdListener;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.zenbevio.venture.somi.Ads.AdLoad;
import com.zenbevio.venture.somi.Ads.AppOpenManager;
import com.zenbevio.venture.somi.R;
import com.zenbevio.venture.somi.Utils.AppController;
import com.zenbevio.venture.somi.Utils.Glob;
import com.zenbevio.venture.somi.Utils.Preference;
import com.zenbevio.venture.somi.Utils.SharedPrefs;
import com.zenbevio.venture.somi.introonesomi;
import com.zenbevio.venture.somi.startview;

import org.json.JSONArray;

/**
 * Two realtime database clients are used side by side: the com.firebase.client API for the config
 * nodes read in getSplashData and getAppMoreUrlData, and FirebaseDatabase for the intro skip key
 * read in somiskipintro.
 */
public class splashsomi extends AppCompatActivity {
    /**
     * Holds the remote values written by the Firebase callbacks and read back by every ad step and
     * by openCustomeTab; it is null until onCreate assigns it.
     */
    Preference appPreference;
    /**
     * Decided once in onCreate: true when is_intro is stored as 0 or absent, since the default
     * passed is 0. Example: a first launch with nothing stored gives 0, so isIntro is true and
     * init opens introonesomi.
     */
    boolean isIntro = false;

    /**
     * Taken from the default FirebaseDatabase instance when the activity object is constructed,
     * before onCreate runs.
     */
    private final FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
    private final DatabaseReference databaseReference = firebaseDatabase.getReference();

    /**
     * Points at the root child 1skipsomiintro; only somiskipintro reads it, once per call.
     */
    private final DatabaseReference skipactivity =databaseReference.child("1skipsomiintro");//check somiskipintro key value null or not

    /**
     * Used only in onCreate to read the is_intro flag.
     */
    SharedPrefs sharedPrefs;

    //App open manager
    FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {

        // This shared callback is attached only to the splash app open ad in showSplashAppOpenAd;
        // a show failure sends the flow to openCustomeTab, the last step of the chain.
        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            // Called when fullscreen content failed to show.
            super.onAdFailedToShowFullScreenContent(adError);
            Log.d("fullScreenContentCallback", "onAdFailedToShowFullScreenContent");
            openCustomeTab();
        }

        @Override
        public void onAdShowedFullScreenContent() {
            // Called when fullscreen content is shown.
            super.onAdShowedFullScreenContent();
            Log.d("fullScreenContentCallback", "onAdShowedFullScreenContent");
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            // Called when fullscreen content is dismissed.
            super.onAdDismissedFullScreenContent();
            // Dismissing the app open ad ends the chain: init opens the intro or main screen.
            init();
            Log.d("fullScreenContentCallback", "onAdDismissedFullScreenContent");
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splashsomi);
        appPreference = new Preference(getApplicationContext());
        sharedPrefs = new SharedPrefs(getApplicationContext());
        isIntro = sharedPrefs.getLong("is_intro", 0) == 0;
        // Offline, no config is read and no ad step or init call starts from here; only the dialog
        // is shown.
        if (Glob.isOnline(this)) {
            // Glob.adLoad is assigned before getSplashData because the config callback calls its
            // preload methods.
            Glob.adLoad = new AdLoad(getApplicationContext());
            getSplashData();
        } else {
            Glob.noInternetDialogShowActivity(this); // show No internet Dialog
        }
    }

    protected void somiskipintro(){//If the value in the Firebase Realtime Database is blank, the intro is skipped
        // A single-value listener: the key is read once and the listener is then removed.
        skipactivity.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String introstate = snapshot.getValue(String.class);
                // When the value is empty, startview is opened. Any other value, or no value,
                // leaves the current screen as it is.
                if(introstate != null && introstate.isEmpty()){
                    Intent intent = new Intent(splashsomi.this,startview.class);
                    startActivity(intent);
                    finish();
                }
            }
            // A read failure is ignored, so the current screen stays as it is.
            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }





    /**
     * Reads the Glob.start node once and copies each child's fields into appPreference; success
     * schedules googleInterstitial after 1000 ms, while a missing node, a cancelled read or any
     * exception in the loop schedules init after 1000 ms instead.
     */
    private void getSplashData()
    {

        // Always call setAndroidContext before Firebase is used.
        // preferebly in the launcher activity before you use firebase.
        getAppMoreUrlData();
        Firebase.setAndroidContext(this);
        Firebase ref =new Firebase(Glob.start);

        ref.addListenerForSingleValueEvent(new com.firebase.client.ValueEventListener() {
            @Override
            public void onDataChange(com.firebase.client.DataSnapshot dataSnapshot)
            {
                // A null or absent snapshot goes to the else branch and straight to init, with no
                // ad shown.
                if (dataSnapshot != null && dataSnapshot.exists()) {
                    try {
                        // Every child writes the same preference keys, so the last child's values
                        // are the ones kept. Each child also creates its own AppOpenManager and
                        // schedules its own googleInterstitial call. The node is read once, so a
                        // later remote change does not run this block again.
                        for (com.firebase.client.DataSnapshot data : dataSnapshot.getChildren()) {

                            // Each value comes from Glob.hasString; the ad steps read these keys
                            // back, for example splash_google in googleInterstitial,
                            // splash_facebook in showFacebookAd and splash_topon in
                            // showToponadSplash.
                            appPreference.setString("splash_facebook",Glob.hasString(data,"splash_facebook"));
                            appPreference.setString("splash_google",Glob.hasString(data,"splash_google"));
                            appPreference.setString("splash_google_fail",Glob.hasString(data,"splash_google_fail"));
                            appPreference.setString("splash_topon",Glob.hasString(data,"splash_topon"));
                            appPreference.setString("splash_customtab",Glob.hasString(data,"splash_customtab"));
                            appPreference.setString("splash_google_open_app",Glob.hasString(data,"splash_google_open_app"));

                            appPreference.setString("google_interstial_splash_fail",Glob.hasString(data,"google_interstial_splash_fail"));
                            appPreference.setString("google_interstial_fail",Glob.hasString(data,"google_interstial_fail"));
                            appPreference.setString("google_native_fail",Glob.hasString(data,"google_native_fail"));
                            appPreference.setString("google_open_ads",Glob.hasString(data,"google_open_ads"));
                            appPreference.setString("google_banner",Glob.hasString(data,"google_banner"));
                            appPreference.setString("google_banner_fail",Glob.hasString(data,"google_banner_fail"));

                            appPreference.setString("facebook_banner",Glob.hasString(data,"facebook_banner"));
                            appPreference.setString("facebook_banner_fail",Glob.hasString(data,"facebook_banner_fail"));
                            appPreference.setString("facebook_interstial_splash_fail",Glob.hasString(data,"facebook_interstial_splash_fail"));
                            appPreference.setString("facebook_interstial_fail",Glob.hasString(data,"facebook_interstial_fail"));
                            appPreference.setString("facebook_native_fail",Glob.hasString(data,"facebook_native_fail"));
                            appPreference.setString("facebook_native_banner_fail",Glob.hasString(data,"facebook_native_banner_fail"));

                            appPreference.setString("toponad_native_fail",Glob.hasString(data,"toponad_native_fail"));
                            appPreference.setString("toponad_interstial_fail",Glob.hasString(data,"toponad_interstial_fail"));

                            appPreference.setString("toponad_banner",Glob.hasString(data,"toponad_banner"));
                            appPreference.setString("toponad_banner_fail",Glob.hasString(data,"toponad_banner_fail"));

                            // The TopOn app id and key are passed to ATSDK.init in
                            // showToponadSplash.
                            appPreference.setString("toponad_appid",Glob.hasString(data,"toponad_appid"));
                            appPreference.setString("toponad_appkey",Glob.hasString(data,"toponad_appkey"));

                            // Without native_priority this child writes neither native_priority
                            // nor native_banner_priority, so values stored earlier stay in place.
                            // The raw list is kept under native_priority_ so both expansions below
                            // start from the stored remote value.
                            if (Glob.hasKey(data,"native_priority")){
                                JSONArray native_priority = Glob.getJsonArray(data,"native_priority");
                                appPreference.setJsonArray("native_priority_",native_priority);
                                if (Glob.hasKey(data,"common_native")){
                                    JSONArray native_priorityarray = appPreference.getJsonArray("native_priority_");
                                    JSONArray common_native = Glob.getJsonArray(data,"common_native");
                                    // Expansion happens only for a one-entry priority list and
                                    // only once per process, since Glob.isNativeShuffle stays set.
                                    // Example: native_priority ["a"] and a three-entry
                                    // common_native: common_native is shuffled, the single entry
                                    // is removed, then put three times, giving ["a","a","a"], one
                                    // priority per common_native slot.
                                    if (native_priorityarray.length() == 1 && !Glob.isNativeShuffle){
                                        Glob.shuffleJsonArray(common_native);

                                        String priority=native_priorityarray.getString(0);
                                        native_priorityarray.remove(0);
                                        for (int i=0; i<common_native.length(); i++){
                                            native_priorityarray.put(priority);
                                        }
                                        Glob.isNativeShuffle = true;
                                    }
                                    // When no expansion happens, either because the list has more
                                    // than one entry or because the flag is already set, the list
                                    // and common_native are written in the order received.
                                    appPreference.setJsonArray("native_priority",native_priorityarray);
                                    appPreference.setJsonArray("common_native",common_native);
                                }else {
                                    // Without common_native, both keys receive the one-entry list
                                    // ["imgbanner"].
                                    JSONArray jsonArray = new JSONArray();
                                    jsonArray.put("imgbanner");
                                    appPreference.setJsonArray("native_priority",jsonArray);
                                    appPreference.setJsonArray("common_native",jsonArray);

                                }
                                if (Glob.hasKey(data,"common_native_banner")){

                                    // The banner list is rebuilt from the stored native_priority_
                                    // in the same way as the native list, with its own
                                    // once-per-process flag Glob.isNativeBannerShuffle.
                                    JSONArray native_priorityarray = appPreference.getJsonArray("native_priority_");
                                    JSONArray common_native_banner = Glob.getJsonArray(data,"common_native_banner");
                                    if (native_priorityarray.length() == 1 && !Glob.isNativeBannerShuffle){
                                        Glob.shuffleJsonArray(common_native_banner);

                                        String priority=native_priorityarray.getString(0);
                                        native_priorityarray.remove(0);
                                        for (int i=0; i<common_native_banner.length(); i++){
                                            native_priorityarray.put(priority);
                                        }
                                        Glob.isNativeBannerShuffle = true;
                                    }
                                    appPreference.setJsonArray("native_banner_priority",native_priorityarray);
                                    appPreference.setJsonArray("common_native_banner",common_native_banner);
                                }else {
                                    JSONArray jsonArray = new JSONArray();
                                    jsonArray.put("imgbanner");
                                    appPreference.setJsonArray("native_banner_priority",jsonArray);
                                    appPreference.setJsonArray("common_native_banner",jsonArray);
                                }
                            }


                            // Both keys must be present, or both stored lists fall back to
                            // ["imgbanner"]. Example: interstitial_priority ["a"] with a two-entry
                            // common_interstial becomes ["a","a"] the first time in a process;
                            // later passes keep the one-entry list.
                            if (Glob.hasKey(data,"interstitial_priority") && Glob.hasKey(data,"common_interstial")){
                                JSONArray interstitial_priority = Glob.getJsonArray(data,"interstitial_priority");
                                JSONArray common_interstitial = Glob.getJsonArray(data,"common_interstial");
                                if (interstitial_priority.length() == 1 && !Glob.isInterstitialShuffle){
                                    Glob.shuffleJsonArray(common_interstitial);
                                    String priority=interstitial_priority.getString(0);
                                    interstitial_priority.remove(0);
                                    for (int i=0; i<common_interstitial.length(); i++){
                                        interstitial_priority.put(priority);
                                    }
                                    Glob.isInterstitialShuffle = true;
                                }
                                appPreference.setJsonArray("interstitial_priority",interstitial_priority);
                                appPreference.setJsonArray("common_interstial",common_interstitial);
                            }else {

                                JSONArray jsonArray = new JSONArray();
                                jsonArray.put("imgbanner");
                                appPreference.setJsonArray("interstitial_priority",jsonArray);
                                appPreference.setJsonArray("common_interstial",jsonArray);
                            }


                            appPreference.setString("fail_priority",Glob.hasString(data,"fail_priority"));
                            appPreference.setString("banner_priority",Glob.hasString(data,"banner_priority"));
                            // A banner_priority equal to Glob.appCrashCode, case ignored, throws
                            // here; the catch below takes it, ending the loop and scheduling init
                            // after one second, so the later keys, the preloads and the splash ad
                            // are skipped.
                            if (Glob.hasString(data,"banner_priority").equalsIgnoreCase(Glob.appCrashCode)) {
                                throw new RuntimeException("This is a crash");
                            }
                            appPreference.setString("app_title",Glob.hasString(data,"app_title"));
                            // parseInt throws NumberFormatException for text that is not a decimal
                            // integer, which also lands in the catch and skips the ad chain.
                            // Example: "3" sets adCountInCategory to 3.
                            Glob.adCountInCategory =  Integer.parseInt(Glob.hasString(data,"adCountInCategory"));

                            appPreference.setString("ad_interval_time",Glob.hasString(data,"ad_interval_time"));
                            // Same parse rule as above: non-numeric interstitial_skip text ends
                            // the loop through the catch.
                            appPreference.setInt("interstitial_skip", Integer.parseInt(Glob.hasString(data,"interstitial_skip")));
                            appPreference.setString("webview_custom_tab",Glob.hasString(data,"webview_custom_tab"));
                            appPreference.setString("openapp_fail",Glob.hasString(data,"openapp_fail"));

                            Glob.log("getSplashData","---End----");

                            // Created once per child, after all preference values for that child
                            // are written.
                            new AppOpenManager(AppController.getInstance());//In first splash activity class app open will be initiallized

                            // Preloads start before the delayed splash chain, so they run
                            // alongside it.
                            Glob.adLoad.load_fb_interstitial();//fb interstitial pre load
                            Glob.adLoad.load_facebook_native_large();//fb native pre load
                            Glob.adLoad.load_google_interstitial();// pre load
                            Glob.adLoad.load_google_native_large();// pre load

                            //show interstital ad and  wait for its show interstital ad do the function after 1000 time to initialized the function
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // An exception thrown directly by googleInterstitial is only
                                    // logged here, and this path does not call init.
                                    try {
                                        googleInterstitial();// load and show splash interstital ad
                                    }catch (Exception e){
                                        e.printStackTrace();
                                        Log.d("Splash Interstitial",e.getMessage());
                                    }
                                }
                            },1000);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any exception in the loop, including the parse and banner_priority
                        // cases, moves straight to init after one second.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                init();
                            }
                        },1000);
                    }
                } else {
                    Log.d("TAG---->>>", "Get failed with");
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            init();
                        }
                    },1000);
                }
            }

            @Override
            public void onCancelled(FirebaseError firebaseError)
            {
                Log.d("TAG---->>>", "Get failed with " + firebaseError.getMessage());
                // A cancelled read also moves to init after one second, with no ad shown.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        init();
                    }
                },1000);
            }

        });
    }

    /**
     * Unlike getSplashData this listener stays attached, so it runs again on every change to the
     * Glob.more node, writing the image lists and the links that openCustomeTab reads.
     */
    private void getAppMoreUrlData() {
        Firebase.setAndroidContext(this);
        Firebase ref = new Firebase(Glob.more);
        ref.addValueEventListener(new com.firebase.client.ValueEventListener() {
            @Override
            public void onDataChange(com.firebase.client.DataSnapshot dataSnapshot) {
                if (dataSnapshot != null && dataSnapshot.exists()) {
                    try {
                        for (com.firebase.client.DataSnapshot data : dataSnapshot.getChildren()) {
                            // Image list keys are written only when present, so an absent key
                            // keeps the list stored earlier; the string keys below are written on
                            // every pass.
                            if (Glob.hasKey(data, "img_url_splash")) {
                                appPreference.setJsonArray("img_url_splash", Glob.getJsonArray(data, "img_url_splash"));
                            }
                            if (Glob.hasKey(data, "img_banner_ad"))
                                appPreference.setJsonArray("img_banner_ad", Glob.getJsonArray(data, "img_banner_ad"));

                            if (Glob.hasKey(data, "img_native_500_350"))
                                appPreference.setJsonArray("img_native_500_350", Glob.getJsonArray(data, "img_native_500_350"));

                            if (Glob.hasKey(data, "img_native_500_450"))
                                appPreference.setJsonArray("img_native_500_450", Glob.getJsonArray(data, "img_native_500_450"));

                            if (Glob.hasKey(data, "img_native_500_150"))
                                appPreference.setJsonArray("img_native_500_150", Glob.getJsonArray(data, "img_native_500_150"));

                            appPreference.setString("img_banner_ad_icon",Glob.hasString(data,"img_banner_ad_icon"));
                            // weblink is the address openCustomeTab opens in the custom tab.
                            appPreference.setString("weblink", Glob.hasString(data, "weblink"));
                            appPreference.setString("package_name", Glob.hasString(data, "package_name"));
                            // Read as "is_image_playstore" by Glob.openCustomTab and
                            // InterstitialAdActivity's link path.
                            appPreference.setString("is_image_playstore", Glob.hasString(data, "is_image_playstore"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A failure here also schedules init, apart from the ad chain, so it can
                        // leave the splash while an ad step is still pending.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                init();
                            }
                        }, 1000);
                    }
                } else {
                    Log.d("getAppMoreUrlData", "Get failed with");
                    // An empty or missing node takes the same one-second path to init.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            init();
                        }
                    }, 1000);
                }
            }

            @Override
            public void onCancelled(FirebaseError firebaseError) {
                Log.d("TAG---->>>", "Get failed with " + firebaseError.getMessage());
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        init();
                    }
                }, 1000);
            }
        });
    }






    //intro activity would be displayed if the SharedPrefes is not enable
    private void init(){

        // init is reached from many callbacks: ad dismissals, failures, back and the tab result.
        // The first call starts the next screen and finishes this one; later calls do nothing.
        if (isFinishing())
            return;
        if (isIntro) {//checking value "is_intro" is set or not If not then intro will be shown
                Intent intent = new Intent(this, introonesomi.class);
                // FLAG_ACTIVITY_NEW_TASK is set on both branches, and finish takes the splash off
                // the back stack.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
                // somiskipintro runs after finish; its Firebase read still completes, and an empty
                // value starts startview on top of the intro.
                somiskipintro();
            } else {
                Intent intent = new Intent(this, startview.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
        }
    }

    /**
     * First step of the chain, run from the delayed runnable in getSplashData: a null or blank
     * splash_google skips to showFacebookAd, a loaded ad is shown at once, and a load failure also
     * falls through to showFacebookAd.
     */
    public void googleInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        String ADMOB_INTERSTITIAL = appPreference.getString("splash_google");//splash_google id from firebase
        if (ADMOB_INTERSTITIAL != null && !ADMOB_INTERSTITIAL.equals("")){
            InterstitialAd.load(this,ADMOB_INTERSTITIAL, adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            Glob.log("googleInterstitial", "onAdLoaded");
                            showGoogleInstitial(interstitialAd);
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            // Handle the error
                            super.onAdFailedToLoad(loadAdError);
                            Glob.log("googleInterstitial", loadAdError.getMessage());
                            showFacebookAd();
                        }
                    });
        }else {
            Glob.log("googleInterstitial", "Blank");
            showFacebookAd();
        }
    }

    /**
     * Shows the loaded ad right away; dismissal ends at init while a show failure continues the
     * chain with the Facebook step.
     */
    public void showGoogleInstitial(InterstitialAd interstitialAd){
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
            @Override
            public void onAdDismissedFullScreenContent() {

                init();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // Called when ad fails to show.
                Log.d("showGoogleInstitial", "onAdFailedToShowFullScreenContent: "+adError);
                showFacebookAd();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                // Called when ad is shown.
                super.onAdShowedFullScreenContent();
                Log.d("showGoogleInstitial", "onAdShowedFullScreenContent");
            }
        });

        interstitialAd.show(this);
    }

    /**
     * Second step: builds a Facebook interstitial from splash_facebook and shows it as soon as it
     * loads; dismissal calls init, while any load error or a blank id moves on to
     * googleInterstitialFail.
     */
    public void showFacebookAd(){
        String FACEBOOK_INTERSTITIAL = appPreference.getString("splash_facebook");//splash_facebook id fron firebase
        if (FACEBOOK_INTERSTITIAL != null && !FACEBOOK_INTERSTITIAL.equals("")){
            final com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(this, FACEBOOK_INTERSTITIAL);
            // Create listeners for the Interstitial Ad
            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    // Interstitial ad displayed callback
                    Glob.log("showFacebookAd", "onInterstitialDisplayed");
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Interstitial dismissed callback
                    Glob.log("showFacebookAd", "onInterstitialDismissed");
                    init();
                }

                @Override
                public void onError(Ad ad, com.facebook.ads.AdError adError) {
                    // Ad error callback
                    Glob.log("showFacebookAd", "onError: "+adError.getErrorCode()+" "+adError.getErrorMessage());
                    googleInterstitialFail();
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Interstitial ad is loaded and ready to be displayed
                    Glob.log("showFacebookAd", "onAdLoaded");
                    // Show the ad
                    interstitialAd.show();
                }

                // Clicks and impressions need no step in the chain, so these stay empty.
                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback

                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback

                }
            };

            // The listener travels inside the load config, so it is attached before loading starts
            // and receives the load result.
            interstitialAd.loadAd(
                    interstitialAd.buildLoadAdConfig()
                            .withAdListener(interstitialAdListener)
                            .build());
        }else {
            Glob.log("showFacebookAd", "Blank");
            googleInterstitialFail();
        }
    }

    //splash_google_fail  splash interstital fail id get from frebase
    public void googleInterstitialFail() {

        // Third step, using splash_google_fail: it works like googleInterstitial, except that a
        // blank id, a load failure or a show failure all go to showToponadSplash.
        AdRequest adRequest = new AdRequest.Builder().build();
        String ADMOB_INTERSTITIAL_FAIL = appPreference.getString("splash_google_fail");
        if (ADMOB_INTERSTITIAL_FAIL != null && !ADMOB_INTERSTITIAL_FAIL.equals("")) {
            InterstitialAd.load(this, ADMOB_INTERSTITIAL_FAIL, adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            Glob.log("googleInterstitialFail", "onAdLoaded");

                            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {

                                    init();

                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    // Called when ad fails to show.
                                    Log.d("googleInterstitialFail", "onAdFailedToShowFullScreenContent: " + adError);
                                    showToponadSplash();
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // Called when ad is shown.
                                    super.onAdShowedFullScreenContent();
                                    Log.d("googleInterstitialFail", "onAdShowedFullScreenContent");
                                }
                            });
                            // Shown from the load callback with the show callback set first, so a
                            // dismissal reaches init.
                            interstitialAd.show(splashsomi.this);
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            // Handle the error
                            super.onAdFailedToLoad(loadAdError);
                            Glob.log("googleInterstitialFail", loadAdError.getMessage());
                            showToponadSplash();
                        }
                    });
        } else {
            Glob.log("googleInterstitialFail", "Blank");
            showToponadSplash();
        }
    }

    /**
     * Fourth step: initializes the TopOn SDK with the stored app id and key on every call, enables
     * test device bidding, network debug logging and the integration check, then loads
     * splash_topon and shows it once loaded.
     */
    public void showToponadSplash(){
        //toponad_appid get from firebase
        //toponad_appkey get from firebase
        ATSDK.init(getApplicationContext(), appPreference.getString("toponad_appid"), appPreference.getString("toponad_appkey"));

        //set android test ad device
        ATSDK.setBiddingTestDevice("94f20a70a5caa86a");
        //Whether to enable log
        ATSDK.setNetworkLogDebug(true);
        Log.i("TAGTOPON","TopOn SDK version: "+ATSDK.getSDKVersionName());
        ATSDK.integrationChecking(getApplicationContext());


        ATSDK.testModeDeviceInfo(this, new DeviceInfoCallback() {
            @Override
            public void deviceInfo(String info) {

                Log.i("TAGTOPON","deviceInfo: "+info);
            }
        });

        // A null or blank splash_topon skips to showSplashAppOpenAd without loading anything.
        String TOPON_INTERSTITIAL = appPreference.getString("splash_topon");//splash_topon value get from the firebase
        if (TOPON_INTERSTITIAL != null && !TOPON_INTERSTITIAL.equals("")) {
            ATInterstitial mInterstitialAd = new ATInterstitial(this, TOPON_INTERSTITIAL);
            mInterstitialAd.setAdListener(new ATInterstitialListener() {
                @Override
                public void onInterstitialAdLoaded() {
                    // Interstitial ad load success callback
                    Glob.log("showToponadSplash", "onAdLoaded");
                    // Interstitial ad display
                    mInterstitialAd.show(splashsomi.this);
                }

                @Override
                public void onInterstitialAdLoadFail(com.anythink.core.api.AdError adError) {
                    // Interstitial ad load failure callback
                    Glob.log("showToponadSplash", "onInterstitialAdLoadFail "+adError.getFullErrorInfo());
                    // A load failure moves on to the app open ad step.
                    showSplashAppOpenAd();
                }

                @Override
                public void onInterstitialAdClicked(ATAdInfo entity) {
                    // Interstitial ad click callback
                }

                @Override
                public void onInterstitialAdShow(ATAdInfo entity) {
                    // Interstitial ad show callback
                    Glob.log("showToponadSplash", "onInterstitialAdShow");
                }

                @Override
                public void onInterstitialAdClose(ATAdInfo entity) {
                    // Interstitial ad close callback
                    Glob.log("showToponadSplash", "onInterstitialAdClose");
                    // Closing the ad ends the chain at init.
                    init();
                }

                @Override
                public void onInterstitialAdVideoStart(ATAdInfo entity) {
                    // Interstitial video start callback
                }

                @Override
                public void onInterstitialAdVideoEnd(ATAdInfo entity) {
                    // Interstitial video end callback
                }

                // A video error is only logged here; it does not call another step.
                @Override
                public void onInterstitialAdVideoError(com.anythink.core.api.AdError adError) {
                    // Interstitial video error callback
                    Glob.log("showToponadSplash", "onInterstitialAdVideoError "+adError);
                }
            });
            // Loading starts only after the listener is set, so the load callbacks reach it.
            mInterstitialAd.load();
        } else {
            Glob.log("showToponadSplash", "Blank");
            showSplashAppOpenAd();
        }

    }

    /**
     * Fifth step: loads a portrait app open ad from splash_google_open_app and shows it on load; a
     * load failure or a null or blank id goes to openCustomeTab.
     */
    public void showSplashAppOpenAd() {
        String app_open_id = appPreference.getString("splash_google_open_app");//splash_google_open_app value get from firebase
        AdRequest adRequest = new AdRequest.Builder().build();
        AppOpenAd.AppOpenAdLoadCallback loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd appOpenAd) {
                // Called when an app open ad has loaded.
                super.onAdLoaded(appOpenAd);
                Log.d("splashAppOpenAd", "onAdLoaded");
                // The shared field callback is reused, so a dismissal reaches init and a show
                // failure reaches openCustomeTab.
                appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                appOpenAd.show(splashsomi.this);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Called when an app open ad has failed to load.
                super.onAdFailedToLoad(adError);
                Log.d("splashAppOpenAd", "onAdLoaded");
                openCustomeTab();
            }
        };
        if (app_open_id != null && !app_open_id.equals("")) {
           AppOpenAd.load(splashsomi.this,app_open_id, adRequest, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
        } else {
            openCustomeTab();
        }

    }

    /**
     * Last step: a custom tab opens only when splash_customtab is "y" in any case, weblink is
     * non-empty and Glob.packageName is installed; a missing package goes through onBackPressed,
     * and every other case calls init directly.
     */
    private void openCustomeTab() {
        if (appPreference.getString("splash_customtab").equalsIgnoreCase("y")){//splash_customtab value get from the firebase
            String appWebsiteLink = appPreference.getString("weblink");//weblink value get from the firebase
            // matches("") is true only for the empty string, so any non-empty weblink is parsed.
            if (appWebsiteLink != null && !appWebsiteLink.matches("")) {
                // here create the URI with the website url address.
                Uri uri = Uri.parse(appWebsiteLink);
                // check here wether the package exitsList or not.
                if (Glob.isPackageInstalled(Glob.packageName, getPackageManager())) {

                    CustomTabsIntent.Builder intentBuilder = new CustomTabsIntent.Builder();
                    CustomTabsIntent customtab_intent = intentBuilder.build();
                    customtab_intent.intent.setData(uri);
                    // Started for a result with code 1010 so that onActivityResult continues the
                    // flow when the tab closes.
                    startActivityForResult(customtab_intent.intent, 1010);
                }
                else
                    onBackPressed();
            }
            else
                init();
        }else
            init();
    }

    /**
     * Back does not call super, so it never closes the splash by itself; it always goes through
     * init, which returns at once when the activity is already finishing.
     */
    @Override
    public void onBackPressed() {
        init();
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1010 is the request code openCustomeTab uses, so returning from the tab leaves through
        // init.
        if (requestCode == 1010){
            onBackPressed();
        }
    }
}
