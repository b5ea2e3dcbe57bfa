// Stand-in for a Firebase/transport internal (not served) that TaskAdapter or ConfigCallback names; no job reaches it,
// it exists so those first-commit files compile.
package e5;

import android.database.Cursor;

import l7.b_2;

public final class q_2 {
    public static final u4.b_2 r = new u4.b_2();

    private q_2() {
    }

    public static Object N(Cursor cursor, b_2 reader) {
        throw new UnsupportedOperationException("not part of the Remote Config stand-in");
    }

    public interface a_2 {
        Object apply(Object input);
    }
}
