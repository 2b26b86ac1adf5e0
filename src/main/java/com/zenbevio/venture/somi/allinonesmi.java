/*
 * A category menu screen whose four tiles each open their category Activity, close this screen,
 * and then start the interstitial-ad Activity, or show a no-internet dialog when offline. The top
 * ad area is filled once in onCreate before any listener is set. The home menu item and the back
 * key both return to startview.
 */
package com.zenbevio.venture.somi;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.zenbevio.venture.somi.Ads.InterstitialAdActivity;
import com.zenbevio.venture.somi.Utils.Glob;
import com.zenbevio.venture.somi.Ads.ShowAd;
import com.zenbevio.venture.somi.Utils.Preference;

public class allinonesmi extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allinonesmi);

        // Must run after setContentView, since it looks up the ad views in that layout.
        onNativeAdShowTop();

        LinearLayout shopping = findViewById(R.id.shopping);
        shopping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), shoppingsmi.class);
                startActivity(i);
                finish();
                // The ad Activity is started second, so it lands above the category screen;
                // offline, the dialog is shown from this finishing Activity instead.
                on_show_interstitial_ad("");
            }
        });

        // Same sequence as the shopping tile: open the category, finish, then the ad step.
        LinearLayout dating = findViewById(R.id.dating);
        dating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), datingsmi.class);
                startActivity(i);
                finish();
                on_show_interstitial_ad("");


            }
        });

        LinearLayout email = findViewById(R.id.email);
        email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), emailsmi.class);
                startActivity(i);
                finish();
                on_show_interstitial_ad("");


            }
        });

        LinearLayout food = findViewById(R.id.food);
        food.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), foodsmi.class);
                startActivity(i);
                finish();
                on_show_interstitial_ad("");


            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.home_menu, menu);
        // The menu is inflated first, then the superclass result decides whether it is shown.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home item is handled; other items fall through to the superclass.
        if(item.getItemId() == R.id.all_home)
        {
            Intent i = new Intent(getApplicationContext(), startview.class);
            startActivity(i);
            finish();
            on_show_interstitial_ad("");

        }
        // The superclass result is returned even after the home item has been handled here.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Fills the top ad area: a large banner image with an optional icon, a custom-tab link on tap,
     * and a preloaded large native ad when online.
     */
    public void onNativeAdShowTop() {
        RelativeLayout adContainerlayout = findViewById(R.id.rl_ad_top);
        ImageView ad_banner = findViewById(R.id.ad_banner_top);
        ImageView ad_icon = findViewById(R.id.ad_icon_top);

        Preference appPreference = new Preference(this);
        // The "img_native_500_350" list is passed through Glob.getBanner to get a single URL; a
        // null or empty result skips both image loads.
        String banner = Glob.getBanner(appPreference.getJsonArray("img_native_500_350"));
        String banner_icon = appPreference.getString("img_banner_ad_icon");

        if (banner != null && !banner.matches("")) {
            Glide.with(allinonesmi.this).load(banner).into(ad_banner);
            if (banner_icon != null && !banner_icon.matches(""))
                Glide.with(allinonesmi.this).load(banner_icon).into(ad_icon);
        }

        ad_banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Glob.openCustomTab(allinonesmi.this);
            }
        });

        // Offline, the whole top ad container is hidden instead of being left empty.
        if (Glob.isOnline(allinonesmi.this)) {
            ShowAd showAd = new ShowAd(allinonesmi.this);
            showAd.nativeLargeAdPreLoad(adContainerlayout);
        } else {
            adContainerlayout.setVisibility(View.GONE);
        }
    }
    /**
     * The from value is stored under the "where" extra for InterstitialAdActivity to read.
     */
    private void on_show_interstitial_ad(String from) {
        if (Glob.isOnline(this)) {
            Intent intent = new Intent(getApplicationContext(), InterstitialAdActivity.class);
            intent.putExtra("where", from);
            startActivity(intent);
        } else {
            Glob.noInternetDialogShowActivity(this);
        }
    }

    /**
     * Back always goes to startview and closes this screen, whatever opened it.
     */
    @Override
    public void onBackPressed() {
        Intent i = new Intent(getApplicationContext(), startview.class);
        startActivity(i);
        finish();
    }

}
