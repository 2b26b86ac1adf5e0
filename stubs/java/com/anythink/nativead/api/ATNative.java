// Stand-in for the TopOn (AnyThink) SDK class of this name (not served here): called members only.
// makeAdRequest reports the load failure, so getNativeAd() has no ad to give.
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.AdError;

public class ATNative {
    private final ATNativeNetworkListener listener;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.listener = listener;
    }

    public void makeAdRequest() {
        AdError.reportNoNetwork(listener::onNativeAdLoadFail);
    }

    public NativeAd getNativeAd() {
        return null;
    }
}
