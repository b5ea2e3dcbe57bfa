/*
 * Immutable holder for fourteen premium screen views, rooted at a ScrollView. They are the back
 * and continue controls, a monthly and a yearly option each with two texts and a check image, and
 * privacy, restore and terms texts.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/**
 * Views of fragment_premium that PremiumFragment and its listeners use. PremiumFragment looks them
 * up itself and hands them to the constructor.
 */
public final class FragmentPremiumBinding {
    public final ScrollView root;
    public final MaterialCardView backBtn;
    public final ImageView continueBtn;
    /**
     * monthlyBtn and yearlyBtn match field for field (option layout, two texts, check image), so
     * code for one plan has a matching field for the other.
     */
    public final LinearLayout monthlyBtn;
    public final TextView monthlyBtnText1;
    public final TextView monthlyBtnText2;
    public final ImageView monthlyCheck;
    public final TextView privacyLink;
    public final TextView restoreBtn;
    public final TextView termsOfUseLink;
    public final LinearLayout yearlyBtn;
    public final TextView yearlyBtnText1;
    public final TextView yearlyBtnText2;
    public final ImageView yearlyCheck;

    /**
     * The constructor only stores its arguments, in parameter order. Seven of the parameters are
     * TextViews, so swapping the monthly and yearly text pairs compiles silently.
     */
    public FragmentPremiumBinding(ScrollView root, MaterialCardView backBtn, ImageView continueBtn,
            LinearLayout monthlyBtn, TextView monthlyBtnText1, TextView monthlyBtnText2, ImageView monthlyCheck,
            TextView privacyLink, TextView restoreBtn, TextView termsOfUseLink, LinearLayout yearlyBtn,
            TextView yearlyBtnText1, TextView yearlyBtnText2, ImageView yearlyCheck) {
        this.root = root;
        this.backBtn = backBtn;
        this.continueBtn = continueBtn;
        this.monthlyBtn = monthlyBtn;
        this.monthlyBtnText1 = monthlyBtnText1;
        this.monthlyBtnText2 = monthlyBtnText2;
        this.monthlyCheck = monthlyCheck;
        this.privacyLink = privacyLink;
        this.restoreBtn = restoreBtn;
        this.termsOfUseLink = termsOfUseLink;
        this.yearlyBtn = yearlyBtn;
        this.yearlyBtnText1 = yearlyBtnText1;
        this.yearlyBtnText2 = yearlyBtnText2;
        this.yearlyCheck = yearlyCheck;
    }
}
