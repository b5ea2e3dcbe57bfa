/*
 * Turns the questions column's JSON text into a list of conversation lines and back, using Gson
 * with a list type token.
 */
package entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tortator.conversation.speaking.talk.practise.model.chatsInfo.ConversationDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * The questions column: a chat's conversation lines stored as JSON.
 */
public class QuestionsConverter {
    public static List<ConversationDetail> fromJson(String json) {
        List<ConversationDetail> questions = new Gson().fromJson(json, new TypeToken<List<ConversationDetail>>() {}.getType());
        // Gson gives null for null input or for the JSON literal null, and that becomes an empty
        // mutable list; malformed JSON throws instead.
        return questions == null ? new ArrayList<>() : questions;
    }

    public static String toJson(List<ConversationDetail> questions) {
        return new Gson().toJson(questions);
    }
}
