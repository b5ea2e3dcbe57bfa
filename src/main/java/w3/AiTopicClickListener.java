package w3;

import com.tortator.conversation.speaking.talk.practise.model.aiconversation.topic.AiConversationTopic;

/**
 * Receives the topic of a tapped row in the all-topics list.
 */
public interface AiTopicClickListener {
    /**
     * This is the only abstract method, so callers can pass a lambda as the listener.
     */
    void onTopicClick(AiConversationTopic topic);
}
