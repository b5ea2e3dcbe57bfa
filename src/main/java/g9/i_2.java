package g9;

/**
 * kotlin.Unit under the name the callers use: a is kotlin.Unit.INSTANCE.
 */
public final class i_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
