package r9;

/**
 * Kotlin's lambda base class under the short name the recovered lambdas extend.
 */
public abstract class k_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public k_2(int arity) {
        super(arity);
    }
}
