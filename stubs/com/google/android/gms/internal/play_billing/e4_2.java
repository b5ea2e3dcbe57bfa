/*
 * Stand-in for Google Play Billing (not served): the iterator of g4_2, under the name the inlined
 * client code casts to.
 */
package com.google.android.gms.internal.play_billing;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class e4_2 implements Iterator<Object> {
    private final List<Object> items;
    private int next;

    e4_2(List<Object> items) {
        this.items = items;
    }

    @Override
    public boolean hasNext() {
        return this.next < this.items.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return this.items.get(this.next++);
    }
}
