// Stand-in for a Firebase/transport internal (not served) that TaskAdapter or ConfigCallback names; no job reaches it,
// it exists so those first-commit files compile.
package d5;

import x4.s_2;

public final class k_2 {
    public final Store c = new Store();

    public static final class Store {
        public Object l0(s_2 value) {
            throw new UnsupportedOperationException("not part of the Remote Config stand-in");
        }
    }
}
