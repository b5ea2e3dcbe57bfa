/*
 * Shows the third onboarding page: a picture and a next button. It also opens the "prefs"
 * preferences file, the same file ListenFragment reads its premium flag from. onCreate triggers
 * the lazy inflation, loads the image with Glide and attaches FragmentClickListener(4, this) to
 * the button. onCreateView returns that existing root.
 */
package com.tortator.conversation.speaking.talk.practise.ui.onboarding;

import android.content.Context;
import android.content.SharedPreferences;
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

import conversation.FragmentClickListener;

import kotlin.Lazy;

import androidx.viewbinding.ViewBindings;

import databinding.FragmentOnboarding3Binding;

public final class Onboarding3Fragment extends Fragment {

    /**
     * Inflates fragment_onboarding3 once and checks next_button, then onboarding_3_image; id
     * follows the check, so the exception names whichever child is missing first.
     */
    public final Lazy binding = CloseUtils.lazy(() -> {
        View view = getLayoutInflater().inflate(R.layout.fragment_onboarding3, null, false);
        int id = R.id.next_button;
        MaterialCardView nextButton = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.next_button);
        if (nextButton != null) {
            id = R.id.onboarding_3_image;
            ImageView onboardingImage = (ImageView) ViewBindings.findChildViewById(view, R.id.onboarding_3_image);
            if (onboardingImage != null) {
                return new FragmentOnboarding3Binding((ConstraintLayout) view, nextButton, onboardingImage);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    });

    /**
     * Set in onCreate before the listener is created; it stays null until onCreate runs.
     */
    public SharedPreferences prefs;

    @Override
    public final void onCreate(Bundle bundle) {
        // requireContext works here because onCreate runs only after the fragment is attached; it
        // uses private mode and the same file name as ListenFragment.
        prefs = requireContext().getSharedPreferences("prefs", Context.MODE_PRIVATE);

        // Using the binding before super.onCreate forces the layout to inflate now, so
        // onCreateView has a finished root to return.
        Glide.with(this)
                .load(R.drawable.onboarding3pic)
                .into(((FragmentOnboarding3Binding) binding.getValue()).onboarding3Image);

        ((FragmentOnboarding3Binding) binding.getValue()).nextButton.setOnClickListener(new FragmentClickListener(4, this));
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Returns the root inflated during onCreate; no new view is inflated here.
        return ((FragmentOnboarding3Binding) binding.getValue()).root;
    }
}
