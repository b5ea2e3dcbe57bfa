/*
 * Called by TabLayoutMediator for each tab, and copies the title stored at the same index in the
 * fragment's pager adapter.
 */
package l8;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import com.tortator.conversation.speaking.talk.practise.ui.collection.CollectionsFragment;

/**
 * Gives each collections tab the title its page was added with.
 */
public final class ConfigureTabCallback implements TabLayoutMediator.TabConfigurationStrategy {
    public final int type;
    public final CollectionsFragment fragment;

    public ConfigureTabCallback(int type, CollectionsFragment fragment) {
        this.type = type;
        this.fragment = fragment;
    }

    /**
     * position is the page index, so pagerAdapter must already hold that page's title when the
     * mediator attaches, or getTitle throws.
     */
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText(this.fragment.pagerAdapter.getTitle(position));
    }
}
