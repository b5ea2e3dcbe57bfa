/*
 * Holds thirteen references for the home screen in one immutable holder. They are a root, six
 * MaterialCardViews, an image slider, a scroll view, a native ad container with its shimmer, and
 * an ad loading overlay with its own shimmer. Nothing here is looked up, checked or changed.
 */
package databinding;

import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.denzcoskun.imageslider.ImageSlider;
import com.facebook.ads.NativeAdLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

/**
 * Views of fragment_home that HomeFragment and its listeners use. HomeFragment looks them up
 * itself and hands them to the constructor.
 */
public final class FragmentHomeBinding {
    public final ConstraintLayout root;
    public final MaterialCardView aiConversationBtn;
    public final MaterialCardView beginnerConversations;
    public final MaterialCardView businessConversations;
    public final MaterialCardView drawerBtn;
    public final MaterialCardView folderButton;
    public final ImageSlider imageSlider;
    /**
     * This field is a ConstraintLayout just like root, so the constructor's parameter types cannot
     * tell the two apart.
     */
    public final ConstraintLayout intAdLoadingView;
    public final ScrollView mainScreen;
    public final NativeAdLayout nativeAdContainer;
    public final ShimmerFrameLayout nativeAdShimmer;
    public final MaterialCardView premiumButton;
    public final ShimmerFrameLayout shimmerIntAd;

    /**
     * The parameters are stored by position. Six of them share the type MaterialCardView and two
     * share ShimmerFrameLayout, so swapped arguments compile without complaint and each field then
     * refers to the other view.
     */
    public FragmentHomeBinding(ConstraintLayout root, MaterialCardView aiConversationBtn,
            MaterialCardView beginnerConversations, MaterialCardView businessConversations,
            MaterialCardView drawerBtn, MaterialCardView folderButton, ImageSlider imageSlider,
            ConstraintLayout intAdLoadingView, ScrollView mainScreen, NativeAdLayout nativeAdContainer,
            ShimmerFrameLayout nativeAdShimmer, MaterialCardView premiumButton, ShimmerFrameLayout shimmerIntAd) {
        this.root = root;
        this.aiConversationBtn = aiConversationBtn;
        this.beginnerConversations = beginnerConversations;
        this.businessConversations = businessConversations;
        this.drawerBtn = drawerBtn;
        this.folderButton = folderButton;
        this.imageSlider = imageSlider;
        this.intAdLoadingView = intAdLoadingView;
        this.mainScreen = mainScreen;
        this.nativeAdContainer = nativeAdContainer;
        this.nativeAdShimmer = nativeAdShimmer;
        this.premiumButton = premiumButton;
        this.shimmerIntAd = shimmerIntAd;
    }
}
