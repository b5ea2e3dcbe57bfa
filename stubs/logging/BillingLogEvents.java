/*
 * Stand-in for Google Play Billing (not served): builds the client's log entries (an event by its
 * type, a failure by reason, operation and result).
 */
package logging;

import com.android.billingclient.api.c_2;
import com.google.android.gms.internal.play_billing.f3_2;

public final class BillingLogEvents {
    private BillingLogEvents() {
    }

    public static f3_2 createEventLog(int type) {
        return new f3_2(type, 0, null);
    }

    public static f3_2 createFailureLog(int reason, int operation, c_2 result) {
        return new f3_2(reason, operation, result);
    }
}
