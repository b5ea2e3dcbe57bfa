// Stand-in for a Firebase/transport internal (not served) that TaskAdapter or ConfigCallback names; no job reaches it,
// it exists so those first-commit files compile.
package f5;

public final class b_2 {
    private b_2() {
    }

    public interface a_2 {
        Object execute();
    }
}
