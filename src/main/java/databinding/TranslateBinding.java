/*
 * Groups the translate screen's views so that code can reach the conversation list and the
 * language card, whose round flag image and title show the chosen target language.
 */
package databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of fragment_translate: the lines list and the language card with the chosen flag and name.
 */
public final class TranslateBinding {
    public final ConstraintLayout root;
    public final RecyclerView conversationRv;
    public final MaterialCardView selectLanguageCard;
    public final CircleImageView targetFlag;
    public final TextView targetTitle;

    /**
     * The views come in already found by the caller and are stored as given, null included, and
     * the final fields cannot be reassigned later.
     */
    public TranslateBinding(ConstraintLayout root, RecyclerView conversationRv, MaterialCardView selectLanguageCard,
                            CircleImageView targetFlag, TextView targetTitle) {
        this.root = root;
        this.conversationRv = conversationRv;
        this.selectLanguageCard = selectLanguageCard;
        this.targetFlag = targetFlag;
        this.targetTitle = targetTitle;
    }
}
