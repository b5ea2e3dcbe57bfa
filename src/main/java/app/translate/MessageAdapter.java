/*
 * Displays translation messages as alternating left and right chat bubbles. Each row shows the
 * message text, an icon on one side and a card colour that matches that side. setMessages replaces
 * the whole list and redraws every row. Each row click is sent through a
 * MessageClickAdapterListener that holds this adapter and the row's position.
 */
package app.translate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tortator.conversation.speaking.talk.practise.R;
import com.tortator.conversation.speaking.talk.practise.model.translation.TranslationMessage;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.res.ResourcesCompat;
import app.messages.MessageClickAdapterListener;
import app.util.ViewUtils;
import app.listeners.MessageClickListener;

public final class MessageAdapter extends RecyclerView.Adapter {

    /**
     * The adapter creates and owns this list and fills it only through setMessages. getItemCount
     * reports its size.
     */
    public final ArrayList<TranslationMessage> messages;
    public final Context context;
    public final MessageClickListener listener;

    public MessageAdapter(Context context, MessageClickListener onMessageClick) {
        this.context = context;
        this.listener = onMessageClick;
        this.messages = new ArrayList();
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row. The parent is still passed
        // so the row's layout params are resolved.
        View design = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_translation_rv, parent, false);
        Intrinsics.checkNotNullExpressionValue(design, "itemView");
        return new MessageHolder(design);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        MessageHolder holder = (MessageHolder) viewHolder;
        holder.textView.setText(messages.get(position).getText());

        // Even rows show the icon on the left, odd rows on the right.
        if (position % 2 == 0) {
            // Holders are recycled between rows, so both images and the card colour are set on
            // every bind. A holder last used for an odd row would otherwise keep its right image
            // visible.
            holder.rightImage.setVisibility(View.GONE);
            holder.leftImage.setVisibility(View.VISIBLE);
            ViewUtils.loadImage(holder.leftImage, messages.get(position).getIcon());
            holder.cardView.setCardBackgroundColor(ResourcesCompat.getColor(context.getResources(), R.color.left_message_color, null));
        } else {
            holder.leftImage.setVisibility(View.GONE);
            holder.rightImage.setVisibility(View.VISIBLE);
            ViewUtils.loadImage(holder.rightImage, messages.get(position).getIcon());
            holder.cardView.setCardBackgroundColor(ResourcesCompat.getColor(context.getResources(), R.color.right_message_color, null));
        }

        // The position is captured at bind time. setMessages triggers a full rebind, which keeps
        // these positions in step with the list.
        holder.itemView.setOnClickListener(new MessageClickAdapterListener(this, position, 2));
    }

    @Override
    public final int getItemCount() {
        return this.messages.size();
    }

    /**
     * Clears the list and then adds all of newList. Passing this adapter's own `messages` list
     * would leave it empty, since clearing it also clears the source. Duplicate entries are kept
     * as separate rows.
     */
    public final void setMessages(final ArrayList<TranslationMessage> newList) {
        // A null list throws a NullPointerException before any change is made.
        Intrinsics.checkNotNullParameter(newList, "newList");
        ArrayList<TranslationMessage> messages = this.messages;
        messages.clear();
        messages.addAll(newList);
        // Rebinds all rows, which also refreshes each row's left or right side and colour.
        this.notifyDataSetChanged();
    }

    public final class MessageHolder extends RecyclerView.ViewHolder {
        public final ImageView leftImage;
        public final ImageView rightImage;
        public final TextView textView;
        public final CardView cardView;

        /**
         * Finds the text, both side images and the card once per inflated row. Each lookup throws
         * at once if the row layout lacks that ID.
         */
        public MessageHolder(@NonNull View itemView) {
            super(itemView);

            View findViewById = itemView.findViewById(R.id.item_translation_tv);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.item_translation_tv)");
            this.textView = (TextView) findViewById;

            View findViewById2 = itemView.findViewById(R.id.item_translation_iv_left);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.\u2026item_translation_iv_left)");
            this.leftImage = (ImageView) findViewById2;

            View findViewById3 = itemView.findViewById(R.id.item_translation_iv_right);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.\u2026tem_translation_iv_right)");
            this.rightImage = (ImageView) findViewById3;

            View findViewById4 = itemView.findViewById(R.id.translation_card);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.translation_card)");
            this.cardView = (CardView) findViewById4;

        }
    }
}
