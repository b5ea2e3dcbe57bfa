/*
 * Robolectric tests for the premium screen, opened from home as a free user. They check how plan
 * selection switches the chosen product id and the button styling, how back is routed depending on
 * AppState.premiumSource, how product details set on a_2.productDetailsForTests are ordered and
 * priced, and that failed or unverified purchase results never set isPremium. StandInServer is
 * started once per class, AppState is reset before each test, and the product list is cleared
 * after each one.
 */
package com.tortator.conversation.speaking.talk.practise.ui.premium;

import static com.tortator.conversation.speaking.talk.practise.TestSupport.click;
import static com.tortator.conversation.speaking.talk.practise.TestSupport.idle;
import static com.tortator.conversation.speaking.talk.practise.TestSupport.label;
import static com.tortator.conversation.speaking.talk.practise.TestSupport.prefs;
import static com.tortator.conversation.speaking.talk.practise.ui.home.HomeFragmentTest.findText;
import static com.tortator.conversation.speaking.talk.practise.ui.home.HomeFragmentTest.launchHome;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.a_2;
import com.android.billingclient.api.c_2;
import com.android.billingclient.api.d_2;
import com.tortator.conversation.speaking.talk.practise.MainActivity;
import com.tortator.conversation.speaking.talk.practise.R;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import app.util.AppState;
import stub.server.StandInServer;

/**
 * The premium screen opened from home: plan selection, back, and purchases against the billing
 * stand-in, which answers unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class PremiumFragmentTest {

    /**
     * Starts StandInServer once, before any test in the class runs.
     */
    @BeforeClass
    public static void server() {
        StandInServer.start();
    }

    /**
     * Static AppState outlives each activity, so every test starts at beginner with no premium
     * source.
     */
    @Before
    public void resetState() {
        AppState.userLevel = "beginner";
        AppState.premiumSource = null;
    }

    /**
     * The product list is a static field, so it is cleared after each test; tests that do not set
     * it then load no product details.
     */
    @After
    public void resetBilling() {
        a_2.productDetailsForTests = null;
    }

    @Test
    public void selectingAPlanMovesTheSelection() {
        MainActivity activity = openPremium();
        PremiumFragment fragment = premiumFragment(activity);
        // monthlyProductId holds the selected plan's id whichever plan is chosen; monthly,
        // sub_eng, is the default.
        assertEquals("sub_eng", fragment.monthlyProductId);

        click(activity, R.id.yearly_btn);
        assertEquals("sub_eng_yearly", fragment.monthlyProductId);
        // The selected plan gets the selected check and black text, and the other plan gets the
        // unselected check and white text.
        assertSelected(activity, R.id.yearly_check, R.id.yearly_btn_text1, true);
        assertSelected(activity, R.id.monthly_check, R.id.monthly_btn_text1, false);

        click(activity, R.id.monthly_btn);
        assertEquals("sub_eng", fragment.monthlyProductId);
        assertSelected(activity, R.id.monthly_check, R.id.monthly_btn_text1, true);
        assertSelected(activity, R.id.yearly_check, R.id.yearly_btn_text1, false);
    }

    @Test
    public void continueWithUnpaidBillingSaysNotReadyAndGrantsNothing() {
        MainActivity activity = openPremium();
        // With no product details loaded, continue shows the not-ready message, keeps isPremium
        // false and stays on the premium screen.
        click(activity, R.id.continue_btn);
        assertNotNull(findText(activity, "Google Billing is not ready yet, please try again"));
        assertFalse(prefs().getBoolean("isPremium", false));
        assertEquals("fragment_premium", label(activity));
    }

    @Test
    public void backGoesOnToTheCategoryListWhenOpenedFromACategoryAndHomeOtherwise() {
        MainActivity activity = launchHome(false);
        // A free user's business card opens premium with premiumSource set to categories, so back
        // goes on to the category list at business level.
        click(activity, R.id.business_conversations);
        click(activity, R.id.back_btn);
        assertEquals("fragment_chats_info", label(activity));
        assertEquals("business", AppState.userLevel);

        MainActivity second = launchHome(false);
        // Opened from the premium button, premiumSource stays null after the reset, so back
        // returns home instead.
        click(second, R.id.premium_button);
        assertEquals("fragment_premium", label(second));
        click(second, R.id.back_btn);
        assertEquals("fragment_home", label(second));
    }

    @Test
    public void loadedPlansAreKeptInPlanOrderWithTheirPricesAndBuyingStaysUnpaid() throws Exception {
        // The list is given yearly first; the fragment stores it monthly then yearly, matching the
        // order of the plan buttons.
        a_2.productDetailsForTests = Arrays.asList(details("sub_eng_yearly", "$19.99"), details("sub_eng", "$2.99"));
        MainActivity activity = openPremium();
        PremiumFragment fragment = premiumFragment(activity);

        assertEquals("sub_eng", fragment.productDetails.get(0).getProductId());
        assertEquals("sub_eng_yearly", fragment.productDetails.get(1).getProductId());
        assertEquals("$2.99", ((TextView) activity.findViewById(R.id.monthly_btn_text2)).getText().toString());
        assertEquals("$19.99", ((TextView) activity.findViewById(R.id.yearly_btn_text2)).getText().toString());
        // Each formatted price is also saved in preferences under a key for its plan.
        assertEquals("$2.99", prefs().getString("monthlySubPrice", ""));
        assertEquals("$19.99", prefs().getString("yearlySubPrice", ""));

        click(activity, R.id.yearly_btn);
        click(activity, R.id.continue_btn);
        // Even with product details loaded, buying the yearly plan shows the billing connection
        // message and grants nothing.
        assertNotNull(findText(activity, "Can't connect to Billing Server, check your internet connection or try again later"));
        assertFalse(prefs().getBoolean("isPremium", false));
    }

    @Test
    public void unverifiedPurchaseAndFailedAcknowledgementGrantNothing() throws Exception {
        MainActivity activity = openPremium();
        PremiumFragment fragment = premiumFragment(activity);
        // A purchase whose JSON has state 0 and acknowledged true, paired with a signature string
        // the app does not accept.
        Purchase purchase = new Purchase("{\"productId\":\"sub_eng\",\"purchaseState\":0,\"purchaseToken\":\"token\",\"acknowledged\":true}", "c2lnbmF0dXJl");
        // The purchase is passed straight to onPurchasesUpdated; verification fails, so the
        // invalid-purchase message appears and isPremium stays false.
        fragment.onPurchasesUpdated(new c_2(0, ""), Collections.singletonList(purchase));
        idle();
        assertNotNull(findText(activity, "Error: Invalid Purchase"));
        assertFalse(prefs().getBoolean("isPremium", false));

        // An acknowledgement result with code -1 gives the connection message, and the screen
        // stays on premium.
        fragment.onAcknowledgePurchaseResponse(new c_2(-1, "Service connection is disconnected."));
        idle();
        assertNotNull(findText(activity, "Can't connect to Billing Server, check your internet connection or try again later"));
        assertFalse(prefs().getBoolean("isPremium", false));
        assertEquals("fragment_premium", label(activity));
    }

    /**
     * Opens the premium screen from home as a free user and asserts that it arrived before
     * returning.
     */
    private static MainActivity openPremium() {
        MainActivity activity = launchHome(false);
        click(activity, R.id.premium_button);
        assertEquals("fragment_premium", label(activity));
        return activity;
    }

    private static PremiumFragment premiumFragment(MainActivity activity) {
        // The navigation host lives at nav_host_fragment, and the shown destination is the primary
        // navigation fragment of the host's child fragment manager.
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return (PremiumFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Compares the check's drawable resource and the label's colour with the selected or
     * unselected pair, resolving the colour with ContextCompat.
     */
    private static void assertSelected(MainActivity activity, int checkId, int textId, boolean selected) {
        ImageView check = activity.findViewById(checkId);
        assertEquals(selected ? R.drawable.premium_btn_selected_check : R.drawable.premium_btn_unselected_check,
                shadowOf(check.getDrawable()).getCreatedFromResId());
        int colour = ContextCompat.getColor(activity, selected ? R.color.black : R.color.white);
        assertEquals(colour, ((TextView) activity.findViewById(textId)).getCurrentTextColor());
    }

    /**
     * Builds product details from JSON with one subscription offer whose single pricing phase
     * carries the price; the offer token is the product id with a prefix, for example sub_eng
     * gives offer-sub_eng.
     */
    private static d_2 details(String productId, String price) throws Exception {
        return new d_2("{\"productId\":\"" + productId + "\",\"type\":\"subs\",\"subscriptionOfferDetails\":[{\"offerIdToken\":\"offer-"
                + productId + "\",\"pricingPhases\":[{\"formattedPrice\":\"" + price + "\"}]}]}");
    }
}
