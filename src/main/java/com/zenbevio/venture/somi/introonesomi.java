/*
 * First intro screen. It shows the shared intro layout as declared, with no caption or image set
 * in code, plus the bottom ad block. Tapping next checks connectivity and either shows a
 * no-internet dialog or launches InterstitialAdActivity through resultLauncher; a RESULT_OK result
 * opens introtwosomi and closes this screen. This screen has no skip menu and swallows back, so
 * the next button is the only way forward.
 */
package com.zenbevio.venture.somi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.zenbevio.venture.somi.Ads.InterstitialAdActivity;
import com.zenbevio.venture.somi.Ads.ShowAd;
import com.zenbevio.venture.somi.Utils.Glob;
import com.zenbevio.venture.somi.Utils.Preference;

import org.json.JSONArray;

public class introonesomi extends AppCompatActivity {

    /**
     * Created in a field initializer so registration happens before the activity starts. Results
     * other than RESULT_OK keep the user on this screen.
     */
    ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),

            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        startActivity(new Intent(introonesomi.this, introtwosomi.class));
                        finish();
                    }
                }
            }
    );

    private InAppReview inAppReview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The later intro screens inflate this same layout and overwrite its caption and image, so
        // changes to it affect all of them.
        setContentView(R.layout.activity_introonesomi);

        findViewById(R.id.img_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                on_show_interstitial_ad("");
            }
        });

        onNativeBannerAdShow();

    }

    /**
     * Loads a banner URL, picked by Glob.getBanner from the stored img_native_500_150 array, and a
     * separate icon URL into the bottom ad views. A tap on the banner opens a custom tab through
     * Glob.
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

        // matches("") succeeds only on an empty string, so both checks mean non-null and
        // non-empty, and the icon is tried only when a banner is present.
        if (img_banner != null && !img_banner.matches("")) {
            Glide.with(this).load(img_banner).into(iv_ad_banner_img);
            if (img_banner_ad_icon != null && !img_banner_ad_icon.matches("")) {
                Glide.with(this).load(img_banner_ad_icon).into(iv_ad_icon);
            }
        }

        iv_ad_banner_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Glob.openCustomTab(introonesomi.this);
            }
        });
        // Offline, the container is set to GONE, which also hides the custom banner loaded above.
        if (Glob.isOnline(this)) {
            new ShowAd(this).nativeCardlAd(nativeBannerAdRelativeLayoutIN);
        } else {
            nativeBannerAdRelativeLayoutIN.setVisibility(View.GONE);
        }
    }

    /**
     * Empty override with no super call, so back presses are ignored.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * The where argument is passed on as an extra; the one caller here passes an empty string.
     */
    private void on_show_interstitial_ad(String where) {
        if (!Glob.isOnline(this)) {
            Glob.noInternetDialogShowActivity(this);
        } else {
            Intent intent = new Intent(introonesomi.this, InterstitialAdActivity.class);
            intent.putExtra("where", where);
            resultLauncher.launch(intent);
        }
    }
}
