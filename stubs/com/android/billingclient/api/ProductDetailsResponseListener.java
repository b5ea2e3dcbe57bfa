/*
 * Stand-in for Google Play Billing (not served): receives the answer of
 * a_2.queryProductDetailsAsync.
 */
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(c_2 billingResult, List<d_2> productDetailsList);
}
