/*
 * Checks that the similar-conversations screen, opened from the quiz tab for a user who is not
 * premium, holds exactly one banner view. It must still hold one after navigating to a
 * conversation and popping back. The banner container is found once, before that round trip, and
 * the final count is read from that same reference.
 */
package com.tortator.conversation.speaking.talk.practise.ui.similarChats;

import static com.tortator.conversation.speaking.talk.practise.ConversationScreens.openFirstConversation;
import static com.tortator.conversation.speaking.talk.practise.TestSupport.click;
import static com.tortator.conversation.speaking.talk.practise.TestSupport.idle;
import static com.tortator.conversation.speaking.talk.practise.TestSupport.label;
import static com.tortator.conversation.speaking.talk.practise.TestSupport.nav;
import static com.tortator.conversation.speaking.talk.practise.TestSupport.prefs;
import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import com.tortator.conversation.speaking.talk.practise.MainActivity;
import com.tortator.conversation.speaking.talk.practise.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Similar conversations, opened from the quiz: its banner for a user who is not premium. */
@RunWith(RobolectricTestRunner.class)
public class SimilarConversationsFragmentTest {

    @Test
    public void comingBackFromAConversationLeavesOneBanner() {
        MainActivity activity = openFirstConversation();
        // commit() writes the preference synchronously, so isPremium is false before the quiz tab
        // and the similar screen are opened.
        prefs().edit().putBoolean("isPremium", false).commit();
        click(activity, R.id.quiz_tab);
        click(activity, R.id.similar_conversations_btn);
        assertEquals("fragment_similar_conversations", label(activity));
        ViewGroup banner = activity.findViewById(R.id.banner_ad_container);
        assertEquals(1, banner.getChildCount());

        // The round trip uses the screen's own navigation action and then pops back, landing on
        // the similar screen again.
        nav(activity).navigate(R.id.action_similarConversationsFragment_to_conversationFragment);
        idle();
        nav(activity).popBackStack();
        idle();
        assertEquals("fragment_similar_conversations", label(activity));
        assertEquals(1, banner.getChildCount());
    }
}
