// Stand-in for the Facebook Audience Network SDK (ads service, not served): no ad ever loads.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    /**
     * Does nothing here; the SDK's call starts its initialization.
     */
    public static void initialize(Context context) {
    }
}
