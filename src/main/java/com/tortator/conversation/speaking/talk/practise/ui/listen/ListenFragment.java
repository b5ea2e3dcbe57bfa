/*
 * Shows the selected conversation as a chat list and reads it aloud with TextToSpeech,
 * highlighting the current message. onCreateView builds the message items, chooses a voice for
 * each character from their gender, and either unlocks the view or covers it with a premium blur.
 * The play and blur-button listeners are attached only in onInit, once the speech engine reports
 * success. Playback state (currentIndex, isPlaying, items, voices) lives in public fields that the
 * listener and runnable objects receive through this fragment. onStop and onDestroy reset playback
 * and stop the engine, and onDestroy also shuts it down.
 */
package com.tortator.conversation.speaking.talk.practise.ui.listen;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppState;
import app.util.ViewUtils;

import common.CloseUtils;

import conversation.FragmentClickListener;

import com.bumptech.glide.Glide;
import com.tortator.conversation.speaking.talk.practise.R;
import com.tortator.conversation.speaking.talk.practise.model.chatsInfo.ConversationDetail;
import com.tortator.conversation.speaking.talk.practise.ui.conversation.ConversationFragment;
import com.google.android.material.card.MaterialCardView;

import kotlin.Lazy;

import touch.TouchBlockListener;
import listening.ClickActionListener;
import listening.ConversationAdapter;
import listening.SpeechProgressListener;
import listening.UiUpdateRunnable;

import androidx.viewbinding.ViewBindings;

import databinding.FragmentListenBinding;

import tasks.HighlightRunnable;

import chat.ChatMessage;

import java.util.ArrayList;
import java.util.Objects;

public final class ListenFragment extends Fragment implements TextToSpeech.OnInitListener {
    /**
     * Position in items of the message being spoken; resetPlayback(true) returns it to
     * defaultPosition (0), and highlightCurrentItem marks the item at this index.
     */
    public int currentIndex = 0;
    public boolean isPlaying = false;
    public TextToSpeech tts;
    public static final int defaultPosition = 0;
    public LinearSmoothScroller smoothScroller;
    public ConversationAdapter chatAdapter;
    public boolean isPremium;
    public SharedPreferences prefs;
    /**
     * Inflates fragment_listen on the first getValue and checks each required child in order. id
     * always holds the view being checked, so the exception names the first missing one; for
     * example, if play_button is absent, the chain stops with id equal to R.id.play_button.
     */
    public final Lazy binding = CloseUtils.lazy(() -> {
        View view = getLayoutInflater().inflate(R.layout.fragment_listen, null, false);
        int id = R.id.conversation_image;
        ImageView conversationImage = (ImageView) ViewBindings.findChildViewById(view, R.id.conversation_image);
        if (conversationImage != null) {
            id = R.id.conversation_rv;
            RecyclerView conversationRv = (RecyclerView) ViewBindings.findChildViewById(view, R.id.conversation_rv);
            if (conversationRv != null) {
                id = R.id.play_button;
                MaterialCardView playButton = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.play_button);
                if (playButton != null) {
                    id = R.id.play_button_layout;
                    // play_button_layout is only checked for presence and is not handed to the
                    // binding.
                    if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.play_button_layout) != null) {
                        id = R.id.play_icon;
                        ImageView playIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.play_icon);
                        if (playIcon != null) {
                            id = R.id.premium_blur;
                            ConstraintLayout premiumBlur = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.premium_blur);
                            if (premiumBlur != null) {
                                id = R.id.premium_blur_btn;
                                ImageView premiumBlurBtn = (ImageView) ViewBindings.findChildViewById(view, R.id.premium_blur_btn);
                                if (premiumBlurBtn != null) {
                                    id = R.id.scroll_view_listen;
                                    ScrollView scrollViewListen = (ScrollView) ViewBindings.findChildViewById(view, R.id.scroll_view_listen);
                                    if (scrollViewListen != null) {
                                        return new FragmentListenBinding((ConstraintLayout) view, conversationImage, conversationRv,
                                                playButton, playIcon, premiumBlur, premiumBlurBtn, scrollViewListen);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    });
    public final ArrayList<ChatMessage> items = new ArrayList<>();
    public LinearLayoutManager layoutManager;
    /**
     * Start empty and are filled from the selected conversation in onCreateView before the adapter
     * is built.
     */
    public String character1Image = "", character2Image = "";
    /**
     * Defaults only; onCreateView replaces both from the characters' genders.
     */
    public Voice voice1 = AppState.usMaleVoice, voice2 = AppState.usFemaleVoice;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        prefs = requireContext().getSharedPreferences("prefs", Context.MODE_PRIVATE);
        // A missing preferences object or a missing key both count as not premium.
        isPremium = prefs != null && prefs.getBoolean("isPremium", false);
        // Content is unlocked when the user is premium or when ConversationFragment has not shown
        // its interstitial. Otherwise the scroll view gets TouchBlockListener(1), the blur is
        // shown and nested scrolling is turned off; unlockContent undoes each of these.
        if (isPremium || !ConversationFragment.interstitialShown) {
            unlockContent();
        } else {
            getBinding().scrollViewListen.setOnTouchListener(new TouchBlockListener(1));
            final ConstraintLayout premiumBlur = getBinding().premiumBlur;
            ViewUtils.show(premiumBlur);
            getBinding().conversationRv.setNestedScrollingEnabled(false);
        }
        smoothScroller = new LinearSmoothScroller(requireContext());
        // items is a field that outlives the view, so it is cleared here; otherwise a recreated
        // view would append the messages a second time.
        items.clear();
        // Builds the engine on the Google TTS package, with this fragment as the OnInitListener;
        // setup continues in onInit.
        tts = new TextToSpeech(requireContext(), this, "com.google.android.tts");
        // With no selected conversation, String.valueOf turns the null into the text "null"; if
        // loading fails, errorchatimage is shown instead.
        Glide.with(this).load(String.valueOf(AppState.selectedConversation != null ? AppState.selectedConversation.getImage() : null)).centerCrop()
                .error(R.drawable.errorchatimage).into(getBinding().conversationImage);
        // Message texts are taken in conversation_detail order; the list stays empty when the
        // conversation or its details are null.
        final var messages = new ArrayList<String>();
        if (AppState.selectedConversation != null && AppState.selectedConversation.getConversation_detail() != null) {
            for (ConversationDetail message : AppState.selectedConversation.getConversation_detail()) {
                messages.add(message.getMessage());
            }
        }
        if (AppState.selectedConversation != null) {
            character1Image = AppState.selectedConversation.getCharacter1_image();
            character2Image = AppState.selectedConversation.getCharacter2_image();
        }
        // Only an exact, case-sensitive "Female" gives the US female voice, and any other value,
        // including null, gives the US male voice. Example: with two female characters, voice1 is
        // usFemaleVoice and voice2 becomes britishVoice; with two non-female characters, voice2
        // becomes hindiVoice.
        voice1 = Objects.equals(AppState.selectedConversation != null ? AppState.selectedConversation.getCharacter1_gender() : null, "Female") ? AppState.usFemaleVoice : AppState.usMaleVoice;
        // The second character falls back to another voice of the same gender when the first one already uses it
        voice2 = Objects.equals(AppState.selectedConversation != null ? AppState.selectedConversation.getCharacter2_gender() : null, "Female") ? (!Objects.equals(voice1, AppState.usFemaleVoice) ? AppState.usFemaleVoice : AppState.britishVoice) : (!Objects.equals(voice1, AppState.usMaleVoice) ? AppState.usMaleVoice : AppState.hindiVoice);
        for (String message : messages) {
            items.add(new ChatMessage(message));
        }
        layoutManager = new LinearLayoutManager(requireContext());
        // Names go through String.valueOf, so a missing conversation passes "null" as both names.
        chatAdapter = new ConversationAdapter(requireContext(), character1Image, character2Image, String.valueOf(AppState.selectedConversation != null ? AppState.selectedConversation.getCharacter1_name() : null), String.valueOf(AppState.selectedConversation != null ? AppState.selectedConversation.getCharacter2_name() : null));
        getBinding().conversationRv.setLayoutManager(layoutManager);
        getBinding().conversationRv.setAdapter(chatAdapter);
        // The adapter receives items only after the layout manager and adapter are attached to the
        // RecyclerView.
        chatAdapter.updateMessages(items);
        return getBinding().root;
    }

    @Override
    public final void onDestroy() {
        // resetPlayback calls requireActivity, which throws if the fragment is detached; the catch
        // logs it so super.onDestroy is still reached.
        try {
            resetPlayback(true);
            if (tts != null) {
                tts.stop();
                tts.shutdown();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        // Recreates the engine only when no instance exists.
        if (tts == null)
            tts = new TextToSpeech(requireContext(), this, "com.google.android.tts");
        super.onResume();
    }

    @Override
    public final void onStart() {
        // Premium is read again on each start, so a flag set while the fragment was stopped
        // unlocks the content; a false flag never locks it again.
        isPremium = prefs != null && prefs.getBoolean("isPremium", false);
        if (isPremium) {
            unlockContent();
        }
        super.onStart();
    }

    @Override
    public final void onStop() {
        try {
            // A full reset on stop means playback always starts again from the first message.
            resetPlayback(true);
            if (tts != null)
                tts.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onStop();
    }

    /**
     * With soft true this is a full reset: currentIndex goes to 0, every highlight is cleared and
     * voice1 is restored for the first speaker. With soft false only isPlaying is cleared. In both
     * cases a UiUpdateRunnable carrying soft is posted to the UI thread, which makes this method
     * callable from the engine's callback threads.
     */
    public final void resetPlayback(boolean soft) {
        isPlaying = false;
        if (soft) {
            currentIndex = defaultPosition;
            for (ChatMessage message : items) {
                message.isHighlighted = false;
            }
            if (tts != null)
                tts.setVoice(voice1);
        }
        requireActivity().runOnUiThread(new UiUpdateRunnable(this, soft, 0));

    }

    /**
     * Clears every highlight and then marks only currentIndex. An index outside the list, such as
     * one past the last message or any index on an empty list, is caught, so nothing is
     * highlighted. The redraw is posted to the UI thread with HighlightRunnable.
     */
    public final void highlightCurrentItem() {
        for (ChatMessage item : items) {
            item.isHighlighted = false;
        }
        try {
            items.get(currentIndex).isHighlighted = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        requireActivity().runOnUiThread(new HighlightRunnable(9, this));
    }

    @Override
    public final void onInit(int status) {
        // The play button and the blur button get their listeners only on success, so until the
        // engine is ready, or after it fails, tapping them does nothing.
        if (status == TextToSpeech.SUCCESS) {
            ViewUtils.log("tts success init");

            if (tts != null)
                tts.setVoice(voice1);

            getBinding().playButton.setOnClickListener(new FragmentClickListener(3, this));
            getBinding().premiumBlurBtn.setOnClickListener(new ClickActionListener(0, this));

            if (tts != null)
                tts.setOnUtteranceProgressListener(new SpeechProgressListener(this));

        } else {
            ViewUtils.toast(this, "Failed to initialize Text to Speech, check your connection or try again later");
        }
    }

    /**
     * The first call inflates the layout; later calls return the same binding.
     */
    public final FragmentListenBinding getBinding() {
        return (FragmentListenBinding) binding.getValue();
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void unlockContent() {
        // Mirrors the locked branch of onCreateView: touch listener variant 0, blur hidden, nested
        // scrolling on.
        getBinding().scrollViewListen.setOnTouchListener(new TouchBlockListener(0));
        final ConstraintLayout premiumBlur = getBinding().premiumBlur;
        ViewUtils.hide(premiumBlur);
        getBinding().conversationRv.setNestedScrollingEnabled(true);
    }

    /**
     * Stops speech and sets the play icon, then calls resetPlayback(false), which keeps
     * currentIndex and the current highlights.
     */
    public final void stopSpeaking() {
        isPlaying = false;
        ImageView playStop = getBinding().playIcon;
        ViewUtils.setImage(playStop, R.drawable.play_icon);
        if (tts != null)
            tts.stop();
        resetPlayback(false);
    }

}
