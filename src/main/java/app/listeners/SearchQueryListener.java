/*
 * Drives topic search on ChatBotFragment. Typing filters ChatTopics.TOPICS into the fragment's
 * suggestion adapter and swaps the topic sections for the results list. Clearing the query
 * restores the topic sections, and submitting treats the query as a topic and opens the name
 * dialog.
 */
package app.listeners;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.SearchView;

import com.tortator.conversation.speaking.talk.practise.ui.chatbot.ChatBotFragment;
import com.tortator.conversation.speaking.talk.practise.ui.chatbot.ChatTopics;
import databinding.ChatBotFragmentBinding;
import kotlin.text.StringsKt;

import java.util.ArrayList;

public final class SearchQueryListener implements SearchView.OnQueryTextListener
{
    public final ChatBotFragment fragment;

    public SearchQueryListener(ChatBotFragment chatBotFragment) {
        this.fragment = chatBotFragment;
    }

    // Query text changed: an empty query restores the topics, anything else filters them
    @Override
    public final boolean onQueryTextChange(String str) {
        // Only a non-null empty string counts as cleared. A null query goes on to the filter,
        // where String.valueOf turns it into the text "null".
        if (str != null && str.length() == 0) {
            fragment.showTopicsLayout();
            return true;
        }
        ChatBotFragmentBinding binding = fragment.getBinding();
        binding.searchResultsList.setVisibility(View.VISIBLE);
        binding.topicsTitle.setVisibility(View.GONE);
        binding.featuredTopics.setVisibility(View.GONE);
        binding.categoryList.setVisibility(View.GONE);
        binding.historyList.setVisibility(View.GONE);
        // Matching is a case-insensitive substring test, so the query "foo" keeps a topic "Food".
        // When nothing matches, the empty list still replaces the old suggestions.
        Iterable list = ChatTopics.TOPICS;
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            if (StringsKt.contains((String) obj, String.valueOf(str), true)) {
                arrayList.add(obj);
            }
        }
        SearchSuggestionsAdapter suggestionAdapter = fragment.suggestionAdapter;
        if (suggestionAdapter != null) {
            // The adapter's own suggestions list is cleared and refilled in place so earlier
            // results never linger, and notifyDataSetChanged then redraws every row.
            ArrayList arrayList2 = new ArrayList(arrayList);
            ArrayList items = suggestionAdapter.suggestions;
            items.clear();
            items.addAll(arrayList2);
            suggestionAdapter.notifyDataSetChanged();
        }
        return true;
    }

    // Query submitted: hide the keyboard and open the name dialog for the topic
    @Override
    public final boolean onQueryTextSubmit(String str) {
        InputMethodManager inputMethodManager = fragment.inputMethodManager;
        if (inputMethodManager != null) {
            View view = fragment.searchView;
            // The keyboard is hidden using the search view's window token, or a null token when
            // there is no search view.
            inputMethodManager.hideSoftInputFromWindow(view != null ? view.getWindowToken() : null, 0);
        }
        fragment.showTopicsLayout();
        // The raw query becomes the topic, not a suggestion the user picked.
        fragment.showNameDialog(String.valueOf(str));
        SearchView searchView = fragment.searchView;
        if (searchView != null) {
            searchView.clearFocus();
        }
        return true;
    }
}
