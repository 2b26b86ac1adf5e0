/*
 * Shows the result of a finished quiz. It reads the stored correct-answer count, shows it on a
 * progress bar and as text against the size of Glob.questionArrayList_, and fills the bottom ad
 * block. Restart opens quizstart, closes this screen and then starts InterstitialAdActivity
 * directly, with no result handling. Back is ignored, so restart is the only way out.
 */
package com.zenbevio.venture.somi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.zenbevio.venture.somi.Ads.InterstitialAdActivity;
import com.zenbevio.venture.somi.Ads.ShowAd;
import com.zenbevio.venture.somi.Utils.Glob;
import com.zenbevio.venture.somi.Utils.Preference;
import com.zenbevio.venture.somi.Utils.SharedPrefs;

import org.json.JSONArray;

public class quizscore extends AppCompatActivity {

    /**
     * Boxed Long, read once in onCreate from the currect key.
     */
    Long score;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quizscore);

        // When nothing was stored, the default 0 gives an empty bar and a score of 0.
        score = new SharedPrefs(this).getLong("currect", 0L);

        ProgressBar progressBar = findViewById(R.id.progressBar);
        progressBar.setMax(Glob.questionArrayList_.size());
        // The bar's max is the question count, so 7 of 10 fills it 70%.
        progressBar.setProgress(score.intValue());

        // Long concatenation prints the number, so 3 stored with 5 questions reads "Your Score 3
        // out of 5".
        String text = "Your Score " + score + " out of " + Glob.questionArrayList_.size();
        TextView txt_score = findViewById(R.id.txt_score);
        txt_score.setText(text);

        onNativeBannerAdShow();

        RelativeLayout restart = findViewById(R.id.restart);
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(quizscore.this, quizstart.class);
                startActivity(intent);
                finish();
                // The interstitial starts after quizstart with plain startActivity, so its result
                // does not affect navigation.
                on_show_interstitial_ad("");
            }
        });

    }

    @Override
    public void onBackPressed() {
    }

    /**
     * Offline, only the no-internet dialog appears; the caller has already started quizstart.
     */
    private void on_show_interstitial_ad(String where) {
        if (!Glob.isOnline(this)) {
            Glob.noInternetDialogShowActivity(this);
        } else {
            Intent intent = new Intent(quizscore.this, InterstitialAdActivity.class);
            intent.putExtra("where", where);
            startActivity(intent);
        }
    }

    /**
     * Same bottom ad block as the intro screens: a stored banner with an optional icon that opens
     * a custom tab on tap, plus a native card ad when online.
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

        // matches("") is true only for "", so the banner and the icon inside it load only from
        // non-empty URLs.
        if (img_banner != null && !img_banner.matches("")) {
            Glide.with(this).load(img_banner).into(iv_ad_banner_img);
            if (img_banner_ad_icon != null && !img_banner_ad_icon.matches("")) {
                Glide.with(this).load(img_banner_ad_icon).into(iv_ad_icon);
            }
        }

        iv_ad_banner_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Glob.openCustomTab(quizscore.this);
            }
        });
        // Offline, GONE removes the container and the custom banner with it.
        if (Glob.isOnline(this)) {
            new ShowAd(this).nativeCardlAd(nativeBannerAdRelativeLayoutIN);
        } else {
            nativeBannerAdRelativeLayoutIN.setVisibility(View.GONE);
        }
    }

}
