/*
 * Builds the list of user-created chats from a prepared query each time call() runs.
 * ChatDaoImpl.observeUserChats gives it a statement selecting rows with is_ai = 0, highest id
 * first, and passes it to the invalidation tracker. The tracker reruns it as LiveData whenever
 * chats changes, reusing the one statement until finalize() releases it.
 */
package app.chats.dao;

import android.database.Cursor;

import androidx.room.util.DBUtil;

import com.tortator.conversation.speaking.talk.practise.model.chatsInfo.ConversationDetail;
import com.tortator.conversation.speaking.talk.practise.model.chatsInfo.Quiz;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import support.ViewBindings;

import entity.Chat;
import entity.QuestionsConverter;
import entity.QuizConverter;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserChatsQuery implements Callable<List<Chat>> {
  // Kept across calls and never released by call() itself.
  public final RoomSQLiteQuery statement;

  // The database used for each query comes from here.
  public final ChatDaoImpl dao;

  public UserChatsQuery(ChatDaoImpl dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public void finalize() {
    // Room's query pool gets the statement back only when this object is garbage collected, after
    // all LiveData reruns.
    statement.release();
  }

  @Override
  public List<Chat> call() throws Exception {
    // No in-memory copy of the cursor and no cancellation signal.
    final Cursor _cursor = DBUtil.query(this.dao.database, statement, false, null);
    try {
      // All column indexes are resolved up front, so each row is read positionally.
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
      // Sized to the row count; zero rows give an empty list.
      final List<Chat> _result = new ArrayList<Chat>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Chat _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpCharacter1;
        // NULL text columns map to null, while non-null text is copied as stored.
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
        // questions text, or null, goes through QuestionsConverter.fromJson to become the list.
        final List<ConversationDetail> _tmpQuestions = QuestionsConverter.fromJson(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfQuiz)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfQuiz);
        }
        // quiz text, or null, goes through QuizConverter.fromJson.
        final List<Quiz> _tmpQuiz = QuizConverter.fromJson(_tmp_1);
        final String _tmpCategory_icon;
        if (_cursor.isNull(_cursorIndexOfCategoryIcon)) {
          _tmpCategory_icon = null;
        } else {
          _tmpCategory_icon = _cursor.getString(_cursorIndexOfCategoryIcon);
        }
        final boolean _tmpIs_ai;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsAi);
        // Non-zero means true; this query only returns rows with is_ai = 0, so each one gives
        // false.
        _tmpIs_ai = _tmp_2 != 0;
        // Constructor arguments follow the column order of the INSERT in ChatDaoImpl.
        _item = new Chat(_tmpId,_tmpCharacter1,_tmpCharacter2,_tmpGender1,_tmpGender2,_tmpCharacter1image,_tmpCharacter2image,_tmpSub_title,_tmpTitle,_tmpQuestions,_tmpQuiz,_tmpCategory_icon,_tmpIs_ai);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed even if a row fails to map; the statement stays held for the next
      // rerun.
      _cursor.close();
    }
  }
}
