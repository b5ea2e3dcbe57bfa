/*
 * Stores and reads Chat rows in the chats table through Room. insertChat and deleteChat each run
 * inside their own transaction: the insert adapter binds all thirteen fields with INSERT OR
 * REPLACE, and ChatDeleteAdapter removes a row by id. Each observe method pairs a pooled
 * RoomSQLiteQuery with a row-mapping Callable and lets the invalidation tracker rerun it after
 * writes to chats. loadAiChats maps the same AI query at once on the calling thread. Null text
 * fields are written as empty strings, except sub_title, so rows read back can differ from what
 * was saved.
 */
package app.chats.dao;

import android.database.Cursor;

import androidx.room.util.DBUtil;

import com.tortator.conversation.speaking.talk.practise.model.chatsInfo.ConversationDetail;
import com.tortator.conversation.speaking.talk.practise.model.chatsInfo.Quiz;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import support.ViewBindings;

import entity.Chat;
import entity.QuestionsConverter;
import entity.QuizConverter;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatDaoImpl implements ChatDao {
    // Shared by the adapters and the query callables; they read it as dao.database to run their
    // statements.
    public final RoomDatabase database;

    // Binds a Chat into the INSERT statement and runs it; insertChat only calls it inside a
    // transaction.
    public final EntityInsertionAdapter<Chat> __insertAdapterOfChat;

    public final QuestionsConverter __questionsConverter = new QuestionsConverter();

    public final QuizConverter __quizConverter = new QuizConverter();

    // Removes a row by id; deleteChat acquires, binds and releases its statement by hand.
    public final ChatDeleteAdapter __deleteAdapterOfChat;

    public ChatDaoImpl(final RoomDatabase __db) {
        this.database = __db;
        this.__insertAdapterOfChat = new EntityInsertionAdapter<Chat>(__db) {
            @Override
            public final String createQuery() {
                // OR REPLACE makes a chat whose id already exists overwrite that row instead of
                // failing, so insertChat also serves as an update.
                return "INSERT OR REPLACE INTO `chats` (`id`,`character1`,`character2`,`gender1`,`gender2`,`character1image`,`character2image`,`sub_title`,`title`,`questions`,`quiz`,`category_icon`,`is_ai`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void bind(final SupportSQLiteStatement statement, final Chat object) {
                final Chat entity = (Chat) object;
                // The id is bound as a long at position 1, the same position as in the column list
                // above.
                statement.bindLong(1, entity.id);
                // A null text field is stored as an empty string, so a chat saved with character1
                // = null reads back with character1 = "".
                if (entity.character1 == null) {
                    statement.bindString(2, "");
                } else {
                    statement.bindString(2, entity.character1);
                }
                if (entity.character2 == null) {
                    statement.bindString(3, "");
                } else {
                    statement.bindString(3, entity.character2);
                }
                if (entity.gender1 == null) {
                    statement.bindString(4, "");
                } else {
                    statement.bindString(4, entity.gender1);
                }
                if (entity.gender2 == null) {
                    statement.bindString(5, "");
                } else {
                    statement.bindString(5, entity.gender2);
                }
                if (entity.character1image == null) {
                    statement.bindString(6, "");
                } else {
                    statement.bindString(6, entity.character1image);
                }
                if (entity.character2image == null) {
                    statement.bindString(7, "");
                } else {
                    statement.bindString(7, entity.character2image);
                }
                // sub_title is the one text field kept as SQL NULL, so it reads back as null.
                if (entity.sub_title == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.sub_title);
                }
                if (entity.title == null) {
                    statement.bindString(9, "");
                } else {
                    statement.bindString(9, entity.title);
                }
                // questions and quiz are stored as text produced by their converters' toJson.
                final String _tmp = QuestionsConverter.toJson(entity.questions);
                statement.bindString(10, _tmp);
                final String _tmp_1 = QuizConverter.toJson(entity.quiz);
                statement.bindString(11, _tmp_1);
                if (entity.category_icon == null) {
                    statement.bindString(12, "");
                } else {
                    statement.bindString(12, entity.category_icon);
                }
                // true is stored as 1 and false as 0, matching the is_ai = 0 and is_ai = 1 filters
                // in the queries below.
                final int _tmp_2 = entity.is_ai ? 1 : 0;
                statement.bindLong(13, _tmp_2);
            }
        };
        // The delete adapter receives the same database, so deleteChat can check threads through
        // it.
        this.__deleteAdapterOfChat = new ChatDeleteAdapter(__db);
    }

    @Override
    public void insertChat(final Chat chat) {
        // Room checks that no suspending transaction is open before starting a blocking one here.
        this.database.assertNotSuspendingTransaction();
        this.database.assertNotMainThread();
        this.database.assertNotMainThread();
        final SupportSQLiteDatabase _db = this.database.getOpenHelper().getWritableDatabase();
        // Syncs the invalidation tracker's triggers on this connection before writing, so the
        // change to chats reaches LiveData observers.
        this.database.getInvalidationTracker().syncTriggers$room_runtime_release(_db);
        // Write-ahead logging allows a non-exclusive transaction
        if (_db.isWriteAheadLoggingEnabled()) {
            _db.beginTransactionNonExclusive();
        } else {
            _db.beginTransaction();
        }
        try {
            // Runs the shared INSERT OR REPLACE for this one chat.
            __insertAdapterOfChat.insert(chat);
            // Marks success before the transaction ends; if insert throws, this is skipped and
            // endTransaction rolls the write back.
            this.database.getOpenHelper().getWritableDatabase().setTransactionSuccessful();
        } finally {
            // Ends through the RoomDatabase in finally, so the transaction closes on both success
            // and failure.
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteChat(final Chat chat) {
        // Same set-up as insertChat: thread checks, trigger sync, then a non-exclusive transaction
        // when write-ahead logging is on.
        this.database.assertNotSuspendingTransaction();
        this.database.assertNotMainThread();
        this.database.assertNotMainThread();
        final SupportSQLiteDatabase _db = this.database.getOpenHelper().getWritableDatabase();
        this.database.getInvalidationTracker().syncTriggers$room_runtime_release(_db);
        // Write-ahead logging allows a non-exclusive transaction
        if (_db.isWriteAheadLoggingEnabled()) {
            _db.beginTransactionNonExclusive();
        } else {
            _db.beginTransaction();
        }
        try {
            final ChatDeleteAdapter _adapter = __deleteAdapterOfChat;
            _adapter.database.assertNotMainThread();
            // acquire hands out the adapter's reusable DELETE statement; release in finally
            // returns it even if the delete throws.
            final SupportSQLiteStatement _stmt = _adapter.acquire();
            try {
                // Only the id is bound, so the other fields of chat do not affect which row is
                // deleted.
                _adapter.bind(_stmt, chat);
                // The affected-row count is discarded: an id with no row deletes nothing and
                // raises no error.
                _stmt.executeUpdateDelete();
            } finally {
                _adapter.release(_stmt);
            }
            // Commits only after the delete finished without throwing.
            this.database.getOpenHelper().getWritableDatabase().setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public LiveData<List<Chat>> observeAllChats() {
        // No ORDER BY, so rows come in whatever order SQLite returns.
        final String _sql = "select * from chats";
        // No bind arguments, so the pooled query is acquired with zero parameters.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room reruns AllChatsQuery after each write to the chats table; false means the query is
        // not wrapped in a transaction. The callable now owns _statement and releases it in its
        // finalize().
        final LiveData<List<Chat>> _result = this.database.getInvalidationTracker().createLiveData(new String[] {"chats"}, false, new AllChatsQuery(this, _statement));
        return _result;
    }

    @Override
    public LiveData<List<Chat>> observeUserChats() {
        // User chats are rows with is_ai = 0, newest (highest id) first.
        final String _sql = "select * from chats where is_ai = 0 ORDER BY id DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final LiveData<List<Chat>> _result = this.database.getInvalidationTracker().createLiveData(new String[] {"chats"}, false, new UserChatsQuery(this, _statement));
        return _result;
    }

    @Override
    public LiveData<List<Chat>> observeAiChats() {
        // AI chats are rows with is_ai = 1, highest id first.
        final String _sql = "select * from chats where is_ai = 1 ORDER BY id DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final LiveData<List<Chat>> _result = this.database.getInvalidationTracker().createLiveData(new String[] {"chats"}, false, new AiChatsQuery(this, _statement));
        return _result;
    }

    @Override
    public ArrayList<Chat> loadAiChats() {
        final String _sql = "select * from chats where is_ai = 1 ORDER BY id DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        // The cursor is read directly, without a copy or a cancellation signal.
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Column positions are found once before the loop, as in the Callable classes.
            final int _cursorIndexOfId = ViewBindings.requireColumnIndex(_cursor, "id");
            final int _cursorIndexOfCharacter1 = ViewBindings.requireColumnIndex(_cursor, "character1");
            final int _cursorIndexOfCharacter2 = ViewBindings.requireColumnIndex(_cursor, "character2");
            final int _cursorIndexOfGender1 = ViewBindings.requireColumnIndex(_cursor, "gender1");
            final int _cursorIndexOfGender2 = ViewBindings.requireColumnIndex(_cursor, "gender2");
            final int _cursorIndexOfCharacter1image = ViewBindings.requireColumnIndex(_cursor, "character1image");
            final int _cursorIndexOfCharacter2image = ViewBindings.requireColumnIndex(_cursor, "character2image");
            final int _cursorIndexOfSubTitle = ViewBindings.requireColumnIndex(_cursor, "sub_title");
            final int _cursorIndexOfTitle = ViewBindings.requireColumnIndex(_cursor, "title");
            final int _cursorIndexOfQuestions = ViewBindings.requireColumnIndex(_cursor, "questions");
            final int _cursorIndexOfQuiz = ViewBindings.requireColumnIndex(_cursor, "quiz");
            final int _cursorIndexOfCategoryIcon = ViewBindings.requireColumnIndex(_cursor, "category_icon");
            final int _cursorIndexOfIsAi = ViewBindings.requireColumnIndex(_cursor, "is_ai");
            // Presized to the row count; with no AI chats an empty list is returned.
            final ArrayList<Chat> _result = new ArrayList<Chat>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Chat _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpCharacter1;
                // SQL NULL stays Java null for every text column.
                if (_cursor.isNull(_cursorIndexOfCharacter1)) {
                    _tmpCharacter1 = null;
                } else {
                    _tmpCharacter1 = _cursor.getString(_cursorIndexOfCharacter1);
                }
                final String _tmpCharacter2;
                if (_cursor.isNull(_cursorIndexOfCharacter2)) {
                    _tmpCharacter2 = null;
                } else {
                    _tmpCharacter2 = _cursor.getString(_cursorIndexOfCharacter2);
                }
                final String _tmpGender1;
                if (_cursor.isNull(_cursorIndexOfGender1)) {
                    _tmpGender1 = null;
                } else {
                    _tmpGender1 = _cursor.getString(_cursorIndexOfGender1);
                }
                final String _tmpGender2;
                if (_cursor.isNull(_cursorIndexOfGender2)) {
                    _tmpGender2 = null;
                } else {
                    _tmpGender2 = _cursor.getString(_cursorIndexOfGender2);
                }
                final String _tmpCharacter1image;
                if (_cursor.isNull(_cursorIndexOfCharacter1image)) {
                    _tmpCharacter1image = null;
                } else {
                    _tmpCharacter1image = _cursor.getString(_cursorIndexOfCharacter1image);
                }
                final String _tmpCharacter2image;
                if (_cursor.isNull(_cursorIndexOfCharacter2image)) {
                    _tmpCharacter2image = null;
                } else {
                    _tmpCharacter2image = _cursor.getString(_cursorIndexOfCharacter2image);
                }
                final String _tmpSub_title;
                if (_cursor.isNull(_cursorIndexOfSubTitle)) {
                    _tmpSub_title = null;
                } else {
                    _tmpSub_title = _cursor.getString(_cursorIndexOfSubTitle);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfQuestions)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfQuestions);
                }
                // Converters rebuild questions and quiz from their stored text, receiving null for
                // a NULL column.
                final java.util.List<ConversationDetail> _tmpQuestions = QuestionsConverter.fromJson(_tmp);
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfQuiz)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfQuiz);
                }
                final java.util.List<Quiz> _tmpQuiz = QuizConverter.fromJson(_tmp_1);
                final String _tmpCategory_icon;
                if (_cursor.isNull(_cursorIndexOfCategoryIcon)) {
                    _tmpCategory_icon = null;
                } else {
                    _tmpCategory_icon = _cursor.getString(_cursorIndexOfCategoryIcon);
                }
                final boolean _tmpIs_ai;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsAi);
                // Stored integer to boolean; this query only returns rows with is_ai = 1, so each
                // one gives true.
                _tmpIs_ai = _tmp_2 != 0;
                _item = new Chat(_tmpId,_tmpCharacter1,_tmpCharacter2,_tmpGender1,_tmpGender2,_tmpCharacter1image,_tmpCharacter2image,_tmpSub_title,_tmpTitle,_tmpQuestions,_tmpQuiz,_tmpCategory_icon,_tmpIs_ai);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Unlike the LiveData queries, this statement serves one call, so it goes back to the
            // pool together with the cursor.
            _statement.release();
        }
    }
}
