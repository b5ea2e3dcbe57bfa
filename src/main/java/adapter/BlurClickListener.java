/*
 * Hands each click to the practice fragment it was built with, which does the work of opening
 * premium.
 */
package adapter;

import android.view.View;

import com.tortator.conversation.speaking.talk.practise.ui.practice.PracticeFragment;

/**
 * The practice tab's premium blur button: opens the premium screen.
 */
public final class BlurClickListener implements View.OnClickListener {
    public final int mode;
    public final PracticeFragment fragment;

    public BlurClickListener(int mode, PracticeFragment fragment) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The clicked view is not read, so the same call runs for any button this listener is
        // attached to.
        fragment.openPremium();
    }
}
