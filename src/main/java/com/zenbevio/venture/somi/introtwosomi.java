/*
 * Second intro screen. It reuses the shared intro layout, sets its own caption and picture, and
 * fills the bottom ad block. Tapping next either shows a no-internet dialog or launches
 * InterstitialAdActivity through resultLauncher, and a RESULT_OK result opens introthreesomi and
 * closes this screen. The skip menu item saves is_intro in SharedPrefs, opens startview and
 * finishes, while back is swallowed.
 */
package com.zenbevio.venture.somi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.zenbevio.venture.somi.Ads.InterstitialAdActivity;
import com.zenbevio.venture.somi.Ads.ShowAd;
import com.zenbevio.venture.somi.Utils.Glob;
import com.zenbevio.venture.somi.Utils.Preference;
import com.zenbevio.venture.somi.Utils.SharedPrefs;

import org.json.JSONArray;

public class introtwosomi extends AppCompatActivity {

    /**
     * Registered when the activity is constructed, as the Activity Result API requires. A result
     * other than RESULT_OK, such as the interstitial being cancelled, keeps this screen open.
     */
    ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),

            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        startActivity(new Intent(introtwosomi.this, introthreesomi.class));
                        finish();
                    }
                }
            }
    );

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shared layout; only the caption and image below distinguish this screen.
        setContentView(R.layout.activity_introonesomi);

        TextView text = findViewById(R.id.text);
        text.setText("App View");

        ImageView img_intro = findViewById(R.id.img_banner);
        Glide
                .with(this)
                .load(R.drawable.twointro)
                .into(img_intro);

        findViewById(R.id.img_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty string becomes the "where" extra passed to InterstitialAdActivity.
                on_show_interstitial_ad("");
            }
        });

        onNativeBannerAdShow();
    }

    /**
     * Builds the bottom ad block from stored values: a banner chosen by Glob.getBanner from the
     * img_native_500_150 array, an icon URL, and a native card ad when online.
     */
    public void onNativeBannerAdShow() {
        RelativeLayout nativeBannerAdRelativeLayoutIN;
        ImageView iv_ad_banner_img, iv_ad_icon;
        nativeBannerAdRelativeLayoutIN = findViewById(R.id.rl_ad_bottom);
        iv_ad_banner_img = findViewById(R.id.ad_banner);
        iv_ad_icon = findViewById(R.id.ad_icon);

        Preference preference = new Preference(this);
        JSONArray banner_img_array = preference.getJsonArray("img_native_500_150");
        String img_banner = Glob.getBanner(banner_img_array);
        String img_banner_ad_icon = preference.getString("img_banner_ad_icon");

        // matches("") is true only for an empty string, so this tests for a non-empty URL, and the
        // icon is loaded only inside this branch.
        if (img_banner != null && !img_banner.matches("")) {
            Glide.with(this).load(img_banner).into(iv_ad_banner_img);
            if (img_banner_ad_icon != null && !img_banner_ad_icon.matches("")) {
                Glide.with(this).load(img_banner_ad_icon).into(iv_ad_icon);
            }
        }

        iv_ad_banner_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Glob.openCustomTab(introtwosomi.this);
            }
        });
        // Offline, the container is set to GONE, hiding both the native ad slot and the custom
        // banner.
        if (Glob.isOnline(this)) {
            new ShowAd(this).nativeCardlAd(nativeBannerAdRelativeLayoutIN);
        } else {
            nativeBannerAdRelativeLayoutIN.setVisibility(View.GONE);
        }
    }

    /**
     * Offline, the dialog is shown and nothing is launched, so the user stays on this screen.
     */
    private void on_show_interstitial_ad(String where) {
        if (!Glob.isOnline(this)) {
            Glob.noInternetDialogShowActivity(this);
        } else {
            Intent intent = new Intent(introtwosomi.this, InterstitialAdActivity.class);
            intent.putExtra("where", where);
            resultLauncher.launch(intent);
        }
    }

    /**
     * Back does nothing because super is not called.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.skip_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.menu_skip) {
            // Saves 1 under is_intro, then starts startview and finishes. The interstitial
            // requested afterwards is not waited on for navigation.
            new SharedPrefs(this).putLong("is_intro", 1L);
            startActivity(new Intent(this, startview.class));
            finish();
            on_show_interstitial_ad("");
        }
        return super.onOptionsItemSelected(item);
    }
}
