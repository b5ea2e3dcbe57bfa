/*
 * Shows the first onboarding page: an image loaded with Glide and a next button. The layout is
 * inflated by the lazy binding during onCreate, where the image and the button's
 * ClickActionListener(1) are set up. onCreateView then returns that already-built root instead of
 * inflating again.
 */
package com.tortator.conversation.speaking.talk.practise.ui.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import common.CloseUtils;

import com.bumptech.glide.Glide;
import com.tortator.conversation.speaking.talk.practise.R;
import com.google.android.material.card.MaterialCardView;

import kotlin.Lazy;

import listening.ClickActionListener;

import androidx.viewbinding.ViewBindings;

import databinding.FragmentOnboarding1Binding;

public final class Onboarding1Fragment extends Fragment {

    /**
     * Inflates fragment_onboarding1 once and checks both children in order; id tracks the view
     * being checked, so the exception names the first missing view.
     */
    public final Lazy binding = CloseUtils.lazy(() -> {
        View view = getLayoutInflater().inflate(R.layout.fragment_onboarding1, null, false);
        int id = R.id.next_button;
        MaterialCardView nextButton = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.next_button);
        if (nextButton != null) {
            id = R.id.onboarding_1_image;
            ImageView onboardingImage = (ImageView) ViewBindings.findChildViewById(view, R.id.onboarding_1_image);
            if (onboardingImage != null) {
                return new FragmentOnboarding1Binding((ConstraintLayout) view, nextButton, onboardingImage);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    });

    @Override
    public final void onCreate(Bundle bundle) {
        // Reading the binding here forces inflation before the view is requested, so the image
        // load and the click listener are attached to the same root that onCreateView returns.
        Glide.with(this)
                .load(R.drawable.onboarding1pic)
                .into(((FragmentOnboarding1Binding) binding.getValue()).onboarding1Image);

        ((FragmentOnboarding1Binding) binding.getValue()).nextButton.setOnClickListener(new ClickActionListener(1, this));
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Returns the one root built in onCreate; inflater and container are not used.
        return ((FragmentOnboarding1Binding) binding.getValue()).root;
    }
}
