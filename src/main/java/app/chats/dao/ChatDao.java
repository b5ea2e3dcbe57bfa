/*
 * Declares chat storage: insert or delete one chat, observe all, user or AI chats live, or load AI
 * chats directly.
 */
package app.chats.dao;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

import entity.Chat;

public interface ChatDao {
    void insertChat(Chat chat);

    void deleteChat(Chat chat);

    LiveData<List<Chat>> observeAllChats();

    LiveData<List<Chat>> observeUserChats();

    LiveData<List<Chat>> observeAiChats();

    ArrayList<Chat> loadAiChats();
}
