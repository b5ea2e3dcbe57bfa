/*
 * Stand-in for Google Play Billing (not served): the billing client base type, under the name the
 * premium screen's code imports (its one implementation is com.android.billingclient.api.a_2).
 */
package androidx.fragment.app;

public abstract class x_2 {
}
