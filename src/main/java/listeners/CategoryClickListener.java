package listeners;

import com.tortator.conversation.speaking.talk.practise.model.chatsInfo.Category;

/**
 * A category row was tapped in the category list.
 */
public interface CategoryClickListener {
    void onCategoryClicked(Category category, int position);

    /** The name AdapterClickListener calls. */
    default void onCategoryClick(Category category, int position) {
        onCategoryClicked(category, position);
    }
}
