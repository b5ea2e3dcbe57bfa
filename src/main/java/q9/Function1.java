package q9;

/**
 * Kotlin's one-argument function type under the name the recovered code implements.
 */
public interface Function1<P, R> extends kotlin.jvm.functions.Function1<P, R> {
}
