package app.menus;

import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;

import com.tortator.conversation.speaking.talk.practise.R;

import databinding.DialogBinding;

/**
 * Writes the gender chosen in the popup menu into the first gender field of the create-conversation
 * dialog: M or F as text and Male or Female as the content description the request reads. Kind 1
 * is set by the chat bot screen and 3 by the all-topics screen; both behave the same.
 */
public final class MenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final int kind;
    public final DialogBinding binding;

    public MenuItemListener(int kind, DialogBinding binding) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        TextView textView = binding.firstGender;
        // Any item other than R.id.male counts as female.
        boolean male = menuItem.getItemId() == R.id.male;
        textView.setText(male ? "M" : "F");
        // Text and content description change together, so the letter shown never disagrees with
        // the value read back.
        textView.setContentDescription(male ? "Male" : "Female");
        return true;
    }
}
