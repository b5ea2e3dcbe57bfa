/*
 * Stand-in for Google Play Billing (not served): the listener an acknowledgement result is
 * reported to.
 */
package billing;

import com.android.billingclient.api.c_2;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(c_2 billingResult);
}
