/*
 * Handles two kinds of click on the premium screen, picked by the action given at construction.
 * Action 0 restyles the binding so the yearly button, its texts and its check look selected and
 * the monthly ones unselected, then stores the second entry of productIds as the fragment's
 * selected product. Any other action opens a fixed page through ViewUtils.openUrl. The styling is
 * the exact inverse of MonthlyPlanClickListener, so the two classes must change together.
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

public final class YearlyPlanClickListener implements View.OnClickListener{

    /** 0: select the yearly plan, anything else: open the terms of use. */
    public final int action;
    public final PremiumFragment fragment;

    public YearlyPlanClickListener(PremiumFragment fragment, int action) {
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


                FragmentPremiumBinding binding = premiumFragment.getBinding();

                TextView monthlyBtnText1 = binding.monthlyBtnText1;
                Intrinsics.checkNotNullExpressionValue(monthlyBtnText1, "monthlyBtnText1");
                // White text here marks the monthly plan as unselected; each of the four text
                // colors is set on every click, so repeated taps leave the same state.
                ViewUtils.setTextColor(monthlyBtnText1, R.color.white);

                TextView monthlyBtnText2 = binding.monthlyBtnText2;
                Intrinsics.checkNotNullExpressionValue(monthlyBtnText2, "monthlyBtnText2");
                ViewUtils.setTextColor(monthlyBtnText2, R.color.white);

                TextView yearlyBtnText1 = binding.yearlyBtnText1;
                Intrinsics.checkNotNullExpressionValue(yearlyBtnText1, "yearlyBtnText1");
                ViewUtils.setTextColor(yearlyBtnText1, R.color.black);

                TextView yearlyBtnText2 = binding.yearlyBtnText2;
                Intrinsics.checkNotNullExpressionValue(yearlyBtnText2, "yearlyBtnText2");
                ViewUtils.setTextColor(yearlyBtnText2, R.color.black);

                LinearLayout monthlyBtn = binding.monthlyBtn;
                Intrinsics.checkNotNullExpressionValue(monthlyBtn, "monthlyBtn");
                ViewUtils.setBackgroundResource(monthlyBtn, R.drawable.unselected_premium_btn_bg);

                LinearLayout yearlyBtn = binding.yearlyBtn;
                Intrinsics.checkNotNullExpressionValue(yearlyBtn, "yearlyBtn");
                ViewUtils.setBackgroundResource(yearlyBtn, R.drawable.selected_premium_btn_bg);

                binding.monthlyCheck.setImageResource(R.drawable.premium_btn_unselected_check);
                binding.yearlyCheck.setImageResource(R.drawable.premium_btn_selected_check);

                // The field keeps its monthly name but now holds productIds index 1; the purchase
                // listener sees an id unequal to index 0 and buys productDetails index 1.
                // productIds needs two entries, and since this runs after the restyling, a shorter
                // list throws only after the views have already changed.
                premiumFragment.monthlyProductId = premiumFragment.productIds.get(1);
                return;
            }
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ViewUtils.openUrl(fragment, "https://studio.example/terms-of-use.html");
                return;
        }
    }

}
