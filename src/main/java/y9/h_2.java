package y9;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Kotlin's string helpers under the short name the recovered code calls them by.
 */
public final class h_2 {
    private h_2() {
    }

    /** text.split(*delimiters) */
    public static List<String> B0(CharSequence text, String[] delimiters) {
        return StringsKt.split$default(text, delimiters, false, 0, 6, null);
    }

    /** text.trim() */
    public static CharSequence D0(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** text.contains(other, ignoreCase) */
    public static boolean t0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** text.indexOf(string, startIndex, ignoreCase); mask 6 = startIndex and ignoreCase were left at their defaults */
    public static int x0(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf$default(text, string, startIndex, ignoreCase, mask, null);
    }

    /** text.substring(startIndex) */
    public static CharSequence z0(String text, int startIndex) {
        return text.substring(startIndex);
    }
}
