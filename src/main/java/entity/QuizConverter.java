/*
 * Turns the quiz column's JSON text into a list of quiz questions and back; the TypeToken keeps
 * the element type Gson needs.
 */
package entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tortator.conversation.speaking.talk.practise.model.chatsInfo.Quiz;

import java.util.ArrayList;
import java.util.List;

/**
 * The quiz column: a chat's quiz questions stored as JSON.
 */
public class QuizConverter {
    public static List<Quiz> fromJson(String json) {
        List<Quiz> quiz = new Gson().fromJson(json, new TypeToken<List<Quiz>>() {}.getType());
        // Null input or JSON null yields an empty list, and a null list passed to toJson is
        // written as the text null.
        return quiz == null ? new ArrayList<>() : quiz;
    }

    public static String toJson(List<Quiz> quiz) {
        return new Gson().toJson(quiz);
    }
}
