package g9;

/**
 * kotlin.Unit's single value under its short name.
 */
public final class i_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private i_2() {
    }
}
