/*
 * Sets up app-wide state when the process starts: theme, ad network, preferences and the remote
 * API key fetch.
 */
package com.tortator.conversation.speaking.talk.practise.app;

import android.app.Application;
import android.content.SharedPreferences;

import com.tortator.conversation.speaking.talk.practise.api.RemoteConfigHelper;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;

import androidx.appcompat.app.AppCompatDelegate;

public final class MyApplication extends Application {
   public static final int DEFAULT_MODE = 0;
   public final RemoteConfigHelper remoteConfig = new RemoteConfigHelper();
   /**
    * Set in onCreate and null before then, in which case ApiKeyCallback skips saving.
    */
   public SharedPreferences prefs;

   @Override
   public final void onCreate() {
      super.onCreate();

      // Set the app-wide night mode to 1 and re-apply it to every live delegate.
      AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

      AudienceNetworkAds.initialize(this);
      AdSettings.setTestMode(false);

      // Mode 0 is Context.MODE_PRIVATE. prefs must be assigned before fetchApiKey, because the
      // callback writes to it and does nothing while it is null.
      SharedPreferences preferences = this.getSharedPreferences("prefs", 0);
      this.prefs = preferences;
      RemoteConfigHelper helper = this.remoteConfig;
      if (helper != null) {
         helper.fetchApiKey(new ApiKeyCallback(this));
      }
   }
}
