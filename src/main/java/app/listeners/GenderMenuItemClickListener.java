/*
 * Turns a pick from the gender popup menu into a one-letter label and an accessible description on
 * the dialog's secondGender view. The item with id male gives "M" and "Male", and any other item
 * id gives "F" and "Female". ScreenClickListener creates it with type 1.
 */
package app.listeners;

import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;

import com.tortator.conversation.speaking.talk.practise.R;
import databinding.DialogBinding;

public final class GenderMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

    public final int type;
    public final DialogBinding binding;

    public GenderMenuItemClickListener(DialogBinding dialogBinding, int type) {
        this.type = type;
        this.binding = dialogBinding;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        String str;
        // The 0 branch and the default branch both write secondGender in the same way, so the type
        // value does not change the outcome.
        switch (type) {
            case 0:
                TextView textView = binding.secondGender;
                if (menuItem.getItemId() == R.id.male) {
                    textView.setText("M");
                    str = "Male";
                } else {
                    textView.setText("F");
                    str = "Female";
                }
                // The content description holds the full word, and the dialog's submit path in
                // ScreenClickListener reads it back as the gender string.
                textView.setContentDescription(str);

                break;

            default:
                TextView textView2 = binding.secondGender;
                if (menuItem.getItemId() == R.id.male) {
                    textView2.setText("M");
                    str = "Male";
                } else {
                    textView2.setText("F");
                    str = "Female";
                }
                textView2.setContentDescription(str);
                break;
        }
        // Returning true marks the menu click as handled.
        return true;
    }
}
