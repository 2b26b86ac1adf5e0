// Stand-in for the Google Mobile Ads SDK class of this name (not served here): called members only.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class LoadAdError extends AdError {
    /** No ad network is reachable here, so every load ends with this error. */
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    public LoadAdError(int code, String message) {
        super(code, message);
    }

    /** Posts the stand-in's load failure to the main looper, as the SDK reports its callbacks. */
    public static void reportNoNetwork(java.util.function.Consumer<LoadAdError> failure) {
        new Handler(Looper.getMainLooper()).post(() ->
                failure.accept(new LoadAdError(ERROR_CODE_NETWORK_ERROR, "No ad network here")));
    }
}
