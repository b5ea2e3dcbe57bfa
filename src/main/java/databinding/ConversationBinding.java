/*
 * Gives typed access to the conversation screen's views. inflate expands the layout with no
 * parent. The private constructor casts the root and finds each child once by id, and callers then
 * read the public final fields. Each of the five tabs has a LinearLayout and a separate ImageView
 * field, paired by name (listenTab with listenIv and so on).
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tortator.conversation.speaking.talk.practise.R;

/**
 * Binding of fragment_conversation: the conversation screen's header, tab bar, child container and
 * ad views.
 */
public final class ConversationBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final TextView conversationTitle;
    public final ImageView bookmarkButton;
    public final LinearLayout listenTab;
    public final LinearLayout practiceTab;
    public final LinearLayout recordingTab;
    public final LinearLayout quizTab;
    public final LinearLayout translateTab;
    public final ImageView listenIv;
    public final ImageView practiceIv;
    public final ImageView recordingIv;
    public final ImageView quizIv;
    public final ImageView translateIv;
    public final LinearLayout bannerAdContainer;
    public final TextView bannerAdLoadingView;
    public final FrameLayout loadingAdView;

    private ConversationBinding(View view) {
        // The cast throws ClassCastException unless the layout's root element is a
        // ConstraintLayout.
        root = (ConstraintLayout) view;
        // Each lookup returns null for an id missing from the layout. The implicit cast to the
        // field's type throws if the id belongs to a view of another class.
        backButton = view.findViewById(R.id.back_button);
        conversationTitle = view.findViewById(R.id.conversation_title);
        bookmarkButton = view.findViewById(R.id.bookmark_button);
        listenTab = view.findViewById(R.id.listen_tab);
        practiceTab = view.findViewById(R.id.practice_tab);
        recordingTab = view.findViewById(R.id.recording_tab);
        quizTab = view.findViewById(R.id.quiz_tab);
        translateTab = view.findViewById(R.id.translate_tab);
        listenIv = view.findViewById(R.id.listen_iv);
        practiceIv = view.findViewById(R.id.practice_iv);
        recordingIv = view.findViewById(R.id.recording_iv);
        quizIv = view.findViewById(R.id.quiz_iv);
        translateIv = view.findViewById(R.id.translate_iv);
        bannerAdContainer = view.findViewById(R.id.banner_ad_container);
        bannerAdLoadingView = view.findViewById(R.id.bannerAdLoadingView);
        loadingAdView = view.findViewById(R.id.loading_ad_view);
    }

    /**
     * The null parent and the false flag return a detached tree, so the root's layout_ attributes
     * get no LayoutParams until the caller adds the root to a container.
     */
    public static ConversationBinding inflate(LayoutInflater inflater) {
        return new ConversationBinding(inflater.inflate(R.layout.fragment_conversation, null, false));
    }
}
