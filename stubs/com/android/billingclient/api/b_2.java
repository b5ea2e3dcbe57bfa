/*
 * Stand-in for Google Play Billing (not served): BillingFlowParams under the names the app's
 * inlined launch code fills in field by field. a: has a package name, b: account id, c: profile
 * id, d: subscription update params (b_3), e: product details params (a_2), f: sku details list,
 * g: offer personalized.
 */
package com.android.billingclient.api;

import com.google.android.gms.internal.play_billing.g4_2;

import java.util.ArrayList;

public final class b_2 {
    public boolean a;
    public String b;
    public String c;
    public b_3 d;
    public g4_2 e;
    public ArrayList f;
    public boolean g;

    /** ProductDetailsParams: a is the product, b the offer token. */
    public static final class a_2 {
        public final d_2 a;
        public final String b;

        public a_2(a_3 builder) {
            this.a = builder.a;
            this.b = builder.b;
        }

        /** ProductDetailsParams.Builder. */
        public static final class a_3 {
            public d_2 a;
            public String b;
        }
    }

    /** SubscriptionUpdateParams: a old purchase token, b original external transaction id, c and d the replacement modes. */
    public static final class b_3 {
        public String a;
        public String b;
        public int c;
        public int d;
    }
}
