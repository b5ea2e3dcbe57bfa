/*
 * Adapts an AdVisibilityLambda into a LiveData Observer and passes each emitted value to it.
 * Equality and hash code come from the wrapped function, so two adapters around the same function
 * count as one observer.
 */
package com.tortator.conversation.speaking.talk.practise.ui.home;

import androidx.lifecycle.Observer;

import home.AdVisibilityLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class LiveDataObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public LiveDataObserver(AdVisibilityLambda handler) {
        this.function = handler;
    }

    /**
     * Exposes the wrapped function so equals can compare adapters by it.
     */
    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object other) {
        // Both interfaces are required. A plain Observer that wraps the same function is never
        // equal to this adapter.
        if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(this.function, ((FunctionAdapter) other).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
