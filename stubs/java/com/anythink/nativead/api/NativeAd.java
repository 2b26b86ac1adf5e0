// Stand-in for the TopOn (AnyThink) SDK class of this name (not served here): called members only.
package com.anythink.nativead.api;

public abstract class NativeAd {
    public abstract ATNativeMaterial getAdMaterial();
}
