/*
 * Implements several unrelated callback interfaces in one class, and the int passed to the
 * constructor picks how each shared method behaves. Failures go straight to
 * RemoteConfigHelper.onFetchFailure. b turns a JSON object into a y7.f_2 or y7.q_2 for kinds 5 and
 * 6, and hands every other kind to z7.a_2.a. apply either reads one long from a cursor or lists
 * transport contexts from a database, and c reports a string about the running app.
 */
package com.tortator.conversation.speaking.talk.practise.api;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.JsonReader;

import androidx.activity.e_2;

import com.google.firebase.FirebaseCommonRegistrar;

import e5.q_2;

import fa.m;

import java.io.IOException;

import s8.f_2;

import y7.b0_2;

import z5.d_2;

public final class TaskAdapter implements d_2, q_2.a_2, f_2.a_2, z7.a_2.a_3, fa.b_2, m {
   // Selects which of the merged callbacks this instance carries out.
   public final int kind;

   /**
    * Ignores kind: every instance forwards the exception unchanged.
    */
   @Override
   public final void d(Exception exception) {
      RemoteConfigHelper.onFetchFailure(exception);
   }

   /**
    * Reads one JSON object and builds a value from its named fields. Unknown fields are skipped.
    * After the object ends, every missing required field is listed in one IllegalStateException,
    * e.g. {"filename":"a"} fails with "Missing required properties: contents".
    */
   @Override
   public final Object b(JsonReader reader) throws IOException {
      switch(this.kind) {
         case 5: {
            i8.d_2 encoder = z7.a_2.a;
            reader.beginObject();
            String filename = null;
            byte[] contents = null;

            while(reader.hasNext()) {
               String key = reader.nextName();
               if (key.equals("filename")) {
                  filename = reader.nextString();
                  if (filename == null) {
                     throw new NullPointerException("Null filename");
                  }
               } else if (key.equals("contents")) {
                  // The value is Base64 text decoded with flag 2 (NO_WRAP); text that is not valid
                  // Base64 makes decode throw IllegalArgumentException.
                  contents = Base64.decode(reader.nextString(), 2);
                  if (contents == null) {
                     throw new NullPointerException("Null contents");
                  }
               } else {
                  reader.skipValue();
               }
            }

            reader.endObject();
            String missing = "";
            if (filename == null) {
               missing = missing.concat(" filename");
            }

            if (contents == null) {
               missing = missing.concat(" contents");
            }

            if (!missing.isEmpty()) {
               throw new IllegalStateException("Missing required properties:".concat(missing));
            }

            return new y7.f_2(filename, contents);
         }
         case 6: {
            i8.d_2 encoder = z7.a_2.a;
            reader.beginObject();
            b0_2 frames = null;
            String name = null;
            Integer importance = null;

            while(reader.hasNext()) {
               String key = reader.nextName();
               switch(key) {
                  case "frames":
                     // Frames are read through z7.a_2.c with new l7.b_2(11); the field may appear
                     // anywhere in the object.
                     frames = z7.a_2.c(reader, new l7.b_2(11));
                     break;
                  case "name":
                     name = reader.nextString();
                     if (name == null) {
                        throw new NullPointerException("Null name");
                     }
                     break;
                  case "importance":
                     // nextInt throws if the value cannot be read exactly as an int, so a
                     // fractional importance fails the parse.
                     importance = reader.nextInt();
                     break;
                  default:
                     reader.skipValue();
               }
            }

            reader.endObject();
            String missing = "";
            if (name == null) {
               missing = missing.concat(" name");
            }

            if (importance == null) {
               missing = missing.concat(" importance");
            }

            if (frames == null) {
               missing = e_2.f(missing, " frames");
            }

            if (!missing.isEmpty()) {
               throw new IllegalStateException("Missing required properties:".concat(missing));
            } else {
               return new y7.q_2(name, importance.intValue(), frames);
            }
         }
         // Any kind other than 5 and 6 uses z7.a_2.a for the whole object.
         default:
            return z7.a_2.a(reader);
      }
   }

   public TaskAdapter(int kind) {
      this.kind = kind;
   }

   /**
    * Kind 1 takes an SQLiteDatabase and every other kind takes a Cursor; an input of the wrong
    * type fails with ClassCastException.
    */
   @Override
   public final Object apply(Object input) {
      Object result;
      if (this.kind != 1) {
         Cursor cursor = (Cursor)input;
         u4.b_2 encoding = q_2.r;
         long value;
         // Only the first row's first column is read; an empty cursor yields 0, and the result is
         // boxed to Long.
         if (cursor.moveToNext()) {
            value = cursor.getLong(0);
         } else {
            value = 0L;
         }

         result = value;
      } else {
         SQLiteDatabase database = (SQLiteDatabase)input;
         u4.b_2 encoding = q_2.r;
         String[] selectionArgs = new String[0];
         // The join on e.context_id together with DISTINCT lists each transport context that has
         // at least one event exactly once; the cursor and new l7.b_2(4) go to q_2.N, whose result
         // is returned.
         result = q_2.N(
            database.rawQuery(
               "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", selectionArgs
            ),
            new l7.b_2(4)
         );
      }

      return result;
   }

   /**
    * Starts from an empty string, which is what comes back when the requested value is
    * unavailable.
    */
   @Override
   public final String c(Context context) {
      int kind = this.kind;
      String value = "";
      switch (kind){
          case 3:
              // Kind 3 reports the target SDK as decimal text, e.g. "33".
              ApplicationInfo applicationInfo = context.getApplicationInfo();
              if (applicationInfo != null) {
                  value = String.valueOf(applicationInfo.targetSdkVersion);
              }
              break;
          default:
              // All other kinds look up the package that installed this app; the platform returns
              // null when none is recorded, e.g. for an app installed from a file, and the result
              // then stays empty.
              String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
              if (installerPackageName != null) {
                  value = FirebaseCommonRegistrar.a(installerPackageName);
              }
              break;
      }
      return value;
   }
}
