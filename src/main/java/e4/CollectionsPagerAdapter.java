/*
 * Supplies ViewPager2 with the collections pages from two parallel lists that addFragment fills.
 */
package e4;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the collections screen: each added fragment is one page, with its tab title kept at the
 * same index.
 */
public final class CollectionsPagerAdapter extends FragmentStateAdapter {
    public final List<Fragment> fragments = new ArrayList<>();
    /**
     * Stays index-aligned with fragments because only addFragment writes both lists, so
     * titles.get(i) labels fragments.get(i).
     */
    public final List<String> titles = new ArrayList<>();

    public CollectionsPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    /**
     * Call this before the pager reads the adapter, because pages added later need a notify call
     * that this method does not make.
     */
    public final void addFragment(Fragment fragment, String title) {
        this.fragments.add(fragment);
        this.titles.add(title);
    }

    public final String getTitle(int position) {
        return this.titles.get(position);
    }

    @Override
    public final Fragment createFragment(int position) {
        // Returns the stored instance, not a new one; a position past the added pages throws
        // IndexOutOfBoundsException, as getTitle does too.
        return this.fragments.get(position);
    }

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }
}
