/*
 * Stand-in for Google Play Billing (not served): the acknowledgement request the client runs in
 * the background. There is no billing service here, so its answer, posted on the client's main
 * handler, is BILLING_UNAVAILABLE.
 */
package billing;

import com.android.billingclient.api.a_2;
import com.android.billingclient.api.f_2;

import java.util.concurrent.Callable;

public final class AcknowledgeCallable implements Callable<Void> {
    public final a_2 client;
    public final AcknowledgePurchaseParams params;
    public final AcknowledgePurchaseResponseListener listener;

    public AcknowledgeCallable(a_2 client, AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener, int kind) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Void call() {
        this.client.o.post(() -> this.listener.onAcknowledgePurchaseResponse(f_2.c));
        return null;
    }
}
