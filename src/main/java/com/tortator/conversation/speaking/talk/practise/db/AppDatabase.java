package com.tortator.conversation.speaking.talk.practise.db;

import android.content.Context;

import app.chats.dao.ChatDao;

import i1.RoomDatabase;

import r9.Intrinsics;

import y9.f_2;

public abstract class AppDatabase extends RoomDatabase {
   public static final DatabaseProvider provider = new DatabaseProvider();
   public static volatile AppDatabase instance;

   public abstract ChatDao getChatDao();

   public static final class DatabaseProvider {
      public final AppDatabase getDatabase(Context context) {
         Intrinsics.f(context, "context");
         // Double-checked creation: the volatile field lets callers skip the lock once the single
         // instance exists.
         AppDatabase database = AppDatabase.instance;
         if (database == null) {
            synchronized(this) {
               // The application context is used so the database never holds on to an activity.
               Context applicationContext = context.getApplicationContext();
               Intrinsics.e(applicationContext, "context.applicationContext");
               // Room refuses to build a database without a usable name.
               if (f_2.p0("conversation_db")) {
                  throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder"
                          .toString());
               }
               RoomDatabase.Builder builder = new RoomDatabase.Builder<>(applicationContext);
               builder.k = false;
               builder.l = true;
               builder.i = true;
               // Built while holding the lock, so only one thread ever constructs the database.
               database = (AppDatabase)builder.a();
               AppDatabase.instance = database;
            }
         }

         return database;
      }
   }
}
