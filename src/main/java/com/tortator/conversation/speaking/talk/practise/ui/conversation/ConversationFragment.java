/*
 * Builds the conversation screen from a lazily inflated binding that outlives view recreation.
 * Each header and tab button is wired to a small listener object that calls back into this
 * fragment. onCreate must run first: it registers the microphone permission launcher, reads the
 * premium flag and gets the chat DAO, and later steps depend on all three. Tabs swap child
 * fragments into one container and are remembered in fields, so leaveConversation can stop speech
 * and recording in whichever are attached. Ads load only on the first view creation, and premium
 * or offline users get none.
 */
package com.tortator.conversation.speaking.talk.practise.ui.conversation;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.tortator.conversation.speaking.talk.practise.R;
import com.tortator.conversation.speaking.talk.practise.db.AppDatabase;
import com.tortator.conversation.speaking.talk.practise.model.chatsInfo.Conversation;
import com.tortator.conversation.speaking.talk.practise.ui.listen.ListenFragment;
import com.tortator.conversation.speaking.talk.practise.ui.practice.PracticeFragment;
import com.tortator.conversation.speaking.talk.practise.ui.quiz.QuizFragment;
import com.tortator.conversation.speaking.talk.practise.ui.recording.RecordingFragment;
import com.tortator.conversation.speaking.talk.practise.ui.translate.TranslateFragment;

import app.ads.AdLoadListener;
import app.ads.InterstitialAdLoader;
import app.chats.dao.ChatDao;
import app.util.AppState;
import app.util.ViewUtils;
import conversation.listeners.AdVisibilityCallback;
import conversation.listeners.BookmarkLoadedCallback;
import conversation.listeners.ChatTabClickListener;
import conversation.listeners.ConversationTabClickListener;
import conversation.listeners.DialogShowListener;
import conversation.listeners.HideBannerAdLoadingAction;
import conversation.listeners.HideLoadingAdViewAction;
import conversation.listeners.HideLoadingAdViewCallback;
import conversation.listeners.HideLoadingAdViewFunction;
import conversation.listeners.OpenAppSettingsClickListener;
import conversation.listeners.PermissionDismissClickListener;
import conversation.listeners.RecordingClickListener;
import conversation.listeners.ShowBannerAdErrorAction;
import databinding.ConversationBinding;
import entity.Chat;

/**
 * The conversation screen: a header with back and bookmark buttons, a tab bar hosting the listen,
 * practice, record, quiz and translate tabs as child fragments, the banner ad and one interstitial.
 */
public final class ConversationFragment extends Fragment {
    /** Set before navigating here: the conversation is locked for a free user. */
    public static boolean interstitialShown;

    /**
     * Read once in onCreate. When true, both banner and interstitial loading are skipped.
     */
    public boolean isPremium;
    /**
     * saveConversation sets it true together with the selected bookmark icon.
     */
    public boolean isBookmarked;
    /**
     * Empty until a tab is chosen. As long as it stays empty, each onCreateView repeats the whole
     * setup, including the ad loads.
     */
    public String currentTab = "";
    /**
     * Each tab field holds the last instance of that tab passed to replaceFragment, and is null
     * until then.
     */
    public ListenFragment listenFragment;
    public PracticeFragment practiceFragment;
    public RecordingFragment recordingFragment;
    public QuizFragment quizFragment;
    public TranslateFragment translateFragment;
    /**
     * Set from the app database in onCreate. saveConversation does nothing while it is null.
     */
    public ChatDao conversationDao;
    public Dialog exitDialog;
    public Dialog loadingDialog;
    public Dialog premiumDialog;
    /**
     * Registered in onCreate, because the Activity Result API needs registration before the
     * fragment is started.
     */
    public ActivityResultLauncher<String> resultLauncher;
    public SharedPreferences prefs;
    /**
     * Created on the first getBinding call and never cleared, so every onCreateView gets the same
     * views back.
     */
    private ConversationBinding binding;

    /**
     * The first call inflates through getLayoutInflater, which needs the fragment attached to its
     * host.
     */
    public final ConversationBinding getBinding() {
        if (binding == null) {
            binding = ConversationBinding.inflate(getLayoutInflater());
        }
        return binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a grant, the recording tab's own listener (kind 0) is run on that tab's view, so the
        // user does not have to tap again. On a denial, a dialog offers the app settings.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
            if (granted) {
                new RecordingClickListener(this, 0).onClick(getBinding().recordingTab);
            } else {
                AlertDialog dialog = new AlertDialog.Builder(requireContext())
                        .setTitle(R.string.conv_mic_permission_title)
                        .setMessage(R.string.conv_mic_permission_message)
                        .setPositiveButton(R.string.conv_settings, new OpenAppSettingsClickListener(this))
                        .setNegativeButton(R.string.conv_cancel, new PermissionDismissClickListener())
                        .create();
                // A new dialog is built and shown on every denial, and each one gets a
                // DialogShowListener of kind 4.
                dialog.setOnShowListener(new DialogShowListener(4));
                dialog.show();
            }
        });
        // A missing isPremium key reads as false, so a new install is treated as a free user.
        prefs = requireContext().getSharedPreferences("prefs", Context.MODE_PRIVATE);
        isPremium = prefs.getBoolean("isPremium", false);
        // The DAO comes from the database companion's getInstance. The bookmark observer and
        // saveConversation both use it.
        conversationDao = AppDatabase.Companion.getInstance(requireContext()).getChatDao();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ConversationBinding binding = getBinding();
        // The views are kept across returns to this screen, so they are set up once.
        if (currentTab.isEmpty()) {
            Conversation conversation = AppState.selectedConversation;
            binding.conversationTitle.setText(conversation != null ? conversation.getTitle() : "");
            // Each listener class takes a kind number that picks its action for this fragment.
            // Back uses RecordingClickListener kind 1, and the record tab uses kind 0.
            binding.backButton.setOnClickListener(new RecordingClickListener(this, 1));
            binding.bookmarkButton.setOnClickListener(new ConversationTabClickListener(this, 2));
            binding.listenTab.setOnClickListener(new ConversationTabClickListener(this, 0));
            binding.practiceTab.setOnClickListener(new ChatTabClickListener(this, 0));
            binding.recordingTab.setOnClickListener(new RecordingClickListener(this, 0));
            binding.quizTab.setOnClickListener(new ChatTabClickListener(this, 1));
            binding.translateTab.setOnClickListener(new ConversationTabClickListener(this, 1));
            // The screen opens on the listen tab.
            binding.listenTab.performClick();
            // Both ad loads sit inside the first-pass branch, so returning to the screen never
            // loads them again.
            loadBannerAd();
            loadInterstitialAd();
        }
        return binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observing with the view lifecycle owner stops the observers when the view is destroyed.
        // They are registered fresh for the next view, so duplicates do not pile up.
        conversationDao.observeAllChats().observe(getViewLifecycleOwner(), chats -> new BookmarkLoadedCallback(this).invoke(chats));
        // buttonEnabledLive is app-wide state; each value is passed to an AdVisibilityCallback
        // bound to this fragment.
        AppState.buttonEnabledLive.observe(getViewLifecycleOwner(), enabled -> new AdVisibilityCallback(this).invoke(enabled));
    }

    private void loadBannerAd() {
        ConversationBinding binding = getBinding();
        // Keep the banner space reserved while the ad loads.
        binding.bannerAdContainer.setVisibility(View.INVISIBLE);
        ViewUtils.show(binding.bannerAdLoadingView);
        // Premium and offline users both end in the error state, where the banner container and
        // its loading view are hidden.
        if (isPremium || !ViewUtils.isNetworkAvailable(requireContext())) {
            showBannerAdError();
        } else {
            // The banner is a 50 dp tall Audience Network AdView. It is added to the container
            // before loading starts, so it fills the reserved space.
            AdView adView = new AdView(requireContext(), "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
            binding.bannerAdContainer.addView(adView);
            AdLoadListener listener = new AdLoadListener(new ShowBannerAdErrorAction(this), new HideBannerAdLoadingAction(this));
            // The listener goes into the load config built from this AdView, so the results of
            // this load reach the two actions built above.
            adView.loadAd(adView.buildLoadAdConfig().withAdListener(listener).build());
        }
    }

    /** Free users online see one interstitial when a conversation opens, behind a loading view. */
    private void loadInterstitialAd() {
        // Premium or offline users get the loading view hidden right away, so nothing covers the
        // screen.
        if (isPremium || !ViewUtils.isNetworkAvailable(requireContext())) {
            hideLoadingAdView();
        } else {
            ViewUtils.show(getBinding().loadingAdView);
            // The interstitial is requested under the key conversation, with three callbacks that
            // are each bound to this fragment.
            InterstitialAdLoader.loadInterstitialAd("conversation", requireContext(), new HideLoadingAdViewAction(this),
                    new HideLoadingAdViewCallback(this), new HideLoadingAdViewFunction(this));
        }
    }

    public final void hideLoadingAdView() {
        ViewUtils.hide(getBinding().loadingAdView);
    }

    /**
     * Success state: the banner container becomes visible and its loading placeholder is hidden.
     */
    public final void hideBannerAdLoading() {
        ViewUtils.show(getBinding().bannerAdContainer);
        ViewUtils.hide(getBinding().bannerAdLoadingView);
    }

    public final void showBannerAdError() {
        ViewUtils.hide(getBinding().bannerAdContainer);
        ViewUtils.hide(getBinding().bannerAdLoadingView);
    }

    /** Puts every tab icon back to its unselected picture. */
    public final void resetTabIcons() {
        ConversationBinding binding = getBinding();
        // Each icon view gets its own fixed unselected drawable, whichever tab was active before.
        ViewUtils.setImageRes(binding.listenIv, R.drawable.listen_unselected);
        ViewUtils.setImageRes(binding.practiceIv, R.drawable.practice_unselected);
        ViewUtils.setImageRes(binding.recordingIv, R.drawable.recording_unselected);
        ViewUtils.setImageRes(binding.quizIv, R.drawable.quiz_unselected);
        ViewUtils.setImageRes(binding.translateIv, R.drawable.translate_unselected);
    }

    /** Shows a tab's fragment and keeps it, so switching back to the tab reuses it. */
    public final void replaceFragment(Fragment fragment) {
        // The instanceof chain stores the fragment in its tab's field. A fragment of any other
        // class is still shown, but it is not kept.
        if (fragment instanceof ListenFragment) {
            listenFragment = (ListenFragment) fragment;
        } else if (fragment instanceof PracticeFragment) {
            practiceFragment = (PracticeFragment) fragment;
        } else if (fragment instanceof RecordingFragment) {
            recordingFragment = (RecordingFragment) fragment;
        } else if (fragment instanceof QuizFragment) {
            quizFragment = (QuizFragment) fragment;
        } else if (fragment instanceof TranslateFragment) {
            translateFragment = (TranslateFragment) fragment;
        }
        // replace removes whatever child is in conversation_container. commit is asynchronous, so
        // the new tab appears once the transaction runs.
        getChildFragmentManager().beginTransaction().replace(R.id.conversation_container, fragment).commit();
    }

    /** Stops speech and recording in the tabs; with navigate true also leaves the screen. */
    public final void leaveConversation(boolean navigate) {
        // Each tab is stopped only if its field is set and it is still added. Tabs that were never
        // shown, or have been replaced, are skipped.
        if (listenFragment != null && listenFragment.isAdded()) {
            listenFragment.stopSpeaking();
        }
        if (practiceFragment != null && practiceFragment.isAdded()) {
            practiceFragment.stopSpeaking();
        }
        if (recordingFragment != null && recordingFragment.isAdded()) {
            // The record tab has its state reset, its recording stopped and its timer hidden, in
            // that order.
            recordingFragment.resetRecordingState();
            recordingFragment.stopRecording();
            recordingFragment.hideRecordingTimer();
        }
        if (navigate) {
            // Only when navigate is true is this screen left, by popping it with navigateUp.
            NavHostFragment.findNavController(this).navigateUp();
        }
    }

    /** Stores the selected conversation in the chats table under the given title. */
    public final void saveConversation(String title, boolean isAi) {
        Conversation conversation = AppState.selectedConversation;
        // With no selected conversation, or with no DAO before onCreate, nothing is saved and no
        // icon or snackbar changes.
        if (conversation == null || conversationDao == null) {
            return;
        }
        // The row copies the conversation's id, both characters' names, genders and images, its
        // subtitle, details and quiz. It adds the caller's title, the current category icon name
        // and the AI flag.
        conversationDao.insertChat(new Chat(conversation.getId(), conversation.getCharacter1_name(), conversation.getCharacter2_name(),
                conversation.getCharacter1_gender(), conversation.getCharacter2_gender(), conversation.getCharacter1_image(),
                conversation.getCharacter2_image(), conversation.getSub_title(), title, conversation.getConversation_detail(),
                conversation.getQuiz(), AppState.categoryIconName, isAi));
        // The flag and icon change right after insertChat returns; the fragment waits for nothing
        // else from the database.
        isBookmarked = true;
        ViewUtils.setImageRes(getBinding().bookmarkButton, R.drawable.bookmark_selected_icon);
        ViewUtils.showSnackbar(-1, this, "Conversation added to saved items");
    }
}
