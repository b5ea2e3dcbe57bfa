package internal;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Kotlin's bound function reference under the name the recovered references extend; receiver is
 * the bound receiver.
 */
public abstract class LambdaBase extends FunctionReferenceImpl {
    public LambdaBase(int arity, Object receiver, Class<?> owner, String name, String signature) {
        super(arity, receiver, owner, name, signature, 0);
    }
}
