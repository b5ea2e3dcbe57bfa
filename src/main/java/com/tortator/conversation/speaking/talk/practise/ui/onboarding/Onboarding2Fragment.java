/*
 * Shows the second onboarding page: a picture and a next button. The lazy binding inflates the
 * layout the first time onCreate reads it. onCreate loads the drawable with Glide and gives the
 * button an ActionClickListener2 with code 2 and this fragment. onCreateView returns the root
 * built at that point rather than inflating a second time.
 */
package com.tortator.conversation.speaking.talk.practise.ui.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.dialogs.ActionClickListener2;

import common.CloseUtils;

import com.bumptech.glide.Glide;
import com.tortator.conversation.speaking.talk.practise.R;
import com.google.android.material.card.MaterialCardView;

import kotlin.Lazy;

import androidx.viewbinding.ViewBindings;

import databinding.FragmentOnboarding2Binding;

public final class Onboarding2Fragment extends Fragment {
    public static final int defaultValue = 0;

    /**
     * Inflates fragment_onboarding2 once and then checks next_button and onboarding_2_image in
     * that order; id always holds the view being checked, so a failure names the first missing
     * child.
     */
    public final Lazy binding = CloseUtils.lazy(() -> {
        View view = getLayoutInflater().inflate(R.layout.fragment_onboarding2, null, false);
        int id = R.id.next_button;
        MaterialCardView nextButton = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.next_button);
        if (nextButton != null) {
            id = R.id.onboarding_2_image;
            ImageView onboardingImage = (ImageView) ViewBindings.findChildViewById(view, R.id.onboarding_2_image);
            if (onboardingImage != null) {
                return new FragmentOnboarding2Binding((ConstraintLayout) view, nextButton, onboardingImage);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    });

    @Override
    public final void onCreate(Bundle bundle) {
        // The binding is read before super.onCreate, so inflation has already happened when the
        // image and the listener are attached.
        Glide.with(this)
                .load(R.drawable.onboarding2pic)
                .into(((FragmentOnboarding2Binding) binding.getValue()).onboarding2Image);

        ((FragmentOnboarding2Binding) binding.getValue()).nextButton.setOnClickListener(new ActionClickListener2(2, this));
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The same root built in onCreate is returned; the inflater and container arguments are
        // not used.
        return ((FragmentOnboarding2Binding) binding.getValue()).root;
    }
}
