package app.chats.dao;

import persistence.ObservableResult;

import java.util.ArrayList;

import entity.Chat;

/**
 * Access to the chats table: writes run synchronously, and the observe methods return results that
 * re-query whenever chats changes.
 */
public interface ChatDao {
    void insertChat(Chat chat);

    void deleteChat(Chat chat);

    ObservableResult observeAllChats();

    ObservableResult observeUserChats();

    ObservableResult observeAiChats();

    ArrayList<Chat> loadAiChats();
}
