/*
 * Holds a fixed list of conversation topic names in one shared static constant.
 */
package com.tortator.conversation.speaking.talk.practise.ui.chatbot;

import common.CloseUtils;

import java.util.List;

public final class ChatTopics {
   /**
    * The 34 names are in alphabetical order, and the list is built once when the class loads.
    */
   public static final List<String> TOPICS = CloseUtils.listOf(new String[]{"Art", "Beauty and skincare", "Business and finance", "Crime and justice", "Culture", "Current Affairs", "Education", "Entertainment", "Environment", "Fashion", "Fitness", "Food", "Gaming", "History", "Human rights", "Inflation", "International Relations", "Literature", "Mental Health", "Music", "Parenting", "Personal Growth", "Pets and animals", "Philosophy", "Photography", "Politics", "Relationships", "Science and technology", "Self-improvement", "Social media", "Sports", "Spirituality", "Technology", "Travel"});
}
