package endicons;

import android.widget.EditText;

/**
 * Stand-in for Material's package-private TextInputLayout end-icon delegate that
 * ActionClickListener2's unused end-icon branches were inlined from: the field it acts on, and a
 * refresh of the icon's state.
 */
public class PasswordToggleIcon {
    public EditText editText;

    public void refresh() {
        if (editText != null) {
            editText.refreshDrawableState();
        }
    }
}
