/*
 * The root is inflated without a parent and the named views are fetched from it once. Callers
 * reach them through the public fields.
 */
package u3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tortator.conversation.speaking.talk.practise.R;

/**
 * Binding of fragment_all_topics: back button, topic list (inside content), loading view and the
 * banner ad area.
 */
public final class AllTopicsBinding {
    public final LinearLayout root;
    public final TextView backButton;
    public final ProgressBar loadingAnimation;
    public final LinearLayout content;
    public final RecyclerView topicsRv;
    public final LinearLayout bannerAdContainer;
    public final TextView bannerAdLoadingView;

    /**
     * The layout's root must be a LinearLayout, or this cast throws. Any id missing from the
     * layout leaves its field null.
     */
    private AllTopicsBinding(View view) {
        root = (LinearLayout) view;
        backButton = view.findViewById(R.id.back_button);
        loadingAnimation = view.findViewById(R.id.loading_animation);
        content = view.findViewById(R.id.all_topics_content);
        topicsRv = view.findViewById(R.id.all_topics_rv);
        bannerAdContainer = view.findViewById(R.id.banner_ad_container);
        bannerAdLoadingView = view.findViewById(R.id.bannerAdLoadingView);
    }

    /**
     * With no parent, the root's XML layout parameters are not applied and the view is not
     * attached. The caller must place root in its container itself.
     */
    public static AllTopicsBinding inflate(LayoutInflater inflater) {
        return new AllTopicsBinding(inflater.inflate(R.layout.fragment_all_topics, null, false));
    }
}
