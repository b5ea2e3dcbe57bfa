package listening;

import android.view.WindowManager;
import android.widget.ScrollView;

import com.tortator.conversation.speaking.talk.practise.R;
import com.tortator.conversation.speaking.talk.practise.ui.listen.ListenFragment;

import app.util.ViewUtils;

/**
 * Shows the listen tab as stopped: the play icon, no keep-screen-on, the lines redrawn; with soft
 * true the page and the list also go back to the top.
 */
public final class UiUpdateRunnable implements Runnable {
    public final ListenFragment fragment;
    public final boolean soft;
    public final int position;

    public UiUpdateRunnable(ListenFragment fragment, boolean soft, int position) {
        this.fragment = fragment;
        this.soft = soft;
        this.position = position;
    }

    @Override
    public void run() {
        // Posted work can run after the fragment has left; then nothing is touched.
        if (!fragment.isAdded()) {
            return;
        }
        ViewUtils.setImageRes(fragment.getBinding().playIcon, R.drawable.play_icon);
        // Undoes what playback set, so the screen can turn off again.
        fragment.requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        fragment.chatAdapter.updateMessages(fragment.items);
        if (soft) {
            fragment.getBinding().scrollViewListen.fullScroll(ScrollView.FOCUS_UP);
            // position is the line shown after the page scroll; with soft false, neither scroll
            // runs.
            fragment.getBinding().conversationRv.scrollToPosition(position);
        }
    }
}
