/*
 * Each framework callback forwards to one abstract method, so a subclass implements c, a, b and d.
 * No other behaviour is added.
 */
package u1;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * androidx.viewpager's PagerAdapter under the name the callers use: c is instantiateItem, a destroyItem,
 * b getCount, d isViewFromObject.
 */
public abstract class a_2 extends PagerAdapter {
    public abstract Object c(ViewGroup container, int position);

    public abstract void a(ViewGroup container, Object object);

    public abstract int b();

    public abstract boolean d(View view, Object object);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return c(container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The position is not passed on, so a subclass must remove the page by its object alone.
        a(container, object);
    }

    @Override
    public int getCount() {
        return b();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return d(view, object);
    }
}
