/*
 * Stand-in for Google Play Billing (not served): SkuDetails, only named by the inlined launch code
 * (its list is always empty).
 */
package com.android.billingclient.api;

public final class SkuDetails {
}
