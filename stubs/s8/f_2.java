// Stand-in for a Firebase/transport internal (not served) that TaskAdapter or ConfigCallback names; no job reaches it,
// it exists so those first-commit files compile.
package s8;

import android.content.Context;

public final class f_2 {
    private f_2() {
    }

    /** Extracts one value from the app's context. */
    public interface a_2 {
        String c(Context context);
    }
}
