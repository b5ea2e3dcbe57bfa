/*
 * Builds the collections screen: a ViewPager2 of three saved-content tabs linked to a TabLayout,
 * with a banner ad for users without the "isPremium" flag who have a network. onCreate reads the
 * flag and the "viewPagerIndex" argument, wires the back button, observes AppState.recordingLive
 * for the fragment's whole life and starts the banner load. Touching the binding there inflates
 * the layout before onCreateView runs. Each onCreateView rechecks the banner, then builds a new
 * pager adapter and tab mediator over the cached views. onDestroyView detaches that mediator and
 * onDestroy releases the banner.
 */
package com.tortator.conversation.speaking.talk.practise.ui.collection;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import conversation.FragmentClickListener;

import kotlin.LazyKt;

import com.tortator.conversation.speaking.talk.practise.R;
import com.tortator.conversation.speaking.talk.practise.ui.bookmarks.BookmarksFragment;
import com.tortator.conversation.speaking.talk.practise.ui.savedAi.SavedAiConversationsFragment;
import com.tortator.conversation.speaking.talk.practise.ui.savedrecordings.SavedRecordingsFragment;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import e4.AdErrorCallback;
import e4.AdLoadedCallback;
import e4.CollectionsCallback;
import e4.CollectionsPagerAdapter;

import kotlin.Lazy;

import l8.ConfigureTabCallback;

import androidx.viewbinding.ViewBindings;

import app.ads.AdLoadListener;

import app.util.AppState;
import app.util.ViewUtils;

import u3.FragmentCollectionsBinding;

public final class CollectionsFragment extends Fragment {
   public static final int DEFAULT_TAB_INDEX = 0;
   // Inflates the layout lazily and binds its views, failing on a missing child view.
   public final Lazy bindingDelegate = LazyKt.lazy(() -> {
      View view = getLayoutInflater().inflate(R.layout.fragment_collections, null, false);
      // id follows each lookup so the exception below can name the first missing view.
      int id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(view, R.id.back_button);
      if (backButton != null) {
         id = R.id.banner_ad_container;
         LinearLayout bannerAdContainer = ViewBindings.findChildViewById(view, R.id.banner_ad_container);
         if (bannerAdContainer != null) {
            id = R.id.bannerAdLoadingView;
            TextView bannerAdLoadingView = ViewBindings.findChildViewById(view, R.id.bannerAdLoadingView);
            if (bannerAdLoadingView != null) {
               id = R.id.page_title;
               // page_title must exist but is not kept in the binding.
               if (ViewBindings.findChildViewById(view, R.id.page_title) != null) {
                  id = R.id.tab_layout;
                  TabLayout tabLayout = ViewBindings.findChildViewById(view, R.id.tab_layout);
                  if (tabLayout != null) {
                     id = R.id.view_pager;
                     ViewPager2 viewPager = ViewBindings.findChildViewById(view, R.id.view_pager);
                     if (viewPager != null) {
                        return new FragmentCollectionsBinding((ConstraintLayout) view, backButton, bannerAdContainer, bannerAdLoadingView, tabLayout, viewPager);
                     }
                  }
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   });
   /**
    * Page shown first; stays 0 when the fragment has no arguments.
    */
   public int initialTabIndex;
   public boolean isPremium;
   public CollectionsPagerAdapter pagerAdapter;
   public SharedPreferences prefs;
   // The banner made in onCreate, destroyed with the fragment.
   public AdView adView;
   // The tab mediator of the current view, detached when the view goes.
   public TabLayoutMediator mediator;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      // Mode 0 is Context.MODE_PRIVATE, and a missing "isPremium" counts as not premium.
      this.prefs = this.requireContext().getSharedPreferences("prefs", 0);
      SharedPreferences preferences = this.prefs;
      boolean premium;
      if (preferences != null && preferences.getBoolean("isPremium", false)) {
         premium = true;
      } else {
         premium = false;
      }

      this.isPremium = premium;
      this.getBinding().bannerAdContainer.setVisibility(View.GONE);
      Bundle arguments = this.getArguments();
      if (arguments != null) {
         // Bundle.getInt gives 0 when the key is absent, so a bundle without "viewPagerIndex"
         // opens the first tab.
         this.initialTabIndex = arguments.getInt("viewPagerIndex");
      }

      this.getBinding().backButton.setOnClickListener(new FragmentClickListener(2, this));
      LiveData recordingLive = AppState.recordingLive;
      CollectionsCallback callback = new CollectionsCallback(this);
      // Bound to the fragment's own lifecycle, not the view's, so this observer lasts across view
      // recreations until the fragment is destroyed.
      recordingLive.observe(this, new CollectionsObserver(callback));
      FragmentCollectionsBinding binding = this.getBinding();
      LinearLayout bannerAdContainer = binding.bannerAdContainer;
      // INVISIBLE keeps the container's space in the layout while the loading text is shown.
      bannerAdContainer.setVisibility(View.INVISIBLE);
      TextView bannerAdLoadingView = binding.bannerAdLoadingView;
      ViewUtils.showView(bannerAdLoadingView);
      // An ad is requested only for a non-premium user with an available network; otherwise the
      // container and loading text are hidden at once.
      if (!this.isPremium && ViewUtils.isNetworkAvailable(this.requireContext())) {
         Context context = this.requireContext();
         ViewGroup adContainer = this.getBinding().bannerAdContainer;
         AdLoadedCallback loadedCallback = new AdLoadedCallback(this);
         AdErrorCallback errorCallback = new AdErrorCallback(this);
         // Kept in adView so onDestroy can destroy it; it is added to the container before loading
         // starts.
         AdView adView = new AdView(context, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
         this.adView = adView;
         adContainer.addView(adView);
         AdLoadListener adListener = new AdLoadListener(errorCallback, loadedCallback);
         adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());
      } else {
         this.hideBannerAd();
      }

      super.onCreate(savedInstanceState);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      SharedPreferences preferences = this.prefs;
      boolean premium;
      if (preferences != null && preferences.getBoolean("isPremium", false)) {
         premium = true;
      } else {
         premium = false;
      }

      this.isPremium = premium;
      // Rechecked for every new view, so a user who became premium or lost the network has the
      // banner hidden; nothing here shows it again.
      if (premium || !ViewUtils.isNetworkAvailable(this.requireContext())) {
         this.hideBannerAd();
      }

      // A fresh adapter per view, tied to the child fragment manager and the fragment's lifecycle,
      // holding new instances of the three tab fragments.
      CollectionsPagerAdapter adapter = new CollectionsPagerAdapter(this.getChildFragmentManager(), this.getLifecycle());
      this.pagerAdapter = adapter;
      // Insertion order fixes the tab positions: 0 Bookmarks, 1 AI Conversations, 2 Recordings, so
      // an argument of 2 opens Recordings.
      adapter.addFragment(new BookmarksFragment(), "Bookmarks");
      adapter.addFragment(new SavedAiConversationsFragment(), "AI Conversations");
      adapter.addFragment(new SavedRecordingsFragment(), "Recordings");
      ViewPager2 viewPager = this.getBinding().viewPager;
      viewPager.setAdapter(this.pagerAdapter);
      viewPager.setCurrentItem(this.initialTabIndex);
      // With state saving off, the pager does not restore its own page, so each new view starts on
      // initialTabIndex.
      viewPager.setSaveEnabled(false);
      TabLayout tabLayout = this.getBinding().tabLayout;
      ViewPager2 mediatorPager = this.getBinding().viewPager;
      ConfigureTabCallback tabCallback = new ConfigureTabCallback(2, this);
      TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, mediatorPager, tabCallback);
      this.mediator = mediator;
      // attach builds the tabs from the adapter and keeps tab selection and pager page in step
      // until the detach in onDestroyView.
      mediator.attach();
      ConstraintLayout root = this.getBinding().root;
      return root;
   }

   @Override
   public final void onDestroyView() {
      // The kept views get a new mediator with the next view, so this one lets go of them.
      if (this.mediator != null) {
         this.mediator.detach();
      }
      super.onDestroyView();
   }

   @Override
   public final void onDestroy() {
      // adView is set only when a banner load was started in onCreate.
      if (this.adView != null) {
         this.adView.destroy();
      }
      super.onDestroy();
   }

   public final FragmentCollectionsBinding getBinding() {
      return (FragmentCollectionsBinding)this.bindingDelegate.getValue();
   }

   /**
    * Hides both the banner container and its loading text; used when no ad is requested.
    */
   public final void hideBannerAd() {
      FragmentCollectionsBinding binding = this.getBinding();
      LinearLayout bannerAdContainer = binding.bannerAdContainer;
      ViewUtils.hideView(bannerAdContainer);
      TextView bannerAdLoadingView = binding.bannerAdLoadingView;
      ViewUtils.hideView(bannerAdLoadingView);
   }
}
