/*
 * Shows a grid of email-service cards. Tapping a card requests an interstitial ad and then opens a
 * fixed login or home page URL in the somiappview activity, passing the URL as an Intent extra.
 * onCreate wires the grid through setSingleEvent, fills the bottom ad area through
 * onNativeBannerAdShow, and sends the floating button to quizstart. The interstitial helper checks
 * connectivity first and shows a no-internet dialog instead when offline. The options menu leads
 * to startview and the back button to allinonesmi, and both finish this activity so it is not kept
 * on the back stack.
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

import org.json.JSONArray;

public class emailsmi extends AppCompatActivity
{
    /**
     * Key under which every card's URL is stored in the launching Intent. The receiving activity
     * has to read the extra with this same constant to get the URL, so changing the key in only
     * one place breaks the hand-off.
     */
    public static final String EXTRA_MESSAGE = "";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below. Otherwise those calls return
        // null, and setSingleEvent would throw NullPointerException on mainGrid.
        setContentView(R.layout.activity_emailsmi);

        GridLayout mainGrid = findViewById(R.id.mainGrid);
        // Listeners are attached once, at creation, to the children present now. A card added to
        // the grid later would get no click handler.
        setSingleEvent(mainGrid);
        onNativeBannerAdShow();

        // Unlike the card path, this button finishes the activity after starting quizstart, so the
        // grid is not kept behind the quiz.
        FloatingActionButton flgbtn = findViewById(R.id.flgbtn);
        flgbtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent in = new Intent(emailsmi.this,quizstart.class);
                startActivity(in);
                finish();
            }
        });
    }

    /**
     * Gives each direct child of the grid a click listener that maps the child's index to one URL.
     * The index is the child's position in layout order, so reordering or inserting cards in the
     * layout shifts which URL each card opens. Every child must be a LinearLayout, or the cast
     * throws ClassCastException.
     */
    private void setSingleEvent(GridLayout mainGrid)
    {
        for(int i=0;i<mainGrid.getChildCount();i++)
        {
            // Copied into a final local because the anonymous listener can capture only
            // effectively final variables. Each listener keeps its own copy, so the fourth card
            // always sees 3 even after the loop's i has moved on.
            final int position = i;
            LinearLayout cardview = (LinearLayout) mainGrid.getChildAt(i);
            cardview.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // The ad request is sent before any page Intent and on every tap, including
                    // the fallback branch at the end. When offline it shows the no-internet dialog
                    // instead, and the page Intent is still started afterwards.
                    on_show_interstitial_ad("");
                    // Indices 0 to 38 each map to one hard-coded URL, and the branches differ only
                    // by that string. The chain is tested in order, so a tap on card 10 runs
                    // eleven comparisons before it matches.
                    if(position==0)
                    {
                        // A new Intent is built per tap, and this activity is not finished here,
                        // unlike the floating-button path.
                        Intent intent = new Intent(emailsmi.this, somiappview.class);
                        // The percent-encoded query parameters are stored in the extra exactly as
                        // written. putExtra keeps the String as given and does no re-encoding, so
                        // the escapes must already be correct in the literal.
                        intent.putExtra(EXTRA_MESSAGE,"https://accounts.google.com/ServiceLogin/identifier?service=mail&passive=1209600&osid=1&continue=https%3A%2F%2Fmail.google.com%2Fmail%2Fmu%2Fmp%2F448%2F%3Flogin%3D1&followup=https%3A%2F%2Fmail.google.com%2Fmail%2Fmu%2Fmp%2F448%2F%3Flogin%3D1&btmpl=mobile&ltmpl=mobile&flowName=GlifWebSignIn&flowEntry=ServiceLogin");
                        startActivity(intent);
                    }
                    else if(position==1)
                    {
                        Intent intent = new Intent(emailsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE,"https://ui.ptlogin2.qq.com/cgi-bin/login?style=9&appid=522005705&daid=4&s_url=https%3A%2F%2Fw.mail.qq.com%2Fcgi-bin%2Flogin%3Fvt%3Dpassport%26vm%3Dwsk%26delegate_url%3D%26f%3Dxhtml%26target%3D&hln_css=http%3A%2F%2Fmail.qq.com%2Fzh_CN%2Fhtmledition%2Fimages%2Flogo%2Fqqmail%2Fqqmail_logo_default_200h.png&low_login=1&hln_autologin=%E8%AE%B0%E4%BD%8F%E7%99%BB%E5%BD%95%E7%8A%B6%E6%80%81&pt_no_onekey=1");
                        startActivity(intent);
                    }
                    else if(position==2)
                    {
                        Intent intent = new Intent(emailsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE,"https://login.yahoo.com/?.src=ym&lang=&done=https%3A%2F%2Fin.mail.yahoo.com%2F%3Fguce_referrer%3DaHR0cHM6Ly93d3cuZ29vZ2xlLmNvbS8%26guce_referrer_sig%3DAQAAAJ8yr3mjFcqB0JJdQGASrZjeUj9Li8JMc4AEFOmnAN2JNS135jwFpufUdo_fFtyZ3-HCtKwxSFhCRd7jNfNpHlHsxxvlUzqXJKQjfTfNfO44qSnHXk-OOXplR5PxnENr4fIcMUn7SxgJKxwKqsTNm5mdfdWY8xgzaaBXOaGLNRWS");
                        startActivity(intent);
                    }
                    else if(position==3)
                    {
                        Intent intent = new Intent(emailsmi.this, somiappview.class);
                        // Short URLs like this one point at a site root with no query string. Any
                        // branch can be edited by changing its literal alone, as long as its index
                        // still matches the card's layout position.
                        intent.putExtra(EXTRA_MESSAGE,"https://www.mail2world.com/app/");
                        startActivity(intent);
                    }
                    else if(position==4)
                    {
                        Intent intent = new Intent(emailsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE,"https://mail.ru/");
                        startActivity(intent);
                    }
                    else if(position==5)
                    {
                        Intent intent = new Intent(emailsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE,"https://webmail.juno.com/");
                        startActivity(intent);
                    }
                    else if(position==6)
                    {
                        Intent intent = new Intent(emailsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE,"https://nid.naver.com/nidlogin.login?svctype=262144&url=http://m.naver.com/aside/");
                        startActivity(intent);
                    }
                    else if(position==7)
                    {
                        Intent intent = new Intent(emailsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE,"https://accounts.ukr.net/login?client_id=ACz08jmzte0zdKxL2zFU");
                        startActivity(intent);
                    }
                    else if(position==8)
                    {
                        Intent intent = new Intent(emailsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE,"https://www.hover.com/signin");
                        startActivity(intent);
                    }
                    else if(position==9)
                    {
                        Intent intent = new Intent(emailsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE,"https://mail.rediff.com/cgi-bin/login.cgi?mobilelogin=1");
                        startActivity(intent);
                    }
                    else if(position==10)
                    {
                        Intent intent = new Intent(emailsmi.this, somiappview.class);
                        // The query values in this literal are fixed text and are sent identically
                        // on every tap; nothing here generates them per request.
                        intent.putExtra(EXTRA_MESSAGE,"https://login.live.com/login.srf?wa=wsignin1.0&rpsnv=13&ct=1571119712&rver=7.0.6737.0&wp=MBI_SSL&wreply=https%3a%2f%2foutlook.live.com%2fowa%2f%3fnlp%3d1%26RpsCsrfState%3d56b109f6-d384-3508-f58b-05372ad1760f&id=292841&aadredir=1&CBCXT=out&lw=1&fl=dob%2cflname%2cwld&pcexp=false&cobrandid=90015");
                        startActivity(intent);
                    }
                    else if(position==11)
                    {
                        Intent intent = new Intent(emailsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE,"https://www.gmx.com/");
                        startActivity(intent);
                    }
                    else if(position==12)
                    {
                        Intent intent = new Intent(emailsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE,"https://login.aol.com/?.src=guce-mail&lang=&done=https%3A%2F%2Fmail.aol.com%2F%3Ficid%3Daol.com-nav%26guce_referrer%3DaHR0cHM6Ly93d3cuYW9sLmNvbS8%26guce_referrer_sig%3DAQAAAKf_GiRNjy2YJ1vuEgvJQRNHhx8mzJPk7S9-ouIHEXAxsko-d-ewrY2HLsfXD2A2deXK0-e5rLgdlRhIkOEN6M9u8_9IzpBhWbUVnDWprbBodN8QcjL5GHbmT3XBUmga9i0uC5BJb-Tqwy5TnfkXTgDTrerrm4Hcgxq0GOMp10ey");
                        startActivity(intent);
                    }
                    else if(position==13)
                    {
                        Intent intent = new Intent(emailsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE,"https://smart.mail.163.com/login.htm");
                        startActivity(intent);
                    }
                    else if(position==14)
                    {
                        Intent intent = new Intent(emailsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE,"https://passport.yandex.com/auth?from=mail&origin=hostroot_homer_auth_com&retpath=https%3A%2F%2Fmail.yandex.com%2F&backpath=https%3A%2F%2Fmail.yandex.com%3Fnoretpath%3D1");
                        startActivity(intent);
                    }
                    else if(position==15)
                    {
                        Intent intent = new Intent(emailsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE,"https://skyid.sky.com/signin/email");
                        startActivity(intent);
                    }
                    else if(position==16)
                    {
                        Intent intent = new Intent(emailsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE,"https://www.icloud.com/");
                        startActivity(intent);
                    }
                    else if(position==17)
                    {
                        Intent intent = new Intent(emailsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE,"https://accounts.zoho.com/signin?servicename=VirtualOffice&signupurl=https://www.zoho.com/workplace/pricing.html");
                        startActivity(intent);
                    }
                    else if(position==18)
                    {
                        Intent intent = new Intent(emailsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE,"https://www.mail.com/int/");
                        startActivity(intent);
                    }
                    else if(position==19)
                    {
                        Intent intent = new Intent(emailsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE,"https://xo.nate.com/mnate/Login.sk?redirect=http%3A%2F%2Fm.mail.nate.com%2Fapp%2Fmsg%2Flist%2F%3Fmboxid%3D10");
                        startActivity(intent);
                    }
                    else if(position==20)
                    {
                        Intent intent = new Intent(emailsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE,"https://www.hushmail.com/");
                        startActivity(intent);
                    }
                    else if(position==21)
                    {
                        Intent intent = new Intent(emailsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE,"https://accounts.o2.co.uk/signin");
                        startActivity(intent);
                    }
                    else if(position==22)
                    {
                        Intent intent = new Intent(emailsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE,"https://account.proton.me/login");
                        startActivity(intent);
                    }
                    else if(position==23)
                    {
                        Intent intent = new Intent(emailsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE,"https://www.mail.lycos.com/");
                        startActivity(intent);
                    }
                    else if(position==24)
                    {
                        Intent intent = new Intent(emailsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE,"https://www.rediffmailpro.com/cgi-bin/login.cgi?mobilelogin=1&min=1");
                        startActivity(intent);
                    }
                    else if(position==25)
                    {
                        Intent intent = new Intent(emailsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE,"https://mm.web.de/");
                        startActivity(intent);
                    }
                    else if(position==26)
                    {
                        Intent intent = new Intent(emailsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE,"https://smart.mail.126.com/login.htm");
                        startActivity(intent);
                    }
                    else if(position==27)
                    {
                        Intent intent = new Intent(emailsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE,"https://www.uk2.net/email/");
                        startActivity(intent);
                    }
                    else if(position==28)
                    {
                        Intent intent = new Intent(emailsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE,"https://logins.daum.net/accounts/loginform.do?status=-401&url=https%3A%2F%2Fmail.daum.net%2F");
                        startActivity(intent);
                    }
                    else if(position==29)
                    {
                        Intent intent = new Intent(emailsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE,"https://mail.tutanota.com/login");
                        startActivity(intent);
                    }
                    else if(position==30)
                    {
                        Intent intent = new Intent(emailsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE,"https://login.excite.com/");
                        startActivity(intent);
                    }
                    else if(position==31)
                    {
                        Intent intent = new Intent(emailsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE,"https://www.eir.ie/email/");
                        startActivity(intent);
                    }
                    else if(position==32)
                    {
                        Intent intent = new Intent(emailsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE,"https://www.freenet.de/index.html");
                        startActivity(intent);
                    }
                    else if(position==33)
                    {
                        Intent intent = new Intent(emailsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE,"https://mobile.email.it/mail.php");
                        startActivity(intent);
                    }
                    else if(position==34)
                    {
                        Intent intent = new Intent(emailsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE,"https://webmail.optusnet.com.au/index.php/mobile");
                        startActivity(intent);
                    }
                    else if(position==35)
                    {
                        Intent intent = new Intent(emailsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE,"https://www.zoobuh.com/");
                        startActivity(intent);
                    }
                    else if(position==36)
                    {
                        Intent intent = new Intent(emailsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE,"https://mail.ionos.com/");
                        startActivity(intent);
                    }
                    else if(position==37)
                    {
                        Intent intent = new Intent(emailsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE,"https://login.szn.cz/?returnURL=https%3a%2f%2femail.seznam.cz%2f&serviceId=email");
                        startActivity(intent);
                    }
                    else if(position==38)
                    {
                        Intent intent = new Intent(emailsmi.this, somiappview.class);
                        intent.putExtra(EXTRA_MESSAGE,"https://home.bt.com/login/loginform?TARGET=$SM$https%3A%2F%2Fsignin1.bt.com%2Fbtmail%2Fsecure%2Femaillogin");
                        startActivity(intent);
                    }
                    else
                    {
                        // Any grid child at index 39 or above lands here and only shows a short
                        // toast. A new card therefore needs its own branch above before it opens a
                        // page.
                        Toast.makeText(emailsmi.this, "s", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    /**
     * Starts InterstitialAdActivity with the argument forwarded unchanged under the "where" extra,
     * but only when Glob.isOnline reports a connection. Otherwise it shows Glob's no-internet
     * dialog, so callers never need their own connectivity check.
     */
    private void on_show_interstitial_ad(String where)
    {
        if (Glob.isOnline(emailsmi.this))
        {
            Intent mainIntent = new Intent(emailsmi.this, InterstitialAdActivity.class);
            mainIntent.putExtra("where", where);
            startActivity(mainIntent);
        }
        else
        {
            Glob.noInternetDialogShowActivity(emailsmi.this);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        MenuInflater menuInflater = getMenuInflater();
        // Fills the action bar menu from home_menu; the result of super decides whether the menu
        // is displayed.
        menuInflater.inflate(R.menu.home_menu,menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();
        // Only the home item is handled. startview is started and finish() is called first, but
        // finish() does not end the method, so the ad request below still runs. Other items fall
        // through to super.
        if(id==R.id.all_home)
        {
            startActivity(new Intent(emailsmi.this, startview.class));
            finish();
            on_show_interstitial_ad("");
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Fills the bottom banner. It reads a JSON array of image URLs stored under img_native_500_150
     * in Preference, lets Glob.getBanner return one, and loads it with Glide into ad_banner. The
     * icon is loaded only when a banner URL exists. The native ad itself is requested separately
     * through ShowAd when online; when offline the whole container is hidden.
     */
    public void onNativeBannerAdShow()
    {
        RelativeLayout rl_banner = findViewById(R.id.rl_ad_bottom);
        ImageView ad_banner = findViewById(R.id.ad_banner);
        ImageView ad_icon = findViewById(R.id.ad_icon);

        Preference preference = new Preference(this);
        JSONArray imgList_array = preference.getJsonArray("img_native_500_150");
        String img_url = Glob.getBanner(imgList_array);
        String img_icon_url = preference.getString("img_banner_ad_icon");

        // As a regex, matches("") is true only for an empty string, so this test means non-null
        // and non-empty. With a null or empty banner URL, neither image is loaded and both views
        // keep whatever the layout gives them.
        if(img_url != null && !img_url.matches(""))
        {
            Glide.with(this).load(img_url).into(ad_banner);
            if(img_icon_url != null && !img_icon_url.matches(""))
            {
                Glide.with(this).load(img_icon_url).into(ad_icon);
            }
        }

        // The click listener is set whether or not an image was loaded, so tapping an empty banner
        // still opens the custom tab.
        ad_banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Glob.openCustomTab(emailsmi.this);
            }
        });

        // Connectivity is checked again here, apart from the Glide loads above, so when offline
        // the container is hidden even though those loads were already requested.
        if(Glob.isOnline(emailsmi.this))
        {
            new ShowAd(emailsmi.this).nativeCardlAd(rl_banner);
        }
        else
        {
            rl_banner.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed()
    {
        // Back is redirected without calling super. It opens allinonesmi and finishes, so pressing
        // back never returns to whatever screen opened this one.
        startActivity(new Intent(emailsmi.this,allinonesmi.class));
        finish();
    }
}
