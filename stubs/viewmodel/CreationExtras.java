// Stand-in for androidx.lifecycle.viewmodel.CreationExtras (lifecycle 2.5+; the build's lifecycle 2.3.1 has none):
// the extras map and the empty instance that the viewmodel/* files use.
package viewmodel;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class CreationExtras {
    public final Map<Object, Object> extras = new LinkedHashMap<>();

    public static final class Empty extends CreationExtras {
        public static final Empty INSTANCE = new Empty();

        private Empty() {
        }
    }
}
