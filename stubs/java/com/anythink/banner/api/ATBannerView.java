// Stand-in for the TopOn (AnyThink) SDK class of this name (not served here): called members only.
// A plain view; loadAd reports the load failure.
package com.anythink.banner.api;

import android.content.Context;
import android.widget.FrameLayout;

import com.anythink.core.api.AdError;

public class ATBannerView extends FrameLayout {
    private ATBannerListener listener;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdError.reportNoNetwork(error -> {
            if (listener != null) {
                listener.onBannerFailed(error);
            }
        });
    }
}
