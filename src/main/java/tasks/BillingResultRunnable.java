package tasks;

import android.content.SharedPreferences;

import androidx.navigation.fragment.NavHostFragment;

import com.android.billingclient.api.c_2;
import com.tortator.conversation.speaking.talk.practise.ui.premium.PremiumFragment;

import app.util.ViewUtils;

/**
 * Runs on the UI thread with the result of acknowledging a purchase (action 4): an acknowledged
 * purchase grants premium as an already acknowledged one does in onPurchasesUpdated; any other
 * result leaves premium unset and says so.
 */
public final class BillingResultRunnable implements Runnable {
    public final c_2 billingResult;
    public final int action;
    public final PremiumFragment fragment;

    public BillingResultRunnable(c_2 billingResult, int action, PremiumFragment fragment) {
        this.billingResult = billingResult;
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The fragment may have left the screen while the acknowledgement was in flight.
        if (!this.fragment.isAdded()) {
            return;
        }
        // Only an a of 0 grants premium; anything else leaves the stored flag unchanged.
        if (this.billingResult.a == 0) {
            SharedPreferences.Editor editor = this.fragment.prefsEditor;
            if (editor != null) {
                // apply updates the in-memory value at once, so screens reached by navigateUp read
                // it straight away.
                editor.putBoolean("isPremium", true);
                editor.apply();
            }
            ViewUtils.showSnackbar(-1, this.fragment, "Subscribed successfully");
            // Only success leaves the premium screen; on failure the user stays and can try again.
            NavHostFragment.findNavController(this.fragment).navigateUp();
        } else {
            ViewUtils.showSnackbar(-1, this.fragment, "Can't connect to Billing Server, check your internet connection or try again later");
        }
    }
}
