package app.search;

/**
 * Receives the text of a tapped search suggestion.
 */
public interface SearchSuggestionClickListener {
    /**
     * Only the suggestion text is passed, not its place in the list.
     */
    void onSuggestionClick(String suggestion);
}
