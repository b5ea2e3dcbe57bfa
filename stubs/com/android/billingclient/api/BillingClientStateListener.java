/*
 * Stand-in for Google Play Billing (not served): the listener that a_2.z (startConnection) reports
 * the connection result to.
 */
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(c_2 billingResult);

    void onBillingServiceDisconnected();
}
