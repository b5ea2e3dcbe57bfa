/*
 * Robolectric tests for the home screen reached through the start screen. launchHome stores the
 * isPremium preference before launch, and the tests then click cards, the drawer button and drawer
 * menu items, checking the resulting fragment label and the AppState fields userLevel and
 * premiumSource. Those AppState fields are static, so @Before resets them. settle and findText are
 * public static helpers that PremiumFragmentTest also imports: one steps the drawer animation, the
 * other searches the window's view tree for a text.
 */
package com.tortator.conversation.speaking.talk.practise.ui.home;

import static com.tortator.conversation.speaking.talk.practise.TestSupport.click;
import static com.tortator.conversation.speaking.talk.practise.TestSupport.idle;
import static com.tortator.conversation.speaking.talk.practise.TestSupport.label;
import static com.tortator.conversation.speaking.talk.practise.TestSupport.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.tortator.conversation.speaking.talk.practise.ConversationScreens;
import com.tortator.conversation.speaking.talk.practise.MainActivity;
import com.tortator.conversation.speaking.talk.practise.R;
import com.tortator.conversation.speaking.talk.practise.TestSupport;

import java.time.Duration;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.util.AppState;
import stub.server.StandInServer;

/**
 * The home screen reached from the start screen: its cards, the category cards' premium gate,
 * the drawer and the ad-free slider.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * Starts StandInServer once, before any test in the class runs.
     */
    @BeforeClass
    public static void server() {
        StandInServer.start();
    }

    /**
     * AppState fields are static and outlive each activity, so every test starts at beginner with
     * no premium source.
     */
    @Before
    public void resetState() {
        AppState.userLevel = "beginner";
        AppState.premiumSource = null;
    }

    @Test
    public void homeShowsItsCardsAndThePremiumButtonOnlyToFreeUsers() {
        MainActivity activity = launchHome(false);
        assertEquals("fragment_home", label(activity));
        // isShown is true only when the view and all of its ancestors are visible and attached to
        // a window.
        for (int id : new int[]{R.id.ai_conversation_btn, R.id.beginner_conversations, R.id.business_conversations,
                R.id.folder_button, R.id.drawerBtn, R.id.premium_button}) {
            assertTrue(activity.findViewById(id).isShown());
        }

        // A second launch with the flag true shows the premium variant of home, in which the
        // premium button is gone.
        MainActivity premiumActivity = launchHome(true);
        assertEquals(View.GONE, premiumActivity.findViewById(R.id.premium_button).getVisibility());
        assertTrue(premiumActivity.findViewById(R.id.beginner_conversations).isShown());
    }

    @Test
    public void beginnerOpensPremiumForFreeUsersAndTheCategoryListForPremiumUsers() {
        // Starting at business proves that the beginner card sets the level itself, even when the
        // premium gate sends a free user to the premium screen.
        AppState.userLevel = "business";
        MainActivity activity = launchHome(false);
        click(activity, R.id.beginner_conversations);
        assertEquals("fragment_premium", label(activity));
        assertEquals("beginner", AppState.userLevel);
        // premiumSource records that the premium screen was reached from a category card;
        // PremiumFragmentTest relies on this to send back to the category list.
        assertEquals("categories", AppState.premiumSource);

        AppState.userLevel = "business";
        MainActivity premiumActivity = launchHome(true);
        click(premiumActivity, R.id.beginner_conversations);
        assertEquals("fragment_chats_info", label(premiumActivity));
        assertEquals("beginner", AppState.userLevel);
    }

    @Test
    public void businessOpensPremiumForFreeUsersAndTheCategoryListForPremiumUsers() {
        MainActivity activity = launchHome(false);
        click(activity, R.id.business_conversations);
        assertEquals("fragment_premium", label(activity));
        assertEquals("business", AppState.userLevel);
        assertEquals("categories", AppState.premiumSource);

        // Starting at beginner makes the business card's switch of level visible.
        AppState.userLevel = "beginner";
        MainActivity premiumActivity = launchHome(true);
        click(premiumActivity, R.id.business_conversations);
        assertEquals("fragment_chats_info", label(premiumActivity));
        assertEquals("business", AppState.userLevel);
    }

    @Test
    public void leavingHomeShutsDownItsSpeechEngine() {
        MainActivity activity = launchHome(false);
        // The engine is read before navigating away, because the fragment is no longer current
        // afterwards.
        TextToSpeech tts = ((HomeFragment) ConversationScreens.current(activity)).tts;
        click(activity, R.id.ai_conversation_btn);
        assertTrue(shadowOf(tts).isShutdown());
    }

    @Test
    public void categoryCardsAreRefusedOffline() {
        MainActivity activity = launchHome(true);
        // Going offline after launch means home is built online, so only the card taps meet the
        // offline check.
        TestSupport.setOnline(false);
        click(activity, R.id.business_conversations);
        assertNotNull(findText(activity, "Check your internet connection or try again"));
        // The beginner card is refused in the same way: no navigation, the level stays at the
        // reset value, and premiumSource stays null.
        click(activity, R.id.beginner_conversations);
        assertEquals("fragment_home", label(activity));
        assertEquals("beginner", AppState.userLevel);
        assertNull(AppState.premiumSource);
    }

    @Test
    public void drawerButtonOpensAndClosesTheDrawerAndItsPremiumItemOpensPremium() {
        MainActivity activity = launchHome(false);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        click(activity, R.id.drawerBtn);
        // Robolectric draws no frames, so the open animation is stepped to its end before
        // isDrawerOpen is read.
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        click(activity, R.id.drawerBtn);
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.START));

        NavigationView navigationView = activity.findViewById(R.id.drawer_nav_view);
        assertEquals("Premium", navigationView.getMenu().findItem(R.id.premium).getTitle().toString());
        // performIdentifierAction dispatches the item as if it were tapped, and idle runs the
        // navigation the handler posts.
        navigationView.getMenu().performIdentifierAction(R.id.premium, 0);
        idle();
        assertEquals("fragment_premium", label(activity));
    }

    @Test
    public void drawerRateItemShowsTheRateDialogWhoseRateButtonOpensTheStorePage() {
        MainActivity activity = launchHome(false);
        NavigationView navigationView = activity.findViewById(R.id.drawer_nav_view);
        navigationView.getMenu().performIdentifierAction(R.id.rate, 0);
        idle();
        // getLatestDialog returns the most recently created dialog, which here is the rate dialog
        // opened by the menu item.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.rate_button).performClick();
        idle();
        assertFalse(dialog.isShowing());
        // getNextStartedActivity returns the Intent passed to startActivity, which is checked for
        // a VIEW action and a store page address built from the package name.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://play.google.com/store/apps/details?id=" + activity.getPackageName(), intent.getDataString());
    }

    @Test
    public void sliderShowsTheThreeBannersWhenTheAdFails() {
        MainActivity activity = launchHome(false);
        ViewGroup slider = activity.findViewById(R.id.image_slider);
        // When the native ad fails, the slider stays visible while the ad container and its
        // shimmer are hidden.
        assertEquals(View.VISIBLE, slider.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.native_ad_container).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.native_ad_shimmer).getVisibility());
        int[] banners = {R.drawable.sliderbanner1, R.drawable.sliderbanner2, R.drawable.sliderbanner3};
        // The slider holds one ImageView per banner, in order; getCreatedFromResId compares each
        // drawable with its resource id.
        assertEquals(banners.length, slider.getChildCount());
        for (int i = 0; i < banners.length; i++) {
            ImageView image = (ImageView) slider.getChildAt(i);
            assertEquals(banners[i], shadowOf(image.getDrawable()).getCreatedFromResId());
        }
    }

    /** Home through the start screen, online, for a free or a premium user. */
    public static MainActivity launchHome(boolean premium) {
        // commit writes synchronously, so the flag is stored before the launch reads it.
        prefs().edit().putBoolean("isPremium", premium).commit();
        return TestSupport.launchHome();
    }

    /** Runs the drawer's slide to its end: Robolectric draws no frames, so it is stepped here. */
    public static void settle(DrawerLayout drawer) {
        // 60 steps of 16 ms give 960 ms of virtual time. Each step idles the main looper and then
        // calls computeScroll so the drawer's scroller moves forward, so a slide longer than that
        // would not finish.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    /** The shown text view (a snackbar's message, a label) holding exactly this text, or null. */
    public static TextView findText(MainActivity activity, String text) {
        // The search starts at the decor view so that a snackbar shown in the window's content is
        // included.
        return findText(activity.getWindow().getDecorView(), text);
    }

    /**
     * Depth-first, pre-order search that returns the first match. contentEquals compares
     * characters, so styled CharSequence text matches a plain String.
     */
    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
