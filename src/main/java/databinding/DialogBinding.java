/*
 * Inflates the create-conversation form and exposes six looked-up views. Ten more fields reuse
 * those same references, so code written against different names all touches one set of widgets.
 * The constructor looks each id up once and then only copies references.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortator.conversation.speaking.talk.practise.R;

/**
 * Binding of create_conversation_dialog: topic, two names, two genders (text M/F, content
 * description Male/Female) and the confirm button. The chat bot and all-topics code name the same
 * views differently: prompt/topicInput, name1/firstNameInput, name2/secondNameInput, the first
 * gender maleOption/firstGender/firstGenderView/genderView/allTopicsAnchor and the second
 * femaleOption/secondGender/secondGenderView/chatBotAnchor.
 */
public final class DialogBinding {
    public final LinearLayout root;
    public final EditText topicInput;
    public final EditText firstNameInput;
    public final EditText secondNameInput;
    public final TextView firstGender;
    public final TextView secondGender;
    /**
     * This field is plain View, so a view of any class with the id confirm_button fits here. Code
     * that needs methods of a subtype must cast it.
     */
    public final View confirmButton;

    public final EditText prompt;
    public final EditText name1;
    public final EditText name2;
    public final TextView maleOption;
    public final TextView firstGenderView;
    public final TextView genderView;
    public final TextView allTopicsAnchor;
    public final TextView femaleOption;
    public final TextView secondGenderView;
    public final TextView chatBotAnchor;

    private DialogBinding(View view) {
        // The cast throws ClassCastException unless the root is a LinearLayout. In the lookups
        // below, a missing id gives null and a view of the wrong class throws.
        root = (LinearLayout) view;
        topicInput = view.findViewById(R.id.topic_input);
        firstNameInput = view.findViewById(R.id.first_name_input);
        secondNameInput = view.findViewById(R.id.second_name_input);
        firstGender = view.findViewById(R.id.first_gender);
        secondGender = view.findViewById(R.id.second_gender);
        confirmButton = view.findViewById(R.id.confirm_button);
        // These alias assignments copy references and must come after the lookups. firstGender
        // ends up with five names and secondGender with four, so styling a gender option through
        // any of its names changes the same TextView.
        prompt = topicInput;
        name1 = firstNameInput;
        name2 = secondNameInput;
        maleOption = firstGender;
        firstGenderView = firstGender;
        genderView = firstGender;
        allTopicsAnchor = firstGender;
        femaleOption = secondGender;
        secondGenderView = secondGender;
        chatBotAnchor = secondGender;
    }

    /**
     * Each call inflates a fresh tree with no parent, so two bindings never share widgets. The
     * caller must attach root to a container before it is shown.
     */
    public static DialogBinding inflate(LayoutInflater inflater) {
        return new DialogBinding(inflater.inflate(R.layout.create_conversation_dialog, null, false));
    }
}
