package entity;

import com.tortator.conversation.speaking.talk.practise.model.chatsInfo.ConversationDetail;
import com.tortator.conversation.speaking.talk.practise.model.chatsInfo.Quiz;

import java.util.List;

/**
 * One row of the chats table: a bookmarked conversation (is_ai false) or a saved AI conversation
 * (is_ai true, title = the name the user gave it). Fields are in table order.
 */
public class Chat {
    /**
     * Row key of the chats table.
     */
    public int id;
    public String character1;
    public String character2;
    public String gender1;
    public String gender2;
    public String character1image;
    public String character2image;
    public String sub_title;
    public String title;
    /**
     * Lines and quiz of the conversation, carried with the row.
     */
    public List<ConversationDetail> questions;
    public List<Quiz> quiz;
    public String category_icon;
    /**
     * false marks a bookmarked conversation, true a saved AI conversation whose title is the name
     * the user gave it.
     */
    public boolean is_ai;

    /**
     * Thirteen arguments in table order. Seven adjacent Strings (names, genders, images) make a
     * swapped pair compile silently and store the wrong column.
     */
    public Chat(int id, String character1, String character2, String gender1, String gender2,
                String character1image, String character2image, String sub_title, String title,
                List<ConversationDetail> questions, List<Quiz> quiz, String category_icon, boolean is_ai) {
        this.id = id;
        this.character1 = character1;
        this.character2 = character2;
        this.gender1 = gender1;
        this.gender2 = gender2;
        this.character1image = character1image;
        this.character2image = character2image;
        this.sub_title = sub_title;
        this.title = title;
        this.questions = questions;
        this.quiz = quiz;
        this.category_icon = category_icon;
        this.is_ai = is_ai;
    }
}
