/*
 * Click listener that the pager adapter attaches to each page image, holding a reference to that
 * adapter.
 */
package app.pager;

import android.view.View;

public final class PagerClickListener implements View.OnClickListener {

    public final ImagePagerAdapter adapter;

    public PagerClickListener(ImagePagerAdapter adapter, int position) {
        this.adapter = adapter;
    }

    // Clicks on pager images trigger no action.
    @Override
    public final void onClick(View view) {
    }

}
