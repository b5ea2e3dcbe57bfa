/*
 * Runs the chat DAO against a real Room database under Robolectric, with task execution on the
 * test thread. It checks that saved chats are split by is_ai and can be deleted, and how absent
 * fields are stored. It also checks how a database file written outside Room is checked against
 * the chats schema. Each test ends by closing and clearing the shared instance, so the next test
 * opens a fresh one.
 */
package app.chats.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.lifecycle.LiveData;

import com.tortator.conversation.speaking.talk.practise.db.AppDatabase;
import com.tortator.conversation.speaking.talk.practise.model.chatsInfo.ConversationDetail;
import com.tortator.conversation.speaking.talk.practise.model.chatsInfo.Quiz;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

import entity.Chat;

@RunWith(RobolectricTestRunner.class)
public class ChatDaoTest {
    private ChatDao dao;

    /**
     * The chats table as the entity maps it: 13 columns with id as the primary key. Only sub_title
     * may be null, and the two lists are held as text ('[]' in the inserted row).
     */
    private static final String CHATS_TABLE = "CREATE TABLE `chats` (`id` INTEGER NOT NULL, `character1` TEXT NOT NULL, `character2` TEXT NOT NULL, `gender1` TEXT NOT NULL, `gender2` TEXT NOT NULL, `character1image` TEXT NOT NULL, `character2image` TEXT NOT NULL, `sub_title` TEXT, `title` TEXT NOT NULL, `questions` TEXT NOT NULL, `quiz` TEXT NOT NULL, `category_icon` TEXT NOT NULL, `is_ai` INTEGER NOT NULL, PRIMARY KEY(`id`))";

    @Before
    public void openDatabase() {
        // Room's queries and LiveData refreshes run on the calling thread, so results are there at once.
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override
            public void executeOnDiskIO(Runnable runnable) {
                runnable.run();
            }

            @Override
            public void postToMainThread(Runnable runnable) {
                runnable.run();
            }

            @Override
            public boolean isMainThread() {
                // LiveData refuses setValue and observer registration off the main thread, so the
                // test thread is reported as the main one.
                return true;
            }
        });
        dao = AppDatabase.Companion.getInstance(RuntimeEnvironment.getApplication()).getChatDao();
    }

    /** Replaces the store with a database file made outside Room (no identity table) by the given SQL. */
    private static ChatDao reopenOn(String... sql) {
        // The open instance is closed and cleared first, so getInstance builds a new one on the
        // rewritten file rather than returning the old one.
        Context context = RuntimeEnvironment.getApplication();
        AppDatabase.instance.close();
        AppDatabase.instance = null;
        context.deleteDatabase("conversation_db");
        // Plain SQLite writes the file under the same name the app's database uses, which is why
        // the matching case can read its row back through Room.
        SQLiteDatabase db = context.openOrCreateDatabase("conversation_db", Context.MODE_PRIVATE, null);
        for (String statement : sql) {
            db.execSQL(statement);
        }
        db.setVersion(1);
        db.close();
        return AppDatabase.Companion.getInstance(context).getChatDao();
    }

    @After
    public void closeDatabase() {
        // Clearing the instance makes the next test's getInstance open a new database. Removing
        // the delegate restores the default executors.
        AppDatabase.instance.close();
        AppDatabase.instance = null;
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    /**
     * Each chat carries one question line and one quiz, so a round trip checks that both lists
     * survive being stored as text.
     */
    private static Chat chat(int id, String title, boolean isAi) {
        return new Chat(id, "Anna", "Ben", "F", "M", "anna.png", "ben.png", "At the station", title,
                Collections.singletonList(new ConversationDetail("Anna", 1, "Where is platform two?")),
                Collections.singletonList(new Quiz("Two", String.valueOf(id), 1, "One", "Two", "Three", "Four", "Which platform?")),
                "travel", isAi);
    }

    @Test
    public void savedChatsAreSplitByIsAiAndDeleted() {
        LiveData<List<Chat>> userChats = dao.observeUserChats();
        LiveData<List<Chat>> aiChats = dao.observeAiChats();
        // Room's LiveData only queries while it has an active observer; without these, getValue
        // would stay null.
        userChats.observeForever(chats -> { });
        aiChats.observeForever(chats -> { });

        Chat saved = chat(7, "My trip", true);
        dao.insertChat(saved);
        dao.insertChat(chat(3, "Train times", false));

        // The is_ai false row goes only to the user list and the true row only to the AI list,
        // each with one element.
        assertEquals("Train times", userChats.getValue().get(0).title);
        assertEquals(1, userChats.getValue().size());
        Chat observed = aiChats.getValue().get(0);
        assertEquals(1, aiChats.getValue().size());
        assertEquals("My trip", observed.title);
        assertEquals("Where is platform two?", observed.questions.get(0).getMessage());
        assertEquals("Which platform?", observed.quiz.get(0).getQuestion());

        List<Chat> loaded = dao.loadAiChats();
        assertEquals(1, loaded.size());
        assertEquals(7, loaded.get(0).id);
        assertTrue(loaded.get(0).is_ai);

        // Deletion is matched on the entity, id 7 here. The AI list empties while the user list
        // keeps its one row.
        dao.deleteChat(saved);
        assertTrue(aiChats.getValue().isEmpty());
        assertTrue(dao.loadAiChats().isEmpty());
        assertEquals(1, userChats.getValue().size());
    }

    @Test
    public void missingFieldsAreStoredEmptyExceptTheSubtitle() {
        // A conversation parsed from the server's JSON may lack fields; the NOT NULL columns get "".
        dao.insertChat(new Chat(5, null, "Ben", null, "M", null, "ben.png", null, "Untitled", null, null, null, true));

        // character1 and category_icon come back as "" and questions as an empty list. sub_title,
        // the one nullable column, stays null.
        Chat loaded = dao.loadAiChats().get(0);
        assertEquals("", loaded.character1);
        assertEquals("", loaded.category_icon);
        assertNull(loaded.sub_title);
        assertTrue(loaded.questions.isEmpty());
        assertFalse(loaded.title.isEmpty());
    }

    @Test
    public void existingDatabaseIsCheckedAgainstTheChatsSchema() {
        // The row inserted by hand under the matching schema is read back unchanged, so the file
        // is kept rather than recreated.
        ChatDao matching = reopenOn(CHATS_TABLE,
                "INSERT INTO chats VALUES (9, 'Anna', 'Ben', 'F', 'M', 'a', 'b', NULL, 'Kept', '[]', '[]', 'travel', 1)");
        assertEquals("Kept", matching.loadAiChats().get(0).title);

        ChatDao indexed = reopenOn(CHATS_TABLE, "CREATE INDEX `index_chats_title` ON `chats` (`title`)");
        // The failure shows up at the first query rather than at getInstance, because Room opens
        // the file lazily. The extra index makes the schema check fail, and the message names it.
        IllegalStateException refused = assertThrows(IllegalStateException.class, indexed::loadAiChats);
        assertTrue(refused.getMessage().contains("index_chats_title"));
    }
}
