/*
 * Stand-in for Google Play Billing (not served): the purchases broadcast receiver holder of the
 * client (a_2.p). The stand-in registers no receiver, so i() (unregister) has nothing to undo.
 */
package com.android.billingclient.api;

public final class BillingBroadcastManager {
    public void i() {
    }
}
