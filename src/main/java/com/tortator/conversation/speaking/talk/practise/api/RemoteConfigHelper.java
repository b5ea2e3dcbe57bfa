/*
 * Fetches the string parameter "Apikey" from Firebase Remote Config and passes it to a caller's
 * callback. fetchApiKey first runs setupRemoteConfig, which stores a config instance and applies
 * settings. It then copies the request headers, adds a fetch-type header and chains the fetch
 * tasks. ConfigCallback routes the finished task to handleFetchResult and on to
 * processFetchResult, which reads the value and invokes the callback. Failures are logged, and a
 * callback that also implements ApiKeyFetchFailedListener is told about them as well.
 */
package com.tortator.conversation.speaking.talk.practise.api;

import android.util.Log;

import androidx.fragment.app.d_2;

import com.google.firebase.remoteconfig.internal.c_2;

import e5.o_2;

import kotlin.Unit;

import java.util.HashMap;
import java.util.HashSet;

import org.json.JSONException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import t8.f_2;
import t8.k_2;
import t8.n_2;

import u8.e_2;

import z5.h_2;

public final class RemoteConfigHelper {

    /**
     * Set by setupRemoteConfig on each fetchApiKey call and null before the first one. fetchApiKey
     * skips fetching while it is null.
     */
    private f_2 firebaseRemoteConfig;

    /**
     * When it.m() is true, looks up Apikey first in configValues.c and, only if no string is found
     * there, in configValues.d, falling back to an empty string. When it.m() is false, only a
     * debug line is logged and onFetched is never called.
     */
    private static final void processFetchResult(RemoteConfigHelper this$0, Function1 onFetched, h_2 it) {
        String value = null;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(onFetched, "$onFetched");
        Intrinsics.checkNotNullParameter(it, "it");
        if (it.m()) {
            f_2 config = this$0.firebaseRemoteConfig;
            if (config != null) {
                u8.h_2 configValues = config.f;
                e_2 activated = u8.h_2.b(configValues.c);
                String activatedValue;
                if (activated != null) {
                    // A missing key makes getString throw JSONException, which is treated as no
                    // value, so the d source is tried next.
                    try {
                        activatedValue = activated.b.getString("Apikey");
                    } catch (JSONException e) {
                        activatedValue = null;
                    }
                } else {
                    activatedValue = null;
                }
                if (activatedValue != null) {
                    e_2 activatedConfig = u8.h_2.b(configValues.c);
                    if (activatedConfig != null) {
                        // hand the value to the registered listeners
                        synchronized (configValues.a) {
                            for (p5.b_2 listener : (HashSet<p5.b_2>) configValues.a) {
                                configValues.b.execute(new d_2(listener, "Apikey", activatedConfig, 4));
                            }
                        }
                    }
                    value = activatedValue;
                } else {
                    e_2 fallbackConfig = u8.h_2.b(configValues.d);
                    if (fallbackConfig != null) {
                        try {
                            value = fallbackConfig.b.getString("Apikey");
                        } catch (JSONException e) {
                        }
                    }
                    if (value == null) {
                        Log.w("FirebaseRemoteConfig",
                                String.format("No value of type '%s' exists for parameter key '%s'.", "String",
                                        "Apikey"));
                        // Neither source had the key, so the callback receives an empty string.
                        value = "";
                    }
                }
            }

            Log.d("ENGMSGAPP", "fetched api key");
            // If firebaseRemoteConfig is null, value is still null here, and String.valueOf turns
            // it into the text "null".
            onFetched.invoke(String.valueOf(value));
        } else {
            Log.d("ENGMSGAPP", "failed to fetch api key from remote config");
        }
    }

    /**
     * Reached only through onFetchFailure.
     */
    private static final void logFetchFailure(Exception it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Log.d("ENGMSGAPP", "failed to fetch api key from remote config : " + it.getMessage());
    }

    /**
     * Runs on every fetchApiKey call, so each call replaces firebaseRemoteConfig and applies the
     * settings again.
     */
    private final void setupRemoteConfig() {
        j7.e_2 app = j7.e_2.b();
        app.a();
        f_2 config = ((n_2) app.d.a(n_2.class)).c();
        Intrinsics.checkNotNullExpressionValue(config, "getInstance()");
        this.firebaseRemoteConfig = config;

        // set config settings
        Function1 init = new Function1() {
            public final void invoke(k_2.a_2 $this$remoteConfigSettings) {
                Intrinsics.checkNotNullParameter($this$remoteConfigSettings, "$this$remoteConfigSettings");
                $this$remoteConfigSettings.b = 0L;
            }

            @Override
            public Object invoke(Object o) {
                invoke((k_2.a_2) o);
                return Unit.INSTANCE;
            }
        };

        Intrinsics.checkNotNullParameter(init, "init");
        // The settings are built by running init on a fresh builder and passing that builder to
        // k_2.
        k_2.a_2 builder = new k_2.a_2();
        init.invoke(builder);
        k_2 settings = new k_2(builder);


        // Re-reads the field just assigned and applies the settings only when it is non-null.
        f_2 remoteConfig = this.firebaseRemoteConfig;
        if (remoteConfig != null) {
            t8.d_2 settingsCall = new t8.d_2(remoteConfig, settings);
            z5.k_2.c(remoteConfig.b, settingsCall);
        }
    }

    /**
     * following will fetch api key from remote config
     */
    public final void fetchApiKey(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> onFetched) {
        Intrinsics.checkNotNullParameter(onFetched, "onFetched");

        // setup remote config
        setupRemoteConfig();

        f_2 config = this.firebaseRemoteConfig;
        if (config != null) {

            com.google.firebase.remoteconfig.internal.b_2 fetchHandler = config.e;
            c_2 metadata = fetchHandler.g;
            // Read from stored metadata under minimum_fetch_interval_in_seconds, with b_2.i used
            // when nothing was stored.
            long minimumFetchInterval = metadata.a.getLong("minimum_fetch_interval_in_seconds", com.google.firebase.remoteconfig.internal.b_2.i);

            // Fetching remote config values
            HashMap hashMap = new HashMap(fetchHandler.h);
            // The map was copied first, so adding this header leaves fetchHandler.h unchanged.
            hashMap.put("X-Firebase-RC-Fetch-Type", "BASE/1");

            h_2 cachedTask = fetchHandler.e.b();
            u8.f_2 fetchContinuation = new u8.f_2(fetchHandler, minimumFetchInterval, hashMap);
            h_2 fetchTask = cachedTask.h(fetchHandler.c, fetchContinuation).n(r7.l_2.INSTANCE, new o_2(7));
            t8.e_2 fetchedContinuation = new t8.e_2(config);
            h_2 resultTask = fetchTask.n(config.b, fetchedContinuation);
            if (resultTask != null) {
                // With this helper as target, ConfigCallback's b routes the finished task to
                // handleFetchResult together with onFetched.
                h_2 completedTask = resultTask.b(new ConfigCallback(this, onFetched));
                if (completedTask != null) {
                    completedTask.c(new TaskAdapter(0));
                    // A callback that listens for failures is told when the fetch fails.
                    if (onFetched instanceof ApiKeyFetchFailedListener) {
                        // This extra failure listener is attached only when the callback
                        // implements ApiKeyFetchFailedListener; other callbacks get no failure
                        // call.
                        completedTask.c(exception -> ((ApiKeyFetchFailedListener) onFetched).onApiKeyFetchFailed());
                    }
                }
            }
        }
    }

    /**
     * called on fetch failure
     */
    public static void onFetchFailure(Exception it) {
        logFetchFailure(it);
    }

    /**
     * called when the fetch completes
     */
    public static void handleFetchResult(RemoteConfigHelper helper, Function1 onFetched, h_2 task) {
        processFetchResult(helper, onFetched, task);
    }
}
