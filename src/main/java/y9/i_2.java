package y9;

import kotlin.text.StringsKt;

/**
 * Kotlin's string helpers under the short name their callers use.
 */
public final class i_2 {
    private i_2() {
    }

    /** text.dropLast(1): the text without its last character. */
    public static String E0(String text) {
        // An empty text gives back an empty text rather than an error.
        return StringsKt.dropLast(text, 1);
    }
}
