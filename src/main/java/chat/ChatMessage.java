package chat;

/**
 * One line of a conversation as the listen, practice and record tabs show it; the highlighted line
 * is the one being spoken.
 */
public final class ChatMessage {
    public final String text;
    /**
     * Mutable, unlike text, so the highlight can move between existing messages.
     */
    public boolean isHighlighted;

    public ChatMessage(String text) {
        this.text = text;
    }
}
