package q9;

/**
 * Kotlin's one-argument function type under the short name the recovered code implements.
 */
public interface l_2<P, R> extends kotlin.jvm.functions.Function1<P, R> {
}
