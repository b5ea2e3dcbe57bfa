/*
 * Handles the premium screen's back, purchase and restore buttons, chosen by the action passed at
 * construction. The purchase path reads the plan stored by the plan listeners, wraps the matching
 * product details and offer token into billing flow parameters, validates them, then checks the
 * client's flags one by one and builds the buy-intent Bundle inline. It waits up to 5000 ms for
 * the buy intent and, on success, starts ProxyBillingActivity with it; capability and launch
 * failures instead build a failure event, pass it to client.r and post a BillingResultRunnable on
 * the client's Handler. A null productDetails only shows a message, and a null billingClient makes
 * the click do nothing.
 */
package app.premium.ui;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.m;
import androidx.fragment.app.x_2;

import billing.BillingResultRunnable;
import billing.BuyIntentCallable;
import billing.LegacyBuyIntentCallable;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.f_2;
import com.tortator.conversation.speaking.talk.practise.ui.premium.PremiumFragment;
import com.google.android.gms.internal.play_billing.e4_2;
import com.google.android.gms.internal.play_billing.f3_2;
import com.google.android.gms.internal.play_billing.g4_2;
import com.google.android.gms.internal.play_billing.v_2;

import common.CloseUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import logging.BillingEvents;

import kotlin.jvm.internal.Intrinsics;

import app.util.AppState;
import app.util.ViewUtils;

public final class PurchaseClickListener implements View.OnClickListener {

    /** 0: back button, 1: purchase button, anything else: restore button. */
    public final int action;
    /**
     * Shared with the plan listeners: its monthlyProductId, productIds, productDetails and
     * billingClient fields drive the whole purchase path.
     */
    public final PremiumFragment fragment;

    public PurchaseClickListener(PremiumFragment fragment, int action) {
        super();
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {

        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Intrinsics.areEqual is null-safe, so an unset premiumSource falls through to
                // navigateUp; only the exact string "categories" routes the exit through
                // PremiumExitAction.
                if (Intrinsics.areEqual(AppState.premiumSource, "categories")) {
                    ViewUtils.runAction(fragment, new PremiumExitAction(fragment));
                } else {
                    CloseUtils.findNavController(fragment).navigateUp();
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null productDetails sends the click straight to the message in the else
                // branch; none of the billing code below runs.
                if (fragment.productDetails != null) {

                    com.android.billingclient.api.d_2 dataObj;
                    // monthlyProductId holds whichever id a plan listener stored last: equal to
                    // productIds index 0 picks productDetails index 0, anything else picks index
                    // 1. The details list therefore has to follow the order of productIds and, for
                    // the second case, hold at least two entries or get(1) throws
                    // IndexOutOfBoundsException.
                    if (Intrinsics.areEqual(fragment.monthlyProductId, fragment.productIds.get(0))) {
                        List<com.android.billingclient.api.d_2> productDetails = fragment.productDetails;
                        Intrinsics.checkNotNull(productDetails);
                        dataObj = productDetails.get(0);
                    } else {
                        List<com.android.billingclient.api.d_2> productDetails = fragment.productDetails;
                        Intrinsics.checkNotNull(productDetails);
                        dataObj = productDetails.get(1);
                    }

                    // Fresh params holder for one product: field a receives dataObj and field b
                    // ends up holding the offer token chosen below.
                    com.android.billingclient.api.b_2.a_2.a_3 productDetailsParamsList = new com.android.billingclient.api.b_2.a_2.a_3();

                    productDetailsParamsList.a = dataObj;

                    if (dataObj.a() != null) {
                        dataObj.a().getClass();
                        productDetailsParamsList.b = dataObj.a().a;
                    }

                    String token;
                    com.android.billingclient.api.d_2.d_3 selectedOfferDetails;
                    List<com.android.billingclient.api.d_2.d_3> selectedOfferDetailsList = dataObj.h;
                    // The offer token is field a of the first entry in dataObj.h. A null list or a
                    // null first entry leaves token null so checkNotNull below throws, and an
                    // empty list throws IndexOutOfBoundsException from get(0).
                    if (selectedOfferDetailsList != null && (selectedOfferDetails = selectedOfferDetailsList.get(0)) != null) {
                        token = selectedOfferDetails.a;
                    } else {
                        token = null;
                    }
                    Intrinsics.checkNotNull(token);
                    // This assignment replaces whatever the block above stored in b, so the offer
                    // token is the value that reaches the flow params.
                    productDetailsParamsList.b = token;

                    // Rejects a null details entry here, before the validation loops dereference
                    // params.a.
                    if (productDetailsParamsList.a == null) {
                        throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                    }
                    List<com.android.billingclient.api.b_2.a_2> productList = CloseUtils.listOf(new com.android.billingclient.api.b_2.a_2(productDetailsParamsList));

                    ArrayList<com.android.billingclient.api.b_2.a_2> paramsList = new ArrayList<>(productList);
                    // doBilling stays true from here on because the false case throws, so its
                    // later use only restates that the list is non-empty.
                    boolean doBilling = !paramsList.isEmpty();
                    if (!doBilling) {
                        throw new IllegalArgumentException("Details of the products must be provided.");
                    }

                    // The list built above has exactly one entry, so both loops run once and pass:
                    // index 0 skips the type comparison, and the package-name check compares the
                    // entry with itself.
                    com.android.billingclient.api.b_2.a_2 params = paramsList.get(0);
                    int index = 0;
                    int size = paramsList.size();

                    // Every entry after the first must share the first entry's product type in d
                    // unless its own type is play_pass_subs; entry 0 is the reference and is never
                    // compared.
                    while (index < size) {
                        com.android.billingclient.api.b_2.a_2 productParams = paramsList.get(index);
                        if (productParams == null) {
                            throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                        }

                        if (index != 0) {
                            com.android.billingclient.api.d_2 productDetails = productParams.a;
                            if (!productDetails.d.equals(params.a.d) && !productDetails.d.equals("play_pass_subs")) {
                                throw new IllegalArgumentException("All products should have same ProductType.");
                            }
                        }
                        ++index;
                    }

                    String backendAndMessageMismatch = params.a.b.optString("packageName");
                    index = 0;
                    int count = paramsList.size();

                    // Each entry's packageName from optString on b must equal the first entry's
                    // value held in backendAndMessageMismatch; the check is skipped when either
                    // the first or the current entry is play_pass_subs.
                    while (index < count) {
                        com.android.billingclient.api.b_2.a_2 productParams = paramsList.get(index);
                        if (!params.a.d.equals("play_pass_subs") && !productParams.a.d.equals("play_pass_subs")
                                && !backendAndMessageMismatch.equals(productParams.a.b.optString("packageName"))) {
                            throw new IllegalArgumentException("All products must have the same package name.");
                        }
                        ++index;
                    }

                    com.android.billingclient.api.b_2 billingFlowParamsBuilder = new com.android.billingclient.api.b_2();
                    // Flag a is true only when the first entry has a non-empty packageName; it is
                    // the one value here that can later make hasExtraParams true.
                    billingFlowParamsBuilder.a = doBilling && !paramsList.get(0).a.b.optString("packageName").isEmpty();
                    billingFlowParamsBuilder.b = null;
                    billingFlowParamsBuilder.c = null;
                    boolean hasOldPurchase;
                    boolean hasExternalTransactionId;
                    if (TextUtils.isEmpty(null) && TextUtils.isEmpty((CharSequence)null)) {
                        hasOldPurchase = false;
                    } else {
                        hasOldPurchase = true;
                    }

                    if (!TextUtils.isEmpty((CharSequence)null)) {
                        hasExternalTransactionId = true;
                    } else {
                        hasExternalTransactionId = false;
                    }

                    if (hasOldPurchase && hasExternalTransactionId) {
                        throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                    } else {
                        com.android.billingclient.api.b_2.b_3 subsUpdateParams = new com.android.billingclient.api.b_2.b_3();
                        // Every field of the update params is null or zero, so the proration,
                        // oldSkuPurchaseToken and originalExternalTransactionId bundle keys are
                        // never added on this path.
                        subsUpdateParams.a = null;
                        subsUpdateParams.c = 0;
                        subsUpdateParams.d = 0;

                        subsUpdateParams.b = null;

                        billingFlowParamsBuilder.d = subsUpdateParams;
                        billingFlowParamsBuilder.f = new ArrayList<>();
                        billingFlowParamsBuilder.g = false;

                        // The validated list is stored in e, and the launch code reads products
                        // only from e; f was just set to an empty list, so nothing is read from
                        // it.
                        billingFlowParamsBuilder.e = g4_2.p(paramsList);

                        x_2 billingClient = fragment.billingClient;
                        // There is no else branch: without a billing client the click ends
                        // silently, with no message and no posted result.
                        if (billingClient != null) {

                            // requireActivity throws IllegalStateException when the fragment is
                            // not attached, before any billing work starts.
                            Activity activity = fragment.requireActivity();

                            // The cast requires billingClient to be an a_2 instance; any other
                            // implementation throws ClassCastException here.
                            com.android.billingclient.api.a_2 client = (com.android.billingclient.api.a_2) billingClient;
                            boolean ready = client.y();
                            // The Handler from client.o receives every BillingResultRunnable
                            // posted further down, on both the early-return and the shared failure
                            // paths.
                            Handler handler = client.o;

                            com.android.billingclient.api.c_2 billingResult = null;
                            m logger = null;
                            f3_2 logEvent = null;
                            // When client.y() returns false nothing else is checked: the result is
                            // f_2.j with failure reason 2, sent through the shared tail at the
                            // end.
                            if (!ready) {
                                logger = client.r;
                                billingResult = f_2.j;
                                logEvent = BillingEvents.failure(2, 2, billingResult);

                            } else {
                                // skuDetailsList copies f, which is empty here, so skuDetails is
                                // null and the bundle is built in the product-details branch
                                // further down.
                                ArrayList skuDetailsList = new ArrayList<>();
                                skuDetailsList.addAll(billingFlowParamsBuilder.f);

                                g4_2 productDetailsParamsList2 = billingFlowParamsBuilder.e;

                                com.android.billingclient.api.b_2.a_2 productDetailsParams = null;

                                Iterator iterator2 = skuDetailsList.iterator();
                                final SkuDetails skuDetails = iterator2.hasNext() ? (SkuDetails)iterator2.next() : null;

                                // The first entry of e is the primary product; paramsList was
                                // checked non-empty, so it exists and its fields can be read
                                // without a null check.
                                e4_2 productDetailsParamsListIterator = (e4_2) productDetailsParamsList2.iterator();
                                productDetailsParams = (productDetailsParamsListIterator.hasNext())
                                        ? (com.android.billingclient.api.b_2.a_2) productDetailsParamsListIterator.next()
                                        : null;
                                if (skuDetails != null) {
                                    throw null;
                                }

                                // productId and skuType come from fields c and d of the primary
                                // details and are what either callable receives.
                                com.android.billingclient.api.d_2 productDetails = productDetailsParams.a;
                                String productId = productDetails.c;
                                String skuType = productDetails.d;


                                // A product of type subs needs client.u; without it the result is
                                // f_2.l with reason 9.
                                if (skuType.equals("subs") && !client.u) {
                                    v_2.e("BillingClient", "Current client doesn't support subscriptions.");
                                    logger = client.r;
                                    billingResult = f_2.l;
                                    logEvent = BillingEvents.failure(9, 2, billingResult);
                                } else {
                                    com.android.billingclient.api.b_2.b_3 updateParams = billingFlowParamsBuilder.d;
                                    // hasExtraParams is false only when every optional field is
                                    // unset. Traced with the values set above, every term is at
                                    // its default except a, so hasExtraParams equals a: a product
                                    // with a non-empty packageName makes it true and then requires
                                    // client.w, failing with f_2.f and reason 18 otherwise.
                                    boolean hasExtraParams = !(billingFlowParamsBuilder.b == null && billingFlowParamsBuilder.c == null
                                            && updateParams.b == null && updateParams.c == 0 && updateParams.d == 0
                                            && !billingFlowParamsBuilder.a && !billingFlowParamsBuilder.g);

                                    if (hasExtraParams && !client.w) {
                                        v_2.e("BillingClient", "Current client doesn't support extra params for buy intent.");
                                        logger = client.r;
                                        billingResult = f_2.f;
                                        logEvent = BillingEvents.failure(18, 2, billingResult);
                                    } else if (skuDetailsList.size() > 1 && !client.A) {
                                        v_2.e("BillingClient", "Current client doesn't support multi-item purchases.");
                                        logger = client.r;
                                        billingResult = f_2.m;
                                        logEvent = BillingEvents.failure(19, 2, billingResult);
                                    } else {
                                        // Any non-empty e needs client.B; the single entry built
                                        // above means this check always applies, failing with
                                        // f_2.o and reason 20 when B is false.
                                        if (!productDetailsParamsList2.isEmpty() && !client.B) {
                                            v_2.e("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                                            logger = client.r;
                                            billingResult = f_2.o;
                                            logEvent = BillingEvents.failure(20, 2, billingResult);
                                        } else {
                                            int failureReason;
                                            // The labelled block lets each late failure set
                                            // logger, billingResult and failureReason and break
                                            // out to the failure event just after it; the success
                                            // and response-code paths return from inside the block
                                            // instead.
                                            launch:
                                            {
                                                Callable callable;
                                                // Client flag w selects the Bundle-based
                                                // BuyIntentCallable; otherwise
                                                // LegacyBuyIntentCallable gets only the id, the type
                                                // and 1, and none of the bundle keys below are
                                                // built.
                                                if (client.w) {
                                                    boolean pendingPurchases = client.x;
                                                    boolean alternativeBilling = client.E;
                                                    Bundle bundle = new Bundle();
                                                    // The version string from client.n is written
                                                    // unconditionally, whatever other keys follow.
                                                    bundle.putString("playBillingLibraryVersion", client.n);
                                                    com.android.billingclient.api.b_2.b_3 subsParams = billingFlowParamsBuilder.d;
                                                    // Proration prefers field d of the update params and
                                                    // falls back to c; with both 0, as set above, no
                                                    // prorationMode key is written.
                                                    int prorationMode = subsParams.d;
                                                    if (prorationMode != 0) {
                                                        bundle.putInt("prorationMode", prorationMode);
                                                    } else {
                                                        prorationMode = subsParams.c;
                                                        if (prorationMode != 0) {
                                                            bundle.putInt("prorationMode", prorationMode);
                                                        }
                                                    }

                                                    if (!TextUtils.isEmpty(billingFlowParamsBuilder.b)) {
                                                        bundle.putString("accountId", billingFlowParamsBuilder.b);
                                                    }

                                                    if (!TextUtils.isEmpty(billingFlowParamsBuilder.c)) {
                                                        bundle.putString("obfuscatedProfileId", billingFlowParamsBuilder.c);
                                                    }

                                                    if (billingFlowParamsBuilder.g) {
                                                        bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                                                    }

                                                    if (!TextUtils.isEmpty((CharSequence)null)) {
                                                        bundle.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                                                    }

                                                    subsParams = billingFlowParamsBuilder.d;
                                                    // Fields a and b of the update params are null here,
                                                    // so neither oldSkuPurchaseToken nor
                                                    // originalExternalTransactionId is written.
                                                    if (!TextUtils.isEmpty(subsParams.a)) {
                                                        subsParams = billingFlowParamsBuilder.d;
                                                        bundle.putString("oldSkuPurchaseToken", subsParams.a);
                                                    }

                                                    if (!TextUtils.isEmpty((CharSequence)null)) {
                                                        bundle.putString("oldSkuPurchaseId", null);
                                                    }

                                                    subsParams = billingFlowParamsBuilder.d;
                                                    if (!TextUtils.isEmpty(subsParams.b)) {
                                                        subsParams = billingFlowParamsBuilder.d;
                                                        bundle.putString("originalExternalTransactionId", subsParams.b);
                                                    }

                                                    if (!TextUtils.isEmpty((CharSequence)null)) {
                                                        bundle.putString("paymentsPurchaseParams", null);
                                                    }

                                                    // Pending-purchase and alternative-billing keys
                                                    // mirror client flags x and E and are written only
                                                    // when true, never as false.
                                                    if (pendingPurchases) {
                                                        bundle.putBoolean("enablePendingPurchases", true);
                                                    }

                                                    if (alternativeBilling) {
                                                        bundle.putBoolean("enableAlternativeBilling", true);
                                                    }

                                                    if (!skuDetailsList.isEmpty()) {
                                                        ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                                        new ArrayList<>();
                                                        new ArrayList<>();
                                                        new ArrayList<>();
                                                        new ArrayList<>();
                                                        Iterator iterator3 = skuDetailsList.iterator();
                                                        if (iterator3.hasNext()) {
                                                            ((SkuDetails)iterator3.next()).getClass();
                                                            throw null;
                                                        }

                                                        if (!skuDetailsTokens.isEmpty()) {
                                                            bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                                        }

                                                        if (skuDetailsList.size() > 1) {
                                                            ArrayList<String> skuList = new ArrayList<>(skuDetailsList.size() - 1);
                                                            ArrayList<String> skuTypeList = new ArrayList<>(skuDetailsList.size() - 1);
                                                            if (1 < skuDetailsList.size()) {
                                                                ((SkuDetails)skuDetailsList.get(1)).getClass();
                                                                throw null;
                                                            }

                                                            bundle.putStringArrayList("additionalSkus", skuList);
                                                            bundle.putStringArrayList("additionalSkuTypes", skuTypeList);
                                                        }
                                                    } else {
                                                        // Capacity size minus one fits the additional
                                                        // products, since index 0 is the primary product;
                                                        // with one entry the capacity is 0, which ArrayList
                                                        // accepts.
                                                        ArrayList additionalSkusList = new ArrayList<>(productDetailsParamsList2.size() - 1);
                                                        ArrayList additionalSkuTypeList = new ArrayList<>(productDetailsParamsList2.size() - 1);
                                                        ArrayList skuDetailsTokenList = new ArrayList<>();
                                                        // offer token list
                                                        ArrayList skuOfferIdTokenList = new ArrayList<>();
                                                        ArrayList skuSerializedDocIdsList = new ArrayList<>();

                                                        // Each entry adds its details token from f when
                                                        // non-empty, its offer token from b always, even
                                                        // when null, and its serialized id from g when
                                                        // non-empty; entries after index 0 also go to the
                                                        // additional lists. With two entries A and B, the
                                                        // offer list holds both tokens and additionalSkus
                                                        // holds only B's id.
                                                        for (int i = 0; i < productDetailsParamsList2.size(); ++i) {
                                                            com.android.billingclient.api.b_2.a_2 productDetailsParamsObj = (com.android.billingclient.api.b_2.a_2)productDetailsParamsList2.get(i);

                                                            com.android.billingclient.api.d_2 productDetails3 = productDetailsParamsObj.a;
                                                            String detailsToken = productDetails3.f;
                                                            if (!detailsToken.isEmpty()) {
                                                                skuDetailsTokenList.add(detailsToken);
                                                            }

                                                            skuOfferIdTokenList.add(productDetailsParamsObj.b);
                                                            String serializedDocumentId = productDetails3.g;
                                                            if (!TextUtils.isEmpty(serializedDocumentId)) {
                                                                skuSerializedDocIdsList.add(serializedDocumentId);
                                                            }

                                                            if(i > 0) {
                                                                final String additionalSku = ((com.android.billingclient.api.b_2.a_2) productDetailsParamsList2.get(i)).a.c;
                                                                additionalSkusList.add(additionalSku);
                                                                final String additionalSkuType = ((com.android.billingclient.api.b_2.a_2) productDetailsParamsList2.get(i)).a.d;
                                                                additionalSkuTypeList.add(additionalSkuType);
                                                            }
                                                        }

                                                        // This key is written on every product-details
                                                        // launch, even with a single product, so the
                                                        // client.y check below always applies on this
                                                        // branch.
                                                        bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", skuOfferIdTokenList);

                                                        if (!skuDetailsTokenList.isEmpty()) {
                                                            bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokenList);
                                                        }

                                                        if (!skuSerializedDocIdsList.isEmpty()) {
                                                            bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", skuSerializedDocIdsList);
                                                        }

                                                        // additionalSkus and additionalSkuTypes are written
                                                        // together and stay index-aligned, because both
                                                        // lists are filled in the same i greater than 0
                                                        // branch.
                                                        if (!additionalSkusList.isEmpty()) {
                                                            bundle.putStringArrayList("additionalSkus", additionalSkusList);
                                                            bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypeList);
                                                        }
                                                    }

                                                    // With SKU_OFFER_ID_TOKEN_LIST present, field
                                                    // client.y must be true; otherwise the launch stops
                                                    // with f_2.n and reason 21 before any callable is
                                                    // built.
                                                    if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.y) {
                                                        logger = client.r;
                                                        billingResult = f_2.n;
                                                        failureReason = 21;
                                                        break launch;
                                                    }

                                                    if (skuDetails != null) {
                                                        throw null;
                                                    }

                                                    com.android.billingclient.api.d_2 selectedDetails = productDetailsParams.a;
                                                    boolean hasPackageName;
                                                    // hasPackageName records whether skuPackageName was
                                                    // sent; it feeds the API-version choice below.
                                                    if (!TextUtils.isEmpty(selectedDetails.b.optString("packageName"))) {
                                                        bundle.putString("skuPackageName", selectedDetails.b.optString("packageName"));
                                                        hasPackageName = true;
                                                    } else {
                                                        hasPackageName = false;
                                                    }

                                                    if (!TextUtils.isEmpty((CharSequence)null)) {
                                                        bundle.putString("accountName", null);
                                                    }

                                                    // The hosting activity's launch intent may carry
                                                    // PROXY_PACKAGE; if so its name is forwarded along
                                                    // with the installed version name from the
                                                    // PackageManager of client.q, or the literal
                                                    // "package not found" when getPackageInfo throws
                                                    // NameNotFoundException.
                                                    Intent intent = activity.getIntent();
                                                    if (intent != null) {
                                                        if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                                            String proxyPackageName = intent.getStringExtra("PROXY_PACKAGE");
                                                            bundle.putString("proxyPackage", proxyPackageName);

                                                            try {
                                                                PackageManager packageManager = client.q.getPackageManager();
                                                                bundle.putString("proxyPackageVersion", packageManager.getPackageInfo(proxyPackageName, 0).versionName);
                                                            } catch (PackageManager.NameNotFoundException notFound) {
                                                                bundle.putString("proxyPackageVersion", "package not found");
                                                            }
                                                        }
                                                    } else {
                                                        // A null activity intent is only logged; the launch
                                                        // continues without any proxy keys.
                                                        v_2.e("BillingClient", "Activity's intent is null.");
                                                    }

                                                    // Buy intent API version depends on what the client supports.
                                                    int apiVersion;
                                                    // Checks run in order, so the highest applicable
                                                    // version wins: B with any products gives 17, else z
                                                    // with a package name gives 15, else x gives 9,
                                                    // otherwise 6. With the single product built here
                                                    // and B true, the result is 17 whatever the other
                                                    // flags are.
                                                    if (client.B && !productDetailsParamsList2.isEmpty()) {
                                                        apiVersion = 17;
                                                    } else if (client.z && hasPackageName) {
                                                        apiVersion = 15;
                                                    } else if (client.x) {
                                                        apiVersion = 9;
                                                    } else {
                                                        apiVersion = 6;
                                                    }

                                                    // BuyIntentCallable receives the whole builder and
                                                    // bundle together with the primary product's id and
                                                    // type.
                                                    callable = new BuyIntentCallable(client, apiVersion, productId, skuType, billingFlowParamsBuilder, bundle);
                                                } else {
                                                    callable = new LegacyBuyIntentCallable(client, productId, skuType, 1);
                                                }

                                                // The callable goes to client.D with 5000 and the
                                                // Handler; the get below then waits at most 5000 ms
                                                // for the resulting Bundle.
                                                Future foregroundFuture = client.D(callable, 5000L, null, handler);

                                                try {
                                                    Bundle bundle2 = (Bundle)foregroundFuture.get(5000L, TimeUnit.MILLISECONDS);

                                                    int responseCode = v_2.a("BillingClient", bundle2);
                                                    String debugMessage = v_2.c("BillingClient", bundle2);

                                                    // A non-zero responseCode is reported directly: a
                                                    // c_2 result carries the code and debug message, a
                                                    // reason-3 event goes to client.r, and the result is
                                                    // posted unless the thread was interrupted; it
                                                    // returns without reaching the shared tail.
                                                    if (responseCode != 0) {
                                                        v_2.e("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                                        com.android.billingclient.api.c_2 errorResult = new com.android.billingclient.api.c_2();
                                                        errorResult.a = responseCode;
                                                        errorResult.b = debugMessage;
                                                        client.r.g(BillingEvents.failure(3, 2, errorResult));
                                                        if (Thread.interrupted()) {
                                                            return;
                                                        }
                                                        handler.post(new BillingResultRunnable(client, 0, errorResult));
                                                        return;
                                                    }

                                                    // Success path: the PendingIntent stored under
                                                    // BUY_INTENT is handed to ProxyBillingActivity,
                                                    // which the activity starts; no
                                                    // BillingResultRunnable is posted here.
                                                    Intent intent = new Intent(activity, ProxyBillingActivity.class);
                                                    intent.putExtra("BUY_INTENT", (PendingIntent) bundle2.getParcelable("BUY_INTENT"));
                                                    activity.startActivity(intent);
                                                } catch (TimeoutException | CancellationException timeout) {
                                                    v_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", timeout);
                                                    logger = client.r;
                                                    billingResult = f_2.k;
                                                    failureReason = 4;
                                                    break launch;
                                                } catch (Exception exception) {
                                                    v_2.f("BillingClient", "Exception while launching billing flow. Try to reconnect", exception);
                                                    logger = client.r;
                                                    billingResult = f_2.j;
                                                    failureReason = 5;
                                                    break launch;
                                                }
                                                // Reached only after a successful startActivity;
                                                // returning here skips the failure event and the
                                                // shared post.
                                                return;
                                            }
                                            // Only the break paths reach this line, and each one
                                            // assigns failureReason first.
                                            logEvent = BillingEvents.failure(failureReason, 2, billingResult);
                                        }
                                    }
                                }
                            }

                            // Shared tail for every failure that set logger, billingResult and
                            // logEvent: the event goes to logger.g, then the result is posted
                            // unless Thread.interrupted() reports an interrupt, which that call
                            // also clears.
                            logger.g(logEvent);
                            if (!Thread.interrupted()) {
                                handler.post(new BillingResultRunnable(client, 0, billingResult));
                            }
                        }
                    }
                } else {
                    // Shown only when productDetails is null; no billing call is made.
                    ViewUtils.showMessage(-1, fragment, "Google Billing is not ready yet, please try again");
                }
                return;

            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Any action other than 0 or 1 only shows this fixed message; no billing call or
                // purchase query happens here.
                ViewUtils.showMessage(-1, fragment, "You have no active subscriptions currently");
                return;
        }
    }
}
