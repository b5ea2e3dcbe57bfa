package listener;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import com.tortator.conversation.speaking.talk.practise.R;
import com.tortator.conversation.speaking.talk.practise.ui.practice.PracticeFragment;

import app.util.ViewUtils;

/**
 * Mode 0 is the practice tab's play button: it asks for a character first, stops a running
 * practice, or starts it at the current line. Any other mode is the no-attempts dialog's premium
 * button.
 */
public final class PracticeClickListener implements View.OnClickListener {
    public final PracticeFragment fragment;
    public final int mode;

    public PracticeClickListener(PracticeFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        PracticeFragment fragment = this.fragment;
        if (mode == 0) {
            // "none" means no side is chosen yet, so nothing plays until one is picked.
            if (fragment.getSelectedSide().equals("none")) {
                fragment.showSelectPartnerDialog();
            } else if (fragment.isSpeaking()) {
                fragment.stopSpeaking();
            } else {
                // Set before the first line so onDone keeps advancing; the screen stays on while
                // lines play.
                fragment.setSpeaking(true);
                ViewUtils.setImageRes(fragment.getBinding().playIcon, R.drawable.pause_icon);
                fragment.requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                UtteranceListener.playCurrentLine(fragment);
            }
        } else {
            // Dismissed first so the dialog does not stay over the premium screen.
            Dialog dialog = fragment.noAttemptsDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            fragment.openPremium();
        }
    }
}
