package i9;

import java.util.LinkedHashSet;

/**
 * The set that Kotlin's buildSet fills, under the name the callers use; c.a_2.o freezes it.
 */
public final class SetBuilder<E> extends LinkedHashSet<E> {
}
