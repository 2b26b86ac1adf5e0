/*
 * Checks the social grid and the four category grids: card counts, labels and URLs; the floating
 * button, home menu item and back; and the bottom banner slot online and offline. Online, a card
 * tap must start the interstitial with an empty where extra and then somiappview with the URL
 * under the empty-string key. check reads its expectations as a flat varargs list, three values at
 * a time.
 */
package com.zenbevio.venture.somi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.gridlayout.widget.GridLayout;

import com.zenbevio.venture.somi.Ads.InterstitialAdActivity;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** MainActivity (the social grid) and the category grids. */
@RunWith(RobolectricTestRunner.class)
public class GridTest {

    /**
     * On back, MainActivity returns to startview and the category grids return to allinonesmi.
     */
    private static final List<Class<? extends Activity>> GRIDS = List.of(MainActivity.class, emailsmi.class,
            shoppingsmi.class, foodsmi.class, datingsmi.class);

    @Before
    public void setUp() {
        Sys.start();
    }

    @Test
    public void cardsMatchTheirClassesUrlsAndNames() {
        // grid, card count, then (card, name on the card, URL it opens) for the first, a middle and the last card
        check(MainActivity.class, MainActivity.URLS.length, 0, "YouTube", "https://m.youtube.com/",
                28, "Google Drive", "https://drive.google.com/", 32, "AccuWeather", "https://www.accuweather.com/");
        check(emailsmi.class, 39, 0, "Gmail", "https://accounts.google.com/ServiceLogin/identifier?service=mail&passive=1209600&osid=1&continue=https%3A%2F%2Fmail.google.com%2Fmail%2Fmu%2Fmp%2F448%2F%3Flogin%3D1&followup=https%3A%2F%2Fmail.google.com%2Fmail%2Fmu%2Fmp%2F448%2F%3Flogin%3D1&btmpl=mobile&ltmpl=mobile&flowName=GlifWebSignIn&flowEntry=ServiceLogin",
                4, "Mail.ru", "https://mail.ru/", 24, "Rediffmail Pro", "https://www.rediffmailpro.com/cgi-bin/login.cgi?mobilelogin=1&min=1",
                38, "BT Mail", "https://home.bt.com/login/loginform?TARGET=$SM$https%3A%2F%2Fsignin1.bt.com%2Fbtmail%2Fsecure%2Femaillogin");
        check(shoppingsmi.class, 45, 0, "Amazon", "https://www.amazon.com/",
                22, "Fry's", "https://www.frys.com/", 44, "Cellular Outfitter", "https://www.cellularoutfitter.com/");
        check(foodsmi.class, 36, 0, "Uber Eats", "https://www.ubereats.com/en-IN/",
                18, "Delivery Hero", "https://www.deliveryhero.com/", 35, "Zomato", "https://www.zomato.com/ahmedabad");
        // This grid is given four triples, for cards 0, 17, 24 and 35.
        check(datingsmi.class, 36, 0, "AnastasiaDate", "https://m.anastasiadate.com/?#register",
                17, "Grindr", "https://www.grindr.com/", 24, "Lumen", "https://www.lumendatingsite.com/", 35, "Zoosk", "https://t.zoosk.com/login?from=www-to-touch&on_login=https%3A%2F%2Ft.zoosk.com%2F%3Ffrom%3Dwww-to-touch#/login/gender_pref");
    }

    /** Each listed card bears its site's name and, tapped, requests the interstitial and opens its URL. */
    private void check(Class<? extends Activity> type, int cards, Object... expected) {
        Activity grid = Robolectric.buildActivity(type).setup().get();
        GridLayout mainGrid = grid.findViewById(R.id.mainGrid);
        assertEquals(type.getSimpleName(), cards, mainGrid.getChildCount());
        // expected is read as (card index, label, URL). A length that is not a multiple of 3
        // throws at the missing index.
        for (int k = 0; k < expected.length; k += 3) {
            // The label is the card's second child.
            LinearLayout card = (LinearLayout) mainGrid.getChildAt((Integer) expected[k]);
            assertEquals(expected[k + 1], ((TextView) card.getChildAt(1)).getText().toString());
            card.performClick();
            List<Intent> started = Sys.started(grid);
            // The interstitial starts before the page, and the URL travels under the empty-string
            // extra key.
            assertEquals(List.of(InterstitialAdActivity.class.getName(), somiappview.class.getName()), Sys.names(started));
            assertEquals("", started.get(0).getStringExtra("where"));
            assertEquals(expected[k + 2], started.get(1).getStringExtra(""));
        }
        // Card taps leave the grid open, unlike the navigation paths below.
        assertFalse(grid.isFinishing());
    }

    @Test
    public void fabHomeAndBackLeaveTheGrid() {
        for (Class<? extends Activity> type : GRIDS) {
            String back = type == MainActivity.class ? startview.class.getName() : allinonesmi.class.getName();

            Activity grid = Robolectric.buildActivity(type).setup().get();
            grid.findViewById(R.id.flgbtn).performClick();
            assertEquals(List.of(quizstart.class.getName()), Sys.screens(grid));
            assertTrue(grid.isFinishing());

            grid = Robolectric.buildActivity(type).setup().get();
            // The main looper is drained so the options menu exists before clickMenuItem.
            shadowOf(Looper.getMainLooper()).idle();
            shadowOf(grid).clickMenuItem(R.id.all_home);
            // Home starts startview, then the interstitial.
            assertEquals(List.of(startview.class.getName(), InterstitialAdActivity.class.getName()), Sys.screens(grid));
            assertTrue(grid.isFinishing());

            grid = Robolectric.buildActivity(type).setup().get();
            grid.onBackPressed();
            assertEquals(type.getSimpleName(), List.of(back), Sys.screens(grid));
            assertTrue(grid.isFinishing());
        }
    }

    @Test
    public void bottomSlotKeepsTheStoredBannerOnlineAndHidesOffline() {
        // Stores one banner as a resource URI to the placeholder drawable, so the slot has an
        // image without network access.
        Sys.prefs().setJsonArray("img_native_500_150", new JSONArray().put("android.resource://" + Sys.PKG + "/" + R.drawable.bannerplacehold));
        for (Class<? extends Activity> type : GRIDS) {
            Activity grid = Robolectric.buildActivity(type).setup().get();
            // Two seconds of idle time let the slot load before its visibility is checked.
            Sys.idle(2000);
            assertEquals(type.getSimpleName(), View.VISIBLE, grid.findViewById(R.id.rl_ad_bottom).getVisibility());
        }

        // From here on, every grid built hides the slot.
        Sys.offline();
        for (Class<? extends Activity> type : GRIDS) {
            Activity grid = Robolectric.buildActivity(type).setup().get();
            assertEquals(type.getSimpleName(), View.GONE, grid.findViewById(R.id.rl_ad_bottom).getVisibility());
            // offline, a tap shows the retry dialog instead of the interstitial and still opens the page
            ((GridLayout) grid.findViewById(R.id.mainGrid)).getChildAt(1).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertNotNull(dialog.findViewById(R.id.btn_retry));
            // Only somiappview is listed; the retry dialog is not a started screen.
            assertEquals(List.of(somiappview.class.getName()), Sys.screens(grid));
        }
    }


}
