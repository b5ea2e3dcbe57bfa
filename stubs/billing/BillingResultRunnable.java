/*
 * Stand-in for Google Play Billing (not served): hands a launch result that came without
 * purchases to the client's purchases listener.
 */
package billing;

import com.android.billingclient.api.a_2;
import com.android.billingclient.api.c_2;

public final class BillingResultRunnable implements Runnable {
    public final a_2 client;
    public final c_2 result;

    public BillingResultRunnable(a_2 client, int kind, c_2 result) {
        this.client = client;
        this.result = result;
    }

    @Override
    public void run() {
        this.client.purchasesUpdatedListener.onPurchasesUpdated(this.result, null);
    }
}
