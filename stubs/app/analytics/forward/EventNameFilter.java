// Stand-in for the Firebase analytics connector's event-name tables (firebase-measurement-connector is not served):
// the names kept from forwarding, and the lookup that maps a name through two parallel name lists. No name is known
// to either table here, so nothing is excluded and names are forwarded as they are.
package app.analytics.forward;

import java.util.HashSet;

public final class EventNameFilter {
    public static final HashSet<String> excludedNames = new HashSet<>();
    public static final String[] E = new String[0];
    public static final String[] C = new String[0];

    /** The entry of {@code to} at the index where {@code from} holds name, or null when from has no such name. */
    public static String N(String name, String[] from, String[] to) {
        for (int i = 0; i < from.length && i < to.length; i++) {
            if (from[i].equals(name)) {
                return to[i];
            }
        }
        return null;
    }
}
