/*
 * Builds the shortcut grid: each card is given a listener for its URL, the bottom slot shows the
 * stored image banner before ShowAd tries a native card, and the floating button moves to
 * quizstart. The home menu item and back both start startview and finish this screen.
 */
package com.zenbevio.venture.somi;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.gridlayout.widget.GridLayout;

import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenbevio.venture.somi.Ads.InterstitialAdActivity;
import com.zenbevio.venture.somi.Ads.ShowAd;
import com.zenbevio.venture.somi.Utils.Glob;
import com.zenbevio.venture.somi.Utils.Preference;

import org.json.JSONArray;

/**
 * Grid of social, video, messaging and other site shortcuts. Card i opens URLS[i] in somiappview
 * and requests an interstitial, like the category grids.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * The key is the empty string; the receiving screen must read the URL under this same key.
     */
    public static final String EXTRA_MESSAGE = "";

    /**
     * One home page per card of mainGrid, in the layout's order.
     */
    static final String[] URLS = {
            "https://m.youtube.com/", "https://mobile.twitter.com/", "https://www.reddit.com/",
            "https://www.snapchat.com/", "https://web.telegram.org/", "https://discord.com/app",
            "https://www.linkedin.com/", "https://www.pinterest.com/", "https://www.quora.com/",
            "https://m.vk.com/", "https://www.tumblr.com/", "https://www.flickr.com/",
            "https://myspace.com/", "https://medium.com/", "https://mastodon.social/",
            "https://www.meetup.com/", "https://www.meetme.com/", "https://www.twoo.com/",
            "https://www.bigo.tv/", "https://sharechat.com/", "https://qzone.qq.com/",
            "https://web.skype.com/", "https://www.dailymotion.com/", "https://m.twitch.tv/",
            "https://www.netflix.com/", "https://www.disneyplus.com/", "https://open.spotify.com/",
            "https://www.dropbox.com/", "https://drive.google.com/", "https://plus.google.com/",
            "https://www.bing.com/", "https://www.yahoo.com/", "https://www.accuweather.com/"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        GridLayout mainGrid = findViewById(R.id.mainGrid);
        setSingleEvent(mainGrid);
        onNativeBannerAdShow();

        FloatingActionButton flgbtn = findViewById(R.id.flgbtn);
        flgbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, quizstart.class));
                finish();
            }
        });
    }

    private void setSingleEvent(GridLayout mainGrid) {
        // Stops at the shorter of the grid and URLS: extra cards get no listener and extra URLs go
        // unused.
        for (int i = 0; i < mainGrid.getChildCount() && i < URLS.length; i++) {
            // Copied into a final local so each listener captures its own URL.
            final String url = URLS[i];
            mainGrid.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The ad request and the site screen start on the same click; offline, the ad
                    // step shows the no-internet dialog, but somiappview still starts.
                    on_show_interstitial_ad("");
                    Intent intent = new Intent(MainActivity.this, somiappview.class);
                    intent.putExtra(EXTRA_MESSAGE, url);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * The where value is passed to InterstitialAdActivity as the "where" extra.
     */
    private void on_show_interstitial_ad(String where) {
        if (Glob.isOnline(this)) {
            Intent intent = new Intent(this, InterstitialAdActivity.class);
            intent.putExtra("where", where);
            startActivity(intent);
        } else {
            Glob.noInternetDialogShowActivity(this);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Starts startview, finishes this screen, then requests the interstitial.
        if (item.getItemId() == R.id.all_home) {
            startActivity(new Intent(this, startview.class));
            finish();
            on_show_interstitial_ad("");
        }
        // The super result is returned for every item, handled or not.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows the stored image first; ShowAd swaps in a loaded native card or hides the slot.
     */
    public void onNativeBannerAdShow() {
        RelativeLayout rl_ad_bottom = findViewById(R.id.rl_ad_bottom);
        ImageView ad_banner = findViewById(R.id.ad_banner);
        ImageView ad_icon = findViewById(R.id.ad_icon);

        Preference preference = new Preference(this);
        JSONArray imgList_array = preference.getJsonArray("img_native_500_150");
        String img_url = Glob.getBanner(imgList_array);
        String img_icon_url = preference.getString("img_banner_ad_icon");

        // matches("") is true only for the empty string; the icon is loaded only when a banner URL
        // is present.
        if (img_url != null && !img_url.matches("")) {
            Glide.with(this).load(img_url).into(ad_banner);
            if (img_icon_url != null && !img_icon_url.matches("")) {
                Glide.with(this).load(img_icon_url).into(ad_icon);
            }
        }

        ad_banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the image banner opens the custom tab through Glob.
                Glob.openCustomTab(MainActivity.this);
            }
        });

        // Offline, the slot is hidden and no ad is requested.
        if (Glob.isOnline(this)) {
            new ShowAd(this).nativeCardlAd(rl_ad_bottom);
        } else {
            rl_ad_bottom.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // Back always goes to startview, not to the previous screen.
        startActivity(new Intent(this, startview.class));
        finish();
    }
}
