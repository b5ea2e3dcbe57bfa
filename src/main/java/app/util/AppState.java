package app.util;

import android.speech.tts.Voice;

import androidx.lifecycle.MutableLiveData;

import com.tortator.conversation.speaking.talk.practise.model.chatsInfo.Category;
import com.tortator.conversation.speaking.talk.practise.model.chatsInfo.ChatsInfo;
import com.tortator.conversation.speaking.talk.practise.model.chatsInfo.Conversation;

import java.util.Locale;

/**
 * Process-wide mutable state shared across screens; none of these fields are synchronized.
 */
public final class AppState {
    public static String categoryIconName;
    public static Category selectedCategory;
    public static Conversation selectedConversation;
    public static boolean isSoundEnabled = true;
    /** The open conversation was made by the AI (a chat saved from it is marked is_ai). */
    public static boolean isAiConversation;
    public static boolean isMicEnabled = true;
    public static String practiceMode = "listen";
    public static int practiceCount;
    public static ChatsInfo chatsInfo;
    public static boolean isAdShown;
    /**
     * All three flags start as TRUE, so the progress view is visible, the button enabled and
     * recording on until an observer is told otherwise.
     */
    public static final MutableLiveData<Boolean> progressVisibleLive;
    public static final MutableLiveData<Boolean> buttonEnabledLive;
    public static final MutableLiveData<Boolean> recordingLive;
    public static String userLevel = "beginner";
    public static String defaultTopic = "default";
    /** Set when the start screen's button is pressed. */
    public static boolean isStarted;
    /** An AI conversation is open and not yet saved, and it was changed since it opened. */
    public static boolean conversationStarted;
    public static boolean conversationUpdated;
    /** The screen that opened premium ("categories", "practice"). */
    public static String premiumSource;
    /** The kind of premium screen to show ("default"). */
    public static String premiumScreenType;
    public static final Voice usFemaleVoice;
    public static final Voice britishVoice;
    public static final Voice usMaleVoice;
    public static final Voice hindiVoice;

    static {
        Boolean value;
        progressVisibleLive = new MutableLiveData<>(value = Boolean.TRUE);
        buttonEnabledLive = new MutableLiveData<>(value);
        recordingLive = new MutableLiveData<>(value);
        // Default category icon file name, used until a category sets its own.
        String iconName = "work related@3x1632808316.png";
        categoryIconName = iconName;
        // Voices are built by name with quality 400 and latency 200, and need no network. They
        // only take effect if the engine has a voice of that name.
        usFemaleVoice = new Voice("en-us-x-tpf-local", Locale.US, 400, 200, false, null);
        britishVoice = new Voice("en-gb-x-gba-local", new Locale("en", "GB"), 400, 200, false, null);
        usMaleVoice = new Voice("en-us-x-iom-local", Locale.US, 400, 200, false, null);
        hindiVoice = new Voice("hi-in-x-hie-local", new Locale("hi", "IN"), 400, 200, false, null);
    }
}
