package text;

import kotlin.text.StringsKt;

/**
 * Kotlin's string helpers under the name the recovered code calls them by.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** text.trim() */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** text.contains(other, ignoreCase) */
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** text.replace(oldValue, newValue): every occurrence */
    public static String replaceChars(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }
}
