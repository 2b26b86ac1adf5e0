/*
 * A directory screen in which each card in a grid opens one fixed web address in somiappview,
 * after first running the interstitial-ad step. Card order in the layout decides the address: the
 * child at index i gets the i-th branch of setSingleEvent, and indexes past the last branch show a
 * short toast instead. A floating button moves on to quizstart and closes this screen. The bottom
 * ad area is filled in onCreate, the home menu item goes to startview, and back goes to
 * allinonesmi.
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

public class datingsmi extends AppCompatActivity {
    /**
     * Every card's address is put on the somiappview Intent under this key.
     */
    public static final String EXTRA_MESSAGE = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_datingsmi);

        // androidx GridLayout; setSingleEvent casts each of its children to LinearLayout.
        GridLayout mainGrid = findViewById(R.id.mainGrid);

        // Listeners are attached to the cards before the ad area is filled.
        setSingleEvent(mainGrid);

        onNativeBannerAdShow();
        // Floating button that leaves the directory for the quiz.
        FloatingActionButton flgbtn = findViewById(R.id.flgbtn);

        flgbtn.setOnClickListener(
                new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        Intent i = new Intent(getApplicationContext(), quizstart.class);
                        startActivity(i);
                        // Finishing here means back from the quiz does not return to this screen.
                        finish();
                    }

                });

    }



    /**
     * Walks every grid child in layout order; a child that is not a LinearLayout makes the cast
     * throw a ClassCastException during onCreate.
     */
    private void setSingleEvent(GridLayout mainGrid){
        for(int i=0; i<mainGrid.getChildCount(); i++)
        {
            // A final copy of the loop index, so each listener keeps the index of its own card
            // rather than the loop's last value.
            final int itemIndex = i;
            LinearLayout cardView = (LinearLayout)mainGrid.getChildAt(i);
            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The ad step runs before the branch below, so the site screen is started
                    // after it and opens above it; this screen is not finished, so it stays behind
                    // both.
                    on_show_interstitial_ad("");

                    // Indexes 0 to 35 each map to one address; reordering, adding or removing
                    // cards in the layout changes which address each card opens.
                    if(itemIndex == 0)
                    {
                        Intent i = new Intent(getApplicationContext(), somiappview.class);
                        // Index 0 is the first card in the grid.
                        i.putExtra(EXTRA_MESSAGE, "https://m.anastasiadate.com/?#register");
                        startActivity(i);
                    }
                    else if(itemIndex == 1)
                    {
                        Intent i = new Intent(getApplicationContext(), somiappview.class);
                        i.putExtra(EXTRA_MESSAGE, "https://www.ashleymadison.com/m/login?c=1&lang=en_US");
                        startActivity(i);
                    }
                    else if(itemIndex == 2)
                    {
                        Intent i = new Intent(getApplicationContext(), somiappview.class);
                        i.putExtra(EXTRA_MESSAGE, "https://badoo.com/dating/");
                        startActivity(i);
                    }
                    else if(itemIndex == 3)
                    {
                        Intent i = new Intent(getApplicationContext(), somiappview.class);
                        i.putExtra(EXTRA_MESSAGE, "https://bumble.com/");
                        startActivity(i);
                    }
                    else if(itemIndex == 4)
                    {
                        Intent i = new Intent(getApplicationContext(), somiappview.class);
                        i.putExtra(EXTRA_MESSAGE, "https://www.chemistry.com/");
                        startActivity(i);
                    }
                    else if(itemIndex == 5)
                    {
                        Intent i = new Intent(getApplicationContext(), somiappview.class);
                        i.putExtra(EXTRA_MESSAGE, "https://clover.co/");
                        startActivity(i);
                    }
                    else if(itemIndex == 6)
                    {
                        Intent i = new Intent(getApplicationContext(), somiappview.class);
                        i.putExtra(EXTRA_MESSAGE, "https://coffeemeetsbagel.com/");
                        startActivity(i);
                    }
                    else if(itemIndex == 7)
                    {
                        Intent i = new Intent(getApplicationContext(), somiappview.class);
                        i.putExtra(EXTRA_MESSAGE, "https://www.christianconnection.com/");
                        startActivity(i);
                    }
                    else if(itemIndex == 8)
                    {
                        Intent i = new Intent(getApplicationContext(), somiappview.class);
                        // The address carries a locale path, which is passed to the web view
                        // unchanged.
                        i.putExtra(EXTRA_MESSAGE, "https://www.christianmingle.com/en-us");
                        startActivity(i);
                    }
                    else if(itemIndex == 9)
                    {
                        Intent i = new Intent(getApplicationContext(), somiappview.class);
                        i.putExtra(EXTRA_MESSAGE, "https://www.cupid.com/");
                        startActivity(i);
                    }
                    else if(itemIndex == 10)
                    {
                        Intent i = new Intent(getApplicationContext(), somiappview.class);
                        i.putExtra(EXTRA_MESSAGE, "https://m.datemyschool.com/");
                        startActivity(i);
                    }
                    else if(itemIndex == 11)
                    {
                        Intent i = new Intent(getApplicationContext(), somiappview.class);
                        i.putExtra(EXTRA_MESSAGE, "https://www.eharmony.com/");
                        startActivity(i);
                    }
                    else if(itemIndex == 12)
                    {
                        Intent i = new Intent(getApplicationContext(), somiappview.class);
                        i.putExtra(EXTRA_MESSAGE, "https://www.elitesingles.com");
                        startActivity(i);
                    }
                    else if(itemIndex == 13)
                    {
                        Intent i = new Intent(getApplicationContext(), somiappview.class);
                        // The part after # is a page fragment and is sent as part of the same
                        // extra string.
                        i.putExtra(EXTRA_MESSAGE, "https://www.farmersonly.com/#step/1");
                        startActivity(i);
                    }
                    else if(itemIndex == 14)
                    {
                        Intent i = new Intent(getApplicationContext(), somiappview.class);
                        i.putExtra(EXTRA_MESSAGE, "https://mobile.fitness-singles.com/");
                        startActivity(i);
                    }
                    else if(itemIndex == 15)
                    {
                        Intent i = new Intent(getApplicationContext(), somiappview.class);
                        i.putExtra(EXTRA_MESSAGE, "https://freeandsingle.com/");
                        startActivity(i);
                    }
                    else if(itemIndex == 16)
                    {
                        Intent i = new Intent(getApplicationContext(), somiappview.class);
                        // The fragment holds a state value that stays in the extra as written.
                        i.putExtra(EXTRA_MESSAGE, "https://m.gleeden.com/#users?state=1");
                        startActivity(i);
                    }
                    else if(itemIndex == 17)
                    {
                        Intent i = new Intent(getApplicationContext(), somiappview.class);
                        i.putExtra(EXTRA_MESSAGE, "https://www.grindr.com/");
                        startActivity(i);
                    }
                    else if(itemIndex == 18)
                    {
                        Intent i = new Intent(getApplicationContext(), somiappview.class);
                        i.putExtra(EXTRA_MESSAGE, "https://www.happn.com/en/");
                        startActivity(i);
                    }
                    else if(itemIndex == 19)
                    {
                        Intent i = new Intent(getApplicationContext(), somiappview.class);
                        i.putExtra(EXTRA_MESSAGE, "https://weareher.com/");
                        startActivity(i);
                    }
                    else if(itemIndex == 20)
                    {
                        Intent i = new Intent(getApplicationContext(), somiappview.class);
                        i.putExtra(EXTRA_MESSAGE, "https://hinge.co/");
                        startActivity(i);
                    }
                    else if(itemIndex == 21)
                    {
                        Intent i = new Intent(getApplicationContext(), somiappview.class);
                        i.putExtra(EXTRA_MESSAGE, "https://www.jdate.com/en-us");
                        startActivity(i);
                    }
                    else if(itemIndex == 22)
                    {
                        Intent i = new Intent(getApplicationContext(), somiappview.class);
                        i.putExtra(EXTRA_MESSAGE, "https://jswipeapp.com/");
                        startActivity(i);
                    }
                    else if(itemIndex == 23)
                    {
                        Intent i = new Intent(getApplicationContext(), somiappview.class);
                        // This address names a region and language in its path.
                        i.putExtra(EXTRA_MESSAGE, "https://www.lovestruck.com/hong-kong/zh-HK/");
                        startActivity(i);
                    }
                    else if(itemIndex == 24)
                    {
                        Intent i = new Intent(getApplicationContext(), somiappview.class);
                        i.putExtra(EXTRA_MESSAGE, "https://www.lumendatingsite.com/");
                        startActivity(i);
                    }
                    else if(itemIndex == 25)
                    {
                        Intent i = new Intent(getApplicationContext(), somiappview.class);
                        i.putExtra(EXTRA_MESSAGE, "https://www.mamba.ru/");
                        startActivity(i);
                    }
                    else if(itemIndex == 26)
                    {
                        Intent i = new Intent(getApplicationContext(), somiappview.class);
                        // The query string holds tracking parameters, kept exactly as written.
                        i.putExtra(EXTRA_MESSAGE, "https://in.match.com/cpx/intl/mobile/regb/?urlcode=41&trackingid=527848&bannerid=1390698&rccode=0");
                        startActivity(i);
                    }
                    else if(itemIndex == 27)
                    {
                        Intent i = new Intent(getApplicationContext(), somiappview.class);
                        i.putExtra(EXTRA_MESSAGE, "https://www.meetic.fr/");
                        startActivity(i);
                    }
                    else if(itemIndex == 28)
                    {
                        Intent i = new Intent(getApplicationContext(), somiappview.class);
                        i.putExtra(EXTRA_MESSAGE, "https://m.mingle2.com/account/login");
                        startActivity(i);
                    }
                    else if(itemIndex == 29)
                    {
                        Intent i = new Intent(getApplicationContext(), somiappview.class);
                        i.putExtra(EXTRA_MESSAGE, "https://www.mocospace.com/");
                        startActivity(i);
                    }
                    else if(itemIndex == 30)
                    {
                        Intent i = new Intent(getApplicationContext(), somiappview.class);
                        i.putExtra(EXTRA_MESSAGE, "https://www.okcupid.com/");
                        startActivity(i);
                    }
                    else if(itemIndex == 31)
                    {
                        Intent i = new Intent(getApplicationContext(), somiappview.class);
                        i.putExtra(EXTRA_MESSAGE, "https://www.parship.com/");
                        startActivity(i);
                    }
                    else if(itemIndex == 32)
                    {
                        Intent i = new Intent(getApplicationContext(), somiappview.class);
                        // This card points to an encyclopedia article rather than a site's own
                        // page.
                        i.putExtra(EXTRA_MESSAGE, "https://en.wikipedia.org/wiki/POF_(dating_website)");
                        startActivity(i);
                    }
                    else if(itemIndex == 33)
                    {
                        Intent i = new Intent(getApplicationContext(), somiappview.class);
                        i.putExtra(EXTRA_MESSAGE, "https://www.rsvp.com.au/touch/");
                        startActivity(i);
                    }
                    else if(itemIndex == 34)
                    {
                        Intent i = new Intent(getApplicationContext(), somiappview.class);
                        i.putExtra(EXTRA_MESSAGE, "https://www.deviantart.com/");
                        startActivity(i);
                    }
                    else if(itemIndex == 35)
                    {
                        Intent i = new Intent(getApplicationContext(), somiappview.class);
                        // The on_login query value is already percent-encoded, so it goes to the
                        // web view encoded as written.
                        i.putExtra(EXTRA_MESSAGE, "https://t.zoosk.com/login?from=www-to-touch&on_login=https%3A%2F%2Ft.zoosk.com%2F%3Ffrom%3Dwww-to-touch#/login/gender_pref");
                        startActivity(i);
                    }

                    else {
                        // Reached only when the grid has more than 36 children; for example, a
                        // 37th card (index 36) runs the ad step, then shows this toast and opens
                        // no page.
                        Toast.makeText(datingsmi.this, "s", Toast.LENGTH_SHORT).show();
                    }

                }

            });
        }
    }

    /**
     * Same as the menu screen: online starts InterstitialAdActivity with from under "where",
     * offline shows the no-internet dialog.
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

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.home_menu, menu);
        // The menu is inflated first, then the superclass result decides whether it is shown.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home goes to startview, skipping the category menu, then runs the ad step.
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
     * Fills the bottom ad area: a banner from the "img_native_500_150" list with an optional icon,
     * a custom tab on tap, and a card-style native ad only when online.
     */
    public void onNativeBannerAdShow() {
        RelativeLayout adContainerlayout = findViewById(R.id.rl_ad_bottom);
        ImageView ad_banner = findViewById(R.id.ad_banner);
        ImageView ad_icon = findViewById(R.id.ad_icon);

        Preference appPreference = new Preference(this);
        String banner = Glob.getBanner(appPreference.getJsonArray("img_native_500_150"));
        String banner_icon = appPreference.getString("img_banner_ad_icon");

        // The icon is loaded only when a banner URL exists; otherwise both image views keep their
        // layout defaults.
        if (banner != null && !banner.matches("")) {
            Glide.with(datingsmi.this).load(banner).into(ad_banner);
            if (banner_icon != null && !banner_icon.matches(""))
                Glide.with(datingsmi.this).load(banner_icon).into(ad_icon);
        }

        ad_banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Glob.openCustomTab(datingsmi.this);
            }
        });

        // Offline, the whole bottom container is hidden rather than left blank.
        if (Glob.isOnline(datingsmi.this)) {
            ShowAd showAd = new ShowAd(datingsmi.this);
            showAd.nativeCardlAd(adContainerlayout);
        } else {
            adContainerlayout.setVisibility(View.GONE);
        }
    }

    /**
     * Back returns to the category menu and closes this screen, rather than going to whatever
     * Activity opened it.
     */
    @Override
    public void onBackPressed() {
        Intent i = new Intent(getApplicationContext(), allinonesmi.class);
        startActivity(i);
        finish();
    }
}
