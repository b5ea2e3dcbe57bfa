package app.chats.dao;

import persistence.StatementAdapter;
import persistence.BaseDatabase;

import sqlite.SqlStatement;

import entity.Chat;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatDeleteAdapter extends StatementAdapter {
    // Zero passed on, where the insert adapter passes 1.
    public ChatDeleteAdapter(final BaseDatabase database) {
      super(database, 0);
    }

    @Override
    public final String createQuery() {
      return "DELETE FROM `chats` WHERE `id` = ?";
    }

    @Override
    public final void bind(final SqlStatement statement, final Object entity) {
      // The delete matches on id alone.
      statement.bindLong(1, ((Chat) entity).id);
    }
}
