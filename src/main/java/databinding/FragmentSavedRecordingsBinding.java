/*
 * Holds the saved recordings screen's root, an empty-state image, a content layout and the
 * recordings list. It can be built from views found elsewhere, or by inflate, which expands the
 * layout and looks up the three children itself.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.tortator.conversation.speaking.talk.practise.R;

/**
 * Views of fragment_saved_recordings.
 */
public final class FragmentSavedRecordingsBinding {
    public final ConstraintLayout root;
    public final ImageView noRecordingsImage;
    public final LinearLayout mainContent;
    public final RecyclerView savedRecordingsRv;

    public FragmentSavedRecordingsBinding(ConstraintLayout root, ImageView noRecordingsImage, LinearLayout mainContent,
            RecyclerView savedRecordingsRv) {
        this.root = root;
        this.noRecordingsImage = noRecordingsImage;
        this.mainContent = mainContent;
        this.savedRecordingsRv = savedRecordingsRv;
    }

    public static FragmentSavedRecordingsBinding inflate(LayoutInflater inflater) {
        // Inflated with a null parent and not attached. The cast below throws ClassCastException
        // unless the root is a ConstraintLayout, and each lookup gives null for a missing id.
        View root = inflater.inflate(R.layout.fragment_saved_recordings, null, false);
        return new FragmentSavedRecordingsBinding((ConstraintLayout) root, root.findViewById(R.id.no_recordings_image),
                root.findViewById(R.id.main_content), root.findViewById(R.id.saved_recordings_rv));
    }
}
