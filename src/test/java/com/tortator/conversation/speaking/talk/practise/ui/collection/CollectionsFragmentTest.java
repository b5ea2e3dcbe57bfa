/*
 * A single Robolectric test for the collections screen. It launches home, taps the folder button,
 * then reads the CollectionsFragment's view binding to check the first pager page, the three tab
 * labels in order and the hidden banner views. A tap on back must then return to home.
 */
package com.tortator.conversation.speaking.talk.practise.ui.collection;

import static com.tortator.conversation.speaking.talk.practise.TestSupport.click;
import static com.tortator.conversation.speaking.talk.practise.TestSupport.label;
import static com.tortator.conversation.speaking.talk.practise.TestSupport.launchHome;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.tortator.conversation.speaking.talk.practise.ConversationScreens;
import com.tortator.conversation.speaking.talk.practise.MainActivity;
import com.tortator.conversation.speaking.talk.practise.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The collections screen: home's folder opens it on Bookmarks with its three tabs; back; the banner. */
@RunWith(RobolectricTestRunner.class)
public class CollectionsFragmentTest {

    @Test
    public void folderButtonOpensTheBookmarksTabAndBackReturnsHome() {
        // TestSupport.launchHome passes through the start screen and lands on home with whatever
        // premium flag is already stored.
        MainActivity activity = launchHome();
        click(activity, R.id.folder_button);

        assertEquals("fragment_collections", label(activity));
        CollectionsFragment collections = (CollectionsFragment) ConversationScreens.current(activity);
        // Page 0 of the pager matches tab 0, Bookmarks, so the folder button opens on bookmarks.
        assertEquals(0, collections.getBinding().viewPager.getCurrentItem());
        TabLayout tabs = collections.getBinding().tabLayout;
        // The tab count and the three labels together pin the tab order: Bookmarks, then AI
        // Conversations, then Recordings.
        assertEquals(3, tabs.getTabCount());
        assertEquals("Bookmarks", tabs.getTabAt(0).getText().toString());
        assertEquals("AI Conversations", tabs.getTabAt(1).getText().toString());
        assertEquals("Recordings", tabs.getTabAt(2).getText().toString());
        // Online and free, the banner is requested; the ad stand-in has no fill, so both views go.
        assertEquals(View.GONE, collections.getBinding().bannerAdContainer.getVisibility());
        assertEquals(View.GONE, collections.getBinding().bannerAdLoadingView.getVisibility());

        // Back pops the collections screen, and the label confirms home is the current destination
        // again.
        click(activity, R.id.back_button);
        assertEquals("fragment_home", label(activity));
    }
}
