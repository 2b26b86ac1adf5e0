package com.zenbevio.venture.somi;

import android.app.Activity;
import android.content.Intent;

import com.zenbevio.venture.somi.activity.splashsomi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start (README): runs the app from its launcher activity under Robolectric, opening each
 * screen that the app starts and printing its name, until the app waits for the user.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Sys.start();
        Activity screen = Robolectric.buildActivity(splashsomi.class).setup().get();
        System.out.println("screen: splashsomi");
        for (Intent next; (next = Sys.next(screen)) != null && next.getComponent() != null; ) {
            screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            System.out.println("screen: " + screen.getClass().getSimpleName());
        }
        System.out.println("settings stored in the Preference file: "
                + screen.getSharedPreferences(screen.getString(R.string.app_name) + "AppPreferences", 0).getAll().size());
        System.out.println("the app waits for the user on " + screen.getClass().getSimpleName());
    }
}
