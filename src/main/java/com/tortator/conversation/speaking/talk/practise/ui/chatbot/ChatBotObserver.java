/*
 * Wraps a handler of Resource<AiConversationResponse> values as a LiveData Observer and forwards
 * each onChanged value to the handler unchanged. Equality and hash code follow the wrapped
 * function, so wrappers of one handler compare equal.
 */
package com.tortator.conversation.speaking.talk.practise.ui.chatbot;

import androidx.lifecycle.Observer;

import app.util.Resource;

import com.tortator.conversation.speaking.talk.practise.model.aiconversation.response.AiConversationResponse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ChatBotObserver implements Observer, FunctionAdapter {
   public final Function1 function;

   public ChatBotObserver(Function1<? super Resource<AiConversationResponse>, ?> handler) {
      this.function = handler;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      // Matches any Observer that is also a FunctionAdapter whose delegate equals this handler,
      // whatever its class.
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
      // The value reaches the handler unchecked, so the observed data must hold Resource values.
      this.function.invoke(value);
   }
}
