// Stand-in for the TopOn (AnyThink) SDK class of this name (not served here): called members only.
package com.anythink.core.api;

public interface DeviceInfoCallback {
    void deviceInfo(String info);
}
