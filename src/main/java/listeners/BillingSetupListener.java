/*
 * The setup callback, the query callback and showPlans run in that order and share the fragment's
 * billingClient, productIds, productDetails and prefsEditor. Nothing reaches the screen unless the
 * query returns a detail for every id.
 */
package listeners;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.a_2;
import com.android.billingclient.api.c_2;
import com.android.billingclient.api.d_2;
import com.tortator.conversation.speaking.talk.practise.ui.premium.PremiumFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Billing connection callback of the premium screen. Once connected it loads the details of the
 * plans in productIds; when all of them come back it keeps them in the order of productIds (the
 * purchase button picks them by that index), shows their prices and caches the prices under
 * monthlySubPrice / yearlySubPrice for the next visit.
 */
public final class BillingSetupListener implements BillingClientStateListener {
    public final PremiumFragment fragment;

    public BillingSetupListener(PremiumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBillingSetupFinished(c_2 billingResult) {
        // Goes on only when the result's a field is 0 and the client is an a_2, the type whose
        // query method is called below.
        if (billingResult.a != 0 || !(this.fragment.billingClient instanceof a_2)) {
            return;
        }
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (String productId : this.fragment.productIds) {
            // Builds one subscription product per id, in productIds order.
            products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType("subs").build());
        }
        ((a_2) this.fragment.billingClient).queryProductDetailsAsync(
                QueryProductDetailsParams.newBuilder().setProductList(products).build(),
                (result, detailsList) -> {
                    // The query answers on a background thread, and a detached fragment has no
                    // activity, so in that case its result is dropped.
                    Activity activity = this.fragment.getActivity();
                    if (result.a == 0 && activity != null) {
                        activity.runOnUiThread(() -> showPlans(detailsList));
                    }
                });
    }

    private void showPlans(List<d_2> detailsList) {
        // Example: productIds [m, y] with an answer of [y, m] gives ordered [m, y]. An answer
        // missing y gives size 1 against 2, and the method returns with nothing shown.
        List<d_2> ordered = new ArrayList<>();
        for (String productId : this.fragment.productIds) {
            for (d_2 details : detailsList) {
                if (productId.equals(details.getProductId())) {
                    ordered.add(details);
                    break;
                }
            }
        }
        if (ordered.size() != this.fragment.productIds.size() || !this.fragment.isAdded()) {
            return;
        }
        this.fragment.productDetails = ordered;
        String[] priceKeys = {"monthlySubPrice", "yearlySubPrice"};
        TextView[] priceViews = {this.fragment.getBinding().monthlyBtnText2, this.fragment.getBinding().yearlyBtnText2};
        SharedPreferences.Editor editor = this.fragment.prefsEditor;
        // Index i pairs ordered.get(i) with priceKeys[i] and priceViews[i], so the first id is
        // priced in the monthly slot and the second in the yearly one; any third plan is skipped.
        for (int i = 0; i < ordered.size() && i < priceKeys.length; i++) {
            List<d_2.d_3> offers = ordered.get(i).getSubscriptionOfferDetails();
            // A plan with no offer or no pricing phase keeps its old text and its cached price.
            if (offers == null || offers.isEmpty() || offers.get(0).getPricingPhases().getPricingPhaseList().isEmpty()) {
                continue;
            }
            // Takes the first pricing phase of the first offer.
            String price = offers.get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
            priceViews[i].setText(price);
            if (editor != null) {
                editor.putString(priceKeys[i], price);
            }
        }
        if (editor != null) {
            // A single apply after all the puts writes them together in the background.
            editor.apply();
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
    }
}
