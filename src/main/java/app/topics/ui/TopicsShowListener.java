/*
 * Hides the fragment's banner ad container while a dialog is on screen, and TopicsDismissListener
 * reverses this on dismiss.
 */
package app.topics.ui;

import android.content.DialogInterface;
import android.view.View;

import com.tortator.conversation.speaking.talk.practise.ui.topics.AllTopicsFragment;

public final class TopicsShowListener implements DialogInterface.OnShowListener {
    public final AllTopicsFragment fragment;

    public TopicsShowListener(AllTopicsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        AllTopicsFragment fragment = this.fragment;
        // Hide the banner while the dialog is shown
        if (fragment.getBinding().bannerAdContainer.getVisibility() == View.VISIBLE) {
            fragment.getBinding().bannerAdContainer.setVisibility(View.INVISIBLE);
        }
    }
}
