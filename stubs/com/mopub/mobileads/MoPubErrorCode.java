// Stand-in for the MoPub ad SDK's error codes: there is no ad network here, so no ad is filled.
package com.mopub.mobileads;

public enum MoPubErrorCode {
    NO_FILL
}
