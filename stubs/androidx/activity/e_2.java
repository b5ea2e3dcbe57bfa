// Stand-in for a Firebase/transport internal (not served) that TaskAdapter or ConfigCallback names; no job reaches it,
// it exists so those first-commit files compile.
package androidx.activity;

public final class e_2 {
    private e_2() {
    }

    public static String f(String first, String second) {
        return first + second;
    }
}
