/*
 * Groups nine views of the category list screen that were already found elsewhere into one
 * immutable holder. The constructor only stores what it is given, so the caller decides how each
 * view is found and whether any of them is null.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding of fragment_chats_info (the category list); ChatsInfoFragment looks the views up itself.
 */
public final class ChatsInfoBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final LinearLayout bannerAdContainer;
    public final TextView bannerAdLoadingView;
    public final RecyclerView chatsInfoRv;
    public final TextView errorText;
    public final ConstraintLayout mainContent;
    public final TextView pageTitle;
    public final ShimmerFrameLayout shimmerLoading;

    /**
     * The arguments are stored in order and never checked. Two of them are ConstraintLayouts and
     * three are TextViews, so swapping two of the same type still compiles and each field then
     * refers to the other view.
     */
    public ChatsInfoBinding(ConstraintLayout root, ImageView backButton, LinearLayout bannerAdContainer, TextView bannerAdLoadingView, RecyclerView chatsInfoRv, TextView errorText, ConstraintLayout mainContent, TextView pageTitle, ShimmerFrameLayout shimmerLoading) {
        this.root = root;
        this.backButton = backButton;
        this.bannerAdContainer = bannerAdContainer;
        this.bannerAdLoadingView = bannerAdLoadingView;
        this.chatsInfoRv = chatsInfoRv;
        this.errorText = errorText;
        this.mainContent = mainContent;
        this.pageTitle = pageTitle;
        this.shimmerLoading = shimmerLoading;
    }
}
