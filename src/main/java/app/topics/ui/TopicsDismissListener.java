/*
 * Restores the fragment's banner ad container when a dialog is dismissed, undoing what
 * TopicsShowListener does on show.
 */
package app.topics.ui;

import android.content.DialogInterface;
import android.view.View;

import com.tortator.conversation.speaking.talk.practise.ui.topics.AllTopicsFragment;

public final class TopicsDismissListener implements DialogInterface.OnDismissListener {
    public final AllTopicsFragment fragment;

    public TopicsDismissListener(AllTopicsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        AllTopicsFragment fragment = this.fragment;
        // Bring the banner back once the dialog is gone
        if (fragment.getBinding().bannerAdContainer.getVisibility() == View.INVISIBLE) {
            fragment.getBinding().bannerAdContainer.setVisibility(View.VISIBLE);
        }
    }
}
