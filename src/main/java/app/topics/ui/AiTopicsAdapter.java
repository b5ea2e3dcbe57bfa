/*
 * Shows a list of AiConversationTopic items in a RecyclerView, one row for each entry in the
 * public topics list. onCreateViewHolder inflates a row and wraps it in a TopicViewHolder, which
 * looks up the icon and title views once. onBindViewHolder then fills those views from the topic
 * at that position and attaches a click handler.
 */
package app.topics.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tortator.conversation.speaking.talk.practise.R;
import com.tortator.conversation.speaking.talk.practise.model.aiconversation.topic.AiConversationTopic;

import java.util.ArrayList;

import app.ui.adapter.AdapterClickListener;

import w3.AiTopicClickListener;

public final class AiTopicsAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty, so the list shows no rows until code adds topics; getItemCount reads its size
     * directly.
     */
    public final ArrayList<AiConversationTopic> topics;
    /**
     * Stored for click handling, but onBindViewHolder passes this adapter to AdapterClickListener,
     * not the listener itself.
     */
    public final AiTopicClickListener listener;

    public AiTopicsAdapter(Context context, AiTopicClickListener onAiTopicClick) {
        this.listener = onAiTopicClick;
        this.topics = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return this.topics.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ai_topics_rv, parent, false);
        return new TopicViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TopicViewHolder holder = (TopicViewHolder) viewHolder;
        // The topic's icon value is used as a drawable resource ID.
        int icon = this.topics.get(position).getIcon();
        ImageView imageView = holder.icon;
        imageView.setImageResource(icon);
        String title = this.topics.get(position).getTitle();
        TextView textView = holder.title;
        textView.setText(title);
        // A new click handler is set on each bind, so the position it captures matches the item
        // the row currently shows.
        holder.itemView.setOnClickListener(new AdapterClickListener(this, position, 5));
    }

    public final class TopicViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView title;

        public TopicViewHolder(View itemView) {
            super(itemView);
            
            View findViewById = itemView.findViewById(R.id.item_ai_topics_icon);
            this.icon = (ImageView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.item_ai_topics_title);
            this.title = (TextView) findViewById2;
        }
    }
}
