// Stand-in for the TopOn (AnyThink) SDK class of this name (not served here): called members only.
package com.anythink.core.api;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public class AdError {
    private final String code;
    private final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getFullErrorInfo() {
        return "code[ " + code + " ],desc[ " + desc + " ]";
    }

    @Override
    public String toString() {
        return getFullErrorInfo();
    }

    /** Posts the stand-in's load failure to the main looper: no ad network is reachable here. */
    public static void reportNoNetwork(Consumer<AdError> failure) {
        new Handler(Looper.getMainLooper()).post(() -> failure.accept(new AdError("-1", "No ad network here")));
    }
}
