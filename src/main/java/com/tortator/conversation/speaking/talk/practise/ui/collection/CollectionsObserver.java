/*
 * Turns a CollectionsCallback into a LiveData Observer that hands every onChanged value to the
 * callback's invoke. Its equals and hashCode rely only on the wrapped function, so separate
 * wrappers of one callback are treated as the same observer.
 */
package com.tortator.conversation.speaking.talk.practise.ui.collection;

import androidx.lifecycle.Observer;

import e4.CollectionsCallback;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class CollectionsObserver implements Observer, FunctionAdapter {
   public final Function1 function;

   public CollectionsObserver(CollectionsCallback callback) {
      this.function = callback;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      // Matches any Observer implementing FunctionAdapter whose delegate equals this callback.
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

   /**
    * Consistent with equals, as both use only the wrapped function.
    */
   @Override
   public final int hashCode() {
      return this.function.hashCode();
   }

   @Override
   public final void onChanged(Object value) {
      this.function.invoke(value);
   }
}
