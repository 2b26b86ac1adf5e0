// Stand-in for the Meta Audience Network SDK class of this name (not served here): called members only.
package com.facebook.ads;

public interface Ad {
}
