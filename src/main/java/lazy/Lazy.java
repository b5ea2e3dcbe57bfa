package lazy;

/**
 * A lazily computed value: Kotlin's Lazy under the name the fragments declare their bindings with.
 */
public interface Lazy<T> extends kotlin.Lazy<T> {
}
