/*
 * Stand-in for Google Play Billing (not served): reports a timed-out acknowledgement
 * (SERVICE_TIMEOUT) to its listener.
 */
package billing;

import com.android.billingclient.api.a_2;
import com.android.billingclient.api.f_2;

public final class AcknowledgeTimeoutRunnable implements Runnable {
    public final a_2 client;
    public final AcknowledgePurchaseResponseListener listener;

    public AcknowledgeTimeoutRunnable(a_2 client, int kind, AcknowledgePurchaseResponseListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.onAcknowledgePurchaseResponse(f_2.k);
    }
}
