package com.zenbevio.venture.somi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.firebase.client.Firebase;
import com.zenbevio.venture.somi.Ads.AdLoad;
import com.zenbevio.venture.somi.Utils.Glob;
import com.zenbevio.venture.somi.Utils.Preference;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * The system's part around the app under Robolectric, shared by the tests and the start: the
 * manifest's providers, the network switch, the database stand-in and a bounded main-looper wait.
 */
public final class Sys {
    public static final String PKG = "com.zenbevio.venture.somi";

    private Sys() {
    }

    /**
     * Creates the manifest's providers, as the system does at process start, and clears the
     * process-wide state that a new process would not have.
     */
    public static void start() {
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, PKG + ".com.squareup.picasso");
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, PKG + ".androidx-startup");
        Robolectric.setupContentProvider(com.google.firebase.provider.FirebaseInitProvider.class, PKG + ".firebaseinitprovider");
        Glob.interstitial_priority_count = 0;
        Glob.interstitial_skip_count = 0;
        Glob.native_priority_count = 0;
        Glob.native_banner_priority_count = 0;
        Glob.isNativeShuffle = false;
        Glob.isNativeBannerShuffle = false;
        Glob.isInterstitialShuffle = false;
        Glob.adCountInCategory = 0;
        Glob.adLoad = new AdLoad(context());
        Glob.interstitialAd = null;
        Glob.fbInterstitialAd = null;
        AdLoad.googleNativeAd = null;
        AdLoad.facebookNativeAd = null;
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    public static Preference prefs() {
        return new Preference(context());
    }

    public static void offline() {
        shadowOf(connectivity()).setActiveNetworkInfo(null);
    }

    public static void online() {
        shadowOf(connectivity()).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    private static ConnectivityManager connectivity() {
        return (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /** Runs the main looper for ms of its clock. */
    public static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Idles the main looper until condition holds, for 20 s of real time at most. */
    public static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            idle(100);
            sleep(20);
        }
        return false;
    }

    /** The intents that a started, in the order it started them (Robolectric pops the latest first). */
    public static List<Intent> started(Activity a) {
        List<Intent> intents = new ArrayList<>();
        for (Intent i; (i = shadowOf(a).getNextStartedActivity()) != null; ) {
            intents.add(0, i);
        }
        return intents;
    }

    /** The class names of the screens that a started, in the order it started them. */
    public static List<String> screens(Activity a) {
        return names(started(a));
    }

    public static List<String> names(List<Intent> intents) {
        List<String> names = new ArrayList<>();
        for (Intent i : intents) {
            names.add(i.getComponent().getClassName());
        }
        return names;
    }

    /** The last activity that a started, waiting on the network and the looper for one. */
    public static Intent next(Activity a) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Stores value at path in the database stand-in and waits for the server's answer. */
    public static void setDb(String path, Object value) {
        CountDownLatch done = new CountDownLatch(1);
        new Firebase(System.getProperty("somi.db.url") + "/" + path).setValue(value, (error, ref) -> done.countDown());
        long end = System.currentTimeMillis() + 20000;
        while (done.getCount() > 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(20);
        }
    }

    /** Puts the stand-in's data back to stubs/db/seed.json. */
    public static void resetDb() throws Exception {
        setDb("", new ObjectMapper().readValue(new File("stubs/db/seed.json"), Map.class));
    }

    private static void sleep(long ms) {
        try {
            TimeUnit.MILLISECONDS.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
