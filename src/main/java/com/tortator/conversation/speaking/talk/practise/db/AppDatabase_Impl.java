package com.tortator.conversation.speaking.talk.practise.db;

import android.content.Context;
import android.database.Cursor;

import app.chats.dao.ChatDao;
import app.chats.dao.ChatDaoImpl;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import i9.ListBuilder;
import i9.MapBuilder;
import i9.SetBuilder;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class AppDatabase_Impl extends AppDatabase {
   /**
    * Volatile for the double-checked creation in getChatDao; stays null until the first call.
    */
   public volatile ChatDaoImpl chatDao;

   /**
    * Room calls this while building the database; the returned helper opens the file when first
    * asked for a connection and calls back into the delegate below.
    */
   @Override
   public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
      // Schema version 1; the hash after the delegate identifies this schema in Room's master table and
      // changes with it.
      RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
         @Override
         public void createAllTables(SupportSQLiteDatabase database) {
            // Column names, types and NOT NULL flags here must equal those in onValidateSchema;
            // sub_title is the only nullable column, and id is the primary key.
            database.execSQL("CREATE TABLE IF NOT EXISTS `chats` (`id` INTEGER NOT NULL, `character1` TEXT NOT NULL, `character2` TEXT NOT NULL, `gender1` TEXT NOT NULL, `gender2` TEXT NOT NULL, `character1image` TEXT NOT NULL, `character2image` TEXT NOT NULL, `sub_title` TEXT, `title` TEXT NOT NULL, `questions` TEXT NOT NULL, `quiz` TEXT NOT NULL, `category_icon` TEXT NOT NULL, `is_ai` INTEGER NOT NULL, PRIMARY KEY(`id`))");
         }

         @Override
         public void dropAllTables(SupportSQLiteDatabase database) {
            // Used by dropping migrations, such as the destructive fallback set in AppDatabase,
            // before createAllTables runs again.
            database.execSQL("DROP TABLE IF EXISTS `chats`");
         }

         @Override
         public void onCreate(SupportSQLiteDatabase database) {
         }

         @Override
         public void onOpen(SupportSQLiteDatabase database) {
            // Stores the connection for RoomDatabase, then lets the invalidation tracker set
            // itself up on the same database.
            mDatabase = database;
            internalInitInvalidationTracker(database);
         }

         @Override
         public void onPreMigrate(SupportSQLiteDatabase database) {
            // Room's standard step before running migrations; it removes the triggers Room adds
            // for FTS tables.
            DBUtil.dropFtsSyncTriggers(database);
         }

         @Override
         public void onPostMigrate(SupportSQLiteDatabase database) {
         }

         // Compares the "chats" table found on disk with the expected schema.
         @Override
         public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
            // Expected columns: name, type, NOT NULL, primary key position (1 for id, 0
            // elsewhere), default value (none), and a source marker that is 1 here and 2 for the
            // columns read from disk below.
            HashMap expectedColumns = new HashMap<>(13);
            expectedColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            expectedColumns.put("character1", new TableInfo.Column("character1", "TEXT", true, 0, null, 1));
            expectedColumns.put("character2", new TableInfo.Column("character2", "TEXT", true, 0, null, 1));
            expectedColumns.put("gender1", new TableInfo.Column("gender1", "TEXT", true, 0, null, 1));
            expectedColumns.put("gender2", new TableInfo.Column("gender2", "TEXT", true, 0, null, 1));
            expectedColumns.put("character1image", new TableInfo.Column("character1image", "TEXT", true, 0, null, 1));
            expectedColumns.put("character2image", new TableInfo.Column("character2image", "TEXT", true, 0, null, 1));
            expectedColumns.put("sub_title", new TableInfo.Column("sub_title", "TEXT", false, 0, null, 1));
            expectedColumns.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
            expectedColumns.put("questions", new TableInfo.Column("questions", "TEXT", true, 0, null, 1));
            expectedColumns.put("quiz", new TableInfo.Column("quiz", "TEXT", true, 0, null, 1));
            expectedColumns.put("category_icon", new TableInfo.Column("category_icon", "TEXT", true, 0, null, 1));
            expectedColumns.put("is_ai", new TableInfo.Column("is_ai", "INTEGER", true, 0, null, 1));
            // The entity declares no foreign keys or indices, so any foreign key found on disk
            // fails validation, as does any index whenever the index list can be read.
            HashSet expectedForeignKeys = new HashSet<>(0);
            HashSet expectedIndices = new HashSet<>(0);
            TableInfo expected = new TableInfo("chats", expectedColumns, expectedForeignKeys, expectedIndices);

            // table_info yields one row per column with name, type, notnull, dflt_value and pk.
            Cursor tableInfoCursor = database.query("PRAGMA table_info(`chats`)");
            Map columns;
            try {
               // A cursor with no columns gives an empty map, which never equals the thirteen
               // expected columns, so validation then fails.
               if (tableInfoCursor.getColumnCount() <= 0) {
                  columns = MapsKt.emptyMap();
               } else {
                  int nameColumnIndex = tableInfoCursor.getColumnIndex("name");
                  int typeColumnIndex = tableInfoCursor.getColumnIndex("type");
                  int notNullColumnIndex = tableInfoCursor.getColumnIndex("notnull");
                  int pkColumnIndex = tableInfoCursor.getColumnIndex("pk");
                  int defaultValueColumnIndex = tableInfoCursor.getColumnIndex("dflt_value");
                  MapBuilder columnMap = new MapBuilder<>();

                  while(tableInfoCursor.moveToNext()) {
                     String name = tableInfoCursor.getString(nameColumnIndex);
                     String type = tableInfoCursor.getString(typeColumnIndex);
                     boolean notNull = tableInfoCursor.getInt(notNullColumnIndex) != 0;
                     // pk is 0 for a non-key column and otherwise the 1-based position within the
                     // primary key.
                     int primaryKeyPosition = tableInfoCursor.getInt(pkColumnIndex);
                     String defaultValue = tableInfoCursor.getString(defaultValueColumnIndex);
                     Intrinsics.checkNotNullExpressionValue(name, "name");
                     Intrinsics.checkNotNullExpressionValue(type, "type");
                     columnMap.put(name, new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, 2));
                  }

                  // Freeze the builder into a read-only map.
                  columnMap.b();
                  columnMap.x = true;
                  columns = columnMap;
               }
            } catch (Throwable e) {
               try {
                  throw e;
               } finally {
                  c.a_2.v(tableInfoCursor, e);
               }
            }
            c.a_2.v(tableInfoCursor, null);

            // foreign_key_list has one row per column of each key: id groups the rows of one key
            // and seq orders its columns, so a two-column key gives rows with seq 0 and 1.
            Cursor foreignKeyCursor = database.query("PRAGMA foreign_key_list(`chats`)");
            SetBuilder foreignKeys;
            try {
               int idColumnIndex = foreignKeyCursor.getColumnIndex("id");
               int seqColumnIndex = foreignKeyCursor.getColumnIndex("seq");
               int tableColumnIndex = foreignKeyCursor.getColumnIndex("table");
               int onDeleteColumnIndex = foreignKeyCursor.getColumnIndex("on_delete");
               int onUpdateColumnIndex = foreignKeyCursor.getColumnIndex("on_update");
               int mappingIdColumnIndex = foreignKeyCursor.getColumnIndex("id");
               int mappingSeqColumnIndex = foreignKeyCursor.getColumnIndex("seq");
               int fromColumnIndex = foreignKeyCursor.getColumnIndex("from");
               int toColumnIndex = foreignKeyCursor.getColumnIndex("to");
               // First pass: collects every (id, seq, from, to) row so the columns of multi-column
               // keys can be gathered later.
               ListBuilder mappings = new ListBuilder<>();

               while(foreignKeyCursor.moveToNext()) {
                  int id = foreignKeyCursor.getInt(mappingIdColumnIndex);
                  int sequence = foreignKeyCursor.getInt(mappingSeqColumnIndex);
                  String from = foreignKeyCursor.getString(fromColumnIndex);
                  Intrinsics.checkNotNullExpressionValue(from, "cursor.getString(fromColumnIndex)");
                  String to = foreignKeyCursor.getString(toColumnIndex);
                  Intrinsics.checkNotNullExpressionValue(to, "cursor.getString(toColumnIndex)");
                  mappings.add(new TableInfo.ForeignKeyWithSequence(id, sequence, from, to));
               }

               // Freeze the list builder before sorting its contents.
               if (mappings.q != null) {
                  throw new IllegalStateException();
               }
               mappings.m();
               mappings.p = true;
               Iterable sortedMappings;
               // Zero or one mapping needs no sort. Larger lists are sorted by their natural
               // order, id then seq, so each key's column pairs come out in declaration order,
               // e.g. rows (0,1,b,y) and (0,0,a,x) become a->x then b->y.
               if (mappings.g() <= 1) {
                  sortedMappings = CollectionsKt.toList(mappings);
               } else {
                  Object[] array = mappings.toArray(new Comparable[0]);
                  Comparable[] comparables = (Comparable[])array;
                  if (comparables.length > 1) {
                     Arrays.sort(comparables);
                  }
                  sortedMappings = Arrays.asList(array);
                  Intrinsics.checkNotNullExpressionValue(sortedMappings, "asList(this)");
               }

               // Rewinds to before the first row so the second pass sees every row again.
               foreignKeyCursor.moveToPosition(-1);
               foreignKeys = new SetBuilder<>();

               while(foreignKeyCursor.moveToNext()) {
                  // Second pass: only the seq 0 row of each key builds a ForeignKey, so a key is
                  // added once however many columns it has; the table and actions come from that
                  // row.
                  if (foreignKeyCursor.getInt(seqColumnIndex) != 0) {
                     continue;
                  }

                  int id = foreignKeyCursor.getInt(idColumnIndex);
                  ArrayList columnNames = new ArrayList<>();
                  ArrayList referenceColumnNames = new ArrayList<>();
                  ArrayList matchingMappings = new ArrayList<>();

                  // Keeps the sorted order, so columnNames and referenceColumnNames stay paired
                  // index by index.
                  for (Object item : sortedMappings) {
                     if (((TableInfo.ForeignKeyWithSequence)item).getId() == id) {
                        matchingMappings.add(item);
                     }
                  }

                  for (Object item : matchingMappings) {
                     TableInfo.ForeignKeyWithSequence mapping = (TableInfo.ForeignKeyWithSequence)item;
                     columnNames.add(mapping.getFrom());
                     referenceColumnNames.add(mapping.getTo());
                  }

                  String table = foreignKeyCursor.getString(tableColumnIndex);
                  Intrinsics.checkNotNullExpressionValue(table, "cursor.getString(tableColumnIndex)");
                  String onDelete = foreignKeyCursor.getString(onDeleteColumnIndex);
                  Intrinsics.checkNotNullExpressionValue(onDelete, "cursor.getString(onDeleteColumnIndex)");
                  String onUpdate = foreignKeyCursor.getString(onUpdateColumnIndex);
                  Intrinsics.checkNotNullExpressionValue(onUpdate, "cursor.getString(onUpdateColumnIndex)");
                  foreignKeys.add(new TableInfo.ForeignKey(table, onDelete, onUpdate, columnNames, referenceColumnNames));
               }

               c.a_2.o(foreignKeys);
            } catch (Throwable e) {
               try {
                  throw e;
               } finally {
                  c.a_2.v(foreignKeyCursor, e);
               }
            }
            c.a_2.v(foreignKeyCursor, null);

            // index_list gives each index on the table with its name, origin and uniqueness.
            Cursor indexListCursor = database.query("PRAGMA index_list(`chats`)");
            SetBuilder indices;
            try {
               int nameColumnIndex = indexListCursor.getColumnIndex("name");
               int originColumnIndex = indexListCursor.getColumnIndex("origin");
               int uniqueColumnIndex = indexListCursor.getColumnIndex("unique");
               // If any needed column is absent, indices becomes null; Room's TableInfo equality
               // skips the index comparison when either side is null.
               if (nameColumnIndex == -1 || originColumnIndex == -1 || uniqueColumnIndex == -1) {
                  indices = null;
               } else {
                  indices = new SetBuilder<>();

                  while(indexListCursor.moveToNext()) {
                     // Only indices created by CREATE INDEX are compared.
                     if (!Intrinsics.areEqual("c", indexListCursor.getString(originColumnIndex))) {
                        continue;
                     }

                     String indexName = indexListCursor.getString(nameColumnIndex);
                     // unique is 1 for a UNIQUE index and 0 otherwise.
                     boolean unique = indexListCursor.getInt(uniqueColumnIndex) == 1;
                     Intrinsics.checkNotNullExpressionValue(indexName, "name");
                     // index_xinfo lists every column of one index, including auxiliary ones
                     // SQLite adds; the index name is quoted with backticks.
                     Cursor indexInfoCursor = database.query("PRAGMA index_xinfo(`" + indexName + "`)");
                     TableInfo.Index index;
                     try {
                        int seqnoColumnIndex = indexInfoCursor.getColumnIndex("seqno");
                        int cidColumnIndex = indexInfoCursor.getColumnIndex("cid");
                        int columnNameColumnIndex = indexInfoCursor.getColumnIndex("name");
                        int descColumnIndex = indexInfoCursor.getColumnIndex("desc");
                        if (seqnoColumnIndex == -1 || cidColumnIndex == -1 || columnNameColumnIndex == -1
                                || descColumnIndex == -1) {
                           index = null;
                        } else {
                           // TreeMaps keyed by seqno put the columns and their orders in index
                           // order whatever order the cursor returns, e.g. rows with seqno 1 then
                           // 0 still list the seqno 0 column first.
                           TreeMap columnsMap = new TreeMap<>();
                           TreeMap ordersMap = new TreeMap<>();

                           while(indexInfoCursor.moveToNext()) {
                              // A negative cid marks the rowid or an expression rather than a
                              // table column, so such rows are left out.
                              if (indexInfoCursor.getInt(cidColumnIndex) < 0) {
                                 continue;
                              }

                              int seqno = indexInfoCursor.getInt(seqnoColumnIndex);
                              String columnName = indexInfoCursor.getString(columnNameColumnIndex);
                              String order = indexInfoCursor.getInt(descColumnIndex) > 0 ? "DESC" : "ASC";
                              Intrinsics.checkNotNullExpressionValue(columnName, "columnName");
                              columnsMap.put(seqno, columnName);
                              ordersMap.put(seqno, order);
                           }

                           Collection columnValues = columnsMap.values();
                           Intrinsics.checkNotNullExpressionValue(columnValues, "columnsMap.values");
                           List columnList = CollectionsKt.toList(columnValues);
                           Collection orderValues = ordersMap.values();
                           Intrinsics.checkNotNullExpressionValue(orderValues, "ordersMap.values");
                           List orderList = CollectionsKt.toList(orderValues);
                           index = new TableInfo.Index(indexName, unique, columnList, orderList);
                        }
                     } catch (Throwable e) {
                        try {
                           throw e;
                        } finally {
                           c.a_2.v(indexInfoCursor, e);
                        }
                     }
                     c.a_2.v(indexInfoCursor, null);

                     // If one index cannot be described, the whole index set becomes null and the
                     // scan stops, which takes indices out of the comparison.
                     if (index == null) {
                        indices = null;
                        break;
                     }

                     indices.add(index);
                  }

                  if (indices != null) {
                     c.a_2.o(indices);
                  }
               }
            } catch (Throwable e) {
               try {
                  throw e;
               } finally {
                  c.a_2.v(indexListCursor, e);
               }
            }
            c.a_2.v(indexListCursor, null);

            // The table is valid only when its name, columns, foreign keys and, where both sides
            // have them, indices match.
            TableInfo found = new TableInfo("chats", columns, foreignKeys, indices);
            if (!expected.equals(found)) {
               // A false result makes Room refuse the database; the message prints both
               // descriptions so the differing column or key can be spotted.
               String message = "chats(com.tortator.conversation.speaking.talk.practise.model.entity.ChatEntity).\n Expected:\n"
                       + expected + "\n Found:\n" + found;
               return new RoomOpenHelper.ValidationResult(false, message);
            } else {
               return new RoomOpenHelper.ValidationResult(true, null);
            }
         }
      }, "4b1d0e5a2f7c9e3d8a6b1c0f5e2d7a94");
      Context context = configuration.context;
      Intrinsics.checkNotNullParameter(context, "context");
      // The helper is configured with this database's file name, the RoomOpenHelper as its
      // callback and both boolean options off, then built by the factory from the Room
      // configuration.
      SupportSQLiteOpenHelper.Configuration helperConfiguration = new SupportSQLiteOpenHelper.Configuration(context, configuration.name, openHelper, false, false);
      return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
   }

   @Override
   public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
      HashMap converters = new HashMap<>();
      // ChatDao is registered with an empty list, meaning it needs no type converters.
      converters.put(ChatDao.class, Collections.emptyList());
      return converters;
   }

   @Override
   public final InvalidationTracker createInvalidationTracker() {
      HashMap shadowTables = new HashMap<>(0);
      HashMap viewTables = new HashMap<>(0);
      // Tracks changes to chats only; no shadow tables or views are mapped.
      return new InvalidationTracker(this, shadowTables, viewTables, "chats");
   }

   @Override
   public final List getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> specs) {
      // No automatic migrations; together with the destructive fallback, a version change
      // recreates the table.
      return Arrays.asList(new Migration[0]);
   }

   @Override
   public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
      return new HashSet<>();
   }

   @Override
   public void clearAllTables() {
      // Throws on the main thread unless main-thread queries are allowed, which AppDatabase's
      // builder does.
      assertNotMainThread();
      SupportSQLiteDatabase database = getOpenHelper().getWritableDatabase();
      // The delete runs in a transaction: if it throws, setTransactionSuccessful is skipped and
      // endTransaction rolls the delete back.
      beginTransaction();
      try {
         database.execSQL("DELETE FROM `chats`");
         setTransactionSuccessful();
      } finally {
         endTransaction();
      }
   }

   @Override
   public final ChatDao getChatDao() {
      // Double-checked: the unlocked read serves later calls, and the check under the lock stops
      // two threads from each creating a ChatDaoImpl.
      if (this.chatDao != null) {
         return this.chatDao;
      } else {
         synchronized(this) {
            if (this.chatDao == null) {
               this.chatDao = new ChatDaoImpl(this);
            }

            return this.chatDao;
         }
      }
   }
}
