/*
 * Shows search suggestion strings in a RecyclerView, one row per entry. suggestions starts empty,
 * and no method here fills it; getItemCount follows its size, so whoever changes the list must
 * notify the adapter. Each bound row gets an AdapterClickListener carrying this adapter, the row's
 * position and 1.
 */
package app.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.search.SearchSuggestionClickListener;
import app.ui.adapter.AdapterClickListener;

import com.tortator.conversation.speaking.talk.practise.R;

import java.util.ArrayList;

public final class SearchSuggestionsAdapter extends RecyclerView.Adapter {

    public final ArrayList<String> suggestions;

    public final SearchSuggestionClickListener clickListener;

    public SearchSuggestionsAdapter(
            Context context,
            SearchSuggestionClickListener onSearchSuggestionClick
    ) {
        super();
        // A null callback throws here rather than at click time.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSearchSuggestionClick, "onSearchSuggestionClick");
        this.clickListener = onSearchSuggestionClick;
        this.suggestions = new ArrayList<>();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType
    ) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View itemView = inflater.inflate(
                R.layout.item_search_suggestions_rv,
                parent,
                false
        );
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        return new SuggestionViewHolder(itemView);
    }

    @Override
    public final void onBindViewHolder(
            RecyclerView.ViewHolder holder, int position
    ) {
        SuggestionViewHolder viewHolder = (SuggestionViewHolder) holder;
        Object suggestion = this.suggestions.get(position);

        // The stored element is cast to CharSequence, so entries must be strings or other text.
        viewHolder.titleView.setText((CharSequence) suggestion);

        // Reset on every bind because rows are recycled. The position is captured at bind time, so
        // a list change without a rebind leaves the old index in the listener.
        holder.itemView.setOnClickListener(
                new AdapterClickListener(
                        this,
                        position,
                        1
                ));
    }

    @Override
    public final int getItemCount() {
        return this.suggestions.size();
    }

    /**
     * Looks up the title view once per created row, instead of on every bind.
     */
    public final class SuggestionViewHolder extends RecyclerView.ViewHolder {

        public final TextView titleView;

        public SuggestionViewHolder(View itemView) {
            super(itemView);
            View titleItem = itemView.findViewById(R.id.item_suggestions_rv_title);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(titleItem, "itemView.findViewById(R.\u2026tem_suggestions_rv_title)");
            this.titleView = (TextView) titleItem;
        }
    }
}
