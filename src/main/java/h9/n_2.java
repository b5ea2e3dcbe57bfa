package h9;

import java.util.Collections;
import java.util.List;

/**
 * Kotlin's empty list under the short name the recovered code starts its lists with.
 */
public final class n_2 {
    public static final List m_2 = Collections.emptyList();

    private n_2() {
    }
}
