/*
 * Keeps a list of saved AI chats in step with the database and lets the user open or delete each
 * one. onCreate fetches the chat DAO, so it must run before onCreateView. onCreateView builds the
 * binding and adapter and subscribes to observeAiChats for the view's lifetime. Each emission goes
 * through showChats, which replaces items and rebuilds the adapter's conversation list in the same
 * order, so one row position indexes both. openConversation and deleteBookmark rely on that shared
 * index to reach the Chat behind a row.
 */
package com.tortator.conversation.speaking.talk.practise.ui.savedAi;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tortator.conversation.speaking.talk.practise.R;
import com.tortator.conversation.speaking.talk.practise.db.AppDatabase;
import com.tortator.conversation.speaking.talk.practise.model.chatsInfo.Conversation;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.BookmarkListener;
import app.chats.dao.ChatDao;
import app.dialogs.DialogDismissFlagListener;
import app.dialogs.FragmentShowFlagListener;
import app.ui.adapter.BookmarksAdapter;
import app.util.AppState;
import app.util.ViewUtils;
import conversation.FragmentClickListener;
import entity.Chat;
import u3.FragmentBookmarksBinding;

/**
 * The AI Conversations tab of the collections screen: the conversations made by the chat bot that
 * the user saved under a name (is_ai true). A row opens the conversation; its delete icon asks
 * first. Rows and the empty picture are those of the bookmarks tab.
 */
public final class SavedAiConversationsFragment extends Fragment implements BookmarkListener {
    public static final int defaultValue = 0;
    public Dialog dialog;
    public ChatDao chatDao;
    public BookmarksAdapter adapter;
    public FragmentBookmarksBinding binding;
    /**
     * Chats behind the adapter rows, in row order. showChats replaces the whole list, so a
     * position the adapter passes back indexes this list.
     */
    public List<Chat> items = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetched here because onCreateView observes through it; the DAO comes from the app-wide
        // database instance.
        this.chatDao = AppDatabase.Companion.getInstance(this.requireContext()).getChatDao();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bookmarks, container, false);
        // Builds the binding from fragment_bookmarks views looked up by id; the inflated root
        // itself is the ConstraintLayout.
        this.binding = new FragmentBookmarksBinding(view.findViewById(R.id.no_bookmarks_image), view.findViewById(R.id.main_content),
                (ConstraintLayout) view, view.findViewById(R.id.parent_screen), view.findViewById(R.id.bookmarks_rv));
        this.adapter = new BookmarksAdapter(this.requireContext(), this);
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.requireContext()));
        this.binding.recyclerView.setAdapter(this.adapter);
        // Tied to the view lifecycle owner, so the observer stops when the view is destroyed and a
        // new one is added when the view is recreated. Every change to the AI chats table runs
        // showChats again.
        this.chatDao.observeAiChats().observe(this.getViewLifecycleOwner(), chats -> this.showChats((List<Chat>) chats));
        return view;
    }

    public final void showChats(List<Chat> chats) {
        this.items = chats;
        // Clears and refills instead of diffing, so notifyDataSetChanged below redraws every row.
        // Each Conversation copies its Chat's fields in the constructor's order.
        this.adapter.conversations.clear();
        for (Chat chat : chats) {
            this.adapter.conversations.add(new Conversation(chat.gender1, chat.character1image, chat.character1, chat.gender2,
                    chat.character2image, chat.character2, chat.questions, chat.id, chat.category_icon, chat.quiz, chat.sub_title,
                    chat.title));
        }
        this.adapter.notifyDataSetChanged();
        // An empty list hides the list and shows the empty picture. For example, deleting the last
        // chat makes the query emit [], which swaps the two views.
        if (chats.isEmpty()) {
            ViewUtils.hide(this.binding.mainContent);
            ViewUtils.show(this.binding.noBookmarksImage);
        } else {
            ViewUtils.show(this.binding.mainContent);
            ViewUtils.hide(this.binding.noBookmarksImage);
        }
    }

    @Override
    public final void openConversation(Conversation conversation, int position) {
        // The selection reaches the conversation screen through AppState's static fields, so all
        // of them are set before navigating.
        AppState.selectedConversation = conversation;
        // The category icon is read from the Chat at the same position rather than from the
        // Conversation.
        AppState.categoryIconName = this.items.get(position).category_icon;
        // Marks the conversation as an AI one for the conversation screen.
        AppState.isAiConversation = true;
        AppState.conversationStarted = false;
        ViewUtils.navigateTo(R.id.action_collectionsFragment_to_conversationFragment, this);
    }

    // Asks before deleting; the list follows the table once the row is gone.
    @Override
    public final void deleteBookmark(Conversation conversation, int position) {
        // Captured before the dialog opens, so the yes button deletes this chat even if showChats
        // replaces items while the dialog is up.
        Chat chat = this.items.get(position);
        this.dialog = new Dialog(this.requireContext());
        View view = this.getLayoutInflater().inflate(R.layout.delete_recording_dialog, null, false);
        this.dialog.setContentView(view);
        this.dialog.setCancelable(true);
        // The show and dismiss listeners and the no button's FragmentClickListener all receive
        // action 5; what each does for it is defined in those classes.
        this.dialog.setOnShowListener(new FragmentShowFlagListener(5));
        this.dialog.setOnDismissListener(new DialogDismissFlagListener(5));
        view.findViewById(R.id.no_btn_delete_dialog).setOnClickListener(new FragmentClickListener(5, this));
        view.findViewById(R.id.yes_btn_delete_dialog).setOnClickListener(v -> {
            // Only the row is deleted here. The observed query then emits again, and showChats
            // redraws the list.
            this.chatDao.deleteChat(chat);
            this.dialog.dismiss();
            ViewUtils.showSnackbar(-1, this, "Conversation Deleted");
        });
        this.dialog.show();
        // Window settings are applied after show(): full width, content height, and a transparent
        // background inset by 10 px on each side.
        Window window = this.dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new InsetDrawable(new ColorDrawable(0), 10));
        }
    }
}
