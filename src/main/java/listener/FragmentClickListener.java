package listener;

import android.app.Dialog;
import android.view.View;

import com.tortator.conversation.speaking.talk.practise.ui.practice.PracticeFragment;

/**
 * Mode 0 is the practice tab's characters row: it opens the character choice. Any other mode is
 * the attempts dialog's premium button.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final PracticeFragment fragment;
    public final int mode;

    public FragmentClickListener(PracticeFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        if (mode == 0) {
            fragment.showSelectPartnerDialog();
        } else {
            // Dismissed before navigating so it does not stay over the premium screen; the field
            // may be unset.
            Dialog dialog = fragment.attemptsDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            fragment.openPremium();
        }
    }
}
