package i9;

import java.util.ArrayList;
import java.util.List;

/**
 * The list that Kotlin's buildList fills, under the name the callers use: q is the list a sub-list
 * view writes through to (null for a list of its own), m() checks that it may still change, p marks
 * it built (read-only), g() is its size.
 */
public final class ListBuilder<E> extends ArrayList<E> {
    public List<E> q;
    public boolean p;

    /**
     * Throws UnsupportedOperationException once p is set; callers run it before every change.
     */
    public void m() {
        if (p) {
            throw new UnsupportedOperationException();
        }
    }

    public int g() {
        return size();
    }
}
