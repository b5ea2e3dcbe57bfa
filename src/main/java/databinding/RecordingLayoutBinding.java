/*
 * Wraps a record-tab view tree that is already inflated: bind takes the root, and the constructor
 * finds each child by id once. The tab's code then reads the scroll view, the conversation list,
 * the two character columns, the record button with its icon and timer, and the premium overlay
 * through fields.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;
import com.tortator.conversation.speaking.talk.practise.R;

/**
 * Binding of fragment_recording: the record tab.
 */
public final class RecordingLayoutBinding {
    public final ConstraintLayout root;
    public final ScrollView mainScrollView;
    public final LinearLayout premiumBlur;
    public final TextView premiumBlurBtn;
    public final RecyclerView conversationRv;
    public final TextView character1Name;
    public final TextView character2Name;
    public final ImageView character1Image;
    public final ImageView character2Image;
    public final LinearLayout character1Layout;
    public final LinearLayout character2Layout;
    public final LinearLayout charactersLayout;
    public final TextView speakNowDialog;
    public final MaterialCardView recordButton;
    public final ImageView recordIcon;
    public final TextView recordingTimer;

    /**
     * Every lookup searches the whole tree under view, and an id absent from the layout leaves its
     * field null rather than failing here.
     */
    private RecordingLayoutBinding(View view) {
        // Throws ClassCastException when the given view is not the layout's ConstraintLayout root,
        // so bind must get the root, not a child.
        root = (ConstraintLayout) view;
        mainScrollView = view.findViewById(R.id.main_scroll_view);
        premiumBlur = view.findViewById(R.id.premium_blur);
        premiumBlurBtn = view.findViewById(R.id.premium_blur_btn);
        conversationRv = view.findViewById(R.id.conversation_rv);
        character1Name = view.findViewById(R.id.character1_name);
        character2Name = view.findViewById(R.id.character2_name);
        character1Image = view.findViewById(R.id.character1_image);
        character2Image = view.findViewById(R.id.character2_image);
        character1Layout = view.findViewById(R.id.character1_layout);
        character2Layout = view.findViewById(R.id.character2_layout);
        charactersLayout = view.findViewById(R.id.characters_layout);
        speakNowDialog = view.findViewById(R.id.speak_now_dialog);
        recordButton = view.findViewById(R.id.record_button);
        recordIcon = view.findViewById(R.id.record_icon);
        recordingTimer = view.findViewById(R.id.recording_timer);
    }

    /**
     * Inflates nothing, and the caller keeps ownership of the view; calling bind again on the same
     * view just builds a fresh set of references.
     */
    public static RecordingLayoutBinding bind(View view) {
        return new RecordingLayoutBinding(view);
    }
}
