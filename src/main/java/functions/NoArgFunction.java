package functions;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin's no-argument function type under the name the binding providers implement.
 */
public interface NoArgFunction extends Function0<Object> {
}
