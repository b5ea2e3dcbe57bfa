package com.tortator.conversation.speaking.talk.practise;

import static com.tortator.conversation.speaking.talk.practise.TestSupport.click;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tortator.conversation.speaking.talk.practise.db.AppDatabase;
import com.tortator.conversation.speaking.talk.practise.model.chatsInfo.ConversationDetail;
import com.tortator.conversation.speaking.talk.practise.model.chatsInfo.Quiz;
import com.tortator.conversation.speaking.talk.practise.ui.collection.CollectionsFragment;

import java.util.Collections;

import app.chats.dao.ChatDao;
import entity.Chat;

/**
 * Steps the collections tests share on top of TestSupport: home's folder button, the tabs, the
 * rows of a tab's list and the chats table.
 */
public final class CollectionsScreens {
    private CollectionsScreens() {
    }

    /** Taps the folder on home, then the given tab, and returns the collections screen. */
    public static CollectionsFragment openTab(MainActivity activity, int tab) {
        // The activity must already be on home, where folder_button exists.
        click(activity, R.id.folder_button);
        CollectionsFragment collections = (CollectionsFragment) ConversationScreens.current(activity);
        // getTabAt gives null for a tab past the last one, and select then throws.
        collections.getBinding().tabLayout.getTabAt(tab).select();
        // The pager builds page views lazily, so the looper is advanced until the selected page
        // has a view.
        ConversationScreens.settle(() -> collections.pagerAdapter.fragments.get(tab).getView() != null);
        return collections;
    }

    public static Fragment page(CollectionsFragment collections, int tab) {
        // The adapter's fragment list is indexed by tab position, the same index openTab uses.
        return collections.pagerAdapter.fragments.get(tab);
    }

    /** The row at a position once the list has laid it out. */
    public static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition stays null until a layout pass has placed that row.
        ConversationScreens.settle(() -> list.findViewHolderForAdapterPosition(position) != null);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        assertNotNull(row);
        return row;
    }

    public static ChatDao dao() {
        return AppDatabase.Companion.getInstance(TestSupport.context()).getChatDao();
    }

    public static Chat chat(int id, String title, boolean ai) {
        // The image names are empty and the conversation has no quiz.
        return new Chat(id, "Ross", "Rachel", "Male", "Female", "", "", "At the cafe", title,
                Collections.singletonList(new ConversationDetail("Ross", 1, "Hi")),
                Collections.<Quiz>emptyList(), "cafe.png", ai);
    }

    public static int count(String where) {
        // where is pasted into the SQL as it is, for example "is_ai = 1". AppDatabase.instance
        // must already be open.
        android.database.Cursor cursor = AppDatabase.instance.query("SELECT COUNT(*) FROM chats WHERE " + where, null);
        cursor.moveToFirst();
        int n = cursor.getInt(0);
        cursor.close();
        return n;
    }
}
