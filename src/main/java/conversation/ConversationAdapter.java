/*
 * RecyclerView adapter that shows conversations as cards, each with a title, a Glide-loaded image
 * and a premium badge. onCreateViewHolder inflates the item layout and wraps it in a
 * ConversationViewHolder, and onBindViewHolder fills that holder for one position. Each card gets
 * a ConversationClickListener that reads this adapter's conversations list and clickListener when
 * tapped. The list starts empty, and only what is added to it is shown.
 */
package conversation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.tortator.conversation.speaking.talk.practise.R;
import com.tortator.conversation.speaking.talk.practise.model.chatsInfo.Conversation;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;

import app.util.ViewUtils;

public final class ConversationAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final boolean isPremiumUser;
    public final listeners.ConversationClickListener clickListener;
    /** The click listener again, under the name AdapterClickListener reads. */
    public final listeners.ConversationClickListener listener;
    /**
     * getItemCount, binding and the click listener all index into this same list, so positions
     * must stay in sync with its contents.
     */
    public final ArrayList<Conversation> conversations;

    /**
     * Looks each view up once, when the holder is created, so binding only sets values on the
     * cached views.
     */
    public final class ConversationViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final ImageView image;
        public final MaterialCardView card;
        public final ImageView premiumBadge;

        public ConversationViewHolder(View itemView) {
            super(itemView);
            // If the inflated layout lacks any of these ids, the field is null and binding fails
            // when that view is used.
            View findViewById = itemView.findViewById(R.id.category_detail_rv_item_title);
            this.title = (TextView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.category_detail_rv_item_image);
            this.image = (ImageView) findViewById2;
            View findViewById3 = itemView.findViewById(R.id.category_detail_item_card);
            this.card = (MaterialCardView) findViewById3;
            View findViewById4 = itemView.findViewById(R.id.prem_diamond_category_detail_rv);
            this.premiumBadge = (ImageView) findViewById4;
        }
    }

    public ConversationAdapter(Context context, boolean isPremiumUser, listeners.ConversationClickListener onInnerConversationClick) {
        this.context = context;
        this.isPremiumUser = isPremiumUser;
        this.clickListener = onInnerConversationClick;
        this.listener = onInnerConversationClick;
        this.conversations = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return this.conversations.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ConversationViewHolder viewHolder = (ConversationViewHolder) holder;
        // every item after the first four is premium content
        boolean isPremiumItem = position > 3;
        String title = this.conversations.get(position).getTitle();
        viewHolder.title.setText(title);
        ((RequestBuilder) ((RequestBuilder) Glide.with(this.context).load(this.conversations.get(position).getImage()).centerCrop())
                .placeholder(R.drawable.placeholderandloading)).into(viewHolder.image);
        // Premium users never see the badge. The hide branch is also needed because recycled
        // holders may still show the badge from an earlier item.
        if (!this.isPremiumUser && isPremiumItem) {
            ViewUtils.show(viewHolder.premiumBadge);
        } else {
            ViewUtils.hide(viewHolder.premiumBadge);
        }
        // A new listener on each bind captures the current position and premium flag, so a
        // recycled card reports the item it now shows.
        viewHolder.card.setOnClickListener(new ConversationClickListener(this, position, isPremiumItem));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        // Passing false for attachToRoot lets RecyclerView attach the view itself, while the
        // parent's layout params still apply.
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_category_detail_rv, recyclerView, false);
        return new ConversationViewHolder(inflate);
    }
}
