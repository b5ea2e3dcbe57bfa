/*
 * Builds the home screen, fills it with either a native ad or an image slider, and can cover it
 * with a loading view while an interstitial ad loads. The layout is inflated and checked through
 * bindingLazy, and every helper reads views through getBinding(). onCreateView runs first and
 * returns the root, but prefs is set only in onActivityCreated, so on the first view isPremium is
 * false until onActivityCreated reads the stored flag. onActivityCreated then starts
 * text-to-speech, loads ads, sets click listeners and observes AppState.progressVisibleLive. The
 * integer visibilities follow View: 0 is VISIBLE, 4 is INVISIBLE and 8 is GONE.
 */
package com.tortator.conversation.speaking.talk.practise.ui.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.IndexedCallback;
import androidx.lifecycle.LiveData;

import app.ads.InterstitialAdLoader;
import app.ads.NativeAdBinder;

import androidx.viewbinding.ViewBindings;

import home.CollectionsClickListener;
import home.HomeActionClickListener;
import home.HomeMenuClickListener;
import home.HomeDrawerListener;
import home.HideAdLoadingReferenceSecond;
import home.HideAdLoadingReferenceAlt;
import home.HideAdLoadingReference;
import home.RefreshHomeLambda;
import home.ShowAdViewLambda;
import home.AdVisibilityLambda;

import com.denzcoskun.imageslider.ImageSlider;
import com.denzcoskun.imageslider.models.SlideModel;
import com.tortator.conversation.speaking.talk.practise.R;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.navigation.NavigationView;

import common.CloseUtils;

import databinding.FragmentHomeBinding;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.util.AppState;
import app.util.ViewUtils;

/**
 * Also serves as the text-to-speech init listener, so the engine calls onInit on this fragment
 * once it is ready.
 */
public final class HomeFragment extends Fragment implements TextToSpeech.OnInitListener {
    /**
     * Holds the lazy wrapper around BindingInflater, and getBinding() casts its value to
     * FragmentHomeBinding.
     */
    public final Lazy bindingLazy;
    public DrawerLayout drawerLayout;
    /**
     * Mirrors the "isPremium" flag in prefs and decides whether ads are skipped, the premium
     * button is hidden and the menu item reads "Restore".
     */
    public boolean isPremium;
    public NavigationView navigationView;
    /**
     * Assigned only in onActivityCreated, so it is null during the first onCreateView.
     */
    public SharedPreferences prefs;
    public Dialog dialog;

    /**
     * onActivityCreated replaces it with a new engine and onDestroyView shuts it down.
     */
    public TextToSpeech tts;

    /**
     * Nothing is inflated here; the lambda runs only when the lazy value is first read.
     */
    public HomeFragment() {
        // Inflates fragment_home and binds its child views on first access.
        final class BindingInflater extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                // The view is inflated with no parent and not attached; onCreateView returns it
                // and the framework attaches it.
                View view = HomeFragment.this.getLayoutInflater().inflate(R.layout.fragment_home, null, false);
                // id always holds the view being looked up, so a failed lookup falls through with
                // that id. For example, if image_slider is absent, the exception below names
                // image_slider.
                int id = R.id.ai_conversation_btn;
                MaterialCardView aiConversationBtn = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.ai_conversation_btn);
                if (aiConversationBtn != null) {
                    id = R.id.beginner_business_linear;
                    // Some views, such as this one, are only checked for presence and are not
                    // passed to the binding.
                    if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.beginner_business_linear) != null) {
                        id = R.id.beginner_conversations;
                        MaterialCardView beginnerConversations = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.beginner_conversations);
                        if (beginnerConversations != null) {
                            id = R.id.business_conversations;
                            MaterialCardView businessConversations = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.business_conversations);
                            if (businessConversations != null) {
                                id = R.id.drawerBtn;
                                MaterialCardView drawerBtn = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.drawerBtn);
                                if (drawerBtn != null) {
                                    id = R.id.dummy_layout;
                                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.dummy_layout) != null) {
                                        id = R.id.folder_button;
                                        MaterialCardView folderButton = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.folder_button);
                                        if (folderButton != null) {
                                            id = R.id.image_slider;
                                            ImageSlider imageSlider = (ImageSlider) ViewBindings.findChildViewById(view, R.id.image_slider);
                                            if (imageSlider != null) {
                                                id = R.id.int_ad_loading_view;
                                                ConstraintLayout intAdLoadingView = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.int_ad_loading_view);
                                                if (intAdLoadingView != null) {
                                                    id = R.id.linear_loading;
                                                    if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.linear_loading) != null) {
                                                        id = R.id.linear_top;
                                                        if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.linear_top) != null) {
                                                            id = R.id.main_screen;
                                                            ScrollView mainScreen = (ScrollView) ViewBindings.findChildViewById(view, R.id.main_screen);
                                                            if (mainScreen != null) {
                                                                id = R.id.native_ad_container;
                                                                NativeAdLayout nativeAdContainer = (NativeAdLayout) ViewBindings.findChildViewById(view, R.id.native_ad_container);
                                                                if (nativeAdContainer != null) {
                                                                    id = R.id.native_ad_shimmer;
                                                                    ShimmerFrameLayout nativeAdShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, R.id.native_ad_shimmer);
                                                                    if (nativeAdShimmer != null) {
                                                                        id = R.id.practice_text;
                                                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.practice_text) != null) {
                                                                            id = R.id.premium_button;
                                                                            MaterialCardView premiumButton = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.premium_button);
                                                                            if (premiumButton != null) {
                                                                                id = R.id.shimmer_int_ad;
                                                                                ShimmerFrameLayout shimmerIntAd = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, R.id.shimmer_int_ad);
                                                                                if (shimmerIntAd != null) {
                                                                                    // The binding gets the root cast to ConstraintLayout
                                                                                    // plus the twelve views that were kept in locals.
                                                                                    return new FragmentHomeBinding((ConstraintLayout) view, aiConversationBtn,
                                                                                            beginnerConversations, businessConversations, drawerBtn, folderButton,
                                                                                            imageSlider, intAdLoadingView, mainScreen, nativeAdContainer,
                                                                                            nativeAdShimmer, premiumButton, shimmerIntAd);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the lookups above returned null, and the resource name
                // turns the numeric id into a readable message.
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            public BindingInflater() {
                // Arity 0 matches Function0, which takes no arguments.
                super(0);
            }
        }
        this.bindingLazy = CloseUtils.lazy(new BindingInflater());
    }

    /**
     * The first call inflates the layout through the lazy lambda and throws NullPointerException
     * if a required view is missing.
     */
    public final FragmentHomeBinding getBinding() {
        return (FragmentHomeBinding) this.bindingLazy.getValue();
    }

    /**
     * GONE frees the ad's space, and the slider becomes visible in its place.
     */
    public final void hideNativeAd() {
        FragmentHomeBinding binding = getBinding();
        binding.nativeAdContainer.setVisibility(8);
        binding.imageSlider.setVisibility(0);
    }

    /**
     * The shimmer is hidden and stopped before the real ad container is shown. On the premium or
     * offline path hideNativeAd runs right after this, so the container ends GONE with its shimmer
     * stopped.
     */
    public final void showNativeAdContainer() {
        FragmentHomeBinding binding = getBinding();
        ShimmerFrameLayout shimmerFrameLayout = binding.nativeAdShimmer;
        ViewUtils.hide(shimmerFrameLayout);
        binding.nativeAdShimmer.stopShimmer();
        NativeAdLayout nativeAdLayout = binding.nativeAdContainer;
        ViewUtils.show(nativeAdLayout);
    }

    /**
     * Does nothing when the host activity has no drawer_nav_view, so the menu title and item
     * listener are then never set.
     */
    public final void setupNavigationMenu() {
        NavigationView navigationView = this.navigationView;
        if (navigationView != null) {
            MenuItem findItem = navigationView.getMenu().findItem(R.id.premium);
            if (findItem != null) {
                // Premium users see "Restore" and others see "Premium".
                findItem.setTitle(this.isPremium ? "Restore" : "Premium");
            }
            // A null tint list shows the menu icons in their own colours instead of a tint.
            navigationView.setItemIconTintList(null);
            navigationView.setNavigationItemSelectedListener(new IndexedCallback(2, this));
        }
    }

    /**
     * Replaces the slider's list with three bundled drawables, shown in the order they are added.
     */
    public final void loadSliderImages() {
        ArrayList<SlideModel> arrayList = new ArrayList<>();
        arrayList.add(new SlideModel(Integer.valueOf(R.drawable.sliderbanner1)));
        arrayList.add(new SlideModel(Integer.valueOf(R.drawable.sliderbanner2)));
        arrayList.add(new SlideModel(Integer.valueOf(R.drawable.sliderbanner3)));
        getBinding().imageSlider.setImageList(arrayList);
    }

    /**
     * Only INVISIBLE is turned into VISIBLE. A GONE container left by hideNativeAd stays GONE.
     */
    public final void ensureNativeAdVisible() {
        if (getBinding().nativeAdContainer.getVisibility() == 4) {
            getBinding().nativeAdContainer.setVisibility(0);
        }
    }

    /**
     * Clearing AppState.isAdShown makes later passes through onActivityCreated skip the
     * interstitial branch until it is set to true again.
     */
    public final void hideLoadingAdView() {
        AppState.isAdShown = false;
        FragmentHomeBinding binding = getBinding();
        binding.shimmerIntAd.stopShimmer();
        ConstraintLayout constraintLayout = binding.intAdLoadingView;
        ViewUtils.hide(constraintLayout);
        ScrollView scrollView = binding.mainScreen;
        ViewUtils.show(scrollView);
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        // Asks for the engine in the com.google.android.tts package, and onInit receives the
        // result.
        this.tts = new TextToSpeech(requireContext(), this, "com.google.android.tts");
        Activity activity = getActivity();
        // The drawer and navigation view belong to the host activity's layout, not to this
        // fragment, and they stay null when there is no activity.
        this.drawerLayout = activity != null ? (DrawerLayout) activity.findViewById(R.id.drawer_layout) : null;
        Activity hostActivity = getActivity();
        this.navigationView = hostActivity != null ? (NavigationView) hostActivity.findViewById(R.id.drawer_nav_view) : null;
        boolean premium = false;
        // Mode 0 is MODE_PRIVATE, so the file is readable only by this app.
        SharedPreferences sharedPreferences = requireContext().getSharedPreferences("prefs", 0);
        this.prefs = sharedPreferences;
        if (sharedPreferences != null && sharedPreferences.getBoolean("isPremium", false)) {
            premium = true;
        }
        this.isPremium = premium;
        // A premium user never sees the premium button.
        if (premium) {
            getBinding().premiumButton.setVisibility(8);
        }
        // Reset on every view build, here and in onCreateView.
        AppState.defaultTopic = "default";
        DrawerLayout drawerLayout = this.drawerLayout;
        if (drawerLayout != null) {
            // Registers the drawer listener directly on the drawer's listener list.
            HomeDrawerListener drawerListener = new HomeDrawerListener(this);
            // addDrawerListener creates the listener list when it is still null and appends to
            // it. Each pass through this block adds one more HomeDrawerListener, and
            // onCreateView runs the same block.
            drawerLayout.addDrawerListener(drawerListener);
        }
        // Premium users and offline devices load no native ad. The shimmer is stopped, the
        // container is GONE and the slider takes its place.
        if (this.isPremium || !ViewUtils.isNetworkAvailable(requireContext())) {
            showNativeAdContainer();
            hideNativeAd();
            loadSliderImages();
        } else {
            // While the ad loads, the shimmer is visible and the real container is hidden.
            FragmentHomeBinding binding = getBinding();
            ShimmerFrameLayout shimmerFrameLayout = binding.nativeAdShimmer;
            ViewUtils.show(shimmerFrameLayout);
            binding.nativeAdShimmer.startShimmer();
            NativeAdLayout nativeAdLayout = binding.nativeAdContainer;
            ViewUtils.hide(nativeAdLayout);
            Context context = requireContext();
            NativeAdLayout adContainer = getBinding().nativeAdContainer;
            ShowAdViewLambda loadedCallback = new ShowAdViewLambda(this);
            RefreshHomeLambda failedCallback = new RefreshHomeLambda(this);
            NativeAd nativeAd = new NativeAd(context, "YOUR_NATIVE_AD_PLACEMENT_ID");
            // NativeAdBinder receives the success and failure callbacks, the ad and the container
            // it may fill.
            NativeAdBinder adListener = new NativeAdBinder(failedCallback, nativeAd, loadedCallback, context, adContainer);
            // config stays null when buildLoadAdConfig or withAdListener returns null, and loadAd
            // is then called with null.
            NativeAdBase.NativeLoadAdConfig config = null;
            NativeAdBase.NativeAdLoadConfigBuilder builder = nativeAd.buildLoadAdConfig();
            if (builder != null) {
                NativeAdBase.NativeAdLoadConfigBuilder listenerBuilder = builder.withAdListener(adListener);
                if (listenerBuilder != null) {
                    config = listenerBuilder.build();
                }
            }
            nativeAd.loadAd(config);
        }
        // Each listener class serves two buttons, and the int passed with this fragment tells them
        // apart.
        FragmentHomeBinding binding2 = getBinding();
        binding2.drawerBtn.setOnClickListener(new HomeMenuClickListener(this, 0));
        binding2.beginnerConversations.setOnClickListener(new HomeActionClickListener(this, 0));
        binding2.businessConversations.setOnClickListener(new CollectionsClickListener(this, 0));
        binding2.premiumButton.setOnClickListener(new HomeMenuClickListener(this, 1));
        binding2.aiConversationBtn.setOnClickListener(new HomeActionClickListener(this, 1));
        binding2.folderButton.setOnClickListener(new CollectionsClickListener(this, 1));
        setupNavigationMenu();
        LiveData progressVisibleLive = AppState.progressVisibleLive;
        AdVisibilityLambda progressHandler = new AdVisibilityLambda(this);
        // Observing with the view as owner ends the subscription with the view, so the next view
        // adds the only one.
        progressVisibleLive.observe(getViewLifecycleOwner(), new LiveDataObserver(progressHandler));
        // The interstitial flow runs only when all three hold: not premium, online, and
        // AppState.isAdShown is true. Otherwise the loading view is removed at once.
        if (this.isPremium || !ViewUtils.isNetworkAvailable(requireContext()) || !AppState.isAdShown) {
            hideLoadingAdView();
        } else {
            FragmentHomeBinding binding3 = getBinding();
            // The main screen stays hidden behind the loading view. It is expected to come back
            // through hideLoadingAdView() in one of the three interstitial callbacks.
            binding3.shimmerIntAd.startShimmer();
            ConstraintLayout constraintLayout = binding3.intAdLoadingView;
            ViewUtils.show(constraintLayout);
            ScrollView scrollView = binding3.mainScreen;
            ViewUtils.hide(scrollView);
            // The "home" key is passed with three callbacks, and each one holds this fragment.
            InterstitialAdLoader.loadInterstitialAd("home", requireContext(), new HideAdLoadingReference(this),
                    new HideAdLoadingReferenceAlt(this), new HideAdLoadingReferenceSecond(this));
        }
        // The superclass call comes after all setup in this method.
        super.onActivityCreated(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Runs before onActivityCreated in each view's lifecycle, so it repeats part of that setup
        // for views built later.
        AppState.defaultTopic = "default";
        SharedPreferences sharedPreferences = this.prefs;
        // prefs is null on the first creation, so isPremium starts false here and is corrected in
        // onActivityCreated.
        this.isPremium = sharedPreferences != null && sharedPreferences.getBoolean("isPremium", false);
        Activity activity = getActivity();
        this.drawerLayout = activity != null ? (DrawerLayout) activity.findViewById(R.id.drawer_layout) : null;
        Activity hostActivity = getActivity();
        this.navigationView = hostActivity != null ? (NavigationView) hostActivity.findViewById(R.id.drawer_nav_view) : null;
        DrawerLayout drawerLayout = this.drawerLayout;
        if (drawerLayout != null) {
            HomeDrawerListener drawerListener = new HomeDrawerListener(this);
            drawerLayout.addDrawerListener(drawerListener);
        }
        setupNavigationMenu();
        // For a premium user the native ad views are removed, the premium button is hidden and the
        // slider is filled.
        if (this.isPremium) {
            FragmentHomeBinding binding = getBinding();
            binding.nativeAdContainer.removeAllViews();
            binding.premiumButton.setVisibility(8);
            hideNativeAd();
            loadSliderImages();
        }
        // Returns the root from the binding, the same view tree that every helper reads through
        // getBinding().
        ConstraintLayout constraintLayout = getBinding().root;
        return constraintLayout;
    }

    @Override
    public final void onDestroyView() {
        // onActivityCreated makes a new engine for each view, so this view's engine is shut down.
        if (this.tts != null) {
            this.tts.shutdown();
        }
        super.onDestroyView();
    }

    /**
     * status is not checked. Each call is guarded against a null engine.
     */
    @Override
    public final void onInit(int status) {
        TextToSpeech textToSpeech = this.tts;
        if (textToSpeech != null) {
            // Each setVoice replaces the voice before it, so among calls that succeed, the last
            // one (usMaleVoice) is the voice left in use.
            textToSpeech.setVoice(AppState.britishVoice);
        }
        TextToSpeech textToSpeech2 = this.tts;
        if (textToSpeech2 != null) {
            textToSpeech2.setVoice(AppState.hindiVoice);
        }
        TextToSpeech textToSpeech3 = this.tts;
        if (textToSpeech3 != null) {
            textToSpeech3.setVoice(AppState.usFemaleVoice);
        }
        TextToSpeech textToSpeech4 = this.tts;
        if (textToSpeech4 != null) {
            textToSpeech4.setVoice(AppState.usMaleVoice);
        }
    }
}
