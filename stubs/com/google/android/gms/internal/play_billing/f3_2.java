/*
 * Stand-in for Google Play Billing (not served): one billing log entry (a reason, the operation and
 * the result it ended with), under the name the inlined client code uses.
 */
package com.google.android.gms.internal.play_billing;

import com.android.billingclient.api.c_2;

public final class f3_2 {
    public final int reason;
    public final int operation;
    public final c_2 result;

    public f3_2(int reason, int operation, c_2 result) {
        this.reason = reason;
        this.operation = operation;
        this.result = result;
    }

    @Override
    public String toString() {
        return "reason " + this.reason + ", operation " + this.operation + (this.result != null ? ", " + this.result : "");
    }
}
