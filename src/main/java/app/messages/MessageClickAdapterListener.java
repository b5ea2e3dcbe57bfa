package app.messages;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.translate.MessageAdapter;

/**
 * Row click of a list adapter, with type picking the adapter class: 2 is a line of the translate
 * tab, handed to the adapter's listener with its position.
 */
public final class MessageClickAdapterListener implements View.OnClickListener {
    public final RecyclerView.Adapter adapter;
    public final int position;
    public final int type;

    public MessageClickAdapterListener(RecyclerView.Adapter adapter, int position, int type) {
        this.adapter = adapter;
        this.position = position;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        // Other types do nothing. Type 2 assumes the adapter is a MessageAdapter, and the cast
        // throws otherwise.
        if (type == 2) {
            MessageAdapter messageAdapter = (MessageAdapter) adapter;
            // position is fixed when the listener is built, so it must still index the same
            // message at click time.
            messageAdapter.listener.onTranslateClick(messageAdapter.messages.get(position), position);
        }
    }
}
