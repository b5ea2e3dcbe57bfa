/*
 * Gives the app one shared Room database named conversation_db, built on the first request and
 * reused afterward; chats are reached through getChatDao.
 */
package com.tortator.conversation.speaking.talk.practise.db;

import android.content.Context;

import app.chats.dao.ChatDao;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public abstract class AppDatabase extends RoomDatabase {
   public static final DatabaseProvider Companion = new DatabaseProvider();
   /**
    * Volatile so that a thread skipping the lock still sees a fully built database written by
    * another thread.
    */
   public static volatile AppDatabase instance;

   public abstract ChatDao getChatDao();

   public static final class DatabaseProvider {
      /**
       * The fast path reads instance without locking, so threads contend for the lock on this
       * provider only while it is null.
       */
      public final AppDatabase getInstance(Context context) {
         Intrinsics.checkNotNullParameter(context, "context");
         AppDatabase database = AppDatabase.instance;
         if (database == null) {
            synchronized(this) {
               // Checked again under the lock: a thread that waited here takes the database the first
               // one built.
               database = AppDatabase.instance;
               if (database != null) {
                  return database;
               }
               // The application context is used so the long-lived database holds no reference to
               // a shorter-lived context such as an activity.
               Context applicationContext = context.getApplicationContext();
               Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
               // Room refuses to build a database without a usable name.
               if (StringsKt.isBlank("conversation_db")) {
                  throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder"
                          .toString());
               }
               RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(applicationContext, AppDatabase.class, "conversation_db");
               // When no migration exists between schema versions, Room drops and recreates the
               // tables, so stored chats are lost rather than the open failing.
               builder.fallbackToDestructiveMigration();
               // Lets DAO calls run on the main thread without Room throwing.
               builder.allowMainThreadQueries();
               database = builder.build();
               AppDatabase.instance = database;
            }
         }

         return database;
      }
   }
}
