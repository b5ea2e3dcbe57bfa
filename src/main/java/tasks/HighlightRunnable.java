/*
 * The listen tab's fragment owns the line list, adapter, index and smooth scroller; this task
 * reads them on each run.
 */
package tasks;

import androidx.recyclerview.widget.RecyclerView;

import com.tortator.conversation.speaking.talk.practise.ui.listen.ListenFragment;

/**
 * Redraws the listen tab's lines with the current one highlighted and scrolls the list to it.
 */
public final class HighlightRunnable implements Runnable {
    public final int offset;
    public final ListenFragment fragment;

    public HighlightRunnable(int offset, ListenFragment fragment) {
        this.offset = offset;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Skipped once the fragment is detached, so posted runs cannot touch views that are gone.
        if (!fragment.isAdded()) {
            return;
        }
        fragment.chatAdapter.updateMessages(fragment.items);
        // The single scroller is retargeted to the current line before each scroll.
        fragment.smoothScroller.setTargetPosition(fragment.currentIndex);
        RecyclerView.LayoutManager layoutManager = fragment.getBinding().conversationRv.getLayoutManager();
        // No scroll happens while the list has no layout manager.
        if (layoutManager != null) {
            layoutManager.startSmoothScroll(fragment.smoothScroller);
        }
    }
}
