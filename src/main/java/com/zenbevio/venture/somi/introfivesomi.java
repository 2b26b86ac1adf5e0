/*
 * Shows an intro page with fixed text and a bundled image, records a value in SharedPrefs, and
 * fills the bottom banner and native ad area. The next button runs on_show_interstitial_ad, which
 * launches InterstitialAdActivity through resultLauncher. Only a RESULT_OK result moves on to
 * startview and finishes this page. The back key is disabled, so next is the only way forward.
 */
package com.zenbevio.venture.somi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.zenbevio.venture.somi.Utils.SharedPrefs;

public class introfivesomi extends AppCompatActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the activity_introonesomi layout; the text and image are replaced right below.
        setContentView(R.layout.activity_introonesomi);

        ((TextView) findViewById(R.id.text)).setText("Landscape Mode for Landscape view ");

        // Stores 1 under is_intro every time this page is created.
        new SharedPrefs(this).putLong("is_intro", 1L);
        ImageView img_intro = findViewById(R.id.img_banner);
        Glide.with(this).load(R.drawable.fiveintro).into(img_intro);

        // Next does not open startview directly. That happens only in resultLauncher's callback,
        // after the interstitial returns.
        findViewById(R.id.img_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                on_show_interstitial_ad("");

            }
        });

        //banner
        onNativeBannerAdShow();
    }

    //Banner Ad
    public void onNativeBannerAdShow() {
        // Loads the banner image from Glob.getBanner over the img_native_500_150 array, and the
        // icon from img_banner_ad_icon in Preference. The icon is loaded only when a banner
        // address exists.
        final RelativeLayout relativeLayout = findViewById(R.id.rl_ad_bottom);
        ImageView bannerImageSrc = findViewById(R.id.ad_banner);
        ImageView bannerIcon = findViewById(R.id.ad_icon);
        Preference preference = new Preference(this);
        final String bannerImage = Glob.getBanner(preference.getJsonArray("img_native_500_150"));
        final String bannerIconUrl = preference.getString("img_banner_ad_icon");
        // matches("") is true only for an empty string, so this check skips null or empty
        // addresses.
        if (bannerImage != null && !bannerImage.matches("")) {
            Glide.with(this).
                    load(bannerImage).into(bannerImageSrc);
            if (bannerIconUrl != null && !bannerIconUrl.matches(""))
                Glide.with(this).load(bannerIconUrl).into(bannerIcon);
        }
        bannerImageSrc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Glob.openCustomTab(introfivesomi.this);
            }
        });
        // Online, ShowAd fills rl_ad_bottom. Offline, the whole area is set to GONE.
        if (Glob.isOnline(this)) {
            new ShowAd(this).nativeCardlAd(relativeLayout);
        } else {
            relativeLayout.setVisibility(View.GONE);
        }
    }

    //Fullscreen Ad
    private void on_show_interstitial_ad(String where) {

        // Offline, only the dialog appears and the page stays, so the user has to press next again
        // once connected.
        if (!Glob.isOnline(this)) {
            Glob.noInternetDialogShowActivity(this);
        } else {
            Intent intent = new Intent(this, InterstitialAdActivity.class).putExtra("where", where);
            // Launched through resultLauncher rather than startActivity, so moving on waits for
            // InterstitialAdActivity to finish and report its result.
            resultLauncher.launch(intent);
        }

    }

    /**
     * Back is swallowed. Without a super call, the page cannot be left with the back key.
     */
    @Override
    public void onBackPressed() {

    }


    /**
     * Registered in a field initializer, so registration happens before the activity starts, as
     * the Activity Result API requires. Any result other than RESULT_OK, such as the default
     * RESULT_CANCELED, leaves the user on this page.
     */
    ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        startActivity(new Intent(introfivesomi.this, startview.class));
                        finish();

                    }
                }
            });
}
