/*
 * Stand-in for Google Play Billing (not served): the library's immutable list, under the name the
 * inlined client code uses. p copies a collection.
 */
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class g4_2 extends AbstractList<Object> {
    private final List<Object> items;

    private g4_2(List<Object> items) {
        this.items = items;
    }

    public static g4_2 p(Collection<?> collection) {
        return new g4_2(new ArrayList<>(collection));
    }

    @Override
    public Object get(int index) {
        return this.items.get(index);
    }

    @Override
    public int size() {
        return this.items.size();
    }

    @Override
    public e4_2 iterator() {
        return new e4_2(this.items);
    }
}
