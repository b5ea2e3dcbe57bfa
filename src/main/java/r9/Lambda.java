package r9;

/**
 * Kotlin's lambda base class under the name the recovered lambdas extend.
 */
public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
