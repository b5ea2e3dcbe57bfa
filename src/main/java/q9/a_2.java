package q9;

/**
 * Kotlin's no-argument function type under the short name the recovered code implements.
 */
public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
}
