/*
 * Wraps the saving of a fetched API key as a one-argument Kotlin function bound to a
 * MyApplication.
 */
package com.tortator.conversation.speaking.talk.practise.app;

import android.content.SharedPreferences;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import r9.i_2;

public final class ApiKeyCallback extends i_2 implements Function1 {
   // Stores the fetched key as a bearer token in the shared preferences.
   @Override
   public final Object invoke(Object value) {
      String apiKey = (String)value;
      // A null key throws here; a key "abc" is stored as "Bearer abc".
      Intrinsics.checkNotNullParameter(apiKey, "p0");
      MyApplication application = (MyApplication)this.n;
      String bearerToken = "Bearer ".concat(apiKey);
      SharedPreferences preferences = application.prefs;
      // If prefs has not been set yet, nothing is saved and the call still returns normally.
      if (preferences != null) {
         SharedPreferences.Editor editor = preferences.edit();
         if (editor != null) {
            editor.putString("openAiApiKey", bearerToken);
            editor.putBoolean("isApiKeyFetched", true);
            // apply writes to disk in the background, while readers of prefs see the new values at
            // once.
            editor.apply();
         }
      }

      return Unit.INSTANCE;
   }

   public ApiKeyCallback(Object receiver) {
      // Gives the superclass the receiver plus the target method's name and JVM signature; invoke
      // later casts n to MyApplication.
      super(1, receiver, MyApplication.class, "saveApiKeyLocally", "saveApiKeyLocally(Ljava/lang/String;)V");
   }
}
