/*
 * Shows a subscription screen and handles its purchase results with the Play Billing library.
 * onCreate fills the price labels from the "prefs" store, wires the buttons and creates the
 * billing client with this fragment as its purchase listener. onPurchasesUpdated hands successful
 * results to a main-thread coroutine, which checks each purchase's signature and then either asks
 * the client to acknowledge it or records isPremium and leaves the screen. Acknowledgement results
 * come back through onAcknowledgePurchaseResponse and are posted to the UI thread. onDestroy tears
 * down the billing connection and clears billingClient, so purchase handling after that skips
 * acknowledgement.
 */
package com.tortator.conversation.speaking.talk.practise.ui.premium;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.x_2;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import billing.AcknowledgeCallable;
import billing.AcknowledgePurchaseParams;
import billing.AcknowledgePurchaseResponseListener;
import billing.AcknowledgeTimeoutRunnable;
import billing.BillingServiceConnection;
import billing.PurchasesUpdateListener;

import androidx.viewbinding.ViewBindings;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.a_2;
import com.android.billingclient.api.c_2;
import com.android.billingclient.api.d_2;
import com.android.billingclient.api.f_2;
import com.google.android.gms.internal.play_billing.v_2;
import com.google.android.material.card.MaterialCardView;

import kotlin.coroutines.Continuation;

import kotlin.Lazy;
import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import databinding.FragmentPremiumBinding;

import kotlinx.coroutines.Dispatchers;

import common.CloseUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import listeners.BillingSetupListener;
import app.premium.ui.MonthlyPlanClickListener;
import app.premium.ui.PurchaseClickListener;
import app.premium.ui.YearlyPlanClickListener;

import logging.BillingLogEvents;

import org.json.JSONObject;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import tasks.BillingResultRunnable;

import app.util.SignatureVerifier;
import app.util.ViewUtils;

import java.io.IOException;
import java.util.List;

/**
 * Implements both billing callback interfaces so the client can report purchases and
 * acknowledgements straight back to this fragment.
 */
public final class PremiumFragment extends Fragment implements PurchasesUpdateListener, AcknowledgePurchaseResponseListener {
    /**
     * Null when the fragment had no Context in onCreate; every use below checks for null, and
     * prefsEditor follows the same rule.
     */
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public List<d_2> productDetails;
    /**
     * Set in onCreate and reset to null in onDestroy; the acknowledge step reads it and does
     * nothing once it is null.
     */
    public x_2 billingClient;
    /**
     * Held in a Lazy so the view tree is inflated on the first getBinding call, which happens in
     * onCreate before onCreateView asks for the root.
     */
    public final Lazy binding = CloseUtils.lazy(new BindingInflater());
    /**
     * Lists both subscription ids, while the purchase handler below compares only against
     * monthlyProductId.
     */
    public final List<String> productIds = CloseUtils.listOf(new String[]{"sub_eng", "sub_eng_yearly"});
    public String monthlyProductId = "sub_eng";
    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Without a connection the user gets a toast and is sent back one step in the navigation
        // graph.
        if (!ViewUtils.isNetworkAvailable(requireContext())) {
            Toast.makeText(getContext(), "No network connection, check your internet connection and try again", Toast.LENGTH_LONG).show();
            CloseUtils.findNavController(this).navigateUp();
        }

        Context context = getContext();
        // Both the preferences and their editor stay null if no Context is attached, which also
        // makes the price labels below fall back to empty text.
        this.prefs = context != null ? context.getSharedPreferences("prefs", Context.MODE_PRIVATE) : null;
        this.prefsEditor = this.prefs != null ? this.prefs.edit() : null;
        if (this.prefs != null) {
            this.prefs.getBoolean("isPremium", false);
        }

        FragmentPremiumBinding binding = getBinding();
        // Prices come from strings cached earlier under these keys; a missing key or a null store
        // shows an empty label.
        binding.monthlyBtnText2.setText(this.prefs != null ? this.prefs.getString("monthlySubPrice", "") : "");
        binding.yearlyBtnText2.setText(this.prefs != null ? this.prefs.getString("yearlySubPrice", "") : "");

        FragmentPremiumBinding binding2 = getBinding();
        // The same listener classes are reused for several buttons, each with a different integer
        // as the second argument.
        binding2.backBtn.setOnClickListener(new PurchaseClickListener(this, 0));
        binding2.monthlyBtn.setOnClickListener(new MonthlyPlanClickListener(this, 0));
        binding2.yearlyBtn.setOnClickListener(new YearlyPlanClickListener(this, 0));
        binding2.continueBtn.setOnClickListener(new PurchaseClickListener(this, 1));
        binding2.privacyLink.setOnClickListener(new MonthlyPlanClickListener(this, 1));
        binding2.termsOfUseLink.setOnClickListener(new YearlyPlanClickListener(this, 1));
        binding2.restoreBtn.setOnClickListener(new PurchaseClickListener(this, 2));

        Context context2 = requireContext();
        // Passing this fragment makes onPurchasesUpdated the receiver of purchase results from the
        // new client.
        this.billingClient = new a_2(context2, this);
        a_2 aBillingClient = (a_2) this.billingClient;
        aBillingClient.z(new BillingSetupListener(this));
        // The base onCreate runs only after the binding, listeners and billing client are in
        // place.
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Returns the same root that onCreate already inflated through the lazy binding, so
        // listeners and price text set there stay on the displayed views.
        ScrollView root = getBinding().root;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final void onDestroy() {
        // Runs the base teardown before the billing teardown.
        super.onDestroy();
        if (billingClient != null) {
            // Ends the billing client connection.
            a_2 aBillingClient = (a_2) this.billingClient;
            aBillingClient.r.h(BillingLogEvents.createEventLog(12));
            try {
                aBillingClient.p.i();
                // Clearing the listener and setting disconnected inside connection.lock means any
                // thread that takes the same lock sees both changes together.
                if (aBillingClient.t != null) {
                    BillingServiceConnection connection = aBillingClient.t;
                    synchronized (connection.lock) {
                        connection.listener = null;
                        connection.disconnected = true;
                    }
                }
                // Unbinding happens only when both the connection and s are non-null, but s is
                // cleared below in either case.
                if (aBillingClient.t != null && aBillingClient.s != null) {
                    v_2.d("BillingClient", "Unbinding from service.");
                    aBillingClient.q.unbindService(aBillingClient.t);
                    aBillingClient.t = null;
                }
                aBillingClient.s = null;
                if (aBillingClient.F != null) {
                    aBillingClient.F.shutdownNow();
                    aBillingClient.F = null;
                }
            } catch (Exception e) {
                // Exceptions thrown during teardown are logged and not rethrown, so onDestroy
                // always completes.
                v_2.f("BillingClient", "There was an exception while ending connection!", e);
            } finally {
                // In finally, so m is set to 3 whether teardown succeeds or throws.
                aBillingClient.m = 3;
            }
            // Clearing the field makes a purchase update that arrives after destruction skip
            // acknowledgement, because that path checks billingClient for null.
            this.billingClient = null;
        }
    }

    @Override
    public final void onPurchasesUpdated(c_2 billingResult, final List<Purchase> purchases) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int responseCode = billingResult.a;
        // Only a zero response code with a non-null list reaches the coroutine; zero with a null
        // list falls through to the else branch and, since 0 is neither 7 nor 1, shows the
        // connection error.
        if (responseCode == 0 && purchases != null) {
            // The lifecycle scope ties the coroutine to this fragment, and launching it on the
            // main dispatcher keeps the snackbar and navigation calls on the UI thread.
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
            @DebugMetadata(c = "com.tortator.conversation.speaking.talk.practise.ui.premium.PremiumFragment$onPurchasesUpdated$1", f = "PremiumFragment.kt", l = {}, m = "invokeSuspend")
            final class PurchaseUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
                @Override
                public final Object invoke(Object scope, Object continuation) {
                    // Standard entry point: create builds a fresh instance and invokeSuspend runs
                    // its body with Unit as the initial result.
                    return ((PurchaseUpdateCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    // Rethrows if the incoming result holds a failure, before any purchase is
                    // touched.
                    ResultKt.throwOnFailure(result);
                    int DEFAULT_FLAG = PremiumFragment.DEFAULT_FLAG;
                    PremiumFragment premiumFragment = PremiumFragment.this;
                    premiumFragment.getClass();
                    // Only purchases whose first product id equals monthlyProductId are acted on;
                    // all others pass through without a message.
                    for (Purchase purchase : purchases) {
                        if (purchase.b() == 1 && Intrinsics.areEqual(purchase.a().get(0), premiumFragment.monthlyProductId)) {
                            String originalJson = purchase.a;
                            Intrinsics.checkNotNullExpressionValue(originalJson, "purchase.originalJson");
                            String signature = purchase.b;
                            Intrinsics.checkNotNullExpressionValue(signature, "purchase.signature");
                            boolean valid = false;
                            try {
                                // An IOException leaves valid at false, so it is handled the same
                                // as a bad signature.
                                valid = SignatureVerifier.verifySignature(originalJson, signature);
                            } catch (IOException e) {
                            }
                            // A single invalid signature ends the whole loop, so any later
                            // purchases in the same list are not examined.
                            if (!valid) {
                                ViewUtils.showSnackbar(-1, premiumFragment, "Error: Invalid Purchase");
                                return Unit.INSTANCE;
                            }
                            JSONObject json = purchase.c;
                            // A missing "acknowledged" key defaults to true, so such a purchase
                            // goes straight to the premium branch instead of being acknowledged.
                            if (!json.optBoolean("acknowledged", true)) {
                                // Reads "token" first and falls back to "purchaseToken" when that
                                // key is absent.
                                String purchaseToken = json.optString("token", json.optString("purchaseToken"));
                                if (purchaseToken == null) {
                                    throw new IllegalArgumentException("Purchase token must be set");
                                }

                                // This path writes no isPremium flag itself; the outcome is
                                // reported later through onAcknowledgePurchaseResponse.
                                AcknowledgePurchaseParams params = new AcknowledgePurchaseParams();
                                params.purchaseToken = purchaseToken;
                                x_2 billingClient = premiumFragment.billingClient;
                                if (billingClient != null) {
                                    a_2 client = (a_2) billingClient;
                                    final AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener = premiumFragment;
                                    // Each failing check logs an event and reports its failure
                                    // result to the listener right away; only when all pass is the
                                    // acknowledge work submitted.
                                    if (!client.y()) {
                                        c_2 failure = f_2.j;
                                        client.r.g(BillingLogEvents.createFailureLog(2, 3, failure));
                                        acknowledgePurchaseResponseListener.onAcknowledgePurchaseResponse(failure);
                                    } else if (TextUtils.isEmpty(params.purchaseToken)) {
                                        v_2.e("BillingClient", "Please provide a valid purchase token.");
                                        c_2 failure = f_2.g;
                                        client.r.g(BillingLogEvents.createFailureLog(26, 3, failure));
                                        acknowledgePurchaseResponseListener.onAcknowledgePurchaseResponse(failure);
                                    } else if (!client.x) {
                                        c_2 failure = f_2.b;
                                        client.r.g(BillingLogEvents.createFailureLog(27, 3, failure));
                                        acknowledgePurchaseResponseListener.onAcknowledgePurchaseResponse(failure);
                                    } else if (client.D(new AcknowledgeCallable(client, params, acknowledgePurchaseResponseListener, 0), 30000L, new AcknowledgeTimeoutRunnable(client, 0, acknowledgePurchaseResponseListener), client.A()) == null) {
                                        c_2 failure = client.B();
                                        client.r.g(BillingLogEvents.createFailureLog(25, 3, failure));
                                        acknowledgePurchaseResponseListener.onAcknowledgePurchaseResponse(failure);
                                    }
                                }
                            } else {
                                // apply writes the flag in the background; the snackbar and
                                // navigation do not wait for the write to finish.
                                SharedPreferences.Editor editor = premiumFragment.prefsEditor;
                                if (editor != null) {
                                    editor.putBoolean("isPremium", true);
                                    editor.apply();
                                }
                                ViewUtils.showSnackbar(-1, premiumFragment, "Subscribed successfully");
                                CloseUtils.findNavController(premiumFragment).navigateUp();
                            }
                        } else if (purchase.b() == 2 && Intrinsics.areEqual(purchase.a().get(0), premiumFragment.monthlyProductId)) {
                            ViewUtils.showSnackbar(-1, premiumFragment, "Purchase is Pending. Please complete Transaction");
                        } else if (purchase.b() == 0 && Intrinsics.areEqual(purchase.a().get(0), premiumFragment.monthlyProductId)) {
                            ViewUtils.showSnackbar(-1, premiumFragment, "Error: Purchase status not specified");
                        }
                    }
                    return Unit.INSTANCE;
                }

                public PurchaseUpdateCoroutine(Continuation<? super PurchaseUpdateCoroutine> completion) {
                    super(2, (Continuation) completion);
                }

                @Override
                public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                    return (Continuation<Unit>) (Continuation) new PurchaseUpdateCoroutine((Continuation) completion);
                }
            }
            // Starts right away under CoroutineStart.DEFAULT; the instance is built with a null
            // completion, as it is the coroutine body passed to launch.
            BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new PurchaseUpdateCoroutine(null));
        } else if (responseCode != 7 && responseCode != 1) {
            ViewUtils.showSnackbar(-1, this, "Can't connect to Billing Server, check your internet connection or try again later");
        }
    }

    /**
     * First call inflates the layout through BindingInflater; later calls return the value already
     * held by the Lazy.
     */
    public final FragmentPremiumBinding getBinding() {
        return (FragmentPremiumBinding) this.binding.getValue();
    }

    /**
     * Builds the binding by inflating fragment_premium without a parent and checking each required
     * child in turn.
     */
    private final class BindingInflater extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
            // Inflated with a null parent and attachToRoot false; the fragment container attaches
            // it when onCreateView returns it.
            View root = PremiumFragment.this.getLayoutInflater()
                    .inflate(com.tortator.conversation.speaking.talk.practise.R.layout.fragment_premium, null, false);

            // id is overwritten before each lookup, so on failure it names the first view that was
            // not found; for example, if monthly_btn_text2 is missing, the exception message names
            // monthly_btn_text2.
            int id = com.tortator.conversation.speaking.talk.practise.R.id.back_btn;
            MaterialCardView backButton = (MaterialCardView) ViewBindings.findChildViewById(root, com.tortator.conversation.speaking.talk.practise.R.id.back_btn);
            if (backButton != null) {
                id = com.tortator.conversation.speaking.talk.practise.R.id.continue_btn;
                ImageView continueButton = (ImageView) ViewBindings.findChildViewById(root, com.tortator.conversation.speaking.talk.practise.R.id.continue_btn);
                if (continueButton != null) {
                    id = com.tortator.conversation.speaking.talk.practise.R.id.guideline;
                    // The guideline, hand image, linear layout and guide text must exist but are
                    // not passed to the binding.
                    if (((Guideline) ViewBindings.findChildViewById(root, com.tortator.conversation.speaking.talk.practise.R.id.guideline)) != null) {
                        id = com.tortator.conversation.speaking.talk.practise.R.id.handImage;
                        if (((ImageView) ViewBindings.findChildViewById(root, com.tortator.conversation.speaking.talk.practise.R.id.handImage)) != null) {
                            id = com.tortator.conversation.speaking.talk.practise.R.id.linear;
                            if (((LinearLayout) ViewBindings.findChildViewById(root, com.tortator.conversation.speaking.talk.practise.R.id.linear)) != null) {
                                id = com.tortator.conversation.speaking.talk.practise.R.id.monthly_btn;
                                LinearLayout monthlyButton = (LinearLayout) ViewBindings.findChildViewById(root, com.tortator.conversation.speaking.talk.practise.R.id.monthly_btn);
                                if (monthlyButton != null) {
                                    id = com.tortator.conversation.speaking.talk.practise.R.id.monthly_btn_text1;
                                    TextView monthlyText1 = (TextView) ViewBindings.findChildViewById(root, com.tortator.conversation.speaking.talk.practise.R.id.monthly_btn_text1);
                                    if (monthlyText1 != null) {
                                        id = com.tortator.conversation.speaking.talk.practise.R.id.monthly_btn_text2;
                                        TextView monthlyText2 = (TextView) ViewBindings.findChildViewById(root, com.tortator.conversation.speaking.talk.practise.R.id.monthly_btn_text2);
                                        if (monthlyText2 != null) {
                                            id = com.tortator.conversation.speaking.talk.practise.R.id.monthly_check;
                                            ImageView monthlyCheck = (ImageView) ViewBindings.findChildViewById(root, com.tortator.conversation.speaking.talk.practise.R.id.monthly_check);
                                            if (monthlyCheck != null) {
                                                id = com.tortator.conversation.speaking.talk.practise.R.id.premium_guide_text;
                                                if (((TextView) ViewBindings.findChildViewById(root, com.tortator.conversation.speaking.talk.practise.R.id.premium_guide_text)) != null) {
                                                    id = com.tortator.conversation.speaking.talk.practise.R.id.privacyLink;
                                                    TextView privacyLink = (TextView) ViewBindings.findChildViewById(root, com.tortator.conversation.speaking.talk.practise.R.id.privacyLink);
                                                    if (privacyLink != null) {
                                                        id = com.tortator.conversation.speaking.talk.practise.R.id.restoreBtn;
                                                        TextView restoreButton = (TextView) ViewBindings.findChildViewById(root, com.tortator.conversation.speaking.talk.practise.R.id.restoreBtn);
                                                        if (restoreButton != null) {
                                                            id = com.tortator.conversation.speaking.talk.practise.R.id.termsOfUseLink;
                                                            TextView termsOfUseLink = (TextView) ViewBindings.findChildViewById(root, com.tortator.conversation.speaking.talk.practise.R.id.termsOfUseLink);
                                                            if (termsOfUseLink != null) {
                                                                id = com.tortator.conversation.speaking.talk.practise.R.id.yearly_btn;
                                                                LinearLayout yearlyButton = (LinearLayout) ViewBindings.findChildViewById(root, com.tortator.conversation.speaking.talk.practise.R.id.yearly_btn);
                                                                if (yearlyButton != null) {
                                                                    id = com.tortator.conversation.speaking.talk.practise.R.id.yearly_btn_text1;
                                                                    TextView yearlyText1 = (TextView) ViewBindings.findChildViewById(root, com.tortator.conversation.speaking.talk.practise.R.id.yearly_btn_text1);
                                                                    if (yearlyText1 != null) {
                                                                        id = com.tortator.conversation.speaking.talk.practise.R.id.yearly_btn_text2;
                                                                        TextView yearlyText2 = (TextView) ViewBindings.findChildViewById(root, com.tortator.conversation.speaking.talk.practise.R.id.yearly_btn_text2);
                                                                        if (yearlyText2 != null) {
                                                                            id = com.tortator.conversation.speaking.talk.practise.R.id.yearly_check;
                                                                            ImageView yearlyCheck = (ImageView) ViewBindings.findChildViewById(root, com.tortator.conversation.speaking.talk.practise.R.id.yearly_check);
                                                                            if (yearlyCheck != null) {
                                                                                // Reached only when every looked-up view is
                                                                                // non-null; the root is cast to ScrollView, so the
                                                                                // layout's root must be one.
                                                                                return new FragmentPremiumBinding((ScrollView) root, backButton, continueButton, monthlyButton, monthlyText1, monthlyText2, monthlyCheck, privacyLink, restoreButton, termsOfUseLink, yearlyButton, yearlyText1, yearlyText2, yearlyCheck);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached whenever any lookup returns null, turning the missing id into its resource
            // name for the exception message.
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        private BindingInflater() {
            super(0);
        }
    }

    @Override
    public final void onAcknowledgePurchaseResponse(c_2 billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Called from the coroutine on the main thread and possibly from the client's own callable
        // or timeout paths, so the result is always posted through runOnUiThread.
        Activity activity = getActivity();
        // When the fragment is no longer attached to an activity, the acknowledgement result is
        // dropped with no message.
        if (activity != null) {
            activity.runOnUiThread(new BillingResultRunnable(billingResult, 4, this));
        }
    }
}
