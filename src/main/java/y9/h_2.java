package y9;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Kotlin's string helpers under the short name their callers use.
 */
public final class h_2 {
    private h_2() {
    }

    /** text.split(*delimiters) */
    public static List<String> B0(CharSequence text, String[] delimiters) {
        // ignoreCase is false and the limit is 0, which means no limit. Empty pieces are kept:
        // "a,,b" split on "," gives ["a", "", "b"].
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** text.trim() */
    public static CharSequence D0(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** text.contains(other, ignoreCase) */
    public static boolean t0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** text.indexOf(string, startIndex, ignoreCase); the mask only says which arguments were left at their defaults */
    public static int x0(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        // Gives -1 when string does not occur at or after startIndex.
        return StringsKt.indexOf(text, string, startIndex, ignoreCase);
    }

    /** text.substring(startIndex) */
    public static CharSequence z0(String text, int startIndex) {
        // Throws StringIndexOutOfBoundsException when startIndex is negative or greater than
        // text.length().
        return text.substring(startIndex);
    }
}
