/*
 * Shows the start picture and button, and sends a user who has not finished onboarding to the
 * first onboarding screen. The binding is a lazy value built on first use, so onCreate creates it
 * while loading the image and wiring the button. onCreateView then returns the root of that same
 * binding. The onboarding flag is read from the private prefs file.
 */
package com.tortator.conversation.speaking.talk.practise.ui.start;

import android.content.Context;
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

import app.util.ViewUtils;

import databinding.FragmentStartBinding;

/**
 * The graph's first screen: sends a user who has not finished onboarding there, and otherwise
 * goes home through the start button.
 */
public final class StartFragment extends Fragment {

    /**
     * Inflates fragment_start and checks each required child in turn. The id variable tracks the
     * view being checked, so the exception names the view that was not found; for example, with no
     * image it names start_image.
     */
    public final Lazy binding = CloseUtils.lazy(() -> {
        View view = getLayoutInflater().inflate(R.layout.fragment_start, null, false);
        int id = R.id.start_button;
        MaterialCardView startButton = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.start_button);
        if (startButton != null) {
            id = R.id.start_image;
            ImageView startImage = (ImageView) ViewBindings.findChildViewById(view, R.id.start_image);
            if (startImage != null) {
                return new FragmentStartBinding((ConstraintLayout) view, startButton, startImage);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    });

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This getValue() is the first use, so the layout is inflated here in onCreate, with no
        // parent.
        Glide.with(this)
                .load(R.drawable.start_image)
                .into(((FragmentStartBinding) binding.getValue()).startImage);

        // Any action past the fragment-specific ones takes FragmentClickListener's default branch,
        // which goes home.
        ((FragmentStartBinding) binding.getValue()).startButton.setOnClickListener(new FragmentClickListener(7, this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return ((FragmentStartBinding) binding.getValue()).root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A missing key counts as not done, so a fresh install goes to onboarding. Navigation
        // happens only once the view exists.
        if (!requireContext().getSharedPreferences("prefs", Context.MODE_PRIVATE).getBoolean("isOnboardingDone", false)) {
            ViewUtils.navigateTo(R.id.action_startFragment_to_onboarding1Fragment, this);
        }
    }
}
