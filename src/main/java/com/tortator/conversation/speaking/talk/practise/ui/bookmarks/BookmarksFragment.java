/*
 * Lists the user's bookmarked conversations and handles deleting or opening one. onCreate gets the
 * chat DAO and the "prefs" preferences. Each onCreateView empties the in-memory lists and
 * subscribes a BookmarksLoadCallback to the DAO's observeUserChats data. As a BookmarkListener,
 * deleteBookmark turns the Conversation back into a Chat for the DAO, removes the entry by
 * position and copies the list into the adapter. openConversation records the choice in AppState
 * and navigates. Both handlers use one position to index bookmarks and items, so the two lists
 * must stay in the same order.
 */
package com.tortator.conversation.speaking.talk.practise.ui.bookmarks;

import app.ui.adapter.BookmarksAdapter;
import app.ui.adapter.BookmarksLoadCallback;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.LazyKt;

import com.tortator.conversation.speaking.talk.practise.R;
import com.tortator.conversation.speaking.talk.practise.db.AppDatabase;
import com.tortator.conversation.speaking.talk.practise.model.chatsInfo.Conversation;
import com.tortator.conversation.speaking.talk.practise.model.chatsInfo.ConversationDetail;

import kotlin.Lazy;
import kotlin.collections.EmptyList;

import androidx.viewbinding.ViewBindings;

import app.util.AppState;
import app.util.ViewUtils;

import app.chats.dao.ChatDao;

import u3.FragmentBookmarksBinding;

import app.callbacks.BookmarkListener;

import entity.Chat;

import java.util.ArrayList;
import java.util.List;

public final class BookmarksFragment extends Fragment implements BookmarkListener {
   /**
    * Null until assigned; while it is null, deleteBookmark still deletes from the DAO and the list
    * but refreshes no adapter.
    */
   public BookmarksAdapter adapter;
   public ChatDao bookmarkDao;
   /**
    * Conversations behind the list rows, indexed by the positions the handlers receive; emptied
    * each time a view is created.
    */
   public final ArrayList<Conversation> bookmarks = new ArrayList<>();
   // Inflates the layout lazily and binds its views, failing on a missing child view.
   public final Lazy bindingDelegate = LazyKt.lazy(() -> {
      View view = getLayoutInflater().inflate(R.layout.fragment_bookmarks, null, false);
      // id follows each lookup, so after a miss it holds the ID of the first view not found, which
      // the exception below names.
      int id = R.id.bookmarks_rv;
      RecyclerView bookmarksRv = ViewBindings.findChildViewById(view, R.id.bookmarks_rv);
      if (bookmarksRv != null) {
         id = R.id.main_content;
         LinearLayout mainContent = ViewBindings.findChildViewById(view, R.id.main_content);
         if (mainContent != null) {
            id = R.id.no_bookmarks_image;
            ImageView noBookmarksImage = ViewBindings.findChildViewById(view, R.id.no_bookmarks_image);
            if (noBookmarksImage != null) {
               id = R.id.parent_screen;
               ConstraintLayout parentScreen = ViewBindings.findChildViewById(view, R.id.parent_screen);
               if (parentScreen != null) {
                  return new FragmentBookmarksBinding(noBookmarksImage, mainContent, (ConstraintLayout) view, parentScreen, bookmarksRv);
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   });
   /**
    * Chats whose category_icon openConversation reads by position; starts as the shared empty list
    * and is reset to it in onCreateView.
    */
   public List<Chat> items = EmptyList.INSTANCE;
   public SharedPreferences prefs;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      this.bookmarkDao = AppDatabase.Companion.getInstance(this.requireContext()).getChatDao();
      // Mode 0 is Context.MODE_PRIVATE.
      this.prefs = this.requireContext().getSharedPreferences("prefs", 0);
      SharedPreferences preferences = this.prefs;
      if (preferences != null) {
         preferences.getBoolean("isPremium", false);
      }

      super.onCreate(savedInstanceState);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      SharedPreferences preferences = this.prefs;
      if (preferences != null) {
         preferences.getBoolean("isPremium", false);
      }

      // Both lists start empty for the new view, before the observer below delivers data.
      this.items = EmptyList.INSTANCE;
      this.bookmarks.clear();
      ChatDao dao = this.bookmarkDao;
      if (dao != null) {
         LiveData chats = dao.observeUserChats();
         if (chats != null) {
            // Observing with the view's lifecycle owner ends the subscription at onDestroyView, so
            // a recreated view does not add a second live observer.
            LifecycleOwner owner = this.getViewLifecycleOwner();
            BookmarksLoadCallback callback = new BookmarksLoadCallback(this);
            chats.observe(owner, new LiveDataObserver(callback));
         }
      }

      // The binding is cached in the lazy delegate, so each view creation returns the same
      // inflated root.
      ConstraintLayout root = this.getBinding().root;
      return root;
   }

   public final FragmentBookmarksBinding getBinding() {
      return (FragmentBookmarksBinding)this.bindingDelegate.getValue();
   }

   @Override
   public final void deleteBookmark(Conversation conversation, int position) {
      int id = conversation.getId();
      String character1Name = conversation.getCharacter1_name();
      String character2Name = conversation.getCharacter2_name();
      String character1Gender = conversation.getCharacter1_gender();
      String character2Gender = conversation.getCharacter2_gender();
      String subTitle = conversation.getSub_title();
      String title = conversation.getTitle();
      List<ConversationDetail> details = conversation.getConversation_detail();
      // The Chat takes its category icon from AppState.categoryIconName rather than from the
      // conversation, and its last argument is false.
      Chat chat = new Chat(
         id, character1Name, character2Name, character1Gender, character2Gender, conversation.getCharacter1_image(), conversation.getCharacter2_image(), subTitle, title, details, conversation.getQuiz(), AppState.categoryIconName, false
      );
      ChatDao dao = this.bookmarkDao;
      if (dao != null) {
         dao.deleteChat(chat);
      }

      ArrayList<Conversation> list = this.bookmarks;
      // ArrayList.remove by index throws IndexOutOfBoundsException for a position outside
      // 0..size-1, after the DAO delete has run. For example, deleting position 1 of three
      // bookmarks leaves two, which replace the adapter's list and redraw every row.
      list.remove(position);
      BookmarksAdapter bookmarkAdapter = this.adapter;
      if (bookmarkAdapter != null) {
         ArrayList<Conversation> adapterItems = bookmarkAdapter.conversations;
         adapterItems.clear();
         adapterItems.addAll(list);
         bookmarkAdapter.notifyDataSetChanged();
      }

      ViewUtils.showToast(-1, this, "Bookmark Deleted");
      // Once the last bookmark is gone, the list area is hidden and the empty-state image shown.
      if (list.isEmpty()) {
         FragmentBookmarksBinding binding = this.getBinding();
         LinearLayout mainContent = binding.mainContent;
         ViewUtils.hideView(mainContent);
         ImageView noBookmarksImage = binding.noBookmarksImage;
         ViewUtils.showView(noBookmarksImage);
      }
   }

   @Override
   public final void openConversation(Conversation conversation, int position) {
      ConstraintLayout parentScreen = this.getBinding().parentScreen;
      ViewUtils.showView(parentScreen);
      AppState.selectedConversation = conversation;
      // A position past the end of items throws IndexOutOfBoundsException, as it does whenever
      // items is still empty, after parentScreen and selectedConversation are already set.
      String iconName = this.items.get(position).category_icon;
      AppState.categoryIconName = iconName;
      // Both flags are reset before navigating, marking the selection as non-AI and not started.
      AppState.isAiConversation = false;
      AppState.conversationStarted = false;
      ViewUtils.navigate(com.tortator.conversation.speaking.talk.practise.R.id.action_collectionsFragment_to_conversationFragment, this);
   }
}
