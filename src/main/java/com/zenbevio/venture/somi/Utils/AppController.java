package com.zenbevio.venture.somi.Utils;

import android.app.Application;

/**
 * The application (manifest android:name). getInstance() returns the running instance once the
 * process has created it.
 */
public class AppController extends Application {
    private static AppController instance;

    public static AppController getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
