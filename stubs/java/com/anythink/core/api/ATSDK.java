// Stand-in for the TopOn (AnyThink) SDK class of this name (not served here): called members only.
// Init, logging and test-device calls do nothing here.
package com.anythink.core.api;

import android.content.Context;

public final class ATSDK {
    private ATSDK() {
    }

    public static void init(Context context, String appId, String appKey) {
    }

    public static void setBiddingTestDevice(String deviceId) {
    }

    public static void setNetworkLogDebug(boolean debug) {
    }

    public static String getSDKVersionName() {
        return "stand-in";
    }

    public static void integrationChecking(Context context) {
    }

    public static void testModeDeviceInfo(Context context, DeviceInfoCallback callback) {
    }
}
