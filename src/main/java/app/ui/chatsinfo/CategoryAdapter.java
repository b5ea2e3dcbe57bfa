/*
 * Adapts categories into vertical rows, each with its own nested horizontal RecyclerView of
 * conversations. Header taps go to the category listener. Conversation taps are handled by an
 * InnerConversationsAdapter built for each row, which gets the premium flag and the conversation
 * listener.
 */
package app.ui.chatsinfo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortator.conversation.speaking.talk.practise.R;
import com.tortator.conversation.speaking.talk.practise.model.chatsInfo.Category;

import java.util.ArrayList;

import listeners.CategoryClickListener;
import listeners.ConversationClickListener;

/**
 * The category list: each row shows the category's title, a "see all" link to the category and its
 * conversations in a horizontal strip.
 */
public final class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {
    public final Context context;
    public final boolean isPremium;
    public final CategoryClickListener listener;
    public final ConversationClickListener conversationClickListener;
    /**
     * Starts empty and is public. getItemCount reads its size, so no rows bind until entries are
     * added to it.
     */
    public final ArrayList<Category> categories = new ArrayList<>();

    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final View header;
        public final TextView title;
        public final RecyclerView conversations;

        /**
         * The ids must exist in item_chats_info_rv, since findViewById returns null for an id the
         * inflated layout lacks.
         */
        public CategoryViewHolder(View view) {
            super(view);
            header = view.findViewById(R.id.category_header);
            title = view.findViewById(R.id.category_title);
            conversations = view.findViewById(R.id.category_conversations_rv);
        }
    }

    public CategoryAdapter(Context context, boolean isPremium, CategoryClickListener listener, ConversationClickListener conversationClickListener) {
        this.context = context;
        this.isPremium = isPremium;
        this.listener = listener;
        this.conversationClickListener = conversationClickListener;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed with attach false: the layout params come from the parent, but
        // RecyclerView does the attaching itself.
        return new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chats_info_rv, parent, false));
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        Category category = categories.get(position);
        holder.title.setText(category.getTitle());
        // The click looks up categories again at the bound position instead of holding the
        // category, so it reads the list as it is at click time.
        holder.header.setOnClickListener(view -> listener.onCategoryClicked(categories.get(position), position));
        // The strip passes the category's index on as the position of its conversations.
        InnerConversationsAdapter adapter = new InnerConversationsAdapter(context, isPremium, position, conversationClickListener);
        // The strip gets copies of the category's conversation references in its own list. Later
        // changes to the category's list are not seen until the row binds again.
        adapter.conversations.addAll(category.getConversations());
        // A new adapter and layout manager are made on every bind. A recycled row therefore never
        // keeps the strip of the category it showed before.
        holder.conversations.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        holder.conversations.setAdapter(adapter);
    }
}
