// Stand-in for the Meta Audience Network SDK class of this name (not served here): called members only.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

public class NativeBannerAd extends NativeAdBase {
    public NativeBannerAd(Context context, String placementId) {
        super(context, placementId);
    }

    public void registerViewForInteraction(View view, ImageView iconView, List<View> clickableViews) {
    }
}
