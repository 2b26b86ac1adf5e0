/*
 * Shows a grid of shopping-site tiles; a tap first triggers an interstitial ad, or a no-connection
 * dialog when offline, and then opens somiappview with that tile's web address in the intent
 * extras. Each tile's position among the grid's children picks its address, so the order of
 * children in the layout decides which tile opens which site. The floating button moves on to
 * quizstart, the home menu item returns to startview and the back key goes to allinonesmi, each
 * finishing this screen. The bottom area shows a stored banner image and, when online, a native ad
 * card.
 */
package com.zenbevio.venture.somi;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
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

public class shoppingsmi extends AppCompatActivity {

    /**
     * Serves as the extra key for the web address in every tile intent; somiappview has to read
     * the extra with this same constant for the address to arrive.
     */
    public static final String EXTRA_MESSAGE = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shoppingsmi);

        // The grid must be the androidx GridLayout in the layout file, since the lookup is typed
        // to that class and its children are wired up by position next.
        GridLayout mainGrid = findViewById(R.id.mainGrid);
        setSingleEvent(mainGrid);

        onNativeBannerAdShow();

        FloatingActionButton flgbtn = findViewById(R.id.flgbtn);
        // The floating button opens quizstart directly, with no interstitial, and finishes this
        // screen.
        flgbtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(shoppingsmi.this, quizstart.class);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Attaches one click listener to each direct child of the grid; the child's index, fixed at
     * setup time, decides which address its tap opens.
     */
    private void setSingleEvent(GridLayout mainGrid) {
        for (int i = 0; i < mainGrid.getChildCount(); i++) {
            // Every grid child must be a LinearLayout; any other child type makes this cast throw
            // and stops onCreate.
            LinearLayout cardView = (LinearLayout) mainGrid.getChildAt(i);
            // A copy of the loop index is needed because the anonymous listener can only capture
            // effectively final locals, and the loop variable changes each pass.
            final int finalI = i;
            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The ad is requested before the index check, so every tile tap, including one
                    // past the mapped range, triggers it; when offline the dialog appears and the
                    // site page still opens behind it.
                    on_show_interstitial_ad("");
                    // Indexes 0 to 44 each map to one fixed address, so the grid supports up to 45
                    // tiles; for example, the fourth child in the layout has index 3 and opens the
                    // address in that branch.
                    if (finalI == 0) {
                        Intent intent = new Intent(shoppingsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.amazon.com/");
                        startActivity(intent);

                    } else if (finalI == 1) {
                        // Index 1 carries a product-listing address whose query parameters are
                        // passed through exactly as written.
                        Intent intent = new Intent(shoppingsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.newegg.com/Product/ProductList.aspx?N=1065707887&IsNodeId=1&Submit=ENE");
                        startActivity(intent);

                    } else if (finalI == 2) {
                        Intent intent = new Intent(shoppingsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.kohls.com/");
                        startActivity(intent);

                    } else if (finalI == 3) {
                        Intent intent = new Intent(shoppingsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.ebay.com/");
                        startActivity(intent);

                    } else if (finalI == 4) {
                        Intent intent = new Intent(shoppingsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.target.com/");
                        startActivity(intent);

                    } else if (finalI == 5) {
                        Intent intent = new Intent(shoppingsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.walmart.com/");
                        startActivity(intent);

                    } else if (finalI == 6) {
                        Intent intent = new Intent(shoppingsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://us.asos.com/");
                        startActivity(intent);

                    } else if (finalI == 7) {
                        Intent intent = new Intent(shoppingsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.etsy.com/market/usa/");
                        startActivity(intent);

                    } else if (finalI == 8) {
                        Intent intent = new Intent(shoppingsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.bestbuy.com/");
                        startActivity(intent);

                    } else if (finalI == 9) {
                        Intent intent = new Intent(shoppingsmi.this, somiappview.class);
                        // Index 9 points at a path on a login host rather than at a site's front
                        // page, with its query parameter passed as written.
                        intent.putExtra(EXTRA_MESSAGE, "https://login.gearbest.com/m-users-a-sign.htm?type=1");
                        startActivity(intent);

                    } else if (finalI == 10) {
                        Intent intent = new Intent(shoppingsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.craigslist.org/");
                        startActivity(intent);

                    } else if (finalI == 11) {
                        Intent intent = new Intent(shoppingsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.costco.com/");
                        startActivity(intent);

                    } else if (finalI == 12) {
                        Intent intent = new Intent(shoppingsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.homedepot.com/");
                        startActivity(intent);

                    } else if (finalI == 13) {
                        Intent intent = new Intent(shoppingsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.modcloth.com/");
                        startActivity(intent);

                    } else if (finalI == 14) {
                        Intent intent = new Intent(shoppingsmi.this, somiappview.class);
                        // This address and the one for index 36 include a regional path segment,
                        // so they open a region-specific page rather than the site's default one.
                        intent.putExtra(EXTRA_MESSAGE, "https://www.mrporter.com/en-in/");
                        startActivity(intent);

                    } else if (finalI == 15) {
                        Intent intent = new Intent(shoppingsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.bigbasket.com/");
                        startActivity(intent);

                    } else if (finalI == 16) {
                        Intent intent = new Intent(shoppingsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://world.taobao.com/");
                        startActivity(intent);

                    } else if (finalI == 17) {
                        Intent intent = new Intent(shoppingsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.sears.com/");
                        startActivity(intent);

                    } else if (finalI == 18) {
                        Intent intent = new Intent(shoppingsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.zappos.com/");
                        startActivity(intent);

                    } else if (finalI == 19) {
                        Intent intent = new Intent(shoppingsmi.this, somiappview.class);
                        // The query parameter in this address is already percent-encoded and must
                        // stay that way for the address to remain valid.
                        intent.putExtra(EXTRA_MESSAGE, "https://www.wish.com/m?app_deep_link=d2lzaDovLw%3D%3D");
                        startActivity(intent);

                    } else if (finalI == 20) {
                        Intent intent = new Intent(shoppingsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.macys.com/");
                        startActivity(intent);

                    } else if (finalI == 21) {
                        Intent intent = new Intent(shoppingsmi.this, somiappview.class);
                        // Index 21 opens a site on a different country's domain from most others
                        // in this list.
                        intent.putExtra(EXTRA_MESSAGE, "https://www.americanas.com.br/");
                        startActivity(intent);

                    } else if (finalI == 22) {
                        Intent intent = new Intent(shoppingsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.frys.com/");
                        startActivity(intent);

                    } else if (finalI == 23) {
                        Intent intent = new Intent(shoppingsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.carid.com/");
                        startActivity(intent);

                    } else if (finalI == 24) {
                        Intent intent = new Intent(shoppingsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.thinkgeek.com/");
                        startActivity(intent);

                    } else if (finalI == 25) {
                        Intent intent = new Intent(shoppingsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.usautopartsexperts.com/");
                        startActivity(intent);

                    } else if (finalI == 26) {
                        Intent intent = new Intent(shoppingsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.wayfair.com/");
                        startActivity(intent);

                    } else if (finalI == 27) {
                        Intent intent = new Intent(shoppingsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.staples.com/");
                        startActivity(intent);

                    } else if (finalI == 28) {
                        Intent intent = new Intent(shoppingsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.officedepot.com/");
                        startActivity(intent);

                    } else if (finalI == 29) {
                        Intent intent = new Intent(shoppingsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.overstock.com/");
                        startActivity(intent);

                    } else if (finalI == 30) {
                        Intent intent = new Intent(shoppingsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.apple.com/");
                        startActivity(intent);

                    } else if (finalI == 31) {
                        Intent intent = new Intent(shoppingsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://jet.com/");
                        startActivity(intent);

                    } else if (finalI == 32) {
                        Intent intent = new Intent(shoppingsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.bhphotovideo.com/");
                        startActivity(intent);

                    } else if (finalI == 33) {
                        Intent intent = new Intent(shoppingsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.tigerdirect.com/");
                        startActivity(intent);

                    } else if (finalI == 34) {
                        Intent intent = new Intent(shoppingsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.gamestop.com/");
                        startActivity(intent);

                    } else if (finalI == 35) {
                        Intent intent = new Intent(shoppingsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.microcenter.com/");
                        startActivity(intent);

                    } else if (finalI == 36) {
                        Intent intent = new Intent(shoppingsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.net-a-porter.com/in/en/");
                        startActivity(intent);

                    } else if (finalI == 37) {
                        Intent intent = new Intent(shoppingsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.jcpenney.com/");
                        startActivity(intent);

                    } else if (finalI == 38) {
                        Intent intent = new Intent(shoppingsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.kroger.com/");
                        startActivity(intent);

                    } else if (finalI == 39) {
                        Intent intent = new Intent(shoppingsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.barnesandnoble.com/");
                        startActivity(intent);

                    } else if (finalI == 40) {
                        Intent intent = new Intent(shoppingsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.glassesusa.com/");
                        startActivity(intent);

                    } else if (finalI == 41) {
                        Intent intent = new Intent(shoppingsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.nike.com/");
                        startActivity(intent);

                    } else if (finalI == 42) {
                        Intent intent = new Intent(shoppingsmi.this, somiappview.class);
                        // The hl parameter asks for the English-language version of that page.
                        intent.putExtra(EXTRA_MESSAGE, "https://www.google.com/shopping?hl=en");
                        startActivity(intent);

                    } else if (finalI == 43) {
                        Intent intent = new Intent(shoppingsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.groupon.com/");
                        startActivity(intent);

                    } else if (finalI == 44) {
                        Intent intent = new Intent(shoppingsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.cellularoutfitter.com/");
                        startActivity(intent);

                    } else {
                        // Indexes from 45 up, which appear only if the layout has more than 45
                        // children, show a short toast instead of opening a page; the ad was
                        // already requested above.
                        Toast.makeText(shoppingsmi.this, "s", Toast.LENGTH_SHORT).show();
                    }

                }
            });
        }
    }

    /**
     * When Glob.isOnline reports no connection, a no-internet dialog is shown instead of the ad;
     * otherwise InterstitialAdActivity gets the caller's label as the "where" extra, which every
     * call here passes as "".
     */
    private void on_show_interstitial_ad(String where) {
        if (!Glob.isOnline(this)) {
            Glob.noInternetDialogShowActivity(this);
        } else {
            Intent intent = new Intent(this, InterstitialAdActivity.class);
            intent.putExtra("where", where);
            startActivity(intent);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates home_menu into the action bar; the default result from the superclass decides
        // whether the menu is shown.
        getMenuInflater().inflate(R.menu.home_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the all_home item is handled here; every other item goes straight to the default
        // handling below.
        if (item.getItemId() == R.id.all_home) {
            Intent intent = new Intent(this, startview.class);
            startActivity(intent);
            finish();
            // The ad is requested after startview is started and this screen finished, so it is
            // launched after the home screen.
            on_show_interstitial_ad("");
        }
        // The superclass result is returned even after all_home has been handled, so the item
        // still passes through default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back leads to allinonesmi rather than to the previous screen, and finishing this one
        // keeps it from piling up on repeat visits.
        Intent intent = new Intent(this, allinonesmi.class);
        startActivity(intent);
        finish();
    }

    /**
     * Fills the bottom ad area from stored preferences: a banner image picked by Glob.getBanner,
     * an icon image, and a native ad card when online.
     */
    public void onNativeBannerAdShow() {
        RelativeLayout rl_ad_bottom = findViewById(R.id.rl_ad_bottom);
        ImageView ad_banner = findViewById(R.id.ad_banner);
        ImageView ad_icon = findViewById(R.id.ad_icon);

        Preference preference = new Preference(this);
        String native_500_150 = Glob.getBanner(preference.getJsonArray("img_native_500_150"));
        String img_banner_ad_icon = preference.getString("img_banner_ad_icon");

        // matches("") is true only for the empty string, so the banner loads only when its stored
        // address is neither null nor empty.
        if (native_500_150 != null && !native_500_150.matches("")) {
            Glide.with(this)
                    .load(native_500_150)
                    .into(ad_banner);
            // The icon is loaded only within the banner branch, so a stored icon address has no
            // effect when there is no banner address.
            if (img_banner_ad_icon != null && !img_banner_ad_icon.matches("")) {
                Glide.with(this)
                        .load(img_banner_ad_icon)
                        .into(ad_icon);
            }
        }

        // The banner's click handler is attached whether or not an image was loaded into it.
        ad_banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Glob.openCustomTab(shoppingsmi.this);
            }
        });

        // Offline, the whole bottom container is set to GONE, which hides the banner image along
        // with the native card slot.
        if (Glob.isOnline(this)) {
            ShowAd showAd = new ShowAd(this);
            showAd.nativeCardlAd(rl_ad_bottom);
        } else {
            rl_ad_bottom.setVisibility(View.GONE);
        }
    }
}
