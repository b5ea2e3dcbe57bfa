/*
 * Stand-in for Google Play Billing (not served): the buy-intent request of a client without extra
 * params. Answered BILLING_UNAVAILABLE like BuyIntentCallable.
 */
package billing;

import android.os.Bundle;

import com.android.billingclient.api.a_2;

import java.util.concurrent.Callable;

public final class LegacyBuyIntentCallable implements Callable<Bundle> {
    public final a_2 client;
    public final String productId;
    public final String productType;

    public LegacyBuyIntentCallable(a_2 client, String productId, String productType, int kind) {
        this.client = client;
        this.productId = productId;
        this.productType = productType;
    }

    @Override
    public Bundle call() {
        return BuyIntentCallable.unavailable();
    }
}
