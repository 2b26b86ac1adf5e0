package com.zenbevio.venture.somi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import androidx.arch.core.internal.FastSafeIterableMap;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;

import com.zenbevio.venture.somi.Ads.AppOpenManager;
import com.zenbevio.venture.somi.Utils.AppController;
import com.zenbevio.venture.somi.Utils.Glob;
import com.zenbevio.venture.somi.Utils.Preference;
import com.zenbevio.venture.somi.activity.splashsomi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;

/** The app-open ad when the app comes back to the foreground. */
@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {
    private ActivityController<? extends Activity> shown;

    /**
     * A new process: androidx.startup and the process lifecycle keep their singletons across the
     * tests of one JVM, so they are cleared before the providers are created again.
     */
    @Before
    public void setUp() throws Exception {
        field(AppInitializer.class, "sInstance").set(null, null);
        Sys.start();
        Object owner = ProcessLifecycleOwner.get();
        field(owner.getClass(), "startedCounter").set(owner, 0);
        field(owner.getClass(), "resumedCounter").set(owner, 0);
        field(owner.getClass(), "pauseSent").set(owner, true);
        field(owner.getClass(), "stopSent").set(owner, true);
        Object registry = ProcessLifecycleOwner.get().getLifecycle();
        field(registry.getClass(), "observerMap").set(registry, new FastSafeIterableMap<>());
    }

    private static Field field(Class<?> c, String name) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    /** The shown screen goes to the background, then the app comes back on a new screen. */
    private Activity comeBackOn(Class<? extends Activity> screen) {
        shown.pause().stop();
        Sys.idle(1000);
        shown = Robolectric.buildActivity(screen).setup();
        Sys.idle(100);
        return shown.get();
    }

    @Test
    public void onReturnTheFailedAppOpenAdGivesWayToTheFallbackButTheSplashOnlyPreloads() {
        Preference p = Sys.prefs();
        p.setString("google_open_ads", "demo-google-open");
        p.setString("openapp_fail", "custom_tab");
        p.setString("is_image_playstore", "y");
        p.setString("package_name", "com.example.moreapps");
        p.setString("weblink", "https://apps.example/more");
        // offline the splash only shows its dialog; the manager is made as the splash makes it
        Sys.offline();
        shown = Robolectric.buildActivity(splashsomi.class).setup();
        new AppOpenManager(AppController.getInstance());
        Sys.idle(100);
        assertNull(shadowOf(shown.get()).getNextStartedActivity());

        // the app-open load failed: coming back on the splash only preloads again
        assertNull(shadowOf(comeBackOn(splashsomi.class)).getNextStartedActivity());

        // coming back elsewhere takes openapp_fail: the store page
        Intent store = shadowOf(comeBackOn(thanks.class)).getNextStartedActivity();
        assertEquals("market://details?id=com.example.moreapps", store.getDataString());

        // the fallback cleared the failure: the next return fetches, the one after falls back again
        assertNull(shadowOf(comeBackOn(thanks.class)).getNextStartedActivity());
        p.setString("openapp_fail", "imgbanner");
        p.setString("is_image_playstore", "n");
        PackageInfo browser = new PackageInfo();
        browser.packageName = Glob.packageName;
        browser.applicationInfo = new ApplicationInfo();
        browser.applicationInfo.packageName = Glob.packageName;
        shadowOf(Sys.context().getPackageManager()).installPackage(browser);
        Intent tab = shadowOf(comeBackOn(thanks.class)).getNextStartedActivity();
        assertEquals("https://apps.example/more", tab.getDataString());
        assertEquals(Glob.packageName, tab.getPackage());
    }

    @Test
    public void withoutFallbackEveryReturnFetchesTheAppOpenAdAgain() {
        Preference p = Sys.prefs();
        p.setString("google_open_ads", "");
        p.setString("openapp_fail", "");
        Sys.offline();
        shown = Robolectric.buildActivity(splashsomi.class).setup();
        new AppOpenManager(AppController.getInstance());
        Sys.idle(100);
        // the id arrives later: the next return asks for the ad with it
        p.setString("google_open_ads", "demo-google-open");
        assertNull(shadowOf(comeBackOn(thanks.class)).getNextStartedActivity());
        assertEquals(1, ShadowLog.getLogsForTag("OpenAppOpenManageronAdFailedToLoad:").size());
    }
}
