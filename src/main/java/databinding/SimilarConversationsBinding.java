/*
 * Bundles the similar-conversations screen's views: the back button, the banner container with its
 * loading text, the empty-list text and the list itself.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of fragment_similar_conversations; SimilarConversationsFragment looks the views up itself.
 */
public final class SimilarConversationsBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final LinearLayout bannerAdContainer;
    public final TextView bannerAdLoadingView;
    public final TextView noConversationsText;
    public final RecyclerView similarConversationsRv;

    /**
     * This class has no inflate or bind, so whoever builds it passes views it has already found;
     * each argument is stored as given, null included, and the final fields never change
     * afterwards.
     */
    public SimilarConversationsBinding(ConstraintLayout root, ImageView backButton, LinearLayout bannerAdContainer, TextView bannerAdLoadingView, TextView noConversationsText, RecyclerView similarConversationsRv) {
        this.root = root;
        this.backButton = backButton;
        this.bannerAdContainer = bannerAdContainer;
        this.bannerAdLoadingView = bannerAdLoadingView;
        this.noConversationsText = noConversationsText;
        this.similarConversationsRv = similarConversationsRv;
    }
}
