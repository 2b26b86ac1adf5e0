/*
 * Third intro screen. It reuses the shared intro layout with its own caption and image, and fills
 * the bottom ad block. The next button goes through on_show_interstitial_ad: offline it shows a
 * dialog, online it launches InterstitialAdActivity, and a RESULT_OK result opens introfoursomi
 * and closes this screen. The skip menu item records is_intro in SharedPrefs, opens startview and
 * finishes, and back does nothing.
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

public class introthreesomi extends AppCompatActivity {

    /**
     * Field initializer, so the launcher is registered before the activity reaches STARTED. Only
     * RESULT_OK advances; any other code leaves this screen showing.
     */
    ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),

            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        startActivity(new Intent(introthreesomi.this, introfoursomi.class));
                        finish();
                    }
                }
            }
    );

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same layout as the other intro screens; the text and image below replace its defaults.
        setContentView(R.layout.activity_introonesomi);

        TextView text = findViewById(R.id.text);
        text.setText("Login or Signup in App");

        ImageView img_intro = findViewById(R.id.img_banner);
        Glide
                .with(this)
                .load(R.drawable.threeintro)
                .into(img_intro);

        findViewById(R.id.img_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes an empty tag, which becomes the "where" extra on the interstitial intent.
                on_show_interstitial_ad("");
            }
        });

        onNativeBannerAdShow();
    }

    /**
     * Bottom ad block: a stored custom banner with an optional icon, tappable to open a custom
     * tab, plus a native card ad from ShowAd when online.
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

        // Because matches("") is true only for "", this is a non-empty test. The icon URL is
        // ignored when there is no banner URL.
        if (img_banner != null && !img_banner.matches("")) {
            Glide.with(this).load(img_banner).into(iv_ad_banner_img);
            if (img_banner_ad_icon != null && !img_banner_ad_icon.matches("")) {
                Glide.with(this).load(img_banner_ad_icon).into(iv_ad_icon);
            }
        }

        iv_ad_banner_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Glob.openCustomTab(introthreesomi.this);
            }
        });
        // When offline, GONE collapses the container, taking the custom banner with it.
        if (Glob.isOnline(this)) {
            new ShowAd(this).nativeCardlAd(nativeBannerAdRelativeLayoutIN);
        } else {
            nativeBannerAdRelativeLayoutIN.setVisibility(View.GONE);
        }
    }

    /**
     * Online is checked again here, at tap time, separately from the check made when the ad block
     * was built.
     */
    private void on_show_interstitial_ad(String where) {
        if (!Glob.isOnline(this)) {
            Glob.noInternetDialogShowActivity(this);
        } else {
            Intent intent = new Intent(introthreesomi.this, InterstitialAdActivity.class);
            intent.putExtra("where", where);
            resultLauncher.launch(intent);
        }
    }

    /**
     * Back is ignored because the override does not call super.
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
            // Marks the intro as seen with 1 under is_intro, opens startview and finishes before
            // requesting the interstitial. Navigation to startview therefore does not depend on
            // the interstitial's result.
            new SharedPrefs(this).putLong("is_intro", 1L);
            startActivity(new Intent(this, startview.class));
            finish();
            on_show_interstitial_ad("");
        }
        return super.onOptionsItemSelected(item);
    }
}
