/*
 * Handles two kinds of click on the premium screen, picked by the action given at construction.
 * Action 0 stores the first entry of productIds as the fragment's selected product and restyles
 * the binding so the monthly button, its texts and its check look selected while the yearly ones
 * look unselected. Any other action opens a fixed page through ViewUtils.openUrl.
 * YearlyPlanClickListener applies the mirror image of the same styling, so color and drawable
 * changes must be made in both classes.
 */
package app.premium.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.ViewUtils;

import com.tortator.conversation.speaking.talk.practise.R;
import com.tortator.conversation.speaking.talk.practise.ui.premium.PremiumFragment;

import kotlin.jvm.internal.Intrinsics;

import databinding.FragmentPremiumBinding;

public final class MonthlyPlanClickListener implements View.OnClickListener{

    /** 0: select the monthly plan, anything else: open the privacy policy. */
    public final int action;
    public final PremiumFragment fragment;

    public MonthlyPlanClickListener(PremiumFragment fragment, int action) {
        super();
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {

        switch (action) {

            case 0: {
                PremiumFragment premiumFragment = fragment;
                Intrinsics.checkNotNullParameter(premiumFragment, "this$0");
                // The purchase listener buys productDetails index 0 when monthlyProductId equals
                // this same productIds entry; the id is stored before any view changes, so an
                // empty productIds list throws here with the views untouched.
                premiumFragment.monthlyProductId = (String)premiumFragment.productIds.get(0);

                FragmentPremiumBinding binding = premiumFragment.getBinding();


                TextView monthlyBtnText1 = binding.monthlyBtnText1;
                Intrinsics.checkNotNullExpressionValue(monthlyBtnText1, "monthlyBtnText1");
                // Black text marks the selected plan and white the other; all four text views are
                // set on every click, so repeated taps leave the same state.
                ViewUtils.setTextColor(monthlyBtnText1, R.color.black);

                TextView monthlyBtnText2 = binding.monthlyBtnText2;
                Intrinsics.checkNotNullExpressionValue(monthlyBtnText2, "monthlyBtnText2");
                ViewUtils.setTextColor(monthlyBtnText2, R.color.black);

                TextView yearlyBtnText1 = binding.yearlyBtnText1;
                Intrinsics.checkNotNullExpressionValue(yearlyBtnText1, "yearlyBtnText1");
                ViewUtils.setTextColor(yearlyBtnText1, R.color.white);

                TextView yearlyBtnText2 = binding.yearlyBtnText2;
                Intrinsics.checkNotNullExpressionValue(yearlyBtnText2, "yearlyBtnText2");
                ViewUtils.setTextColor(yearlyBtnText2, R.color.white);

                LinearLayout monthlyBtn = binding.monthlyBtn;
                Intrinsics.checkNotNullExpressionValue(monthlyBtn, "monthlyBtn");
                ViewUtils.setBackgroundResource(monthlyBtn, R.drawable.selected_premium_btn_bg);

                LinearLayout yearlyBtn = binding.yearlyBtn;
                Intrinsics.checkNotNullExpressionValue(yearlyBtn, "yearlyBtn");
                ViewUtils.setBackgroundResource(yearlyBtn, R.drawable.unselected_premium_btn_bg);

                // Check icons are swapped as a pair so exactly one plan shows the selected check.
                binding.monthlyCheck.setImageResource(R.drawable.premium_btn_selected_check);
                binding.yearlyCheck.setImageResource(R.drawable.premium_btn_unselected_check);
                return;
            }
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ViewUtils.openUrl(fragment, "https://studio.example/privacy-policy.html");
                return;
        }
    }
}
