/*
 * Shows a grid of cards where each card, by its position in the grid, opens somiappview with one
 * fixed web address under EXTRA_MESSAGE, a floating button that moves on to quizstart, and a
 * bottom ad area. onCreate wires the grid listeners, the banner area and the button in that order.
 * Each card tap first runs on_show_interstitial_ad, which shows either a no-internet dialog or
 * InterstitialAdActivity, and then starts somiappview. The menu's home item and the back key leave
 * this screen by starting startview or allinonesmi and finishing this one.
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
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.gridlayout.widget.GridLayout;

import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenbevio.venture.somi.Ads.InterstitialAdActivity;
import com.zenbevio.venture.somi.Ads.ShowAd;
import com.zenbevio.venture.somi.Utils.Glob;
import com.zenbevio.venture.somi.Utils.Preference;

public class foodsmi extends AppCompatActivity {
    /**
     * Intent extra key under which every card passes its address to somiappview; the receiving
     * activity has to read the extra with this same constant to get the address.
     */
    public static final String EXTRA_MESSAGE = "";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_foodsmi);
        // setSingleEvent walks this grid's children by index, so the order of the cards in
        // activity_foodsmi decides which address each card opens; reordering cards in the layout
        // changes their targets.
        GridLayout mainGrid = findViewById(R.id.mainGrid);
        setSingleEvent(mainGrid);
        //banner
        onNativeBannerAdShow();
        FloatingActionButton flgbtn= findViewById(R.id.flgbtn);
        // The floating button replaces this screen with quizstart; finish() drops foodsmi from the
        // back stack, so going back from quizstart does not return here.
        flgbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent= new Intent(foodsmi.this,quizstart.class);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Attaches one click listener per grid child, each bound to its child index. Every child must
     * be a LinearLayout or the cast below throws ClassCastException, and a grid with no children
     * gets no listeners.
     */
    private void setSingleEvent(GridLayout mainGrid)
    {
        for (int i=0; i<mainGrid.getChildCount(); i++)
        {
            // finalI copies the loop index because the anonymous listener can capture only
            // effectively final locals; this gives each listener its own fixed position.
            final int finalI=i;

            LinearLayout cardView = (LinearLayout) mainGrid.getChildAt(i);

            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The ad step runs before the site opens. When online, InterstitialAdActivity
                    // is started and somiappview is started right after it. When offline, the
                    // no-internet dialog is shown, but somiappview is still started below.
                    on_show_interstitial_ad("");
                    // Maps the child index one to one to an address for indexes 0 through 35. For
                    // example, the fourth card in the grid (index 3) takes the finalI == 3 branch.
                    // A card added to the layout needs its own branch here, or it falls to the
                    // final else.
                    if (finalI == 0) {
                        Intent intent = new Intent(foodsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.ubereats.com/en-IN/");
                        startActivity(intent);
                    } else if (finalI == 1) {
                        Intent intent = new Intent(foodsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://m.dominos.co.in/");
                        startActivity(intent);
                    } else if (finalI == 2) {
                        Intent intent = new Intent(foodsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.rappi.com/");
                        startActivity(intent);
                    } else if (finalI == 3) {
                        Intent intent = new Intent(foodsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.doordash.com/");
                        startActivity(intent);
                    } else if (finalI == 4) {
                        Intent intent = new Intent(foodsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://box8.in/");
                        startActivity(intent);
                    } else if (finalI == 5) {
                        Intent intent = new Intent(foodsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://deliveroo.co.uk/");
                        startActivity(intent);
                    } else if (finalI == 6) {
                        Intent intent = new Intent(foodsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.justeattakeaway.com/");
                        startActivity(intent);
                    } else if (finalI == 7) {
                        Intent intent = new Intent(foodsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.takeaway.com/be-en/");
                        startActivity(intent);
                    } else if (finalI == 8) {
                        Intent intent = new Intent(foodsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.skipthedishes.com/");
                        startActivity(intent);
                    } else if (finalI == 9) {
                        Intent intent = new Intent(foodsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.ele.me");
                        startActivity(intent);
                    } else if (finalI == 10) {
                        Intent intent = new Intent(foodsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://postmates.com/");
                        startActivity(intent);
                    } else if (finalI == 11) {
                        Intent intent = new Intent(foodsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.mcdonalds.com/us/en-us.html");
                        startActivity(intent);
                    } else if (finalI == 12) {
                        Intent intent = new Intent(foodsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.talabat.com/uae");
                        startActivity(intent);
                    } else if (finalI == 13) {
                        Intent intent = new Intent(foodsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.foodora.com/");
                        startActivity(intent);
                    } else if (finalI == 14) {
                        Intent intent = new Intent(foodsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.seamless.com/");
                        startActivity(intent);
                    } else if (finalI == 15) {
                        Intent intent = new Intent(foodsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://m.pizzahut.co.in/home?utm_source=Pythontrack&utm_medium=affiliate&utm_campaign=performance_99_199&utm_term=CPV-PubID%3D112233&utm_content=99");
                        startActivity(intent);
                    } else if (finalI == 16) {
                        Intent intent = new Intent(foodsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.pedidosya.com/");
                        startActivity(intent);
                    } else if (finalI == 17) {
                        Intent intent = new Intent(foodsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.ifood.com.br/");
                        startActivity(intent);
                    } else if (finalI == 18) {
                        Intent intent = new Intent(foodsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.deliveryhero.com/");
                        startActivity(intent);
                    } else if (finalI == 19) {
                        Intent intent = new Intent(foodsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.trycaviar.com/");
                        startActivity(intent);
                    } else if (finalI == 20) {
                        Intent intent = new Intent(foodsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://order.faasos.io/");
                        startActivity(intent);
                    } else if (finalI == 21) {
                        Intent intent = new Intent(foodsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.delivery.com/");
                        startActivity(intent);
                    } else if (finalI == 22) {
                        Intent intent = new Intent(foodsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.applebees.com/en");
                        startActivity(intent);
                    } else if (finalI == 23) {
                        Intent intent = new Intent(foodsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.grubhub.com/");
                        startActivity(intent);
                    } else if (finalI == 24) {
                        Intent intent = new Intent(foodsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.opentable.com/");
                        startActivity(intent);
                    } else if (finalI == 25) {
                        Intent intent = new Intent(foodsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://gopuff.com/home");
                        startActivity(intent);
                    } else if (finalI == 26) {
                        Intent intent = new Intent(foodsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.beyondmenu.com/#");
                        startActivity(intent);
                    } else if (finalI == 27) {
                        Intent intent = new Intent(foodsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://orderin.co.za/\n");
                        startActivity(intent);
                    } else if (finalI == 28) {
                        Intent intent = new Intent(foodsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://everipedia.org/wiki/lang_en/innerchef");
                        startActivity(intent);
                    } else if (finalI == 29) {
                        Intent intent = new Intent(foodsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.freshmenu.com/");
                        startActivity(intent);
                    } else if (finalI == 30) {
                        Intent intent = new Intent(foodsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.swiggy.com/restaurants");
                        startActivity(intent);
                    } else if (finalI == 31) {
                        Intent intent = new Intent(foodsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://food.jumia.com/");
                        startActivity(intent);
                    } else if (finalI == 32) {
                        Intent intent = new Intent(foodsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://dahmakan.com/kuala-lumpur/menu");
                        startActivity(intent);
                    } else if (finalI == 33) {
                        Intent intent = new Intent(foodsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.behrouzbiryani.com/");
                        startActivity(intent);
                    } else if (finalI == 34) {
                        Intent intent = new Intent(foodsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.instacart.com/");
                        startActivity(intent);
                    } else if (finalI == 35) {
                        Intent intent = new Intent(foodsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.zomato.com/ahmedabad");
                        startActivity(intent);
                    } else {
                        // Any index above 35, such as a 37th card at index 36, only shows a short
                        // toast and opens nothing.
                        Toast.makeText(foodsmi.this, "s", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    //interstitial
    private void on_show_interstitial_ad(String type) {

        // Only when Glob.isOnline returns true is InterstitialAdActivity started, with type passed
        // under the "where" extra.
        boolean gotValue = Glob.isOnline(this);
        if (!gotValue) {
            Glob.noInternetDialogShowActivity(this);
        } else {
            Intent intent = new Intent(this, InterstitialAdActivity.class);
            intent.putExtra("where", type);
            // Plain startActivity, so no result comes back, and the caller's next statements run
            // at once.
            startActivity(intent);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        // Inflates home_menu into the options menu. Returning the superclass result keeps the
        // default handling.
        menuInflater.inflate(R.menu.home_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the all_home item is handled here; every other item goes straight to the
        // superclass.
        if (item.getItemId() == R.id.all_home) {

            startActivity(new Intent(this, startview.class));
            finish();
            // Called after startview has been started and this activity finished, so
            // InterstitialAdActivity is the last activity started.
            on_show_interstitial_ad("");

        }
        return super.onOptionsItemSelected(item);
    }

//banner
    public void onNativeBannerAdShow() {
        // Fills the bottom ad area. The banner image address comes from Glob.getBanner over the
        // stored img_native_500_150 array, and the icon address comes from the img_banner_ad_icon
        // preference.
        final RelativeLayout relativeLayout = findViewById(R.id.rl_ad_bottom);
        ImageView bannerImageSrc = findViewById(R.id.ad_banner);
        ImageView bannerIcon = findViewById(R.id.ad_icon);
        Preference preference = new Preference(this);
        final String bannerImage = Glob.getBanner(preference.getJsonArray("img_native_500_150"));
        final String admostIconUrl = preference.getString("img_banner_ad_icon");
        // matches("") is true only for an empty string, so this acts as a null-or-empty check. The
        // icon is loaded only when a banner image address exists. With no banner, neither image is
        // loaded, but the click listener below is still set.
        if (bannerImage != null && !bannerImage.matches("")) {
            Glide.with(this).
                    load(bannerImage).into(bannerImageSrc);
            if (admostIconUrl != null && !admostIconUrl.matches(""))
                Glide.with(this).load(admostIconUrl).into(bannerIcon);
        }
        // Tapping the banner image calls Glob.openCustomTab whether or not an image was loaded
        // into it.
        bannerImageSrc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Glob.openCustomTab(foodsmi.this);
            }
        });
        // When online, ShowAd fills rl_ad_bottom with a native ad. When offline, the area is set
        // to GONE so it takes no space.
        if (Glob.isOnline(this)) {
            new ShowAd(this).nativeCardlAd(relativeLayout);
        } else {
            relativeLayout.setVisibility(View.GONE);
        }
    }



    @Override
    public void onBackPressed() {
        // Back does not return to the previous activity. It starts allinonesmi and finishes this
        // one without calling super.
        Intent intent= new Intent(this,allinonesmi.class);
        startActivity(intent);
        finish();
    }
}
