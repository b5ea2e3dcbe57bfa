/*
 * Works on the record tab's fragment: it rewrites the highlight flags in the fragment's shared
 * message list in place, then hands that same list to the adapter.
 */
package app.speech.recording;

import com.tortator.conversation.speaking.talk.practise.ui.recording.RecordingFragment;

import java.util.ArrayList;

import chat.ChatMessage;

/**
 * Highlights the record tab's current line (recordedSeconds is its index) and redraws the lines.
 */
public final class HighlightLineRunnable implements Runnable {
    public final RecordingFragment fragment;

    public HighlightLineRunnable(RecordingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ArrayList<ChatMessage> messages = fragment.messages;
        // Every flag is rewritten, so the previous highlight clears. With 5 lines and
        // recordedSeconds 7, no line stays highlighted.
        for (int i = 0; i < messages.size(); i++) {
            messages.get(i).isHighlighted = i == fragment.recordedSeconds;
        }
        // Without an adapter the flags still change, but nothing is redrawn.
        if (fragment.getConversationAdapter() != null) {
            fragment.getConversationAdapter().updateMessages(messages);
        }
    }
}
