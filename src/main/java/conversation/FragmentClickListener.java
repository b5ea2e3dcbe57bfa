package conversation;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.tortator.conversation.speaking.talk.practise.R;
import com.tortator.conversation.speaking.talk.practise.ui.categoryDetail.CategoryDetailFragment;
import com.tortator.conversation.speaking.talk.practise.ui.chatbot.ChatBotFragment;
import com.tortator.conversation.speaking.talk.practise.ui.collection.CollectionsFragment;
import com.tortator.conversation.speaking.talk.practise.ui.listen.ListenFragment;
import com.tortator.conversation.speaking.talk.practise.ui.onboarding.Onboarding3Fragment;
import com.tortator.conversation.speaking.talk.practise.ui.savedAi.SavedAiConversationsFragment;
import com.tortator.conversation.speaking.talk.practise.ui.similarChats.SimilarConversationsFragment;
import com.tortator.conversation.speaking.talk.practise.ui.start.StartFragment;

import java.util.ArrayList;

import app.util.AppState;
import app.util.ViewUtils;

import chat.ChatMessage;

/**
 * Click handler shared by several fragments; the action selects which fragment's handling runs.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final int action;
    public final Fragment fragment;

    public FragmentClickListener(int action, Fragment fragment) {
        this.action = action;
        this.fragment = fragment;
    }

    /**
     * Each action value requires the matching fragment type; a mismatch fails with a
     * ClassCastException.
     */
    @Override
    public final void onClick(View view) {
        int action = this.action;
        Fragment fragment = this.fragment;
        switch (action) {
            case 0: {
                CategoryDetailFragment categoryDetailFragment = (CategoryDetailFragment) fragment;
                // Actions 0, 2 and 6 run the same navigation call on their fragment.
                c.a_2.A(categoryDetailFragment).navigateUp();
                return;
            }
            case 1: {
                ChatBotFragment chatBotFragment = (ChatBotFragment) fragment;
                // Sends an empty message string.
                chatBotFragment.sendMessage("");
                return;
            }
            case 2: {
                CollectionsFragment collectionsFragment = (CollectionsFragment) fragment;
                c.a_2.A(collectionsFragment).navigateUp();
                return;
            }
            case 3: {
                ListenFragment listenFragment = (ListenFragment) fragment;
                // Toggles playback: a second click while playing pauses instead of restarting.
                if (listenFragment.isPlaying) {
                    listenFragment.pauseSpeaking();
                } else {
                    listenFragment.isPlaying = true;
                    ImageView playIcon = listenFragment.getBinding().playIcon;
                    ViewUtils.setImage(playIcon, R.drawable.pause_icon);
                    // keep the screen on while speaking
                    listenFragment.requireActivity().getWindow().addFlags(128);
                    listenFragment.onPlaybackStarted();
                    // When the engine is null, the state and icon still switch to playing but no
                    // speech is produced.
                    TextToSpeech textToSpeech = listenFragment.textToSpeech;
                    if (textToSpeech != null) {
                        ArrayList<ChatMessage> messages = listenFragment.messages;
                        // The message text also serves as the utterance id, and mode 0 flushes any
                        // queued speech; currentIndex must be within the message list.
                        textToSpeech.speak(messages.get(listenFragment.currentIndex).text, 0, null,
                                messages.get(listenFragment.currentIndex).text);
                    }
                }
                return;
            }
            case 4: {
                Onboarding3Fragment onboardingFragment = (Onboarding3Fragment) fragment;
                SharedPreferences sharedPreferences = onboardingFragment.prefs;
                // If preferences or the editor is missing, the onboarding flag is not saved but
                // navigation still happens.
                if (sharedPreferences != null) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    if (editor != null) {
                        editor.putBoolean("isOnboardingDone", true);
                        editor.apply();
                    }
                }
                ViewUtils.navigate(R.id.action_onboarding3Fragment_to_startFragment, onboardingFragment);
                return;
            }
            case 5: {
                SavedAiConversationsFragment savedFragment = (SavedAiConversationsFragment) fragment;
                Dialog dialog = savedFragment.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
            case 6: {
                SimilarConversationsFragment similarFragment = (SimilarConversationsFragment) fragment;
                c.a_2.A(similarFragment).navigateUp();
                return;
            }
            // Every action value not listed above is treated as the start screen.
            default: {
                StartFragment startFragment = (StartFragment) fragment;
                // The started flag is set before navigating away.
                AppState.isStarted = true;
                ViewUtils.navigate(R.id.action_startFragment_to_homeFragment, startFragment);
                return;
            }
        }
    }
}
