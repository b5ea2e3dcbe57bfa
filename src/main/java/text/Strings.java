package text;

import kotlin.text.StringsKt;

/**
 * Kotlin's string trimming under the name the save dialog calls it by.
 */
public final class Strings {
    private Strings() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
