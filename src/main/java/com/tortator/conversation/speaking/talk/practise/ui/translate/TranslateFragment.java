/*
 * Screen that lists each line of the selected conversation with a translate action. BindingFactory
 * builds the view binding lazily when getBinding is first called. onActivityCreated reads the
 * premium flag from shared preferences and wires the language card. On its first run it also fills
 * translationMessages from AppState.selectedConversation and hands them to a MessageAdapter, and
 * on every run it refreshes languageItems. onResume rereads the premium flag, and onTranslateClick
 * uses it to choose between running a TranslateCoroutine through ViewUtils.runAfterAd and
 * navigating to the premium screen.
 */
package com.tortator.conversation.speaking.talk.practise.ui.translate;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.translate.LanguageAdapter;
import app.translate.LanguageButtonListener;
import app.translate.MessageAdapter;
import app.translate.SupportedLanguages;
import app.util.AppState;
import app.util.ViewUtils;

import common.CloseUtils;

import com.tortator.conversation.speaking.talk.practise.R;
import com.tortator.conversation.speaking.talk.practise.model.chatsInfo.Conversation;
import com.tortator.conversation.speaking.talk.practise.model.chatsInfo.ConversationDetail;
import com.tortator.conversation.speaking.talk.practise.model.translation.TranslationMessage;
import com.google.android.material.card.MaterialCardView;

import databinding.TranslateBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.model.LanguageItem;

import app.listeners.MessageClickListener;

import androidx.viewbinding.ViewBindings;

public final class TranslateFragment extends Fragment implements MessageClickListener {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Holds the binding built by BindingFactory, and getBinding reads it through this Lazy.
     */
    public final Lazy binding$delegate = CloseUtils.lazy(new BindingFactory());
    public LanguageAdapter languageAdapter;
    public MessageAdapter messageAdapter;
    public final ArrayList<TranslationMessage> translationMessages;
    public final ArrayList<LanguageItem> languageItems;
    public String targetLanguage;
    /**
     * Guards the one-time list setup in onActivityCreated, so a later call keeps the existing
     * adapter and messages instead of building them again.
     */
    public boolean adapterInitialized;
    public int defaultFlagRes;
    public boolean isPremium;
    public SharedPreferences prefs;
    public Dialog dialog;

    public TranslateFragment() {
        this.translationMessages = new ArrayList();
        this.languageItems = new ArrayList();
        this.targetLanguage = "en";
        this.defaultFlagRes = R.drawable.usa_flag;
    }

    public final TranslateBinding getBinding() {
        return (TranslateBinding) this.binding$delegate.getValue();
    }


    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ConstraintLayout root = getBinding().root;
        return root;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onActivityCreated(Bundle savedInstanceState) {
        prefs = requireContext().getSharedPreferences("prefs", 0);
        SharedPreferences preferences = prefs;
        if (preferences != null) {
            preferences.edit();
        }
        // A null preferences object or a missing key both count as not premium.
        isPremium = prefs != null && prefs.getBoolean("isPremium", false);

        // Clicks on the language card go to a LanguageButtonListener bound to this fragment.
        getBinding().selectLanguageCard.setOnClickListener(new LanguageButtonListener(this, 0));

        // Set up the message list only once
        if (!adapterInitialized) {
            // Fills translationMessages before the adapter is created and given the list.
            loadMessages();

            // Setup RecyclerView
            getBinding().conversationRv.setLayoutManager(new LinearLayoutManager(requireContext()));
            Context context = requireContext(); // Get the context
            messageAdapter = new MessageAdapter(context, this);
            getBinding().conversationRv.setAdapter(messageAdapter);
            if (messageAdapter != null) {
                messageAdapter.setMessages(translationMessages);
            }
            adapterInitialized = true;
        }


        // Refresh the list of selectable languages
        languageItems.clear();
        languageItems.addAll(SupportedLanguages.languages);

        super.onActivityCreated(savedInstanceState);
    }


    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        // Reread on every resume, so a change to the stored flag made while another screen was
        // shown is seen by the next translate click.
        isPremium = prefs != null && prefs.getBoolean("isPremium", false);
        super.onResume();
    }

    // Load messages from the selected conversation
    public final void loadMessages() {
        // Clearing first makes a repeat call replace the list instead of appending to it. With no
        // selected conversation, or with null details, the list ends up empty.
        translationMessages.clear();
        List<String> messages = new ArrayList<>();
        Conversation convo = AppState.selectedConversation;
        if (convo != null) {
            List<ConversationDetail> details = convo.getConversation_detail();
            if (details != null) {
                for (ConversationDetail detail : details) {
                    messages.add(detail.getMessage());
                }
            }
        }

        for (String msg : messages) {
            // Every line gets the USA flag, whatever targetLanguage holds.
            translationMessages.add(new TranslationMessage(msg, R.drawable.usa_flag));
        }
    }

    @Override // listener.MessageClickListener
    public final void onTranslateClick(TranslationMessage message, int position) {
        // For premium users the translation is wrapped in a TranslateCoroutine and passed to
        // ViewUtils.runAfterAd. The return skips the redirect below.
        if (isPremium) {
            ViewUtils.runAfterAd(this, new TranslateCoroutine(message, this, position));
            return;
        }

        // For non-premium users, the AppState topic and practice mode are set before navigating
        // with the premium-screen action.
        AppState.defaultTopic = "default";
        AppState.practiceMode = "translate";
        ViewUtils.navigate(R.id.action_conversationFragment_to_premiumFragment, this);
    }

    /** Shows translationMessages again after a line changed. */
    public final void updateRecyclerView() {
        if (messageAdapter != null) {
            messageAdapter.setMessages(translationMessages);
        }
    }

    /**
     * requireContext throws if the fragment is not attached, so this is only valid while it is
     * attached.
     */
    public final void showToast(int messageRes) {
        Toast.makeText(requireContext(), messageRes, Toast.LENGTH_SHORT).show();
    }

    /**
     * Inflates fragment_translate without a parent, then looks up the four required child views in
     * order. Because i always holds the ID currently being looked up, the exception on a missing
     * view names the first one not found.
     */
    final class BindingFactory extends Lambda<TranslateBinding> implements Function0<TranslateBinding> {
        BindingFactory() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public TranslateBinding invoke() {
            View inflate = TranslateFragment.this.getLayoutInflater().inflate(R.layout.fragment_translate, null, false);
            int i = R.id.conversation_rv;
            RecyclerView recyclerView = ViewBindings.findChildViewById(inflate, R.id.conversation_rv);
            if (recyclerView != null) {
                i = R.id.select_language_card;
                MaterialCardView materialCardView = ViewBindings.findChildViewById(inflate, R.id.select_language_card);
                if (materialCardView != null) {
                    i = R.id.spinner_language_flag;
                    CircleImageView circleImageView = ViewBindings.findChildViewById(inflate, R.id.spinner_language_flag);
                    if (circleImageView != null) {
                        i = R.id.spinner_language_name;
                        TextView textView = ViewBindings.findChildViewById(inflate, R.id.spinner_language_name);
                        if (textView != null) {
                            // The root is cast to ConstraintLayout, so the layout's root element
                            // must be one.
                            return new TranslateBinding((ConstraintLayout) inflate, recyclerView, materialCardView, circleImageView, textView);
                        }
                    }
                }
            }
            String resourceName = inflate.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
