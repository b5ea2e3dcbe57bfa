/*
 * Stand-in for Google Play Billing (not served): BillingResult under the name the app's inlined
 * billing code uses. Field a is the response code, b the debug message.
 */
package com.android.billingclient.api;

public final class c_2 {
    public int a;
    public String b;

    public c_2() {
    }

    public c_2(int responseCode, String debugMessage) {
        this.a = responseCode;
        this.b = debugMessage;
    }

    public int getResponseCode() {
        return this.a;
    }

    public String getDebugMessage() {
        return this.b;
    }

    @Override
    public String toString() {
        return "Response Code: " + this.a + ", Debug Message: " + this.b;
    }
}
