/*
 * RecyclerView adapter that shows conversations as cards, each with a title, an image and a
 * premium badge. The adapter owns a list that starts empty and is filled by callers. Each bind
 * sets the text, loads the image with Glide, decides whether the row is locked and attaches a
 * click listener that carries that flag. Clicks return through InnerConversationClickListener to
 * the ConversationClickListener given to the constructor, along with freeItemLimit.
 */
package app.ui.chatsinfo;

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

import listeners.ConversationClickListener;
import app.util.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class InnerConversationsAdapter extends RecyclerView.Adapter {
    public final ArrayList<Conversation> conversations;
    public final Context context;
    /**
     * Only passed through to the click listener. The lock rule in onBindViewHolder does not read
     * it.
     */
    public final int freeItemLimit;
    public final boolean isPremiumUser;
    public final ConversationClickListener onInnerConversationClick;

    /**
     * Finds all four views once per inflated row, so later binds skip findViewById. Each lookup
     * fails at once through the null check if the layout lacks that id.
     */
    public final class InnerConversationViewHolder extends RecyclerView.ViewHolder {
        public final MaterialCardView cardView;
        public final ImageView imageView;
        public final ImageView premiumBadge;
        public final TextView titleView;

        public InnerConversationViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.inner_rv_item_title);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.inner_rv_item_title)");
            this.titleView = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.inner_rv_item_image);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.inner_rv_item_image)");
            this.imageView = (ImageView) findViewById2;
            View findViewById3 = view.findViewById(R.id.inner_item_card);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.inner_item_card)");
            this.cardView = (MaterialCardView) findViewById3;
            View findViewById4 = view.findViewById(R.id.prem_diamond_inner_rv);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.prem_diamond_inner_rv)");
            this.premiumBadge = (ImageView) findViewById4;
        }
    }

    public InnerConversationsAdapter(Context context, boolean isPremiumUser, int freeItemLimit, ConversationClickListener conversationClickListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(conversationClickListener, "onInnerConversationClick");
        this.context = context;
        this.isPremiumUser = isPremiumUser;
        this.freeItemLimit = freeItemLimit;
        this.onInnerConversationClick = conversationClickListener;
        // Starts empty, so getItemCount is 0 until callers add conversations.
        this.conversations = new ArrayList<>();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.conversations.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InnerConversationViewHolder innerConversationViewHolder = (InnerConversationViewHolder) holder;
        // Rows after index 3 are locked: positions 0 to 3 are open, and position 4 onward is
        // locked, whatever freeItemLimit is.
        boolean locked = position > 3;
        ArrayList<Conversation> arrayList = this.conversations;
        String title = arrayList.get(position).getTitle();
        TextView textView = innerConversationViewHolder.titleView;
        textView.setText(title);
        ((RequestBuilder) ((RequestBuilder) Glide.with(this.context).load(arrayList.get(position).getImage()).centerCrop()).placeholder(R.drawable.placeholderandloading)).into(innerConversationViewHolder.imageView);
        boolean isPremiumUser = this.isPremiumUser;
        ImageView imageView = innerConversationViewHolder.premiumBadge;
        // The badge shows only for a non-premium user on a locked row. For premium users it stays
        // hidden, yet locked is still passed to the listener.
        if (!isPremiumUser && locked) {
            ViewUtils.show2(imageView);
        } else {
            ViewUtils.hide(imageView);
        }
        // A new listener is set on every bind, so a recycled card reports its current position and
        // lock state.
        innerConversationViewHolder.cardView.setOnClickListener(new InnerConversationClickListener(this, position, locked));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated without attaching to the parent, because RecyclerView adds the view itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_inner_rv_chats_info, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "itemView");
        return new InnerConversationViewHolder(inflate);
    }
}
