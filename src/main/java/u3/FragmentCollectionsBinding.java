/*
 * A plain holder for six views: nothing is looked up or checked here, and each field is just what
 * the caller passed in.
 */
package u3;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Views of fragment_collections; CollectionsFragment inflates the layout and looks them up.
 */
public final class FragmentCollectionsBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final LinearLayout bannerAdContainer;
    public final TextView bannerAdLoadingView;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    /**
     * The arguments map to fields by position. The two TextView and LinearLayout banner views must
     * not be swapped, since the compiler catches only differing types.
     */
    public FragmentCollectionsBinding(ConstraintLayout root, ImageView backButton, LinearLayout bannerAdContainer,
            TextView bannerAdLoadingView, TabLayout tabLayout, ViewPager2 viewPager) {
        this.root = root;
        this.backButton = backButton;
        this.bannerAdContainer = bannerAdContainer;
        this.bannerAdLoadingView = bannerAdLoadingView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
