// Stand-in for the measurement SDK's script array value (play-services-measurement is not served), under the
// scrambled name EvaluationContext uses: a list of statements, read through its indices.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class f_2 implements p_2 {
    public final List<p_2> items;

    public f_2(List<p_2> items) {
        this.items = items;
    }

    /** The indices of the items, in order. */
    public Iterator<Integer> s() {
        List<Integer> indices = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            indices.add(i);
        }
        return indices.iterator();
    }

    public p_2 q(int index) {
        return items.get(index);
    }
}
