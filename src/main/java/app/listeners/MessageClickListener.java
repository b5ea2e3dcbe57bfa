package app.listeners;

import com.tortator.conversation.speaking.talk.practise.model.translation.TranslationMessage;

/**
 * Receives a tapped line of the translate tab with its position.
 */
public interface MessageClickListener {
    /**
     * position is the index in MessageAdapter.messages that the message was read from.
     */
    void onTranslateClick(TranslationMessage message, int position);
}
