package internal;

import kotlin.jvm.internal.Lambda;

/**
 * Base of the bound references (a function object calling one member of a receiver):
 * Kotlin's lambda base class holding the bound receiver.
 */
public abstract class LambdaBase extends Lambda<Object> {
    protected final Object receiver;

    /**
     * Only arity and receiver are kept; owner, name and signature are accepted and dropped.
     */
    public LambdaBase(int arity, Object receiver, Class<?> owner, String name, String signature) {
        super(arity);
        this.receiver = receiver;
    }
}
