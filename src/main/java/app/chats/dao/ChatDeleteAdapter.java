/*
 * Deletes one chat row by its id through Room's reusable-statement adapter; every other Chat field
 * is ignored. It keeps its own database reference so deleteChat can check the calling thread
 * through it.
 */
package app.chats.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import entity.Chat;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatDeleteAdapter extends EntityDeletionOrUpdateAdapter<Chat> {
    public final RoomDatabase database;

    public ChatDeleteAdapter(final RoomDatabase database) {
      super(database);
      this.database = database;
    }

    @Override
    public final String createQuery() {
      return "DELETE FROM `chats` WHERE `id` = ?";
    }

    @Override
    public final void bind(final SupportSQLiteStatement statement, final Chat entity) {
      statement.bindLong(1, ((Chat) entity).id);
    }
}
