package com.tortator.conversation.speaking.talk.practise.api;

import com.google.gson.internal.Excluder;

import fa.v_2;

import g9.c_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import r9.e_2;
import r9.j_2;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import w8.i_2;
import w8.t_2;

/**
 * Holds one lazily built Retrofit client and API service for the whole process.
 */
public final class RetrofitInstance {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        private static final c_2<Retrofit> retrofitLazy = c.a_2.O(new q9.a_2<Retrofit>() {
            @Override
            public final Retrofit invoke() {
                // --- 1. Create an OkHttpClient with custom timeouts
                v_2.b_2 clientBuilder = new v_2.b_2();
                TimeUnit unit = TimeUnit.SECONDS;
                // All three timeouts are given only a unit here. The actual duration comes from
                // ga.e_2.c.
                clientBuilder.t = ga.e_2.c(unit);
                clientBuilder.u = ga.e_2.c(unit);
                clientBuilder.v = ga.e_2.c(unit);
                v_2 okHttpClient = new v_2(clientBuilder);

                // --- 2. Create the Retrofit instance with this custom client
                Retrofit.Builder builder = new Retrofit.Builder()
                        .baseUrl("https://conversations.example/api/get-conversations/");
                Excluder excluder = Excluder.r;
                t_2 longPolicy = t_2.DEFAULT;
                w8.b_2 namingPolicy = w8.b_2.IDENTITY;
                HashMap map = new HashMap<>();
                ArrayList factories = new ArrayList<>();
                ArrayList hierarchyFactories = new ArrayList<>();
                int size = factories.size();
                // The factory lists are empty here, so the combined list is empty and the capacity
                // is 3.
                int capacity = hierarchyFactories.size() + size + 3;
                ArrayList allFactories = new ArrayList<>(capacity);
                allFactories.addAll(factories);
                Collections.reverse(allFactories);
                ArrayList reversedHierarchy = new ArrayList<>(hierarchyFactories);
                Collections.reverse(reversedHierarchy);
                allFactories.addAll(reversedHierarchy);

                // Converters are tried in the order added. JSON is tried before raw strings, so a
                // String body may be handled by Gson first.
                return builder
                        .addConverterFactory(GsonConverterFactory.create(new i_2(excluder, namingPolicy, map, true, true,
                                longPolicy, factories, hierarchyFactories, allFactories)))        // For JSON
                        .addConverterFactory(ScalarsConverterFactory.create())  // For raw strings
                        .client(okHttpClient)
                        .build();
            }
        });

        /**
         * The API service depends on the Retrofit instance, so building it also builds Retrofit on
         * first use.
         */
        private static final c_2<ConversationAPI> apiLazy = c.a_2.O(new q9.a_2<ConversationAPI>() {
            @Override
            public final ConversationAPI invoke() {
                return RetrofitInstance.Companion.getRetrofit().create(ConversationAPI.class);
            }
        });

        private Companion() {
        }

        public /* synthetic */ Companion(e_2 marker) {
            this();
        }

        final Retrofit getRetrofit() {
            return retrofitLazy.getValue();
        }

        public final ConversationAPI getApi() {
            Object v = apiLazy.getValue();
            j_2.e(v, "<get-api>(...)");
            return (ConversationAPI) v;
        }
    }
}
