package q9;

/**
 * kotlin.jvm.functions.Function1 under the name the callers use.
 */
public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
