/*
 * Shows language choices as a scrolling list where each row has a round flag image and a name. The
 * adapter starts with an empty list. The code that opens the language dialog fills the list by
 * changing the public `languages` field directly and then calling notifyDataSetChanged. Each bound
 * row gets an AdapterClickListener that holds the adapter and the row's position, and the
 * selection listener passed to the constructor is stored for use with those clicks.
 */
package app.translate;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tortator.conversation.speaking.talk.practise.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.ui.adapter.AdapterClickListener;
import app.listeners.LanguageSelectListener;
import app.model.LanguageItem;
import androidx.core.content.res.ResourcesCompat;

public final class LanguageAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final LanguageSelectListener listener;
    /**
     * The adapter creates and owns this list, and it starts empty. Other code replaces its
     * contents in place, so the field itself is never reassigned.
     */
    public final ArrayList<LanguageItem> languages;

    public LanguageAdapter(Context context, LanguageSelectedListener languageSelectedListener) {
        this.context = context;
        this.listener = languageSelectedListener;
        this.languages = new ArrayList<>();
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the layout params of the row's root are resolved.
        View design = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_languages_rv, parent, false);
        Intrinsics.checkNotNullExpressionValue(design, "itemView");
        return new LanguageHolder(design);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LanguageHolder languageHolder = (LanguageHolder) holder;
        // A null theme loads the drawable with no theme attributes applied. iconRes must name an
        // existing drawable resource, or the lookup fails.
        Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), languages.get(position).iconRes, null);
        languageHolder.flagView.setImageDrawable(drawable);
        String languageTitle = languages.get(position).name;
        languageHolder.titleView.setText(languageTitle);
        // A new listener is made on each bind and holds the position as it was at bind time.
        // notifyDataSetChanged rebinds every row, which keeps these positions current after the
        // list is replaced.
        languageHolder.itemView.setOnClickListener(new AdapterClickListener(this, position, 6));
    }

    @Override
    public final int getItemCount() {
        return this.languages.size();
    }

    /**
     * Looks up the flag and title views once per inflated row, so binds can reuse them.
     */
    public final class LanguageHolder extends RecyclerView.ViewHolder {
        public final CircleImageView flagView;
        public final TextView titleView;

        public LanguageHolder(@NonNull View itemView) {
            super(itemView);
            View findViewById = itemView.findViewById(R.id.item_language_flag);
            // Throws a NullPointerException at once if the row layout lacks this ID, rather than
            // failing later inside a bind.
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.item_language_flag)");
            this.flagView = (CircleImageView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.item_language_title);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.item_language_title)");
            this.titleView = (TextView) findViewById2;
        }
    }
}
