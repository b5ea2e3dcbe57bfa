/*
 * Shows the built-in topics, a banner ad for non-premium users, and, for each tapped topic, a
 * dialog where the user sets two names and genders. onCreate reads prefs, creates the view model,
 * fills the adapter from ChatTopics.TOPICS and starts the banner. The binding is inflated on the
 * first getBinding() call and kept, so the views set up in onCreate are the ones onCreateView
 * returns. onCreateView reads the premium flag and the stored key again each time the view is
 * created. The static helpers take the fragment so that listener classes can drive them:
 * showLoading hides the content while generating, and observeResult passes the view model's result
 * to ConversationResultHandler along with the chosen names, genders and topic.
 */
package com.tortator.conversation.speaking.talk.practise.ui.topics;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.tortator.conversation.speaking.talk.practise.R;
import com.tortator.conversation.speaking.talk.practise.api.RemoteConfigHelper;
import com.tortator.conversation.speaking.talk.practise.model.aiconversation.topic.AiConversationTopic;
import com.tortator.conversation.speaking.talk.practise.ui.chatbot.ChatBotObserver;
import com.tortator.conversation.speaking.talk.practise.ui.chatbot.ChatTopics;

import java.util.regex.Pattern;

import app.ads.AdLoadListener;
import app.conversation.datasource.ConversationDataSource;
import app.conversation.viewmodel.ConversationViewModel;
import app.dialogs.ActionClickListener;
import app.dialogs.ActionClickListener2;
import app.listeners.DialogClickListener;
import app.listeners.ScreenClickListener;
import app.topics.ui.AiTopicsAdapter;
import app.topics.ui.ConversationResultHandler;
import app.topics.ui.FragmentBindingProvider;
import app.topics.ui.HideBannerLoadingCallback;
import app.topics.ui.ShowBannerAdErrorCallback;
import app.topics.ui.TopicsDismissListener;
import app.topics.ui.TopicsShowListener;
import app.util.ViewUtils;
import databinding.DialogBinding;
import u3.AllTopicsBinding;
import w3.AiTopicClickListener;

/**
 * Lists every topic; a tapped topic opens the create-conversation dialog, and its confirm button
 * generates the conversation (GenerateConversationAction) and opens it on the conversation screen
 * (ConversationResultHandler). Back returns to the chat bot screen.
 */
public final class AllTopicsFragment extends Fragment implements AiTopicClickListener {
    public static final int DEFAULT_FLAG = 0;

    /**
     * Mirrors the isApiKeyFetched pref and is read again in each onCreateView.
     */
    public boolean apiKeyFetched;
    // Starts with the Bearer prefix; the fetched key is appended to it
    public String apiKey = "Bearer ";
    public SharedPreferences prefs;
    public ConversationViewModel viewModel;
    public Dialog dialog;
    public RemoteConfigHelper remoteConfigHelper;
    public boolean isPremium;
    public AiTopicsAdapter topicsAdapter;
    /**
     * Built lazily by getBinding and kept for the fragment's life, so every method works on the
     * same view tree.
     */
    private AllTopicsBinding binding;

    public AllTopicsBinding getBinding() {
        // Inflated without a parent on the first call; later calls return the same object.
        if (binding == null) {
            binding = AllTopicsBinding.inflate(getLayoutInflater());
        }
        return binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = requireContext().getSharedPreferences("prefs", Context.MODE_PRIVATE);
        // Read here to decide about the banner before any view exists. onCreateView reads it
        // again.
        isPremium = prefs.getBoolean("isPremium", false);
        viewModel = new ConversationViewModel(new ConversationDataSource());
        remoteConfigHelper = new RemoteConfigHelper();

        AllTopicsBinding b = getBinding();
        b.backButton.setOnClickListener(new ActionClickListener2(3, this));
        topicsAdapter = new AiTopicsAdapter(requireContext(), this);
        b.topicsRv.setLayoutManager(new LinearLayoutManager(requireContext()));
        b.topicsRv.setAdapter(topicsAdapter);
        // One row per built-in title, all with the same icon. The rows are added only in onCreate,
        // so the list does not grow when the view is recreated.
        for (String title : ChatTopics.TOPICS) {
            topicsAdapter.topics.add(new AiConversationTopic(title, R.drawable.ai_topic_icon));
        }
        topicsAdapter.notifyDataSetChanged();

        // INVISIBLE keeps the container's space while the loading text shows. The ad listener
        // reports back through the two callbacks, and showBannerAdError hides both views.
        b.bannerAdContainer.setVisibility(View.INVISIBLE);
        ViewUtils.show(b.bannerAdLoadingView);
        // For a premium user, or when there is no network, no ad is requested and the banner area
        // collapses at once.
        if (!isPremium && ViewUtils.isNetworkAvailable(requireContext())) {
            AdView adView = new AdView(requireContext(), "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
            b.bannerAdContainer.addView(adView);
            adView.loadAd(adView.buildLoadAdConfig().withAdListener(
                    new AdLoadListener(new ShowBannerAdErrorCallback(this), new HideBannerLoadingCallback(this))).build());
        } else {
            showBannerAdError();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Resets the loading state, so a recreated view shows the topics rather than a leftover
        // loading animation.
        hideLoading();
        apiKeyFetched = prefs.getBoolean("isApiKeyFetched", false);
        apiKey = prefs.getString("openAiApiKey", "Bearer ");
        isPremium = prefs.getBoolean("isPremium", false);
        // The user may have become premium since onCreate, so the banner is hidden again here.
        if (isPremium) {
            showBannerAdError();
        }
        return getBinding().root;
    }

    /** The same rules and messages as the chat bot screen's name check. */
    public static String validateName(AllTopicsFragment fragment, String name) {
        // Checks run in order and the first failure wins: "Al" passes the digit and symbol checks
        // but fails on length, while "  " fails as empty. Length counts the untrimmed name, so "
        // Al " is 4 characters and passes.
        if (name.trim().isEmpty()) {
            return "Name is required";
        } else if (Pattern.compile("[0-9]").matcher(name).find()) {
            return "Name can't contain numbers";
        } else if (Pattern.compile("[!\"#$%&'()*+,-./:;\\\\<=>?@\\[\\]^_`{|}~]").matcher(name).find()) {
            return "Name can't contain special characters";
        } else if (name.length() < 3) {
            return "Name too short";
        }
        // This text, rather than null, marks a valid name.
        return "No Error";
    }

    public static void observeResult(AllTopicsFragment fragment, String firstName, String secondName,
                                     String firstGender, String secondGender, String topic) {
        // Observed with the fragment itself as owner, not its view, so the observer lasts until
        // the fragment is destroyed. Each call adds a new observer that carries its own names,
        // genders and topic.
        fragment.viewModel.aiConversationLiveData.observe(fragment, new ChatBotObserver(
                new ConversationResultHandler(fragment, firstGender, secondGender, firstName, secondName, topic)));
    }

    /** Shows the loading view in place of the back button and the topics (while generating). */
    public static void showLoading(AllTopicsFragment fragment) {
        AllTopicsBinding b = fragment.getBinding();
        ViewUtils.show(b.loadingAnimation);
        ViewUtils.hide(b.backButton);
        ViewUtils.hide(b.content);
    }

    /** Shows the back button and the topics again in place of the loading view. */
    public void hideLoading() {
        AllTopicsBinding b = getBinding();
        ViewUtils.hide(b.loadingAnimation);
        ViewUtils.show(b.backButton);
        ViewUtils.show(b.content);
    }

    public void showBannerAdError() {
        AllTopicsBinding b = getBinding();
        ViewUtils.hide(b.bannerAdContainer);
        ViewUtils.hide(b.bannerAdLoadingView);
    }

    @Override
    public void onTopicClick(AiConversationTopic topic) {
        // Any dialog still open from an earlier tap is closed before the field is replaced.
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = new Dialog(requireContext());
        DialogBinding b = (DialogBinding) new FragmentBindingProvider(this).invoke();
        dialog.setContentView(b.root);
        dialog.setCancelable(true);
        b.topicInput.setText(topic.getTitle());
        // The names are prefilled so the dialog can be confirmed at once; the topic field starts
        // with the tapped title.
        b.firstNameInput.setText("John");
        b.secondNameInput.setText("Emma");
        // Each listener receives this fragment, the dialog binding and an action number that
        // selects its branch.
        b.firstGender.setOnClickListener(new DialogClickListener(this, 4, b));
        b.secondGender.setOnClickListener(new ScreenClickListener(this, b, 3));
        b.confirmButton.setOnClickListener(new ActionClickListener(this, 5, b));
        dialog.setOnShowListener(new TopicsShowListener(this));
        dialog.setOnDismissListener(new TopicsDismissListener(this));
        dialog.show();
        // Window changes are applied after show(). The final background is transparent with a 10
        // px inset, so the dialog spans the full width less that inset.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new InsetDrawable(new ColorDrawable(0), 10));
        }
    }
}
