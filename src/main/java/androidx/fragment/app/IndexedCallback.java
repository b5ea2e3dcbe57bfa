package androidx.fragment.app;

import android.app.Dialog;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.material.navigation.NavigationView;
import com.tortator.conversation.speaking.talk.practise.R;
import com.tortator.conversation.speaking.talk.practise.ui.home.HomeFragment;

import app.util.ViewUtils;
import databinding.RateDialogBinding;
import home.AdRequestLambda;
import home.HomeActionClickListener;
import home.HomeMenuClickListener;
import home.OpenPremiumLambda;

/**
 * Drawer menu handler of the home screen (index 2, owner the HomeFragment). The premium item opens
 * the premium screen when online; the rate item shows the rate dialog, whose rate button opens the
 * store page and whose cancel button dismisses it. The drawer closes after either.
 */
public final class IndexedCallback implements NavigationView.OnNavigationItemSelectedListener {
    public final int index;
    public final Object owner;

    public IndexedCallback(int index, Object owner) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Only a HomeFragment owner works here, and index does not change the behaviour.
        HomeFragment fragment = (HomeFragment) this.owner;
        int itemId = item.getItemId();
        if (itemId == R.id.premium) {
            ViewUtils.runIfOnline(fragment, new OpenPremiumLambda(fragment));
        } else if (itemId == R.id.rate) {
            // Any rate dialog still showing is dismissed before the field is replaced.
            if (fragment.dialog != null && fragment.dialog.isShowing()) {
                fragment.dialog.dismiss();
            }
            // Each tap on the rate item builds a new binding, dialog and pair of button listeners.
            RateDialogBinding binding = (RateDialogBinding) new AdRequestLambda(fragment).invoke();
            Dialog dialog = new Dialog(fragment.requireContext());
            dialog.setContentView(binding.root);
            binding.rateButton.setOnClickListener(new HomeMenuClickListener(fragment, 2));
            binding.cancelButton.setOnClickListener(new HomeActionClickListener(fragment, 2));
            // The dialog is stored before show so that the next tap on the rate item can dismiss
            // this one.
            fragment.dialog = dialog;
            dialog.show();
        }
        // The drawer closes for every item, including ones matching neither id. Returning true
        // shows the item as selected.
        if (fragment.drawerLayout != null) {
            fragment.drawerLayout.closeDrawers();
        }
        return true;
    }
}
