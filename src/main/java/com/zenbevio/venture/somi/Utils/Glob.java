/*
 * Static helpers plus shared mutable state for the app: database paths, ad-priority and shuffle
 * flags, loaded question lists and ad objects sit in public static fields that other classes read
 * and write, so their values last for the whole process and are shared by every activity. The
 * helpers check connectivity and show a retry dialog that restarts the calling activity once
 * online. They shuffle JSON arrays or pick a random entry from them, and read values out of
 * Firebase snapshots. They also open the stored promo target in the Play Store or a Chrome custom
 * tab, using settings read through Preference.
 */
package com.zenbevio.venture.somi.Utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Log;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.facebook.ads.InterstitialAd;
import com.firebase.client.DataSnapshot;
import com.zenbevio.venture.somi.Ads.AdLoad;
import com.zenbevio.venture.somi.ModelQuestion;
import com.zenbevio.venture.somi.R;

import java.util.ArrayList;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;

public class Glob {

    /**
     * These paths are resolved once, when the class initializes, through db. The somi.db.url
     * property must therefore be set before Glob is first used, or it has no effect on them.
     */
    public static String start = db("https://realtime-db.example/smiad/data");
    public static String more = db("https://realtime-db.example/smiimagead/data");
    public static String quiz = db("https://realtime-db.example/smiquiz");
    /**
     * Browser package used by openCustomTab for two things: the installed-and-enabled check and
     * pinning the custom tab intent to that browser.
     */
    public static String packageName = "com.android.chrome";
    public static String PRIVACY = "Privacy Policy";
    public static String privacy = "https://privacy-site.example/privacy-policy.html";

    public static boolean isNativeShuffle;
    public static boolean isNativeBannerShuffle = false;
    public static boolean isInterstitialShuffle = false;

    public static int native_priority_count = 0;
    public static int native_banner_priority_count = 0;
    public static int interstitial_priority_count = 0;

    public static String appCrashCode = "00";

    public static int interstitial_skip_count = 0;

    public static ArrayList<ModelQuestion> questionArrayList;
    public static ArrayList<ModelQuestion> questionArrayList_;

    /**
     * Network names used as priority values; the native set below holds the same three strings.
     */
    public static String interstitial_priority_toponad = "toponad";
    public static String interstitial_priority_google = "google";
    public static String interstitial_priority_facebook = "facebook";

    public static String native_priority_toponad = "toponad";
    public static String native_priority_google = "google";
    public static String native_priority_facebook = "facebook";
    public static int adCountInCategory = 0;

    public static AdLoad adLoad;
    public static com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;
    public static InterstitialAd fbInterstitialAd;

    /**
     * The system property somi.db.url (e.g. http://localhost:39917) replaces the database host of
     * url; without it the url stays as it is.
     */
    public static String db(String url) {
        String base = System.getProperty("somi.db.url");
        return base == null ? url : url.replaceFirst("^https://[^/]+", base);
    }

    public static void log(String tag, String msg) {
        Log.d(tag+":", msg + " : ");
    }

    public static void noInternetDialogShowActivity(Activity context) {
        Animation shake = AnimationUtils.loadAnimation(context, R.anim.bounce);
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_nointernet);
        // Not cancelable, so the dialog only goes away when Retry finds a connection.
        dialog.setCancelable(false);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.dimAmount = 0.7f;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView tv_please_turn_on = dialog.findViewById(R.id.tv_please_turn_on);
        Button btn_retry = dialog.findViewById(R.id.btn_retry);

        btn_retry.setOnClickListener(v -> {
            if (isOnline(context)) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // Finishing and then starting the same intent restarts this activity with its
                // original extras; the zero transitions keep the restart from being visible.
                context.finish();
                context.overridePendingTransition(0, 0);
                context.startActivity(context.getIntent());
                context.overridePendingTransition(0, 0);
            } else {
                // Still offline: the dialog stays up, the prompt text shakes and a toast asks for
                // a connection.
                tv_please_turn_on.startAnimation(shake);
                Toast.makeText(context, "Please connect internet", Toast.LENGTH_SHORT).show();
            }
        });

        if (!dialog.isShowing())
            dialog.show();
    }

    public static JSONArray shuffleJsonArray(JSONArray array) {
        try {
            Random rnd = new Random();
            // Fisher-Yates shuffle, done in place, so the same array object is returned reordered.
            // For length 3: i=2 swaps with a random index in 0..2, i=1 with one in 0..1, and i=0
            // swaps with itself. An empty array skips the loop.
            for (int i = array.length() - 1; i >= 0; i--) {
                int j = rnd.nextInt(i + 1);
                // Simple swap
                Object object = array.get(j);
                array.put(j, array.get(i));
                array.put(i, object);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return array;
    }


    public static String getBanner(JSONArray jsonArray) {
        String bannerlink = "";
        // Returns a uniformly random entry. An array with one element goes straight to index 0,
        // and a null or empty array gives the empty string. If getString throws, the empty string
        // is returned as well.
        if (jsonArray != null && jsonArray.length() > 1) {
            int len = jsonArray.length();
            int index = new Random().nextInt(len);
            try {
                bannerlink = jsonArray.getString(index);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (jsonArray != null && jsonArray.length() == 1) {
            try {
                bannerlink = jsonArray.getString(0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return bannerlink;
    }

    public static void openCustomTab(Context context) {
        // Reads three values stored elsewhere through Preference, each of which is an empty string
        // when missing.
        Preference preference = new Preference(context);
        String packagename = preference.getString("package_name");
        String is_image_playstore = preference.getString("is_image_playstore");
        String weblink = preference.getString("weblink");

        // A flag of y in any case opens the Play Store page for the stored package, or the Play
        // Store site when no package is stored.
        if (is_image_playstore != null && is_image_playstore.equalsIgnoreCase("y")) {
            if (packagename != null && !packagename.equalsIgnoreCase("")) {
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + packagename)));
            } else {
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com")));
            }
        } else {
            // Otherwise the stored weblink is opened; an empty weblink does nothing.
            if (weblink != null && !weblink.matches("")) {
                Uri uri = Uri.parse(weblink);
                // Checks the static packageName field, not the stored package_name. If that
                // browser is missing or disabled, only a toast is shown.
                if (isPackageInstalled(packageName, context.getPackageManager())) {
                    CustomTabsIntent.Builder intentBuilder = new CustomTabsIntent.Builder();
                    intentBuilder.setToolbarColor(ContextCompat.getColor(context, R.color.black));
                    intentBuilder.enableUrlBarHiding();
                    CustomTabsIntent customTabsIntent = intentBuilder.build();
                    customTabsIntent.intent.setPackage(packageName);
                    // NEW_TASK allows launching from a context that is not an activity; setFlags
                    // replaces any flags already on the intent.
                    customTabsIntent.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    customTabsIntent.launchUrl(context, uri);
                } else {
                    Toast.makeText(context, "Not Installed", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    public static boolean isPackageInstalled(String packageName, PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packageName, 0);
            // Installed here means present and enabled, so a disabled app counts as not installed.
            return isAppEnabled(packageName, packageManager);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isAppEnabled(String packageName, PackageManager packageManager) {
        boolean appstatus;
        try {
            ApplicationInfo ai = packageManager.getApplicationInfo(packageName, 0);
            appstatus = ai.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            appstatus = false;
        }
        return appstatus;
    }

    public static boolean isOnline(Context ctx) {
        ConnectivityManager connMgr = (ConnectivityManager)
                ctx.getSystemService(Context.CONNECTIVITY_SERVICE);

        // Looks only at the active network; having none, or one that is not yet connected, gives
        // false.
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        return (networkInfo != null && networkInfo.isConnected());
    }

    public static JSONArray getJsonArray(DataSnapshot snapshot, String key) {
        JSONArray jsonArray = new JSONArray();
        // Collects the children under key as strings in snapshot order; a missing key yields an
        // empty array.
        for (DataSnapshot s : snapshot.child(key).getChildren()) {
            jsonArray.put(s.getValue(String.class));
        }
        return jsonArray;
    }

    public static String hasString(DataSnapshot snapshot, String key) {
        // Any existing value is turned into text with toString, so numbers and booleans come back
        // as strings. A missing key gives an empty string.
        if (snapshot.child(key).exists())
            return snapshot.child(key).getValue().toString();
        else
            return "";
    }

    public static boolean hasKey(DataSnapshot snapshot, String key){
        return snapshot.child(key).exists();
    }

}
