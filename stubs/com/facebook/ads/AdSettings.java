// Stand-in for the Facebook Audience Network SDK (ads service, not served): no ad ever loads.
package com.facebook.ads;

public final class AdSettings {
    private AdSettings() {
    }

    public static void setTestMode(boolean testMode) {
    }
}
