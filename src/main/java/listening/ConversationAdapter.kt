/*
 * Binds one chat bubble per line: updateMessages replaces the whole list and redraws every row,
 * and each bind picks the side, avatar, name and bubble colour again from the row's position and
 * the line's highlight flag. The adapter keeps no other state, so a new highlight shows only after
 * the caller passes in a fresh list.
 */
package listening

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import chat.ChatMessage
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.tortator.conversation.speaking.talk.practise.R

/**
 * The lines of a conversation as chat bubbles: even lines are character 1's (avatar on the left),
 * odd lines character 2's (avatar on the right); the highlighted line gets its own bubble colour.
 */
class ConversationAdapter(
    val context: Context,
    val image1: String,
    val image2: String,
    val name1: String,
    val name2: String
) : RecyclerView.Adapter<ConversationAdapter.MessageViewHolder>() {

    /**
     * Owned by the adapter and changed only through updateMessages; callers pass their own list
     * and never hold this one.
     */
    val messages = ArrayList<ChatMessage>()

    class MessageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val leftAvatar: ImageView = view.findViewById(R.id.left_avatar)
        val rightAvatar: ImageView = view.findViewById(R.id.right_avatar)
        val speakerName: TextView = view.findViewById(R.id.speaker_name)
        val messageCard: MaterialCardView = view.findViewById(R.id.message_card)
        val messageText: TextView = view.findViewById(R.id.message_text)
    }

    /**
     * The input is copied before clear(), so passing this adapter's own messages list does not
     * empty it first. notifyDataSetChanged then rebinds every visible row, which is how a moved
     * highlight is repainted.
     */
    fun updateMessages(list: List<ChatMessage>) {
        val copy = ArrayList(list)
        messages.clear()
        messages.addAll(copy)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder =
        MessageViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_conversation_rv, parent, false))

    override fun getItemCount(): Int = messages.size

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        val message = messages[position]
        // The speaker comes from the row's position, not from the message: row 0 is character 1 on
        // the left, row 3 is character 2 on the right.
        val first = position % 2 == 0
        val avatar = if (first) holder.leftAvatar else holder.rightAvatar
        // Both visibilities, the image, the name and the colour are set on every bind, so a
        // recycled row never keeps the other speaker's avatar or an old highlight. INVISIBLE keeps
        // the hidden avatar's space in the layout.
        holder.leftAvatar.visibility = if (first) View.VISIBLE else View.INVISIBLE
        holder.rightAvatar.visibility = if (first) View.INVISIBLE else View.VISIBLE
        Glide.with(context).load(if (first) image1 else image2).placeholder(R.drawable.placeholderandloading).into(avatar)
        holder.speakerName.text = if (first) name1 else name2
        holder.messageText.text = message.text
        holder.messageCard.setCardBackgroundColor(
            ContextCompat.getColor(context, if (message.isHighlighted) R.color.conv_bubble_highlight_color else R.color.conv_bubble_color)
        )
    }
}
