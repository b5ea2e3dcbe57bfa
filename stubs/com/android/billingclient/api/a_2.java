/*
 * Stand-in for Google Play Billing (not served; the billing service cannot be had here): the
 * billing client under the scrambled names the app's inlined client code calls. It answers unpaid:
 * the connection reports BILLING_UNAVAILABLE and the client never becomes ready, so no product
 * details and no purchases come back. Only a test may set productDetailsForTests: then the
 * connection reports OK and those details are answered to queries, while a launch or an
 * acknowledgement is still answered BILLING_UNAVAILABLE.
 */
package com.android.billingclient.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.x_2;

import billing.BillingServiceConnection;
import billing.PurchasesUpdateListener;

import com.google.android.gms.internal.play_billing.v_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class a_2 extends x_2 {
    /** Set only by tests: the product details a connected client answers. Null: billing unavailable. */
    public static List<d_2> productDetailsForTests;

    /** Connection state: 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int m;
    /** Library version reported with a launch. */
    public final String n = "stand-in";
    /** Handler of the main thread, where results are posted. */
    public final Handler o;
    public final BillingBroadcastManager p;
    public final Context q;
    public final androidx.appcompat.widget.m r;
    /** The bound billing service; never bound here. */
    public Object s;
    public BillingServiceConnection t;
    /** Feature flags of the connected service: subscriptions, extra params, acknowledge/pending, offer tokens, package names, multi-item, product details, alternative billing. */
    public boolean u;
    public boolean w;
    public boolean x;
    public boolean y;
    public boolean z;
    public boolean A;
    public boolean B;
    public boolean E;
    public ExecutorService F;
    public final PurchasesUpdateListener purchasesUpdatedListener;

    public a_2(Context context, PurchasesUpdateListener listener) {
        this.q = context.getApplicationContext();
        this.purchasesUpdatedListener = listener;
        this.o = new Handler(Looper.getMainLooper());
        this.p = new BillingBroadcastManager();
        this.r = new androidx.appcompat.widget.m();
    }

    /** isReady. */
    public boolean y() {
        return this.m == 2;
    }

    /** startConnection: the result is posted to the listener on the main thread. */
    public void z(final BillingClientStateListener listener) {
        final c_2 result;
        if (productDetailsForTests != null) {
            this.m = 2;
            this.u = this.w = this.x = this.y = this.z = this.A = this.B = true;
            result = f_2.a;
        } else {
            v_2.e("BillingClient", "Billing service unavailable on device.");
            result = f_2.c;
        }
        this.o.post(() -> listener.onBillingSetupFinished(result));
    }

    /** The handler results are posted on. */
    public Handler A() {
        return this.o;
    }

    /** The result to report when a request could not be started. */
    public c_2 B() {
        return (this.m == 0 || this.m == 3) ? f_2.j : f_2.h;
    }

    /**
     * Runs the request on the client's background thread. When it has not finished 95 % of
     * timeoutMillis later, it is cancelled and onTimeout runs on the handler.
     */
    public Future D(Callable callable, long timeoutMillis, final Runnable onTimeout, Handler handler) {
        if (this.F == null) {
            this.F = Executors.newSingleThreadExecutor(runnable -> {
                Thread thread = new Thread(runnable, "billing-stand-in");
                thread.setDaemon(true);
                return thread;
            });
        }
        try {
            final Future future = this.F.submit(callable);
            handler.postDelayed(() -> {
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    v_2.e("BillingClient", "Async task is taking too long, cancel it!");
                    if (onTimeout != null) {
                        onTimeout.run();
                    }
                }
            }, (long) (timeoutMillis * 0.95d));
            return future;
        } catch (Exception e) {
            v_2.f("BillingClient", "Async task throws exception!", e);
            return null;
        }
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, final ProductDetailsResponseListener listener) {
        if (!y()) {
            listener.onProductDetailsResponse(f_2.j, new ArrayList<>());
            return;
        }
        final List<d_2> found = new ArrayList<>();
        for (d_2 details : productDetailsForTests) {
            for (QueryProductDetailsParams.Product product : params.productList) {
                if (product.productId.equals(details.c) && product.productType.equals(details.d)) {
                    found.add(details);
                }
            }
        }
        this.o.post(() -> listener.onProductDetailsResponse(f_2.a, found));
    }
}
