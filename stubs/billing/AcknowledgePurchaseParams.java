/*
 * Stand-in for Google Play Billing (not served): the token of the purchase to acknowledge.
 */
package billing;

public final class AcknowledgePurchaseParams {
    public String purchaseToken;
}
