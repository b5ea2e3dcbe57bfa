/*
 * Stand-in for Google Play Billing (not served): the buy-intent request of a launch. There is no
 * billing service here, so the answer is BILLING_UNAVAILABLE and no buy intent.
 */
package billing;

import android.os.Bundle;

import com.android.billingclient.api.a_2;
import com.android.billingclient.api.b_2;
import com.android.billingclient.api.f_2;

import java.util.concurrent.Callable;

public final class BuyIntentCallable implements Callable<Bundle> {
    public final a_2 client;
    public final String productId;
    public final String productType;

    public BuyIntentCallable(a_2 client, int apiVersion, String productId, String productType, b_2 params, Bundle extras) {
        this.client = client;
        this.productId = productId;
        this.productType = productType;
    }

    @Override
    public Bundle call() {
        return unavailable();
    }

    static Bundle unavailable() {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", f_2.c.a);
        bundle.putString("DEBUG_MESSAGE", f_2.c.b);
        return bundle;
    }
}
