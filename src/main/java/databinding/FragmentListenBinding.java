/*
 * Holds eight views of the listen tab: a scroll view, a conversation image and list, a play card
 * with its icon, and a blur overlay with its button.
 */
package databinding;

import android.widget.ImageView;
import android.widget.ScrollView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding of fragment_listen; ListenFragment looks the views up itself.
 */
public final class FragmentListenBinding {
    public final ConstraintLayout root;
    public final ImageView conversationImage;
    public final RecyclerView conversationRv;
    public final MaterialCardView playButton;
    public final ImageView playIcon;
    public final ConstraintLayout premiumBlur;
    public final ImageView premiumBlurBtn;
    public final ScrollView scrollViewListen;

    /**
     * No argument is checked. root and premiumBlur are both ConstraintLayouts, and
     * conversationImage, playIcon and premiumBlurBtn are all ImageViews, so argument order alone
     * decides which field gets which view.
     */
    public FragmentListenBinding(ConstraintLayout root, ImageView conversationImage, RecyclerView conversationRv, MaterialCardView playButton, ImageView playIcon, ConstraintLayout premiumBlur, ImageView premiumBlurBtn, ScrollView scrollViewListen) {
        this.root = root;
        this.conversationImage = conversationImage;
        this.conversationRv = conversationRv;
        this.playButton = playButton;
        this.playIcon = playIcon;
        this.premiumBlur = premiumBlur;
        this.premiumBlurBtn = premiumBlurBtn;
        this.scrollViewListen = scrollViewListen;
    }
}
