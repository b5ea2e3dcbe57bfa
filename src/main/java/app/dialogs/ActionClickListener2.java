/*
 * Routes a click to one of several unrelated actions, chosen by an int mode fixed at construction,
 * with target holding the object that action works on. The mode and the target's type must agree:
 * each branch casts target to its own class, so a mismatch throws ClassCastException on click. The
 * branches cover rating the app from the feedback dialog, moving between screens, clearing a text
 * field and switching password masking. Each branch returns after its action, so exactly one runs
 * per click.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.tortator.conversation.speaking.talk.practise.MainActivity;
import com.tortator.conversation.speaking.talk.practise.R;
import com.tortator.conversation.speaking.talk.practise.ui.chatsInfo.ChatsInfoFragment;
import com.tortator.conversation.speaking.talk.practise.ui.onboarding.Onboarding2Fragment;
import com.tortator.conversation.speaking.talk.practise.ui.topics.AllTopicsFragment;

import app.util.ViewUtils;
import endicons.ClearTextIcon;
import endicons.ClickableIcon;
import endicons.PasswordToggleIcon;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick. 4 has no case of its own, so 4 and every unlisted value fall
     * through to the password toggle.
     */
    public final int mode;
    /**
     * The expected type depends on mode: MainActivity for 0, a fragment for 1 to 3, ClearTextIcon
     * for 5, ClickableIcon for 6 and PasswordToggleIcon otherwise.
     */
    public final Object target;

    public ActionClickListener2(int mode, Object obj) {
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Object obj = this.target;
        switch (mode) {
            case 0:
                MainActivity mainActivity = (MainActivity) obj;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Dialog dialog = mainActivity.feedbackDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                // The flag is written with apply, which commits in the background, before the
                // store page opens. A null preferences field or editor just skips the write.
                SharedPreferences sharedPreferences = mainActivity.preferences;
                if (sharedPreferences != null) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    if (editor != null) {
                        editor.putBoolean("isFeedbackGiven", true);
                        editor.apply();
                    }
                }
                // Opens the store listing for this app's own package name through an ACTION_VIEW
                // intent.
                mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + mainActivity.getPackageName())));
                return;
            case 1:
                ChatsInfoFragment chatsInfoFragment = (ChatsInfoFragment) obj;
                Intrinsics.checkNotNullParameter(chatsInfoFragment, "this$0");
                // Pops back one destination and ignores the boolean result of navigateUp.
                NavHostFragment.findNavController(chatsInfoFragment).navigateUp();
                return;
            case 2:
                Onboarding2Fragment onboarding2Fragment = (Onboarding2Fragment) obj;
                Intrinsics.checkNotNullParameter(onboarding2Fragment, "this$0");
                // Moves forward from the second onboarding screen through the named navigation
                // action.
                ViewUtils.navigate(R.id.action_onboarding2Fragment_to_onboarding3Fragment, onboarding2Fragment);
                return;
            case 3:
                AllTopicsFragment allTopicsFragment = (AllTopicsFragment) obj;
                Intrinsics.checkNotNullParameter(allTopicsFragment, "this$0");
                NavHostFragment.findNavController(allTopicsFragment).navigateUp();
                return;
            case 5:
                ClearTextIcon clearTextIcon = (ClearTextIcon) obj;
                EditText inputField = clearTextIcon.editText;
                if (inputField != null) {
                    Editable editableText = inputField.getText();
                    if (editableText != null) {
                        editableText.clear();
                    }
                    // Refresh runs after the clear so the icon can reflect the now empty field.
                    // With no editText, neither step happens.
                    clearTextIcon.refresh();
                    return;
                }
                return;
            case 6:
                ((ClickableIcon) obj).handleClick();
                return;
            default:
                // Toggles between hidden and visible password text, keeping the cursor position.
                PasswordToggleIcon passwordToggleIcon = (PasswordToggleIcon) obj;
                EditText passwordField = passwordToggleIcon.editText;
                if (passwordField != null) {
                    int selectionEnd = passwordField.getSelectionEnd();
                    EditText currentField = passwordToggleIcon.editText;
                    PasswordTransformationMethod passwordTransformationInstance;
                    // A field that is already masked gets a null transformation and shows plain
                    // text. An unmasked field gets the shared PasswordTransformationMethod
                    // instance.
                    if (currentField != null && (currentField.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordTransformationInstance = null;
                    } else {
                        passwordTransformationInstance = PasswordTransformationMethod.getInstance();
                    }
                    passwordToggleIcon.editText.setTransformationMethod(passwordTransformationInstance);
                    // getSelectionEnd gives -1 when the field has no selection, so setSelection is
                    // skipped rather than given an invalid index.
                    if (selectionEnd >= 0) {
                        passwordToggleIcon.editText.setSelection(selectionEnd);
                    }
                    // Refresh follows the change so the icon matches the new masked or visible
                    // state.
                    passwordToggleIcon.refresh();
                    return;
                }
                return;
        }
    }
}
