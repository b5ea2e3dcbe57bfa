/*
 * Captures an adapter, a row position and a type code when a row is bound. On click it casts the
 * adapter to the class that the type names, reads that adapter's item at the captured position,
 * and forwards the item to the adapter's listener or host. The type must match the adapter class,
 * or the cast throws ClassCastException.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tortator.conversation.speaking.talk.practise.model.aiconversation.topic.AiConversationTopic;
import com.tortator.conversation.speaking.talk.practise.model.chatsInfo.Category;
import com.tortator.conversation.speaking.talk.practise.model.chatsInfo.Conversation;

import app.listeners.SearchSuggestionsAdapter;
import app.recordings.SavedRecordingsAdapter;
import app.topics.ui.AiTopicsAdapter;
import app.translate.LanguageAdapter;
import app.ui.chatsinfo.CategoryAdapter;

import conversation.ConversationAdapter;

import app.model.LanguageItem;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler shared by several adapters, with type picking the adapter class and action: 0
 * bookmark delete, 1 suggestion, 2 category, 3 conversation, 4 recording play, 5 topic, anything
 * else language selection.
 */
public final class AdapterClickListener implements View.OnClickListener {
    /**
     * Chosen by whoever builds the listener; BookmarksAdapter passes 0 for its delete icon.
     */
    public final int type;
    public final RecyclerView.Adapter adapter;
    /**
     * Fixed at bind time. If the list shrinks without a rebind, get throws
     * IndexOutOfBoundsException; if it reorders, a different item is used.
     */
    public final int position;

    public AdapterClickListener(RecyclerView.Adapter adapter, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Any value outside 0 to 5 falls to the language branch, which expects a LanguageAdapter.
        switch (type) {
            case 0:
            {
                BookmarksAdapter bookmarksAdapter = (BookmarksAdapter) this.adapter;
                int position = this.position;
                // Kotlin null check that fails fast if the adapter is null; every branch repeats
                // it.
                Intrinsics.checkNotNullParameter(bookmarksAdapter, "this$0");
                Conversation conversation = bookmarksAdapter.conversations.get(position);
                // Throws if the list holds a null at this position; every branch checks its item
                // the same way.
                Intrinsics.checkNotNullExpressionValue(conversation, "bookmarks[position]");
                // Passes the position together with the conversation, as cases 2, 3 and 4 also do;
                // cases 1, 5 and the default pass only the item.
                bookmarksAdapter.host.deleteBookmark(conversation, position);
                return;
            }
            case 1:
            {
                SearchSuggestionsAdapter searchSuggestionsAdapter = (SearchSuggestionsAdapter) this.adapter;
                int position = this.position;
                Intrinsics.checkNotNullParameter(searchSuggestionsAdapter, "this$0");
                String suggestion = searchSuggestionsAdapter.suggestions.get(position);
                Intrinsics.checkNotNullExpressionValue(suggestion, "suggestions[position]");
                // Only the suggestion text reaches the listener.
                searchSuggestionsAdapter.clickListener.onSuggestionClick(suggestion);
                return;
            }
            case 2:
            {
                CategoryAdapter categoryAdapter = (CategoryAdapter) this.adapter;
                int position = this.position;
                Intrinsics.checkNotNullParameter(categoryAdapter, "this$0");
                Category category = categoryAdapter.categories.get(position);
                Intrinsics.checkNotNullExpressionValue(category, "categories[position]");
                // The category and its captured position go to the category listener.
                categoryAdapter.listener.onCategoryClick(category, position);
                return;
            }
            case 3:
            {
                ConversationAdapter conversationAdapter = (ConversationAdapter) this.adapter;
                int position = this.position;
                Intrinsics.checkNotNullParameter(conversationAdapter, "this$0");
                Conversation conversation = conversationAdapter.conversations.get(position);
                Intrinsics.checkNotNullExpressionValue(conversation, "conversations[position]");
                // The conversation and its captured position go to the conversation listener.
                conversationAdapter.listener.onConversationClick(conversation, position);
                return;
            }
            case 4:
            {
                SavedRecordingsAdapter recordingsAdapter = (SavedRecordingsAdapter) this.adapter;
                int position = this.position;
                Intrinsics.checkNotNullParameter(recordingsAdapter, "this$0");
                File recording = recordingsAdapter.recordings.get(position);
                Intrinsics.checkNotNullExpressionValue(recording, "recordings[position]");
                // Type 4 plays, whereas BookmarkClickListener's recording branch deletes.
                recordingsAdapter.listener.onPlayClick(recording, position);
                return;
            }
            case 5:
            {
                AiTopicsAdapter aiTopicsAdapter = (AiTopicsAdapter) this.adapter;
                int position = this.position;
                Intrinsics.checkNotNullParameter(aiTopicsAdapter, "this$0");
                AiConversationTopic topic = aiTopicsAdapter.topics.get(position);
                Intrinsics.checkNotNullExpressionValue(topic, "topics[position]");
                // Only the topic reaches the listener, not its position.
                aiTopicsAdapter.listener.onTopicClick(topic);
                return;
            }
            default:
            {
                LanguageAdapter languageAdapter = (LanguageAdapter) this.adapter;
                int position = this.position;
                Intrinsics.checkNotNullParameter(languageAdapter, "this$0");
                LanguageItem languageItem = languageAdapter.languages.get(position);
                Intrinsics.checkNotNullExpressionValue(languageItem, "languages[position]");
                // Only the selected language item reaches the listener.
                languageAdapter.listener.onLanguageSelected(languageItem);
                return;
            }
        }
    }
}
