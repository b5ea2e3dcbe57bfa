package r9;

/**
 * kotlin.jvm.internal.Intrinsics under the name the purchase signature check uses: a one-line call
 * into the Kotlin runtime.
 */
public final class Intrinsics {
    /**
     * Throws when value is null, with expression in the message.
     */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
