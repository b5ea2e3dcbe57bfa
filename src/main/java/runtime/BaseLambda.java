package runtime;

import kotlin.jvm.internal.Lambda;

/**
 * Kotlin's lambda base class under the name the binding providers extend.
 */
public abstract class BaseLambda extends Lambda<Object> {
    /**
     * arity is the parameter count of the invoke the subclass implements.
     */
    public BaseLambda(int arity) {
        super(arity);
    }
}
