/*
 * Stand-in for Google Play Billing (not served): PurchasesUpdatedListener under the name the
 * premium screen implements.
 */
package billing;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.c_2;

import java.util.List;

public interface PurchasesUpdateListener {
    void onPurchasesUpdated(c_2 billingResult, List<Purchase> purchases);
}
