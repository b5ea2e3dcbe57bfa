/*
 * Inflates the partner choice dialog and finds, for each of two characters, a card, a name and an
 * image. leftPartner and rightPartner then point at character1Card and character2Card, in that
 * order.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.tortator.conversation.speaking.talk.practise.R;

/**
 * Binding of partner_selection_dialog: the user picks the character to play.
 */
public final class PartnerSelectionBinding {
    public final LinearLayout root;
    public final LinearLayout character1Card;
    public final LinearLayout character2Card;
    public final TextView character1Name;
    public final TextView character2Name;
    public final ImageView character1Image;
    public final ImageView character2Image;
    /** The two cards again, under the names the partner listeners use. */
    public final LinearLayout leftPartner;
    public final LinearLayout rightPartner;

    private PartnerSelectionBinding(View view) {
        // Throws ClassCastException unless the dialog root is a LinearLayout. A missing id leaves
        // its field null.
        root = (LinearLayout) view;
        character1Card = view.findViewById(R.id.character1_card);
        character2Card = view.findViewById(R.id.character2_card);
        character1Name = view.findViewById(R.id.character1_name);
        character2Name = view.findViewById(R.id.character2_name);
        character1Image = view.findViewById(R.id.character1_image);
        character2Image = view.findViewById(R.id.character2_image);
        // These are copies, not new lookups. Because setOnClickListener replaces any earlier
        // listener, a listener set through leftPartner replaces one set through character1Card,
        // and the same holds on the right.
        leftPartner = character1Card;
        rightPartner = character2Card;
    }

    /**
     * A null parent and attachToRoot false give the caller a detached tree, and the caller must
     * add root to a container itself.
     */
    public static PartnerSelectionBinding inflate(LayoutInflater inflater) {
        return new PartnerSelectionBinding(inflater.inflate(R.layout.partner_selection_dialog, null, false));
    }
}
