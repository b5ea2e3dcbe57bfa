package com.tortator.conversation.speaking.talk.practise.api;

import d5.k_2;

import java.util.Map;

import x4.s_2;

import z5.h_2;

// Shared callback; the types of the two held values depend on the method that is used.
public final class ConfigCallback implements f5.b_2.a_2, z5.a_2 {
    public final Object target;
    public final Object argument;

    /**
     * Each interface method casts both fields to its own types. A callback built for one use
     * throws ClassCastException if the other method runs.
     */
    public ConfigCallback(Object target, Object argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object b(h_2 task) {
        // Built by RemoteConfigHelper.fetchApiKey as its completion listener: the finished fetch
        // goes to handleFetchResult with the caller's callback.
        if (this.target instanceof RemoteConfigHelper) {
            RemoteConfigHelper.handleFetchResult((RemoteConfigHelper) this.target,
                    ((kotlin.jvm.functions.Function1) this.argument)::invoke, task);
            return null;
        }
        com.google.firebase.remoteconfig.internal.b_2 fetchHandler = (com.google.firebase.remoteconfig.internal.b_2) this.target;
        Map map = (Map) this.argument;
        int[] intervals = com.google.firebase.remoteconfig.internal.b_2.j;
        // Runs the fetch with an interval of 0 and the given headers.
        return fetchHandler.b(0L, task, map);
    }

    @Override
    public final Object execute() {
        k_2 owner = (k_2) this.target;
        s_2 value = (s_2) this.argument;
        return owner.c.l0(value);
    }
}
