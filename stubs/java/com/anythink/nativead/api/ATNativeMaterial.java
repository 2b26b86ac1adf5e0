// Stand-in for the TopOn (AnyThink) SDK class of this name (not served here): called members only.
package com.anythink.nativead.api;

public interface ATNativeMaterial {
    String getTitle();

    String getDescriptionText();

    String getCallToActionText();

    String getAdFrom();
}
