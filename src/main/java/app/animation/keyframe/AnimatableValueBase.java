/*
 * Shared base that uses one items collection in two ways. With the List constructor, items is a
 * keyframe list (kind 0) that backs getKeyframes, isStatic and toString. With the no-argument
 * constructor, items is an ArrayDeque pool (kind 1) that backs obtainItem and releaseItem, capped
 * at 20. Each method casts items to List or Queue, so which methods apply depends on the
 * constructor used.
 */
package app.animation.keyframe;

import com.airbnb.lottie.value.Keyframe;
import app.pool.PoolableItem;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Queue;

public abstract class AnimatableValueBase implements AnimatableValue {
    public final Collection items;
    public int kind = 1;

    /**
     * Wraps a single keyframe holding f, so isStatic depends on that keyframe alone.
     */
    public AnimatableValueBase(Float f) {
        this(Collections.singletonList(new Keyframe(f)));
    }

    public final String toString() {
        // Only list-backed values (kind 0) print their keyframes, as values=[...]. An empty list
        // prints an empty string, and pool instances fall back to Object.toString.
        switch (kind) {
            case 0:
                StringBuilder sb = new StringBuilder();
                List list = (List) this.items;
                if (!list.isEmpty()) {
                    sb.append("values=");
                    sb.append(Arrays.toString(list.toArray()));
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    public AnimatableValueBase(List list) {
        this.kind = 0;
        this.items = list;
    }

    public AnimatableValueBase() {
        // kind stays 1 here. The deque starts with room for 20 items, which matches the cap in
        // releaseItem.
        this.items = new ArrayDeque(20);
    }

    /**
     * Returns null here. obtainItem hands out whatever this returns when the pool is empty.
     */
    public PoolableItem createItem() {
        return null;
    }

    @Override // app.animation.keyframe.AnimatableValue
    public final List getKeyframes() {
        return (List) this.items;
    }

    @Override // app.animation.keyframe.AnimatableValue
    public final boolean isStatic() {
        Collection collection = this.items;
        // A value is static when the list is empty or holds one static keyframe. Two or more
        // keyframes always count as animated, even when they are equal.
        return ((List) collection).isEmpty() || (((List) collection).size() == 1 && ((Keyframe) ((List) collection).get(0)).isStatic());
    }

    // Reuses a pooled item, or creates a new one when the pool is empty.
    public final PoolableItem obtainItem() {
        PoolableItem item = (PoolableItem) ((Queue) this.items).poll();
        return item == null ? createItem() : item;
    }

    public final void releaseItem(PoolableItem item) {
        // The pool holds at most 20 items. A release made while 20 are already queued drops the
        // item.
        if (((Queue) this.items).size() < 20) {
            ((Queue) this.items).offer(item);
        }
    }
}
