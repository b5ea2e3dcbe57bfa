package r9;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Kotlin's bound function reference under the short name the recovered references extend; n is the
 * bound receiver.
 */
public abstract class i_2 extends FunctionReferenceImpl {
    public final Object n;

    public i_2(int arity, Object receiver, Class<?> owner, String name, String signature) {
        super(arity, receiver, owner, name, signature, 0);
        this.n = receiver;
    }
}
