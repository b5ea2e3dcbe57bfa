/*
 * Stand-in for Google Play Billing (not served): ProductDetails under the name the app's inlined
 * billing code uses, read from the product's JSON. b is the JSON, c the product id, d the product
 * type, f the details token, g the serialized doc id, h the subscription offers (d_3), a() the
 * one-time purchase offer.
 */
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class d_2 {
    public final JSONObject b;
    public final String c;
    public final String d;
    public final String f;
    public final String g;
    public final List<d_3> h;
    private final OneTimePurchaseOfferDetails oneTimeOffer;

    public d_2(String json) throws JSONException {
        this.b = new JSONObject(json);
        this.c = this.b.optString("productId");
        this.d = this.b.optString("type");
        this.f = this.b.optString("skuDetailsToken");
        this.g = this.b.optString("serializedDocid");
        JSONArray offers = this.b.optJSONArray("subscriptionOfferDetails");
        if (offers != null) {
            this.h = new ArrayList<>();
            for (int i = 0; i < offers.length(); i++) {
                this.h.add(new d_3(offers.getJSONObject(i)));
            }
        } else {
            this.h = null;
        }
        JSONObject oneTime = this.b.optJSONObject("oneTimePurchaseOfferDetails");
        this.oneTimeOffer = oneTime != null ? new OneTimePurchaseOfferDetails(oneTime) : null;
    }

    public OneTimePurchaseOfferDetails a() {
        return this.oneTimeOffer;
    }

    public String getProductId() {
        return this.c;
    }

    public String getProductType() {
        return this.d;
    }

    public List<d_3> getSubscriptionOfferDetails() {
        return this.h;
    }

    /** A subscription offer: a is its offer token. */
    public static final class d_3 {
        public final String a;
        private final PricingPhases pricingPhases;

        d_3(JSONObject json) throws JSONException {
            this.a = json.optString("offerIdToken");
            this.pricingPhases = new PricingPhases(json.optJSONArray("pricingPhases"));
        }

        public String getOfferToken() {
            return this.a;
        }

        public PricingPhases getPricingPhases() {
            return this.pricingPhases;
        }
    }

    /** The one-time purchase offer: a is its offer token. */
    public static final class OneTimePurchaseOfferDetails {
        public final String a;

        OneTimePurchaseOfferDetails(JSONObject json) {
            this.a = json.optString("offerIdToken");
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> pricingPhaseList = new ArrayList<>();

        PricingPhases(JSONArray phases) throws JSONException {
            if (phases != null) {
                for (int i = 0; i < phases.length(); i++) {
                    this.pricingPhaseList.add(new PricingPhase(phases.getJSONObject(i)));
                }
            }
        }

        public List<PricingPhase> getPricingPhaseList() {
            return this.pricingPhaseList;
        }
    }

    public static final class PricingPhase {
        private final String formattedPrice;

        PricingPhase(JSONObject json) {
            this.formattedPrice = json.optString("formattedPrice");
        }

        public String getFormattedPrice() {
            return this.formattedPrice;
        }
    }
}
