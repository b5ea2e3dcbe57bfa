/*
 * Stand-in for Google Play Billing (not served): the billing client's event logger (a_2.r), under
 * the name the inlined client code imports. g logs a failure, h an event, to the Android log.
 */
package androidx.appcompat.widget;

import android.util.Log;

import com.google.android.gms.internal.play_billing.f3_2;

public final class m {
    public void g(f3_2 failure) {
        Log.w("BillingLogger", "failure: " + failure);
    }

    public void h(f3_2 event) {
        Log.d("BillingLogger", "event: " + event);
    }
}
