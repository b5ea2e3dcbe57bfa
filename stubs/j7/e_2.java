// Stand-in for Firebase Remote Config (SDK and server not served), under the scrambled names RemoteConfigHelper,
// ConfigCallback and TaskAdapter call. Fetch reads the parameters from the JSON file named by the system property
// remoteconfig.file; with no file (or no valid JSON object in it) the fetch fails. Listeners run on the main looper.
package j7;

import t8.n_2;

/** The app instance that holds the Remote Config component. */
public final class e_2 {
    private static final e_2 INSTANCE = new e_2();

    public final Components d = new Components();

    private e_2() {
    }

    /** getInstance */
    public static e_2 b() {
        // Never throws; Firebase throws when no default app is initialized.
        return INSTANCE;
    }

    /** Checks the instance is usable; this one always is. */
    public void a() {
    }

    public static final class Components {
        private final n_2 remoteConfigComponent = new n_2();

        public Object a(Class<?> type) {
            if (type == n_2.class) {
                return remoteConfigComponent;
            }
            throw new IllegalArgumentException("No component of type " + type.getName());
        }
    }
}
