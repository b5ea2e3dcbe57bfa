/*
 * Holds the category detail screen's views exactly as given to its constructor. It does no
 * inflating or lookups of its own, so the caller must pass each view from that layout.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of fragment_category_detail; CategoryDetailFragment looks the views up itself.
 */
public final class CategoryDetailBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final LinearLayout bannerAdContainer;
    public final TextView bannerAdLoadingView;
    public final RecyclerView categoryDetailRv;
    public final TextView pageTitle;

    /**
     * Every argument is stored as given and none is checked, so whether a field is null depends
     * entirely on the caller.
     */
    public CategoryDetailBinding(ConstraintLayout root, ImageView backButton, LinearLayout bannerAdContainer, TextView bannerAdLoadingView, RecyclerView categoryDetailRv, TextView pageTitle) {
        this.root = root;
        this.backButton = backButton;
        this.bannerAdContainer = bannerAdContainer;
        this.bannerAdLoadingView = bannerAdLoadingView;
        this.categoryDetailRv = categoryDetailRv;
        this.pageTitle = pageTitle;
    }
}
