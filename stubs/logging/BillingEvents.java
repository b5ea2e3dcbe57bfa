/*
 * Stand-in for Google Play Billing (not served): the failure log entry of a launch, under the name
 * the inlined launch code uses.
 */
package logging;

import com.android.billingclient.api.c_2;
import com.google.android.gms.internal.play_billing.f3_2;

public final class BillingEvents {
    private BillingEvents() {
    }

    public static f3_2 failure(int reason, int operation, c_2 result) {
        return BillingLogEvents.createFailureLog(reason, operation, result);
    }
}
