/*
 * Builds one shared Retrofit client and a ConversationAPI from it, both held in Kotlin lazies
 * inside Companion. RetrofitInstance's static initializer calls getApi, which forces apiLazy,
 * which in turn forces retrofitLazy. Both are therefore built when the class is initialized, not
 * on the first request.
 */
package com.tortator.conversation.speaking.talk.practise.api;

import okhttp3.OkHttpClient;

import kotlin.Lazy;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import com.google.gson.GsonBuilder;
import com.google.gson.LongSerializationPolicy;

public final class RetrofitInstance {

    /**
     * Must be initialized before api, which calls into it; static fields initialize in textual
     * order.
     */
    public static final Companion Companion = new Companion(null);

    /** Kotlin callers read RetrofitInstance.api. */
    public static final ConversationAPI api = Companion.getApi();

    public static final class Companion {

        /**
         * kotlin.LazyKt.lazy with no mode is synchronized, so concurrent first reads still build a
         * single Retrofit.
         */
        private static final Lazy<Retrofit> retrofitLazy = kotlin.LazyKt.lazy(new kotlin.jvm.functions.Function0<Retrofit>() {
            @Override
            public final Retrofit invoke() {
                // --- 1. Create an OkHttpClient with custom timeouts
                OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                TimeUnit unit = TimeUnit.SECONDS;
                // All three timeouts are 60 seconds.
                clientBuilder.connectTimeout(60, unit);
                clientBuilder.readTimeout(60, unit);
                clientBuilder.writeTimeout(60, unit);
                OkHttpClient okHttpClient = clientBuilder.build();

                // --- 2. Create the Retrofit instance with this custom client
                Retrofit.Builder builder = new Retrofit.Builder()
                        .baseUrl(System.getProperty("conversations.baseUrl", "https://conversations.example/api/get-conversations/"));
                // IDENTITY keeps Java field names as JSON keys, and
                // LongSerializationPolicy.DEFAULT writes longs as JSON numbers.
                LongSerializationPolicy longPolicy = LongSerializationPolicy.DEFAULT;
                com.google.gson.FieldNamingPolicy namingPolicy = com.google.gson.FieldNamingPolicy.IDENTITY;

                // The baseUrl call above uses the conversations.baseUrl system property when it is
                // set and the default otherwise. Retrofit's baseUrl throws
                // IllegalArgumentException if that URL's path does not end in '/'.
                return builder
                        .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setFieldNamingPolicy(namingPolicy)
                                .setLongSerializationPolicy(longPolicy).create()))        // For JSON
                        .addConverterFactory(ScalarsConverterFactory.create())  // For raw strings
                        .client(okHttpClient)
                        .build();
            }
        });

        private static final Lazy<ConversationAPI> apiLazy = kotlin.LazyKt.lazy(new kotlin.jvm.functions.Function0<ConversationAPI>() {
            @Override
            public final ConversationAPI invoke() {
                // Built from the shared Retrofit, so every ConversationAPI call goes through the
                // client with the 60-second timeouts.
                return RetrofitInstance.Companion.getRetrofit().create(ConversationAPI.class);
            }
        });

        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        final Retrofit getRetrofit() {
            return retrofitLazy.getValue();
        }

        public final ConversationAPI getApi() {
            ConversationAPI v = apiLazy.getValue();
            // Throws NullPointerException carrying this label if the lazy ever yields null.
            Intrinsics.checkNotNullExpressionValue(v, "<get-api>(...)");
            return v;
        }
    }
}
