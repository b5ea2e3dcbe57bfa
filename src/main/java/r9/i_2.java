package r9;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * kotlin.jvm.internal.FunctionReferenceImpl under the name the callers use: a bound function
 * reference whose receiver the subclasses read as n.
 */
public class i_2 extends FunctionReferenceImpl {
    public final Object n;

    public i_2(int arity, Object receiver, Class owner, String name, String signature) {
        // The trailing 0 is the flags argument; n keeps the same receiver for direct reads.
        super(arity, receiver, owner, name, signature, 0);
        this.n = receiver;
    }
}
