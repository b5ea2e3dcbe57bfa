package coroutines;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Dispatchers.Main under the name the recovered code calls it by.
 */
public final class AppDispatchers {
    public static final MainCoroutineDispatcher Main = Dispatchers.getMain();

    private AppDispatchers() {
    }
}
