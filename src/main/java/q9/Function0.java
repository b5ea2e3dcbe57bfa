package q9;

/**
 * Kotlin's no-argument function type under the name the recovered code implements.
 */
public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
