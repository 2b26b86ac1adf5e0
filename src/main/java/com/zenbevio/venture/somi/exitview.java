/*
 * Exit-confirmation screen with a top native ad area and image buttons. The buttons lead to
 * thanks, MainActivity, allinonesmi, startview, quizstart and introonesomi, or share or rate the
 * app. Each navigation button starts its target and finishes this activity. The yes, no and home
 * buttons also request an interstitial ad afterwards, gated by Glob.isOnline, with a no-internet
 * dialog shown instead when offline. Back is redirected to startview.
 */
package com.zenbevio.venture.somi;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.zenbevio.venture.somi.Ads.InterstitialAdActivity;
import com.zenbevio.venture.somi.Ads.ShowAd;
import com.zenbevio.venture.somi.Utils.Glob;
import com.zenbevio.venture.somi.Utils.Preference;

import org.json.JSONArray;

public class exitview extends AppCompatActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exitview);

        // The ad area is set up after setContentView, because its findViewById lookups would
        // return null before the layout exists.
        onNativeAdShowTop();

        ImageView ad_yes = findViewById(R.id.yes);
        ad_yes.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The order is target screen, then finish(), then the ad request. finish() does
                // not stop the rest of the click handler, so the ad request still runs.
                startActivity(new Intent(exitview.this, thanks.class));
                finish();
                on_show_interstitial_ad("");
            }
        });

        ImageView ad_no = findViewById(R.id.no);
        ad_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(exitview.this,MainActivity.class);
                startActivity(intent);
                finish();
                on_show_interstitial_ad("");
            }
        });

        // This button and the quiz and help buttons navigate without requesting an interstitial
        // ad.
        ImageView allinone2 = findViewById(R.id.allinone2);
        allinone2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent intent = new Intent(exitview.this, allinonesmi.class);
                startActivity(intent);
                finish();
            }
        });

        ImageView home2 = findViewById(R.id.home2);
        home2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent intent = new Intent(exitview.this, startview.class);
                startActivity(intent);
                finish();
                on_show_interstitial_ad("");
            }
        });

        ImageView share2 = findViewById(R.id.share2);
        share2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Builds a plain-text message holding a store link made from this app's package
                // name, then lets the user pick any app that handles ACTION_SEND through the
                // system chooser.
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                String shareBody;
                String packName = getApplicationContext().getPackageName();
                try
                {
                    shareBody = "https://play.google.com/store/apps/details?id=" + packName;
                }
                catch (ActivityNotFoundException ex)
                {
                    shareBody = "https://play.google.com/store/apps/details?id=" + packName;
                }
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "APP NAME/TITLE");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, "Hey! Download App Free Click Here" + "\n" + shareBody);
                startActivity(Intent.createChooser(sharingIntent, "Share Using"));
            }
        });

        ImageView rate = findViewById(R.id.rate);
        rate.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                try
                {
                    // getPackageName supplies this app's id, so both the store-app link and the
                    // web link open this app's own listing.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                }
                catch (ActivityNotFoundException exception)
                {
                    // No store app installed, fall back to the web page
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            }
        });

        ImageView quizBtn = findViewById(R.id.quizBtn2);
        quizBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                Intent intent = new Intent(exitview.this,quizstart.class);
                startActivity(intent);
                finish();
            }
        });

        ImageView helpBtn = findViewById(R.id.help2);
        helpBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent intent = new Intent(exitview.this,introonesomi.class);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Same flow as the bottom banner elsewhere, but it uses the img_native_500_350 preference key,
     * the top views and nativeLargeAdPreLoad. The icon loads only when a non-empty banner URL
     * exists, and the container is hidden when offline.
     */
    public void onNativeAdShowTop()
    {
        RelativeLayout rl_banner_top = findViewById(R.id.rl_ad_top);
        ImageView ad_banner_top = findViewById(R.id.ad_banner_top);
        ImageView ad_icon_top = findViewById(R.id.ad_icon_top);

        Preference preference = new Preference(this);
        JSONArray imgList_array = preference.getJsonArray("img_native_500_350");
        String img_url = Glob.getBanner(imgList_array);
        String img_icon_url = preference.getString("img_banner_ad_icon");

        if(img_url != null && !img_url.matches(""))
        {
            Glide.with(this).load(img_url).into(ad_banner_top);
            if(img_icon_url != null && !img_icon_url.matches(""))
            {
                Glide.with(this).load(img_icon_url).into(ad_icon_top);
            }
        }

        ad_banner_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Glob.openCustomTab(exitview.this);
            }
        });

        if(Glob.isOnline(exitview.this))
        {
            new ShowAd(exitview.this).nativeLargeAdPreLoad(rl_banner_top);
        }
        else
        {
            rl_banner_top.setVisibility(View.GONE);
        }
    }

    /**
     * Forwards the argument under "where" to InterstitialAdActivity when online; otherwise it
     * shows the no-internet dialog, so no caller checks connectivity itself.
     */
    private void on_show_interstitial_ad(String where)
    {
        if (Glob.isOnline(exitview.this))
        {
            Intent mainIntent = new Intent(exitview.this, InterstitialAdActivity.class);
            mainIntent.putExtra("where", where);
            startActivity(mainIntent);
        }
        else
        {
            Glob.noInternetDialogShowActivity(exitview.this);
        }
    }

    @Override
    public void onBackPressed()
    {
        // Back skips the default behaviour: it opens startview and finishes this screen instead of
        // returning to the previous one.
        startActivity(new Intent(exitview.this,startview.class));
        finish();
    }
}
