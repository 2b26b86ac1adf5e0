/*
 * Nests a single no-argument callback interface for other classes to implement.
 */
package com.zenbevio.venture.somi.Utils;

public class Interface {

    public interface isAdFbAdStatus {
        void isAdDismissed();
    }
}
