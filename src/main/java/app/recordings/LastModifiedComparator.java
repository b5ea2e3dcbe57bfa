/*
 * Compares File objects by lastModified so that sorting puts the most recent first.
 */
package app.recordings;

import java.io.File;
import java.util.Comparator;

public final class LastModifiedComparator<T> implements Comparator {
    // Orders files newest first.
    @Override
    public final int compare(Object a, Object b) {
        // Operands are swapped: a at 200 and b at 100 compare 100 with 200, negative, so a sorts
        // first.
        Long ta = ((File)b).lastModified();
        Long tb = ((File)a).lastModified();
        return ta == tb ? 0 : ta == null ? -1 : tb == null ? 1 : ta.compareTo(tb);
    }
}
