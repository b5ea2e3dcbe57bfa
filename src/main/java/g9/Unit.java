package g9;

/**
 * kotlin.Unit's single value under the name the recovered code returns.
 */
public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
