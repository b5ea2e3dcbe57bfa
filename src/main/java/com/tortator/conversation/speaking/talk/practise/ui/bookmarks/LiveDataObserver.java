/*
 * Adapts a BookmarksLoadCallback into a LiveData Observer: onChanged passes each new value to the
 * callback's invoke. Equality and hash code come from the wrapped function, so two such wrappers
 * around the same callback count as the same observer.
 */
package com.tortator.conversation.speaking.talk.practise.ui.bookmarks;

import app.ui.adapter.BookmarksLoadCallback;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class LiveDataObserver implements Observer, FunctionAdapter {
   public final Function1 function;

   public LiveDataObserver(BookmarksLoadCallback callback) {
      this.function = callback;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      // Any Observer that is also a FunctionAdapter with an equal delegate matches, whatever its
      // class.
      if (other instanceof Observer && other instanceof FunctionAdapter) {
         Object otherFunction = ((FunctionAdapter)other).getFunctionDelegate();
         result = Intrinsics.areEqual(this.function, otherFunction);
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final Function1 getFunctionDelegate() {
      return this.function;
   }

   @Override
   public final int hashCode() {
      return this.function.hashCode();
   }

   @Override
   public final void onChanged(Object value) {
      this.function.invoke(value);
   }
}
