// Stand-in for the TopOn (AnyThink) SDK class of this name (not served here): called members only.
package com.anythink.banner.api;

import com.anythink.core.api.AdError;

public interface ATBannerListener {
    void onBannerLoaded();

    void onBannerFailed(AdError adError);
}
