/*
 * Hosts the drawer and navigation layout, loads preferences and saved chats in onCreate, and takes
 * over the back key so that what back does depends on the current destination's label. On the home
 * screen, an open drawer is closed; otherwise an exit or feedback dialog is shown. Splash,
 * onboarding and start screens finish the activity. The conversation screen shows either a save
 * prompt or a leave dialog, and any other screen navigates up. isFeedbackGiven is read from
 * preferences in onCreate and again on every resume, so the latest stored value picks the home
 * dialog.
 */
package com.tortator.conversation.speaking.talk.practise;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import androidx.viewbinding.ViewBindings;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.tortator.conversation.speaking.talk.practise.db.AppDatabase;

import androidx.navigation.NavDestination;

import app.chats.dao.ChatDao;

import databinding.ActivityMainBinding;
import databinding.ConversationDialogBinding;
import databinding.ExitDialogBinding;
import databinding.FeedbackDialogBinding;
import databinding.SaveConversationDialogBinding;

import app.dialogs.ActionClickListener;
import app.dialogs.ActionClickListener2;
import app.dialogs.FeedbackDialogBindingProvider;
import app.dialogs.ConversationDismissFlagListener;
import app.dialogs.DialogDismissFlagListener;
import app.dialogs.DialogShowFlagListener;
import app.dialogs.SaveConversationDialogBindingProvider;
import app.dialogs.DismissDialogClickListener;
import app.dialogs.ExitDialogBindingProvider;
import app.dialogs.FragmentDismissFlagListener;
import app.dialogs.FragmentShowFlagListener;
import app.dialogs.ConversationDialogBindingProvider;
import app.dialogs.NavigateDialogClickListener;
import app.dialogs.SaveConversationClickListener;

import java.util.List;

import entity.Chat;

import kotlin.collections.CollectionsKt;
import navigation.NavHosts;
import kotlin.jvm.internal.Intrinsics;

import app.util.AppState;

public final class MainActivity extends AppCompatActivity {

    /**
     * Zero serves both as the int flag given to several listener classes and as the ColorDrawable
     * color, where 0 is fully transparent ARGB.
     */
    public static final int DEFAULT_FLAG = 0;

    public SharedPreferences preferences;
    public ChatDao conversationDao;
    public List<Chat> conversations;

    /**
     * Inflation runs on the first getValue(), which onCreate triggers through setContentView.
     * Later reads return the same ActivityMainBinding.
     */
    public final kotlin.Lazy binding;

    /* Dialog Vars */
    public Dialog feedbackDialog;
    /**
     * Each dialog field keeps the last dialog built for its role, so a later back press can
     * dismiss one that is still showing before a replacement is built.
     */
    public Dialog conversationDialog;
    public Dialog exitDialog;
    public boolean isFeedbackGiven = false;

    public MainActivity() {
        this.binding = c.a_2.O(new kotlin.jvm.functions.Function0<ActivityMainBinding>() {
            @Override
            public final ActivityMainBinding invoke() {
                // The view is inflated without a parent, then the two required children are
                // checked in order.
                View view = MainActivity.this.getLayoutInflater().inflate(R.layout.activity_main, null, false);
                DrawerLayout layout = (DrawerLayout) view;
                // missingId holds the id checked last. If drawer_nav_view is found but
                // nav_host_fragment is not, the exception names nav_host_fragment.
                int missingId = R.id.drawer_nav_view;
                if (ViewBindings.findChildViewById(view, R.id.drawer_nav_view) != null) {
                    missingId = R.id.nav_host_fragment;
                    if (ViewBindings.findChildViewById(view, R.id.nav_host_fragment) != null) {
                        // The same DrawerLayout is passed twice, so root and drawerLayout are one
                        // view.
                        return new ActivityMainBinding(layout, layout);
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        });
        // Starts with an empty list until onCreate loads the saved chats.
        this.conversations = CollectionsKt.emptyList();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(((ActivityMainBinding) binding.getValue()).root);

        // prevent drawer from opening when swiped
        ((ActivityMainBinding) binding.getValue()).drawerLayout.setDrawerLockMode(1);

        // Mode 0 is MODE_PRIVATE.
        preferences = getSharedPreferences("prefs", 0);
        conversationDao = AppDatabase.Companion.getInstance(this).getChatDao();

        // Defaults to false when the key is absent, which selects the feedback dialog on a home
        // back press.
        isFeedbackGiven = preferences != null && preferences.getBoolean("isFeedbackGiven", false);
        boolean isPremium = preferences != null && preferences.getBoolean("isPremium", false);

        // If the DAO is null, conversations becomes null, replacing the empty list set in the
        // constructor.
        conversations = conversationDao != null ? conversationDao.loadAiChats() : null;
    }

    /**
     * Handles the back key depending on the current navigation destination.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is handled; every other key goes straight to the final return.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            NavDestination destination = NavHosts.controllerOf(this).getCurrentDestination();
            // A null destination gives a null label, which matches none of the names below and so
            // ends in navigateUp.
            CharSequence currentDestination = destination != null ? destination.getLabel() : null;

            if (Intrinsics.areEqual(currentDestination, "fragment_home")) {
                boolean drawerOpen = ((ActivityMainBinding) binding.getValue()).drawerLayout.isDrawerOpen(8388611); // 8388611 = Gravity.START
                // With the drawer open, back only closes it, and no dialog appears for that press.
                if (drawerOpen) {
                    ((ActivityMainBinding) binding.getValue()).drawerLayout.closeDrawers();
                } else {
                    // The isFeedbackGiven flag picks the dialog: when it is true, the dialog in
                    // exitDialog is built from ExitDialogBinding; otherwise feedbackDialog is
                    // built from FeedbackDialogBinding.
                    if (isFeedbackGiven) {
                        // A still-showing dialog is dismissed before the field is overwritten,
                        // since nothing would refer to it after reassignment.
                        if (exitDialog != null && exitDialog.isShowing()) {
                            if (exitDialog != null) exitDialog.dismiss();
                        }

                        exitDialog = new Dialog(this);
                        // A fresh binding is made for each dialog, so its views belong only to
                        // this dialog.
                        kotlin.Lazy exitBinding$delegate = c.a_2.O(new ExitDialogBindingProvider(this));

                        if (exitDialog != null) {
                            exitDialog.setContentView(((ExitDialogBinding) exitBinding$delegate.getValue()).root);
                            exitDialog.setCancelable(true);
                            exitDialog.setOnDismissListener(new FragmentDismissFlagListener(DEFAULT_FLAG));
                            exitDialog.setOnShowListener(new DialogShowFlagListener(1));
                        }

                        ExitDialogBinding b = (ExitDialogBinding) exitBinding$delegate.getValue();

                        b.dismissButton.setOnClickListener(new DismissDialogClickListener(this, 1));
                        // Both buttons get this activity and flag 1, whereas the
                        // leave-conversation dialog gives the same listener classes DEFAULT_FLAG.
                        b.navigateButton.setOnClickListener(new NavigateDialogClickListener(this, 1));

                        ColorDrawable colorDrawable = new ColorDrawable(DEFAULT_FLAG);
                        // An inset of 10 applies 10 pixels on all four sides of a transparent
                        // color.
                        InsetDrawable inset = new InsetDrawable(colorDrawable, 10);

                        if (exitDialog != null) {
                            // The window is styled after show(). setLayout(-1, -2) means
                            // MATCH_PARENT width and WRAP_CONTENT height, and the second
                            // setBackgroundDrawable replaces the first, leaving a transparent
                            // 10-pixel margin around the content.
                            exitDialog.show();
                            Window window = exitDialog.getWindow();
                            if (window != null) {
                                window.setBackgroundDrawable(new ColorDrawable(DEFAULT_FLAG));
                                window.setLayout(-1, -2);
                                window.setBackgroundDrawable(inset);
                            }
                        }
                    } else {
                        // Follows the same dismiss, rebuild, bind and show steps as the exit
                        // branch, but for feedbackDialog.
                        if (feedbackDialog != null && feedbackDialog.isShowing()) {
                            if (feedbackDialog != null) feedbackDialog.dismiss();
                        }

                        feedbackDialog = new Dialog(this);
                        kotlin.Lazy feedbackBinding$delegate = c.a_2.O(new FeedbackDialogBindingProvider(this));

                        if (feedbackDialog != null) {
                            feedbackDialog.setContentView(((FeedbackDialogBinding) feedbackBinding$delegate.getValue()).root);
                            // Unlike the exit dialog, setCancelable is never called here, so
                            // Dialog's default of cancelable applies.
                            feedbackDialog.setOnDismissListener(new DialogDismissFlagListener(1));
                            feedbackDialog.setOnShowListener(new FragmentShowFlagListener(1));
                        }

                        FeedbackDialogBinding b = (FeedbackDialogBinding) feedbackBinding$delegate.getValue();

                        // The action button gets ActionClickListener2 with DEFAULT_FLAG, and the
                        // dismiss button uses flag 2.
                        b.actionButton.setOnClickListener(new ActionClickListener2(DEFAULT_FLAG, this));
                        b.dismissButton.setOnClickListener(new DismissDialogClickListener(this, 2));

                        ColorDrawable colorDrawable = new ColorDrawable(DEFAULT_FLAG);
                        InsetDrawable inset = new InsetDrawable(colorDrawable, 10);

                        if (feedbackDialog != null) {
                            feedbackDialog.show();
                            Window window = feedbackDialog.getWindow();
                            if (window != null) {
                                window.setBackgroundDrawable(new ColorDrawable(DEFAULT_FLAG));
                                window.setLayout(-1, -2);
                                window.setBackgroundDrawable(inset);
                            }
                        }
                    }
                }
            } else if (Intrinsics.areEqual(currentDestination, "fragment_splash") ||
                    Intrinsics.areEqual(currentDestination, "fragment_onboarding1") ||
                    Intrinsics.areEqual(currentDestination, "fragment_onboarding2") ||
                    Intrinsics.areEqual(currentDestination, "fragment_onboarding3") ||
                    Intrinsics.areEqual(currentDestination, "fragment_start")) {
                // exit app if on onboarding/splash/start screens
                finish();
            } else if (Intrinsics.areEqual(currentDestination, "fragment_conversation")) {
                // The save prompt appears only when both AppState flags are true; if either is
                // false, the leave dialog below is shown instead.
                if (AppState.conversationStarted && AppState.conversationUpdated) {
                    // This dialog is kept in a local, not a field. Because it is not cancelable,
                    // the back key and outside touches don't close it.
                    Dialog alertDialog = new Dialog(this);
                    kotlin.Lazy binding$delegate = c.a_2.O(new SaveConversationDialogBindingProvider(this));

                    alertDialog.setContentView(((SaveConversationDialogBinding) binding$delegate.getValue()).root);
                    alertDialog.setCancelable(false);
                    SaveConversationDialogBinding b = (SaveConversationDialogBinding) binding$delegate.getValue();

                    b.actionButton.setOnClickListener(new ActionClickListener(alertDialog, DEFAULT_FLAG, this));
                    b.saveButton.setOnClickListener(new SaveConversationClickListener(b, this, alertDialog));

                    ColorDrawable colorDrawable = new ColorDrawable(DEFAULT_FLAG);
                    InsetDrawable inset = new InsetDrawable(colorDrawable, 10);

                    // Both listeners are attached before show(), so the show callback fires for
                    // this showing.
                    alertDialog.setOnShowListener(new FragmentShowFlagListener(DEFAULT_FLAG));
                    alertDialog.setOnDismissListener(new ConversationDismissFlagListener(DEFAULT_FLAG));
                    alertDialog.show();

                    Window window = alertDialog.getWindow();
                    if (window != null) {
                        window.setBackgroundDrawable(new ColorDrawable(DEFAULT_FLAG));
                        window.setLayout(-1, -2);
                        window.setBackgroundDrawable(inset);
                    }
                } else {
                    // Dismisses a leave dialog still on screen before its field is replaced.
                    if (conversationDialog != null && conversationDialog.isShowing()) {
                        if (conversationDialog != null) conversationDialog.dismiss();
                    }

                    conversationDialog = new Dialog(this);
                    kotlin.Lazy dialogBinding$delegate = c.a_2.O(new ConversationDialogBindingProvider(this));

                    if (conversationDialog != null) {
                        conversationDialog.setContentView(((ConversationDialogBinding) dialogBinding$delegate.getValue()).root);
                    }

                    ConversationDialogBinding b2 = (ConversationDialogBinding) dialogBinding$delegate.getValue();

                    b2.dismissButton.setOnClickListener(new DismissDialogClickListener(this, DEFAULT_FLAG));
                    b2.navigateButton.setOnClickListener(new NavigateDialogClickListener(this, DEFAULT_FLAG));

                    if (conversationDialog != null) {
                        conversationDialog.setOnShowListener(new DialogShowFlagListener(DEFAULT_FLAG));
                        conversationDialog.setOnDismissListener(new DialogDismissFlagListener(DEFAULT_FLAG));
                        // Only the background is set here, with no setLayout, so this dialog keeps
                        // its default window size and has no inset margin.
                        Window w = conversationDialog.getWindow();
                        if (w != null) {
                            w.setBackgroundDrawable(new ColorDrawable(DEFAULT_FLAG));
                        }
                        conversationDialog.show();
                    }
                }
            } else {
                Intrinsics.areEqual(currentDestination, "fragment_chats_info");
                // Navigate back
                NavHosts.controllerOf(this).navigateUp();
            }
        }
        // Returns false for every key, including a back press handled above, so the event is
        // reported as not consumed.
        return false;
    }

    @Override
    public final void onResume() {
        // Read again on every resume, so a value stored while the activity was paused decides the
        // next home back press.
        isFeedbackGiven = preferences != null && preferences.getBoolean("isFeedbackGiven", false);
        if (preferences != null) {
            preferences.getBoolean("isPremium", false);
        }

        super.onResume();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }
}
