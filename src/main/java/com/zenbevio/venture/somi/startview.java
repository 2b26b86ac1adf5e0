/*
 * Home menu screen. It fills a house ad image and a native ad slot, adds a banner whose unit id is
 * read from a Firebase node, and routes icon taps to other screens, the store, a share chooser or,
 * on back, the exit screen. Some taps also launch InterstitialAdActivity when online, or a
 * no-internet dialog when offline.
 */
package com.zenbevio.venture.somi;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.zenbevio.venture.somi.Ads.InterstitialAdActivity;
import com.zenbevio.venture.somi.Ads.ShowAd;
import com.zenbevio.venture.somi.Utils.Glob;
import com.zenbevio.venture.somi.Utils.Preference;
import com.zenbevio.venture.somi.Utils.SharedPrefs;

import org.json.JSONArray;

public class startview extends AppCompatActivity {
    String adsUnitbanner;
    LinearLayout banner;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_startview);

        SharedPrefs sharedPrefs = new SharedPrefs(this);
        // Stores 1 under "is_intro" in SharedPrefs before anything else on this screen runs.
        sharedPrefs.putLong("is_intro",1);

        // Must be assigned before the Firebase callback calls bannerAds, which adds the AdView to
        // this container.
        banner = findViewById(R.id.banner_container);

        // The node is read once, and its value runs bannerAds().
        firebanAds(Glob.db("https://banner-config-db.example/smistartbanner"));

        onNativeAdShowTop();

        ImageView str=findViewById(R.id.str);
        str.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(startview.this, MainActivity.class);
                startActivity(i);
                finish();
                // Started after MainActivity, so the interstitial screen opens on top of it, even
                // though this screen has already called finish.
                on_show_interstitial_ad("");
            }
        });

        ImageView mor=findViewById(R.id.mor);
        mor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the store's developer listing through any app that handles ACTION_VIEW for
                // this address.
                Uri uri =Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio");
                Intent goTOPlay=new Intent(Intent.ACTION_VIEW,uri);

                startActivity(goTOPlay);

            }});

        ImageView allapp=findViewById(R.id.allapp);
        allapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(startview.this, allinonesmi.class);
                startActivity(i);
                finish();
            }});

        ImageView privacey=findViewById(R.id.privacey);
        privacey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(startview.this, somiappview.class);
                i.putExtra("","https://policy-pages.example/privacy-policy.html");
                startActivity(i);
                on_show_interstitial_ad("");
            }});

        ImageView share=findViewById(R.id.share);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                String shareBody;
                String appPackageName = getApplicationContext().getPackageName(); // getPackageName() from Context or Activity object
                try {
                    shareBody=  "https://play.google.com/store/apps/details?id=" + appPackageName;
                } catch (android.content.ActivityNotFoundException anfe) {

                  shareBody = "https://play.google.com/store/apps/details?id=" + appPackageName;
                }
                sharingIntent.setType("text/plain");
                // The shared text is a fixed prefix plus the store listing address built from this
                // app's own package name.
                String shareBodeText = "Hey! Download App Free Click Here\n" + shareBody;
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "APP NAME/TITLE");
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBodeText);
                startActivity(Intent.createChooser(sharingIntent, "Share Using"));
            }
        });

        ImageView quiz=findViewById(R.id.quiz);
        quiz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(startview.this, quizstart.class);
                startActivity(i);
                finish();
            }});

        ImageView help=findViewById(R.id.help);
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(startview.this, introonesomi.class);
                startActivity(i);
                finish();
            }});

    }
    /**
     * When offline, only the no-internet dialog is shown; when online, InterstitialAdActivity is
     * started with the given value as its "where" extra. Every caller in this screen passes "".
     */
    private void on_show_interstitial_ad(String comeFromWhere) {
        if (!Glob.isOnline(this)) {
            Glob.noInternetDialogShowActivity(this);
        } else {
            Intent i_intersititial_ad = new Intent(this, InterstitialAdActivity.class);
            i_intersititial_ad.putExtra("where", comeFromWhere);
            startActivity(i_intersititial_ad);
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not return to an earlier screen; it opens exitview and finishes this one.
        Intent i=new Intent(this, exitview.class);
        startActivity(i);
        finish();

    }

    /**
     * The house banner address comes from Glob.getBanner over the "img_native_500_350" array. The
     * icon is loaded only when a banner address is present. A tap on the banner opens the custom
     * tab whether or not an image loaded. When online, ShowAd preloads a native ad into the top
     * container; when offline, the whole container is hidden.
     */
    public void onNativeAdShowTop() {
        RelativeLayout rl_ad_top = findViewById(R.id.rl_ad_top);
        ImageView ad_banner_top = findViewById(R.id.ad_banner_top);
        ImageView ad_icon_top = findViewById(R.id.ad_icon_top);
        Preference appPreference = new Preference(this);
        JSONArray jsonArray = appPreference.getJsonArray("img_native_500_350");
        String banner_icon = appPreference.getString("img_banner_ad_icon");
        String banner = Glob.getBanner(jsonArray);
        if (banner != null && !banner.matches("")) {
            Glide.with(this).load(banner).into(ad_banner_top);
            if (banner_icon != null && !banner_icon.matches("")) {
                Glide.with(this).load(banner_icon).into(ad_icon_top);
            }
        }
        ad_banner_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Glob.openCustomTab(startview.this);
            }
        });
        if (Glob.isOnline(this)) {
            new ShowAd(this).nativeLargeAdPreLoad(rl_ad_top);
        } else {
            rl_ad_top.setVisibility(View.GONE);
        }

    }
    /**
     * A single-value listener fires once with the current value and is then removed, so the
     * container gets one AdView. On cancel, no banner is created.
     */
    public void firebanAds(String bannerUrl){
        // The Android context must be set before a Firebase reference is created.
        Firebase.setAndroidContext(this);
        Firebase firebaseRef=new Firebase(bannerUrl);
        firebaseRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                adsUnitbanner = dataSnapshot.getValue(String.class);
                bannerAds();
            }
            @Override
            public void onCancelled(FirebaseError firebaseError) {
            }
        });
    }

    /**
     * Each call creates a new AdView and adds it to the banner container. A load failure hides the
     * whole container, not just this view.
     */
    private void bannerAds(){
        AdView ads = new AdView(this);
        ads.setAdUnitId(adsUnitbanner);
        banner.addView(ads);
        // Both the unit id and the size are set before loadAd, as AdView needs them to load.
        ads.setAdSize(AdSize.BANNER);
        AdRequest request = new AdRequest.Builder().build();
        ads.loadAd(request);
        ads.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                banner.setVisibility(View.GONE);
                // Code to be executed when an ad request fails.
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClosed() {
            }
        });
    }
}
